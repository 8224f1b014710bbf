/*
 * Insets builder that converts each inset type and value to platform form and passes them to the
 * platform builder.
 */
package unnamed;

public class InsetsDecoration extends InsetsBuilderBase {
    public InsetsDecoration() {
    }

    public InsetsDecoration(InsetsHolder insetsHolder) {
        super(insetsHolder);
    }

    @Override
    public void applyInsets(int i, InsetsCompat insetsCompat) {
        this.platformBuilder.setInsets(InsetsTypes.toPlatformType(i), insetsCompat.toPlatformInsets());
    }
}
