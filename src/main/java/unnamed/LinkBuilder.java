/*
 * Builder-style contract that collects a Uri, flags and a Bundle of extras and then produces an
 * lm0 from them.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

public interface LinkBuilder {
    lm0 build();
    void setExtras(Bundle extras);
    void setFlags(int flag);
    void setUri(Uri uri);
}
