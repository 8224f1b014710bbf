package unnamed

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import com.symeno.app.data.Profile
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * The result of the profile sheet's "create document" pickers. Kind 1 writes the exported JSON
 * text held in [state]; kind 0 writes the profiles held in [state] as a ZIP of wt_<name>.json
 * files. The state is cleared afterwards; a cancelled picker (null) writes nothing.
 */
class DocumentResultLambda(
    private val kind: Int,
    private val state: MutableState<Any?>,
    private val context: Context,
) : sc1 {
    override fun k(value: Any?): Any {
        val uri = value as Uri?
        val content = state.value
        if (uri != null && content != null) {
            context.contentResolver.openOutputStream(uri)?.use { out ->
                when (kind) {
                    0 -> ZipOutputStream(out).use { zip ->
                        val names = HashSet<String>()
                        for (profile in content as List<*>) {
                            profile as Profile
                            var name = exportFileName(profile.name)
                            // Two profiles with the same name must not give two entries of one name.
                            if (!names.add(name)) name = exportFileName(profile.name + "_" + profile.id).also { names.add(it) }
                            zip.putNextEntry(ZipEntry(name))
                            zip.write(ConfigKeys.GSON.toJson(profile).toByteArray(Charsets.UTF_8))
                            zip.closeEntry()
                        }
                    }
                    else -> out.write((content as String).toByteArray(Charsets.UTF_8))
                }
            }
        }
        state.value = null
        return Unit
    }

    companion object {
        /** The file name of an exported profile, as ProfileExportAction builds it. */
        @JvmStatic
        fun exportFileName(name: String): String = "wt_" + name.replace(Regex("[\\\\/:*?\"<>| ]"), "_") + ".json"
    }
}
