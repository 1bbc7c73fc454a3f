/*
 * ViewPager listener that hides the activity's soft keyboard once a page swipe settles. The
 * scroll-progress and page-selection callbacks do nothing.
 */
package unnamed

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.viewpager.widget.ViewPager
import com.zalvadex.RegionActivity

// Скрываем клавиатуру при переключении вкладки
class KeyboardHidingPageListener(
    private val activity: RegionActivity
) : ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {
        // State 0 is ViewPager.SCROLL_STATE_IDLE, so hiding waits until paging has fully stopped
        // rather than firing during a drag.
        if (state != 0) {
            return
        }

        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The token is null when no view in the activity has focus.
        val view = activity.currentFocus?.windowToken
        imm.hideSoftInputFromWindow(view, 0)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {}
}
