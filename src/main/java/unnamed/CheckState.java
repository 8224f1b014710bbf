/*
 * Three values for a check state: on, off and indeterminate.
 */
package unnamed;

public enum CheckState {
    On,
    Off,
    Indeterminate
}
