// Stand-in for the image-loading library's array pool: hands kept arrays out again.
package pool;

import java.util.ArrayList;
import java.util.List;

public final class BufferPool {
    private final List<byte[]> kept = new ArrayList<>();

    public synchronized byte[] get(int size) {
        for (int i = 0; i < kept.size(); i++) {
            if (kept.get(i).length >= size) {
                return kept.remove(i);
            }
        }
        return new byte[size];
    }

    public synchronized void put(byte[] array) {
        kept.add(array);
    }
}
