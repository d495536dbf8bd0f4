/*
 * Builds Handlers on a looper, preferring asynchronous ones when asked, and keeps one for the main
 * looper wrapped as a coroutine dispatcher.
 */
package unnamed

import android.os.Build
import android.os.Handler
import android.os.Looper
import java.lang.reflect.InvocationTargetException
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

object MainHandlerFactory {
    /**
     * Any exception thrown while building the handler at object initialisation is caught and
     * leaves this null.
     */
    private val mainHandlerHolder: HandlerDispatcher? = runCatching {
        createMainHandler(Looper.getMainLooper(), async = true).asCoroutineDispatcher()
    }.getOrNull()

    @JvmStatic
    @Throws(NoSuchMethodException::class, IllegalAccessException::class,
            InvocationTargetException::class, InstantiationException::class)
    fun createMainHandler(looper: Looper, async: Boolean): Handler {
        // From API 28 the factory is called reflectively and its exceptions propagate; from 16 to
        // 27 the hidden constructor is tried and only NoSuchMethodException falls back; a false
        // async flag or an older API gets a plain Handler.
        if (async && Build.VERSION.SDK_INT >= 16) {
            if (Build.VERSION.SDK_INT >= 28) {
                // Handler.createAsync is looked up reflectively
                return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) as Handler
            }
            try {
                // hidden constructor that takes the async flag
                return Handler::class.java.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType)
                        .newInstance(looper, null, true)
            } catch (ignored: NoSuchMethodException) {
                // fall back to a plain handler below
            }
        }
        return Handler(looper)
    }
}
