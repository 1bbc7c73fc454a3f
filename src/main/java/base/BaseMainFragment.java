package base;

import androidx.fragment.app.Fragment;

import com.zalvadex.AnalyticsNew;
import com.zalvadex.CodeEnum;

/**
 * Base of the middle-generation country fragments (RegionFragmentAm, RegionFragmentKg): the
 * subclass sets code, then initAnalytic reports the screen for that code.
 */
public class BaseMainFragment extends Fragment {

    protected CodeEnum code;

    /** Sends one screen view named after code ("_search" added for a search screen). */
    protected void initAnalytic(boolean isSearch) {
        new AnalyticsNew(getActivity()).sendScreen(AnalyticsNew.initView(code, isSearch));
    }
}
