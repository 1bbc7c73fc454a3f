/*
 * Parses one JSON object into a TemplateField per key, then resolves those fields against raw data
 * into a DivBase, and can write the fields back out as JSON. The constructor reads each key with a
 * reader suited to its kind (nested template, template list, typed expression or plain value),
 * handing in the parent template's field of the same name when a parent is given. resolve reads
 * every field with its matching static reader and substitutes defaults for alpha, height,
 * visibility and width only. toJson writes the same keys back, plus a fixed type of custom.
 */
package unnamed;

import com.yandex.div2.DivAlignmentHorizontal;
import com.yandex.div2.DivAlignmentVertical;
import com.yandex.div2.DivTransitionTrigger;
import com.yandex.div2.DivVisibility;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class DivBaseTemplate implements TemplateResolver, TemplateSerializer {

    static {
        // Makes sure Expression is initialized before the defaults below
        ConcurrentHashMap pool = Expression.pool;
    }

    /**
     * resolve returns this in place of a null alpha, so a template without an alpha resolves to
     * the constant 1.0.
     */
    public static final Expression DEFAULT_ALPHA = ExpressionFactory.constant(1.0);
    /**
     * The default height is a wrap-content size built from a template with all three arguments
     * null, while the default width is a match-parent size, so the two axes differ.
     */
    public static final DivWrapContentSize DEFAULT_HEIGHT = new DivWrapContentSize(new DivWrapContentSizeTemplate(null, null, null));
    /**
     * resolve substitutes this when visibility resolves to null, which makes VISIBLE the
     * visibility of a DivBase built without one.
     */
    public static final Expression DEFAULT_VISIBILITY = ExpressionFactory.constant(DivVisibility.VISIBLE);
    public static final DivMatchParentSize DEFAULT_WIDTH = new DivMatchParentSize(new DivMatchParentSizeTemplate(null));

    /**
     * Pairs the first declared DivAlignmentHorizontal constant with the IS_ALIGNMENT_HORIZONTAL
     * check, and the constructor passes it to readOptionalExpression as the type helper for
     * alignment_horizontal. The vertical-alignment and visibility helpers below are built the same
     * way for their own enums and keys.
     */
    public static final EnumListValidator TYPE_HELPER_ALIGNMENT_HORIZONTAL =
            ValidatorFactory.from(ArrayUtils.first(DivAlignmentHorizontal.values()),
                    EnumTypeHelper.IS_ALIGNMENT_HORIZONTAL);

    public static final EnumListValidator TYPE_HELPER_ALIGNMENT_VERTICAL =
            ValidatorFactory.from(ArrayUtils.first(DivAlignmentVertical.values()),
                    EnumTypeHelper.IS_ALIGNMENT_VERTICAL);

    public static final EnumListValidator TYPE_HELPER_VISIBILITY =
            ValidatorFactory.from(ArrayUtils.first(DivVisibility.values()), EnumTypeHelper.IS_VISIBILITY);

    /**
     * The four *_TEMPLATE_VALIDATOR instances go to the constructor's readers for alpha,
     * column_span, row_span and transition triggers, while resolve hands
     * TRANSITION_TRIGGERS_VALIDATOR to resolveTransitionTriggers.
     */
    public static final IntegerValidator ALPHA_TEMPLATE_VALIDATOR = new IntegerValidator(8);
    public static final IntegerValidator ALPHA_VALIDATOR = new IntegerValidator(9);
    public static final IntegerValidator COLUMN_SPAN_TEMPLATE_VALIDATOR = new IntegerValidator(10);
    public static final IntegerValidator COLUMN_SPAN_VALIDATOR = new IntegerValidator(11);
    public static final IntegerValidator ROW_SPAN_TEMPLATE_VALIDATOR = new IntegerValidator(12);
    public static final IntegerValidator ROW_SPAN_VALIDATOR = new IntegerValidator(13);
    public static final IntegerValidator TRANSITION_TRIGGERS_VALIDATOR = new IntegerValidator(14);
    public static final IntegerValidator TRANSITION_TRIGGERS_TEMPLATE_VALIDATOR = new IntegerValidator(15);

    /**
     * resolve passes one reader per key, named after that key, such as ALPHA_READER for alpha. If
     * a key is paired with another key's reader, the value it returns meets a cast to a different
     * type in resolve and can fail with ClassCastException.
     */
    public static final FieldReader ACCESSIBILITY_READER = FieldReader.ACCESSIBILITY;
    public static final FieldReader ALIGNMENT_HORIZONTAL_READER = FieldReader.ALIGNMENT_HORIZONTAL;
    public static final FieldReader ALIGNMENT_VERTICAL_READER = FieldReader.ALIGNMENT_VERTICAL;
    public static final FieldReader ALPHA_READER = FieldReader.ALPHA;
    public static final FieldReader BACKGROUND_READER = FieldReader.BACKGROUND;
    public static final FieldReader BORDER_READER = FieldReader.BORDER;
    public static final FieldReader COLUMN_SPAN_READER = FieldReader.COLUMN_SPAN;
    public static final FieldReader CUSTOM_PROPS_READER = FieldReader.CUSTOM_PROPS;
    public static final FieldReader CUSTOM_TYPE_READER = FieldReader.CUSTOM_TYPE;
    public static final FieldReader DISAPPEAR_ACTIONS_READER = FieldReader.DISAPPEAR_ACTIONS;
    public static final FieldReader EXTENSIONS_READER = FieldReader.EXTENSIONS;
    public static final FieldReader FOCUS_READER = FieldReader.FOCUS;
    public static final FieldReader HEIGHT_READER = FieldReader.HEIGHT;
    public static final FieldReader ID_READER = FieldReader.ID;
    public static final FieldReader ITEMS_READER = FieldReader.ITEMS;
    public static final FieldReader LAYOUT_PROVIDER_READER = FieldReader.LAYOUT_PROVIDER;
    public static final FieldReader MARGINS_READER = FieldReader.MARGINS;
    public static final FieldReader PADDINGS_READER = FieldReader.PADDINGS;

    /**
     * The readers from reuse_id through width come from ListFieldReader rather than FieldReader,
     * even for single-valued keys such as row_span and width; resolve passes them exactly like the
     * FieldReader ones.
     */
    public static final ListFieldReader REUSE_ID_READER = ListFieldReader.REUSE_ID;
    public static final ListFieldReader ROW_SPAN_READER = ListFieldReader.ROW_SPAN;
    public static final ListFieldReader SELECTED_ACTIONS_READER = ListFieldReader.SELECTED_ACTIONS;
    public static final ListFieldReader TOOLTIPS_READER = ListFieldReader.TOOLTIPS;
    public static final ListFieldReader TRANSFORM_READER = ListFieldReader.TRANSFORM;
    public static final ListFieldReader TRANSITION_CHANGE_READER = ListFieldReader.TRANSITION_CHANGE;
    public static final ListFieldReader TRANSITION_IN_READER = ListFieldReader.TRANSITION_IN;
    public static final ListFieldReader TRANSITION_OUT_READER = ListFieldReader.TRANSITION_OUT;
    public static final ListFieldReader TRANSITION_TRIGGERS_READER = ListFieldReader.TRANSITION_TRIGGERS;
    public static final ListFieldReader VARIABLE_TRIGGERS_READER = ListFieldReader.VARIABLE_TRIGGERS;
    public static final ListFieldReader VARIABLES_READER = ListFieldReader.VARIABLES;
    public static final ListFieldReader VISIBILITY_READER = ListFieldReader.VISIBILITY;
    public static final ListFieldReader VISIBILITY_ACTION_READER = ListFieldReader.VISIBILITY_ACTION;
    public static final ListFieldReader VISIBILITY_ACTIONS_READER = ListFieldReader.VISIBILITY_ACTIONS;
    public static final ListFieldReader WIDTH_READER = ListFieldReader.WIDTH;

    /**
     * Each field holds what the constructor read for one JSON key. resolve turns it into a DivBase
     * value, and toJson writes it back under the same key. Because the fields are final, every
     * resolve call on one template starts from the same fields.
     */
    public final TemplateField accessibility;
    public final TemplateField alignmentHorizontal;
    public final TemplateField alignmentVertical;
    public final TemplateField alpha;
    public final TemplateField background;
    public final TemplateField border;
    public final TemplateField columnSpan;
    public final TemplateField customProps;
    public final TemplateField customType;
    public final TemplateField disappearActions;
    public final TemplateField extensions;
    public final TemplateField focus;
    public final TemplateField height;
    public final TemplateField id;
    public final TemplateField items;
    public final TemplateField layoutProvider;
    public final TemplateField margins;
    public final TemplateField paddings;
    public final TemplateField reuseId;
    public final TemplateField rowSpan;
    public final TemplateField selectedActions;
    public final TemplateField tooltips;
    public final TemplateField transform;
    public final TemplateField transitionChange;
    public final TemplateField transitionIn;
    public final TemplateField transitionOut;
    public final TemplateField transitionTriggers;
    public final TemplateField variableTriggers;
    public final TemplateField variables;
    public final TemplateField visibility;
    public final TemplateField visibilityAction;
    public final TemplateField visibilityActions;
    public final TemplateField width;

    /**
     * parent may be null, and then each key is read with a null parent field. topLevel is passed
     * unchanged to every reader, and the logger comes from env. Keys are read in alphabetical
     * order, the same order that resolve and toJson use.
     */
    public DivBaseTemplate(ParsingEnvironment env, DivBaseTemplate parent, boolean topLevel, JSONObject json) {
        // Only env and json are checked, because parent is allowed to be null.
        Checks.checkNotNullParameter(env, "env");
        Checks.checkNotNullParameter(json, "json");
        ParsingLogger logger = env.getLogger();
        // Nested objects such as accessibility are built by the creator of their own template
        // class, which also receives the logger and env.
        accessibility = JsonParser.readOptionalTemplate(json, "accessibility", topLevel, parent != null ? parent.accessibility : null,
                DivAccessibilityTemplate.COMPANION.getCreator(), logger, env);

        // alignment_horizontal is read as an expression, with the parser from
        // DivAlignmentHorizontal.c.i() passed as the converter and the enum list helper passed as
        // the type helper.
        TemplateField parentAlignmentHorizontal = parent != null ? parent.alignmentHorizontal : null;
        Transform1 alignmentHorizontalParser = DivAlignmentHorizontal.c.i();
        EnumListValidator alignmentHorizontalTypeHelper = TYPE_HELPER_ALIGNMENT_HORIZONTAL;
        // The same always-valid validator is reused for alignment_vertical and visibility.
        ParserFunction alwaysValid = StringTypeHelpers.ALWAYS_VALID;
        alignmentHorizontal = JsonParser.readOptionalExpression(json, "alignment_horizontal", topLevel, parentAlignmentHorizontal,
                alignmentHorizontalParser, alwaysValid, logger, alignmentHorizontalTypeHelper);

        alignmentVertical = JsonParser.readOptionalExpression(json, "alignment_vertical", topLevel, parent != null ? parent.alignmentVertical : null,
                DivAlignmentVertical.c.p(), alwaysValid, logger, TYPE_HELPER_ALIGNMENT_VERTICAL);

        // alpha is converted from a number to a double and checked with ALPHA_TEMPLATE_VALIDATOR;
        // if it later resolves to null, resolve uses DEFAULT_ALPHA.
        alpha = JsonParser.readOptionalExpression(json, "alpha", topLevel, parent != null ? parent.alpha : null,
                ValueConverter.NUMBER_TO_DOUBLE, ALPHA_TEMPLATE_VALIDATOR, logger, ValueTypeHelpers.TYPE_HELPER_DOUBLE);

        // List-valued keys such as background use readOptionalTemplateList with the creator of the
        // element template.
        background = JsonParser.readOptionalTemplateList(json, "background", topLevel, parent != null ? parent.background : null,
                DivBackgroundTemplate.COMPANION.getCreator(), logger, env);

        border = JsonParser.readOptionalTemplate(json, "border", topLevel, parent != null ? parent.border : null,
                DivBorderTemplate.COMPANION.getCreator(), logger, env);

        // column_span and row_span both use NUMBER_TO_INT and the shared integer type helper, and
        // differ only in their template validators.
        TemplateField parentColumnSpan = parent != null ? parent.columnSpan : null;
        ValueConverter columnSpanParser = ValueConverter.NUMBER_TO_INT;
        IntegerValidator columnSpanValidator = COLUMN_SPAN_TEMPLATE_VALIDATOR;
        IntegerTypeHelper integerTypeHelper = ValueTypeHelpers.TYPE_HELPER_INT;
        columnSpan = JsonParser.readOptionalExpression(json, "column_span", topLevel, parentColumnSpan, columnSpanParser, columnSpanValidator,
                logger, integerTypeHelper);

        // objectTypeHelper is shared by custom_props, custom_type and id, which are read as plain
        // values rather than expressions.
        TemplateField parentCustomProps = parent != null ? parent.customProps : null;
        ObjectTypeHelper objectTypeHelper = StringTypeHelpers.ALWAYS_VALID_VALUE;
        customProps = JsonParser.readOptionalValue(json, "custom_props", topLevel, parentCustomProps, objectTypeHelper, logger);

        // custom_type is read with readValue rather than an optional reader, and resolve pairs it
        // with resolve rather than resolveOptional.
        customType = JsonParser.readValue(json, "custom_type", topLevel, parent != null ? parent.customType : null,
                objectTypeHelper, logger);

        disappearActions = JsonParser.readOptionalTemplateList(json, "disappear_actions", topLevel, parent != null ? parent.disappearActions : null,
                DivDisappearActionTemplate.COMPANION.getCreator(), logger, env);

        extensions = JsonParser.readOptionalTemplateList(json, "extensions", topLevel, parent != null ? parent.extensions : null,
                DivExtensionTemplate.COMPANION.getCreator(), logger, env);

        focus = JsonParser.readOptionalTemplate(json, "focus", topLevel, parent != null ? parent.focus : null,
                DivFocusTemplate.COMPANION.getCreator(), logger, env);

        // The creator from DivSizeTemplateHelper.COMPANION builds the height template and is
        // reused for width, so both axes parse the same way; their defaults differ only in
        // resolve.
        TemplateField parentHeight = parent != null ? parent.height : null;
        SizeTemplateProvider heightProvider = DivSizeTemplateHelper.COMPANION;
        height = JsonParser.readOptionalTemplate(json, "height", topLevel, parentHeight, heightProvider.getCreator(), logger, env);

        id = JsonParser.readOptionalValue(json, "id", topLevel, parent != null ? parent.id : null,
                objectTypeHelper, logger);

        items = JsonParser.readOptionalTemplateList(json, "items", topLevel, parent != null ? parent.items : null,
                DivItemTemplate.COMPANION.getCreator(), logger, env);

        layoutProvider = JsonParser.readOptionalTemplate(json, "layout_provider", topLevel, parent != null ? parent.layoutProvider : null,
                DivLayoutProviderTemplate.COMPANION.getCreator(), logger, env);

        // margins and paddings share the edge-insets creator, so both keys are parsed into the
        // same template type.
        TemplateField parentMargins = parent != null ? parent.margins : null;
        TemplateProvider edgeInsetsProvider = DivEdgeInsetsTemplateHelper.COMPANION;
        margins = JsonParser.readOptionalTemplate(json, "margins", topLevel, parentMargins, edgeInsetsProvider.getCreator(), logger, env);

        paddings = JsonParser.readOptionalTemplate(json, "paddings", topLevel, parent != null ? parent.paddings : null,
                edgeInsetsProvider.getCreator(), logger, env);

        // reuse_id is read as a raw expression that has only a string type helper, with no
        // converter or validator.
        reuseId = JsonParser.readOptionalRawExpression(json, "reuse_id", topLevel, parent != null ? parent.reuseId : null,
                logger, ValueTypeHelpers.TYPE_HELPER_STRING);

        rowSpan = JsonParser.readOptionalExpression(json, "row_span", topLevel, parent != null ? parent.rowSpan : null,
                ValueConverter.NUMBER_TO_INT, ROW_SPAN_TEMPLATE_VALIDATOR, logger, integerTypeHelper);

        selectedActions = JsonParser.readOptionalTemplateList(json, "selected_actions", topLevel, parent != null ? parent.selectedActions : null,
                DivSelectedActionTemplate.COMPANION.getCreator(), logger, env);

        tooltips = JsonParser.readOptionalTemplateList(json, "tooltips", topLevel, parent != null ? parent.tooltips : null,
                DivTooltipTemplate.COMPANION.getCreator(), logger, env);

        transform = JsonParser.readOptionalTemplate(json, "transform", topLevel, parent != null ? parent.transform : null,
                DivTransformTemplate.COMPANION.getCreator(), logger, env);

        transitionChange = JsonParser.readOptionalTemplate(json, "transition_change", topLevel, parent != null ? parent.transitionChange : null,
                DivChangeTransitionTemplate.COMPANION.getCreator(), logger, env);

        // transition_in and transition_out share the appearance creator.
        TemplateField parentTransitionIn = parent != null ? parent.transitionIn : null;
        TemplateProvider appearanceProvider = AppearanceTemplateHelper.COMPANION;
        transitionIn = JsonParser.readOptionalTemplate(json, "transition_in", topLevel, parentTransitionIn, appearanceProvider.getCreator(), logger, env);

        transitionOut = JsonParser.readOptionalTemplate(json, "transition_out", topLevel, parent != null ? parent.transitionOut : null,
                appearanceProvider.getCreator(), logger, env);

        // Transition triggers use a dedicated reader that takes no key string, and resolve and
        // toJson likewise use dedicated trigger methods.
        TemplateField parentTransitionTriggers = parent != null ? parent.transitionTriggers : null;
        IntegerValidator transitionTriggersValidator = TRANSITION_TRIGGERS_TEMPLATE_VALIDATOR;
        transitionTriggers = JsonParser.readTransitionTriggers(json, topLevel, parentTransitionTriggers, DivTransitionTrigger.c.e(),
                transitionTriggersValidator, logger);

        variableTriggers = JsonParser.readOptionalTemplateList(json, "variable_triggers", topLevel, parent != null ? parent.variableTriggers : null,
                DivTriggerTemplate.COMPANION.getCreator(), logger, env);

        variables = JsonParser.readOptionalTemplateList(json, "variables", topLevel, parent != null ? parent.variables : null,
                DivVariableTemplate.COMPANION.getCreator(), logger, env);

        // visibility is parsed like the alignments: an enum parser, the always-valid validator,
        // and its enum list helper.
        visibility = JsonParser.readOptionalExpression(json, "visibility", topLevel, parent != null ? parent.visibility : null,
                DivVisibility.c.e(), alwaysValid, logger, TYPE_HELPER_VISIBILITY);

        // The creator from VisibilityActionTemplateHelper.COMPANION reads both the single
        // visibility_action and the visibility_actions list.
        TemplateField parentVisibilityAction = parent != null ? parent.visibilityAction : null;
        SizeTemplateProvider visibilityActionProvider = VisibilityActionTemplateHelper.COMPANION;
        visibilityAction = JsonParser.readOptionalTemplate(json, "visibility_action", topLevel, parentVisibilityAction,
                visibilityActionProvider.getCreator(), logger, env);

        visibilityActions = JsonParser.readOptionalTemplateList(json, "visibility_actions", topLevel, parent != null ? parent.visibilityActions : null,
                visibilityActionProvider.getCreator(), logger, env);

        // width reuses the height creator; when it resolves to null, resolve gives it
        // DEFAULT_WIDTH rather than DEFAULT_HEIGHT.
        width = JsonParser.readOptionalTemplate(json, "width", topLevel, parent != null ? parent.width : null,
                heightProvider.getCreator(), logger, env);
    }

    @Override
    public final DivBase resolve(ParsingEnvironment env, JSONObject rawData) {
        Checks.checkNotNullParameter(env, "env");
        Checks.checkNotNullParameter(rawData, "rawData");
        Object companion = DivBase.COMPANION;
        // Each result arrives as an Object and is cast to the type of its DivBase slot, so a
        // reader that yields another type fails here.
        DivAccessibility accessibilityValue = (DivAccessibility) TemplateResolver2.resolveOptionalTemplate(accessibility, env, "accessibility", rawData, ACCESSIBILITY_READER);
        Expression alignmentHorizontalValue = (Expression) TemplateResolver2.resolveOptional(alignmentHorizontal, env, "alignment_horizontal", rawData, ALIGNMENT_HORIZONTAL_READER);
        Expression alignmentVerticalValue = (Expression) TemplateResolver2.resolveOptional(alignmentVertical, env, "alignment_vertical", rawData, ALIGNMENT_VERTICAL_READER);
        Expression alphaValue = (Expression) TemplateResolver2.resolveOptional(alpha, env, "alpha", rawData, ALPHA_READER);
        Expression alphaOrDefault = alphaValue == null ? DEFAULT_ALPHA : alphaValue;
        List backgroundValue = TemplateResolver2.resolveOptionalTemplateList(background, env, "background", rawData, BACKGROUND_READER);
        DivBorder borderValue = (DivBorder) TemplateResolver2.resolveOptionalTemplate(border, env, "border", rawData, BORDER_READER);
        Expression columnSpanValue = (Expression) TemplateResolver2.resolveOptional(columnSpan, env, "column_span", rawData, COLUMN_SPAN_READER);
        JSONObject customPropsValue = (JSONObject) TemplateResolver2.resolveOptional(customProps, env, "custom_props", rawData, CUSTOM_PROPS_READER);
        // custom_type uses the non-optional resolve, which matches its non-optional read in the
        // constructor.
        String customTypeValue = (String) TemplateResolver2.resolve(customType, env, "custom_type", rawData, CUSTOM_TYPE_READER);
        List disappearActionsValue = TemplateResolver2.resolveOptionalTemplateList(disappearActions, env, "disappear_actions", rawData, DISAPPEAR_ACTIONS_READER);
        List extensionsValue = TemplateResolver2.resolveOptionalTemplateList(extensions, env, "extensions", rawData, EXTENSIONS_READER);
        DivFocus focusValue = (DivFocus) TemplateResolver2.resolveOptionalTemplate(focus, env, "focus", rawData, FOCUS_READER);
        DivSize heightValue = (DivSize) TemplateResolver2.resolveOptionalTemplate(height, env, "height", rawData, HEIGHT_READER);
        // A missing height takes the wrap-content default, while a missing width below takes
        // match-parent.
        DivSize heightOrDefault = heightValue == null ? DEFAULT_HEIGHT : heightValue;
        String idValue = (String) TemplateResolver2.resolveOptional(id, env, "id", rawData, ID_READER);
        List itemsValue = TemplateResolver2.resolveOptionalTemplateList(items, env, "items", rawData, ITEMS_READER);
        DivLayoutProvider layoutProviderValue = (DivLayoutProvider) TemplateResolver2.resolveOptionalTemplate(layoutProvider, env, "layout_provider", rawData, LAYOUT_PROVIDER_READER);
        DivEdgeInsets marginsValue = (DivEdgeInsets) TemplateResolver2.resolveOptionalTemplate(margins, env, "margins", rawData, MARGINS_READER);
        DivEdgeInsets paddingsValue = (DivEdgeInsets) TemplateResolver2.resolveOptionalTemplate(paddings, env, "paddings", rawData, PADDINGS_READER);
        Expression reuseIdValue = (Expression) TemplateResolver2.resolveOptional(reuseId, env, "reuse_id", rawData, REUSE_ID_READER);
        Expression rowSpanValue = (Expression) TemplateResolver2.resolveOptional(rowSpan, env, "row_span", rawData, ROW_SPAN_READER);
        List selectedActionsValue = TemplateResolver2.resolveOptionalTemplateList(selectedActions, env, "selected_actions", rawData, SELECTED_ACTIONS_READER);
        List tooltipsValue = TemplateResolver2.resolveOptionalTemplateList(tooltips, env, "tooltips", rawData, TOOLTIPS_READER);
        DivTransform transformValue = (DivTransform) TemplateResolver2.resolveOptionalTemplate(transform, env, "transform", rawData, TRANSFORM_READER);
        DivChangeTransition transitionChangeValue = (DivChangeTransition) TemplateResolver2.resolveOptionalTemplate(transitionChange, env, "transition_change", rawData, TRANSITION_CHANGE_READER);
        DivAppearanceTransition transitionInValue = (DivAppearanceTransition) TemplateResolver2.resolveOptionalTemplate(transitionIn, env, "transition_in", rawData, TRANSITION_IN_READER);
        DivAppearanceTransition transitionOutValue = (DivAppearanceTransition) TemplateResolver2.resolveOptionalTemplate(transitionOut, env, "transition_out", rawData, TRANSITION_OUT_READER);
        // The triggers use their own resolver, which takes the non-template validator and no key
        // argument.
        List transitionTriggersValue = TemplateResolver2.resolveTransitionTriggers(transitionTriggers, env, rawData, TRANSITION_TRIGGERS_VALIDATOR, TRANSITION_TRIGGERS_READER);
        List variableTriggersValue = TemplateResolver2.resolveOptionalTemplateList(variableTriggers, env, "variable_triggers", rawData, VARIABLE_TRIGGERS_READER);
        List variablesValue = TemplateResolver2.resolveOptionalTemplateList(variables, env, "variables", rawData, VARIABLES_READER);
        Expression visibilityValue = (Expression) TemplateResolver2.resolveOptional(visibility, env, "visibility", rawData, VISIBILITY_READER);
        Expression visibilityOrDefault = visibilityValue == null ? DEFAULT_VISIBILITY : visibilityValue;
        DivVisibilityAction visibilityActionValue = (DivVisibilityAction) TemplateResolver2.resolveOptionalTemplate(visibilityAction, env, "visibility_action", rawData, VISIBILITY_ACTION_READER);
        List visibilityActionsValue = TemplateResolver2.resolveOptionalTemplateList(visibilityActions, env, "visibility_actions", rawData, VISIBILITY_ACTIONS_READER);
        DivSize widthValue = (DivSize) TemplateResolver2.resolveOptionalTemplate(width, env, "width", rawData, WIDTH_READER);
        DivSize widthOrDefault = widthValue == null ? DEFAULT_WIDTH : widthValue;
        // DivBase takes its 33 arguments by position, so this order has to follow its parameters.
        // Swapping two values of the same type, such as marginsValue and paddingsValue, would
        // still compile and would mix the two up.
        return new DivBase(accessibilityValue, alignmentHorizontalValue, alignmentVerticalValue, alphaOrDefault,
                backgroundValue, borderValue, columnSpanValue, customPropsValue, customTypeValue,
                disappearActionsValue, extensionsValue, focusValue, heightOrDefault, idValue, itemsValue,
                layoutProviderValue, marginsValue, paddingsValue, reuseIdValue, rowSpanValue,
                selectedActionsValue, tooltipsValue, transformValue, transitionChangeValue, transitionInValue,
                transitionOutValue, transitionTriggersValue, variableTriggersValue, variablesValue,
                visibilityOrDefault, visibilityActionValue, visibilityActionsValue, widthOrDefault);
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        JsonWriter.writeTemplate(json, "accessibility", accessibility);
        EnumTypeHelper alignmentHorizontalProvider = EnumTypeHelper.ALIGNMENT_HORIZONTAL_TO_STRING;
        JsonWriter.writeConvertedExpression(json, "alignment_horizontal", alignmentHorizontal,
                alignmentHorizontalProvider);
        EnumTypeHelper alignmentVerticalProvider = EnumTypeHelper.ALIGNMENT_VERTICAL_TO_STRING;
        JsonWriter.writeConvertedExpression(json, "alignment_vertical", alignmentVertical, alignmentVerticalProvider);
        JsonWriter.writeExpression(json, "alpha", alpha);
        JsonWriter.writeTemplateList(json, "background", background);
        JsonWriter.writeTemplate(json, "border", border);
        JsonWriter.writeExpression(json, "column_span", columnSpan);
        // IDENTITY writes custom_props, custom_type and id without conversion.
        ValueConverter customPropsConverter = ValueConverter.IDENTITY;
        JsonWriter.writeValue(json, "custom_props", customProps, customPropsConverter);
        JsonWriter.writeValue(json, "custom_type", customType, customPropsConverter);
        JsonWriter.writeTemplateList(json, "disappear_actions", disappearActions);
        JsonWriter.writeTemplateList(json, "extensions", extensions);
        JsonWriter.writeTemplate(json, "focus", focus);
        JsonWriter.writeTemplate(json, "height", height);
        JsonWriter.writeValue(json, "id", id, customPropsConverter);
        JsonWriter.writeTemplateList(json, "items", items);
        JsonWriter.writeTemplate(json, "layout_provider", layoutProvider);
        JsonWriter.writeTemplate(json, "margins", margins);
        JsonWriter.writeTemplate(json, "paddings", paddings);
        JsonWriter.writeExpression(json, "reuse_id", reuseId);
        JsonWriter.writeExpression(json, "row_span", rowSpan);
        JsonWriter.writeTemplateList(json, "selected_actions", selectedActions);
        JsonWriter.writeTemplateList(json, "tooltips", tooltips);
        JsonWriter.writeTemplate(json, "transform", transform);
        JsonWriter.writeTemplate(json, "transition_change", transitionChange);
        JsonWriter.writeTemplate(json, "transition_in", transitionIn);
        JsonWriter.writeTemplate(json, "transition_out", transitionOut);
        EnumTypeHelper transitionTriggersProvider = EnumTypeHelper.TRANSITION_TRIGGER_TO_STRING;
        JsonWriter.writeTransitionTriggers(json, transitionTriggers, transitionTriggersProvider);
        // type is not read by the constructor; every JSON object this method returns carries the
        // constant value custom under it.
        TemplateWriter.write(json, "type", "custom", ValueConverter.STRING_IDENTITY);
        JsonWriter.writeTemplateList(json, "variable_triggers", variableTriggers);
        JsonWriter.writeTemplateList(json, "variables", variables);
        EnumTypeHelper visibilityProvider = EnumTypeHelper.VISIBILITY_TO_STRING;
        JsonWriter.writeConvertedExpression(json, "visibility", visibility, visibilityProvider);
        JsonWriter.writeTemplate(json, "visibility_action", visibilityAction);
        JsonWriter.writeTemplateList(json, "visibility_actions", visibilityActions);
        JsonWriter.writeTemplate(json, "width", width);
        return json;
    }
}
