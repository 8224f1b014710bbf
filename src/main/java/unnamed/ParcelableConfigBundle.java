/*
 * Writes a configuration bundle into a Parcel as one framed object whose seven fields carry tags 1
 * to 7.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableConfigBundle extends ParcelableBase {
    /**
     * The CREATOR field is the ConfigCreatorSet built with 13; the Parcelable machinery uses it to
     * read a bundle back.
     */
    public static final Parcelable.Creator<ParcelableConfigBundle> CREATOR = new ConfigCreatorSet(13);
    public final ConfigHeader header;
    public final String name;
    public final String label;
    public final ConfigEntry[] entries;
    public final ConfigItem[] items;
    public final String[] values;
    public final ConfigExtra[] extras;

    public ParcelableConfigBundle(ConfigHeader header, String name, String label, ConfigEntry[] entries, ConfigItem[] items, String[] values, ConfigExtra[] extras) {
        this.header = header;
        this.name = name;
        this.label = label;
        this.entries = entries;
        this.items = items;
        this.values = values;
        this.extras = extras;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader returns the start position that finishObjectHeader needs to close the
        // frame, so every field must be written between the two calls. Readers find values by
        // their field numbers, so renumbering a field changes what they read.
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeParcelable(parcel, 1, this.header, flags);
        ParcelWriter.writeString(parcel, 2, this.name);
        ParcelWriter.writeString(parcel, 3, this.label);
        ParcelWriter.writeTypedArray(parcel, 4, this.entries, flags);
        ParcelWriter.writeTypedArray(parcel, 5, this.items, flags);
        ParcelWriter.writeStringArray(parcel, 6, this.values);
        ParcelWriter.writeTypedArray(parcel, 7, this.extras, flags);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
