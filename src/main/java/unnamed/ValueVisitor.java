package unnamed;

public interface ValueVisitor extends Modifier {
    /**
     * The block receives this visitor as its second argument.
     */
    @Override
    default Object visit(BinaryFunction block, Object arg) {
        return block.apply(arg, this);
    }

    /**
     * Throws if check returns null or anything other than a Boolean.
     */
    @Override
    default boolean evaluate(ActionFunction check) {
        return ((Boolean) check.invoke(this)).booleanValue();
    }
}
