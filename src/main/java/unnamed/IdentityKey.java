/*
 * Key whose identity is its state getter: equality and hashing delegate to it. Any object
 * implementing both ValueSource and HandleProvider is equal when its handle equals this state.
 * getId reads the current ValueEquality value on every call.
 */
package unnamed;

public final class IdentityKey implements ValueSource, HandleProvider {
    public final StateGetter state;

    public IdentityKey(StateGetter getter) {
        state = getter;
    }

    @Override
    public final long getId() {
        return ((ValueEquality) state.get()).value;
    }

    @Override
    public final Handle getHandle() {
        return state;
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof ValueSource) && (obj instanceof HandleProvider)) {
            return state.equals(((HandleProvider) obj).getHandle());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return state.hashCode();
    }
}
