package unnamed;

/** The shared executors: {@link #direct} runs tasks on the calling thread. */
public final class ExecutorHolder {
    public static final InlineExecutor direct = new InlineExecutor();

    private ExecutorHolder() {
    }
}
