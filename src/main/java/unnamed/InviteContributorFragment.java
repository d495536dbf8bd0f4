/*
 * Screen for inviting a contributor to a group by phone number, acting as the view side of a
 * presenter contract. onCreate reads the group id from the arguments, and onViewCreated wires the
 * toolbar, phone input and invite button to the presenter before attaching itself with that id;
 * onDestroyView unsubscribes. The presenter calls back into the view methods to toggle loading,
 * open the contact picker, show dialogs or messages, prefill a number, or close the screen. A
 * picked contact comes back through onActivityResult, which reads its number from the contacts
 * provider and hands it to the presenter.
 */
package unnamed;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calmelio.android.R;
import com.calmelio.android.api.model.Session;
import com.calmelio.android.ui.components.button.ProgressButton;
import com.calmelio.android.ui.components.textfield.PhoneNumberInput;
import com.calmelio.android.ui.components.toolbar.ToolbarView;
import com.google.i18n.phonenumbers.NumberParseException;

import kotlin.Unit;
import kotlin.io.CloseableKt;

public final class InviteContributorFragment extends HiltFragment implements ContributorView {

    /**
     * Tags the contact-picker request so onActivityResult can tell its result apart from others
     * delivered to this fragment.
     */
    private static final int REQUEST_CODE = 1707;
    /**
     * Bundle key written by newInstance and read back in onCreate.
     */
    private static final String KEY_GROUP_ID = "KEY_GROUP_ID";

    public static final Companion Companion = new Companion();

    public static InviteContributorFragment newInstance(String groupId) {
        return Companion.newInstance(groupId);
    }

    /**
     * Set from outside this class; the getters return them as is, so nav, presenter, analytics and
     * session must be set before the callbacks that use them run.
     */
    public AppNavigator nav;
    public Analytics analytics;
    public AddContributorContract presenter;
    public EventObserver dialogs;
    public Session session;
    public ApiErrorHandler errorReporter;
    public FeatureToggles featureToggles;

    /**
     * Stays null when the fragment has no arguments bundle, and becomes an empty string when the
     * bundle lacks KEY_GROUP_ID; it is passed to the presenter in onViewCreated.
     */
    public String groupId;

    public static final class Companion {
        public Companion() {
        }

        public final InviteContributorFragment newInstance(String groupId) {
            InviteContributorFragment fragment = new InviteContributorFragment();
            Bundle arguments = new Bundle();
            arguments.putString(KEY_GROUP_ID, groupId);
            return FragmentExtensions.withArguments(fragment, arguments);
        }
    }

    public final Analytics getAnalytics() {
        return analytics;
    }

    public final AppNavigator getNav() {
        return nav;
    }

    public final AddContributorContract getPresenter() {
        return presenter;
    }

    public final Session getSession() {
        return session;
    }

    /**
     * Locks the phone input and shows progress on the invite button while busy, and reverses both
     * otherwise; requireView throws if this is called while no view exists.
     */
    @Override public void setLoading(boolean shouldShow) {
        if (shouldShow) {
            requireView().<PhoneNumberInput>findViewById(ViewIds.inputPhoneNumber).lock();
            requireView().<ProgressButton>findViewById(ViewIds.btnInvite).showProgress();
        } else {
            requireView().<PhoneNumberInput>findViewById(ViewIds.inputPhoneNumber).unlock();
            requireView().<ProgressButton>findViewById(ViewIds.btnInvite).hideProgress();
        }
    }

    @Override public void openContactPicker() {
        // Picking from the phone content type returns a URI for a single phone-number row, which
        // onActivityResult queries for its NUMBER column.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
        startActivityForResult(intent, REQUEST_CODE);
    }

    @Override public void showAddYourselfError() {
        // One-button informational dialog whose title, message and button text come from string
        // resources; it is shown through DialogManager under a fixed tag.
        MessageDialogFragment dialog = MessageDialogFragment.Companion.newInstance$default(
                MessageDialogFragment.FACTORY,
                getString(R.string.add_contributor_error_yourself_title),
                getString(R.string.add_contributor_error_yourself_message),
                null,
                getString(R.string.generic_error_dialog_button),
                null,
                true,
                false,
                false,
                212,
                null
        );
        DialogManager.INSTANCE.show(getActivity(), dialog, "AddYourselfErrorDialog");
    }

    @Override public void showInvitationLinkDialog() {
        ConfirmDialogFragment confirmationDialog = ConfirmDialogFragment.Builder.buildWithDefaults(
                ConfirmDialogFragment.TYPE_CONFIRM,
                getString(R.string.send_invitation_link_dialog_title),
                getString(R.string.send_invitation_link_dialog_message),
                null,
                getString(R.string.send_invitation_link_dialog_button_positive),
                getString(R.string.send_invitation_link_dialog_button_negative),
                null,
                null,
                true,
                false,
                false,
                868,
                null
        );
        // Only the positive button asks the presenter to create an invite link; negative and
        // cancel fall back to the interface's default handling.
        confirmationDialog.setListener(new ConfirmDialogFragment.DialogListener() {
            @Override public void onPositive(Bundle args) {
                getPresenter().createInviteLink();
            }

            @Override public void onNegative(Bundle args) {
                ConfirmDialogFragment.DialogListener.DefaultImpls.onNegative(this, args);
            }

            @Override public void onCancelled(Bundle args) {
                ConfirmDialogFragment.DialogListener.DefaultImpls.onCancelled(this, args);
            }
        });
        DialogManager.INSTANCE.show(getActivity(), confirmationDialog, "SendInvitationLinkConfirmationDialogFragment");
    }

    @Override public void onInviteLinkReady(String linkUrl) {
        // The message text includes the customer's name from the session; when the user picks
        // where to share the link, the chosen activity type is tracked as the activity_type
        // property of the group invite link event.
        getNav().showMessage(
                getString(R.string.add_contributor_invitation_link_message, getSession().getCustomer().getName()),
                linkUrl,
                selectedActivityType -> {
                    AnalyticsEvent event = GroupAnalyticsEvents.INSTANCE.getGroupInviteLink();
                    event.getProperties().put("activity_type", selectedActivityType);
                    getAnalytics().track(event);
                    return Unit.INSTANCE;
                });
    }

    @Override public void onPhoneNumberPrefilled(String phoneNumber) {
        // setPhoneNumber throws NumberParseException when the number cannot be parsed; the prefill
        // and cursor move are then silently skipped and the field keeps its previous contents.
        try {
            requireView().<PhoneNumberInput>findViewById(ViewIds.inputPhoneNumber).setPhoneNumber(phoneNumber);
            requireView().<PhoneNumberInput>findViewById(ViewIds.inputPhoneNumber).moveCursorToEnd();
        } catch (NumberParseException ignore) {
            // no-op
        }
    }

    @Override public void showSuccessMessage() {
        Toaster.Companion.show(getContext(), getString(R.string.success_add_contributor), Toaster.Style.Success.INSTANCE);
    }

    @Override public void close() {
        getNav().goBack();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes and cancelled picks are ignored; a null intent or URI also returns
        // without calling the presenter.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            Uri uri = data == null ? null : data.getData();
            if (uri == null) { return; }
            Context context = getContext();
            String phoneNumber = null;
            if (context != null) {
                ContentResolver contentResolver = context.getContentResolver();
                if (contentResolver != null) {
                    // A null projection returns every column, so the NUMBER column can be looked
                    // up by name.
                    Cursor cursor = contentResolver.query(uri, null, null, null, null);
                    if (cursor != null) {
                        Throwable failure = null;
                        try {
                            cursor.moveToFirst();
                            phoneNumber = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                        } catch (Throwable e) {
                            failure = e;
                            // Rethrowing lets the failure propagate while the finally block still
                            // closes the cursor and attaches any close error to it.
                            throw e;
                        } finally {
                            // closes the cursor, attaching any close error to the original failure
                            CloseableKt.closeFinally(cursor, failure);
                        }
                    }
                }
            }
            // A missing context, content resolver or cursor leaves phoneNumber null, and then
            // nothing reaches the presenter.
            if (phoneNumber != null) { getPresenter().onPhoneNumberPicked(phoneNumber); }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // Falls back to an empty string, for example when the arguments bundle exists but has
            // no group id.
            groupId = args.getString(KEY_GROUP_ID, "");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_add_contributor, container, false);
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Pads the toolbar for the top system inset and the scroll view for the bottom one.
        ViewExtensions.applyTopInsets(requireView().<View>findViewById(ViewIds.toolbar));
        ViewExtensions.applyBottomInsets(requireView().<View>findViewById(ViewIds.scrollView));

        // Hides the keyboard before navigating back, so it does not stay open over the previous
        // screen.
        requireView().<ToolbarView>findViewById(ViewIds.toolbar).setOnNavigationClickListener(v -> {
            KeyboardUtils.hideKeyboard(v);
            getNav().goBack();
            return Unit.INSTANCE;
        });

        requireView().<PhoneNumberInput>findViewById(ViewIds.inputPhoneNumber).setFragmentManager(getFragmentManager());

        // The input's action button only notifies the presenter; the presenter decides whether to
        // call openContactPicker.
        requireView().<PhoneNumberInput>findViewById(ViewIds.inputPhoneNumber).setOnActionClickListener(v -> {
            getPresenter().pickContact();
            return Unit.INSTANCE;
        });

        requireView().<ProgressButton>findViewById(ViewIds.btnInvite).setOnClickListener(v -> {
            // Clears any earlier error first, so a stale message does not remain after a valid
            // retry.
            requireView().<PhoneNumberInput>findViewById(ViewIds.inputPhoneNumber).setError(null);
            try {
                // getPhoneNumber throws NumberParseException for unparseable input, which the
                // catch turns into an inline error instead of a presenter call; String.valueOf
                // yields "null" if the getter returns null.
                String phoneNumber = String.valueOf(requireView().<PhoneNumberInput>findViewById(ViewIds.inputPhoneNumber).getPhoneNumber());
                getPresenter().addContributor(phoneNumber);
            } catch (NumberParseException e) {
                requireView().<PhoneNumberInput>findViewById(ViewIds.inputPhoneNumber).setError(getString(R.string.add_contributor_error_invalid_phone));
            }
        });

        // Clears the input before the presenter is attached, so a number it prefills lands on an
        // empty field.
        requireView().<PhoneNumberInput>findViewById(ViewIds.inputPhoneNumber).resetInput();

        // Attaching last ensures every listener is in place before the presenter starts calling
        // back into the view.
        getPresenter().attachView(this, groupId);
    }

    @Override public void onDestroyView() {
        super.onDestroyView();

        // Stops presenter callbacks once the view is gone, since they reach views through
        // requireView, which would throw.
        getPresenter().unsubscribe();
    }
}
