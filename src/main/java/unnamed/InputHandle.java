package unnamed;

/**
 * A value DialogBodyContent kind 2 hands on to its CardBody. Nothing constructs DialogBodyContent
 * and no line reads one of these, so it is a type only.
 */
public interface InputHandle {
}
