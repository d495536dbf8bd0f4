package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.calmelio.android.R;
import com.calmelio.android.api.model.Session;
import com.calmelio.android.base.entities.Customer;
import com.calmelio.android.ui.referral.ReferralShareViewModel;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

/**
 * A screen that shares a referral link: its share button asks the view model for a Branch link
 * with the screen's campaign, referrer and influencer, and the link is handed to the system share
 * sheet with the screen's message; a link that can't be made shows the generic error.
 */
public abstract class BaseShareDialogFragment extends BaseFragment {
    /** Where the share screen was opened from. */
    public enum ScreenType {
        REFERRAL
    }

    public Session session;
    public Analytics analytics;
    public EventObserver eventObserver;
    public final Lazy<ReferralShareViewModel> viewModel;

    public BaseShareDialogFragment(int layoutId) {
        super(layoutId);
        // The view model is only made on the first getValue, not while the fragment is being
        // constructed.
        this.viewModel = FragmentViewModels.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ReferralShareViewModel.class),
                new ViewModelStoreProvider(new FragmentProvider(this)), null);
    }

    public abstract AnalyticsEvent getAnalyticsScreen();

    public abstract String getEventName();

    public abstract String getInfluencerId();

    public abstract int getMessageResId();

    public abstract String getReferrer();

    public abstract String getScreenViewMessage();

    public abstract ScreenType getScreenType();

    public final Customer getCustomer() {
        return session.getCustomer();
    }

    public final ReferralShareViewModel getViewModel() {
        return viewModel.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs on every view creation, so coming back from the back stack tracks the screen
        // again.
        analytics.track(getAnalyticsScreen());
        Log.i("BaseShareDialogFragment", getScreenViewMessage());
        // The observer is tied to the view's lifecycle, so a recreated view doesn't pile up
        // observers and nothing is delivered after the view is destroyed.
        getViewModel().getEvents().observe(getViewLifecycleOwner(), event -> {
            // Only a ready link or a KYC error is acted on; other events are ignored.
            if (event instanceof ReferralShareViewModel.LinkReadyState) {
                shareLink(((ReferralShareViewModel.LinkReadyState) event).getLinkUrl());
            } else if (event instanceof KycEvents.KycEvent.KycErrorEvent) {
                eventObserver.onEvent(AlertDialogFragment.COMPANION.newInstance(DialogPresenter.factory.createGenericErrorDialog(requireContext())));
            }
        });
        // Each tap asks for a new link; the share sheet opens only once LinkReadyState arrives.
        view.findViewById(R.id.btnShare).setOnClickListener(it ->
                getViewModel().createReferralLink(getEventName(), getReferrer(), getInfluencerId()));
    }

    private void shareLink(String link) {
        // Message and link go in one plain-text extra, the link on its own line: "Join me" and a
        // link give "Join me\n" followed by the link.
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, getString(getMessageResId()) + "\n" + link);
        // A chooser is shown every time, so no default share app is remembered.
        startActivity(Intent.createChooser(send, getString(R.string.referral_share_send_link_dialog_title)));
    }
}
