/*
 * Listener attached to an androidx TransitionSet whose kind picks the behaviour: kind 0 reacts
 * only to cancellation, and kind 1 only to start and end. The other callbacks return without
 * effect.
 */
package unnamed;

import androidx.transition.Transition;
import androidx.transition.TransitionSet;

public final class TransitionSetListener extends TransitionListenerBase {
    // Selects which of the set's bookkeeping callbacks this listener performs.
    public final int kind;
    public final TransitionSet transitionSet;

    public TransitionSetListener(TransitionSet transitionSet, int i) {
        this.kind = i;
        this.transitionSet = transitionSet;
    }

    @Override
    public final void onTransitionCancel(Transition transition) {
        switch (this.kind) {
            case 0:
                this.transitionSet.H.remove(transition);
                // When v() is false after the cancelled transition is removed from H, the set
                // reports CANCEL, sets t, then reports END, in that order.
                if (!this.transitionSet.v()) {
                    Transition transitionSet = this.transitionSet;
                    transitionSet.A(transitionSet, TransitionEvent.CANCEL, false);
                    Transition transitionSet2 = this.transitionSet;
                    transitionSet2.t = true;
                    transitionSet2.A(transitionSet2, TransitionEvent.END, false);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        switch (this.kind) {
            case 1:
                TransitionSet transitionSet = this.transitionSet;
                int i2 = transitionSet.J - 1;
                transitionSet.J = i2;
                // J drops by one per ended transition. For example, from 2 it reaches 0 on the
                // second end, which clears K and calls o().
                if (i2 == 0) {
                    transitionSet = this.transitionSet;
                    transitionSet.K = false;
                    transitionSet.o();
                }
                // Calls D with this listener on the finished transition, after the count update.
                transition.D(this);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onTransitionStart(Transition transition) {
        switch (this.kind) {
            case 1:
                TransitionSet transitionSet = this.transitionSet;
                // K makes O() run only once, until J reaching zero clears it.
                if (!transitionSet.K) {
                    transitionSet.O();
                    this.transitionSet.K = true;
                    break;
                }
                break;
        }
    }
}
