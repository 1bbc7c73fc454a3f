/*
 * Stores a message's info string and object array, and decodes from the info string's leading
 * chars the flags that getSyntax reads.
 */
package unnamed;

/**
 * A simple {@link MessageInfo} implementation that describes the fields of a message through a
 * String message info and objects array containing field objects.
 */
public final class RawMessageInfo implements MessageInfo {
    public final MessageType defaultInstance;
    public final String info;
    public final Object[] objects;
    public final int flags;

    public RawMessageInfo(
            DefaultInstanceProvider defaultInstance,
            String info,
            Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
        // A first char below 0xD800 is the whole value. Otherwise each char from 0xD800 up adds
        // its low 13 bits, shifted 13 further each time, and the first lower char ends the run:
        // 0xE005 followed by 0x0001 gives 5 | (1 << 13) = 8197.
        int position = 0;
        char c = info.charAt(position);
        if (c < 0xD800) {
            this.flags = c;
            return;
        }

        int result = c & 0x1fff;
        int shift = 13;
        while ((c = info.charAt(++position)) >= 0xD800) {
            result |= (c & 0x1fff) << shift;
            shift += 13;
        }
        this.flags = result | (c << shift);
    }

    public final MessageType getDefaultInstance() {
        return defaultInstance;
    }

    /**
     * Bit 0 takes priority over bit 2: flags 5 give 1, flags 4 give 3, flags 0 give 2.
     */
    public final int getSyntax() {
        return (flags & 1) == 1
                ? 1
                : (flags & 4) == 4 ? 3 : 2;
    }

    public final String getStringInfo() {
        return info;
    }

    public final Object[] getObjects() {
        return objects;
    }
}
