@file:JvmName("DateFormatExtensions")

package unnamed

import com.calmelio.android.base.util.SynchronizedDateFormat
import java.text.SimpleDateFormat

/** Wraps this format so that one shared instance can be used from several threads. */
fun SimpleDateFormat.toSynchronized(): SynchronizedDateFormat = SynchronizedDateFormat(this)
