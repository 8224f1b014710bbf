package unnamed;

/** A node that a FrameTracker refreshes at most once per frame time. */
public abstract class FrameNode {
    public long lastTime = Long.MIN_VALUE;
    public float minValue;
    public float maxValue;

    public abstract void update(float minValue, float maxValue, long centerSpeedX, long pivot, float[] pixels);
}
