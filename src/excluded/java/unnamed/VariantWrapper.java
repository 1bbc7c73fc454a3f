/*
 * Builds a BaseWrapper around a Source chosen from an integer code. The single-int constructor
 * maps codes 16 through 29 to their matching Variant sources and every other code to
 * DefaultVariantSource. The (int, Object) constructor maps 7 through 13 to Kind sources and
 * everything else to DefaultKindSource. The (int, Tag) constructor forwards codes 16 through 29
 * unchanged and turns any other code into 15, which the single-int path sends to
 * DefaultVariantSource.
 */
package unnamed;

public final class VariantWrapper extends BaseWrapper {

    public VariantWrapper(int variant) {
        super(sourceFor(variant));
    }

    // Picks the default instance for the given variant code; unknown codes fall back to the default source.
    private static Source sourceFor(int variant) {
        switch (variant) {
            case 16: return Variant16Source.defaultInstance();
            case 17: return Variant17Source.defaultInstance();
            case 18: return Variant18Source.defaultInstance();
            case 19: return Variant19Source.defaultInstance();
            case 20: return Variant20Source.defaultInstance();
            case 21: return Variant21Source.defaultInstance();
            case 22: return Variant22Source.defaultInstance();
            case 23: return Variant23Source.defaultInstance();
            case 24: return Variant24Source.defaultInstance();
            case 25: return Variant25Source.defaultInstance();
            case 26: return Variant26Source.defaultInstance();
            case 27: return Variant27Source.defaultInstance();
            case 28: return Variant28Source.defaultInstance();
            case 29: return Variant29Source.defaultInstance();
            default: return DefaultVariantSource.defaultInstance();
        }
    }

    public VariantWrapper(int variant, Object arg) {
        super(sourceOther(variant));
    }

    /**
     * Codes 7 through 13 select their Kind sources. Any other code, including 16 through 29,
     * yields DefaultKindSource.
     */
    private static Source sourceOther(int variant) {
        switch (variant) {
            case 7: return Kind7Source.defaultInstance();
            case 8: return Kind8Source.defaultInstance();
            case 9: return Kind9Source.defaultInstance();
            case 10: return Kind10Source.defaultInstance();
            case 11: return Kind11Source.defaultInstance();
            case 12: return Kind12Source.defaultInstance();
            case 13: return Kind13Source.defaultInstance();
            default: return DefaultKindSource.defaultInstance();
        }
    }

    public VariantWrapper(int variant, Tag arg) {
        // For example, 20 stays 20 and selects Variant20Source, while 30 or 7 becomes 15 and
        // selects DefaultVariantSource.
        this(16 <= variant && variant <= 29 ? variant : 15);
    }

    public VariantWrapper(Source source) {
        super(source);
    }
}
