/*
 * Forwards touch events to a GestureDetector only while the touched view is checked. An unchecked
 * view gets false, leaving the event unconsumed. The view must implement Checkable, or the cast
 * throws ClassCastException.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Checkable;

public final class CheckableTouchListener implements View.OnTouchListener {

  public final GestureDetector gestureDetector;

  public CheckableTouchListener(final GestureDetector gestureDetector) {
    this.gestureDetector = gestureDetector;
  }

  @Override
  public final boolean onTouch(final View view, final MotionEvent event) {
    if (((Checkable) view).isChecked()) {
      return gestureDetector.onTouchEvent(event);
    }

    return false;
  }
}
