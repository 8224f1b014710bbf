package unnamed;

import android.view.View;

/** What shows the splash screen: its view. */
public interface PresenterHost {
    View view();
}
