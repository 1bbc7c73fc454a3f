/*
 * Processes pending back-stack records for the fragment manager, returning true only when its U
 * call returns true. Afterwards it notifies the manager's listeners about each fragment the
 * records touch. records and isRecordPop are parallel lists, read by matching index.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;

public final class FragmentTransitionHelper implements TransitionRunner {

    public final androidx.fragment.app.e fragmentManager;

    public FragmentTransitionHelper(androidx.fragment.app.e fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final boolean runTransitions(ArrayList records, ArrayList isRecordPop) {
        if (Log.isLoggable("FragmentManager", 2)) {
            Objects.toString(fragmentManager.a);
        }

        BackStackRecord targetBackEntry = null;
        boolean transitionRunner = false;
        // Only when d is non-empty: sets o_2 on each non-null fragment in the picked entry's ops,
        // stores that entry in h, then calls U; with d empty the result stays false.
        if (!fragmentManager.d.isEmpty()) {
            BackStackRecord backEntry = (BackStackRecord) ListUtils.fromEnd(fragmentManager.d, 1);
            for (TransitionRecord op : (ArrayList<TransitionRecord>) backEntry.ops) {
                androidx.fragment.app.b fragment = op.fragment;
                if (fragment != null) {
                    fragment.o_2 = true;
                }
            }
            targetBackEntry = backEntry;
            fragmentManager.h = targetBackEntry;
            boolean pushed = fragmentManager.U(records, isRecordPop, null, -1, 0);
            if (pushed) {
                transitionRunner = true;
            }
        }

        // The LinkedHashSet gives each listener one call per distinct fragment, in the order first
        // seen, and every call carries the pop flag of the last record. Two records touching A,B
        // and B,C give three calls per listener.
        if (!fragmentManager.n.isEmpty() && records.size() > 0) {
            final boolean lastRecordIsPop = (Boolean) isRecordPop.get(records.size() - 1);
            final Set<androidx.fragment.app.b> allAffectedFragments = new LinkedHashSet<>();
            for (BackStackRecord record : (ArrayList<BackStackRecord>) records) {
                allAffectedFragments.addAll(androidx.fragment.app.e.G(record));
            }
            for (OnBackStackChangedListener listener : (ArrayList<OnBackStackChangedListener>) fragmentManager.n) {
                for (androidx.fragment.app.b affectedFragment : allAffectedFragments) {
                    listener.onBackStackChange(affectedFragment, lastRecordIsPop);
                }
            }

        }
        return transitionRunner;
    }
}
