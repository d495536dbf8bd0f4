package unnamed;

/**
 * The payday small widget as its presenter drives it: content, loading and error states, and the
 * countdown sticker.
 */
public interface PaydayView {
    void renderContent();

    void renderLoading();

    void renderError();

    /**
     * The presenter calls this right after renderContent.
     */
    void showPayday(PayDayStickerModel payday);
}
