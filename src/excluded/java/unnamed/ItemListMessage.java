/*
 * Message type holding a repeated list of Item values. Static helpers append to or reset that
 * list, and a dispatch method hands out the builder, the default instance, fresh instances, schema
 * info and a lazily created shared parser. The single default instance is registered with
 * GeneratedMessage when the class loads.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgxq;

public final class ItemListMessage extends GeneratedMessage {
    private static volatile ProtoParser PARSER;
    private static final ItemListMessage DEFAULT_INSTANCE = new ItemListMessage();
    /**
     * Starts as the shared empty list and is replaced on the first addItem.
     */
    private ProtoList items = EmptyLists.EMPTY_LIST;

    static {
        GeneratedMessage.register(ItemListMessage.class, DEFAULT_INSTANCE);
    }

    public static void addItem(ItemListMessage message, Item item) {
        ProtoList items = message.items;
        // Copy into a mutable list of doubled capacity before the first write.
        if (!((AbstractProtoList) items).isMutable) {
            int size = items.size();
            message.items = items.mutableCopyWithCapacity(size + size);
        }
        message.items.add(item);
    }

    public static void clearItems(ItemListMessage message) {
        // Reset points back at the shared empty list instead of clearing it, so the next addItem
        // copies again.
        message.items = EmptyLists.EMPTY_LIST;
    }

    public static ItemListBuilder newBuilder() {
        return (ItemListBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final int getItemsCount() {
        return this.items.size();
    }

    @Override
    public final Object dynamicMethod(zzgxq method, GeneratedMessage generatedMessage) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objArr = {"", Item.class};
                ItemListMessage defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", objArr);
            case 3:
                return new ItemListMessage();
            case 4:
                return new ItemListBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile read skips the lock once the parser is set,
                // and the second read under the lock stops two threads from each creating a
                // parser.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (ItemListMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultProtoParser();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
    }
}
