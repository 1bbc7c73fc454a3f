package unnamed

// Function reference to createSegment: builds the segment that follows [previous].
object SemaphoreSegmentCreator : (Long, SemaphoreSegment?) -> SemaphoreSegment {
    /**
     * Each new segment keeps a link to previous, which may be null.
     */
    override fun invoke(index: Long, previous: SemaphoreSegment?): SemaphoreSegment =
        SemaphoreSegment(index, previous, 0)
}
