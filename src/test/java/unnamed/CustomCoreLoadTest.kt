package unnamed

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J22: the custom core card's load button (UiActionTask case 7) opens the document picker for any file type. */
@RunWith(RobolectricTestRunner::class)
class CustomCoreLoadTest {
    @Test
    fun loadOpensThePickerForAnyFile() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val launcher = activity.activityResultRegistry.register("core", ActivityResultContracts.OpenDocument()) {}
        // The view model's store is cleared at the end, so its workers do not outlive the test.
        val store = ViewModelStore()
        val viewModel = ViewModelProvider.create(store, ViewModelProvider.AndroidViewModelFactory.getInstance(activity.application))[MainViewModel::class.java]

        UiActionTask(activity, viewModel, launcher, 7).a()
        store.clear()

        val intent = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, intent.action)
        assertArrayEquals(arrayOf("*/*"), intent.getStringArrayExtra(Intent.EXTRA_MIME_TYPES))
    }
}
