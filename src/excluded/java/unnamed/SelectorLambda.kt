/*
 * Each instance carries an integer type code that picks one behaviour. It either reads the b
 * property of a Div enum value, tests whether a value has a given Div enum type, or parses an
 * orientation name. The companion holds shared instances for codes 0 to 29, and invoke dispatches
 * on the code. Several codes therefore behave the same way; for example, 0 and 11 both read a font
 * weight's b.
 */
package unnamed

import com.yandex.div2.DivAlignmentHorizontal
import com.yandex.div2.DivAlignmentVertical
import com.yandex.div2.DivFontWeight
import com.yandex.div2.DivSeparator
import com.yandex.div2.DivSizeUnit
import com.yandex.div2.DivTransitionTrigger
import com.yandex.div2.DivVisibility

import kotlin.jvm.internal.Lambda

// Shared to-string, from-string and type-check lambdas for Div enum values, picked by type.
class SelectorLambda(private val type: Int) : Lambda<Any?>(1), Transform1 {
    companion object {
        val fontWeightToString = SelectorLambda(0)
        val transitionTriggerToString = SelectorLambda(1)
        val visibilityToString = SelectorLambda(2)
        val isAlignmentHorizontal = SelectorLambda(3)
        val isAlignmentVertical = SelectorLambda(4)
        val isSizeUnit = SelectorLambda(5)
        val isFontWeight = SelectorLambda(6)
        val isVisibility = SelectorLambda(7)
        val alignmentHorizontalToString = SelectorLambda(8)
        val alignmentVerticalToString = SelectorLambda(9)
        val sizeUnitToString = SelectorLambda(10)
        val fontWeightToString2 = SelectorLambda(11)
        val transitionTriggerToString2 = SelectorLambda(12)
        val visibilityToString2 = SelectorLambda(13)
        val isAlignmentHorizontal2 = SelectorLambda(14)
        val isAlignmentVertical2 = SelectorLambda(15)
        val isVisibility2 = SelectorLambda(16)
        val isOrientation = SelectorLambda(17)
        val orientationFromString = SelectorLambda(18)
        val orientationToString = SelectorLambda(19)
        val alignmentHorizontalToString2 = SelectorLambda(20)
        val alignmentVerticalToString2 = SelectorLambda(21)
        val transitionTriggerToString3 = SelectorLambda(22)
        val visibilityToString3 = SelectorLambda(23)
        val isAlignmentHorizontal3 = SelectorLambda(24)
        val isAlignmentVertical3 = SelectorLambda(25)
        val isVisibility3 = SelectorLambda(26)
        val isOrientation2 = SelectorLambda(27)
        val orientationToString2 = SelectorLambda(28)
        val alignmentHorizontalToString3 = SelectorLambda(29)
    }

    /**
     * Codes outside the listed groups, such as 17 and 27, test for a separator Orientation.
     */
    fun isExpectedType(value: Any): Boolean {
        return when (type) {
            3, 14, 24 -> value is DivAlignmentHorizontal
            4, 15, 25 -> value is DivAlignmentVertical
            5 -> value is DivSizeUnit
            6 -> value is DivFontWeight
            7, 16, 26 -> value is DivVisibility
            else -> value is DivSeparator.DelimiterStyle.Orientation
        }
    }

    fun triggerValue(trigger: DivTransitionTrigger): Any {
        return trigger.b
    }

    fun horizontalValue(align: DivAlignmentHorizontal): String {
        return align.b
    }

    fun visibilityValue(visibility: DivVisibility): String {
        return visibility.b
    }

    /**
     * p1 is cast to the type the code expects, so a wrong type throws ClassCastException, and null
     * throws for the type-check codes through !!. Code 29, and any code not listed, falls to the
     * last branch and reads a horizontal alignment's b.
     */
    override fun invoke(p1: Any?): Any? {
        return when (type) {
            0, 11 -> {
                val weight = p1 as DivFontWeight
                weight.b
            }
            1, 12, 22 -> triggerValue(p1 as DivTransitionTrigger)
            2, 13, 23 -> visibilityValue(p1 as DivVisibility)
            3, 4, 5, 6, 7, 14, 15, 16, 17, 24, 25, 26, 27 -> isExpectedType(p1!!)
            8, 20 -> horizontalValue(p1 as DivAlignmentHorizontal)
            9, 21 -> {
                val align = p1 as DivAlignmentVertical
                align.b
            }
            10 -> {
                val unit = p1 as DivSizeUnit
                unit.b
            }
            18 -> {
                // Only the exact lowercase names "vertical" and "horizontal" map to an
                // Orientation; any other string gives null.
                when (p1 as String) {
                    "vertical" -> DivSeparator.DelimiterStyle.Orientation.VERTICAL
                    "horizontal" -> DivSeparator.DelimiterStyle.Orientation.HORIZONTAL
                    else -> null
                }
            }
            19, 28 -> {
                val orientation = p1 as DivSeparator.DelimiterStyle.Orientation
                orientation.b
            }
            else -> horizontalValue(p1 as DivAlignmentHorizontal)
        }
    }
}
