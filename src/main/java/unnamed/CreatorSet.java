/*
 * Rebuilds a ParcelableNamedValue from a parcel of tagged fields. Each field has a header giving
 * its id and byte length; the loop reads the three ids it knows and jumps over any other.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads back a ParcelableNamedValue (kind 29): name (1), value (2) and code (3). */
public final class CreatorSet implements Parcelable.Creator {
    public final int kind;

    public CreatorSet(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        int end = ParcelCreators.readObjectEnd(in);
        // A field missing from the parcel stays null, or 0 for code.
        String name = null;
        String value = null;
        int code = 0;
        int[] size = new int[1];
        while (in.dataPosition() < end) {
            int id = ParcelCreators.readHeader(in, size);
            int body = in.dataPosition();
            if (id == 1) {
                name = in.readString();
            } else if (id == 2) {
                value = in.readString();
            } else if (id == 3) {
                code = in.readInt();
            }
            // Jumping by the length that readHeader stored in size[0], not by what was read, keeps
            // the position right for unknown ids and for fields read short.
            in.setDataPosition(body + size[0]);
        }
        // Leaves the parcel just past this object, whatever the last field's length.
        in.setDataPosition(end);
        return new ParcelableNamedValue(code, name, value);
    }

    @Override
    public Object[] newArray(int size) {
        return new ParcelableNamedValue[size];
    }
}
