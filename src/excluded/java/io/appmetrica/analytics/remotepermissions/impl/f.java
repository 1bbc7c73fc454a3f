/*
 * Holds a protobuf-nano message whose only known field, number 1, is a repeated bytes list kept in
 * a. Parsing appends each run of field-1 entries to a and skips any other field, while
 * computeSerializedSize and writeTo both pass over null elements so the computed size matches the
 * bytes written. The static b() hands out one shared empty array, and the static a(byte[]) and
 * b(CodedInputByteBufferNano) each build a fresh instance and merge input into it.
 */
package io.appmetrica.analytics.remotepermissions.impl;

import androidx.annotation.NonNull;

import io.appmetrica.analytics.protobuf.nano.CodedInputByteBufferNano;
import io.appmetrica.analytics.protobuf.nano.CodedOutputByteBufferNano;
import io.appmetrica.analytics.protobuf.nano.InternalNano;
import io.appmetrica.analytics.protobuf.nano.InvalidProtocolBufferNanoException;
import io.appmetrica.analytics.protobuf.nano.MessageNano;
import io.appmetrica.analytics.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class f extends MessageNano {
    /**
     * Shared zero-length array, built once; volatile so the double-checked locking in b()
     * publishes it safely to other threads.
     */
    public static volatile f[] b;
    public byte[][] a;

    public static f[] b() {
        if (b == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (b == null) {
                    b = new f[0];
                }
            }
        }
        return b;
    }

    public f() {
        a();
    }

    /**
     * Resets to the empty state; cachedSize -1 marks any cached serialized size as stale so it
     * gets recomputed.
     */
    @NonNull
    public f a() {
        this.a = WireFormatNano.EMPTY_BYTES_ARRAY;
        this.cachedSize = -1;
        return this;
    }

    @NonNull
    public f mergeFrom(@NonNull CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                return this;
            }
            // Tag 10: field 1, repeated bytes
            if (readTag == 10) {
                // Counts the run of consecutive tag-10 entries starting with the one just read.
                // Example: a holds 2 elements and the run has 3, so merged has 5 slots; slots 0-1
                // are copied, slots 2 and 3 are each read and followed by readTag to consume the
                // next tag 10, and slot 4 is read with no tag so the outer loop's readTag sees the
                // next field.
                int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 10);
                byte[][] current = this.a;
                int length = current == null ? 0 : current.length;
                byte[][] merged = new byte[(repeatedFieldArrayLength + length)][];
                if (length != 0) {
                    System.arraycopy(current, 0, merged, 0, length);
                }
                while (length < merged.length - 1) {
                    merged[length] = codedInputByteBufferNano.readBytes();
                    codedInputByteBufferNano.readTag();
                    length++;
                }
                merged[length] = codedInputByteBufferNano.readBytes();
                this.a = merged;
            } else if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                return this;
            }
        }
    }

    public int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        byte[][] current = this.a;
        // Each non-null element costs its length-prefixed size plus one tag byte, tallied in
        // count. Example: elements of 3 and 5 bytes give dataSize (1+3)+(1+5)=10 plus count 2, so
        // 12 bytes.
        if (current == null || current.length <= 0) {
            return computeSerializedSize;
        }
        int i = 0;
        int count = 0;
        int dataSize = 0;
        while (true) {
            byte[][] values = this.a;
            if (i >= values.length) {
                return computeSerializedSize + dataSize + count;
            }
            byte[] value = values[i];
            if (value != null) {
                count++;
                dataSize += CodedOutputByteBufferNano.computeBytesSizeNoTag(value);
            }
            i++;
        }
    }

    public void writeTo(@NonNull CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        byte[][] current = this.a;
        if (current != null && current.length > 0) {
            int i = 0;
            while (true) {
                byte[][] values = this.a;
                if (i >= values.length) {
                    break;
                }
                byte[] value = values[i];
                if (value != null) {
                    codedOutputByteBufferNano.writeBytes(1, value);
                }
                i++;
            }
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @NonNull
    public static f a(@NonNull byte[] bytes) throws InvalidProtocolBufferNanoException {
        return (f) MessageNano.mergeFrom(new f(), bytes);
    }

    @NonNull
    public static f b(@NonNull CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return new f().mergeFrom(codedInputByteBufferNano);
    }
}
