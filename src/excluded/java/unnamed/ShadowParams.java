/*
 * Bundles shadow alpha, blur and color expressions with an offset, requires all four to be
 * non-null at construction, computes its hash lazily and serializes to JSON. Shared statics define
 * defaults of alpha 0.19, blur 2 and color 0, along with validators and a color converter.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class ShadowParams implements TemplateResolver {
    public static final Range range;
    public static final Expression defaultAlpha;
    public static final Expression defaultBlur;
    public static final Expression defaultColor;
    public static final ShadowValidator alphaValidator;
    public static final ShadowValidator blurValidator;
    public static final ColorConverter colorConverter;
    public final Expression alpha;
    public final Expression color;
    public final Expression blur;
    public final ShadowOffset offset;
    /**
     * Stays null until computeHash first runs, which then stores the sum so later calls return it
     * directly.
     */
    public Integer cachedHash;

    static {
        range = new Range(1, 0);
        ConcurrentHashMap cache = Expression.cache;
        Expression expr = ExpressionFactory.constant(Double.valueOf(0.19d));
        defaultAlpha = expr;
        Long value = 2L;
        expr = ExpressionFactory.constant(value);
        defaultBlur = expr;
        Integer colorValue = 0;
        expr = ExpressionFactory.constant(colorValue);
        defaultColor = expr;
        alphaValidator = new ShadowValidator(14);
        blurValidator = new ShadowValidator(15);
        colorConverter = ColorConverter.COLOR;
    }

    public ShadowParams(Expression alpha, Expression blur, Expression color, ShadowOffset offset) {
        Checks.checkNotNullParameter(alpha, "alpha");
        Checks.checkNotNullParameter(blur, "blur");
        Checks.checkNotNullParameter(color, "color");
        Checks.checkNotNullParameter(offset, "offset");
        this.alpha = alpha;
        this.blur = blur;
        this.color = color;
        this.offset = offset;
    }

    /**
     * Adds the class hash to the hashes of alpha, blur, color and the offset's computeHash,
     * letting int overflow wrap. There is no locking, so concurrent first calls may each compute,
     * but they store equal values.
     */
    public final int computeHash() {
        Integer hash = this.cachedHash;
        if (hash != null) {
            return hash.intValue();
        }
        int result;
        result = ClassReferences.of(ShadowParams.class).hashCode();
        result = this.alpha.hashCode() + result;
        result = result + this.blur.hashCode();
        result = result + this.color.hashCode();
        result = result + this.offset.computeHash();
        this.cachedHash = result;
        return result;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject result = new JSONObject();
        TemplateWriter.writeExpression(result, "alpha", this.alpha);
        TemplateWriter.writeExpression(result, "blur", this.blur);
        // Color is written through the color field converter, while alpha and blur are written as
        // plain expressions.
        TemplateWriter.writeConvertedExpression(result, "color", this.color, TypeHelper.COLOR_FIELD);
        TemplateResolver offsetTemplate = this.offset;
        // The constructor rejects a null offset, so "offset" is written whenever the object was
        // built through it.
        if (offsetTemplate != null) {
            result.put("offset", offsetTemplate.toJson());
        }
        return result;
    }
}
