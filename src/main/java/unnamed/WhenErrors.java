package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** What a Kotlin `when` over an enum throws when no branch matches. */
public final class WhenErrors {
    private WhenErrors() {
    }

    public static void noBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }
}
