package unnamed;

/** The state of a text input field; nothing calls a member of it yet. */
public interface InputState {
}
