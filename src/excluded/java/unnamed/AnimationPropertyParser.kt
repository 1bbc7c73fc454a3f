/*
 * Parses one JSON field of a div template per instance, with the id fixed at construction picking
 * the reader, converter, validator, default and type helper. invoke sends each id either straight
 * to a JsonFields call or to parseValue for expressions, parseList for lists of child models or
 * parseString for raw strings, and those helpers switch on the same id again. An id matched by no
 * branch, such as 29, falls through both else branches and is parsed as a transition interpolator.
 */
package unnamed

import com.yandex.div2.DivAnimation.Name
import com.yandex.div2.DivAnimationInterpolator
import org.json.JSONObject

/**
 * Called as (key, json, env): key names the field in json, and env supplies the logger for every
 * read plus the environment handed to nested creators.
 */
class AnimationPropertyParser(private val id: Int) : Function3<String, JSONObject, ParsingEnvironment, Any?> {

    /**
     * Shared instances, one per id from 0 to 29 except 19 and 22, although invoke still has
     * branches for those two.
     */
    companion object {
        val INSTANCE_0 = AnimationPropertyParser(0)
        val INSTANCE_1 = AnimationPropertyParser(1)
        val INSTANCE_2 = AnimationPropertyParser(2)
        val INSTANCE_3 = AnimationPropertyParser(3)
        val INSTANCE_4 = AnimationPropertyParser(4)
        val INSTANCE_5 = AnimationPropertyParser(5)
        val INSTANCE_6 = AnimationPropertyParser(6)
        val INSTANCE_7 = AnimationPropertyParser(7)
        val INSTANCE_8 = AnimationPropertyParser(8)
        val INSTANCE_9 = AnimationPropertyParser(9)
        val INSTANCE_10 = AnimationPropertyParser(10)
        val INSTANCE_11 = AnimationPropertyParser(11)
        val INSTANCE_12 = AnimationPropertyParser(12)
        val INSTANCE_13 = AnimationPropertyParser(13)
        val INSTANCE_14 = AnimationPropertyParser(14)
        val INSTANCE_15 = AnimationPropertyParser(15)
        val INSTANCE_16 = AnimationPropertyParser(16)
        val INSTANCE_17 = AnimationPropertyParser(17)
        val INSTANCE_18 = AnimationPropertyParser(18)
        val INSTANCE_20 = AnimationPropertyParser(20)
        val INSTANCE_21 = AnimationPropertyParser(21)
        val INSTANCE_23 = AnimationPropertyParser(23)
        val INSTANCE_24 = AnimationPropertyParser(24)
        val INSTANCE_25 = AnimationPropertyParser(25)
        val INSTANCE_26 = AnimationPropertyParser(26)
        val INSTANCE_27 = AnimationPropertyParser(27)
        val INSTANCE_28 = AnimationPropertyParser(28)
        val INSTANCE_29 = AnimationPropertyParser(29)
    }

    /**
     * Where readOptionalExpression returns null, branches with an elvis fallback substitute their
     * default; for example id 10 then yields AnimationTemplate.DURATION_DEFAULT, while ids without
     * a fallback may return null.
     */
    fun parseValue(key: String, json: JSONObject, env: ParsingEnvironment): Expression<*>? = when (id) {
        // Ids 0, 3 and 6 share this reader: an optional URI expression with no default.
        0 -> JsonFields.readOptionalExpression(json, key, Converters.STRING_TO_URI, JsonFields.ALWAYS_VALID, env.logger, null, TypeHelpers.URI)
        3 -> JsonFields.readOptionalExpression(json, key, Converters.STRING_TO_URI, JsonFields.ALWAYS_VALID, env.logger, null, TypeHelpers.URI)
        4 -> JsonFields.readOptionalExpression(json, key, ActionTarget.FROM_STRING, JsonFields.ALWAYS_VALID, env.logger, null, ActionTemplate.TARGET_TYPE_HELPER)
        6 -> JsonFields.readOptionalExpression(json, key, Converters.STRING_TO_URI, JsonFields.ALWAYS_VALID, env.logger, null, TypeHelpers.URI)
        // readExpression takes no default, which makes 9, 14, 20 and 21 required expressions; 9
        // keeps the raw string unconverted.
        9 -> JsonFields.readExpression(json, key, JsonFields.DO_NOT_CONVERT, JsonFields.ALWAYS_VALID, env.logger, TypeHelpers.STRING)
        // Durations are converted to int and checked by DURATION_VALIDATOR, with the default
        // passed to the reader as well as used by the elvis.
        10 -> JsonFields.readOptionalExpression(json, key, Converters.NUMBER_TO_INT, AnimationTemplate.DURATION_VALIDATOR, env.logger, AnimationTemplate.DURATION_DEFAULT, TypeHelpers.INT) ?: AnimationTemplate.DURATION_DEFAULT
        11 -> JsonFields.readOptionalExpression(json, key, Converters.NUMBER_TO_DOUBLE, JsonFields.ALWAYS_VALID, env.logger, null, TypeHelpers.DOUBLE)
        // Same interpolator parsing as the else branch, except that it uses the animation
        // template's default and type helper instead of the transition template's.
        12 -> JsonFields.readOptionalExpression(
            json,
            key,
            DivAnimationInterpolator.c.p(),
            JsonFields.ALWAYS_VALID,
            env.logger,
            AnimationTemplate.INTERPOLATOR_DEFAULT,
            AnimationTemplate.INTERPOLATOR_TYPE_HELPER
        ) ?: AnimationTemplate.INTERPOLATOR_DEFAULT
        14 -> JsonFields.readExpression(json, key, Name.c.i(), JsonFields.ALWAYS_VALID, env.logger, AnimationTemplate.NAME_TYPE_HELPER)
        16 -> JsonFields.readOptionalExpression(json, key, Converters.NUMBER_TO_INT, AnimationTemplate.START_DELAY_VALIDATOR, env.logger, AnimationTemplate.START_DELAY_DEFAULT, TypeHelpers.INT) ?: AnimationTemplate.START_DELAY_DEFAULT
        17 -> JsonFields.readOptionalExpression(json, key, Converters.NUMBER_TO_DOUBLE, JsonFields.ALWAYS_VALID, env.logger, null, TypeHelpers.DOUBLE)
        // Ids 20 and 21 read a required number, as double or int, validated by the matching value
        // template's VALUE_VALIDATOR.
        20 -> JsonFields.readExpression(json, key, Converters.NUMBER_TO_DOUBLE, DoubleValueTemplate.VALUE_VALIDATOR, env.logger, TypeHelpers.DOUBLE)
        21 -> JsonFields.readExpression(json, key, Converters.NUMBER_TO_INT, IntValueTemplate.VALUE_VALIDATOR, env.logger, TypeHelpers.INT)
        // Corner radius has no default, so this branch can return null.
        24 -> JsonFields.readOptionalExpression(json, key, Converters.NUMBER_TO_INT, BorderTemplate.CORNER_RADIUS_VALIDATOR, env.logger, null, TypeHelpers.INT)
        25 -> JsonFields.readOptionalExpression(json, key, Converters.ANY_TO_BOOLEAN, JsonFields.ALWAYS_VALID, env.logger, BorderTemplate.HAS_SHADOW_DEFAULT, TypeHelpers.BOOLEAN) ?: BorderTemplate.HAS_SHADOW_DEFAULT
        28 -> JsonFields.readOptionalExpression(json, key, Converters.NUMBER_TO_INT, TransitionTemplate.DURATION_VALIDATOR, env.logger, TransitionTemplate.DURATION_DEFAULT, TypeHelpers.INT) ?: TransitionTemplate.DURATION_DEFAULT
        else -> JsonFields.readOptionalExpression(json, key, DivAnimationInterpolator.c.p(), JsonFields.ALWAYS_VALID, env.logger, TransitionTemplate.INTERPOLATOR_DEFAULT, TransitionTemplate.INTERPOLATOR_TYPE_HELPER) ?: TransitionTemplate.INTERPOLATOR_DEFAULT
    }

    /**
     * Both branches read the key as a required string with no conversion, so ids 19 and 22 parse
     * the same way.
     */
    fun parseString(key: String, json: JSONObject, env: ParsingEnvironment): String = when (id) {
        19 -> JsonFields.read(json, key, JsonFields.DO_NOT_CONVERT)
        else -> JsonFields.read(json, key, JsonFields.DO_NOT_CONVERT)
    }

    /**
     * Ids 1, 7 and 13 read optional lists built by each model's creator; any other id, which from
     * invoke means 18, reads a required list of appearance transitions checked by ITEMS_VALIDATOR.
     */
    fun parseList(key: String, json: JSONObject, env: ParsingEnvironment): List<*>? = when (id) {
        1 -> JsonFields.readOptionalList(json, key, ActionMenuItem.creator, env.logger, env)
        7 -> JsonFields.readOptionalList(json, key, ActionModel.creator, env.logger, env)
        13 -> JsonFields.readOptionalList(json, key, AnimationModel.creator, env.logger, env)
        else -> JsonFields.readList(json, key, AppearanceTransition.creator, AppearanceSetTemplate.ITEMS_VALIDATOR, env.logger, env)
    }

    /**
     * Ids 2, 5, 8, 15, 23, 26 and 27 are read here directly: 2 as an optional unconverted value
     * and the rest as optional nested objects. Every other id goes to the helper that matches its
     * result type.
     */
    override fun invoke(key: String, json: JSONObject, env: ParsingEnvironment): Any? = when (id) {
        0 -> parseValue(key, json, env)
        1 -> parseList(key, json, env)
        2 -> JsonFields.readOptional(json, key, JsonFields.DO_NOT_CONVERT, JsonFields.ALWAYS_VALID, env.logger)
        3 -> parseValue(key, json, env)
        4 -> parseValue(key, json, env)
        5 -> JsonFields.readOptionalObject(json, key, DownloadCallbacks.creator, env.logger, env)
        6 -> parseValue(key, json, env)
        7 -> parseList(key, json, env)
        8 -> JsonFields.readOptionalObject(json, key, ActionModel.creator, env.logger, env)
        9 -> parseValue(key, json, env)
        10 -> parseValue(key, json, env)
        11 -> parseValue(key, json, env)
        12 -> parseValue(key, json, env)
        13 -> parseList(key, json, env)
        14 -> parseValue(key, json, env)
        // Only this object branch has a fallback: a null repeat result becomes
        // AnimationTemplate.REPEAT_DEFAULT.
        15 -> JsonFields.readOptionalObject(json, key, RepeatCount.creator, env.logger, env) ?: AnimationTemplate.REPEAT_DEFAULT
        16 -> parseValue(key, json, env)
        17 -> parseValue(key, json, env)
        18 -> parseList(key, json, env)
        19 -> parseString(key, json, env)
        20 -> parseValue(key, json, env)
        21 -> parseValue(key, json, env)
        22 -> parseString(key, json, env)
        23 -> JsonFields.readOptionalObject(json, key, CornersRadius.creator, env.logger, env)
        24 -> parseValue(key, json, env)
        25 -> parseValue(key, json, env)
        26 -> JsonFields.readOptionalObject(json, key, ShadowModel.creator, env.logger, env)
        27 -> JsonFields.readOptionalObject(json, key, StrokeModel.creator, env.logger, env)
        28 -> parseValue(key, json, env)
        else -> parseValue(key, json, env)
    }
}
