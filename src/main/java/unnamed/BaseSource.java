/*
 * Abstract base that implements SourceContract and adds no members of its own.
 */
package unnamed;

public abstract class BaseSource
implements SourceContract {
}
