/*
 * Picks one of thirty fixed behaviors by the index given at construction, so a single Function1
 * type can be passed wherever a Div enum must be turned into its value or tested for its type.
 * Value branches cast the input and return the enum's value, and they throw ClassCastException on
 * any other type. Check branches never throw and return a Boolean. The companion holds one shared
 * instance for each index from 0 to 29, so callers use those constants instead of constructing new
 * mappers.
 */
package unnamed

import com.yandex.div2.DivAlignmentHorizontal
import com.yandex.div2.DivAlignmentVertical
import com.yandex.div2.DivFontWeight
import com.yandex.div2.DivSizeUnit
import com.yandex.div2.DivTransitionSelector
import com.yandex.div2.DivTransitionTrigger
import com.yandex.div2.DivVisibility

// Returns the string value of a Div enum, or checks whether the input is of a given Div enum type.
class DivEnumValueMapper(val index: Int) : Function1<Any, Any?> {
    /**
     * Only the index and the input decide the result, so the shared instances keep no other state.
     * Index 29, and any index outside 0–28, lands on the else branch. Example: HORIZONTAL_VALUE
     * carries 1, so it casts the input to DivAlignmentHorizontal and returns its value.
     */
    override fun invoke(input: Any): Any = when (index) {
        0 -> (input as DivFontWeight).value
        1 -> {
            val alignmentHorizontal = input as DivAlignmentHorizontal
            alignmentHorizontal.value
        }

        2 -> (input as DivAlignmentVertical).value
        3 -> (input as DivTransitionTrigger).value
        4 -> (input as DivVisibility).value
        // Indices 5–8 return a Boolean instead of a value. A DivVisibility input gives true at 8
        // and false at 5, 6 and 7.
        5 -> input is DivAlignmentHorizontal
        6 -> input is DivAlignmentVertical
        7 -> input is DivTransitionSelector
        8 -> input is DivVisibility
        // Indices 9–13 map horizontal, vertical, selector, trigger and visibility to their values.
        // Indices 18–22 repeat that same order, so 9 and 18 give the same result as 1.
        9 -> {
            val alignmentHorizontal = input as DivAlignmentHorizontal
            alignmentHorizontal.value
        }

        10 -> (input as DivAlignmentVertical).value
        11 -> {
            val selector = input as DivTransitionSelector
            selector.value
        }

        12 -> (input as DivTransitionTrigger).value
        13 -> (input as DivVisibility).value
        // Indices 14–17 test the same types as 5–8.
        14 -> input is DivAlignmentHorizontal
        15 -> input is DivAlignmentVertical
        16 -> input is DivTransitionSelector
        17 -> input is DivVisibility
        18 -> {
            val alignmentHorizontal = input as DivAlignmentHorizontal
            alignmentHorizontal.value
        }

        19 -> (input as DivAlignmentVertical).value
        20 -> {
            val selector = input as DivTransitionSelector
            selector.value
        }

        21 -> (input as DivTransitionTrigger).value
        22 -> (input as DivVisibility).value
        // Size unit appears only here: 23 and 25 both test the type, and 24 and 26 both return the
        // value.
        23 -> input is DivSizeUnit
        24 -> {
            val sizeUnit = input as DivSizeUnit
            sizeUnit.value
        }

        25 -> input is DivSizeUnit
        26 -> {
            val sizeUnit = input as DivSizeUnit
            sizeUnit.value
        }

        // Indices 27, 28 and the else branch test the same types as 5, 6 and 8.
        27 -> input is DivAlignmentHorizontal
        28 -> input is DivAlignmentVertical
        else -> input is DivVisibility
    }

    /**
     * Suffixes _2 and _3 mark later indices that behave the same as earlier ones. For example,
     * SELECTOR_VALUE_2 at 20 matches SELECTOR_VALUE at 11, and VISIBILITY_TYPE_CHECK_3 at 29
     * matches VISIBILITY_TYPE_CHECK at 8.
     */
    companion object {
        @JvmField val FONT_WEIGHT_VALUE: DivEnumValueMapper = DivEnumValueMapper(0)
        @JvmField val HORIZONTAL_VALUE: DivEnumValueMapper = DivEnumValueMapper(1)
        @JvmField val VERTICAL_VALUE: DivEnumValueMapper = DivEnumValueMapper(2)
        @JvmField val TRIGGER_VALUE: DivEnumValueMapper = DivEnumValueMapper(3)
        @JvmField val VISIBILITY_VALUE: DivEnumValueMapper = DivEnumValueMapper(4)
        @JvmField val HORIZONTAL_TYPE_CHECK: DivEnumValueMapper = DivEnumValueMapper(5)
        @JvmField val VERTICAL_TYPE_CHECK: DivEnumValueMapper = DivEnumValueMapper(6)
        @JvmField val SELECTOR_TYPE_CHECK: DivEnumValueMapper = DivEnumValueMapper(7)
        @JvmField val VISIBILITY_TYPE_CHECK: DivEnumValueMapper = DivEnumValueMapper(8)
        @JvmField val HORIZONTAL_VALUE_2: DivEnumValueMapper = DivEnumValueMapper(9)
        @JvmField val VERTICAL_VALUE_2: DivEnumValueMapper = DivEnumValueMapper(10)
        @JvmField val SELECTOR_VALUE: DivEnumValueMapper = DivEnumValueMapper(11)
        @JvmField val TRIGGER_VALUE_2: DivEnumValueMapper = DivEnumValueMapper(12)
        @JvmField val VISIBILITY_VALUE_2: DivEnumValueMapper = DivEnumValueMapper(13)
        @JvmField val HORIZONTAL_TYPE_CHECK_2: DivEnumValueMapper = DivEnumValueMapper(14)
        @JvmField val VERTICAL_TYPE_CHECK_2: DivEnumValueMapper = DivEnumValueMapper(15)
        @JvmField val SELECTOR_TYPE_CHECK_2: DivEnumValueMapper = DivEnumValueMapper(16)
        @JvmField val VISIBILITY_TYPE_CHECK_2: DivEnumValueMapper = DivEnumValueMapper(17)
        @JvmField val HORIZONTAL_VALUE_3: DivEnumValueMapper = DivEnumValueMapper(18)
        @JvmField val VERTICAL_VALUE_3: DivEnumValueMapper = DivEnumValueMapper(19)
        @JvmField val SELECTOR_VALUE_2: DivEnumValueMapper = DivEnumValueMapper(20)
        @JvmField val TRIGGER_VALUE_3: DivEnumValueMapper = DivEnumValueMapper(21)
        @JvmField val VISIBILITY_VALUE_3: DivEnumValueMapper = DivEnumValueMapper(22)
        @JvmField val SIZE_UNIT_TYPE_CHECK: DivEnumValueMapper = DivEnumValueMapper(23)
        @JvmField val SIZE_UNIT_VALUE: DivEnumValueMapper = DivEnumValueMapper(24)
        @JvmField val SIZE_UNIT_TYPE_CHECK_2: DivEnumValueMapper = DivEnumValueMapper(25)
        @JvmField val SIZE_UNIT_VALUE_2: DivEnumValueMapper = DivEnumValueMapper(26)
        @JvmField val HORIZONTAL_TYPE_CHECK_3: DivEnumValueMapper = DivEnumValueMapper(27)
        @JvmField val VERTICAL_TYPE_CHECK_3: DivEnumValueMapper = DivEnumValueMapper(28)
        @JvmField val VISIBILITY_TYPE_CHECK_3: DivEnumValueMapper = DivEnumValueMapper(29)
    }
}
