/*
 * Serializes JsonArrayValue by delegating to an ElementListSerializer built over
 * ElementSerializer.INSTANCE. deserialize reads a List and wraps it in a new JsonArrayValue, while
 * serialize hands the array itself over as the list value. Both directions check their parameters
 * and the encoder or decoder before any data moves.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public final class ListSerializer implements ValueSerializer {
   public static final ListSerializer INSTANCE = new ListSerializer();
   /**
    * getDescriptor returns this shared array descriptor, not one built from the element
    * serializer.
    */
   public static final JsonArrayDescriptor descriptor = JsonArrayDescriptor.INSTANCE;

   @Override
   public final Object deserialize(ValueDecoder decoder) {
      Checks.checkParameter(decoder, "decoder");
      CommonUtils.checkDecoder(decoder);
      ElementSerializer elementSerializer = ElementSerializer.INSTANCE;
      List list = (List) new ElementListSerializer(elementSerializer, 0).deserialize(decoder);
      return new JsonArrayValue(list);
   }

   @Override
   public final void serialize(ValueEncoder encoder, Object value) throws IOException {
      JsonArrayValue array = (JsonArrayValue) value;
      Checks.checkParameter(encoder, "encoder");
      Checks.checkParameter(array, "value");
      CommonUtils.checkEncoder(encoder);
      ElementSerializer elementSerializer = ElementSerializer.INSTANCE;
      new ElementListSerializer(elementSerializer, 0).serialize(encoder, array);
   }

   @Override
   public final TypeDescriptor getDescriptor() {
      return descriptor;
   }
}
