/*
 * Dispose handle whose dispose only dereferences owner, so nothing happens unless owner is null.
 */
package unnamed;

public final class DisposeAction implements DisposeHandle {
    public final DisposeTarget owner;

    public DisposeAction(DisposeTarget owner) {
        this.owner = owner;
    }

    @Override // unnamed.DisposeHandle
    public final void dispose() {
        this.owner.getClass();
    }
}
