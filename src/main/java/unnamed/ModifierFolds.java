package unnamed;

/**
 * Modifier.Element's foldIn and all under the names ValueVisitor gives them: visit folds the
 * element into a value with block, evaluate tests it with check.
 */
public interface ModifierFolds {
    Object visit(BinaryFunction block, Object arg);

    boolean evaluate(ActionFunction check);
}
