// Stand-in for the image-loading library's buffer helper.
package bytes;

import java.nio.ByteBuffer;

public final class ByteBuffers {
    public static void rewind(ByteBuffer byteBuffer) {
        byteBuffer.position(0);
    }
}
