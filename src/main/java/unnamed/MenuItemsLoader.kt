/*
 * Builds a fixed list of drawer entries and hands it to the owner's menuItems holder. The run
 * entry point only delegates to load. load builds the list inside suspendCancellableCoroutine and
 * resumes it at once, so the coroutine does not wait on anything else. Entries appear in the order
 * of the add calls.
 */
package unnamed

import com.zalvadex.R
import base.ScreenEnum
import java.util.ArrayList
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

// Builds the navigation drawer items and publishes them to the owner's menu holder.
class MenuItemsLoader(private val owner: MenuScreenHost, continuation: Continuation<*>?) : CoroutineBlock {

    override suspend fun run(scope: CoroutineScope) = load()

    suspend fun load() {
        val menuSink = owner.menuItems
        // Suspends on a cancellable continuation that is resumed at once with the built list.
        val result = suspendCancellableCoroutine<MutableList<MenuItem>> { collector ->
            val items = ArrayList<MenuItem>()
            // The fine entry is added only when the current ad config enables it, so it is either
            // first in the list or absent.
            if (AdConfigHolder.getConfig().showMenuItemFine) {
                items.add(MenuItem(R.string.penalty_rus, R.drawable.left_drawable_penalty_check, ScreenEnum.FINE, false, 44))
            }
            // Preloading runs after the optional fine entry and before the quiz entry, on the same
            // call path that builds the list.
            RegionPreloader.preload()
            items.add(MenuItem(R.string.ic_quiz_launch4, R.drawable.left_drawable_region_game, ScreenEnum.QUIZ, true, 12))
            items.add(MenuItem(R.string.flag_rus, R.drawable.left_drawable_ru, ScreenEnum.RU, false, 44))
            items.add(MenuItem(R.string.flag_ua, R.drawable.left_drawable_ua, ScreenEnum.UA, false, 44))
            items.add(MenuItem(R.string.flag_by, R.drawable.left_drawable_by, ScreenEnum.BY, false, 44))
            items.add(MenuItem(R.string.flag_kz, R.drawable.left_drawable_kz, ScreenEnum.KZ, false, 44))
            items.add(MenuItem(R.string.flag_am, R.drawable.left_drawable_am, ScreenEnum.AM, false, 44))
            items.add(MenuItem(R.string.flag_kg, R.drawable.left_drawable_kg, ScreenEnum.KG, false, 44))
            items.add(MenuItem(R.string.flag_uz, R.drawable.left_drawable_uz, ScreenEnum.UZ, false, 44))
            items.add(MenuItem(R.string.flag_az, R.drawable.left_drawable_az, ScreenEnum.AZ, false, 44))
            items.add(MenuItem(R.string.flag_eu, R.drawable.left_drawable_eu, ScreenEnum.EU, false, 44))
            collector.resume(items)
        }
        // The complete list is published in one call, so the holder never receives a partly built
        // menu.
        menuSink.postValue(result)
    }

}
