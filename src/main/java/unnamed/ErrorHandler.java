package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A two-argument callback (a Kotlin Function2) that the decompiled handlers implement under one
 * of three names: invoke hands on to accept, accept to reject, reject to handle. Each handler
 * overrides one of them.
 */
public interface ErrorHandler extends Function2<Object, Object, Unit> {
    @Override
    default Unit invoke(Object first, Object second) {
        accept(first, second);
        return Unit.INSTANCE;
    }

    default void accept(Object first, Object second) {
        reject(first, second);
    }

    default void reject(Object first, Object second) {
        handle(first, second);
    }

    default void handle(Object first, Object second) {
        throw new UnsupportedOperationException("ErrorHandler " + getClass().getName() + " overrides none of its methods");
    }
}
