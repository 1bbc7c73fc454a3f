/*
 * Reads from a duplicate of a ByteBuffer, so content is shared but the caller's position and limit
 * stay untouched.
 */
package unnamed;

import java.io.Closeable;
import java.nio.ByteBuffer;

public final class ByteBufferInputStream implements Closeable {

    public final ByteBuffer buffer;

    public ByteBufferInputStream(ByteBuffer buffer) {
        this.buffer = buffer.duplicate();
    }


    /**
     * Copies the smaller of the two remainders, e.g. 4 when 4 remain and the target has room for
     * 10, and gives -1 only when the source is empty and the target has room.
     */
    public int read(ByteBuffer buffer) {
        final ByteBuffer input = this.buffer;
        if (input.remaining() == 0) {
            if (buffer.remaining() > 0) {
                return -1;
            }
        }

        final int limit = Math.min(buffer.remaining(), input.remaining());
        final byte[] bytes = new byte[limit];

        input.get(bytes);
        buffer.put(bytes);

        return limit;
    }

    public long position() {
        return buffer.position();
    }

    @Override
    public void close() {
    }
}
