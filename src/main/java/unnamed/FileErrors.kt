package unnamed

import java.io.File
import java.io.IOException

/** The error for a failed use of a file: an IOException that names the file and keeps the cause. */
object FileErrors {
    @JvmStatic
    fun wrap(file: File, cause: IOException): IOException = IOException("Unable to use file " + file.absolutePath, cause)
}
