/*
 * Parses a text style from JSON into eighteen optional template properties, turns them into a
 * TextStyle against a data object, and writes them back as JSON. The constructor reads each JSON
 * key once with the matching converter and validator. resolve asks TemplateUtils to settle each
 * property against rawData using the static reader for that key, and toJson writes each property
 * back under the same key. The static validators and readers are built once at class load and
 * shared by every instance. Keys must stay identical across the constructor, resolve and toJson,
 * or a property read in one place is lost in another.
 */
package unnamed;

import com.yandex.div2.DivFontWeight;
import com.yandex.div2.DivLineStyle;
import com.yandex.div2.DivSizeUnit;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class TextStyleTemplate implements TemplateResolver, TemplateSerializer {

   public static final TemplateCompanion COMPANION = new TemplateCompanion(19, 0);
   /**
    * Constant expression for DivSizeUnit.SP. resolve substitutes it when font_size_unit resolves
    * to null, so the built TextStyle is always given a size unit.
    */
   public static final ExpressionValue DEFAULT_FONT_SIZE_UNIT;
   /**
    * Each enum validator is made by EnumTypeHelpers.from from ArrayHelpers.first of the enum's
    * values and its own check function. Strike and underline both use DivLineStyle but keep
    * separate checks.
    */
   public static final EnumListValidator FONT_SIZE_UNIT_VALIDATOR;
   public static final EnumListValidator FONT_WEIGHT_VALIDATOR;
   public static final EnumListValidator STRIKE_VALIDATOR;
   public static final EnumListValidator UNDERLINE_VALIDATOR;
   /**
    * The constructor hands the non-ITEM validator of each pair to the integer readers for end,
    * font_size, font_weight_value, line_height, start and top_offset.
    */
   public static final TemplateValidator END_VALIDATOR;
   public static final TemplateValidator END_ITEM_VALIDATOR;
   public static final TemplateValidator FONT_SIZE_VALIDATOR;
   public static final TemplateValidator FONT_SIZE_ITEM_VALIDATOR;
   public static final TemplateValidator FONT_WEIGHT_VALUE_VALIDATOR;
   public static final TemplateValidator FONT_WEIGHT_VALUE_ITEM_VALIDATOR;
   public static final TemplateValidator LINE_HEIGHT_VALIDATOR;
   public static final TemplateValidator LINE_HEIGHT_ITEM_VALIDATOR;
   public static final TemplateValidator START_VALIDATOR;
   public static final TemplateValidator START_ITEM_VALIDATOR;
   public static final TemplateValidator TOP_OFFSET_VALIDATOR;
   public static final TemplateValidator TOP_OFFSET_ITEM_VALIDATOR;
   /**
    * resolve uses these readers, one per key, to pull each value out of rawData.
    */
   public static final ListReader ACTIONS_READER;
   public static final FieldReader BACKGROUND_READER;
   public static final FieldReader BORDER_READER;
   public static final FieldReader END_READER;
   public static final FieldReader FONT_FAMILY_READER;
   public static final FieldReader FONT_FEATURE_SETTINGS_READER;
   public static final FieldReader FONT_SIZE_READER;
   public static final FieldReader FONT_SIZE_UNIT_READER;
   public static final FieldReader FONT_WEIGHT_READER;
   public static final FieldReader FONT_WEIGHT_VALUE_READER;
   public static final FieldReader LETTER_SPACING_READER;
   public static final FieldReader LINE_HEIGHT_READER;
   public static final FieldReader START_READER;
   public static final FieldReader STRIKE_READER;
   public static final FieldReader TEXT_COLOR_READER;
   public static final FieldReader TEXT_SHADOW_READER;
   public static final FieldReader TOP_OFFSET_READER;
   public static final FieldReader UNDERLINE_READER;
   public static final TemplateCreator CREATOR;
   /**
    * Each field holds what the constructor read for the JSON key of the matching snake_case name.
    * All are final, so an instance does not change after parsing.
    */
   public final TemplateProperty actions;
   public final TemplateProperty background;
   public final TemplateProperty border;
   public final TemplateProperty end;
   public final TemplateProperty fontFamily;
   public final TemplateProperty fontFeatureSettings;
   public final TemplateProperty fontSize;
   public final TemplateProperty fontSizeUnit;
   public final TemplateProperty fontWeight;
   public final TemplateProperty fontWeightValue;
   public final TemplateProperty letterSpacing;
   public final TemplateProperty lineHeight;
   public final TemplateProperty start;
   public final TemplateProperty strike;
   public final TemplateProperty textColor;
   public final TemplateProperty textShadow;
   public final TemplateProperty topOffset;
   public final TemplateProperty underline;

   static {
      ConcurrentHashMap constants = ExpressionValue.CONSTANTS;
      DEFAULT_FONT_SIZE_UNIT = ExpressionFactory.constant(DivSizeUnit.SP);
      // Static setup runs before any instance can be built, so the constructor always finds every
      // validator in place.
      FONT_SIZE_UNIT_VALIDATOR = EnumTypeHelpers.from(ArrayHelpers.first(DivSizeUnit.values()), EnumFunctions.FONT_SIZE_UNIT_CHECK);
      FONT_WEIGHT_VALIDATOR = EnumTypeHelpers.from(ArrayHelpers.first(DivFontWeight.values()), EnumFunctions.FONT_WEIGHT_CHECK);
      STRIKE_VALIDATOR = EnumTypeHelpers.from(ArrayHelpers.first(DivLineStyle.values()), EnumFunctions.STRIKE_CHECK);
      UNDERLINE_VALIDATOR = EnumTypeHelpers.from(ArrayHelpers.first(DivLineStyle.values()), EnumFunctions.UNDERLINE_CHECK);
      END_VALIDATOR = new TemplateValidator(17);
      END_ITEM_VALIDATOR = new TemplateValidator(20);
      FONT_SIZE_VALIDATOR = new TemplateValidator(21);
      FONT_SIZE_ITEM_VALIDATOR = new TemplateValidator(22);
      FONT_WEIGHT_VALUE_VALIDATOR = new TemplateValidator(23);
      FONT_WEIGHT_VALUE_ITEM_VALIDATOR = new TemplateValidator(24);
      LINE_HEIGHT_VALIDATOR = new TemplateValidator(25);
      LINE_HEIGHT_ITEM_VALIDATOR = new TemplateValidator(26);
      START_VALIDATOR = new TemplateValidator(27);
      START_ITEM_VALIDATOR = new TemplateValidator(28);
      TOP_OFFSET_VALIDATOR = new TemplateValidator(18);
      TOP_OFFSET_ITEM_VALIDATOR = new TemplateValidator(19);
      ACTIONS_READER = ListReader.ACTIONS;
      BACKGROUND_READER = FieldReader.BACKGROUND;
      BORDER_READER = FieldReader.BORDER;
      END_READER = FieldReader.END;
      FONT_FAMILY_READER = FieldReader.FONT_FAMILY;
      FONT_FEATURE_SETTINGS_READER = FieldReader.FONT_FEATURE_SETTINGS;
      FONT_SIZE_READER = FieldReader.FONT_SIZE;
      FONT_SIZE_UNIT_READER = FieldReader.FONT_SIZE_UNIT;
      FONT_WEIGHT_READER = FieldReader.FONT_WEIGHT;
      FONT_WEIGHT_VALUE_READER = FieldReader.FONT_WEIGHT_VALUE;
      LETTER_SPACING_READER = FieldReader.LETTER_SPACING;
      LINE_HEIGHT_READER = FieldReader.LINE_HEIGHT;
      START_READER = FieldReader.START;
      STRIKE_READER = FieldReader.STRIKE;
      TEXT_COLOR_READER = FieldReader.TEXT_COLOR;
      TEXT_SHADOW_READER = FieldReader.TEXT_SHADOW;
      TOP_OFFSET_READER = FieldReader.TOP_OFFSET;
      UNDERLINE_READER = FieldReader.UNDERLINE;
      CREATOR = TemplateCreator.TEXT_STYLE;
   }

   public TextStyleTemplate(ParsingEnvironment env, JSONObject json) {
      // Both arguments are checked first, so a null env or json fails before any property is read.
      Checks.checkNotNull(env, "env");
      Checks.checkNotNull(json, "json");
      // This one logger from env is passed to every read below.
      ParsingLogger logger = env.logger();
      // Lists and nested templates (actions, background, border and text_shadow) are read with the
      // creator of their own template type. Each also receives env, so nested objects parse in the
      // same environment.
      this.actions = JsonParser.readOptionalList(json, "actions", false, null, ActionTemplate.CREATOR.getListCreator(), logger, env);
      this.background = JsonParser.readOptionalTemplate(json, "background", false, null, BackgroundTemplate.CREATOR.getCreator(), logger, env);
      this.border = JsonParser.readOptionalTemplate(json, "border", false, null, BorderTemplate.CREATOR.getTemplateCreator(), logger, env);
      // The integer properties share the INTEGER converter and the NUMBER type helper and differ
      // only in their validator. end and start go through readOptionalExpression, and the other
      // integer properties go through readOptionalTypedExpression.
      ValueConverter INTEGER = ValueConverter.INTEGER;
      TemplateValidator endValidator = TextStyleTemplate.END_VALIDATOR;
      IntegerTypeHelper NUMBER = TypeHelpers.NUMBER;
      this.end = JsonParser.readOptionalExpression(json, "end", false, null, INTEGER, endValidator, logger, NUMBER);
      StringTypeHelper STRING = TypeHelpers.STRING;
      // font_family and font_feature_settings are read as plain string expressions, with no
      // converter or validator.
      this.fontFamily = JsonParser.readOptionalStringExpression(json, "font_family", false, null, logger, STRING);
      this.fontFeatureSettings = JsonParser.readOptionalStringExpression(json, "font_feature_settings", false, null, logger, STRING);
      this.fontSize = JsonParser.readOptionalTypedExpression(json, "font_size", false, null, INTEGER, FONT_SIZE_VALIDATOR, logger, NUMBER);
      // Enum properties parse their text through the enum's own converter parser and take ENUM
      // together with their enum list validator.
      Transform1 sizeUnitParser = DivSizeUnit.Converter.parser();
      EnumListValidator fontSizeUnitValidator = TextStyleTemplate.FONT_SIZE_UNIT_VALIDATOR;
      ValueValidator ENUM = EnumHelper.ENUM;
      this.fontSizeUnit = JsonParser.readOptionalTypedExpression(json, "font_size_unit", false, null, sizeUnitParser, ENUM, logger, fontSizeUnitValidator);
      this.fontWeight = JsonParser.readOptionalTypedExpression(json, "font_weight", false, null, DivFontWeight.Converter.parser(), ENUM, logger, FONT_WEIGHT_VALIDATOR);
      this.fontWeightValue = JsonParser.readOptionalTypedExpression(json, "font_weight_value", false, null, INTEGER, FONT_WEIGHT_VALUE_VALIDATOR, logger, NUMBER);
      // letter_spacing is read as a double and text_color through the COLOR converter; neither
      // gets a TemplateValidator.
      this.letterSpacing = JsonParser.readOptionalTypedExpression(json, "letter_spacing", false, null, ValueConverter.DOUBLE, ENUM, logger, TypeHelpers.DOUBLE);
      this.lineHeight = JsonParser.readOptionalTypedExpression(json, "line_height", false, null, INTEGER, LINE_HEIGHT_VALIDATOR, logger, NUMBER);
      this.start = JsonParser.readOptionalExpression(json, "start", false, null, INTEGER, START_VALIDATOR, logger, NUMBER);
      // One DivLineStyle converter serves both strike and underline, each with its own validator.
      LineStyleConverter lineStyleConverter = DivLineStyle.Converter;
      this.strike = JsonParser.readOptionalTypedExpression(json, "strike", false, null, lineStyleConverter.parser(), ENUM, logger, STRIKE_VALIDATOR);
      this.textColor = JsonParser.readOptionalTypedExpression(json, "text_color", false, null, ValueConverter.COLOR, ENUM, logger, TypeHelpers.COLOR);
      this.textShadow = JsonParser.readOptionalTemplate(json, "text_shadow", false, null, TextShadowTemplate.CREATOR.getTemplateCreator(), logger, env);
      this.topOffset = JsonParser.readOptionalTypedExpression(json, "top_offset", false, null, INTEGER, TOP_OFFSET_VALIDATOR, logger, NUMBER);
      this.underline = JsonParser.readOptionalTypedExpression(json, "underline", false, null, lineStyleConverter.parser(), ENUM, logger, UNDERLINE_VALIDATOR);
   }

   @Override
   public final TemplateResolver resolve(ParsingEnvironment env, JSONObject rawData) {
      // Both inputs are checked before any property is resolved.
      Checks.checkNotNull(env, "env");
      Checks.checkNotNull(rawData, "rawData");
      Object type = TextStyle.TYPE;
      ListReader actionsReader = ACTIONS_READER;
      // Each property is resolved against rawData with its static reader and the same key the
      // constructor used. actions yields a list, and background, border and text_shadow yield
      // their built objects.
      List actionsList = TemplateUtils.resolveList(this.actions, env, "actions", rawData, actionsReader);
      Background backgroundValue = (Background)TemplateUtils.resolveTemplate(this.background, env, "background", rawData, BACKGROUND_READER);
      Border borderValue = (Border)TemplateUtils.resolveTemplate(this.border, env, "border", rawData, BORDER_READER);
      // end and start use resolveExpression while the others use resolveOptionalExpression; keep
      // the same split when adding a property next to these.
      ExpressionValue endValue = (ExpressionValue)TemplateUtils.resolveExpression(this.end, env, "end", rawData, END_READER);
      ExpressionValue fontFamilyValue = (ExpressionValue)TemplateUtils.resolveOptionalExpression(this.fontFamily, env, "font_family", rawData, FONT_FAMILY_READER);
      ExpressionValue fontFeatureSettingsValue = (ExpressionValue)TemplateUtils.resolveOptionalExpression(this.fontFeatureSettings, env, "font_feature_settings", rawData, FONT_FEATURE_SETTINGS_READER);
      ExpressionValue fontSizeValue = (ExpressionValue)TemplateUtils.resolveOptionalExpression(this.fontSize, env, "font_size", rawData, FONT_SIZE_READER);
      ExpressionValue fontSizeUnitValue = (ExpressionValue)TemplateUtils.resolveOptionalExpression(this.fontSizeUnit, env, "font_size_unit", rawData, FONT_SIZE_UNIT_READER);
      // Example: when font_size_unit resolves to null, the style gets SP. The other optional
      // values are passed on as they come, null included.
      if (fontSizeUnitValue == null) {
         fontSizeUnitValue = DEFAULT_FONT_SIZE_UNIT;
      }

      ExpressionValue fontWeightValue = (ExpressionValue)TemplateUtils.resolveOptionalExpression(this.fontWeight, env, "font_weight", rawData, FONT_WEIGHT_READER);
      ExpressionValue fontWeightNumberValue = (ExpressionValue)TemplateUtils.resolveOptionalExpression(this.fontWeightValue, env, "font_weight_value", rawData, FONT_WEIGHT_VALUE_READER);
      ExpressionValue letterSpacingValue = (ExpressionValue)TemplateUtils.resolveOptionalExpression(this.letterSpacing, env, "letter_spacing", rawData, LETTER_SPACING_READER);
      ExpressionValue lineHeightValue = (ExpressionValue)TemplateUtils.resolveOptionalExpression(this.lineHeight, env, "line_height", rawData, LINE_HEIGHT_READER);
      ExpressionValue startValue = (ExpressionValue)TemplateUtils.resolveExpression(this.start, env, "start", rawData, START_READER);
      ExpressionValue strikeValue = (ExpressionValue)TemplateUtils.resolveOptionalExpression(this.strike, env, "strike", rawData, STRIKE_READER);
      ExpressionValue textColorValue = (ExpressionValue)TemplateUtils.resolveOptionalExpression(this.textColor, env, "text_color", rawData, TEXT_COLOR_READER);
      ShadowParams shadowParams = (ShadowParams)TemplateUtils.resolveTemplate(this.textShadow, env, "text_shadow", rawData, TEXT_SHADOW_READER);
      ExpressionValue topOffsetValue = (ExpressionValue)TemplateUtils.resolveOptionalExpression(this.topOffset, env, "top_offset", rawData, TOP_OFFSET_READER);
      ExpressionValue underlineValue = (ExpressionValue)TemplateUtils.resolveOptionalExpression(this.underline, env, "underline", rawData, UNDERLINE_READER);
      // Arguments follow the alphabetical order of the JSON keys, from actions to underline.
      // TextStyle takes them by position, so reordering them here would silently swap values of
      // the same type.
      return new TextStyle(actionsList, backgroundValue, borderValue, endValue, fontFamilyValue, fontFeatureSettingsValue, fontSizeValue, fontSizeUnitValue, fontWeightValue, fontWeightNumberValue, letterSpacingValue, lineHeightValue, startValue, strikeValue, textColorValue, shadowParams, topOffsetValue, underlineValue);
   }

   @Override
   public final JSONObject toJson() throws JSONException {
      // Keys are written in the same order the constructor reads them.
      JSONObject result = new JSONObject();
      // actions is written as a list, and background, border and text_shadow as nested templates,
      // each through its own JsonWriter call.
      JsonWriter.writeList(result, "actions", this.actions);
      JsonWriter.writeTemplate(result, "background", this.background);
      JsonWriter.writeTemplate(result, "border", this.border);
      JsonWriter.writeExpression(result, "end", this.end);
      JsonWriter.writeExpression(result, "font_family", this.fontFamily);
      JsonWriter.writeExpression(result, "font_feature_settings", this.fontFeatureSettings);
      JsonWriter.writeExpression(result, "font_size", this.fontSize);
      EnumFunctions SIZE_UNIT_NAME = EnumFunctions.SIZE_UNIT_NAME;
      // Enum properties go through writeEnumExpression with a function that turns each value back
      // into its JSON name; text_color takes the same path with COLOR_TO_JSON.
      JsonWriter.writeEnumExpression(result, "font_size_unit", this.fontSizeUnit, SIZE_UNIT_NAME);
      EnumFunctions FONT_WEIGHT_NAME = EnumFunctions.FONT_WEIGHT_NAME;
      JsonWriter.writeEnumExpression(result, "font_weight", this.fontWeight, FONT_WEIGHT_NAME);
      JsonWriter.writeExpression(result, "font_weight_value", this.fontWeightValue);
      JsonWriter.writeExpression(result, "letter_spacing", this.letterSpacing);
      JsonWriter.writeExpression(result, "line_height", this.lineHeight);
      JsonWriter.writeExpression(result, "start", this.start);
      EnumFunctions STRIKE_NAME = EnumFunctions.STRIKE_NAME;
      JsonWriter.writeEnumExpression(result, "strike", this.strike, STRIKE_NAME);
      ValueConverter COLOR_TO_JSON = ValueConverter.COLOR_TO_JSON;
      JsonWriter.writeEnumExpression(result, "text_color", this.textColor, COLOR_TO_JSON);
      JsonWriter.writeTemplate(result, "text_shadow", this.textShadow);
      JsonWriter.writeExpression(result, "top_offset", this.topOffset);
      EnumFunctions UNDERLINE_NAME = EnumFunctions.UNDERLINE_NAME;
      JsonWriter.writeEnumExpression(result, "underline", this.underline, UNDERLINE_NAME);
      return result;
   }
}
