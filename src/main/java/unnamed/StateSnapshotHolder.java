/*
 * Carries a SnapshotState into a SnapshotNode. create() builds a fresh node and restore() updates
 * an existing one, and both set the snapshot and mark the node enabled. Equality and hashing
 * depend only on the snapshot, so two holders with equal snapshots count as the same element.
 */
package unnamed;

public final class StateSnapshotHolder extends NodeElement {

    public final SnapshotState snapshot;

    public StateSnapshotHolder(SnapshotState snapshot) {
        this.snapshot = snapshot;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof StateSnapshotHolder) {
            return ConfigUtils.areEqual(this.snapshot, ((StateSnapshotHolder) other).snapshot);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash mixes the snapshot's hash with fixed constants. Equal snapshots therefore
        // always give equal hashes, which keeps it consistent with equals.
        return Boolean.hashCode(true) + DescriptorBuilder.mixHash(this.snapshot.hashCode() * 31, 31, false);
    }

    @Override
    public ElementNode create() {
        SnapshotNode state = new SnapshotNode();
        state.snapshot = this.snapshot;
        state.enabled = true;
        return state;
    }

    @Override
    public void restore(ElementNode state) {
        // The cast assumes the node came from create(), which always builds a SnapshotNode.
        SnapshotNode boxState = (SnapshotNode) state;
        boxState.snapshot = this.snapshot;
        boxState.enabled = true;
    }
}
