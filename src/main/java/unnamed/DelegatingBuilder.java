/*
 * Builder that forwards scale requests and current-result queries to the scale builder it was
 * given, which also goes to the base constructor.
 */
package unnamed;

public final class DelegatingBuilder extends BuilderBase {
   public final ScaleBuilder delegate;

   public DelegatingBuilder(ScaleBuilder delegate) {
      super(delegate);
      this.delegate = delegate;
   }

   @Override
   public final ScaleResult withScale(float factor) {
      return this.delegate.withScale(factor);
   }

   @Override
   public final ScaleResult current() {
      return this.delegate.current();
   }
}
