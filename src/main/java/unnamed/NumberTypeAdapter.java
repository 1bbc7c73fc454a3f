/*
 * Type adapter whose tag chooses its behaviour. Tag 0 reads a JSON number as a Double and tag 1 as
 * a Float; both consume a JSON null and return null. Any other tag skips the value and returns
 * null. toString returns a fixed name for tag 2 and defers to the base class otherwise.
 */
package unnamed;

import com.google.gson.stream.JsonToken;

public final class NumberTypeAdapter extends BaseTypeAdapter {
    public final int tag;
    public final Object value;

    public NumberTypeAdapter(int tag, Object value) {
        this.tag = tag;
        this.value = value;
    }

    @Override
    public final Object read(JsonInput in) {
        JsonToken token = JsonToken.NULL;
        int tag = this.tag;
        Number number = null;
        switch (tag) {
            case 0:
                if (in.peek() == token) {
                    in.nextNull();
                } else {
                    number = in.nextDouble();
                }
                return number;
            case 1:
                if (in.peek() == token) {
                    in.nextNull();
                } else {
                    // Narrowed to float, so precision beyond float is lost; for example, 0.1 comes
                    // back as 0.1f.
                    number = (float) in.nextDouble();
                }
                return number;
            default:
                in.skipValue();
                return null;
        }
    }

    @Override
    public final String toString() {
        switch (tag) {
            case 2:
                return "AnonymousOrNonStaticLocalClassAdapter";
            default:
                return super.toString();
        }
    }
}
