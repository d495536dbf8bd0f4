/*
 * Lets the rename-group presenter show progress, show a duplicate-name error, or leave the screen.
 */
package unnamed

/** The rename-group screen. */
interface RenameGroupView {
    fun showLoading(loading: Boolean)
    fun showGroupNameNotUniqueError()
    fun close()
}
