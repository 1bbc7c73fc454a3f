/*
 * Implements a Map in three parallel arrays (packed hash-and-link ints, keys, values) kept dense
 * over indexes 0 to size-1, reached through a hash table of 1-based entry indexes whose chains run
 * through the low bits of each packed int. Nothing is allocated until the first put, which sizes
 * the table from the expected size held in metadata; put later grows the table and arrays, and
 * removal moves the last entry into the freed slot. Once a chain reaches nine entries, put copies
 * everything into a LinkedHashMap stored in table, and get, put, remove, the contains checks and
 * size then forward to it until clear. Serialization writes the pairs and rebuilds by re-putting
 * them.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class CompactHashMap extends AbstractMap implements Serializable {
    /**
     * Sentinel that removeHelper returns for an absent key, so a key mapped to null can still be
     * told apart from a key that is missing.
     */
    public static final Object NOT_FOUND = new Object();
    /**
     * Each int holds the high hash bits (hash & ~mask) of its entry and, in the low mask bits, the
     * 1-based index of the next entry in the same chain, where 0 ends the chain.
     */
    public transient int[] entries;
    public transient Object[] keys;
    public transient MapViewSet keySetView;
    // low 5 bits: log2 of the hash table size; higher bits: modification count
    public transient int metadata = Checks.clampSize(8, 1);
    public transient int size;
    /**
     * Null before allocation; otherwise a byte[], short[] or int[] of bucket heads holding 1-based
     * entry indexes with 0 for empty, or the LinkedHashMap delegate after fallback.
     */
    public transient Object table;
    public transient MapViewSet entrySetView;
    public transient Object[] values;
    public transient MapValuesView valuesView;

    /**
     * Throws NullPointerException while unallocated or in delegate mode, so callers must check
     * those states first; getKeys and getValues behave the same way.
     */
    public final int[] getEntries() {
        int[] array = this.entries;
        Objects.requireNonNull(array);
        return array;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final void clear() {
        if (isUninitialized()) {
            return;
        }
        // Adding 32 raises the modification count in the upper bits and leaves the 5-bit table
        // size untouched.
        this.metadata += 32;
        Map delegate = getDelegate();
        if (delegate != null) {
            // Clearing the table reference makes the map unallocated again, so the next put
            // allocates fresh arrays using metadata as the expected size.
            this.metadata = Checks.clampSize(size(), 3);
            delegate.clear();
            this.table = null;
        } else {
            Object[] keys = getKeys();
            int count = this.size;
            // Only slots 0 to size-1 can be occupied, so the fills stop at count; the whole bucket
            // table is zeroed because any bucket may hold a head.
            Arrays.fill(keys, 0, count, null);
            Arrays.fill(getValues(), 0, count, null);
            Object table = this.table;
            Objects.requireNonNull(table);
            if (table instanceof byte[]) {
                Arrays.fill((byte[]) table, (byte) 0);
            } else if (table instanceof short[]) {
                Arrays.fill((short[]) table, (short) 0);
            } else {
                Arrays.fill((int[]) table, 0);
            }
            Arrays.fill(getEntries(), 0, count, 0);
        }
        this.size = 0;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final boolean containsKey(Object obj) {
        Map delegate = getDelegate();
        if (delegate != null) {
            return delegate.containsKey(obj);
        }
        return indexOf(obj) != -1;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final boolean containsValue(Object obj) {
        Map delegate = getDelegate();
        if (delegate != null) {
            return delegate.containsValue(obj);
        }
        // Values have no index, so this scan is linear in size.
        for (int i = 0; i < this.size; i++) {
            if (ObjectUtil.equal(obj, getValues()[i])) {
                return true;
            }
        }
        return false;
    }

    public final Map getDelegate() {
        Object table = this.table;
        if (table instanceof Map) {
            return (Map) table;
        }
        return null;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Object get(Object key) {
        Map delegate = getDelegate();
        if (delegate != null) {
            return delegate.get(key);
        }
        int indexOf = indexOf(key);
        return indexOf == -1 ? null : getValues()[indexOf];
    }

    public final int indexOf(Object key) {
        if (isUninitialized()) {
            return -1;
        }
        // The bucket is hash & mask; the remaining high bits are compared against each entry's
        // stored prefix, so equals runs only on prefix matches.
        int hash = HashMixer.smearedHash(key);
        int mask = mask();
        Object table = this.table;
        Objects.requireNonNull(table);
        int next = Checks.tableGet(hash & mask, table);
        if (next == 0) {
            return -1;
        }
        int hashPrefixMask = ~mask;
        int hashPrefix = hash & hashPrefixMask;
        do {
            int entryIndex = next - 1;
            int entry = getEntries()[entryIndex];
            if ((entry & hashPrefixMask) == hashPrefix && ObjectUtil.equal(key, getKeys()[entryIndex])) {
                return entryIndex;
            }
            // The low bits of the packed int give the next 1-based link; 0 stops the walk.
            next = entry & mask;
        } while (next != 0);
        return -1;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final boolean isEmpty() {
        return size() == 0;
    }

    public final boolean isUninitialized() {
        return this.table == null;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Set entrySet() {
        MapViewSet view = this.entrySetView;
        if (view != null) {
            return view;
        }
        MapViewSet newView = new MapViewSet(this, 0);
        this.entrySetView = newView;
        return newView;
    }

    public final Object removeHelper(Object key) {
        if (isUninitialized()) {
            return NOT_FOUND;
        }
        int mask = mask();
        Object table = this.table;
        Objects.requireNonNull(table);
        // Returns -1 for an absent key, otherwise the slot whose value is returned and which
        // removeEntry then compacts.
        int index = Checks.removeFromTable(key, null, mask, table, getEntries(), getKeys(), null);
        if (index == -1) {
            return NOT_FOUND;
        }
        Object oldValue = getValues()[index];
        // removeEntry is called before size is decremented because it uses size() to locate the
        // last occupied slot.
        removeEntry(index, mask);
        this.size--;
        this.metadata += 32;
        return oldValue;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Set keySet() {
        MapViewSet view = this.keySetView;
        if (view != null) {
            return view;
        }
        MapViewSet newView = new MapViewSet(this, 1);
        this.keySetView = newView;
        return newView;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Object put(Object key, Object value) {
        if (isUninitialized()) {
            Checks.checkState("Arrays already allocated", isUninitialized());
            // Before allocation, metadata holds the expected entry count rather than table bits.
            int expectedSize = this.metadata;
            // Rounds expected+1 up to a power of two of at least 4, capped at 2^30; for example,
            // expected 5 gives max 6, which rounds up to 8 for the table size, while expected 3
            // gives exactly 4.
            int max = Math.max(expectedSize + 1, 2);
            int highestOneBit = Integer.highestOneBit(max);
            if (max > (int) (double) highestOneBit) {
                highestOneBit += highestOneBit;
                if (highestOneBit <= 0) {
                    highestOneBit = 1073741824;
                }
            }
            int tableSize = Math.max(4, highestOneBit);
            this.table = Checks.createTable(tableSize);
            // 32 minus the leading zeros of size-1 is log2 of the size (size 8 gives 3), and it
            // replaces the low 5 bits.
            this.metadata = ((32 - Integer.numberOfLeadingZeros(tableSize - 1)) & 31) | (this.metadata & (-32));
            this.entries = new int[expectedSize];
            this.keys = new Object[expectedSize];
            this.values = new Object[expectedSize];
        }
        Map delegate = getDelegate();
        if (delegate != null) {
            return delegate.put(key, value);
        }
        int[] entries = getEntries();
        Object[] keys = getKeys();
        Object[] values = getValues();
        // The new entry goes into slot size, and its 1-based link value is newSize.
        int newEntryIndex = this.size;
        int newSize = newEntryIndex + 1;
        int hash = HashMixer.smearedHash(key);
        int mask = mask();
        int tableIndex = hash & mask;
        Object table = this.table;
        Objects.requireNonNull(table);
        int next = Checks.tableGet(tableIndex, table);
        int growthFactor;
        if (next == 0) {
            // Links live in the low mask bits, so a 1-based index may not exceed mask; with mask
            // 7, the eighth entry forces a resize to 32 buckets (growth factor 4 below 32, then
            // 2).
            if (newSize <= mask) {
                Object currentTable = this.table;
                Objects.requireNonNull(currentTable);
                Checks.tableSet(tableIndex, newSize, currentTable);
            } else {
                growthFactor = mask < 32 ? 4 : 2;
                mask = resizeTable(mask, (mask + 1) * growthFactor, hash, newEntryIndex);
            }
        } else {
            int hashPrefixMask = ~mask;
            int hashPrefix = hash & hashPrefixMask;
            int index = 0;
            int bucketLength = 0;
            int entryIndex;
            int entryPrefix;
            do {
                entryIndex = next - 1;
                int entry = entries[entryIndex];
                entryPrefix = entry & hashPrefixMask;
                if (entryPrefix == hashPrefix && ObjectUtil.equal(key, keys[entryIndex])) {
                    Object oldValue = values[entryIndex];
                    values[entryIndex] = value;
                    return oldValue;
                }
                next = entry & mask;
                bucketLength++;
            } while (next != 0);
            // bucketLength counts the entries already in the chain, so the fallback fires when the
            // key would be the tenth entry in one bucket.
            if (bucketLength >= 9) {
                // too many collisions in one bucket: fall back to a LinkedHashMap
                int capacity = mask() + 1;
                // Copies the pairs in slot order with load factor 1.0; the arrays are then
                // dropped, and every later call sees the delegate through getDelegate.
                Map linkedHashMap = new LinkedHashMap(capacity, 1.0f);
                if (isEmpty()) {
                    index = -1;
                }
                while (index >= 0) {
                    linkedHashMap.put(getKeys()[index], getValues()[index]);
                    index++;
                    if (index >= this.size) {
                        index = -1;
                    }
                }
                this.table = linkedHashMap;
                this.entries = null;
                this.keys = null;
                this.values = null;
                this.metadata += 32;
                return linkedHashMap.put(key, value);
            }
            if (newSize <= mask) {
                // The new entry is appended at the tail: the old tail keeps its own hash prefix
                // and now links to newSize.
                entries[entryIndex] = (newSize & mask) | entryPrefix;
            } else {
                growthFactor = mask < 32 ? 4 : 2;
                mask = resizeTable(mask, (mask + 1) * growthFactor, hash, newEntryIndex);
            }
        }
        int length = getEntries().length;
        if (newSize > length) {
            // Grows by about half and forces an odd length, capped at 2^30-1; for example, length
            // 4 gives 1 | (2+4) = 7, and length 1 gives 3.
            int newCapacity = Math.min(1073741823, 1 | Math.max(1, length >>> 1) + length);
            if (newCapacity != length) {
                this.entries = Arrays.copyOf(getEntries(), newCapacity);
                this.keys = Arrays.copyOf(getKeys(), newCapacity);
                this.values = Arrays.copyOf(getValues(), newCapacity);
            }
        }
        // Uses the mask returned by any resize above, and stores link 0 because the new entry is
        // always a chain tail.
        getEntries()[newEntryIndex] = (~mask) & hash;
        getKeys()[newEntryIndex] = key;
        getValues()[newEntryIndex] = value;
        this.size = newSize;
        this.metadata += 32;
        return null;
    }

    /**
     * Expects the entry at entryIndex to be the one being removed and size() still to count it;
     * the last entry is moved down so that slots stay dense.
     */
    public final void removeEntry(int entryIndex, int mask) {
        Object table = this.table;
        Objects.requireNonNull(table);
        int[] entries = getEntries();
        Object[] keys = getKeys();
        Object[] values = getValues();
        int size = size();
        int lastIndex = size - 1;
        if (entryIndex < lastIndex) {
            // move the last entry into the freed slot and relink it
            Object movedKey = keys[lastIndex];
            keys[entryIndex] = movedKey;
            values[entryIndex] = values[lastIndex];
            keys[lastIndex] = null;
            values[lastIndex] = null;
            entries[entryIndex] = entries[lastIndex];
            entries[lastIndex] = 0;
            // The moved key's bucket is recomputed from its hash, so the link that pointed to the
            // old last slot (1-based value size) can be found.
            int tableIndex = HashMixer.smearedHash(movedKey) & mask;
            int next = Checks.tableGet(tableIndex, table);
            // When the moved entry heads its bucket, only the table slot needs to be redirected to
            // entryIndex+1.
            if (next == size) {
                Checks.tableSet(tableIndex, entryIndex + 1, table);
                return;
            }
            while (true) {
                int current = next - 1;
                int entry = entries[current];
                int nextInBucket = entry & mask;
                // Otherwise the chain is walked to the node that links to the old last slot; for
                // example, with size 5 and entryIndex 1, a link of 5 becomes 2, and the node's
                // hash prefix is kept.
                if (nextInBucket == size) {
                    entries[current] = (entry & (~mask)) | ((entryIndex + 1) & mask);
                    return;
                }
                next = nextInBucket;
            }
        } else {
            keys[entryIndex] = null;
            values[entryIndex] = null;
            entries[entryIndex] = 0;
        }
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Object remove(Object key) {
        Map delegate = getDelegate();
        if (delegate != null) {
            return delegate.remove(key);
        }
        Object removed = removeHelper(key);
        if (removed == NOT_FOUND) {
            return null;
        }
        return removed;
    }

    /**
     * Rebuilds every chain into a new table of newCapacity buckets and rewrites each packed int
     * for the new mask; it returns the new mask and stores the new size in metadata.
     */
    public final int resizeTable(int oldMask, int newCapacity, int targetHash, int targetEntryIndex) {
        Object newTable = Checks.createTable(newCapacity);
        int newMask = newCapacity - 1;
        if (targetEntryIndex != 0) {
            // The entry being added is placed first, so entries rehashed into the same bucket go
            // in front of it and it stays the tail, matching the link of 0 that put writes
            // afterward.
            Checks.tableSet(targetHash & newMask, targetEntryIndex + 1, newTable);
        }
        Object oldTable = this.table;
        Objects.requireNonNull(oldTable);
        int[] entries = getEntries();
        for (int bucket = 0; bucket <= oldMask; bucket++) {
            int next = Checks.tableGet(bucket, oldTable);
            while (next != 0) {
                int entryIndex = next - 1;
                int entry = entries[entryIndex];
                // The low hash bits are recovered from the old bucket number; for example, prefix
                // 40 in bucket 3 under mask 7 gives 43, which moves to bucket 11 with prefix 32
                // under mask 31.
                int hash = ((~oldMask) & entry) | bucket;
                int newBucket = hash & newMask;
                int newNext = Checks.tableGet(newBucket, newTable);
                // Head insertion: the bucket now points at this entry, and the entry links to the
                // previous head.
                Checks.tableSet(newBucket, next, newTable);
                entries[entryIndex] = (hash & (~newMask)) | (newNext & newMask);
                next = entry & oldMask;
            }
        }
        this.table = newTable;
        this.metadata = ((32 - Integer.numberOfLeadingZeros(newMask)) & 31) | (this.metadata & (-32));
        return newMask;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final int size() {
        Map delegate = getDelegate();
        return delegate != null ? delegate.size() : this.size;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Collection values() {
        MapValuesView view = this.valuesView;
        if (view != null) {
            return view;
        }
        MapValuesView newView = new MapValuesView(1, this);
        this.valuesView = newView;
        return newView;
    }

    public final Object[] getKeys() {
        Object[] array = this.keys;
        Objects.requireNonNull(array);
        return array;
    }

    public final Object[] getValues() {
        Object[] array = this.values;
        Objects.requireNonNull(array);
        return array;
    }

    /**
     * The fields are all transient, so the state travels as a count followed by key/value pairs,
     * in delegate iteration order or slot order.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        out.writeInt(size());
        Map delegate = getDelegate();
        if (delegate != null) {
            for (Object o : delegate.entrySet()) {
                Map.Entry e = (Map.Entry) o;
                out.writeObject(e.getKey());
                out.writeObject(e.getValue());
            }
        } else {
            for (int i = 0; i < this.size; i++) {
                out.writeObject(getKeys()[i]);
                out.writeObject(getValues()[i]);
            }
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        int count = in.readInt();
        // Field initializers do not run on deserialization, so metadata is reset before put lazily
        // rebuilds the table from the pairs.
        this.metadata = Checks.clampSize(8, 1);
        for (int i = 0; i < count; i++) {
            Object key = in.readObject();
            Object value = in.readObject();
            put(key, value);
        }
    }

    /**
     * Table size minus one; for example, low bits 3 give 7. This is meaningful only once the table
     * is allocated.
     */
    public final int mask() {
        return (1 << (this.metadata & 31)) - 1;
    }
}
