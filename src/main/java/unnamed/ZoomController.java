package unnamed;

import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;

/**
 * A camera's zoom: BranchedCoroutine kind 0 reads the smallest ratio its range allows. The per-app
 * screen's top bar scroll behaviour goes by the same name: its scroll state and the connection
 * that collapses the bar while the list scrolls (while canScroll answers true).
 */
public class ZoomController {
    /** The zoom ratios a camera allows. */
    public interface ZoomRange {
        float getMinZoom();
    }

    public final ZoomRange zoomRange;

    public ScrollBarState scrollState;
    public NestedScrollConnection connection;
    public DataSource snapSpec;
    public KeyboardController flingSpec;

    public ZoomController(ZoomRange zoomRange) {
        this.zoomRange = zoomRange;
    }

    public ZoomController(ScrollBarState scrollState, DataSource snapSpec, KeyboardController flingSpec, ValueProvider canScroll) {
        this.zoomRange = null;
        this.scrollState = scrollState;
        this.snapSpec = snapSpec;
        this.flingSpec = flingSpec;
        this.connection = scrollState.connection(canScroll);
    }
}
