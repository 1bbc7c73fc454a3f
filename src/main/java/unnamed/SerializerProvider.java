/*
 * serializer() returns DefaultSerializer.INSTANCE on every call.
 */
package unnamed;

public final class SerializerProvider {

    public final Serializer serializer() {
        return DefaultSerializer.INSTANCE;
    }


}
