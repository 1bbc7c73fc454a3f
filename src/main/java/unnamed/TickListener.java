package unnamed;

/**
 * Told the time left of a DelayTimer once a second, and a last time with 0 when it runs out.
 */
public interface TickListener {
    void onTick(long millis);
}
