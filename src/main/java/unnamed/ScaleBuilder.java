package unnamed;

/** Builds a ScaleResult for a scale factor, or gives the current one. */
public interface ScaleBuilder {
    ScaleResult withScale(float factor);

    ScaleResult current();
}
