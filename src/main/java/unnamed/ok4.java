package unnamed;

import java.util.List;
import java.util.RandomAccess;

/** A yk4 view over a random-access list. */
public final class ok4 extends yk4 implements RandomAccess {
    public ok4(kl4 multimap, Object key, List delegate, yk4 ancestor) {
        super(multimap, key, delegate, ancestor);
    }
}
