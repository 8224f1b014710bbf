package unnamed;

/** What a ta source and a y35 result give; callers hand it on. */
public interface m13 {
}
