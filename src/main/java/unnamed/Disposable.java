package unnamed;

/** A registration that can be undone (kotlinx's DisposableHandle). */
public interface Disposable {
    void dispose();
}
