package unnamed;

import java.util.List;

/** A composition's trace context under its obfuscated name: a gives the frames above a group, f the composition. */
public interface zl2 {
    List<li0> a(Integer group);

    Object f();
}
