/*
 * Adapter over a host and a listener that reports itself supported in every case.
 */
package unnamed;

public final class EnabledStateAdapter extends AdapterBase {
   @Override
   public final boolean isSupported() {
      return true;
   }

   public EnabledStateAdapter(Host host, Listener listener) {
      super(host, listener);
   }
}
