package unnamed;

/** The queue of frame nodes a FrameTracker keeps. */
public final class NodeQueue {
}
