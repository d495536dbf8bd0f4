package unnamed

import okhttp3.logging.HttpLoggingInterceptor

/**
 * Keeps the HTTP log in NetLogStore: each request ("-->") and response ("<--") starts a new entry,
 * the following lines (headers, bodies) are added to it.
 */
class HttpLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        NetLogStore.INSTANCE.ensureInitialized()
        val logs = NetLogStore.INSTANCE.logs
        // An empty log also starts an entry, so a continuation line arriving first still has one
        // to join.
        if (message.startsWith("-->") || message.startsWith("<--") || logs.isEmpty()) {
            val entry = LogJsonFormatter()
            entry.setMessageKind(
                when {
                    // Checked before the plain "<--" case, which would also match it.
                    message.startsWith("<-- HTTP FAILED") -> LogJsonFormatter.MessageKind.ERROR
                    message.startsWith("<--") -> LogJsonFormatter.MessageKind.RESPONSE
                    else -> LogJsonFormatter.MessageKind.REQUEST
                }
            )
            logs.add(entry)
        }
        logs.last().appendLine(message)
    }
}
