/*
 * Sends a signal by turning its params into a signed payload: dispatch builds the payload, then
 * hands the resulting string to the sender.
 */
package unnamed;

import java.util.Map;

public final class SignedEventDispatcher implements SignalDispatcher {

    public final EventSender sender;

    public final PayloadSigner signer;

    public final HeaderInjector headerInjector;

    @Override
    public final void dispatch(Signal signal) {
        this.sender.send(buildPayload(signal));
    }

    /**
     * inject runs on the map that getParams returns before sign sees it, so anything inject adds
     * or changes becomes part of what gets signed.
     */
    @Override
    public final String buildPayload(Signal signal) {
        PayloadSigner signer = this.signer;
        Map<String, String> headers = signal.getParams();
        HeaderInjector injector = headerInjector;
        injector.inject(headers);
        return signer.sign(headers);
    }

    public SignedEventDispatcher(EventSender sender, PayloadSigner signer, HeaderInjector headerInjector) {
        this.sender = sender;
        this.signer = signer;
        this.headerInjector = headerInjector;
    }
}
