package unnamed;

/** The type DefaultLocalProvider stands for; it declares no members. */
public interface RenderBackend {
}
