package unnamed

import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

/** The icon of a toggle row switch: the check icon of FeatureFlags switch `kind` - 1 (kind 2: the second). */
class PageLambda(private val flag: State<*>, private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val flags = flag.value as FeatureFlags
        val on = when (kind) { 1 -> flags.flagOne; 2 -> flags.flagTwo; 3 -> flags.flagThree; else -> flags.flagFour }
        runComposable(composer) { SegmentedButtonDefaults.Icon(on) }
    }
}
