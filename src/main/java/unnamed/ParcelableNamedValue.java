/*
 * Writes a name, a value and an integer code into a Parcel as one framed object with fields 1 to
 * 3.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableNamedValue extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableNamedValue> CREATOR = new CreatorSet(29);
    public final String name;
    public final String value;
    public final int code;

    /**
     * code comes first in the constructor but is written last, as field 3.
     */
    public ParcelableNamedValue(int code, String name, String value) {
        this.name = name;
        this.value = value;
        this.code = code;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.name);
        ParcelWriter.writeString(parcel, 2, this.value);
        // The int field has no writer helper, so a header for field 3 with size 4 is written
        // first, and writeInt then supplies those four bytes.
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.code);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
