package unnamed

import java.io.File
import java.io.IOException
import okhttp3.ResponseBody

object FileUtils {

    /** Writes [body] to [dir]/[name]; null when there is no directory or the write fails. */
    @JvmStatic
    fun saveToFile(dir: File?, name: String, body: ResponseBody): File? = try {
        // Both streams close even when copying fails. Only IOException is caught; others reach the
        // caller.
        dir?.let { File(it, name) }?.also { file -> body.byteStream().use { input -> file.outputStream().use { input.copyTo(it) } } }
    } catch (e: IOException) {
        null
    }
}
