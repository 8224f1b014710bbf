package unnamed

import android.content.Context
import androidx.compose.runtime.Composer

/**
 * The settings page's update card: the update row (AppComposablesKt.UpdateStatusRow) over
 * the update status and download progress, with the main screen's actions (ViewModelCallback
 * 1 download, 2 install, 3 check) and the notes of an available release. The colours and the
 * changelog state are not read here.
 */
class UpdateSection(
    @JvmField val updateColor: Long,
    @JvmField val sectionColor: Long,
    @JvmField val downloadState: ObservableValue,
    @JvmField val context: Context,
    @JvmField val model: MainViewModel,
    @JvmField val updateState: ObservableValue,
    @JvmField val changelogState: ObservableValue,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        val progress = (downloadState.value as? Number)?.toInt() ?: 0
        AppComposablesKt.UpdateStatusRow(updateState.value as UpdateStatus, progress, null, true,
            ViewModelCallback(model, 1), ViewModelCallback(model, 2), ViewModelCallback(model, 3), composer, 0)
    }
}
