package unnamed;

/** A camera's zoom: BranchedCoroutine kind 0 reads the smallest ratio its range allows. */
public class ZoomController {
    /** The zoom ratios a camera allows. */
    public interface ZoomRange {
        float getMinZoom();
    }

    public final ZoomRange zoomRange;

    public ZoomController(ZoomRange zoomRange) {
        this.zoomRange = zoomRange;
    }
}
