package unnamed;

import java.util.concurrent.ThreadFactory;

/** The ThreadFactory a PriorityThreadFactory makes its threads with. */
public interface BaseThreadFactory extends ThreadFactory {
}
