package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentActivity;

import com.calmelio.android.R;
import com.calmelio.android.ui.components.toolbar.ToolbarView;

import kotlin.Unit;

/**
 * Notification settings: the newsletter opt-in. The switch shows the customer's stored choice and
 * sends a change to the presenter, which sets it back when the update fails.
 */
public final class NotificationsFragment extends BaseFragment implements NotificationSettingsView {
    public NotificationSettingsPresenter presenter;

    /** Set while the presenter sets the switch, so that is not taken for the user's change. */
    private boolean settingNewsletter;

    public NotificationsFragment() {
        super(R.layout.fragment_notifications);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ToolbarView toolbar = view.findViewById(R.id.toolbar);
        ViewExtensions.applyTopInsets(toolbar);
        toolbar.setOnNavigationClickListener(it -> {
            FragmentActivity activity = getActivity();
            // The fragment may already be detached when the click arrives.
            if (activity != null) {
                activity.onBackPressed();
            }
            return Unit.INSTANCE;
        });
        presenter.onData(this);
        SwitchCompat newsletter = view.findViewById(R.id.switchNewsletter);
        // A change made while the guard is set comes from setNewsletter. Sending it would loop
        // back to the presenter.
        newsletter.setOnCheckedChangeListener((CompoundButton button, boolean checked) -> {
            if (!settingNewsletter) {
                presenter.changeNewsletterSubscription(checked);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with onData in onViewCreated, since the view can be rebuilt and registered again.
        presenter.unsubscribe();
    }

    @Override
    public void setNewsletter(boolean subscribed) {
        View view = getView();
        // The presenter may answer after the view is gone. There is then no switch to set.
        if (view == null) {
            return;
        }
        // setChecked calls the listener at once when the state changes, so the guard must cover
        // just that call.
        settingNewsletter = true;
        ((SwitchCompat) view.findViewById(R.id.switchNewsletter)).setChecked(subscribed);
        settingNewsletter = false;
    }
}
