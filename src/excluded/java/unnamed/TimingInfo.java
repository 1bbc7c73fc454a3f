/*
 * A protobuf-lite style message of timing values: the long fields default to -1, the two int
 * fields default to 1000, and the bitmask zzc records which fields have been set. Each static
 * setter stores a value and ORs in that field's bit, and clearValue4 undoes setValue4. newBuilder
 * gets a builder from the shared default instance. dynamicMethod is the hook through which the
 * LiteMessage runtime obtains schema info, fresh instances, builders, the default instance and a
 * parser.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgxq;

public final class TimingInfo extends LiteMessage {
    private static final TimingInfo DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    /**
     * Presence bitmask. Bit values do not follow setter numbering: for example, setValue16 sets
     * 131072 while setValue20 sets 32768.
     */
    private int zzc;
    private long zzw;
    private long zzx;
    /**
     * -1 is the unset default, so a zzg cleared by clearValue4 reads the same as one never set.
     */
    private long zzd = -1;
    private long zze = -1;
    private long zzf = -1;
    private long zzg = -1;
    private long zzh = -1;
    private long zzi = -1;
    private int zzj = 1000;
    private long zzk = -1;
    private long zzl = -1;
    private long zzm = -1;
    private int zzn = 1000;
    private long zzo = -1;
    private long zzp = -1;
    private long zzu = -1;
    private long zzv = -1;
    private long zzy = -1;
    private long zzz = -1;
    private long zzA = -1;
    private long zzB = -1;

    static {
        TimingInfo instance = new TimingInfo();
        DEFAULT_INSTANCE = instance;
        // Registered once at class load so the runtime can find the default instance by class.
        LiteMessage.registerDefaultInstance(TimingInfo.class, instance);
    }

    public static void setValue4(TimingInfo message, long l) {
        message.zzc |= 8;
        message.zzg = l;
    }

    public static void setValue6(TimingInfo message, long l) {
        message.zzc |= 32;
        message.zzi = l;
    }

    public static void setValue13(TimingInfo message, long l) {
        message.zzc |= 4096;
        message.zzp = l;
    }

    public static void setValue10(TimingInfo message, long l) {
        message.zzc |= 512;
        message.zzm = l;
    }

    public static void setValue12(TimingInfo message, long l) {
        message.zzc |= 2048;
        message.zzo = l;
    }

    public static void setValue3(TimingInfo message, long l) {
        message.zzc |= 4;
        message.zzf = l;
    }

    public static void setValue5(TimingInfo message, long l) {
        message.zzc |= 16;
        message.zzh = l;
    }

    public static void setValue8(TimingInfo message, long l) {
        message.zzc |= 128;
        message.zzk = l;
    }

    public static void setValue16(TimingInfo message, long l) {
        message.zzc |= 131072;
        message.zzy = l;
    }

    public static void setValue1(TimingInfo message, long l) {
        message.zzc |= 1;
        message.zzd = l;
    }

    public static void setValue17(TimingInfo message, long l) {
        message.zzc |= 262144;
        message.zzz = l;
    }

    public static void setValue2(TimingInfo message, long l) {
        message.zzc |= 2;
        message.zze = l;
    }

    public static void setValue9(TimingInfo message, long l) {
        message.zzc |= 256;
        message.zzl = l;
    }

    public static void setValue20(TimingInfo message, long l) {
        message.zzc |= 32768;
        message.zzw = l;
    }

    public static void setValue21(TimingInfo message, long l) {
        message.zzc |= 65536;
        message.zzx = l;
    }

    public static void setValue14(TimingInfo message, long l) {
        message.zzc |= 8192;
        message.zzu = l;
    }

    public static void setValue15(TimingInfo message, long l) {
        message.zzc |= 16384;
        message.zzv = l;
    }

    public static void setValue11(TimingInfo message, int n) {
        // Stores one less than the argument, so n = 5 keeps 4; setValue7 does the same for zzj.
        message.zzn = n - 1;
        message.zzc |= 1024;
    }

    public static void setValue7(TimingInfo message, int n) {
        message.zzj = n - 1;
        message.zzc |= 64;
    }

    public static TimingInfoBuilder newBuilder() {
        return (TimingInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void clearValue4(TimingInfo message) {
        // -9 is ~8, so only bit 8 is cleared and every other presence bit is kept.
        message.zzc &= -9;
        message.zzg = -1;
    }

    // Dispatches on the ordinal of the requested operation.
    @Override
    public final Object dynamicMethod(zzgxq method, LiteMessage argument) {
        // Ordinal 0 yields the byte 1, 2 yields schema info, 3 a new message, 4 a builder, 5 the
        // default instance and 6 the parser. Ordinal 1 or any ordinal above 6 reaches throw null,
        // which raises NullPointerException.
        int n = method.ordinal();
        if (n != 0) {
            if (n != 2) {
                if (n != 3) {
                    if (n != 4) {
                        if (n != 5) {
                            if (n != 6) throw null;
                            MessageParser parser = PARSER;
                            if (parser == null) {
                                // Double-checked locking on the volatile PARSER, so concurrent
                                // first calls create just one parser.
                                synchronized (TimingInfo.class) {
                                    parser = PARSER;
                                    if (parser == null) {
                                        parser = new DefaultMessageParser();
                                        PARSER = parser;
                                    }
                                }
                            }
                            return parser;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new TimingInfoBuilder(DEFAULT_INSTANCE);
                }
                return new TimingInfo();
            }
            TimingEnumVerifier verifier = TimingEnumVerifier.INSTANCE;
            // The same verifier instance is passed at two places in the object array.
            return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", verifier, "", "", "", "", verifier, "", "", "", "", "", "", "", "", "", ""});
        }
        return (byte)1;
    }
}
