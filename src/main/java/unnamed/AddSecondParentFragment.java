/*
 * Lets a parent invite a second parent by phone number, either typed or picked from the device
 * contacts. The view model is scoped to the hosting activity through the two provider lambdas.
 * onViewCreated wires the toolbar, phone input, contact picker and invite button, then observes
 * the view model's loading and invite-result LiveData with observers built once in the
 * constructor. A click parses the number and calls invite; the loading state drives the
 * navigator's global loader, and the result either navigates back on success or turns a 400 status
 * into one of several dialogs. A picked contact returns through onActivityResult under request
 * code 1875 and is written into the same input.
 */
package unnamed;

import com.calmelio.android.ui.components.dialog.GlobalLoaderDialog;
import kotlin.io.CloseableKt;
import androidx.lifecycle.Observer;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.calmelio.android.R;
import com.calmelio.android.ui.components.textfield.PhoneNumberInput;
import com.calmelio.android.ui.components.toolbar.ToolbarView;
import com.google.i18n.phonenumbers.NumberParseException;

import java.util.Locale;

public final class AddSecondParentFragment extends BaseFragment {

	public AppNavigator nav;
	public FamilyRepository familyRepository;
	public EventObserver eventObserver;
	/**
	 * Created on the first getViewModel call from the activity's store and factory, so fragments
	 * of the same activity that request AddParentViewModel this way share one instance, and it
	 * survives this fragment being recreated.
	 */
	public final Lazy viewModel$delegate = FragmentViewModels.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AddParentViewModel.class), new ActivityViewModelStoreProvider(this), new ActivityViewModelFactoryProvider(this));
	/**
	 * Both observers are built once per fragment in the constructor, so each onViewCreated
	 * registers the same observer objects against the new view lifecycle.
	 */
	public final Observer<Boolean> loadingObserver;
	public final Observer<ApiResult<?>> inviteResultObserver;

	static {
		// Only instantiates the empty Companion at class load; it holds no state.
		new Companion(null);
	}

	public AddSecondParentFragment() {
		super(R.layout.fragment_add_second_parent);
		loadingObserver = isLoading -> onLoadingChanged(this, isLoading);
		inviteResultObserver = result -> onInviteResult(this, result);
	}

	public static final void openContactPicker(AddSecondParentFragment fragment) {
		fragment.pickContact();
	}

	/**
	 * Handles each value of the invite-result LiveData. Only ApiCallError and ApiCallSuccess cause
	 * a reaction; any other ApiResult is ignored. An error shows a dialog and then clears the view
	 * model's result, while success just goes back through the navigator.
	 */
	public static final void onInviteResult(AddSecondParentFragment this$0, ApiResult<?> result) {
		Intrinsics.checkNotNullParameter(this$0, "this$0");
		if (result instanceof ApiResult.ApiCallError) {
			ApiResult.ApiCallError failure = (ApiResult.ApiCallError) result;
			// Only code 400 has its status inspected; every other code shows the generic dialog.
			if (failure.getBody().getCode() == 400) {
				String status = failure.getBody().getStatus();
				String upperStatus;
				if (status == null) {
					upperStatus = null;
				} else {
					// Upper-casing with a fixed English locale keeps matching the same whatever
					// the device's default locale; for example "invitee_not_registered" becomes
					// "INVITEE_NOT_REGISTERED" and opens the invite-link dialog.
					upperStatus = status.toUpperCase(Locale.ENGLISH);
					Intrinsics.checkNotNullExpressionValue(upperStatus, "(this as java.lang.String).toUpperCase(locale)");
				}
				if (upperStatus != null) {
					// Three statuses (pending invite, has subscription, already member) share the
					// already-added dialog; a malformed id and any unknown status fall back to the
					// generic dialog.
					switch (upperStatus) {
						case "INVITEE_NOT_GUARDIAN":
							this$0.showNotGuardianDialog();
							break;
						case "INVITEE_HAS_PENDING_INVITE":
							this$0.showAlreadyAddedDialog();
							break;
						case "MALFORMED_UNIVERSAL_CUSTOMER_ID":
							this$0.showGenericErrorDialog();
							break;
						case "INVITEE_NOT_REGISTERED":
							this$0.showNotRegisteredDialog();
							break;
						case "INVITEE_HAS_SUBSCRIPTION":
							this$0.showAlreadyAddedDialog();
							break;
						case "INVITEE_ALREADY_MEMBER":
							this$0.showAlreadyAddedDialog();
							break;
						default:
							this$0.showGenericErrorDialog();
							break;
					}
				} else {
					// A 400 with no status is treated like an unknown status.
					this$0.showGenericErrorDialog();
				}
			} else {
				this$0.showGenericErrorDialog();
			}
			// Runs after every error branch, including the generic ones, so each error is followed
			// by clearing the stored result.
			this$0.getViewModel().clearInviteResult();
		} else if (result instanceof ApiResult.ApiCallSuccess) {
			this$0.getNav().goBack();
		}
	}

	/**
	 * A null Boolean fails the not-null check with an exception rather than counting as false.
	 * True shows the full-screen loader, false dismisses it.
	 */
	public static final void onLoadingChanged(AddSecondParentFragment this$0, Boolean isLoading) {
		Intrinsics.checkNotNullParameter(this$0, "this$0");
		Intrinsics.checkNotNullExpressionValue(isLoading, "it");
		if (isLoading) {
			this$0.getNav().showGlobalLoader(GlobalLoaderDialog.LoaderStyle.RED_LOADER_WHITE_BG, -1);
		} else {
			this$0.getNav().dismissGlobalLoader();
		}
	}

	public static final void onInviteClicked(AddSecondParentFragment this$0, View view) {
		Intrinsics.checkNotNullParameter(this$0, "this$0");
		View root = this$0.getView();
		((PhoneNumberInput) (root == null ? null : root.findViewById(R.id.inputPhoneNumber))).setError(null);
		String phoneNumber;
		try {
			View inputRoot = this$0.getView();
			// getPhoneNumber throws NumberParseException for text it cannot parse; that path sets
			// the invalid-phone error and returns without calling invite.
			phoneNumber = String.valueOf(((PhoneNumberInput) (inputRoot == null ? null : inputRoot.findViewById(R.id.inputPhoneNumber))).getPhoneNumber());
		} catch (NumberParseException unused) {
			View errorRoot = this$0.getView();
			((PhoneNumberInput) (errorRoot == null ? null : errorRoot.findViewById(R.id.inputPhoneNumber))).setError(this$0.getString(R.string.add_contributor_error_invalid_phone));
			return;
		}
		// Reached only after a successful parse; the outcome arrives later through
		// inviteResultObserver.
		this$0.getViewModel().invite(phoneNumber);
	}

	public final AddParentViewModel getViewModel() {
		return (AddParentViewModel) this.viewModel$delegate.getValue();
	}

	/**
	 * Like the other injected-field getters below, this throws
	 * UninitializedPropertyAccessException if called before the field was assigned; the null
	 * return after it is never reached.
	 */
	public final EventObserver getEventObserver() {
		EventObserver eventObserver = this.eventObserver;
		if (eventObserver != null) {
			return eventObserver;
		}
		Intrinsics.throwUninitializedPropertyAccessException("eventObserver");
		return null;
	}

	public final FamilyRepository getFamilyRepository() {
		FamilyRepository familyRepository = this.familyRepository;
		if (familyRepository != null) {
			return familyRepository;
		}
		Intrinsics.throwUninitializedPropertyAccessException("familyRepository");
		return null;
	}

	public final AppNavigator getNav() {
		AppNavigator nav = this.nav;
		if (nav != null) {
			return nav;
		}
		Intrinsics.throwUninitializedPropertyAccessException("nav");
		return null;
	}

	public final void pickContact() {
		// Asks a contacts app to pick one phone entry (ACTION_PICK on the phone data URI with the
		// phone item type), so the returned URI points at a single phone row rather than a whole
		// contact.
		Intent intent = new Intent("android.intent.action.PICK");
		intent.setDataAndType(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, "vnd.android.cursor.dir/phone_v2");
		// 1875 is the request code onActivityResult checks for; both must change together.
		startActivityForResult(intent, 1875, null);
	}

	/**
	 * If setPhoneNumber throws NumberParseException, the exception is swallowed, the cursor move
	 * is skipped and nothing is shown to the user.
	 */
	public final void setPhoneNumberFromContact(String str) {
		try {
			View root = getView();
			((PhoneNumberInput) (root == null ? null : root.findViewById(R.id.inputPhoneNumber))).setPhoneNumber(str);
			View cursorRoot = getView();
			((PhoneNumberInput) (cursorRoot != null ? cursorRoot.findViewById(R.id.inputPhoneNumber) : null)).moveCursorToEnd();
		} catch (NumberParseException unused) {
		}
	}

	/**
	 * Sends the generic error as an event wrapping a dialog config to the event observer, instead
	 * of showing a dialog fragment through DialogManager like the other error dialogs.
	 */
	public final void showGenericErrorDialog() {
		EventObserver eventObserver2 = getEventObserver();
		AlertDialogFragment.Companion companion = AlertDialogFragment.COMPANION;
		DialogPresenter.DialogFactory dialogFactory = DialogPresenter.factory;
		Context requireContext = requireContext();
		Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
		eventObserver2.onEvent(companion.newInstance(dialogFactory.createGenericErrorDialog(requireContext)));
	}

	public final void showAlreadyAddedDialog() {
		MessageDialogFragment build = MessageDialogFragment.Companion.newInstance$default(MessageDialogFragment.FACTORY, getString(R.string.general_error_dialog_title), getString(R.string.family_personal_number_error_dialog_message_parent_already_connected), null, getString(R.string.general_button_ok), null, true, false, false, 212, null);
		DialogManager.showDialog(getActivity(), build, "ALREADY_ADDED_ERR_DLG::TAG");
	}

	public final void showNotGuardianDialog() {
		MessageDialogFragment build = MessageDialogFragment.Companion.newInstance$default(MessageDialogFragment.FACTORY, getString(R.string.general_error_dialog_title), getString(R.string.family_personal_number_error_dialog_message_not_legal_guardian), null, getString(R.string.general_button_ok), null, true, false, false, 212, null);
		DialogManager.showDialog(getActivity(), build, "NOT_GUARDIAN_ERR_DLG::TAG");
	}

	public final void showNotRegisteredDialog() {
		// Offers to share an invite link. Only the positive button gets a listener, which opens
		// the referral share screen through the navigator; no handler is attached for the negative
		// button here.
		ConfirmDialogFragment build = ConfirmDialogFragment.Builder.newInstance$default(ConfirmDialogFragment.TYPE_CONFIRM, getString(R.string.general_error_dialog_title), getString(R.string.family_personal_number_error_dialog_message_send_invite_link), null, getString(R.string.family_invite_parent_share_dialog_button_positive), getString(R.string.family_invite_parent_share_dialog_button_negative), null, null, false, false, false, 868, null);
		build.setListener(new ConfirmDialogFragment.DialogListener() {
			@Override
			public void onPositive(Bundle results) {
				AddSecondParentFragment.this.getNav().openJuniorReferralParentShare();
			}
		});
		DialogManager.showConfirmDialog(getActivity(), build, "NOT_REGISTERED_ACTION_DLG::TAG");
	}

	@Override
	public void onActivityResult(int i, int i2, Intent intent) {
		// Ignores other request codes and any result other than -1 (Activity.RESULT_OK), such as a
		// cancelled picker.
		if (i == 1875 && i2 == -1) {
			String str = null;
			Uri data;
			if (intent == null) {
				data = null;
			} else {
				data = intent.getData();
			}
			// A missing intent or URI ends handling silently.
			if (data == null) {
				return;
			}
			Context context = getContext();
			if (context != null) {
				ContentResolver contentResolver = context.getContentResolver();
				if (contentResolver != null) {
					// The URI from pickContact names one phone row; the first row's "data1"
					// column, the contacts provider's phone data column, holds the number.
					Cursor cursor = contentResolver.query(data, null, null, null, null);
					if (cursor != null) {
						// Any exception closes the cursor with that exception passed along and is
						// then rethrown; the normal path closes it with no exception, so the
						// cursor is closed either way.
						try {
							cursor.moveToFirst();
							str = cursor.getString(cursor.getColumnIndex("data1"));
						} catch (Throwable e) {
							CloseableKt.closeFinally(cursor, e);
							throw e;
						}
						CloseableKt.closeFinally(cursor, null);
					}
				}
			}
			// str stays null if there is no context, resolver or cursor, and then the input is
			// left untouched.
			if (str != null) {
				setPhoneNumberFromContact(str);
			}
		}
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
	}

	@Override
	public void onViewCreated(View view, Bundle bundle) {
		Intrinsics.checkNotNullParameter(view, "view");
		super.onViewCreated(view, bundle);
		// Each view is looked up through getView again; the not-null checks make a missing toolbar
		// or scroll view fail fast with a named exception.
		View root = getView();
		View toolbar = root == null ? null : root.findViewById(R.id.toolbar);
		Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
		// The toolbar takes the top inset and the scroll view the bottom one.
		ViewExtensions.applyTopInsets(toolbar);
		View scrollRoot = getView();
		View scrollView = scrollRoot == null ? null : scrollRoot.findViewById(R.id.scrollView);
		Intrinsics.checkNotNullExpressionValue(scrollView, "scrollView");
		ViewExtensions.applyBottomInsets(scrollView);
		View toolbarRoot = getView();
		ToolbarView toolbarView = (ToolbarView) (toolbarRoot == null ? null : toolbarRoot.findViewById(R.id.toolbar));
		toolbarView.setTitle(getString(R.string.second_parent_add_title));
		// A navigation click hides the soft keyboard from the clicked view before going back.
		final class NavigationClickHandler extends Lambda implements Function1 {
			public NavigationClickHandler() {
				super(1);
			}

			public final void onClick(View it) {
				Intrinsics.checkNotNullParameter(it, "it");
				KeyboardUtils.hideKeyboard(it);
				AddSecondParentFragment.this.getNav().goBack();
			}

			@Override
			public Object invoke(Object o) {
				onClick((View) o);
				return Unit.INSTANCE;
			}
		}
		toolbarView.setOnNavigationClickListener(new NavigationClickHandler());
		Context context = toolbarView.getContext();
		Intrinsics.checkNotNullExpressionValue(context, "context");
		toolbarView.setActionDrawable(ContextExtensionsKt.getDrawable(context, R.drawable.vector_navbar_faq));
		// The action icon uses the FAQ drawable, but its click only logs an analytics event
		// through the shared GenerateQrClickHandler.
		toolbarView.setOnActionClickListener(GenerateQrClickHandler.INSTANCE);
		View descriptionRoot = getView();
		TextView textView = (TextView) (descriptionRoot == null ? null : descriptionRoot.findViewById(R.id.tvHelpDescription));
		String[] stringArray = getResources().getStringArray(R.array.second_parent_desc);
		Intrinsics.checkNotNullExpressionValue(stringArray, "resources.getStringArray\u2026array.second_parent_desc)");
		Context requireContext = requireContext();
		Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
		// The help text is built from a string array as a bullet list in the highlight color.
		textView.setText(TextUtilsKtKt.bulletList(stringArray, ContextExtensionsKt.resolveColor(requireContext, R.color.highlight_0), 30, 9));
		View managerRoot = getView();
		((PhoneNumberInput) (managerRoot == null ? null : managerRoot.findViewById(R.id.inputPhoneNumber))).setFragmentManager(getFragmentManager());
		View actionRoot = getView();
		// Tapping the input's action icon starts the contact picker flow, whose answer arrives in
		// onActivityResult.
		final class ContactPickerClickHandler extends Lambda implements Function1 {
			public ContactPickerClickHandler() {
				super(1);
			}

			public final void onClick(View it) {
				Intrinsics.checkNotNullParameter(it, "it");
				AddSecondParentFragment.openContactPicker(AddSecondParentFragment.this);
			}

			@Override
			public Object invoke(Object o) {
				onClick((View) o);
				return Unit.INSTANCE;
			}
		}
		((PhoneNumberInput) (actionRoot == null ? null : actionRoot.findViewById(R.id.inputPhoneNumber))).setOnActionClickListener(new ContactPickerClickHandler());
		View observerRoot = getView();
		// Enables the invite button once the typed number is long enough
		final class InviteButtonStateUpdater extends Lambda implements Function0 {
			public InviteButtonStateUpdater() {
				super(0);
			}

			public final void updateInviteButton() {
				View buttonRoot = AddSecondParentFragment.this.getView();
				Button button = (Button) (buttonRoot == null ? null : buttonRoot.findViewById(R.id.btnInvite));
				View inputRoot = AddSecondParentFragment.this.getView();
				// Compares the raw text length with the phone library's minimum number length. For
				// example, if that minimum were 6, five typed characters leave the button disabled
				// and six enable it. The check is registered on the input through
				// setObserverChange.
				button.setEnabled(((PhoneNumberInput) (inputRoot != null ? inputRoot.findViewById(R.id.inputPhoneNumber) : null)).getRawText().length() >= PhoneNumbers.phoneUtil.getMinNumberLength());
			}

			@Override
			public Object invoke() {
				updateInviteButton();
				return Unit.INSTANCE;
			}
		}
		((PhoneNumberInput) (observerRoot == null ? null : observerRoot.findViewById(R.id.inputPhoneNumber))).setObserverChange(new InviteButtonStateUpdater());
		View inviteRoot = getView();
		((Button) (inviteRoot == null ? null : inviteRoot.findViewById(R.id.btnInvite))).setOnClickListener(v -> onInviteClicked(this, v));
		View resetRoot = getView();
		((PhoneNumberInput) (resetRoot != null ? resetRoot.findViewById(R.id.inputPhoneNumber) : null)).resetInput();
		// The repository goes to the shared view model before the observers are registered and
		// before any invite click can reach invite.
		getViewModel().setFamilyRepository(getFamilyRepository());
		// Observing with the view lifecycle owner removes the observers when the view is
		// destroyed, so recreating the view does not stack duplicate registrations of the same
		// observer objects.
		getViewModel().isLoadingResult().observe(getViewLifecycleOwner(), loadingObserver);
		getViewModel().getInviteResult().observe(getViewLifecycleOwner(), inviteResultObserver);
	}

	/**
	 * Empty companion with no members; the marker constructor just delegates to the no-argument
	 * one.
	 */
	public static final class Companion {
		public Companion() {
		}

		public Companion(DefaultConstructorMarker t) {
			this();
		}
	}
}
