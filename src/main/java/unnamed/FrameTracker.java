/*
 * Tracks timing inputs for frame nodes: refreshNode updates a node at most once per newer time
 * value, and updateCursor stores a new offset, time scale, weights and speed pair and reports
 * whether any of them changed.
 */
package unnamed;

public final class FrameTracker {
    public final NodeQueue queue;
    /**
     * lastTime starts at -1; offset and timeScale start at 0, so a first updateCursor with both
     * equal to 0 does not count them as changed.
     */
    public long lastTime = -1;
    public FrameNode head;
    public float[] weights;
    public long lastKey;
    public long offset = 0;
    public long timeScale = 0L;

    public FrameTracker() {
        NodeQueue empty = QueueDefaults.EMPTY;
        this.queue = new NodeQueue();
    }

    public void refreshNode(FrameNode node, long centerSpeedX, long pivot, float[] pixels, long currentTime) {
        long lastTime = node.lastTime;
        // Long.MIN_VALUE marks a node that was never refreshed
        if (currentTime - lastTime > 0L || lastTime == Long.MIN_VALUE) {
            // Only a later currentTime, or a never-refreshed node, gets here; an equal or older
            // time leaves the node untouched.
            node.lastTime = currentTime;
            node.update(node.minValue, node.maxValue, centerSpeedX, pivot, pixels);
        }
    }

    public boolean updateCursor(long newTimeScale, long newOffset, float[] newWeights, int minSpeedX, int minSpeedY) {
        boolean dirty = false;

        if (!TimeMath.equal(newOffset, this.offset)) {
            this.offset = newOffset;
            dirty = true;
        }

        if (!TimeMath.equal(newTimeScale, this.timeScale)) {
            this.timeScale = newTimeScale;
            dirty = true;
        }

        // Any non-null array counts as a change, even the same array passed again; null keeps the
        // current weights.
        if (newWeights != null) {
            this.weights = newWeights;
            dirty = true;
        }

        // Packs the two ints into one long, x in the high 32 bits and y in the low 32, masked so a
        // negative y does not fill the high half; for example x = 1, y = -1 gives
        // 0x00000001FFFFFFFF.
        long newKey = ((long)minSpeedX << 32) | ((long)minSpeedY & 0xFFFFFFFFL);

        // lastKey starts at 0, so a first call with both speeds at 0 is not dirty.
        if (newKey != this.lastKey) {
            this.lastKey = newKey;
            dirty = true;
        }

        return dirty;
    }
}
