/*
 * Writes fields into an android Parcel in a tagged, size-prefixed layout, and provides factories
 * for animation specs whose int mask marks the arguments to replace with defaults. Each field
 * writer skips null values entirely; otherwise beginHeader writes the id and a size placeholder,
 * the body follows, and endHeader seeks back to patch the body length in. Parcelable arrays and
 * lists write a count, then per element either 0 for null or the element's length followed by its
 * body. Each endHeader must receive the position its own beginHeader returned, so nested headers
 * close innermost first.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public abstract class ParcelWriter {

    /**
     * Mask bit 2 replaces v with Repeat.Restart and bit 4 replaces j with 0; animation is always
     * used as given.
     */
    public static RepeatingSpec newTween(DurationBasedSpec animation, Repeat v, long j, int i) {
        Repeat v2 = (i & 2) != 0 ? Repeat.Restart : v;
        long j2 = (i & 4) != 0 ? 0L : j;
        return new RepeatingSpec(animation, v2, j2);
    }

    public static ImmediateSpec newEmptySpec() {
        return new ImmediateSpec(0);
    }

    /**
     * Mask bits 1, 2 and 4 default the ratio to 1.0, the second value to 1500.0 and obj to null.
     * For example, newSpring(0.5f, 200f, x, 6) builds SpringConfig(0.5, 1500, null).
     */
    public static SpringConfig newSpring(float f, float f2, Object obj, int i) {
        float ratio = (i & 1) != 0 ? 1.0f : f;
        float f4 = (i & 2) != 0 ? 1500.0f : f2;
        Object obj2 = (i & 4) != 0 ? null : obj;
        return new SpringConfig(ratio, f4, obj2);
    }

    /**
     * Mask bits 1, 2 and 4 default the first value to 300, the second to 0 and the easing to
     * EasingCurves.DEFAULT.
     */
    public static DurationSpec newDurationSpec(int i, int i2, EasingCurve easing, int i3) {
        int i4 = (i3 & 1) != 0 ? 300 : i;
        int i5 = (i3 & 2) != 0 ? 0 : i2;
        EasingCurve b = (i3 & 4) != 0 ? EasingCurves.DEFAULT : easing;
        return new DurationSpec(i4, i5, b);
    }

    public static void writeByteArray(Parcel out, int fieldId, byte[] bArr) {
        if (bArr == null) {
            return;
        }
        int k = beginHeader(out, fieldId);
        out.writeByteArray(bArr);
        endHeader(out, k);
    }

    public static void writeParcelable(Parcel out, int fieldId, Parcelable parcelable, int i2) {
        if (parcelable == null) {
            return;
        }
        int k = beginHeader(out, fieldId);
        parcelable.writeToParcel(out, i2);
        endHeader(out, k);
    }

    public static void writeString(Parcel out, int fieldId, String str) {
        if (str == null) {
            return;
        }
        int k = beginHeader(out, fieldId);
        out.writeString(str);
        endHeader(out, k);
    }

    public static void writeStringArray(Parcel out, int fieldId, String[] strArr) {
        if (strArr == null) {
            return;
        }
        int k = beginHeader(out, fieldId);
        out.writeStringArray(strArr);
        endHeader(out, k);
    }

    public static void writeParcelableArray(Parcel out, int fieldId, Parcelable[] arr, int i2) {
        if (arr == null) {
            return;
        }
        int k = beginHeader(out, fieldId);
        int length = arr.length;
        out.writeInt(length);
        for (int index = 0; index < length; index++) {
            Parcelable element = arr[index];
            if (element == null) {
                out.writeInt(0);
            } else {
                // The 1 written here is only a placeholder; it is overwritten below with the
                // element's byte length.
                int postNull = out.dataPosition();
                out.writeInt(1);
                int opening = out.dataPosition();
                element.writeToParcel(out, i2);
                int afterWrite = out.dataPosition();
                out.setDataPosition(postNull);
                // The length counts only the element's body, not the length slot itself, and the
                // position then returns to the end of the body.
                out.writeInt(afterWrite - opening);
                out.setDataPosition(afterWrite);
            }
        }
        endHeader(out, k);
    }

    public static void writeParcelableList(Parcel out, int fieldId, List list) {
        if (list == null) {
            return;
        }
        int k = beginHeader(out, fieldId);
        int size = list.size();
        out.writeInt(size);
        for (int index = 0; index < size; index++) {
            Parcelable element = (Parcelable) list.get(index);
            if (element == null) {
                out.writeInt(0);
            } else {
                int start = out.dataPosition();
                out.writeInt(1);
                int opening = out.dataPosition();
                // List elements are always written with flags 0, whereas the array writer passes
                // its flags argument through.
                element.writeToParcel(out, 0);
                int afterWrite = out.dataPosition();
                out.setDataPosition(start);
                out.writeInt(afterWrite - opening);
                out.setDataPosition(afterWrite);
            }
        }
        endHeader(out, k);
    }

    public static int beginHeader(Parcel out, int fieldId) {
        // The high 16 bits are set to all ones and the real size goes in the next int, so only the
        // low 16 bits of fieldId survive.
        out.writeInt(fieldId | 0xffff0000);
        out.writeInt(0);
        // The returned position is the first byte of the body, just past the size placeholder.
        return out.dataPosition();
    }

    public static void endHeader(Parcel out, int headerPos) {
        int end = out.dataPosition();
        // headerPos − 4 is the size placeholder. For example, with the body starting at 108 and
        // ending at 140, 32 is written at 104 and the position is restored to 140.
        out.setDataPosition(headerPos - 4);
        out.writeInt(end - headerPos);
        out.setDataPosition(end);
    }

    public static void writeShortPair(Parcel out, int high, int low) {
        // high fills the low 16 bits and low is shifted into the upper 16, so high must fit in 16
        // bits or it corrupts low.
        out.writeInt(high | (low << 16));
    }

    /** Opens the object header (id 20293) that holds all fields; finishObjectHeader closes it. */
    public static int beginObjectHeader(Parcel out, int objectId) {
        return beginHeader(out, objectId);
    }

    public static void finishObjectHeader(Parcel out, int headerPos) {
        endHeader(out, headerPos);
    }

    /** A short header: the field id in the low 16 bits and the body size in the high 16 bits. */
    public static void writeHeader(Parcel out, int fieldId, int size) {
        writeShortPair(out, fieldId, size);
    }

    public static void writeTypedArray(Parcel out, int fieldId, Parcelable[] arr, int flags) {
        writeParcelableArray(out, fieldId, arr, flags);
    }
}
