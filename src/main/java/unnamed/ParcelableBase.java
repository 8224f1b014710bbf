package unnamed;

import android.os.Parcelable;

/** Base of the parcels written field by field with ParcelWriter (ids in headers). */
public abstract class ParcelableBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
