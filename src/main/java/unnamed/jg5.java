package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The trace of a group in a slot table, under its obfuscated name. */
public final class jg5 {
    private jg5() {
    }

    /** The frames from the group up; this build records no source information in its slot tables, so there are none. */
    public static List<li0> a(ti3 writer, Object child, int group, Object parent) {
        return new ArrayList<>();
    }
}
