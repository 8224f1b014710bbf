/*
 * Contract for a host that supplies a Layout2 and a HostModifier.
 */
package unnamed;

public interface ComposeHost {
    Layout2 layout();

    HostModifier modifier();
}
