package unnamed;

import android.graphics.Bitmap;

/** An image as the decompiled files hold it (Compose's Android image bitmap): the platform bitmap it wraps. */
public class CameraInfoItem {
    public final Bitmap bitmap;

    public CameraInfoItem(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
