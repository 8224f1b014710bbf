/*
 * Forwards host-level events to a HostManager, but only while isParentAdded() is true. kind picks
 * the event: 0 configuration change, 1 memory level, 2 multi-window change, and any other value a
 * picture-in-picture change. Every dispatch passes false, and the memory level is the only part of
 * an event payload the code reads to decide.
 */
package unnamed;

import android.content.res.Configuration;

public final class ConfigurationCallback implements ValueConsumer {
    public final int kind;
    public final HostManager host;

    public ConfigurationCallback(HostManager host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                Configuration configuration = (Configuration) obj;
                if (this.host.isParentAdded()) {
                    this.host.dispatchConfigurationChanged(false);
                    return;
                }
                return;
            case 1:
                Integer num = (Integer) obj;
                // The level is read only after the parent is confirmed as added.
                if (!this.host.isParentAdded()) {
                    return;
                }
                int intValue = num.intValue();
                HostManager manager = this.host;
                // Only a level of exactly 80 dispatches the low-memory event. For example, 60 or
                // 79 returns without dispatching anything.
                if (intValue != 80) {
                    return;
                }
                manager.dispatchLowMemory(false);
                return;
            case 2:
                WindowModeChange windowChange = (WindowModeChange) obj;
                if (this.host.isParentAdded()) {
                    boolean inMultiWindow = windowChange.enabled;
                    this.host.dispatchMultiWindowModeChanged(false);
                    return;
                }
                return;
            default:
                PipModeChange pipChange = (PipModeChange) obj;
                if (this.host.isParentAdded()) {
                    boolean inPip = pipChange.enabled;
                    this.host.dispatchPictureInPictureModeChanged(false);
                    return;
                }
                return;
        }
    }
}
