/*
 * A task that writes the range given by offset and length through the owner store's writer. An
 * IOException is handed to the store's fail method instead of being thrown.
 */
package unnamed;

import java.io.IOException;

public final class FlushTask extends BaseTask {
    public final Store owner;
    public final int offset;
    public final int length;

    public FlushTask(String key, Store owner, int offset, int length) {
        super(key, true);
        this.owner = owner;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final long execute() {
        int i = this.offset;
        int i2 = this.length;
        Store store = this.owner;
        // This dereference throws NullPointerException before the try block when owner is null.
        store.getClass();
        try {
            store.writer.write(i, i2, true);
            // Both success and failure return -1.
            return -1L;
        } catch (IOException e) {
            store.fail(e);
            return -1L;
        }
    }
}
