package unnamed;

/**
 * A record of a snapshot state object (Compose's StateRecord) under its obfuscated name: the id
 * of the snapshot that wrote it, worldEpoch makes an empty record for another id, ndEpochAnchor
 * copies a record's value into this one.
 */
public abstract class tm3 {
    public long snapshotId;

    public tm3(long snapshotId) {
        this.snapshotId = snapshotId;
    }

    public abstract tm3 worldEpoch(long snapshotId);

    public abstract void ndEpochAnchor(tm3 record);
}
