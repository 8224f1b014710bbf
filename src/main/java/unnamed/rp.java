package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** A counter whose bits 27..30 hold a version and the low bits a count, under its obfuscated name. */
public final class rp extends AtomicInteger {
}
