package unnamed;

import java.util.List;

/** A composition trace: its frames (a) and the composition they belong to (b). */
public final class ki0 {
    public final List<?> a;
    public final Object b;

    public ki0(List<?> frames, Object composition) {
        a = frames;
        b = composition;
    }
}
