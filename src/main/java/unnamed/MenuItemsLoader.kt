package unnamed

import base.ScreenEnum
import java.util.ArrayList
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// Builds the navigation drawer items and publishes them to the owner's menu holder.
class MenuItemsLoader(private val owner: MenuScreenHost) {

    suspend fun load() {
        val menuSink = owner.menuItems
        // Suspends on a cancellable continuation that is resumed at once with the built list.
        val result = suspendCoroutineUninterceptedOrReturn<MutableList<MenuItem>> { continuation ->
            val collector = CancellableResult<MutableList<MenuItem>>(1, continuation.intercepted())
            // Registers the wait for cancellation before resume, so a cancelled caller is not left
            // waiting.
            collector.initCancellability()
            val items = ArrayList<MenuItem>()
            // The fine-check item is shown only when the current config enables it, and then heads
            // the list.
            if (ConfigHolder.current().showMenuItemFine) {
                items.add(MenuItem(StringRes.penalty_rus, DrawableRes.left_drawable_penalty_check, ScreenEnum.FINE, false, 44))
            }
            RegionPreloader.preload()
            // Insertion order is the drawer order: quiz, then the region flags, then EU.
            items.add(MenuItem(StringRes.ic_quiz_launch4, DrawableRes.left_drawable_region_game, ScreenEnum.QUIZ, true, 12))
            items.add(MenuItem(StringRes.flag_rus, DrawableRes.left_drawable_ru, ScreenEnum.RU, false, 44))
            items.add(MenuItem(StringRes.flag_ua, DrawableRes.left_drawable_ua, ScreenEnum.UA, false, 44))
            items.add(MenuItem(StringRes.flag_by, DrawableRes.left_drawable_by, ScreenEnum.BY, false, 44))
            items.add(MenuItem(StringRes.flag_kz, DrawableRes.left_drawable_kz, ScreenEnum.KZ, false, 44))
            items.add(MenuItem(StringRes.flag_am, DrawableRes.left_drawable_am, ScreenEnum.AM, false, 44))
            items.add(MenuItem(StringRes.flag_kg, DrawableRes.left_drawable_kg, ScreenEnum.KG, false, 44))
            items.add(MenuItem(StringRes.flag_uz, DrawableRes.left_drawable_uz, ScreenEnum.UZ, false, 44))
            items.add(MenuItem(StringRes.flag_az, DrawableRes.left_drawable_az, ScreenEnum.AZ, false, 44))
            items.add(MenuItem(StringRes.flag_eu, DrawableRes.left_drawable_eu, ScreenEnum.EU, false, 44))
            collector.resume(items, MenuItemTransform.transform)
            // The collector was already resumed, so this yields the list without a real
            // suspension.
            collector.getResult()
        }
        menuSink.publish(result)
    }

}
