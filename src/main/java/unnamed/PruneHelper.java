package unnamed;

/** Takes an item out of a drain result: an end with a cause throws it (kotlinx's ChannelResult.getOrThrow). */
public final class PruneHelper {
    private PruneHelper() {
    }

    public static Object release(Object result) {
        if (result instanceof PruneEnd && ((PruneEnd) result).cause != null) {
            throw PruneHelper.<RuntimeException>rethrow(((PruneEnd) result).cause);
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable cause) throws T {
        throw (T) cause;
    }
}
