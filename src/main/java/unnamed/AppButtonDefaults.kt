package unnamed

import androidx.compose.material3.ButtonDefaults

/** material3's button defaults under the names the code reads them by (dp). */
object AppButtonDefaults {
    @JvmField val minSize: Float = ButtonDefaults.MinHeight.value
}
