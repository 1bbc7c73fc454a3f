/*
 * Routes a boolean change to one of two targets chosen by kind. Kind 0 treats target as a
 * StateHolder and calls onEnabled for true or the static onDisabled for false. Any other kind
 * passes the value to a FlagReceiver, but only while the registry's dispatchFlag is true.
 */
package unnamed;

public final class BoolDispatcher implements BooleanListener {
   public final int kind;
   public final Object target;

   public BoolDispatcher(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onChanged(boolean z) {
      switch (this.kind) {
         case 0:
            Object holder = this.target;
            if (z) {
               ((StateHolder) holder).onEnabled();
            } else {
               StateHolder.onDisabled((StateHolder) holder);
            }
            break;
         default:
            Object receiver = this.target;
            FlagKey key = FlagKeys.dispatchFlag;
            if ((Boolean) FlagRegistry.current.flags.get(key)) {
               ((FlagReceiver) receiver).setFlag(z);
            }
      }
   }
}
