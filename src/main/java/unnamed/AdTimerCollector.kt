package unnamed

import android.view.View
import com.zalvadex.RegionActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine

/**
 * Collects RegionActivityViewModel.showAddLayoutEvent and openedKeyboardEvent: the ad layout
 * (llAds) is shown only while ads may show and the search keyboard is closed.
 */
class AdTimerCollector(private val activity: RegionActivity) : CoroutineBlock {
    override suspend fun run(scope: CoroutineScope) {
        val model = activity.viewModel ?: return
        combine(model.showAddLayoutEvent, model.openedKeyboardEvent) { show, keyboard -> show && !keyboard }
            .collect { visible ->
                activity.binding?.llAds?.visibility = if (visible) View.VISIBLE else View.GONE
            }
    }
}
