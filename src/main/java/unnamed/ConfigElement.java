/*
 * Describes a configured node through seven values (name, endpoint, brush, stroke width, enabled
 * flag, padding, radius) in the element/node pattern. createNode copies them into a fresh
 * ConfigNode; updateNode copies them into an existing one and tracks which kinds of change
 * happened. When anything changed it pushes all values to a ConfigUpdater, and for an attached
 * node it fires endpoint notifications and ConfigState and Relay syncs. equals and hashCode
 * compare and mix the same seven values.
 */
package unnamed;

public final class ConfigElement
        extends NodeElement
{
    public final ServerInfo endpoint;
    public final String name;
    public final int strokeWidth;
    public final int radius;
    public final boolean enabled;
    public final BrushSpec brush;
    public final int paddingValue;

    public ConfigElement(
            String name,
            ServerInfo endpoint,
            BrushSpec brush,
            int strokeWidth,
            boolean enabled,
            int paddingValue,
            int radius) {
        this.name = name;
        this.endpoint = endpoint;
        this.brush = brush;
        this.strokeWidth = strokeWidth;
        this.enabled = enabled;
        this.paddingValue = paddingValue;
        this.radius = radius;
    }

    @Override
    public final NodeBase createNode() {
        ConfigNode configNode = new ConfigNode();
        configNode.name = name;
        configNode.endpoint = endpoint;
        configNode.brush = brush;
        configNode.strokeWidth = strokeWidth;
        configNode.enabled = enabled;
        configNode.paddingValue = paddingValue;
        configNode.radius = radius;
        return configNode;
    }

    @Override
    public final void updateNode(NodeBase node) {
        boolean endpointChanged;

        ConfigNode oldNode = (ConfigNode) node;

        ServerInfo oldEndpoint = oldNode.endpoint;

        // endpointChanged is true only when the endpoints are different objects whose addresses
        // are not equivalent; the same object, or equivalent addresses, count as unchanged.
        if (endpoint == oldEndpoint) {
            ServerInfo c = this.endpoint;
            // getClass throws NullPointerException when this.endpoint is null, so two null
            // endpoints stop the update here.
            c.getClass();
            endpointChanged = false;
        } else if (!endpoint.address.isEquivalentTo(oldEndpoint.address)) {
            endpointChanged = true;
        } else {
            endpointChanged = false;
        }

        String name = oldNode.name;
        boolean nameChanged = false;
        // A new name also clears cachedValue, so nothing derived from the old name is kept.
        if (!ConfigUtils.equal(name, this.name)) {
            oldNode.name = this.name;
            oldNode.cachedValue = null;
            nameChanged = true;
        }

        // Unlike endpointChanged, this uses sameAs on the whole endpoint, so a change not visible
        // in the address still counts here; the endpoint is then stored unconditionally.
        boolean otherPropertiesChanged = (!(oldNode.endpoint.sameAs(endpoint)));
        oldNode.endpoint = endpoint;

        // Radius, padding, enabled, brush and stroke width each overwrite the node's value only
        // when they differ, and each difference sets otherPropertiesChanged.
        int oldRadius = oldNode.radius;
        int newRadius = this.radius;

        if (oldRadius != newRadius) {
            oldNode.radius = newRadius;
            otherPropertiesChanged = true;
        }

        int oldPadding = oldNode.paddingValue;
        int newPadding = this.paddingValue;

        if (oldPadding != newPadding) {
            oldNode.paddingValue = newPadding;
            otherPropertiesChanged = true;
        }

        boolean oldEnabled = oldNode.enabled;
        boolean newEnabled = this.enabled;

        if (oldEnabled != newEnabled) {
            oldNode.enabled = newEnabled;
            otherPropertiesChanged = true;
        }

        BrushSpec oldBrush = oldNode.brush;
        BrushSpec newBrush = this.brush;
        if (!ConfigUtils.equal(oldBrush, newBrush)) {
            oldNode.brush = newBrush;
            otherPropertiesChanged = true;
        }

        int oldStroke = oldNode.strokeWidth;
        int newStroke = this.strokeWidth;
        if (oldStroke != newStroke) {
            oldNode.strokeWidth = newStroke;
            otherPropertiesChanged = true;
        }

        // The updater receives all seven current node values, not only the changed ones.
        if (nameChanged || otherPropertiesChanged) {
            ConfigUpdater configUpdater = oldNode.createUpdater();
            String name2 = oldNode.name;
            ServerInfo endpoint = oldNode.endpoint;
            BrushSpec brush = oldNode.brush;
            int strokeWidth = oldNode.strokeWidth;
            boolean enabled = oldNode.enabled;
            int paddingValue = oldNode.paddingValue;
            int radius2 = oldNode.radius;

            configUpdater.name = name2;
            configUpdater.endpoint = endpoint;
            configUpdater.brush = brush;
            configUpdater.strokeWidth = strokeWidth;
            configUpdater.enabled = enabled;
            configUpdater.paddingValue = paddingValue;
            configUpdater.radius = radius2;

            // flags is shifted left two bits and gets bit 1 set; for example a flags value of 1
            // becomes 6 before apply.
            configUpdater.flags = (configUpdater.flags << 2) | 2;
            configUpdater.apply();
        }
        // Notifications and syncs run only for an attached node; a detached node only has its
        // fields and updater refreshed.
        if (oldNode.attached) {
            // The endpoint notification fires on a name change, or on an endpoint change once
            // cachedEndpoint is set; an endpoint change with no cachedEndpoint sends none.
            if (nameChanged || (endpointChanged && oldNode.cachedEndpoint != null)) {
                ConfigEvents.notifyEndpointChanged(oldNode);
            }
            if (nameChanged || otherPropertiesChanged) {
                ConfigState.update(oldNode);
                Relay.sync(oldNode);
            }
            // An endpoint change calls Relay.sync on its own, whether or not the block above ran.
            if (endpointChanged) {
                Relay.sync(oldNode);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Mixes the seven values in equals order with a multiplier of 31; a null name or brush
        // throws NullPointerException here.
        int i = this.name.hashCode() * 31;
        int i2 = DescriptorBuilder.combineHash(this.endpoint, i, 31);
        int i3 = (this.brush.hashCode() + i2) * 31;
        return ((DescriptorBuilder.combineBool(ExceptionFactory.combineInt(this.strokeWidth, i3, 31), 31, this.enabled) + this.paddingValue) * 31 + this.radius) * 31;
    }

    @Override
    public final boolean equals(Object o) {
        // Equal only to another ConfigElement whose seven values all match.
        if (this == o) {
            return true;
        }
        if (!(o instanceof ConfigElement)) {
            return false;
        }

        ConfigElement a = (ConfigElement)o;
        if (!ConfigUtils.equal(this.name, a.name)) {
            return false;
        }
        if (!ConfigUtils.equal(this.endpoint, a.endpoint)) {
            return false;
        }
        if (!ConfigUtils.equal(this.brush, a.brush)) {
            return false;
        }
        if (this.strokeWidth != a.strokeWidth) {
            return false;
        }
        if (this.enabled != a.enabled) {
            return false;
        }
        if (this.paddingValue != a.paddingValue) {
            return false;
        }
        return this.radius == a.radius;
    }
}
