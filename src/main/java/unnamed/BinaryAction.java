/*
 * Callback contract that takes two untyped arguments and returns nothing to its caller.
 */
package unnamed;

public interface BinaryAction {
   void accept(Object first, Object second);
}
