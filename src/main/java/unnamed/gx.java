package unnamed;

/** A bring-into-view responder node under its obfuscated name: h0 is the scrolling container's node. */
public final class gx {
    public gm0 h0;

    /** The bounds the child asks for, in the child's coordinates; null when it gives none. */
    public static m13 R0(gx node, uh2 coordinates, z6 bounds) {
        return bounds.a();
    }
}
