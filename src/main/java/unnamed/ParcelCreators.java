package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads back the parcels ParcelWriter writes: an object header (id 20293 and its length), then
 * each field as a header (id in the low 16 bits, length in the high 16 bits or in the next int)
 * and its body. kind picks the class: 24 is SevenStringParcel. Unknown field ids are skipped.
 */
public final class ParcelCreators implements Parcelable.Creator {
    public final int kind;

    public ParcelCreators(int kind) {
        this.kind = kind;
    }

    /** Reads a field header: returns the field id and leaves the body length in size[0]. */
    public static int readHeader(Parcel in, int[] size) {
        int header = in.readInt();
        size[0] = (header & 0xffff0000) != 0xffff0000 ? (header >>> 16) & 0xffff : in.readInt();
        return header & 0xffff;
    }

    /** Reads the object header and returns the position where the object ends. */
    public static int readObjectEnd(Parcel in) {
        int[] size = new int[1];
        int id = readHeader(in, size);
        int start = in.dataPosition();
        if (id != 20293) {
            throw new IllegalArgumentException("Expected object header. Got 0x" + Integer.toHexString(id));
        }
        int end = start + size[0];
        if (end < start || end > in.dataSize()) {
            throw new IllegalArgumentException("Size read is invalid start=" + start + " end=" + end);
        }
        return end;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        int end = readObjectEnd(in);
        String[] strings = new String[7];
        int[] size = new int[1];
        while (in.dataPosition() < end) {
            int id = readHeader(in, size);
            int body = in.dataPosition();
            if (id >= 1 && id <= 7) {
                strings[id - 1] = in.readString();
            }
            in.setDataPosition(body + size[0]);
        }
        in.setDataPosition(end);
        return new SevenStringParcel(strings[0], strings[1], strings[2], strings[3], strings[4], strings[5], strings[6]);
    }

    @Override
    public Object[] newArray(int size) {
        return new SevenStringParcel[size];
    }
}
