// Segment of a semaphore's waiter queue: its index and the segment before it.
package unnamed;

public final class SemaphoreSegment {
    public final long index;
    public final SemaphoreSegment previous;
    public final int pointers;

    public SemaphoreSegment(long index, SemaphoreSegment previous, int pointers) {
        this.index = index;
        this.previous = previous;
        this.pointers = pointers;
    }
}
