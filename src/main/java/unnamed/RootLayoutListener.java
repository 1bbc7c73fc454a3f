package unnamed;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;

import com.zalvadex.RegionActivity;
import com.zalvadex.RegionActivityViewModel;

/**
 * Watches RegionActivity's root for the soft keyboard: when the visible part of the window is more
 * than 150 dp shorter than the root view, the keyboard is taken as open and the ad layout is
 * hidden (RegionActivityViewModel.showAddLayout).
 */
public final class RootLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private static final int KEYBOARD_MIN_DP = 150;
    private final View root;
    private final DisplayMetrics metrics;
    private final RegionActivity activity;
    private Boolean lastShown;

    public RootLayoutListener(View root, DisplayMetrics metrics, RegionActivity activity) {
        this.root = root;
        this.metrics = metrics;
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        android.graphics.Rect visible = new android.graphics.Rect();
        root.getWindowVisibleDisplayFrame(visible);
        int heightDiff = root.getRootView().getHeight() - visible.height();
        float density = metrics != null ? metrics.density : 1.0f;
        boolean show = heightDiff <= KEYBOARD_MIN_DP * density;
        if (lastShown != null && lastShown == show) {
            return;
        }
        lastShown = show;
        RegionActivityViewModel model = activity.viewModel;
        if (model != null) {
            model.showAddLayout(show);
        }
    }
}
