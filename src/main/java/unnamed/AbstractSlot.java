package unnamed;

/** A part that a broadcast can stop (ServiceStopReceiver stops it on every broadcast it gets). */
public abstract class AbstractSlot {
    public abstract void stop();
}
