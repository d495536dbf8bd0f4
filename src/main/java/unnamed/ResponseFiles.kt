package unnamed

import java.io.File
import okhttp3.ResponseBody

/** Writes a downloaded body (a PDF) to a file. */
object ResponseFiles {
    /** The written file in [dir], or null when there is no folder or the write fails. */
    fun save(dir: File?, filename: String, body: ResponseBody): File? = try {
        // A null dir gives null without reading the body. Both streams are closed even when the
        // copy fails.
        dir?.let { File(it, filename) }?.also { file -> body.byteStream().use { input -> file.outputStream().use { input.copyTo(it) } } }
    } catch (e: java.io.IOException) {
        // Only IOException is caught; other exceptions reach the caller.
        null
    }
}
