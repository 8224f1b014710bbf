/*
 * Callback interface reporting either a successful value or an error.
 */
package unnamed;

public interface ResultCallback {
    void onSuccess(Object value);

    void onError(Throwable error);
}
