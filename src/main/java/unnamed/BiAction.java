package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A two-argument action (a Kotlin Function2 that returns Unit); invoke hands on to accept. */
public interface BiAction extends Function2<Object, Object, Unit> {
    void accept(Object first, Object second);

    @Override
    default Unit invoke(Object first, Object second) {
        accept(first, second);
        return Unit.INSTANCE;
    }
}
