/*
 * Turns one JSON object describing a gif element into per-key TemplateFields, optionally layered
 * over a parent template of the same class, and later turns those fields into either a GifImage or
 * JSON again. The constructor picks a JsonParser reader for each key by its kind: nested template,
 * list, enum or other expression, URL, plain string, or the keyless trigger list. Each reader gets
 * the parent's matching field, the logger and the static validators. resolve walks the same keys
 * through TemplateResolver against rawData and fills gaps in some properties with static defaults,
 * while toJson sends each field through the matching JsonWriter call. The static initializer
 * builds the defaults, validators and aliases once for the class, and neither resolve nor toJson
 * reassigns the final fields, so both can run repeatedly on one template.
 */
package unnamed;

import com.yandex.div2.DivAlignmentHorizontal;
import com.yandex.div2.DivAlignmentVertical;
import com.yandex.div2.DivAnimation$Name;
import com.yandex.div2.DivImageScale;
import com.yandex.div2.DivTransitionTrigger;
import com.yandex.div2.DivVisibility;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Template for the "gif" element. Each field is a TemplateField holding what was read from JSON or
 * inherited from a parent template. resolve builds the GifImage from it, and toJson writes the
 * fields back with a "type" of "gif".
 */
public final class GifImageTemplate implements JSONSerializable, JsonTemplate {

    /**
     * Static finals assigned exactly once in the static block below; Java runs that block at class
     * initialisation, so each is set before the first constructor or resolve call.
     */
    public static final DivAnimation DEFAULT_ACTION_ANIMATION;
    /**
     * A constant 1.0 that resolve passes when alpha comes back null, so a gif with no alpha key
     * and no inherited alpha is built with 1.0.
     */
    public static final Expression DEFAULT_ALPHA;
    /**
     * Both content-alignment defaults are CENTER; the plain alignment_horizontal and
     * alignment_vertical keys have no counterpart among these constants.
     */
    public static final Expression DEFAULT_CONTENT_ALIGNMENT_HORIZONTAL;
    public static final Expression DEFAULT_CONTENT_ALIGNMENT_VERTICAL;
    /**
     * Declared as DivWrapContentSize while DEFAULT_WIDTH is a DivMatchParentSize, so an unset
     * height and an unset width get different sizing kinds; resolve chooses between each default
     * and the resolved DivSize with a ternary.
     */
    public static final DivWrapContentSize DEFAULT_HEIGHT;
    public static final Expression DEFAULT_PLACEHOLDER_COLOR;
    public static final Expression DEFAULT_PRELOAD_REQUIRED;
    /**
     * FILL is the scale a gif is built with when scale is neither in the JSON nor inherited.
     */
    public static final Expression DEFAULT_SCALE;
    /**
     * VISIBLE is substituted by resolve when the visibility expression comes back null.
     */
    public static final Expression DEFAULT_VISIBILITY;
    public static final DivMatchParentSize DEFAULT_WIDTH;

    /**
     * Enum validators, each pairing the full values() list of one enum with a converter; the
     * constructor hands them to readOptionalExpression as the last argument for the enum-valued
     * keys.
     */
    public static final TypeValidator ALIGNMENT_HORIZONTAL_VALIDATOR_;
    public static final TypeValidator ALIGNMENT_VERTICAL_VALIDATOR_;
    public static final TypeValidator CONTENT_ALIGNMENT_HORIZONTAL_VALIDATOR_;
    public static final TypeValidator CONTENT_ALIGNMENT_VERTICAL_VALIDATOR_;
    public static final TypeValidator SCALE_VALIDATOR_;
    public static final TypeValidator VISIBILITY_VALIDATOR_;

    /**
     * ALPHA_LIST_VALIDATOR, COLUMN_SPAN_LIST_VALIDATOR, ROW_SPAN_LIST_VALIDATOR and
     * TRANSITION_TRIGGERS_LIST_VALIDATOR go to the constructor's readers, and
     * TRANSITION_TRIGGERS_VALIDATOR goes to resolveTriggers in resolve.
     */
    public static final ListValidator ALPHA_LIST_VALIDATOR;
    public static final ListValidator ALPHA_VALIDATOR;
    public static final ListValidator COLUMN_SPAN_LIST_VALIDATOR;
    public static final ListValidator COLUMN_SPAN_VALIDATOR;
    public static final ListValidator ROW_SPAN_LIST_VALIDATOR;
    public static final ListValidator ROW_SPAN_VALIDATOR;
    public static final ListValidator TRANSITION_TRIGGERS_VALIDATOR;
    public static final ListValidator TRANSITION_TRIGGERS_LIST_VALIDATOR;

    /**
     * Passed as the last argument of resolve's TemplateResolver calls for accessibility through
     * aspect; the later keys use the ItemValidator and ListValidatorItem aliases below in that
     * same slot.
     */
    public static final ListResolver ACCESSIBILITY_RESOLVER;
    public static final ListResolver ACTION_RESOLVER;
    public static final ListResolver ACTION_ANIMATION_RESOLVER;
    public static final ListResolver ACTIONS_RESOLVER;
    public static final ListResolver ALIGNMENT_HORIZONTAL_RESOLVER;
    public static final ListResolver ALIGNMENT_VERTICAL_RESOLVER;
    public static final ListResolver ALPHA_RESOLVER;
    public static final ListResolver ASPECT_RESOLVER;

    /**
     * One alias per key from background to transition_triggers, each passed in resolve to the
     * TemplateResolver call for the key it is named after.
     */
    public static final ItemValidator BACKGROUND_ITEM_VALIDATOR;
    public static final ItemValidator BORDER_ITEM_VALIDATOR;
    public static final ItemValidator COLUMN_SPAN_ITEM_VALIDATOR;
    public static final ItemValidator CONTENT_ALIGNMENT_HORIZONTAL_ITEM_VALIDATOR;
    public static final ItemValidator CONTENT_ALIGNMENT_VERTICAL_ITEM_VALIDATOR;
    public static final ItemValidator DISAPPEAR_ACTIONS_ITEM_VALIDATOR;
    public static final ItemValidator DOUBLETAP_ACTIONS_ITEM_VALIDATOR;
    public static final ItemValidator EXTENSIONS_ITEM_VALIDATOR;
    public static final ItemValidator FOCUS_ITEM_VALIDATOR;
    /**
     * Goes to resolveUrl rather than resolveExpression, matching the URL reader used for gif_url
     * in the constructor.
     */
    public static final ItemValidator GIF_URL_ITEM_VALIDATOR;
    public static final ItemValidator HEIGHT_ITEM_VALIDATOR;
    /**
     * Used for id, whose resolved value is cast to String instead of Expression.
     */
    public static final ItemValidator ID_ITEM_VALIDATOR;
    public static final ItemValidator LAYOUT_PROVIDER_ITEM_VALIDATOR;
    public static final ItemValidator LONGTAP_ACTIONS_ITEM_VALIDATOR;
    public static final ItemValidator MARGINS_ITEM_VALIDATOR;
    public static final ItemValidator PADDINGS_ITEM_VALIDATOR;
    public static final ItemValidator PLACEHOLDER_COLOR_ITEM_VALIDATOR;
    public static final ItemValidator PRELOAD_REQUIRED_ITEM_VALIDATOR;
    public static final ItemValidator PREVIEW_ITEM_VALIDATOR;
    public static final ItemValidator REUSE_ID_ITEM_VALIDATOR;
    public static final ItemValidator ROW_SPAN_ITEM_VALIDATOR;
    public static final ItemValidator SCALE_ITEM_VALIDATOR;
    public static final ItemValidator SELECTED_ACTIONS_ITEM_VALIDATOR;
    public static final ItemValidator TOOLTIPS_ITEM_VALIDATOR;
    public static final ItemValidator TRANSFORM_ITEM_VALIDATOR;
    public static final ItemValidator TRANSITION_CHANGE_ITEM_VALIDATOR;
    public static final ItemValidator TRANSITION_IN_ITEM_VALIDATOR;
    public static final ItemValidator TRANSITION_OUT_ITEM_VALIDATOR;
    public static final ItemValidator TRANSITION_TRIGGERS_ITEM_VALIDATOR;

    /**
     * Used by resolve for the variables and variable_triggers lists, in place of an ItemValidator.
     */
    public static final ListValidatorItem VARIABLES_LIST_ITEM_VALIDATOR;
    public static final ListValidatorItem VARIABLE_TRIGGERS_LIST_ITEM_VALIDATOR;

    /**
     * Passed by resolve for visibility_actions, visibility_action and visibility;
     * WIDTH_ITEM_VALIDATOR below plays the same role for width.
     */
    public static final ListValidatorItem VISIBILITY_ACTIONS_ITEM_VALIDATOR;
    public static final ListValidatorItem VISIBILITY_ACTION_ITEM_VALIDATOR;
    public static final ListValidatorItem VISIBILITY_ITEM_VALIDATOR;

    public static final ListValidatorItem WIDTH_ITEM_VALIDATOR;

    /**
     * Each field is final and set exactly once in the constructor, one per JSON key, named after
     * the snake_case key it reads.
     */
    public final TemplateField accessibility;

    /**
     * A single action read through ActionTemplate.PARSER; actions, doubletap_actions,
     * longtap_actions and selected_actions are lists read with that same parser.
     */
    public final TemplateField action;

    /**
     * Resolved to a DivAnimation; when that is null, resolve passes DEFAULT_ACTION_ANIMATION
     * instead.
     */
    public final TemplateField actionAnimation;

    public final TemplateField actions;

    /**
     * Enum-valued expressions; unlike contentAlignmentHorizontal and contentAlignmentVertical,
     * resolve gives them no default.
     */
    public final TemplateField alignmentHorizontal;
    public final TemplateField alignmentVertical;
    /**
     * Numeric expression read with ALPHA_CONVERTER and ALPHA_LIST_VALIDATOR and written back by
     * writeExpression rather than writeEnum.
     */
    public final TemplateField alpha;

    public final TemplateField aspect;

    public final TemplateField background;

    public final TemplateField border;
    /**
     * column_span and row_span are read with one converter but separate list validators.
     */
    public final TemplateField columnSpan;
    public final TemplateField contentAlignmentHorizontal;
    public final TemplateField contentAlignmentVertical;

    public final TemplateField disappearActions;

    public final TemplateField doubletapActions;

    public final TemplateField extensions;

    public final TemplateField focus;
    /**
     * Read with readOptionalUrl and resolved with resolveUrl; toJson writes it through writeEnum
     * with GIF_URL_WRITE_CONVERTER.
     */
    public final TemplateField gifUrl;

    /**
     * Nested SizeTemplate; when it resolves to null, resolve uses DEFAULT_HEIGHT.
     */
    public final TemplateField height;
    public final TemplateField id;

    public final TemplateField layoutProvider;

    public final TemplateField longtapActions;

    /**
     * margins and paddings both parse through MarginTemplate and both resolve to Margins.
     */
    public final TemplateField margins;

    public final TemplateField paddings;
    /**
     * Integer-typed expression checked with VariableValidator.COLOR; DEFAULT_PLACEHOLDER_COLOR
     * fills in when it resolves to null.
     */
    public final TemplateField placeholderColor;
    public final TemplateField preloadRequired;
    /**
     * preview and reuseId are string expressions sharing VariableValidator.PREVIEW and getting no
     * default in resolve.
     */
    public final TemplateField preview;
    public final TemplateField reuseId;
    public final TemplateField rowSpan;
    /**
     * Enum expression over DivImageScale values; FILL is substituted when it resolves to null.
     */
    public final TemplateField scale;

    public final TemplateField selectedActions;

    public final TemplateField tooltips;

    public final TemplateField transform;

    public final TemplateField transitionChange;

    public final TemplateField transitionIn;

    public final TemplateField transitionOut;
    /**
     * Enum list held without a key; the constructor, resolve and toJson each handle it with a
     * keyless call.
     */
    public final TemplateField transitionTriggers;
    public final TemplateField variableTriggers;
    public final TemplateField variables;
    public final TemplateField visibility;

    /**
     * A single visibility action; visibilityActions below holds a list parsed through the same
     * VisibilityActionTemplate provider.
     */
    public final TemplateField visibilityAction;

    public final TemplateField visibilityActions;

    /**
     * Parsed through the same SizeTemplate as height, but defaulting to a match-parent size rather
     * than wrap-content.
     */
    public final TemplateField width;

    static {
        // The DEFAULT_ constants below are what resolve substitutes when a field resolves to null.
        // DEFAULT_ACTION_ANIMATION is built from these four constants in this argument order:
        // 100L, 0.6, FADE and 1.0.
        final Expression duration = Expressions.constant(100L);
        final Expression alpha = Expressions.constant(0.6d);
        final Expression animationName = Expressions.constant(DivAnimation$Name.FADE);
        final Expression scale = Expressions.constant(1.0d);
        // All four arguments are Expressions and positional, so swapping alpha and scale, both
        // Double constants, would still compile.
        DEFAULT_ACTION_ANIMATION = new DivAnimation(duration, alpha, animationName, scale);
        DEFAULT_ALPHA = Expressions.constant(1.0d);
        DEFAULT_CONTENT_ALIGNMENT_HORIZONTAL = Expressions.constant(DivAlignmentHorizontal.CENTER);
        DEFAULT_CONTENT_ALIGNMENT_VERTICAL = Expressions.constant(DivAlignmentVertical.CENTER);

        // DEFAULT_HEIGHT wraps a DivWrapContentSizeTemplate whose three arguments are all null.
        final DivWrapContentSizeTemplate defaultWrapContentSizeTemplate = new DivWrapContentSizeTemplate(null, null, null);
        DEFAULT_HEIGHT = new DivWrapContentSize(defaultWrapContentSizeTemplate);

        // Used when placeholder_color resolves to null.
        DEFAULT_PLACEHOLDER_COLOR = Expressions.constant(0x14000000);
        DEFAULT_PRELOAD_REQUIRED = Expressions.constant(false);
        DEFAULT_SCALE = Expressions.constant(DivImageScale.FILL);
        DEFAULT_VISIBILITY = Expressions.constant(DivVisibility.VISIBLE);

        // DEFAULT_WIDTH wraps a DivMatchParentSizeTemplate whose single argument is null.
        final DivMatchParentSizeTemplate defaultMatchParentSizeTemplate = new DivMatchParentSizeTemplate(null);
        DEFAULT_WIDTH = new DivMatchParentSize(defaultMatchParentSizeTemplate);

        // Each enum validator gets the full values() list of its enum plus a field-specific
        // converter. Horizontal and content-horizontal share DivAlignmentHorizontal values but
        // keep separate converters, and likewise for vertical.
        ALIGNMENT_HORIZONTAL_VALIDATOR_ = ValidatorFactory.create(ArrayConversions.toList(DivAlignmentHorizontal.values()), EnumValueConverter.ALIGNMENT_HORIZONTAL_CONVERTER);
        ALIGNMENT_VERTICAL_VALIDATOR_ = ValidatorFactory.create(ArrayConversions.toList(DivAlignmentVertical.values()), EnumValueConverter.ALIGNMENT_VERTICAL_CONVERTER);
        CONTENT_ALIGNMENT_HORIZONTAL_VALIDATOR_ = ValidatorFactory.create(ArrayConversions.toList(DivAlignmentHorizontal.values()), EnumValueConverter.CONTENT_ALIGNMENT_HORIZONTAL_CONVERTER);
        CONTENT_ALIGNMENT_VERTICAL_VALIDATOR_ = ValidatorFactory.create(ArrayConversions.toList(DivAlignmentVertical.values()), EnumValueConverter.CONTENT_ALIGNMENT_VERTICAL_CONVERTER);
        SCALE_VALIDATOR_ = ValidatorFactory.create(ArrayConversions.toList(DivImageScale.values()), EnumValueConverter.SCALE_CONVERTER);
        VISIBILITY_VALIDATOR_ = ValidatorFactory.create(ArrayConversions.toList(DivVisibility.values()), EnumValueConverter.VISIBILITY_CONVERTER);

        // Each instance gets its own integer argument, 6 through 13, in declaration order.
        ALPHA_LIST_VALIDATOR = new ListValidator(6);
        ALPHA_VALIDATOR = new ListValidator(7);
        COLUMN_SPAN_LIST_VALIDATOR = new ListValidator(8);
        COLUMN_SPAN_VALIDATOR = new ListValidator(9);
        ROW_SPAN_LIST_VALIDATOR = new ListValidator(10);
        ROW_SPAN_VALIDATOR = new ListValidator(11);
        TRANSITION_TRIGGERS_VALIDATOR = new ListValidator(12);
        TRANSITION_TRIGGERS_LIST_VALIDATOR = new ListValidator(13);

        // The resolvers and validators below alias shared constants, so every GifImageTemplate
        // uses the same instances.
        ACCESSIBILITY_RESOLVER = ListResolver.ACCESSIBILITY;
        ACTION_RESOLVER = ListResolver.ACTION;
        ACTION_ANIMATION_RESOLVER = ListResolver.ACTION_ANIMATION;
        ACTIONS_RESOLVER = ListResolver.ACTIONS;
        ALIGNMENT_HORIZONTAL_RESOLVER = ListResolver.ALIGNMENT_HORIZONTAL;
        ALIGNMENT_VERTICAL_RESOLVER = ListResolver.ALIGNMENT_VERTICAL;
        ALPHA_RESOLVER = ListResolver.ALPHA;
        ASPECT_RESOLVER = ListResolver.ASPECT;

        // Every line from here to the end of the block is a plain alias of another class's
        // constant and reads no field of this class, so their relative order does not matter.
        BACKGROUND_ITEM_VALIDATOR = ItemValidator.BACKGROUND;
        BORDER_ITEM_VALIDATOR = ItemValidator.BORDER;
        COLUMN_SPAN_ITEM_VALIDATOR = ItemValidator.COLUMN_SPAN;
        CONTENT_ALIGNMENT_HORIZONTAL_ITEM_VALIDATOR = ItemValidator.CONTENT_ALIGNMENT_HORIZONTAL;
        CONTENT_ALIGNMENT_VERTICAL_ITEM_VALIDATOR = ItemValidator.CONTENT_ALIGNMENT_VERTICAL;
        DISAPPEAR_ACTIONS_ITEM_VALIDATOR = ItemValidator.DISAPPEAR_ACTIONS;
        DOUBLETAP_ACTIONS_ITEM_VALIDATOR = ItemValidator.DOUBLETAP_ACTIONS;
        EXTENSIONS_ITEM_VALIDATOR = ItemValidator.EXTENSIONS;
        FOCUS_ITEM_VALIDATOR = ItemValidator.FOCUS;
        GIF_URL_ITEM_VALIDATOR = ItemValidator.GIF_URL;
        HEIGHT_ITEM_VALIDATOR = ItemValidator.HEIGHT;
        ID_ITEM_VALIDATOR = ItemValidator.ID;
        LAYOUT_PROVIDER_ITEM_VALIDATOR = ItemValidator.LAYOUT_PROVIDER;
        LONGTAP_ACTIONS_ITEM_VALIDATOR = ItemValidator.LONGTAP_ACTIONS;
        MARGINS_ITEM_VALIDATOR = ItemValidator.MARGINS;
        PADDINGS_ITEM_VALIDATOR = ItemValidator.PADDINGS;
        PLACEHOLDER_COLOR_ITEM_VALIDATOR = ItemValidator.PLACEHOLDER_COLOR;
        PRELOAD_REQUIRED_ITEM_VALIDATOR = ItemValidator.PRELOAD_REQUIRED;
        PREVIEW_ITEM_VALIDATOR = ItemValidator.PREVIEW;
        REUSE_ID_ITEM_VALIDATOR = ItemValidator.REUSE_ID;
        ROW_SPAN_ITEM_VALIDATOR = ItemValidator.ROW_SPAN;
        SCALE_ITEM_VALIDATOR = ItemValidator.SCALE;
        SELECTED_ACTIONS_ITEM_VALIDATOR = ItemValidator.SELECTED_ACTIONS;
        TOOLTIPS_ITEM_VALIDATOR = ItemValidator.TOOLTIPS;
        TRANSFORM_ITEM_VALIDATOR = ItemValidator.TRANSFORM;
        TRANSITION_CHANGE_ITEM_VALIDATOR = ItemValidator.TRANSITION_CHANGE;
        TRANSITION_IN_ITEM_VALIDATOR = ItemValidator.TRANSITION_IN;
        TRANSITION_OUT_ITEM_VALIDATOR = ItemValidator.TRANSITION_OUT;
        TRANSITION_TRIGGERS_ITEM_VALIDATOR = ItemValidator.TRANSITION_TRIGGERS;
        // The VISIBILITY, VISIBILITY_ACTION(S), WIDTH, VARIABLES and VARIABLE_TRIGGERS aliases
        // come from ListValidatorItem rather than ItemValidator, matching their declared field
        // types.
        VISIBILITY_ACTIONS_ITEM_VALIDATOR = ListValidatorItem.VISIBILITY_ACTIONS;
        VISIBILITY_ACTION_ITEM_VALIDATOR = ListValidatorItem.VISIBILITY_ACTION;
        VISIBILITY_ITEM_VALIDATOR = ListValidatorItem.VISIBILITY;
        WIDTH_ITEM_VALIDATOR = ListValidatorItem.WIDTH;
        VARIABLES_LIST_ITEM_VALIDATOR = ListValidatorItem.VARIABLES;
        VARIABLE_TRIGGERS_LIST_ITEM_VALIDATOR = ListValidatorItem.VARIABLE_TRIGGERS;
    }

    /**
     * Reads each field from its own key in json. When parent is non-null, the parent's matching
     * field is handed to the reader as the fallback. With a null parent there is nothing to
     * inherit. topLevel, the logger and, for nested templates, env are passed unchanged to every
     * reader.
     */
    public GifImageTemplate(ParsingEnvironment env, GifImageTemplate parent, boolean topLevel, JSONObject json) {

        // env.getLogger() runs unconditionally, so a null env throws NullPointerException before
        // any key is read; the one logger obtained here is passed to every reader below.
        final ParsingLogger logger = env.getLogger();

        // ACCESSIBILITY
        final TemplateField parent_accessibility = parent != null ? parent.accessibility : null;

        // Nested object fields use readOptionalTemplate with the nested template's parser and env.
        // List fields below use readOptionalList in the same way.
        this.accessibility = JsonParser.readOptionalTemplate(json, "accessibility", topLevel, parent_accessibility, AccessibilityTemplate.PARSER.asParser(), logger, env);

        // ACTION
        final TemplateField parent_action = parent != null ? parent.action : null;

        // ActionTemplate.PARSER serves this single action and the four action lists read further
        // down.
        this.action = JsonParser.readOptionalTemplate(json, "action", topLevel, parent_action, ActionTemplate.PARSER.asParser(), logger, env);

        // ACTION ANIMATION
        final TemplateField parent_actionAnimation = parent != null ? parent.actionAnimation : null;

        // Nothing is defaulted at this stage; DEFAULT_ACTION_ANIMATION is applied only in resolve,
        // and toJson writes this field as read.
        this.actionAnimation = JsonParser.readOptionalTemplate(json, "action_animation", topLevel, parent_actionAnimation, AnimationTemplate.INSTANCE.asParser(), logger, env);

        // ACTIONS
        final TemplateField parent_actions = parent != null ? parent.actions : null;

        // actions is the list counterpart of action; the two keys are read independently, each
        // with its own parent field.
        this.actions = JsonParser.readOptionalList(json, "actions", topLevel, parent_actions, ActionTemplate.PARSER.asParser(), logger, env);

        // ALIGNMENT HORIZONTAL
        final TemplateField parent_alignmentHorizontal = parent != null ? parent.alignmentHorizontal : null;
        // The parser for alignment_horizontal; content_alignment_horizontal obtains a separate one
        // from the same DivAlignmentHorizontal source further down.
        final TemplateParser divAlignmentHorizontalParser = DivAlignmentHorizontal.c.asResolver();
        final TypeValidator divAlignmentHorizontal_Validator = ALIGNMENT_HORIZONTAL_VALIDATOR_;
        // Also passed for alignment_vertical below.
        final ValueValidator stringTypeSource = TypeSource.STRING;

        // Enum fields pass the enum's resolver, TypeSource.STRING and the enum validator built in
        // the static block.
        this.alignmentHorizontal = JsonParser.readOptionalExpression(json, "alignment_horizontal", topLevel, parent_alignmentHorizontal, divAlignmentHorizontalParser, stringTypeSource, logger, divAlignmentHorizontal_Validator);

        // ALIGNMENT VERTICAL
        final TemplateField parent_alignmentVertical = parent != null ? parent.alignmentVertical : null;
        // Checks against DivAlignmentVertical values, paired with the vertical converter from the
        // static block.
        final TypeValidator divAlignmentVertical_Validator = ALIGNMENT_VERTICAL_VALIDATOR_;

        // The resolver is created inline here, whereas alignment_horizontal stored its resolver in
        // a local first; the two calls are otherwise parallel.
        this.alignmentVertical = JsonParser.readOptionalExpression(json, "alignment_vertical", topLevel, parent_alignmentVertical, DivAlignmentVertical.c.asResolver(), stringTypeSource, logger, divAlignmentVertical_Validator);

        // ALPHA
        final TemplateField parent_alpha = parent != null ? parent.alpha : null;
        // Fills the converter slot for alpha; column_span and row_span pass COLUMN_SPAN_CONVERTER
        // in the same position.
        final Converter alphaActionTypeClass = Converter.ALPHA_CONVERTER;
        final ListValidator alphaTemplateValidator = ALPHA_LIST_VALIDATOR;

        // alpha and the span fields take a Converter, a ListValidator and a VariableValidator
        // instead of the enum pattern.
        this.alpha = JsonParser.readOptionalExpression(json, "alpha", topLevel, parent_alpha, alphaActionTypeClass, alphaTemplateValidator, logger, VariableValidator.INSTANCE);

        // ASPECT
        final TemplateField parent_aspect = parent != null ? parent.aspect : null;

        // Nested template read through AspectTemplate and cast to Aspect in resolve.
        this.aspect = JsonParser.readOptionalTemplate(json, "aspect", topLevel, parent_aspect, AspectTemplate.INSTANCE.asParser(), logger, env);

        // BACKGROUND
        final TemplateField parent_background = parent != null ? parent.background : null;

        // background is a list while border below is a single template; resolve reads background
        // with resolveList and border with resolveTemplate.
        this.background = JsonParser.readOptionalList(json, "background", topLevel, parent_background, BackgroundTemplate.INSTANCE.asParser(), logger, env);

        // BORDER
        final TemplateField parent_border = parent != null ? parent.border : null;

        this.border = JsonParser.readOptionalTemplate(json, "border", topLevel, parent_border, BorderTemplate.INSTANCE.asParser(), logger, env);

        // COLUMN SPAN
        final TemplateField parent_columnSpan = parent != null ? parent.columnSpan : null;
        // row_span reads with this same converter, so a change here affects both span fields.
        final Converter columnSpanTypeClass = Converter.COLUMN_SPAN_CONVERTER;
        // column_span's own list validator; row_span shares the converter above but passes
        // ROW_SPAN_LIST_VALIDATOR.
        final ListValidator listValidator = COLUMN_SPAN_LIST_VALIDATOR;

        // Takes VariableValidator.INTEGER, whereas alpha takes VariableValidator.INSTANCE in the
        // same slot.
        this.columnSpan = JsonParser.readOptionalExpression(json, "column_span", topLevel, parent_columnSpan, columnSpanTypeClass, listValidator, logger, VariableValidator.INTEGER);

        // CONTENT ALIGNMENT HORIZONTAL
        final TemplateField parent_contentAlignmentHorizontal = parent != null ? parent.contentAlignmentHorizontal : null;
        // Held as a ParserProvider local, while the vertical block below holds its counterpart as
        // an EnumParserProvider.
        final ParserProvider converterCreator = DivAlignmentHorizontal.c;
        final TemplateParser contentAlignmentHorizontalParser = converterCreator.asResolver();
        final TypeValidator contentAlignmentHorizontalValidator = CONTENT_ALIGNMENT_HORIZONTAL_VALIDATOR_;
        // This TypeSource.STRING local is reused below by gif_url, placeholder_color,
        // preload_required, scale and visibility. Replacing it here changes how all of those are
        // read, not just content_alignment_horizontal.
        final ValueValidator horizontalTypeSource = TypeSource.STRING;

        // Passes CONTENT_ALIGNMENT_HORIZONTAL_VALIDATOR_, a separate instance from the
        // alignment_horizontal validator though both list the same enum values.
        this.contentAlignmentHorizontal = JsonParser.readOptionalExpression(json, "content_alignment_horizontal", topLevel, parent_contentAlignmentHorizontal, contentAlignmentHorizontalParser, horizontalTypeSource, logger, contentAlignmentHorizontalValidator);

        // CONTENT ALIGNMENT VERTICAL
        final TemplateField parent_contentAlignmentVertical = parent != null ? parent.contentAlignmentVertical : null;
        final EnumParserProvider verticalConverterCreator = DivAlignmentVertical.c;
        final TypeValidator contentAlignmentVerticalValidator = CONTENT_ALIGNMENT_VERTICAL_VALIDATOR_;
        // A TypeSource.STRING local used only by content_alignment_vertical; the later fields
        // reuse horizontalTypeSource instead.
        final ValueValidator verticalTypeSource = TypeSource.STRING;

        this.contentAlignmentVertical = JsonParser.readOptionalExpression(json, "content_alignment_vertical", topLevel, parent_contentAlignmentVertical, verticalConverterCreator.asResolver(), verticalTypeSource, logger, contentAlignmentVerticalValidator);

        // DISAPPEAR ACTIONS
        final TemplateField parent_disappearActions = parent != null ? parent.disappearActions : null;

        // Each disappear action parses through DisappearActionTemplate; resolve gathers them with
        // resolveList.
        this.disappearActions = JsonParser.readOptionalList(json, "disappear_actions", topLevel, parent_disappearActions, DisappearActionTemplate.INSTANCE.asParser(), logger, env);

        // DOUBLETAP ACTIONS
        final TemplateField parent_doubletapActions = parent != null ? parent.doubletapActions : null;

        this.doubletapActions = JsonParser.readOptionalList(json, "doubletap_actions", topLevel, parent_doubletapActions, ActionTemplate.PARSER.asParser(), logger, env);

        // EXTENSIONS
        final TemplateField parent_extensions = parent != null ? parent.extensions : null;

        // extensions is a list of ExtensionTemplate entries, paired in resolve with
        // EXTENSIONS_ITEM_VALIDATOR.
        this.extensions = JsonParser.readOptionalList(json, "extensions", topLevel, parent_extensions, ExtensionTemplate.INSTANCE.asParser(), logger, env);

        // FOCUS
        final TemplateField parent_focus = parent != null ? parent.focus : null;

        // A single nested focus template, cast to Focus in resolve and written back with
        // writeTemplate.
        this.focus = JsonParser.readOptionalTemplate(json, "focus", topLevel, parent_focus, FocusTemplate.INSTANCE.asParser(), logger, env);

        // GIF URL
        final TemplateField parent_gifUrl = parent != null ? parent.gifUrl : null;
        // Read converter for gif_url; toJson uses the separate GIF_URL_WRITE_CONVERTER, so a
        // change to how URLs are read needs the write side checked too.
        final Converter uriTypeCreator = Converter.GIF_URL_CONVERTER;

        // horizontalTypeSource comes from the content alignment block. Moving or renaming that
        // block breaks this line and the four later fields that share it.
        this.gifUrl = JsonParser.readOptionalUrl(json, "gif_url", topLevel, parent_gifUrl, uriTypeCreator, horizontalTypeSource, logger, VariableValidator.URL);

        // HEIGHT
        final TemplateField parent_height = parent != null ? parent.height : null;
        // Height and width both parse through this one SizeTemplate provider.
        final CreatorProvider sizeTemplate = SizeTemplate.INSTANCE;

        // The same SizeTemplate parser reads width at the end of the constructor; resolve falls
        // back to DEFAULT_HEIGHT here and DEFAULT_WIDTH there.
        this.height = JsonParser.readOptionalTemplate(json, "height", topLevel, parent_height, sizeTemplate.asParser(), logger, env);

        // ID
        final TemplateField parent_id = parent != null ? parent.id : null;

        // Plain string with TypeSource.ID, not an expression. resolve casts it to String and
        // toJson writes it with writeString.
        this.id = JsonParser.readOptionalString(json, "id", topLevel, parent_id, TypeSource.ID, logger);

        // LAYOUT PROVIDER
        final TemplateField parent_layoutProvider = parent != null ? parent.layoutProvider : null;

        // Nested template read through LayoutProviderTemplate and resolved to LayoutProvider.
        this.layoutProvider = JsonParser.readOptionalTemplate(json, "layout_provider", topLevel, parent_layoutProvider, LayoutProviderTemplate.INSTANCE.asParser(), logger, env);

        // LONGTAP ACTIONS
        final TemplateField parent_longtapActions = parent != null ? parent.longtapActions : null;

        // Fourth use of ActionTemplate.PARSER, here for the longtap_actions list.
        this.longtapActions = JsonParser.readOptionalList(json, "longtap_actions", topLevel, parent_longtapActions, ActionTemplate.PARSER.asParser(), logger, env);

        // MARGINS
        final TemplateField parent_margins = parent != null ? parent.margins : null;
        // Margins and paddings both parse through this one MarginTemplate provider, and resolve
        // casts both to Margins.
        final ParserProvider marginTemplate = MarginTemplate.INSTANCE;

        this.margins = JsonParser.readOptionalTemplate(json, "margins", topLevel, parent_margins, marginTemplate.asParser(), logger, env);

        // PADDINGS
        final TemplateField parent_paddings = parent != null ? parent.paddings : null;

        // Same provider as margins, but a separate key and a separate parent field, so inheriting
        // margins does not inherit paddings.
        this.paddings = JsonParser.readOptionalTemplate(json, "paddings", topLevel, parent_paddings, marginTemplate.asParser(), logger, env);

        // PLACEHOLDER COLOR
        final TemplateField parent_placeholderColor = parent != null ? parent.placeholderColor : null;
        // Converter slot for placeholder_color; toJson writes it back with
        // PLACEHOLDER_COLOR_WRITE_CONVERTER instead.
        final Converter integerTypeCreator = Converter.PLACEHOLDER_COLOR_CONVERTER;

        // Shares horizontalTypeSource with the enum fields even though its value goes through an
        // integer converter and the COLOR validator.
        this.placeholderColor = JsonParser.readOptionalExpression(json, "placeholder_color", topLevel, parent_placeholderColor, integerTypeCreator, horizontalTypeSource, logger, VariableValidator.COLOR);

        // PRELOAD REQUIRED
        final TemplateField parent_preloadRequired = parent != null ? parent.preloadRequired : null;
        final Converter booleanTypeCreator = Converter.PRELOAD_REQUIRED_CONVERTER;

        // VariableValidator.BOOLEAN pairs with PRELOAD_REQUIRED_CONVERTER; when unset, resolve
        // supplies DEFAULT_PRELOAD_REQUIRED, which is false.
        this.preloadRequired = JsonParser.readOptionalExpression(json, "preload_required", topLevel, parent_preloadRequired, booleanTypeCreator, horizontalTypeSource, logger, VariableValidator.BOOLEAN);

        // PREVIEW
        final TemplateField parent_preview = parent != null ? parent.preview : null;
        // preview and reuse_id share this validator.
        final TemplateValidator previewValidator = VariableValidator.PREVIEW;

        // preview and reuse_id are string expressions and take no TypeSource.
        this.preview = JsonParser.readOptionalStringExpression(json, "preview", topLevel, parent_preview, logger, previewValidator);

        // REUSE ID
        final TemplateField parent_reuseId = parent != null ? parent.reuseId : null;

        // Reuses previewValidator from the preview block, so changing that local changes how both
        // keys are checked.
        this.reuseId = JsonParser.readOptionalStringExpression(json, "reuse_id", topLevel, parent_reuseId, logger, previewValidator);

        // ROW SPAN
        final TemplateField parent_rowSpan = parent != null ? parent.rowSpan : null;
        final ListValidator rowSpanValidator = ROW_SPAN_LIST_VALIDATOR;

        // columnSpanTypeClass comes from the column_span block, which has to stay above this line
        // for the local to be in scope.
        this.rowSpan = JsonParser.readOptionalExpression(json, "row_span", topLevel, parent_rowSpan, columnSpanTypeClass, rowSpanValidator, logger, VariableValidator.INTEGER);

        // SCALE
        final TemplateField parent_scale = parent != null ? parent.scale : null;
        final TypeValidator divImageScaleValidator = SCALE_VALIDATOR_;

        // Shares horizontalTypeSource; when this resolves to null, the built GifImage gets
        // DEFAULT_SCALE, FILL.
        this.scale = JsonParser.readOptionalExpression(json, "scale", topLevel, parent_scale, DivImageScale.c.asResolver(), horizontalTypeSource, logger, divImageScaleValidator);

        // SELECTED ACTIONS
        final TemplateField parent_selectedActions = parent != null ? parent.selectedActions : null;

        // selected_actions is another ActionTemplate list, resolved with
        // SELECTED_ACTIONS_ITEM_VALIDATOR.
        this.selectedActions = JsonParser.readOptionalList(json, "selected_actions", topLevel, parent_selectedActions, ActionTemplate.PARSER.asParser(), logger, env);

        // TOOLTIPS
        final TemplateField parent_tooltips = parent != null ? parent.tooltips : null;

        // Each tooltip parses through TooltipTemplate; the list resolves with resolveList.
        this.tooltips = JsonParser.readOptionalList(json, "tooltips", topLevel, parent_tooltips, TooltipTemplate.INSTANCE.asParser(), logger, env);

        // TRANSFORM
        final TemplateField parent_transform = parent != null ? parent.transform : null;

        // Single nested template, cast to Transform in resolve.
        this.transform = JsonParser.readOptionalTemplate(json, "transform", topLevel, parent_transform, TransformTemplate.INSTANCE.asParser(), logger, env);

        // TRANSITION CHANGE
        final TemplateField parent_transitionChange = parent != null ? parent.transitionChange : null;

        // Uses TransitionChangeTemplate, a different provider from the one shared by transition_in
        // and transition_out.
        this.transitionChange = JsonParser.readOptionalTemplate(json, "transition_change", topLevel, parent_transitionChange, TransitionChangeTemplate.INSTANCE.asParser(), logger, env);

        // TRANSITION IN
        final TemplateField parent_transitionIn = parent != null ? parent.transitionIn : null;
        // transition_in and transition_out share this provider, and resolve casts both to
        // Transition.
        final ParserProvider transitionTemplate = TransitionTemplate.INSTANCE;

        this.transitionIn = JsonParser.readOptionalTemplate(json, "transition_in", topLevel, parent_transitionIn, transitionTemplate.asParser(), logger, env);

        // TRANSITION OUT
        final TemplateField parent_transitionOut = parent != null ? parent.transitionOut : null;

        // transition_out reads its own key and parent field through the provider shared with
        // transition_in.
        this.transitionOut = JsonParser.readOptionalTemplate(json, "transition_out", topLevel, parent_transitionOut, transitionTemplate.asParser(), logger, env);

        // TRANSITION TRIGGERS
        final TemplateField parent_transitionTriggers = parent != null ? parent.transitionTriggers : null;
        // The list validator used when reading; resolve passes TRANSITION_TRIGGERS_VALIDATOR in
        // its place.
        final ListValidator divTransitionTriggerListValidator = TRANSITION_TRIGGERS_LIST_VALIDATOR;

        // Transition triggers are the only field read without a key argument. toJson writes them
        // with the matching no-key writer and resolve reads them with resolveTriggers, so these
        // three calls must change together.
        this.transitionTriggers = JsonParser.readOptionalListNoKey(json, topLevel, parent_transitionTriggers, DivTransitionTrigger.c.asResolver(), divTransitionTriggerListValidator, logger);

        // VARIABLE TRIGGERS
        final TemplateField parent_variableTriggers = parent != null ? parent.variableTriggers : null;

        // variable_triggers parse through VariableTriggerTemplate and resolve with a
        // ListValidatorItem constant.
        this.variableTriggers = JsonParser.readOptionalList(json, "variable_triggers", topLevel, parent_variableTriggers, VariableTriggerTemplate.INSTANCE.asParser(), logger, env);

        // VARIABLES
        final TemplateField parent_variables = parent != null ? parent.variables : null;

        // variables parse through VariableTemplate, resolved like variable_triggers.
        this.variables = JsonParser.readOptionalList(json, "variables", topLevel, parent_variables, VariableTemplate.INSTANCE.asParser(), logger, env);

        // VISIBILITY
        final TemplateField parent_visibility = parent != null ? parent.visibility : null;
        final TypeValidator divVisibilityValidator = VISIBILITY_VALIDATOR_;

        // Last reuse of horizontalTypeSource; when unset, resolve supplies DEFAULT_VISIBILITY,
        // VISIBLE.
        this.visibility = JsonParser.readOptionalExpression(json, "visibility", topLevel, parent_visibility, DivVisibility.c.asResolver(), horizontalTypeSource, logger, divVisibilityValidator);

        // VISIBILITY ACTION
        final TemplateField parent_visibilityAction = parent != null ? parent.visibilityAction : null;
        // The single visibility_action and each entry of visibility_actions parse through this
        // same provider.
        final CreatorProvider visibilityActionTemplate = VisibilityActionTemplate.INSTANCE;

        this.visibilityAction = JsonParser.readOptionalTemplate(json, "visibility_action", topLevel, parent_visibilityAction, visibilityActionTemplate.asParser(), logger, env);

        // VISIBILITY ACTIONS
        final TemplateField parent_visibilityActions = parent != null ? parent.visibilityActions : null;

        // Both visibility_action and visibility_actions can be read from one object; resolve
        // passes them to GifImage as separate arguments.
        this.visibilityActions = JsonParser.readOptionalList(json, "visibility_actions", topLevel, parent_visibilityActions, visibilityActionTemplate.asParser(), logger, env);

        // WIDTH
        final TemplateField parent_width = parent != null ? parent.width : null;

        // Last field read; if width later resolves to null, resolve puts DEFAULT_WIDTH in its
        // place.
        this.width = JsonParser.readOptionalTemplate(json, "width", topLevel, parent_width, sizeTemplate.asParser(), logger, env);
    }

    /**
     * Resolves every field against rawData and builds the GifImage. Only action_animation, alpha,
     * content_alignment_horizontal, content_alignment_vertical, height, placeholder_color,
     * preload_required, scale, visibility and width fall back to a DEFAULT_ constant when they
     * resolve to null. Every other argument, including alignment_horizontal and
     * alignment_vertical, is passed on as resolved and may be null. The defaults are static, so
     * every resolved GifImage shares the same instances.
     */
    @Override
    public GifImage resolve(ParsingEnvironment env, JSONObject rawData) {

        // Each call gets the field, env, the same JSON key the constructor read, rawData and a
        // per-key helper from the static block, and the result is cast to the type GifImage
        // expects.
        final Accessibility accessibilityTemplate = (Accessibility) TemplateResolver.resolveTemplate(accessibility, env, "accessibility", rawData, ACCESSIBILITY_RESOLVER);
        final Action actionTemplate = (Action) TemplateResolver.resolveTemplate(action, env, "action", rawData, ACTION_RESOLVER);
        // Kept possibly null here; the null check is made in the GifImage argument list, where
        // DEFAULT_ACTION_ANIMATION replaces it.
        final DivAnimation actionAnimation = (DivAnimation) TemplateResolver.resolveTemplate(this.actionAnimation, env, "action_animation", rawData, ACTION_ANIMATION_RESOLVER);
        // Comes back as a raw List; resolveList handles every list field that has a key.
        final List list = TemplateResolver.resolveList(actions, env, "actions", rawData, ACTIONS_RESOLVER);
        final Expression alignmentHorizontal = (Expression) TemplateResolver.resolveExpression(this.alignmentHorizontal, env, "alignment_horizontal", rawData, ALIGNMENT_HORIZONTAL_RESOLVER);
        final Expression alignmentVertical = (Expression) TemplateResolver.resolveExpression(this.alignmentVertical, env, "alignment_vertical", rawData, ALIGNMENT_VERTICAL_RESOLVER);
        // Example: if this comes back null, say for a gif with no alpha key and no parent, the
        // argument list passes DEFAULT_ALPHA, 1.0, instead.
        final Expression alpha = (Expression) TemplateResolver.resolveExpression(this.alpha, env, "alpha", rawData, ALPHA_RESOLVER);
        final Aspect aspectTemplate = (Aspect) TemplateResolver.resolveTemplate(aspect, env, "aspect", rawData, ASPECT_RESOLVER);
        // background is resolved with BACKGROUND_ITEM_VALIDATOR in the helper slot, the first key
        // to use an ItemValidator alias there.
        final List list2 = TemplateResolver.resolveList(background, env, "background", rawData, BACKGROUND_ITEM_VALIDATOR);
        final Border borderTemplate = (Border) TemplateResolver.resolveTemplate(border, env, "border", rawData, BORDER_ITEM_VALIDATOR);
        // column_span is passed on as resolved, with no default.
        final Expression columnSpan = (Expression) TemplateResolver.resolveExpression(this.columnSpan, env, "column_span", rawData, COLUMN_SPAN_ITEM_VALIDATOR);
        // A null here becomes CENTER through DEFAULT_CONTENT_ALIGNMENT_HORIZONTAL; the vertical
        // value on the next line is handled the same way.
        final Expression contentAlignmentHorizontal = (Expression) TemplateResolver.resolveExpression(this.contentAlignmentHorizontal, env, "content_alignment_horizontal", rawData, CONTENT_ALIGNMENT_HORIZONTAL_ITEM_VALIDATOR);
        final Expression contentAlignmentVertical = (Expression) TemplateResolver.resolveExpression(this.contentAlignmentVertical, env, "content_alignment_vertical", rawData, CONTENT_ALIGNMENT_VERTICAL_ITEM_VALIDATOR);
        // disappear_actions, doubletap_actions and extensions resolve to three separate lists,
        // list3 to list5, which must keep their positions in the GifImage call.
        final List list3 = TemplateResolver.resolveList(disappearActions, env, "disappear_actions", rawData, DISAPPEAR_ACTIONS_ITEM_VALIDATOR);
        final List list4 = TemplateResolver.resolveList(doubletapActions, env, "doubletap_actions", rawData, DOUBLETAP_ACTIONS_ITEM_VALIDATOR);
        final List list5 = TemplateResolver.resolveList(extensions, env, "extensions", rawData, EXTENSIONS_ITEM_VALIDATOR);
        final Focus focusTemplate = (Focus) TemplateResolver.resolveTemplate(focus, env, "focus", rawData, FOCUS_ITEM_VALIDATOR);
        // Resolved with resolveUrl to match readOptionalUrl in the constructor.
        final Expression gifUrl = (Expression) TemplateResolver.resolveUrl(this.gifUrl, env, "gif_url", rawData, GIF_URL_ITEM_VALIDATOR);
        // Cast to DivSize; a null result becomes DEFAULT_HEIGHT, a wrap-content size.
        final DivSize height = (DivSize) TemplateResolver.resolveTemplate(this.height, env, "height", rawData, HEIGHT_ITEM_VALIDATOR);
        // id is the one value cast to String rather than an Expression or template, because the
        // constructor reads it with readOptionalString rather than as an expression.
        final String id = (String) TemplateResolver.resolveExpression(this.id, env, "id", rawData, ID_ITEM_VALIDATOR);
        // Cast to LayoutProvider and passed on without a default.
        final LayoutProvider layoutProviderTemplate = (LayoutProvider) TemplateResolver.resolveTemplate(layoutProvider, env, "layout_provider", rawData, LAYOUT_PROVIDER_ITEM_VALIDATOR);
        final List longtapActions = TemplateResolver.resolveList(this.longtapActions, env, "longtap_actions", rawData, LONGTAP_ACTIONS_ITEM_VALIDATOR);
        // margins and paddings are both Margins, so swapping these two locals in the argument list
        // would still compile.
        final Margins margins = (Margins) TemplateResolver.resolveTemplate(this.margins, env, "margins", rawData, MARGINS_ITEM_VALIDATOR);
        final Margins paddings = (Margins) TemplateResolver.resolveTemplate(this.paddings, env, "paddings", rawData, PADDINGS_ITEM_VALIDATOR);
        final Expression placeholderColor = (Expression) TemplateResolver.resolveExpression(this.placeholderColor, env, "placeholder_color", rawData, PLACEHOLDER_COLOR_ITEM_VALIDATOR);
        final Expression preloadRequired = (Expression) TemplateResolver.resolveExpression(this.preloadRequired, env, "preload_required", rawData, PRELOAD_REQUIRED_ITEM_VALIDATOR);
        // preview and reuse_id resolve as expressions and reach GifImage with no default.
        final Expression preview = (Expression) TemplateResolver.resolveExpression(this.preview, env, "preview", rawData, PREVIEW_ITEM_VALIDATOR);
        final Expression reuseId = (Expression) TemplateResolver.resolveExpression(this.reuseId, env, "reuse_id", rawData, REUSE_ID_ITEM_VALIDATOR);
        // Resolved with ROW_SPAN_ITEM_VALIDATOR and passed on without a default, like column_span.
        final Expression rowSpan = (Expression) TemplateResolver.resolveExpression(this.rowSpan, env, "row_span", rawData, ROW_SPAN_ITEM_VALIDATOR);
        // A null result becomes DEFAULT_SCALE in the argument list.
        final Expression scale = (Expression) TemplateResolver.resolveExpression(this.scale, env, "scale", rawData, SCALE_ITEM_VALIDATOR);
        final List list6 = TemplateResolver.resolveList(selectedActions, env, "selected_actions", rawData, SELECTED_ACTIONS_ITEM_VALIDATOR);
        final List list7 = TemplateResolver.resolveList(tooltips, env, "tooltips", rawData, TOOLTIPS_ITEM_VALIDATOR);
        // transform and transition_change are cast to their own types, so they cannot be swapped
        // with each other unnoticed.
        final Transform transform = (Transform) TemplateResolver.resolveTemplate(this.transform, env, "transform", rawData, TRANSFORM_ITEM_VALIDATOR);
        final TransitionChange transitionChange = (TransitionChange) TemplateResolver.resolveTemplate(this.transitionChange, env, "transition_change", rawData, TRANSITION_CHANGE_ITEM_VALIDATOR);
        final Transition transitionIn = (Transition) TemplateResolver.resolveTemplate(this.transitionIn, env, "transition_in", rawData, TRANSITION_IN_ITEM_VALIDATOR);
        final Transition transitionOut = (Transition) TemplateResolver.resolveTemplate(this.transitionOut, env, "transition_out", rawData, TRANSITION_OUT_ITEM_VALIDATOR);
        // Takes no key, like the no-key read in the constructor. It receives both
        // TRANSITION_TRIGGERS_VALIDATOR and TRANSITION_TRIGGERS_ITEM_VALIDATOR.
        final List resolveTriggers = TemplateResolver.resolveTriggers(this.transitionTriggers, env, rawData, TRANSITION_TRIGGERS_VALIDATOR, TRANSITION_TRIGGERS_ITEM_VALIDATOR);
        // variable_triggers and variables resolve with ListValidatorItem constants rather than
        // ItemValidator ones.
        final List list8 = TemplateResolver.resolveList(variableTriggers, env, "variable_triggers", rawData, VARIABLE_TRIGGERS_LIST_ITEM_VALIDATOR);
        final List list9 = TemplateResolver.resolveList(variables, env, "variables", rawData, VARIABLES_LIST_ITEM_VALIDATOR);
        // A null result becomes DEFAULT_VISIBILITY, VISIBLE.
        final Expression visibility = (Expression) TemplateResolver.resolveExpression(this.visibility, env, "visibility", rawData, VISIBILITY_ITEM_VALIDATOR);
        // Single visibility action, passed next to the visibility_actions list; the two are
        // independent arguments.
        final VisibilityAction visibilityAction = (VisibilityAction) TemplateResolver.resolveTemplate(this.visibilityAction, env, "visibility_action", rawData, VISIBILITY_ACTION_ITEM_VALIDATOR);
        final List list10 = TemplateResolver.resolveList(visibilityActions, env, "visibility_actions", rawData, VISIBILITY_ACTIONS_ITEM_VALIDATOR);
        // Last value resolved; the defaults are substituted only in the argument list that
        // follows, not in these locals.
        final DivSize width = (DivSize) TemplateResolver.resolveTemplate(this.width, env, "width", rawData, WIDTH_ITEM_VALIDATOR);
        // Arguments are positional and many neighbours share a type (Expression, List, Transition,
        // Margins, DivSize), so two swapped arguments still compile. Keep this order in step with
        // the GifImage constructor.
        return new GifImage(
                accessibilityTemplate,
                actionTemplate,
                actionAnimation != null ? actionAnimation : DEFAULT_ACTION_ANIMATION,
                list,
                alignmentHorizontal,
                alignmentVertical,
                alpha != null ? alpha : DEFAULT_ALPHA,
                aspectTemplate,
                list2,
                borderTemplate,
                columnSpan,
                contentAlignmentHorizontal != null ? contentAlignmentHorizontal : DEFAULT_CONTENT_ALIGNMENT_HORIZONTAL,
                contentAlignmentVertical != null ? contentAlignmentVertical : DEFAULT_CONTENT_ALIGNMENT_VERTICAL,
                list3,
                list4,
                list5,
                focusTemplate,
                gifUrl,
                height != null ? height : DEFAULT_HEIGHT,
                id,
                layoutProviderTemplate,
                longtapActions,
                margins,
                paddings,
                placeholderColor != null ? placeholderColor : DEFAULT_PLACEHOLDER_COLOR,
                preloadRequired != null ? preloadRequired : DEFAULT_PRELOAD_REQUIRED,
                preview,
                reuseId,
                rowSpan,
                scale != null ? scale : DEFAULT_SCALE,
                list6,
                list7,
                transform,
                transitionChange,
                transitionIn,
                transitionOut,
                resolveTriggers,
                list8,
                list9,
                visibility != null ? visibility : DEFAULT_VISIBILITY,
                visibilityAction,
                list10,
                width != null ? width : DEFAULT_WIDTH
        );
    }


    /**
     * Writes only the template's own fields. No DEFAULT_ constant is referenced here, so defaults
     * that resolve substitutes are never added to the output. Nested templates use writeTemplate,
     * lists use writeList, and enum fields use writeEnum with the converter for their enum.
     */
    @Override
    public JSONObject toJson() throws JSONException {

        // A fresh JSONObject is built on every call and returned at the end.
        final JSONObject writeObject = new JSONObject();

        // Keys are written under the same snake_case names the constructor reads.
        JsonWriter.writeTemplate(writeObject, "accessibility", accessibility);

        JsonWriter.writeTemplate(writeObject, "action", action);

        JsonWriter.writeTemplate(writeObject, "action_animation", actionAnimation);

        // writeList is used for every keyed list field, mirroring readOptionalList in the
        // constructor.
        JsonWriter.writeList(writeObject, "actions", actions);

        // Each enum key has its own write converter: alignment_horizontal uses
        // EnumConverter.HORIZONTAL and content_alignment_horizontal uses CONTENT_HORIZONTAL.
        JsonWriter.writeEnum(writeObject, "alignment_horizontal", alignmentHorizontal, EnumConverter.HORIZONTAL);

        JsonWriter.writeEnum(writeObject, "alignment_vertical", alignmentVertical, EnumConverter.VERTICAL);
        // alpha, column_span, preload_required, preview, reuse_id and row_span go through
        // writeExpression, which takes no converter.
        JsonWriter.writeExpression(writeObject, "alpha", alpha);

        JsonWriter.writeTemplate(writeObject, "aspect", aspect);

        JsonWriter.writeList(writeObject, "background", background);

        JsonWriter.writeTemplate(writeObject, "border", border);

        JsonWriter.writeExpression(writeObject, "column_span", columnSpan);

        JsonWriter.writeEnum(writeObject, "content_alignment_horizontal", contentAlignmentHorizontal, EnumConverter.CONTENT_HORIZONTAL);

        JsonWriter.writeEnum(writeObject, "content_alignment_vertical", contentAlignmentVertical, EnumConverter.CONTENT_VERTICAL);

        JsonWriter.writeList(writeObject, "disappear_actions", disappearActions);

        JsonWriter.writeList(writeObject, "doubletap_actions", doubletapActions);

        JsonWriter.writeList(writeObject, "extensions", extensions);

        JsonWriter.writeTemplate(writeObject, "focus", focus);

        // gif_url and placeholder_color go through writeEnum with their own write converters
        // rather than writeExpression.
        JsonWriter.writeEnum(writeObject, "gif_url", gifUrl, Converter.GIF_URL_WRITE_CONVERTER);

        // height is written as read, so an unset height stays unset here even though resolve would
        // use DEFAULT_HEIGHT.
        JsonWriter.writeTemplate(writeObject, "height", height);

        // Mirrors readOptionalString in the constructor: id is written as a plain string through
        // ID_CONVERTER.
        JsonWriter.writeString(writeObject, "id", id, Converter.ID_CONVERTER);

        // Nested layout provider, written with writeTemplate like the other single templates.
        JsonWriter.writeTemplate(writeObject, "layout_provider", layoutProvider);

        JsonWriter.writeList(writeObject, "longtap_actions", longtapActions);

        JsonWriter.writeTemplate(writeObject, "margins", margins);

        JsonWriter.writeTemplate(writeObject, "paddings", paddings);

        JsonWriter.writeEnum(writeObject, "placeholder_color", placeholderColor, Converter.PLACEHOLDER_COLOR_WRITE_CONVERTER);
        JsonWriter.writeExpression(writeObject, "preload_required", preloadRequired);
        JsonWriter.writeExpression(writeObject, "preview", preview);
        JsonWriter.writeExpression(writeObject, "reuse_id", reuseId);
        JsonWriter.writeExpression(writeObject, "row_span", rowSpan);
        // scale writes with EnumConverter.SCALE and visibility below with
        // EnumConverter.VISIBILITY.
        JsonWriter.writeEnum(writeObject, "scale", scale, EnumConverter.SCALE);

        JsonWriter.writeList(writeObject, "selected_actions", selectedActions);

        JsonWriter.writeList(writeObject, "tooltips", tooltips);

        JsonWriter.writeTemplate(writeObject, "transform", transform);

        JsonWriter.writeTemplate(writeObject, "transition_change", transitionChange);

        JsonWriter.writeTemplate(writeObject, "transition_in", transitionIn);

        JsonWriter.writeTemplate(writeObject, "transition_out", transitionOut);

        // Only the object, the field and the converter are passed; the writer gets no key name.
        JsonWriter.writeEnumListNoKey(writeObject, transitionTriggers, EnumConverter.TRANSITION_TRIGGERS);

        // The "type" key is written as the constant "gif", not from a field. The constructor never
        // reads "type", so it is not carried on the template.
        TemplateWriter.writeField(writeObject, "type", "gif", Converter.TYPE_CONVERTER);

        // variable_triggers and variables are written with writeList, like the other keyed lists.
        JsonWriter.writeList(writeObject, "variable_triggers", variableTriggers);

        JsonWriter.writeList(writeObject, "variables", variables);

        JsonWriter.writeEnum(writeObject, "visibility", visibility, EnumConverter.VISIBILITY);

        // The single visibility_action is written separately from the visibility_actions list on
        // the next call.
        JsonWriter.writeTemplate(writeObject, "visibility_action", visibilityAction);

        JsonWriter.writeList(writeObject, "visibility_actions", visibilityActions);

        // Last key written; width goes out as read, with no default.
        JsonWriter.writeTemplate(writeObject, "width", width);

        return writeObject;
    }
}
