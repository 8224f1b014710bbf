package unnamed;

/** An item that SelectorFunction 6 filters; Placeholder items are the ones it drops. */
public interface Item {
}
