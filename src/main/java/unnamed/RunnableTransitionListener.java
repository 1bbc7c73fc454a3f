/*
 * Adapts a Runnable to the androidx Transition.TransitionListener, running it only when a
 * transition ends; the start, cancel, pause and resume callbacks are ignored.
 */
package unnamed;

import androidx.transition.Transition;

public final class RunnableTransitionListener implements Transition.TransitionListener {

    public final Runnable endAction;

    public RunnableTransitionListener(Runnable endAction) {
        this.endAction = endAction;
    }

    @Override
    public final void onTransitionStart(Transition transition) {
        // No op
    }

    @Override
    public final void onTransitionCancel(Transition transition) {
        // No op
    }

    /**
     * endAction runs on every end callback, so a listener added to several transitions runs it
     * once per transition that ends.
     */
    @Override
    public final void onTransitionEnd(Transition transition) {
        endAction.run();
    }

    @Override
    public final void onTransitionPause(Transition transition) {
        // No op
    }

    @Override
    public final void onTransitionResume(Transition transition) {
        // No op
    }
}
