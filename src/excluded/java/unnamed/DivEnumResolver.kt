/*
 * Packs thirty small enum helpers into one class, chosen by the integer kindSelector, and keeps
 * one shared instance per selector in the companion object. invoke does one of three things.
 * Selectors 3 and 6 parse a string into DivSizeUnit or DivSlideTransition.Edge, type-check
 * selectors return a Boolean from matchesType, and the rest cast the input to one enum type and
 * return that value's b property. Several selector pairs do identical work, such as 13 and 24 or 7
 * and 11, and input of the wrong type makes the cast throw.
 */
package unnamed

import com.yandex.div2.DivAlignmentHorizontal
import com.yandex.div2.DivAlignmentVertical
import com.yandex.div2.DivAnimationInterpolator
import com.yandex.div2.DivFontWeight
import com.yandex.div2.DivSizeUnit
import com.yandex.div2.DivSlideTransition
import com.yandex.div2.DivTransitionTrigger
import com.yandex.div2.DivVisibility

// One function object per kind: type checks, string-to-enum parsing and enum-to-string conversion.
class DivEnumResolver(val kindSelector: Int) : Transform1 {

    /**
     * Answers whether value is an instance of the enum type tied to the selector; a null value
     * gives false for every selector. Selectors without an explicit case fall to the DivFontWeight
     * check.
     */
    fun matchesType(value: Any?): Boolean {
        return when (kindSelector) {
            13 -> value is DivAlignmentHorizontal
            14 -> value is DivAlignmentVertical
            15 -> value is DivVisibility
            16 -> value is DivSizeUnit
            17 -> value is DivFontWeight
            24 -> value is DivAlignmentHorizontal
            25 -> value is DivAlignmentVertical
            26 -> value is DivVisibility
            27 -> value is DivSizeUnit
            28 -> value is DivFontWeight
            4 -> value is DivSlideTransition.Edge
            5 -> value is DivAnimationInterpolator
            9 -> value is DivSlideTransition.Edge
            10 -> value is DivAnimationInterpolator
            else -> value is DivFontWeight
        }
    }

    /**
     * The result type depends on the selector: a Boolean, an enum constant or null, or a b
     * property. Callers must know which instance they hold.
     */
    override fun invoke(input: Any?): Any? {
        return when (kindSelector) {
            // Selectors 0 and 21 behave the same, as do 1 and 22, 2 and 23, and 19 and 29.
            0 -> {
                val src = input as DivAlignmentVertical
                val map = DivAlignmentVertical.c
                src.b
            }
            // Type-check selectors route to matchesType, so invoke returns a Boolean for them.
            13 -> matchesType(input)
            24 -> matchesType(input)
            14 -> matchesType(input)
            25 -> matchesType(input)
            // The match is exact and case-sensitive: "sp" gives DivSizeUnit.SP, while "SP" or "em"
            // give null. A null input throws at the cast instead of returning null.
            3 -> when (input as String) {
                "dp" -> DivSizeUnit.DP
                "sp" -> DivSizeUnit.SP
                "px" -> DivSizeUnit.PX
                else -> null
            }
            16 -> matchesType(input)
            27 -> matchesType(input)
            18 -> {
                val src = input as DivSizeUnit
                val map = DivSizeUnit.c
                src.b
            }
            19 -> {
                val src = input as DivFontWeight
                val map = DivFontWeight.c
                src.b
            }
            17 -> matchesType(input)
            28 -> matchesType(input)
            20 -> {
                val src = input as DivAlignmentHorizontal
                val map = DivAlignmentHorizontal.c
                src.b
            }
            1 -> {
                val src = input as DivTransitionTrigger
                val map = DivTransitionTrigger.c
                src.b
            }
            22 -> {
                val src = input as DivTransitionTrigger
                val map = DivTransitionTrigger.c
                src.b
            }
            4 -> matchesType(input)
            9 -> matchesType(input)
            // Parses slide edges the same way: "top" gives Edge.TOP, and any other text gives
            // null.
            6 -> when (input as String) {
                "left" -> DivSlideTransition.Edge.LEFT
                "top" -> DivSlideTransition.Edge.TOP
                "right" -> DivSlideTransition.Edge.RIGHT
                "bottom" -> DivSlideTransition.Edge.BOTTOM
                else -> null
            }
            7 -> {
                val src = input as DivSlideTransition.Edge
                val map = DivSlideTransition.Edge.c
                src.b
            }
            11 -> {
                val src = input as DivSlideTransition.Edge
                val map = DivSlideTransition.Edge.c
                src.b
            }
            5 -> matchesType(input)
            10 -> matchesType(input)
            8 -> {
                val src = input as DivAnimationInterpolator
                val map = DivAnimationInterpolator.c
                src.b
            }
            12 -> {
                val src = input as DivAnimationInterpolator
                val map = DivAnimationInterpolator.c
                src.b
            }
            2 -> {
                val src = input as DivVisibility
                val map = DivVisibility.c
                src.b
            }
            15 -> matchesType(input)
            23 -> {
                val src = input as DivVisibility
                val map = DivVisibility.c
                src.b
            }
            26 -> matchesType(input)
            21 -> {
                val src = input as DivAlignmentVertical
                val map = DivAlignmentVertical.c
                src.b
            }
            else -> {
                val src = input as DivFontWeight
                val map = DivFontWeight.c
                src.b
            }
        }
    }

    /**
     * There are thirty shared instances, one per selector from 0 to 29. Each Alt name marks a
     * selector that repeats an earlier one, for example 9 repeating 4 and 24 repeating 13.
     */
    companion object {
        val alignmentVerticalValue: DivEnumResolver = DivEnumResolver(0)
        val transitionTriggerValue: DivEnumResolver = DivEnumResolver(1)
        val visibilityValue: DivEnumResolver = DivEnumResolver(2)
        val sizeUnitFromString: DivEnumResolver = DivEnumResolver(3)
        val isSlideEdge: DivEnumResolver = DivEnumResolver(4)
        val isInterpolator: DivEnumResolver = DivEnumResolver(5)
        val slideEdgeFromString: DivEnumResolver = DivEnumResolver(6)
        val slideEdgeValue: DivEnumResolver = DivEnumResolver(7)
        val interpolatorValue: DivEnumResolver = DivEnumResolver(8)
        val isSlideEdgeAlt: DivEnumResolver = DivEnumResolver(9)
        val isInterpolatorAlt: DivEnumResolver = DivEnumResolver(10)
        val slideEdgeValueAlt: DivEnumResolver = DivEnumResolver(11)
        val interpolatorValueAlt: DivEnumResolver = DivEnumResolver(12)
        val isAlignmentHorizontal: DivEnumResolver = DivEnumResolver(13)
        val isAlignmentVertical: DivEnumResolver = DivEnumResolver(14)
        val isVisibility: DivEnumResolver = DivEnumResolver(15)
        val isSizeUnit: DivEnumResolver = DivEnumResolver(16)
        val isFontWeight: DivEnumResolver = DivEnumResolver(17)
        val sizeUnitValue: DivEnumResolver = DivEnumResolver(18)
        val fontWeightValue: DivEnumResolver = DivEnumResolver(19)
        val alignmentHorizontalValue: DivEnumResolver = DivEnumResolver(20)
        val alignmentVerticalValueAlt: DivEnumResolver = DivEnumResolver(21)
        val transitionTriggerValueAlt: DivEnumResolver = DivEnumResolver(22)
        val visibilityValueAlt: DivEnumResolver = DivEnumResolver(23)
        val isAlignmentHorizontalAlt: DivEnumResolver = DivEnumResolver(24)
        val isAlignmentVerticalAlt: DivEnumResolver = DivEnumResolver(25)
        val isVisibilityAlt: DivEnumResolver = DivEnumResolver(26)
        val isSizeUnitAlt: DivEnumResolver = DivEnumResolver(27)
        val isFontWeightAlt: DivEnumResolver = DivEnumResolver(28)
        val fontWeightValueAlt: DivEnumResolver = DivEnumResolver(29)
    }
}
