/*
 * Registers an activity result launcher from Compose and hands each result to a typed callback
 * object.
 */
package unnamed

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composer

/** rememberLauncherForActivityResult: `onResult` gets the contract's result. */
object ResultLaunchers {
    /**
     * The contract's output goes straight to onResult.invoke, and its return value is dropped; the
     * launcher is built inside composeValue with the given composer.
     */
    @JvmStatic
    fun <I, O> rememberLauncher(contract: ActivityResultContract<I, O>, onResult: ActionFunction<O, *>, composer: Composer, changed: Int): ActivityResultLauncher<I> =
        composeValue(composer) { rememberLauncherForActivityResult(contract) { onResult.invoke(it) } }
}
