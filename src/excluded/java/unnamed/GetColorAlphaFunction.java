/*
 * Singleton color function named getColorAlpha that reuses ColorComponentFunction with the alpha
 * component getter.
 */
package unnamed;

public final class GetColorAlphaFunction extends ColorComponentFunction {
    public static final String NAME;
    public static final GetColorAlphaFunction INSTANCE = new GetColorAlphaFunction(ColorComponentGetters.ALPHA);

    static {
        NAME = "getColorAlpha";
    }

    public GetColorAlphaFunction(ColorComponentGetter getter) {
        super(getter);
    }

    @Override
    public final String getName() {
        return NAME;
    }
}
