package unnamed;

/** A style a SpanBuilder applies over a range of text. */
public interface StyleItem {
}
