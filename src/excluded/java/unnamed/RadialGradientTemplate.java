/*
 * Reads, resolves and writes a radial gradient template made of center_x, center_y, colors and
 * radius. The constructor reads each field from JSON and passes readField the parent template's
 * matching field, or null, together with allowPropertyOverride. resolve evaluates the fields
 * against raw data into a RadialGradientValue. Missing centers and a missing radius are replaced
 * by the static defaults, relative 0.5 for each center and FARTHEST_CORNER for the radius. toJson
 * writes the four fields back and adds the type discriminator "radial_gradient".
 */
package unnamed;

import com.yandex.div2.DivRadialGradientRelativeRadius$Value;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class RadialGradientTemplate implements TemplateResolver, TemplateSerializer {
    public static final DefaultDoubleValue defaultCenterX;
    public static final DefaultDoubleValue defaultCenterY;
    public static final DefaultRadius defaultRadius;
    public static final IntValidator colorsValidator;
    public static final IntValidator colorsTemplateValidator;
    public static final FieldReader centerXReader;
    public static final FieldReader centerYReader;
    public static final FieldReader colorReader;
    public static final FieldReader radiusReader;
    public final Field centerX;
    public final Field centerY;
    public final Field colors;
    public final Field radius;

    static {
        ConcurrentHashMap cache = Expression.cache;
        // Each center default wraps a constant relative value of 0.5, built separately for x and
        // y.
        Expression expr = ExpressionFactory.constant(0.5d);
        defaultCenterX = new DefaultDoubleValue(new RelativeCenterValue(expr));
        expr = ExpressionFactory.constant(0.5d);
        defaultCenterY = new DefaultDoubleValue(new RelativeCenterValue(expr));
        Object companion = RelativeRadiusValue.Companion;
        DivRadialGradientRelativeRadius$Value v = DivRadialGradientRelativeRadius$Value.FARTHEST_CORNER;
        expr = ExpressionFactory.constant(v);
        defaultRadius = new DefaultRadius(new RelativeRadiusValue(expr));
        colorsValidator = new IntValidator(21);
        // Only colorsTemplateValidator is used when reading the colors list in the constructor.
        colorsTemplateValidator = new IntValidator(22);
        centerXReader = FieldReader.CENTER_X;
        centerYReader = FieldReader.CENTER_Y;
        colorReader = FieldReader.COLORS;
        radiusReader = FieldReader.RADIUS;
    }

    public RadialGradientTemplate(ParsingEnvironment env, RadialGradientTemplate parent, boolean allowPropertyOverride, JSONObject json) {
        Checks.checkNotNullParameter(env, "env");
        Checks.checkNotNullParameter(json, "json");
        ParsingLogger logger = env.getLogger();
        // When there is no parent, every field is read with a null parent field. When there is a
        // parent, its same-named field is passed alongside the override flag.
        Field pCX = null;
        if (parent != null) {
            pCX = parent.centerX;
        }
        CenterTemplateFactory type = CenterTemplates.factory;
        Field p1 = DrawableUtils.readField(json, "center_x", allowPropertyOverride, pCX, type.creator(), logger, env);
        centerX = p1;
        Field p2 = null;
        if (parent != null) {
            p2 = parent.centerY;
        }
        centerY = DrawableUtils.readField(json, "center_y", allowPropertyOverride, p2, type.creator(), logger, env);
        Field parentColors = null;
        if (parent != null) {
            parentColors = parent.colors;
        }
        // Colors are read as a list with the template validator and ColorType.COLOR_LIST rather
        // than with a key-specific creator.
        this.colors = DrawableUtils.readListField(json, allowPropertyOverride, parentColors, colorsTemplateValidator, logger, env, ColorType.COLOR_LIST);
        Field r = null;
        if (parent != null) {
            r = parent.radius;
        }
        this.radius = DrawableUtils.readField(json, "radius", allowPropertyOverride, r, RadiusTemplates.factory.creator(), logger, env);
    }

    @Override
    public final RadialGradientValue resolve(ParsingEnvironment env, JSONObject data) {
        Checks.checkNotNullParameter(env, "env");
        Checks.checkNotNullParameter(data, "rawData");
        Object companion = RadialGradientValue.Companion;
        // resolveOptional yields null when the value is absent, and null is replaced by the static
        // default. For example, data without center_x resolves to relative 0.5.
        DoubleValue resolvedCenterX = (DoubleValue) TemplateResolver2.resolveOptional(centerX, env, "center_x", data, centerXReader);
        if (resolvedCenterX == null) {
            resolvedCenterX = defaultCenterX;
        }
        DoubleValue resolvedCenterY = (DoubleValue) TemplateResolver2.resolveOptional(centerY, env, "center_y", data, centerYReader);
        if (resolvedCenterY == null) {
            resolvedCenterY = defaultCenterY;
        }
        // Colors go through resolveExpressionList and, unlike the other three fields, have no
        // default substituted here.
        ColorList resolvedColors = TemplateResolver2.resolveExpressionList(colors, env, data, colorReader);
        RadiusValue resolvedRadius = (RadiusValue) TemplateResolver2.resolveOptional(radius, env, "radius", data, radiusReader);
        if (resolvedRadius == null) {
            resolvedRadius = defaultRadius;
        }
        return new RadialGradientValue(resolvedCenterX, resolvedCenterY, resolvedColors, resolvedRadius);
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject result = new JSONObject();
        JsonWriter.writeField(result, "center_x", centerX);
        JsonWriter.writeField(result, "center_y", centerY);
        JsonWriter.writeColors(result, colors);
        JsonWriter.writeField(result, "radius", radius);
        // The "type" key is written last through TypeHelper.TYPE_FIELD, so that consumers can tell
        // this gradient kind apart.
        TemplateWriter.writeValue(result, "type", "radial_gradient", TypeHelper.TYPE_FIELD);
        return result;
    }
}
