package unnamed;

/** Lambda group of no-argument answers, chosen by kind. Kind 12: the per-app screen's top bar may always scroll. */
public final class OffsetHolder implements ValueProvider {
    public final int kind;

    public OffsetHolder(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Boolean.TRUE;
    }
}
