/*
 * Completion handler tied to one job: always active, without a node list; disposing removes it
 * from that job.
 */
package unnamed

abstract class JobNode<out J : Job>(
    @JvmField val job: J,
) : CompletionHandlerBase(), DisposableHandle, Incomplete {

    override val isActive: Boolean get() = true
    override val list: NodeList? get() = null

    // Unregisters this node from its job
    override fun dispose() {
        (job as JobSupport).removeNode(this)
    }
}
