/*
 * Represents the JSON null element, named "null", whose serializer is created only on first
 * request.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;

@SerializedWith(with = NullSerializerImpl.class)
public final class NullSerializer extends JsonNullBase {

   public static final NullSerializer INSTANCE = new NullSerializer();
   /**
    * PUBLICATION mode lets threads race on first access, but only the first value stored is handed
    * out afterwards.
    */
   public static final LazyValue lazySerializer = JsonWriter.lazy(LazyThreadSafetyMode.PUBLICATION, NullSerializerProvider.DEFAULT);

   @Override
   public final String getName() {
      return "null";
   }

   public final ElementSerializer serializer() {
      return (ElementSerializer)lazySerializer.getValue();
   }
}
