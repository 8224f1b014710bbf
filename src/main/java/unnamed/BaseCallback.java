package unnamed;

/** The callback DismissCallback extends; it declares no members. */
public interface BaseCallback {
}
