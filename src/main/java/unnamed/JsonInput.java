// Reader of JSON tokens (the calls a type adapter makes).
package unnamed;

import com.google.gson.stream.JsonToken;

public interface JsonInput {
    JsonToken peek();

    void nextNull();

    double nextDouble();

    void skipValue();
}
