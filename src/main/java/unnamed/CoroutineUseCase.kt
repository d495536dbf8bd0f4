/*
 * Runs a subclass's suspend run on the IO dispatcher and passes its Result to a callback on the
 * main dispatcher; cancel stops that delivery.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

abstract class CoroutineUseCase<out Type, in Params> {
    private val ioDispatcher = Dispatchers.IO
    private val mainDispatcher = Dispatchers.Main

    abstract suspend fun run(params: Params): Result<Type>

    private var runningJob: Job? = null

    fun cancel() {
        runningJob?.cancel()
    }

    operator fun invoke(
        params: Params,
        onResult: (Result<Type>) -> Unit = {}
    ) {
        val backgroundJob = GlobalScope.async(ioDispatcher) { run(params) }
        // Only the main-thread launch is kept, so cancel stops the callback but not the async
        // work, and a second invoke replaces the stored job.
        runningJob = GlobalScope.launch(mainDispatcher) { onResult(backgroundJob.await()) }
    }
}
