/*
 * Mutable box for one Float; the value starts out null.
 */
package unnamed;

public final class FloatHolder {
    public Float value;
}
