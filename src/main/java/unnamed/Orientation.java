/*
 * Two layout axes, Horizontal and Vertical, as plain enum constants.
 */
package unnamed;

public enum Orientation {
    Horizontal,
    Vertical
}
