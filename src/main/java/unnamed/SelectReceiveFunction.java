/*
 * Adapts PruneSource's processResultSelectReceive as a three-argument function reference for a
 * select clause: the result passes through unless it is the NONE marker, in which case the
 * source's closed exception is thrown.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public final class SelectReceiveFunction
        extends FunctionReferenceBase
        implements ComposableFunction3
{
    /**
     * One shared reference, built with arity 3 and the method's name and JVM signature.
     */
    public static final SelectReceiveFunction SELECT_RECEIVE_REF =
            new SelectReceiveFunction(3, PruneSource.class, "processResultSelectReceive", "processResultSelectReceive(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;", 0);

    @Override
    public final Object invokeSelect(Object channel, Object unused, Object result) {
        // channel must be a PruneSource; the middle argument is ignored.
        PruneSource source = (PruneSource)channel;
        AtomicLongFieldUpdater updater = PruneSource.STATE_UPDATER;
        if (result == SelectMarkers.NONE) {
            // sneakyThrow lets closedException leave this method even if it is a checked
            // exception.
            throw sneakyThrow(source.closedException());
        }
        return result;
    }

    public SelectReceiveFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
