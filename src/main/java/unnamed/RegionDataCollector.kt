package unnamed

import com.zalvadex.RegionActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Collects RegionActivityViewModel.moveToSearchEvent: the code tab's search key moves the pager to
 * the name tab (the last one), then the event is consumed.
 */
class RegionDataCollector(private val activity: RegionActivity) : CoroutineBlock {
    override suspend fun run(scope: CoroutineScope) {
        val model = activity.viewModel ?: return
        model.moveToSearchEvent.collect { move ->
            if (move) {
                val pager = activity.binding?.viewPager
                val count = pager?.adapter?.count ?: 0
                if (pager != null && count > 0) {
                    pager.currentItem = count - 1
                }
                model.consumeMoveToSearchEvent()
            }
        }
    }
}
