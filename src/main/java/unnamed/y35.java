package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A result that gives an m13 (c). */
public abstract class y35 {
    public abstract m13 c();

    /** The readable record of a snapshot list: c is its content as it reads now. */
    public static Record d(kk3 list) {
        return new Record(Collections.unmodifiableList(new ArrayList<>(list)));
    }

    /** A snapshot list's record. */
    public static final class Record {
        public final List<Object> c;

        Record(List<Object> content) {
            c = content;
        }
    }
}
