/*
 * Four int-to-int conversions: start, end, left and right.
 */
package unnamed;

public interface IntConverter {
    int convertEnd(int i);

    int convertLeft(int i);

    int convertRight(int i);

    int convertStart(int i);
}
