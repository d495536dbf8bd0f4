/*
 * Configures the share-dialog base for the referral screen. The constructor fixes the event name,
 * message resource, analytics event and screen-view message. The referrer and influencer id are
 * filled in during onCreate from the customer's universal id. All of these values are exposed
 * through the overridden getters.
 */
package unnamed;

import android.os.Bundle;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ReferralShareFragment extends BaseShareDialogFragment {
    /**
     * Both stay null until onCreate has run; their getters throw if they are read earlier, and the
     * setters reject null.
     */
    public String referrer;
    public String influencerId;
    public final ScreenType screenType = ScreenType.REFERRAL;
    public final String eventName;
    public final int messageResId;
    public final AnalyticsEvent analyticsScreen;
    public final String screenViewMessage;

    static {
        new ReferralShareFragment.Companion(null);
    }

    public ReferralShareFragment() {
        super(com.calmelio.android.R.layout.fragment_referral_share);
        eventName = "REFERRAL_100_EACH";
        messageResId = com.calmelio.android.R.string.referral_share_send_link_dialog_message;
        analyticsScreen = ReferralScreenView.INSTANCE;
        screenViewMessage = "Referral screen is displayed";
    }

    @Override
    public AnalyticsEvent getAnalyticsScreen() {
        return analyticsScreen;
    }

    @Override
    public String getEventName() {
        return eventName;
    }

    @Override
    public String getInfluencerId() {
        String influencerId = this.influencerId;
        if (influencerId != null) {
            return influencerId;
        }
        // An unset influencerId throws an uninitialized-property exception naming it, so the
        // return null after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("influencerId");
        return null;
    }

    @Override
    public int getMessageResId() {
        return messageResId;
    }

    @Override
    public String getReferrer() {
        String referrer = this.referrer;
        if (referrer != null) {
            return referrer;
        }
        Intrinsics.throwUninitializedPropertyAccessException("referrer");
        return null;
    }

    @Override
    public String getScreenViewMessage() {
        return screenViewMessage;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base onCreate runs first, and then the referrer and the influencer id are both set
        // to the same universal customer id.
        super.onCreate(savedInstanceState);
        setReferrer(getCustomer().getUniversalCustomerId());
        setInfluencerId(getCustomer().getUniversalCustomerId());
    }

    @Override
    public ScreenType getScreenType() {
        return screenType;
    }

    public void setInfluencerId(String influencerId) {
        Intrinsics.checkNotNullParameter(influencerId, "<set-?>");
        this.influencerId = influencerId;
    }

    public void setReferrer(String referrer) {
        Intrinsics.checkNotNullParameter(referrer, "<set-?>");
        this.referrer = referrer;
    }

    /**
     * Has no members; its marker constructor only delegates to the no-argument constructor.
     */
    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
