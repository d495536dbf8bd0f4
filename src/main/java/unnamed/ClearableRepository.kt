package unnamed

/**
 * A repository holding user data in memory; cleared when the user logs out.
 */
interface ClearableRepository {
    /**
     * Drops all user data held in memory, so the next user starts with none.
     */
    fun clear()
}
