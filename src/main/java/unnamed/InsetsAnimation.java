package unnamed;

/** A window-insets animation as its callbacks see it, over its implementation. */
public final class InsetsAnimation {
    public final TransitionAnimation impl;

    public InsetsAnimation(TransitionAnimation impl) {
        this.impl = impl;
    }
}
