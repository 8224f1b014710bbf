/*
 * Snapshots six fields of an UpdateManager as boxed longs. Each cast throws ClassCastException if
 * its field holds a non-null value that is not a Long.
 */
package unnamed;

public final class LongSextuple {
    public final Long first;
    public final Long second;
    public final Long third;
    public final Long fourth;
    public final Long fifth;
    public final Long sixth;

    public LongSextuple(UpdateManager updateManager) {
        this.first = (Long) updateManager.context;
        this.second = (Long) updateManager.updateState;
        this.third = (Long) updateManager.encodedPayload;
        this.fourth = (Long) updateManager.downloadProgress;
        this.fifth = (Long) updateManager.uptimeMillis;
        this.sixth = (Long) updateManager.apkDownloadUrl;
    }
}
