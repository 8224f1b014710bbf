package unnamed;

/** Supplies the current value a MenuPopulator builds from (a MenuSpec, or null for none). */
public interface MenuSource {
    Object current();
}
