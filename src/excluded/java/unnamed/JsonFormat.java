/*
 * Holds a JSON configuration and serializer module and converts between strings and objects with
 * them. Decoding reads the string through a lexer into an object-mode decoder driven by the
 * serializer's descriptor. Encoding writes into a builder whose char buffer is borrowed from a
 * shared pool for the duration of the call.
 */
package unnamed;

import java.io.IOException;

import kotlinx.serialization.json.ClassDiscriminatorMode;
import kotlinx.serialization.json.internal.WriteMode;

public abstract class JsonFormat {
    /**
     * Shared default instance built from a fixed configuration and an empty serializer module.
     */
    public static final DefaultJson DEFAULT = new DefaultJson(
            new JsonConfig(
                    false,
                    false,
                    false,
                    false,
                    false,
                    true,
                    "    ",
                    false,
                    false,
                    "type",
                    false,
                    true,
                    false,
                    false,
                    ClassDiscriminatorMode.POLYMORPHIC
            ),
            SerializerModules.EMPTY
    );
    public final JsonConfig config;
    public final SerializerModule serializersModule;
    public final CacheMap stringPool;

    public JsonFormat(JsonConfig config, SerializerModule serializersModule) {
        this.config = config;
        this.serializersModule = serializersModule;
        this.stringPool = new CacheMap(4);
    }

    public final Object decodeFromString(Serializer deserializer, String str) {
        Checks.checkNotNullParameter(deserializer, "deserializer");
        JsonLexer composer = new StringLexer(str);
        JsonDecoder decoder = new JsonDecoder(this, WriteMode.OBJ, composer, deserializer.getDescriptor(), null);
        Object result = decoder.decode(deserializer);
        // Fails when anything other than the end of input follows the decoded value, so trailing
        // text is rejected.
        composer.expectEndOfInput();
        return result;
    }

    public final String encodeToString(Serializer serializer, Object value) throws IOException {
        Checks.checkNotNullParameter(serializer, "serializer");
        JsonStringBuilder result = new JsonStringBuilder();
        CharArrayPool pool = ArrayPools.CHARS;
        // A 128-char buffer is borrowed before the try block, so the finally block always has a
        // buffer to give back.
        result.buffer = pool.take(128);
        try {
            JsonStreams.encodeToWriter(this, result, serializer, value);
            return result.toString();
        } finally {
            // the buffer goes back to the pool on success and on failure
            pool.release(result.buffer);
        }
    }
}
