/*
 * Calls Compose's rememberLauncherForActivityResult from a Java-style signature by casting the
 * contract's type arguments to Any? and passing each result the launcher receives to onResult's
 * invoke.
 */
package unnamed

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContract

/** rememberLauncherForActivityResult under its obfuscated name. */
object l85 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun a(contract: ActivityResultContract<*, *>, onResult: sc1, composer: he1, changed: Int): ManagedActivityResultLauncher<Any?, Any?> =
        composeValue(composer.c) { rememberLauncherForActivityResult(contract as ActivityResultContract<Any?, Any?>) { onResult.invoke(it) } }
}
