package unnamed;

/** An annotation a SpanBuilder attaches to a range of text. */
public interface TagItem {
}
