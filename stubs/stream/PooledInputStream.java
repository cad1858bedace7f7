// Stand-in for the image-loading library's buffered stream, whose buffer comes from the pool.
package stream;

import java.io.BufferedInputStream;
import java.io.InputStream;

import pool.BufferPool;

public final class PooledInputStream extends BufferedInputStream {
    private final BufferPool bufferPool;

    public PooledInputStream(InputStream in, BufferPool bufferPool) {
        super(in, 1);
        this.bufferPool = bufferPool;
        this.buf = bufferPool.get(64 * 1024);
    }

    /** Hands the buffer back to the pool; the stream is not read after this. */
    public synchronized void release() {
        if (buf != null) {
            bufferPool.put(buf);
            buf = null;
        }
    }
}
