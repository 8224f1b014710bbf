package unnamed;

/** Sets an offset per axis from its packed target (SelectorFunction 18). */
public interface Transformer {
    PackedValue getTarget();

    void set(Axis axis, float offset);
}
