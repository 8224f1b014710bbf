package unnamed;

/** How the camera log lines name a camera id. */
public final class DebugFormatKt {
    private DebugFormatKt() {
    }

    public static String format(String cameraId) {
        return "CameraId-" + cameraId;
    }
}
