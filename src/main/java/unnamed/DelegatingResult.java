/*
 * Wraps a ta so that reading c() always yields whatever that source's d() currently returns.
 */
package unnamed;

public final class DelegatingResult extends y35 {
    public final ta source;

    public DelegatingResult(ta source) {
        this.source = source;
    }

    @Override
    public final m13 c() {
        return this.source.d();
    }
}
