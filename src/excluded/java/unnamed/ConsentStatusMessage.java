/*
 * Defines a small message type with a bit field and two int fields, whose framework behaviour is
 * supplied through dynamicMethod. The static block registers the one shared default instance with
 * LiteMessage. dynamicMethod answers requests, picked by the ordinal of its zzgxq argument, with a
 * constant, the message layout, a new instance, a builder, the default instance or the lazily
 * built parser.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgxq;

public final class ConsentStatusMessage extends LiteMessage {

    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;
    private static volatile MessageParser parser;
    private static final ConsentStatusMessage defaultInstance = new ConsentStatusMessage();
    private int bitField;
    private int mode;
    private int value;

    static {
        LiteMessage.registerDefaultInstance(ConsentStatusMessage.class, defaultInstance);
    }

    public static ConsentStatusMessage getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final Object dynamicMethod(zzgxq method, LiteMessage other) {
        // Ordinal 1 and any ordinal above 6 have no case of their own and end in the default
        // branch, which throws.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] fields = {"", "", ""};
                ConsentStatusMessage instance = defaultInstance;
                return new MessageInfo(instance, "", fields);
            case 3:
                return new ConsentStatusMessage();
            case 4:
                return new LiteBuilder(18, null);
            case 5:
                return defaultInstance;
            case 6:
                // Double-checked lazy creation of the shared parser.
                MessageParser current = parser;
                if (current == null) {
                    synchronized (ConsentStatusMessage.class) {
                        // Reading the field again under the lock stops a second thread from
                        // replacing a parser that another thread has just stored.
                        current = parser;
                        if (current == null) {
                            current = new DefaultMessageParser();
                            parser = current;
                        }
                    }
                }
                return current;
            default:
                throw null;
        }
    }
}
