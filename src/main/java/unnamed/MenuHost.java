package unnamed;

/** The text toolbar that shows the populated menu; an item's click may close it. */
public interface MenuHost {
    void close();
}
