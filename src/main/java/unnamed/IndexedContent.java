package unnamed;

import androidx.compose.runtime.Composer;

/** Composable content that renders the item at an index (with its key or parameters). */
public interface IndexedContent {
    void render(int index, Object params, Composer composer, int changed);
}
