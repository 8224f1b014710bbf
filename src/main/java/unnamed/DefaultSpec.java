/*
 * Stateless ServiceState subtype with a shared instance in INSTANCE.
 */
package unnamed;

public final class DefaultSpec extends ServiceState {

    public static final DefaultSpec INSTANCE = new DefaultSpec();
}
