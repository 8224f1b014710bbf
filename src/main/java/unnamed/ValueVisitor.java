/*
 * Default methods for a modifier element. visit applies the block to the argument and this
 * element, and evaluate invokes check on this element and unboxes its Boolean result.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public interface ValueVisitor extends Modifier.Element, ModifierFolds {
    @Override
    default Object visit(BinaryFunction block, Object arg) {
        return block.apply(arg, this);
    }

    @Override
    default boolean evaluate(ActionFunction check) {
        // A null result throws NullPointerException and a non-Boolean result throws
        // ClassCastException.
        return ((Boolean) check.invoke(this)).booleanValue();
    }
}
