/*
 * Modifier element binding a SuspendCollector channel to a SessionController. g builds a
 * controller holding the channel, and h updates an existing controller, cancelling its session
 * only when ConfigUtils.equal reports that the channel differs; hashCode and equals both depend on
 * the channel alone.
 */
package unnamed;

final class ChannelElement extends sa2 {
    public final SuspendCollector channel;

    public ChannelElement(SuspendCollector channel) {
        this.channel = channel;
    }

    @Override
    public final ModifierNode g() {
        SessionController controller = new SessionController();
        controller.channel = this.channel;
        return controller;
    }

    @Override
    public final void h(ModifierNode modifierNode) {
        SessionController controller = (SessionController) modifierNode;
        SuspendCollector current = (SuspendCollector) controller.channel;
        SuspendCollector channel = this.channel;
        if (!ConfigUtils.equal(current, channel)) {
            // cancelSession runs while the controller still holds the old channel, and the new
            // channel is stored only afterwards. An equal channel leaves both the session and the
            // stored reference untouched.
            controller.cancelSession();
            controller.channel = channel;
        }
    }

    @Override
    public final int hashCode() {
        return 31 * this.channel.hashCode();
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof ChannelElement)) return false;
        if (!ConfigUtils.equal(((ChannelElement) object).channel, this.channel)) return false;
        return true;
    }
}
