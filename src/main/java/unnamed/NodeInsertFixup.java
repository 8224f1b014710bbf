/*
 * Runs one stored node-insert operation: it reads three values from zd0 and then applies the
 * fixups held by the b61 through a writer opened on the qi3. The writer is always closed, with
 * true on success or false when an exception escapes. After a successful close, ti3Var is
 * bracketed by d() and k(), and A is called between them with the qi3 and the position it reports
 * for the ce1.
 */
package unnamed;

public final class NodeInsertFixup extends yl2 {
    /**
     * Shared single instance; the three numbers are passed straight to yl2.
     */
    public static final NodeInsertFixup INSTANCE = new NodeInsertFixup(0, 3, 1);

    public NodeInsertFixup(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void a(zd0 zd0Var, mo moVar, ti3 ti3Var, jp0 jp0Var, zl2 zl2Var) {
        // Slots 1, 0 and 2 are read in that order and cast to the types this operation expects.
        qi3 value = (qi3) zd0Var.d(1);
        ce1 ce1Var = (ce1) zd0Var.d(0);
        b61 value2 = (b61) zd0Var.d(2);

        // The writer must be closed on every path; the catch closes it with false and rethrows,
        // and the success path closes it with true.
        ti3 ti3VarF = value.f();
        try {
            // The wrapper is built only when a zl2 is supplied; otherwise null is passed on.
            bx1 function2 = zl2Var != null ? new bx1(8, zl2Var, ti3Var) : null;
            // A failed check only reports the message through vi0.a; the code still goes on to
            // apply the fixups.
            if (!value2.e.c()) {
                vi0.a("FixupList has pending fixup operations that were not realized. Were there mismatched insertNode() and endNodeInsert() calls?");
            }
            value2.d.b(moVar, ti3VarF, jp0Var, function2);
        } catch (Throwable e) {
            ti3VarF.e(false);
            throw e;
        }
        // The writer is closed before ti3Var is touched, so A below sees the finished result of
        // the fixups.
        ti3VarF.e(true);
        ti3Var.d();
        ce1Var.getClass();
        ti3Var.A(value, value.b(ce1Var));
        ti3Var.k();
    }
}
