package unnamed;

/** A result that BranchedCoroutine kind 18 compares; only a {@link SuccessState} carries a ratio. */
public abstract class ResultState {
}
