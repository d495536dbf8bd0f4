/*
 * Runs two use cases in sequence: Svea signing first, then the card application, which runs only
 * when signing succeeds.
 */
package unnamed

/** Completes the Svea contract signing, then the card application. */
class CompleteSveaBankIdSigningAndApplyUseCase(
    private val completeSigning: CompleteSveaBankIdSigningUseCase,
    private val apply: MarqetaApplyToCardUseCase
) : CoroutineUseCase<Unit, CompleteSveaBankIdSigningAndApplyUseCase.Params>() {

    data class Params(val asParent: Boolean, val ucid: String, val isLive: Boolean)

    override suspend fun run(params: Params): Result<Unit> {
        val signed = completeSigning.run(CompleteSveaBankIdSigningUseCase.Params(params.isLive))
        /**
         * Any non-success result from signing is returned unchanged, and the card application is
         * skipped.
         */
        if (signed !is Result.Success) return signed
        return apply.run(MarqetaApplyToCardUseCase.Params(params.asParent, params.ucid))
    }
}
