package unnamed;

import androidx.compose.foundation.layout.ColumnScope;

/** The receiver of a section's content (AppComposablesKt.PagePanel hands it {@link GenericHelper#INSTANCE}): a column scope. */
public interface SurfaceContentScope extends ColumnScope {
}
