/*
 * Listener interface that receives a value update.
 */
package unnamed;

public interface OnValueListener {
    void onValue(ValueUpdate update);
}
