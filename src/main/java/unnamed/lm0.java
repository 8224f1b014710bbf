package unnamed;

/** What a LinkBuilder builds; callers only hand it on. */
public interface lm0 {
}
