/*
 * Writes a numeric value into the min of a RangeHolder when target is SET_MIN and into the max
 * otherwise. It then asks the slider to lay out and redraw.
 */
package unnamed

import com.yandex.div.core.view2.divs.widgets.DivSliderView

import kotlin.jvm.internal.Lambda

class SliderRangeSetter(
    private val slider: DivSliderView,
    private val rangeData: RangeHolder,
    private val target: Int,
) : Lambda<Any?>(1), Transform1 {
    companion object {
        const val SET_MIN = 0
    }

    override fun invoke(p1: Any?): Any? {

        // Non-Number input throws ClassCastException, and a fraction is truncated, so 2.7 becomes
        // 2.
        setValue((p1 as Number).toLong())
        return Unit
    }

    fun setValue(num: Long) {
        when (target) {
            SET_MIN -> {
                rangeData.min = num
                slider.requestLayout()
                slider.invalidate()
            }
            else -> {
                rangeData.max = num
                slider.requestLayout()
                slider.invalidate()
            }
        }
    }
}
