/*
 * Keeps a session alive by renewing it on a java.util.Timer shortly before it expires.
 * updateSession stores the id and expiry, computes the delay, replaces the Timer and schedules a
 * RenewTimerTask. When the task fires, onTimerFired renews if the evaluator reports recent
 * activity and otherwise invalidates the session. Renewal calls the API on the IO dispatcher, then
 * on the main dispatcher stores the new id and expiry and schedules again; failures retry until
 * three attempts are used, then invalidate.
 */
package unnamed

import android.util.Log

import com.calmelio.android.api.Api
import com.calmelio.android.api.entities.SessionResponse
import com.calmelio.android.api.model.Session

import java.lang.ref.WeakReference
import java.util.Date
import java.util.Timer
import java.util.TimerTask

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SessionKeeper(
    val session: Session,
    private val sessionEvaluator: SessionEvaluator,
    private val api: Api,
    private val credentialsStorage: CredentialsStorage
) {
    /**
     * Holds the keeper through a WeakReference so the timer thread does not keep it reachable;
     * once it is collected, run does nothing.
     */
    private class RenewTimerTask(keeper: SessionKeeper) : TimerTask() {
        private val keeperRef: WeakReference<SessionKeeper> = WeakReference(keeper)

        override fun run() {
            keeperRef.get()?.onTimerFired()
        }
    }

    private var renewDelayMs: Long = 0L
    private var lastActivityTime: Long = 0L
    private var timer: Timer? = null
    private var timerTask: RenewTimerTask? = null

    fun isSessionExpired() = !session.isValid

    /**
     * Returns time to expiry minus ten seconds, floored at zero. Example: 300000 ms left gives
     * 290000; a non-positive gap is logged and replaced by 120000, giving 110000; 5000 ms left
     * gives 0.
     */
    private fun computeRenewDelay(expiresAt: Long, referenceTime: Long): Long {
        var elapsed: Long = expiresAt - referenceTime
        if (0L >= elapsed) {
            Log.e(SessionKeeper::class.java.simpleName,
                "Session expiration calculation is wrong : $elapsed ms")
            elapsed = 120000L
        }

        return (elapsed - 10000).coerceAtLeast(0L)
    }

    /**
     * Runs on the Timer's thread.
     */
    private fun onTimerFired() {
        if (sessionEvaluator.hasRecentActivity()) {
            renewTurnpikeSession()
        } else {
            println("Session will not renew. No activity recorded.")
            invalidateSession()
        }
    }

    fun updateSession(turnpikeSessionId: String, expires: Date) {
        session.turnpikeSessionId = turnpikeSessionId
        session.expires = expires
        lastActivityTime = Date().time
        renewDelayMs =
            computeRenewDelay(expiresAt = expires.time, referenceTime = lastActivityTime)
        // The previous timer is cancelled so that its thread ends.
        timer?.cancel()
        timer = Timer()
        scheduleTimer()
    }

    fun invalidateSession() {
        session.invalidate()
    }

    private suspend fun renewSession(turnpikeSessionId: String): Result<SessionResponse?> {
        return withContext(Dispatchers.IO) {
            val result = api.renewSession(turnpikeSessionId).await()
            when (result) {
                is ApiResult.ApiCallError -> Result.Error(result)

                is ApiResult.ApiCallSuccess -> Result.Success(result.body)
            }
        }
    }

    /**
     * count is the number of attempts left: the default 3 allows three requests, and each error or
     * response without expiry retries with one fewer until zero invalidates.
     */
    private fun renewTurnpikeSession(count: Int = 3) {
        if (count == 0) {
            invalidateSession()
            return
        }

        val sessionId = session.turnpikeSessionId
        // Without an id there is nothing to renew, so the timer is cancelled instead.
        if (sessionId == null) {
            cancelTimer()
        } else {
            val keeperRef = WeakReference(this)
            // Set before the request, so the next delay is measured from when renewal started.
            lastActivityTime = Date().time

            // The callback reaches the keeper only through keeperRef, so a collected keeper skips
            // the update and retries.
            GlobalScope.launch(Dispatchers.Main) {
                val sessionResponse = renewSession(sessionId)
                if (sessionResponse is Result.Success) {
                    keeperRef.get()?.also {
                        val expires = sessionResponse.data?.expires
                        if (expires == null) {
                            it.renewTurnpikeSession(count - 1)
                            return@also
                        }
                        it.session.turnpikeSessionId = sessionResponse.data?.id
                        // The backend drops the old id, so the Api sends the renewed one.
                        it.credentialsStorage.storeSessionId(it.session.turnpikeSessionId)
                        it.session.expires = expires
                        it.renewDelayMs = it.computeRenewDelay(
                            expiresAt = expires.time, referenceTime = it.lastActivityTime
                        )
                        // If cancelTimer ran meanwhile, timer is null and scheduleTimer schedules
                        // nothing.
                        it.scheduleTimer()
                    }
                } else if (sessionResponse is Result.Error) {
                    keeperRef.get()?.renewTurnpikeSession(count - 1)
                }
            }
        }
    }

    private fun scheduleTimer() {
        // A TimerTask cannot be scheduled twice, so the pending task is cancelled and a fresh one
        // is created each time.
        timerTask?.also {
            Log.v("PFC", "Will cancel current session task, ${System.currentTimeMillis() - it.scheduledExecutionTime()}")
            it.cancel()
            timerTask = null
        }

        timerTask = RenewTimerTask(this)
        timer?.schedule(timerTask, renewDelayMs)
        Log.v("PFC", "Scheduled new session timer after $renewDelayMs")
    }

    fun renewNow() = renewTurnpikeSession()

    /**
     * After this only updateSession creates a new Timer, so renewNow can still send requests but
     * cannot reschedule.
     */
    fun cancelTimer() {
        timer?.cancel()
        timer = null
    }
}
