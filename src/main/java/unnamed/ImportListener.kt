package unnamed

import android.net.Uri

/**
 * The result of the kernel settings' file picker by kind: 1 loads the picked executable as the
 * custom core (MainViewModel.loadCustomCore).
 */
class ImportListener(@JvmField val viewModel: MainViewModel, @JvmField val kind: Int) : ActionFunction<Uri?, Unit> {
    override fun invoke(uri: Uri?) {
        if (uri == null) return
        viewModel.getApplication<android.app.Application>().contentResolver.openInputStream(uri)?.use { viewModel.loadCustomCore(it) }
    }
}
