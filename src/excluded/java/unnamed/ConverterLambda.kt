/*
 * Bundles many one-argument functions into one class: the mode fixed at construction picks what
 * invoke does, and the companion holds one shared instance for each mode from 0 to 29. Most modes
 * do one of two things. Some cast the argument to one specific type and return its b property.
 * Others return a Boolean from matchesType saying whether the argument has the type tied to that
 * mode. Mode 11 is the only one that works on a string, turning it into an accessibility Type or
 * null. The class extends Lambda with arity 1 and also implements Transform1.
 */
package unnamed

import com.yandex.div2.DivAlignmentHorizontal
import com.yandex.div2.DivAlignmentVertical
import com.yandex.div2.DivBlendMode
import com.yandex.div2.DivFontWeight
import com.yandex.div2.DivLineStyle
import com.yandex.div2.DivSizeUnit
import com.yandex.div2.DivText.Image.Accessibility.Type
import com.yandex.div2.DivTransitionTrigger
import com.yandex.div2.DivVisibility
import kotlin.jvm.internal.Lambda

/**
 * mode is set once and is the only state, so a shared instance carries nothing from one call to
 * the next.
 */
class ConverterLambda(
    val mode: Int
) : Lambda<Any?>(1), Transform1 {

    companion object {
        @JvmField
        val transitionTriggerConverter = ConverterLambda(0)

        @JvmField
        val visibilityConverter = ConverterLambda(1)

        /**
         * Modes 2 and 7 (horizontalAlignmentChecker2) run the same DivAlignmentHorizontal check,
         * and so do 3 and 8, 4 and 15, and 5 and 16.
         */
        @JvmField
        val horizontalAlignmentChecker = ConverterLambda(2)

        @JvmField
        val verticalAlignmentChecker = ConverterLambda(3)

        @JvmField
        val sizeUnitChecker = ConverterLambda(4)

        @JvmField
        val fontWeightChecker = ConverterLambda(5)

        /**
         * Modes 6, 9, 17 and 18, the four lineStyleChecker instances, have no branch of their own
         * in matchesType and reach its DivLineStyle fallback.
         */
        @JvmField
        val lineStyleChecker = ConverterLambda(6)

        @JvmField
        val horizontalAlignmentChecker2 = ConverterLambda(7)

        @JvmField
        val verticalAlignmentChecker2 = ConverterLambda(8)

        @JvmField
        val lineStyleChecker2 = ConverterLambda(9)

        @JvmField
        val visibilityChecker2 = ConverterLambda(10)

        /**
         * Modes 11 and 12 go in opposite directions: 11 maps a string to a Type, and 12 reads the
         * b property of a Type.
         */
        @JvmField
        val accessibilityTypeConverter = ConverterLambda(11)

        @JvmField
        val accessibilityTypeValueConverter = ConverterLambda(12)

        @JvmField
        val blendModeChecker = ConverterLambda(13)

        @JvmField
        val blendModeConverter = ConverterLambda(14)

        @JvmField
        val sizeUnitChecker2 = ConverterLambda(15)

        @JvmField
        val fontWeightChecker2 = ConverterLambda(16)

        @JvmField
        val lineStyleChecker3 = ConverterLambda(17)

        @JvmField
        val lineStyleChecker4 = ConverterLambda(18)

        @JvmField
        val sizeUnitConverter = ConverterLambda(19)

        @JvmField
        val fontWeightConverter = ConverterLambda(20)

        @JvmField
        val lineStyleValueConverter = ConverterLambda(21)

        @JvmField
        val lineStyleValueConverter2 = ConverterLambda(22)

        @JvmField
        val visibilityValueConverter = ConverterLambda(23)

        @JvmField
        val horizontalAlignmentValueConverter = ConverterLambda(24)

        @JvmField
        val verticalAlignmentValueConverter = ConverterLambda(25)

        @JvmField
        val sizeUnitValueConverter = ConverterLambda(26)

        @JvmField
        val fontWeightValueConverter = ConverterLambda(27)

        @JvmField
        val lineStyleValueConverter3 = ConverterLambda(28)

        @JvmField
        val horizontalAlignmentValueConverter2 = ConverterLambda(29)
    }

    /**
     * Returns an is-check for the type tied to the current mode; o is non-null, so the result is
     * false only for an object of some other type, and the call never throws.
     */
    fun matchesType(o: Any): Boolean {
        // Any mode without its own branch, the converter modes included, tests for DivLineStyle;
        // for example, mode 0 checks DivLineStyle, not DivTransitionTrigger.
        when (mode) {
            2 -> return o is DivAlignmentHorizontal
            3 -> return o is DivAlignmentVertical
            4 -> return o is DivSizeUnit
            5 -> return o is DivFontWeight
            7 -> return o is DivAlignmentHorizontal
            8 -> return o is DivAlignmentVertical
            10 -> return o is DivVisibility
            13 -> return o is DivBlendMode
            15 -> return o is DivSizeUnit
            16 -> return o is DivFontWeight
            else -> return o is DivLineStyle
        }
    }

    /**
     * The result does not depend on mode: mode 22 and every other mode both read style.b.
     */
    fun styleValue(style: DivLineStyle): String {
        return when (mode) {
            22 -> style.b
            else -> style.b
        }
    }

    /**
     * The converter branches cast o and throw ClassCastException when o has another type. The
     * checker branches (2 to 10, 13 and 15 to 18) only return a Boolean from matchesType and never
     * throw.
     */
    override fun invoke(o: Any): Any? {
        when (mode) {
            0 -> {
                var trigger = o as DivTransitionTrigger
                return trigger.b
            }
            1 -> {
                var trigger = o as DivVisibility
                return trigger.b
            }
            2 -> {
                val result = matchesType(o)
                return result
            }
            3 -> {
                val result = matchesType(o)
                return result
            }
            4 -> {
                val result = matchesType(o)
                return result
            }
            5 -> {
                val result = matchesType(o)
                return result
            }
            6 -> {
                val result = matchesType(o)
                return result
            }
            7 -> {
                val result = matchesType(o)
                return result
            }
            8 -> {
                val result = matchesType(o)
                return result
            }
            9 -> {
                val result = matchesType(o)
                return result
            }
            10 -> {
                val result = matchesType(o)
                return result
            }
            // Matching is exact and case-sensitive: "button" gives Type.BUTTON, but "Button" or "
            // button" give null, so callers must handle a null result; a non-String argument
            // throws at the cast.
            11 -> {
                val accessibilityType = o as String
                var result: Type? = null
                when (accessibilityType) {
                    "none" -> {
                        result = Type.NONE
                    }
                    "button" -> {
                        result = Type.BUTTON
                    }
                    "image" -> {
                        result = Type.IMAGE
                    }
                    "text" -> {
                        result = Type.TEXT
                    }
                    "auto" -> {
                        result = Type.AUTO
                    }
                }
                return result
            }
            // Reverse of mode 11: takes a Type and returns its b property.
            12 -> {
                val accessibility = o as Type
                return accessibility.b
            }
            13 -> {
                val result = matchesType(o)
                return result
            }
            14 -> {
                // This local mode shadows the class property only inside this branch; the outer
                // mode has already picked the branch.
                val mode = o as DivBlendMode
                val some = DivBlendMode.c
                return mode.b
            }
            15 -> {
                val result = matchesType(o)
                return result
            }
            16 -> {
                val mode = matchesType(o)
                return mode
            }
            17 -> {
                val lineStyle = matchesType(o)
                return lineStyle
            }
            18 -> {
                val lineStyle = matchesType(o)
                return lineStyle
            }
            19 -> {
                val mode = o as DivSizeUnit
                val some = DivSizeUnit.c
                return mode.b
            }
            20 -> {
                val mode = o as DivFontWeight
                val nameTypePrefix = DivFontWeight.c
                return mode.b
            }
            21 -> {
                val lineStyle = o as DivLineStyle
                val nameTypePrefix = DivLineStyle.c
                val result = lineStyle.b
                return result
            }
            22 -> {
                val lineStyle = o as DivLineStyle
                val nameTypePrefix = DivLineStyle.c
                val result = lineStyle.b
                return result
            }
            23 -> {
                var mode = o as DivVisibility
                val result = mode.b
                return result
            }
            24 -> {
                var mode = o as DivAlignmentHorizontal
                val nameTypePrefix = DivAlignmentHorizontal.c
                var result = mode.b
                return result
            }
            25 -> {
                var mode = o as DivAlignmentVertical
                var some = DivAlignmentVertical.c
                var result = mode.b
                return result
            }
            26 -> {
                var mode = o as DivSizeUnit
                var some = DivSizeUnit.c
                var result = mode.b
                return result
            }
            27 -> {
                var mode = o as DivFontWeight
                var nameTypePrefix = DivFontWeight.c
                var result = mode.b
                return result
            }
            28 -> {
                var mode = o as DivLineStyle
                var nameTypePrefix = DivLineStyle.c
                var result = mode.b
                return result
            }
            else -> {
                // Mode 29 and any mode outside 0 to 28 land here, so an instance built with an
                // unlisted mode treats its argument as a DivAlignmentHorizontal.
                var mode = o as DivAlignmentHorizontal
                var nameTypePrefix = DivAlignmentHorizontal.c
                var result = mode.b
                return result
            }
        }
    }
}
