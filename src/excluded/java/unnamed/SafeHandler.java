/*
 * Handler subclass that treats failures differently on two paths. Exceptions thrown by
 * handleMessage are reported through the app state and dropped. dispatchSafely rethrows whatever
 * the superclass throws, after reading a flag when an app context is set.
 */
package unnamed;

import android.os.Looper;
import android.os.Message;

public final class SafeHandler extends BaseHandler {

  @Override
  public final void dispatchSafely(final Message message) {
    try {
      super.dispatchSafely(message);
      return;
    } catch (Throwable e) {
      LogCollector logCollector = AppGlobals.instance.logCollector;
      if (AppGlobals.instance.state.appContext != null) {
        try {
          ((Boolean) FlagHolder.flag.value()).booleanValue();
        } catch (IllegalStateException ignored) {
        }
      }
      throw e;
    }
  }

  @Override
  public final void handleMessage(final Message message) {
    // Only Exceptions are caught here; Errors still propagate to the looper.
    try {
      super.handleMessage(message);
      return;
    } catch (Exception e) {
      // Report the failure instead of crashing the looper thread
      AppGlobals.instance.state.reportException("AdMobHandler.handleMessage", e);
      return;
    }
  }

  public SafeHandler(final Looper looper, final int mode) {
    super(looper, mode);
  }
}
