package unnamed

import androidx.lifecycle.LiveData

/**
 * Anti-stress (the overdraft buffer of the card): whether the user's configuration offers it and
 * whether the user has turned it on.
 */
interface AntiStressRepository : ClearableRepository {

    var antiStressEnabled: Boolean

    fun isAntiStressOn(): LiveData<Boolean>

    fun setActive(active: Boolean)

    class Impl : AntiStressRepository {
        override var antiStressEnabled = false
        // Starts false, so observers see anti-stress off before any setActive.
        private val active = ValueLiveData<Boolean>(false)

        override fun isAntiStressOn(): LiveData<Boolean> = active

        override fun setActive(active: Boolean) = this.active.set(active)

        // Resets both flags, so the next signed-in user starts with anti-stress neither offered
        // nor on.
        override fun clear() {
            antiStressEnabled = false
            active.set(false)
        }
    }
}
