/*
 * Callbacks for a timer that either finishes or is quit.
 */
package unnamed;

public interface TimerCallbacks {
    void onFinished();

    void onQuit();
}
