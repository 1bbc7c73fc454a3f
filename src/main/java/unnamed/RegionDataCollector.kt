package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.zalvadex.RegionActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Collects RegionActivityViewModel.moveToSearchEvent: the code tab's search key moves the pager to
 * the name tab (the last one), then the event is consumed.
 */
class RegionDataCollector(private val activity: RegionActivity) : CoroutineBlock {
    override suspend fun run(scope: CoroutineScope) {
        val model = activity.viewModel ?: return
        cancelOnDestroy(activity, scope)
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

/** The collectors run in a MainScope of their own: they end with the activity. */
internal fun cancelOnDestroy(activity: RegionActivity, scope: CoroutineScope) {
    val job = scope.coroutineContext[Job] ?: return
    activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) job.cancel()
    })
}
