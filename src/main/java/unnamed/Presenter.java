package unnamed;

/** The splash screen's view provider; host (a PresenterHost) holds its view. */
public final class Presenter {
    public final Object host;

    public Presenter(PresenterHost host) {
        this.host = host;
    }
}
