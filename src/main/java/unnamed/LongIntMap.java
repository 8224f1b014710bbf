/*
 * Open-addressing hash map from long keys to int values. Each slot has one control byte in
 * metadata, packed eight to a long. The byte holds a 7-bit hash tag for a live entry, 128 for
 * empty, 254 for a reusable slot, or 255 for the sentinel after the last slot. A final word
 * mirrors the first group, so any eight bytes can be read as one word. Lookups and inserts probe
 * eight slots at a time, compare every tag at once, and check keys only on tag hits.
 */
package unnamed;

import java.util.Arrays;
import java.util.NoSuchElementException;

public final class LongIntMap {
    /**
     * Counts the inserts into empty slots that are still allowed before put must grow or rehash.
     * Reusing a 254 slot does not use up any of this budget.
     */
    public int growthLeft;
    public long[] metadata = HashTables.EMPTY_METADATA;
    public int size;
    public long[] keys = EmptyLongArrays.EMPTY;
    public int[] values = EmptyArrays.EMPTY;
    /**
     * This value is both the probe mask and the slot count. keys and values each have mask
     * entries, and the control byte at index mask is the sentinel.
     */
    public int mask;

    public LongIntMap(int i) {
        if (i < 0) {
            Errors.illegalArgument("Capacity must be a positive value.");
            throw null;
        }
        initializeCapacity(HashTables.unloadedCapacity(i));
    }

    /**
     * Returns the first 128 or 254 slot on the probe sequence that starts from h1, and never the
     * sentinel. The probe moves forward by growing steps of 8, 16, 24 and so on, wrapping by mask.
     */
    public final int findInsertSlot(int i) {
        int mask = this.mask;
        int probe = i & mask;
        int probeOffset = 0;
        while (true) {
            long[] metadata = this.metadata;
            int groupIndex = probe >> 3;
            int shift = (probe & 7) << 3;
            long low = metadata[groupIndex] >>> shift;
            // Reads eight control bytes starting at probe, even across a word boundary. Example:
            // probe 5 gives shift 40, so low holds bytes 5 to 7 and the next word, shifted left by
            // 24, supplies bytes 8 to 12. When shift is 0 the mask term is zero, because a Java
            // shift by 64 would leave the word unchanged.
            long group = metadata[groupIndex + 1] << 64 - shift & -(long) shift >> 63 | low;
            // Keeps the top bit of each byte whose top bit is set and lowest bit is clear. That
            // holds for 128 and 254, but not for the 255 sentinel or a live tag below 128.
            long emptyOrDeleted = group & ~group << 7 & -9187201950435737472L;
            if (emptyOrDeleted != 0L) {
                return probe + (Long.numberOfTrailingZeros(emptyOrDeleted) >> 3) & mask;
            }
            probeOffset += 8;
            probe = probe + probeOffset & mask;
        }
    }

    /**
     * Uses at least 7 slots and allocates control words for every slot, the sentinel and the
     * mirror, with every byte set to 128. Example: 7 slots gives (7 + 15) & -8 = 16 bytes, which
     * is two words. keys and values are replaced with new arrays, so callers must copy live
     * entries out first.
     */
    public final void initializeCapacity(int i) {
        int capacity;
        long[] newMetadata;
        if (i > 0) {
            capacity = Math.max(7, HashTables.normalizeCapacity(i));
        } else {
            capacity = 0;
        }
        this.mask = capacity;
        if (capacity == 0) {
            newMetadata = HashTables.EMPTY_METADATA;
        } else {
            long[] allocated = new long[((capacity + 15) & (-8)) >> 3];
            Arrays.fill(allocated, 0, allocated.length, -9187201950435737472L);
            newMetadata = allocated;
        }
        this.metadata = newMetadata;
        int sentinelGroup = capacity >> 3;
        long groupWord = newMetadata[sentinelGroup];
        long sentinel = 255L << ((capacity & 7) << 3);
        newMetadata[sentinelGroup] = (groupWord & (~sentinel)) | sentinel;
        // size is subtracted here, so when put rebuilds the table and reinserts entries without
        // changing size, the budget already accounts for them.
        this.growthLeft = HashTables.loadedCapacity(this.mask) - this.size;
        this.keys = new long[capacity];
        this.values = new int[capacity];
    }

    public final int get(long j) {
        int index = findKeyIndex(j);
        if (index >= 0) {
            return this.values[index];
        }
        throw new NoSuchElementException("Cannot find value for key ".concat(String.valueOf(j)));
    }

    /**
     * The value comes first and the key second. Putting an existing key overwrites its value and
     * leaves size and metadata unchanged.
     */
    public final void put(int i, long j) {
        // h1, the upper 25 bits of the spread hash, picks where probing starts. h2, the low 7
        // bits, is the tag stored in the control byte. findKeyIndex and the rebuild code compute
        // both in the same way, so all of them must change together.
        int hash = Long.hashCode(j) * -862048943;
        int spread = hash ^ hash << 16;
        int h1 = spread >>> 7;
        int h2 = spread & 0x7f;
        int mask = this.mask;
        int probe = h1 & mask;
        int probeOffset = 0;
        while (true) {
            long[] metadata = this.metadata;
            int groupIndex = probe >> 3;
            int shift = (probe & 7) << 3;
            long low = metadata[groupIndex] >>> shift;
            long group = metadata[groupIndex + 1] << 64 - shift & -(long) shift >> 63 | low;
            long tag = h2;
            long diff = group ^ tag * 72340172838076673L;
            // This is a byte-wise zero test on group XOR tag. It sets the top bit of each byte
            // equal to the tag, but it can also flag a neighbouring byte, so every hit is checked
            // against keys.
            long matches = ~diff & diff - 72340172838076673L & -9187201950435737472L;
            while (true) {
                int index;
                if (matches != 0L) {
                    index = probe + (Long.numberOfTrailingZeros(matches) >> 3) & mask;
                    if (this.keys[index] != j) {
                        matches &= matches - 1L;
                        continue;
                    }
                } else {
                    // This is true only if the group has a 128 byte. With none, the key may lie
                    // further along and probing continues. With one, the key is absent and gets
                    // inserted.
                    if ((~group << 6 & group & -9187201950435737472L) == 0L) {
                        probeOffset += 8;
                        probe = probe + probeOffset & mask;
                        break;
                    }
                    int slot = findInsertSlot(h1);
                    int emptyDecrement;
                    // A rebuild is needed only when the budget is used up and the chosen slot is
                    // not 254.
                    if (this.growthLeft == 0 && (this.metadata[slot >> 3] >> ((slot & 7) << 3) & 0xffL) != 254L) {
                        int currentMask = this.mask;
                        // Rehash in place when there are more than 8 slots and size is at most
                        // 25/32 of mask; otherwise grow. Example: with mask 15, size 11 gives 352
                        // ≤ 375, so rehash; size 12 gives 384 > 375, so grow.
                        if (currentMask > 8 && Long.compareUnsigned(size * 32L, currentMask * 25L) <= 0) {
                            // Rehash in place, turning deleted slots back into empty ones
                            long[] meta = this.metadata;
                            int capacity = this.mask;
                            long[] keys = this.keys;
                            int[] values = this.values;
                            int groupCount = capacity + 7 >> 3;
                            for (int g = 0; g < groupCount; g++) {
                                long specials = meta[g] & -9187201950435737472L;
                                // Each special byte (top bit set) becomes 128 and each live tag
                                // becomes 254, which marks the entries still to be placed. The
                                // addition never carries from one byte into the next.
                                meta[g] = 0xfefefefefefefefeL & ~specials + (specials >>> 7);
                            }
                            int lastIndex = ArrayUtils.lastIndex(meta);
                            int beforeLast = lastIndex - 1;
                            // The rewrite above turned the sentinel into 128. So 255 goes back
                            // into the top byte of the second-to-last word, and group 0 is copied
                            // into the mirror word.
                            meta[beforeLast] = meta[beforeLast] & 0xffffffffffffffL | 0xff00000000000000L;
                            meta[lastIndex] = meta[0];
                            int current = 0;
                            // Visits each slot that holds 254. The entry stays where it is if its
                            // new target lies in the same 8-slot probe step. Otherwise it moves
                            // into an empty target, or swaps with a pending 254 target and the
                            // current slot is processed again.
                            while (current != capacity) {
                                int currentGroup = current >> 3;
                                long currentWord = meta[currentGroup];
                                int currentShift = (current & 7) << 3;
                                long control = currentWord >> currentShift & 0xffL;
                                if (control == 128L || control != 254L) {
                                    current++;
                                    continue;
                                }
                                int movedHash = Long.hashCode(keys[current]) * -862048943;
                                int movedSpread = movedHash ^ movedHash << 16;
                                int movedH1 = movedSpread >>> 7;
                                int target = findInsertSlot(movedH1);
                                int start = movedH1 & capacity;
                                // Compares which 8-slot step of the probe sequence, counted from
                                // start, each position falls in. When both fall in the same step
                                // the entry is already found as early as it can be, so only its
                                // tag is rewritten.
                                if ((target - start & capacity) / 8 == (current - start & capacity) / 8) {
                                    meta[currentGroup] = (long) (movedSpread & 0x7f) << currentShift | meta[currentGroup] & ~(255L << currentShift);
                                    meta[meta.length - 1] = meta[0] & 0xffffffffffffffL | 0x8000000000000000L;
                                    current++;
                                    continue;
                                }
                                int targetGroup = target >> 3;
                                long targetWord = meta[targetGroup];
                                int targetShift = (target & 7) << 3;
                                if ((targetWord >> targetShift & 0xffL) == 128L) {
                                    meta[targetGroup] = targetWord & ~(255L << targetShift) | (long) (movedSpread & 0x7f) << targetShift;
                                    meta[currentGroup] = meta[currentGroup] & ~(255L << currentShift) | 128L << currentShift;
                                    keys[target] = keys[current];
                                    keys[current] = 0L;
                                    values[target] = values[current];
                                    values[current] = 0;
                                } else {
                                    meta[targetGroup] = (long) (movedSpread & 0x7f) << targetShift | targetWord & ~(255L << targetShift);
                                    long swappedKey = keys[target];
                                    keys[target] = keys[current];
                                    keys[current] = swappedKey;
                                    int swappedValue = values[target];
                                    values[target] = values[current];
                                    values[current] = swappedValue;
                                    current--;
                                }
                                meta[meta.length - 1] = meta[0] & 0xffffffffffffffL | 0x8000000000000000L;
                                current++;
                            }
                            emptyDecrement = 1;
                            this.growthLeft = HashTables.loadedCapacity(this.mask) - size;
                        } else {
                            // Grow the table and reinsert every live entry
                            emptyDecrement = 1;
                            int newCapacity = HashTables.nextCapacity(this.mask);
                            long[] oldMetadata = this.metadata;
                            long[] oldKeys = this.keys;
                            int[] oldValues = this.values;
                            int oldCapacity = this.mask;
                            initializeCapacity(newCapacity);
                            long[] newMetadata = this.metadata;
                            long[] newKeys = this.keys;
                            int[] newValues = this.values;
                            int newMask = this.mask;
                            for (int k = 0; k < oldCapacity; k++) {
                                // Only live slots (tag below 128) are reinserted. The keys are
                                // already unique, so each goes straight into the first free slot.
                                if ((oldMetadata[k >> 3] >> ((k & 7) << 3) & 0xffL) < 128L) {
                                    long oldKey = oldKeys[k];
                                    int oldHash = Long.hashCode(oldKey) * -862048943;
                                    int oldSpread = oldHash ^ oldHash << 16;
                                    int newSlot = findInsertSlot(oldSpread >>> 7);
                                    int newGroup = newSlot >> 3;
                                    int newShift = (newSlot & 7) << 3;
                                    // Writes the tag into the slot's word. For slots 0 to 6 the
                                    // same word also goes into the mirror; for other slots both
                                    // indexes name one word. Example with mask 15: slot 2 gives
                                    // (11 + 7) >> 3 = 2, the mirror; slot 9 gives 9 >> 3 = 1.
                                    newMetadata[(newSlot - 7 & newMask) + (newMask & 7) >> 3] = newMetadata[newGroup] = newMetadata[newGroup] & ~(255L << newShift)
                                            | (long) (oldSpread & 0x7f) << newShift;
                                    newKeys[newSlot] = oldKey;
                                    newValues[newSlot] = oldValues[k];
                                }
                            }
                        }
                        slot = findInsertSlot(h1);
                    } else {
                        emptyDecrement = 1;
                    }
                    size++;
                    int growthLeft = this.growthLeft;
                    long[] meta = this.metadata;
                    int slotGroup = slot >> 3;
                    long slotWord = meta[slotGroup];
                    int slotShift = (slot & 7) << 3;
                    // The budget drops only when a 128 slot is taken. Reusing a 254 slot leaves it
                    // unchanged.
                    this.growthLeft = growthLeft - ((slotWord >> slotShift & 0xffL) != 128L ? 0 : emptyDecrement);
                    int currentMask = this.mask;
                    meta[(slot - 7 & currentMask) + (currentMask & 7) >> 3] = meta[slotGroup] = slotWord & ~(255L << slotShift) | tag << slotShift;
                    // A negative index marks a new slot. The XOR below turns it back into the slot
                    // before the key and value are stored, the same path an existing key takes.
                    index = ~slot;
                }
                if (index < 0) {
                    index ^= 0xffffffff;
                }
                this.keys[index] = j;
                this.values[index] = i;
                return;
            }
        }
    }

    /**
     * The maps are equal when the other has the same size and holds every live entry here with the
     * same value. Iteration order does not matter.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LongIntMap)) {
            return false;
        }
        LongIntMap other = (LongIntMap) obj;
        if (other.size != this.size) {
            return false;
        }
        long[] keys = this.keys;
        int[] values = this.values;
        long[] metadata = this.metadata;
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = metadata[group];
                if ((~(word << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                    // (~(group - lastGroup)) >>> 31 is 1 only when group equals lastGroup. That
                    // group is scanned for 7 bytes, not 8, and the walk then ends. Words whose
                    // bytes are all 128 or 254 are skipped before this point.
                    int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((word & 255) < 128) {
                            int index = (group << 3) + slot;
                            long key = keys[index];
                            int value = values[index];
                            int otherIndex = other.findKeyIndex(key);
                            if (otherIndex < 0 || value != other.values[otherIndex]) {
                                return false;
                            }
                        }
                        word >>= 8;
                    }
                    if (slotCount != 8) {
                        return true;
                    }
                }
                if (group == lastGroup) {
                    return true;
                }
                group++;
            }
        }
        return true;
    }

    /**
     * Returns the slot that holds j, or -1 once a probed group has a 128 byte and no matching key.
     * It splits the hash and steps through slots in the same way as put.
     */
    public final int findKeyIndex(long j) {
        int hash = Long.hashCode(j) * -862048943;
        int spread = hash ^ hash << 16;
        int h2 = spread & 0x7f;
        int mask = this.mask;
        int probe = spread >>> 7 & mask;
        int probeOffset = 0;
        while (true) {
            long[] metadata = this.metadata;
            int groupIndex = probe >> 3;
            int shift = (probe & 7) << 3;
            long low = metadata[groupIndex] >>> shift;
            long group = metadata[groupIndex + 1] << 64 - shift & -(long) shift >> 63 | low;
            long diff = h2 * 72340172838076673L ^ group;
            for (long matches = ~diff & (diff - 72340172838076673L) & (-9187201950435737472L); matches != 0; matches &= matches - 1) {
                int index = (Long.numberOfTrailingZeros(matches) >> 3) + probe & mask;
                if (this.keys[index] == j) {
                    return index;
                }
            }
            // Selects bytes with the top bit set and bit 1 clear, which matches only 128. A 254
            // byte does not stop the search.
            if ((group & ~group << 6 & -9187201950435737472L) != 0L) {
                return -1;
            }
            probeOffset += 8;
            probe = probe + probeOffset & mask;
        }
    }

    @Override
    public final int hashCode() {
        long[] keys = this.keys;
        int[] values = this.values;
        long[] metadata = this.metadata;
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            int hash = 0;
            while (true) {
                long word = metadata[group];
                if ((~(word << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                    int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((word & 255) < 128) {
                            int index = (group << 3) + slot;
                            long key = keys[index];
                            int value = values[index];
                            int keyHash = Long.hashCode(key);
                            hash += Integer.hashCode(value) ^ keyHash;
                        }
                        word >>= 8;
                    }
                    if (slotCount != 8) {
                        return hash;
                    }
                }
                if (group == lastGroup) {
                    return hash;
                }
                group++;
            }
        }
        return 0;
    }

    @Override
    public final String toString() {
        if (this.size == 0) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder("{");
        long[] keys = this.keys;
        int[] values = this.values;
        long[] metadata = this.metadata;
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            int written = 0;
            while (true) {
                long word = metadata[group];
                if ((~(word << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                    int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((word & 255) < 128) {
                            int index = (group << 3) + slot;
                            long key = keys[index];
                            int value = values[index];
                            sb.append(key);
                            sb.append("=").append(value);
                            written++;
                            // No comma follows the entry that brings the count up to size.
                            if (written < this.size) {
                                sb.append(", ");
                            }
                        }
                        word >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }
        sb.append('}');
        return sb.toString();
    }
}
