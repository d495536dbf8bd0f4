package unnamed;

/**
 * Implemented by the fragment component: injects the QR scanner screen.
 */
public interface QrScannerFragmentInjector {
    /**
     * Must run before any injected field of the fragment is read.
     */
    void injectQrScannerFragment(QrScannerFragment fragment);
}
