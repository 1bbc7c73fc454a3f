/*
 * Defers a call on an eh target: run() picks one of four static eh methods by kind, with 0, 1 and
 * 2 mapped explicitly and every other value going to the default branch.
 */
package unnamed;

import com.yandex.mobile.ads.impl.eh;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final eh target;

    public DispatchRunnable(eh target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int i = this.kind;
        eh target = this.target;
        switch (i) {
            case 1: {
                eh.f(target);
                return;
            }
            case 2: {
                eh.h(target);
                return;
            }
            case 0: {
                eh.j(target);
                return;
            }
            default: {
                eh.e(target);
                return;
            }
        }
    }
}
