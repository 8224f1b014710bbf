/*
 * Runs one of several small actions chosen by the integer kind given at construction, using the
 * two stored objects as that action's inputs. A single invoke call casts first and second to the
 * types the selected branch expects and returns either the shared unit value or a computed result.
 * The actions are unrelated: updating a scope binding, building spans, firing a classification
 * intent, launching a task, computing a handle position from the selection state, and passing a
 * loaded value to a callback. Any throwable from a branch leaves invoke unchanged, checked ones
 * included.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.view.textclassifier.TextClassification;

import java.util.List;

public final class ActionCallable implements ValueProvider {
    /**
     * Selects the branch in invoke: 0 to 4 each have their own case, and every other value,
     * including the 5 set by the second constructor, runs the default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public ActionCallable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Always sets kind 5, so invoke treats record and callback as the default branch's inputs; the
     * owner argument is not stored.
     */
    public ActionCallable(OwnerView owner, SpanRecord record, IndexCallback callback) {
        kind = 5;
        first = record;
        second = callback;
    }

    /**
     * The casts in each branch assume first and second were stored for that kind; a mismatched
     * pair throws ClassCastException, which is rethrown as is.
     */
    @Override
    public final Object invoke() {
        try {
            int kind = this.kind;
            UnitValue unit = UnitValue.INSTANCE;
            Object secondValue = second;
            Object firstValue = first;
            switch (kind) {
                case 0:
                    {
                        BindingKey key = (BindingKey) firstValue;
                        ScopeBinding binding = (ScopeBinding) secondValue;
                        // Only a key different from the binding's current key changes anything:
                        // matching entries are removed, then the scope's owner, if both exist, is
                        // asked to invalidate that scope.
                        if (!ConfigUtils.areEqual(key, binding.key)) {
                            CollectionHelpers.removeMatching(binding.entries, new KeyPredicate(19, key));
                            ScopeUpdate scope = binding.scope;
                            if (scope != null) {
                                ScopeOwner owner = scope.owner;
                                if (owner != null) {
                                    owner.invalidate(scope, null);
                                }
                            }
                        }
                        return unit;
                    }
                case 1:
                    {
                        SpanSource source = (SpanSource) firstValue;
                        List list = (List) secondValue;
                        SpanFactory factory = SpanBuilder.INSTANCE;
                        // The result comes from SpanBuilder.build over the source's items and the
                        // list; the factory read on the line above is not used.
                        return SpanBuilder.build(source.items, list);
                    }
                case 2:
                    {
                        Context context = (Context) firstValue;
                        TextClassification classification = (TextClassification) secondValue;
                        String text = classification.getText();
                        // The request code is the hash of the classification text, or 0 when there
                        // is no text, so different texts give different pending intents.
                        PendingIntent activity = PendingIntent.getActivity(context, text != null ? text.hashCode() : 0,
                                classification.getIntent(), 201326592);
                        // API 34 and later send through Api34Sender; older versions call send
                        // directly, and its checked CanceledException reaches the sneaky rethrow
                        // below.
                        if (Build.VERSION.SDK_INT >= 34) {
                            Api34Sender.send(activity);
                        } else {
                            activity.send();
                        }
                        return unit;
                    }
                case 3:
                    {
                        TaskScope scope = (TaskScope) firstValue;
                        ActionFunction action = (ActionFunction) secondValue;
                        LaunchBlock block = new LaunchBlock(action, null, 1);
                        // The launch uses StartMode.UNDISPATCHED, so the block starts running on
                        // the calling thread before it first suspends.
                        Launcher.launch(scope, null, StartMode.UNDISPATCHED, block, 1);
                        return unit;
                    }
                case 4:
                    {
                        SelectionManager manager = (SelectionManager) firstValue;
                        // The state holds a packed size; its high 32 bits are read below as an
                        // integer width.
                        long size = ((PackedSize) ((StateRef) secondValue).getValue()).packed;
                        PackedOffset drag = manager.dragPosition();
                        // Both coordinates NaN: no position.
                        long position = 9205357640488583168L;
                        if (drag != null) {
                            long dragPacked = drag.packed;
                            SpannedText text = manager.currentText();
                            // Without a drag position, text or handle, the method returns the
                            // all-NaN position unchanged.
                            if (text != null && text.text.length() != 0) {
                                HandleKind handle = (HandleKind) manager.handleState.getValue();
                                if (handle != null) {
                                    long offset;
                                    switch (handle) {
                                        case CURSOR:
                                        case SELECTION_START:
                                            // The selection packs the start offset in the high 32
                                            // bits and the end in the low 32 bits; the cursor and
                                            // start handles both use the start.
                                            offset = manager.textValue().selection >> 32;
                                            break;
                                        case SELECTION_END:
                                            offset = manager.textValue().selection & 0xffffffffL;
                                            break;
                                        default:
                                            Failures.noBranch();
                                            return null;
                                    }
                                    int offsetIndex = (int) offset;
                                    LayoutState layoutState = manager.layoutState;
                                    if (layoutState != null) {
                                        LayoutResult layout = layoutState.layoutResult();
                                        if (layout != null) {
                                            LayoutState currentState = manager.layoutState;
                                            if (currentState != null) {
                                                SpannedText layoutText = currentState.delegate.text;
                                                if (layoutText != null) {
                                                    // The offset is mapped to transformed text and
                                                    // clamped to 0..length, so lineForOffset is never
                                                    // asked about an offset past the end.
                                                    int transformed = Ranges.clampInt(manager.offsetMap.toTransformed(offsetIndex), 0, layoutText.text.length());
                                                    // Only the x of the drag point, converted into the
                                                    // layout's local coordinates, is used; y comes from
                                                    // the line itself.
                                                    float dragX = Float.intBitsToFloat((int) (layout.toLocal(dragPacked) >> 32));
                                                    Paragraphs paragraphs = layout.paragraphs;
                                                    LineMetrics lines = paragraphs.lines;
                                                    int line = lines.lineForOffset(transformed);
                                                    float left = paragraphs.lineLeft(line);
                                                    float right = paragraphs.lineRight(line);
                                                    // The line's left and right may come in either
                                                    // order, so min and max form the range. Example:
                                                    // left 10, right 100, drag x 120 gives x 100.
                                                    float x = Ranges.clampFloat(dragX, Math.min(left, right), Math.max(left, right));
                                                    // A zero size always accepts. Otherwise the drag may
                                                    // not lie more than half the width away from the
                                                    // clamped x: with width 40, drag 120 and x 100
                                                    // differ by 20, which is not greater than 20, so a
                                                    // position is produced.
                                                    if (PackedSize.sameAs(size, 0L)
                                                            || !(Math.abs(dragX - x) > (int) (size >> 32) / 2)) {
                                                        float top = lines.lineTop(line);
                                                        // y is the vertical middle of the line: top 50 and
                                                        // bottom 70 give 60.
                                                        float y = (lines.lineBottom(line) - top) / 2.0F + top;
                                                        position = (long) Float.floatToRawIntBits(x) << 32
                                                                | Float.floatToRawIntBits(y) & 0xffffffffL;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Packs x into the high 32 bits and y into the low 32 bits as raw float
                        // bits, or keeps the NaN default when any check failed.
                        return new PackedOffset(position);
                    }
                default:
                    {
                        SpanRecord record = (SpanRecord) firstValue;
                        IndexCallback callback = (IndexCallback) secondValue;
                        // Only a LoadedState reaches the callback; any other state, null included,
                        // does nothing.
                        LoadState state = (LoadState) record.value;
                        if (state instanceof LoadedState) {
                            try {
                                callback.accept(((LoadedState) state).value);
                            } catch (IllegalArgumentException e) {
                                // Rejected values are ignored.
                            }
                        }
                        return unit;
                    }
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable without wrapping, so callers see the same exception
            // type the branch threw.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
