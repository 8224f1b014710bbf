/*
 * Multi-interface helper whose tag changes behaviour only in toString, where tag 19 prints
 * ReusedSlotId; apply casts its argument to byte[] whatever the tag. It keeps fixed shared
 * instances and a tag-0 instance created on demand. Its static helpers pack four 15-bit values
 * into a long and read them back, and build a SnapshotState from a source, a layout and a mask.
 */
package unnamed;

import android.content.Context;

import java.util.Set;

public final class TagHolder implements Releasable, ByteMapper, om1, mw, Visitor, Measurer, Resolver, qo0, yg0, c01 {
    public final int tag;

    public TagHolder(int tag) {
        this.tag = tag;
    }

    /**
     * instance stays null until ensureInstance runs; the six tagFive instances are separate
     * objects sharing tag 5.
     */
    public static TagHolder instance;
    public static final TagHolder tagOne = new TagHolder(1);
    public static final TagHolder tagTwo = new TagHolder(2);
    public static final TagHolder tagThree = new TagHolder(3);
    public static final TagHolder tagFour = new TagHolder(4);
    public static final TagHolder tagFiveA = new TagHolder(5);
    public static final TagHolder tagFiveB = new TagHolder(5);
    public static final TagHolder tagFiveC = new TagHolder(5);
    public static final TagHolder tagFiveD = new TagHolder(5);
    public static final TagHolder tagFiveE = new TagHolder(5);
    public static final TagHolder tagFiveF = new TagHolder(5);
    public static final TagHolder tagSix = new TagHolder(6);
    public static final Require fixedSizeHolder = new Require(24);
    public static final TagHolder tagEight = new TagHolder(8);

    @Override
    public void release() {}

    @Override
    public Object apply(Object object) {
        // Both paths cast to byte[], so any other argument type throws ClassCastException, while
        // null passes through.
        switch (this.tag) {
            case 8: {
                return (byte[]) object;
            }
        }
        return (byte[]) object;
    }

    @Override
    public boolean test(ScanParams params) {
        return false;
    }

    @Override
    public void accept(ws0 buffer) {}

    @Override
    public void visit(int n, ws0 buffer, v30 options) {
        buffer.getClass();
    }

    @Override
    public long measure(Slot slot, int n) {
        // The offset comes from the table held by slot, looked up by n.
        return slot.table.findOffset(n);
    }

    @Override
    public ResolveResult resolve(Context context, String string, LookupHelper helper) {
        ResolveResult resolveResult = new ResolveResult();
        // helper.primary is tried first, and a non-zero result sets status 1 and skips the
        // fallback. helper.fallback is tried only when primary returns zero, setting status -1 if
        // it is non-zero; when both are zero, status keeps whatever ResolveResult starts with.
        if ((resolveResult.primary = helper.primary(context, string, true)) != 0) {
            resolveResult.status = 1;
            return resolveResult;
        }
        if ((resolveResult.fallback = helper.fallback(context, string)) != 0) {
            resolveResult.status = -1;
        }
        return resolveResult;
    }

    @Override
    public Object provide(d43 container) {
        // Every q23 entry in the container goes into one DependencyHolder.
        Set set = container.getAll(q23.class);
        return new DependencyHolder(set);
    }

    @Override
    public Object animate(AnimationScope scope, Float f, Float f2, ActionFunction block, CoroutineContinuation continuation) {
        // The spec passed to oe5.a comes from SpringDefaults.a(0.0F, f2, 28). The suspension
        // marker is passed through, and any other result is cast to FloatValue.
        Object object = oe5.a(scope, f.floatValue(), SpringDefaults.a(0.0F, f2.floatValue(), 28), Easings.LINEAR, block, continuation);
        if (object == jo0.COROUTINE_SUSPENDED) {
            return object;
        }
        return (FloatValue) object;
    }

    @Override
    public String toString() {
        switch (this.tag) {
            case 19: {
                return "ReusedSlotId";
            }
        }
        return super.toString();
    }

    // Reads the n-th 15-bit field of a value built by packFour.
    public static final int unpack15(int n, long l) {
        int base = uz3.b;
        // Example: packFour(1, 2, 3, 4) followed by unpack15(2, l) shifts right by 30 and masks
        // with 0x7fff, giving 3. The sign-bit marker never reaches a field because only 15 bits
        // survive the mask, and n must be 0 to 3 to read a field packFour wrote.
        return (int) (l >> n * 15) & 0x7fff;
    }

    public static SnapshotState newSnapshot(SnapshotSource snapshotSource, Layout2 layout, int mask) {
        // Mask bit 2 replaces the given layout with the host's layout, or with
        // LayoutDefaults.DEFAULT for a source that is not a ComposeHost; otherwise the argument is
        // kept.
        if ((mask & 2) != 0) {
            if (snapshotSource instanceof ComposeHost) {
                layout = ((ComposeHost) snapshotSource).layout();
            } else {
                layout = LayoutDefaults.DEFAULT;
            }
        }
        HostModifier modifier;
        if (snapshotSource instanceof ComposeHost) {
            modifier = ((ComposeHost) snapshotSource).modifier();
        } else {
            modifier = StrategyDefaults.DEFAULT;
        }
        // These calls throw NullPointerException for a null value, for example when mask bit 2 is
        // clear and a null layout was passed in.
        layout.getClass();
        modifier.getClass();
        return new SnapshotState(snapshotSource.key(), layout, modifier);
    }

    // Packs four 15-bit values into one long with the sign bit set as a marker.
    public static long packFour(int n, int n2, int n3, int n4) {
        // Each argument keeps only its low 15 bits, so 32768 becomes 0 and -1 becomes 32767.
        // Fields occupy bits 0-14, 15-29, 30-44 and 45-59, so the result is always negative and
        // bits 60 to 62 are zero.
        return Long.MIN_VALUE | (long) (n & Short.MAX_VALUE) | ((long) (n2 & Short.MAX_VALUE) << 15) | ((long) (n3 & Short.MAX_VALUE) << 30) | ((long) (n4 & Short.MAX_VALUE) << 45);
    }

    /**
     * Being synchronized, concurrent first calls create a single tag-0 instance, and later calls
     * leave it as is.
     */
    public static synchronized void ensureInstance() {
        TagHolder tagHolder;
        if (instance == null) {
            tagHolder = new TagHolder(0);
            instance = tagHolder;
        }
    }
}
