/*
 * Holds seven optional strings and writes them to a Parcel as numbered fields 1 through 7 inside a
 * header that begins and ends the object. Reading goes through the CREATOR built from
 * ParcelCreators variant 24, which has to read the same field numbers back into the constructor in
 * the same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SevenStringParcel extends SafeParcelBase {
    public static final Parcelable.Creator<SevenStringParcel> CREATOR = new ParcelCreators(24);

    public final String first;
    public final String second;
    public final String third;
    public final String fourth;
    public final String fifth;
    public final String sixth;
    public final String seventh;

    public SevenStringParcel(String str, String str1, String str2, String str3, String str4, String str5, String str6) {
        first = str;
        second = str1;
        third = str2;
        fourth = str3;
        fifth = str4;
        sixth = str5;
        seventh = str6;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginHeader returns a position that endHeader needs to close the object, so every field
        // write must happen between these two calls.
        int header = ParcelWriter.beginHeader(parcel, 20293);
        // Field numbers follow the constructor order, and null strings are handed to ParcelWriter
        // as they are.
        ParcelWriter.writeString(parcel, 1, first);
        ParcelWriter.writeString(parcel, 2, second);
        ParcelWriter.writeString(parcel, 3, third);
        ParcelWriter.writeString(parcel, 4, fourth);
        ParcelWriter.writeString(parcel, 5, fifth);
        ParcelWriter.writeString(parcel, 6, sixth);
        ParcelWriter.writeString(parcel, 7, seventh);
        ParcelWriter.endHeader(parcel, header);
    }
}
