package unnamed;

/** An item that only holds a place (SelectorFunction 6 filters it out). */
public class Placeholder implements Item {
}
