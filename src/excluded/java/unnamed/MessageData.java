/*
 * Message type with a name and a long value. A shared default instance is registered with
 * MessageBase when the class loads, and dynamicMethod serves numbered requests from it.
 */
package unnamed;

public final class MessageData extends MessageBase {

   private static final MessageData DEFAULT_INSTANCE;
   private int bitField;
   private String name;
   private long value;

   static {
      DEFAULT_INSTANCE = new MessageData();
      MessageBase.register(MessageData.class, DEFAULT_INSTANCE);
   }

   public MessageData() {
      this.name = "";
   }

   @Override
   public final Object dynamicMethod(int method) {
      // Requests are shifted down by one: 1 gives byte 1, 3 the raw info, 4 a new message, 5 a
      // builder and 6 the default instance; 2 and anything else give null.
      switch(method - 1) {
      case 0:
         return Byte.valueOf((byte)1);
      case 2:
         Object[] objects = new Object[]{"", "", ""};
         MessageData info = MessageData.DEFAULT_INSTANCE;
         return new RawInfo(info, "", objects);
      case 3:
         return new MessageData();
      case 4:
         return new MessageBuilder(MessageData.DEFAULT_INSTANCE);
      case 5:
         return MessageData.DEFAULT_INSTANCE;
      default:
         return null;
      }
   }
}
