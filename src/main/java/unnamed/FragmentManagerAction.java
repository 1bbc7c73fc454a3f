package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import base.BaseActivity;

/**
 * What the code screen does after `seconds` without input: the activity that hosts the fragments
 * of fragmentManager gets the chance to show a full-screen ad that is due (BaseActivity.handleAds,
 * RegionActivity -> AdManager.showIfDue), so an ad never interrupts typing.
 */
public final class FragmentManagerAction implements Runnable {
    public final FragmentManager fragmentManager;
    public final int seconds;

    public FragmentManagerAction(FragmentManager fragmentManager, int seconds) {
        this.fragmentManager = fragmentManager;
        this.seconds = seconds;
    }

    @Override
    public void run() {
        if (fragmentManager.isStateSaved()) {
            return;
        }
        for (Fragment fragment : fragmentManager.getFragments()) {
            FragmentActivity activity = fragment.getActivity();
            if (activity instanceof BaseActivity && !activity.isFinishing()) {
                ((BaseActivity) activity).handleAds();
                return;
            }
        }
    }
}
