/*
 * Holds the unresolved template form of a trigger, with three fields (actions, condition and mode)
 * that the constructor reads from JSON. resolve turns these fields into a ResolvedTrigger against
 * raw data, and toJson writes the three fields back under the same keys. The readers, validators
 * and default mode are built once in the static block and shared by every instance.
 */
package unnamed;

import com.yandex.div2.DivTrigger$Mode;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class DivTriggerTemplate implements TemplateResolver, TemplateSerializer {

    public static final SharedCompanion COMPANION = new SharedCompanion(23, 0);

    public static final ValueExpression DEFAULT_MODE;

    public static final ValueMatcher MODE_VALIDATOR;

    public static final ListValidator ACTIONS_TEMPLATE_VALIDATOR;
    public static final ListValidator ACTIONS_VALIDATOR;
    public static final TemplateReader ACTIONS_READER;

    public static final TemplateReader CONDITION_READER;

    public static final TemplateReader MODE_READER;
    public static final TemplateFunction MODE_CONVERTER;

    public final TemplateField actions;
    public final TemplateField condition;
    public final TemplateField mode;

    static {
        ConcurrentHashMap cache = ValueExpression.cache;
        // resolve uses this value whenever the mode field resolves to null, so an absent mode
        // means ON_CONDITION.
        DEFAULT_MODE = ExpressionFactory.constant(DivTrigger$Mode.ON_CONDITION);
        MODE_VALIDATOR = ValidatorFactory.of(ArrayHelpers.first(DivTrigger$Mode.values()), EnumLambda.IS_TRIGGER_MODE);
        // This validator is applied when actions are resolved. ACTIONS_VALIDATOR, below, is the
        // one applied when actions are read in the constructor.
        ACTIONS_TEMPLATE_VALIDATOR = new ListValidator(5);
        ACTIONS_VALIDATOR = new ListValidator(6);
        ACTIONS_READER = TemplateReader.ACTIONS;
        CONDITION_READER = TemplateReader.CONDITION;
        MODE_READER = TemplateReader.MODE;
        MODE_CONVERTER = TemplateFunction.TRIGGER;
    }

    public DivTriggerTemplate(TemplateEnvironment env, JSONObject parent) {
        Checks.checkParameter(env, "env");
        Checks.checkParameter(parent, "json");
        TemplateLogger logger = env.getLogger();
        // The keys read here (actions, condition and mode) are the same keys that resolve and
        // toJson use, so a renamed key must change in all three places.
        this.actions = JsonFieldReaders.readList(parent, "actions", false, null, ActionTemplate.COMPANION.getCreator(), ACTIONS_VALIDATOR, logger, env);
        ValueConverter converter = ValueConverter.CONDITION;
        ValueTypeCheck typeCheck = ValueTypeChecks.CONDITION;
        ValueValidator validator = Validators.DEFAULT;
        this.condition = JsonFieldReaders.readExpression(parent, "condition", false, null, converter, validator, logger, typeCheck);
        this.mode = JsonFieldReaders.readTypedExpression(parent, "mode", false, null, DivTrigger$Mode.c.i(), validator, logger, MODE_VALIDATOR);
    }

    @Override
    public final TemplateResolver resolve(TemplateEnvironment env, JSONObject rawData) {
        Checks.checkParameter(env, "env");
        Checks.checkParameter(rawData, "rawData");
        ValueExpression resolvedMode;
        return new ResolvedTrigger(
                TemplateFields.resolveList(this.actions, env, "actions", rawData, ACTIONS_TEMPLATE_VALIDATOR, ACTIONS_READER),
                (ValueExpression) TemplateFields.resolveExpression(this.condition, env, "condition", rawData, CONDITION_READER),
                (resolvedMode = (ValueExpression) TemplateFields.resolveOptional(this.mode, env, "mode", rawData, MODE_READER)) == null
                        ? DEFAULT_MODE : resolvedMode);
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        JsonFieldWriters.writeList(json, "actions", this.actions);
        JsonFieldWriters.writeExpression(json, "condition", this.condition);
        JsonFieldWriters.writeConverted(json, "mode", this.mode, EnumLambda.TRIGGER_MODE_TO_STRING);
        return json;
    }
}
