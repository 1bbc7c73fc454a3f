/*
 * Turns each queue operation into a command object tagged with a fixed integer and hands it to the
 * inherited post. The three enqueue methods share EventWrapper with tags 1, 0 and 2, and the two
 * flag setters share BooleanEvent with tags 3 and 2.
 */
package unnamed;

import java.util.Set;

public final class EventQueue extends QueueBase implements EventQueueApi {
   public EventQueue(Set listeners) {
      super(listeners);
   }

   @Override
   public final void enqueueFirst(Event event) {
      this.post(new EventWrapper(event, 1));
   }

   @Override
   public final void enqueueLast(Event event) {
      this.post(new EventWrapper(event, 0));
   }

   @Override
   public final void setEnabled(boolean enabled) {
      this.post(new BooleanEvent(enabled, 3));
   }

   @Override
   public final void setVisible(boolean visible) {
      this.post(new BooleanEvent(visible, 2));
   }

   @Override
   public final void clearAll() {
      this.post(new ClearAction(14));
   }

   @Override
   public final void enqueueAt(Event event) {
      this.post(new EventWrapper(event, 2));
   }
}
