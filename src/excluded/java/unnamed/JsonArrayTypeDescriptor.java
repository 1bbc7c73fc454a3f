/*
 * Describes the JSON array type by forwarding every descriptor query to one built from
 * JsonElementDescriptors.ELEMENT, except the serial name, which it answers from its own constant.
 * The delegate is built once in the constructor and every override reads from it.
 */
package unnamed;

import java.util.List;

public final class JsonArrayTypeDescriptor implements Descriptor {

   /**
    * Shared instance created when the class loads.
    */
   public static final JsonArrayTypeDescriptor INSTANCE = new JsonArrayTypeDescriptor();
   /**
    * Returned by getSerialName in place of the delegate's name, so this descriptor reports the
    * JsonArray name while keeping the delegate's kind, elements and annotations.
    */
   public static final String serialName = "kotlinx.serialization.json.JsonArray";
   public final Descriptor delegate;

   public JsonArrayTypeDescriptor() {
      JsonElementDescriptors element = JsonElementDescriptors.ELEMENT;
      // Only the built descriptor is kept; the builder itself is discarded.
      this.delegate = (new DescriptorBuilder(element, 0)).descriptor;
   }

   @Override
   public final boolean isInline() {
      return this.delegate.isInline();
   }

   @Override
   public final boolean isElementOptional(int index) {
      return this.delegate.isElementOptional(index);
   }

   @Override
   public final DescriptorKind getKind() {
      return this.delegate.getKind();
   }

   @Override
   public final String getSerialName() {
      return serialName;
   }

   @Override
   public final boolean isNullable() {
      return this.delegate.isNullable();
   }

   @Override
   public final int getElementsCount() {
      return this.delegate.getElementsCount();
   }

   @Override
   public final int getElementIndex(String name) {
      // A null name is rejected here, before the delegate sees it.
      Checks.checkNotNull(name, "name");
      return this.delegate.getElementIndex(name);
   }

   @Override
   public final String getElementName(int index) {
      return this.delegate.getElementName(index);
   }

   @Override
   public final List getAnnotations() {
      return this.delegate.getAnnotations();
   }

   @Override
   public final List getElementAnnotations(int index) {
      return this.delegate.getElementAnnotations(index);
   }

   @Override
   public final Descriptor getElementDescriptor(int index) {
      return this.delegate.getElementDescriptor(index);
   }
}
