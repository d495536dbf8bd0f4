/*
 * Host screen for moving money to or from a kid's account, built by Factory from three string
 * arguments. onCreate copies those arguments into a TransferViewModel. onViewCreated initializes
 * the view model with the injected repositories and services, then sets up the toolbar, a tabbed
 * ViewPager of transfer pages and two LiveData observers. The loading stream shows or dismisses
 * the global loader through the navigator, and the result stream either closes the screen or shows
 * one of three dialogs.
 */
package unnamed;

import androidx.lifecycle.Observer;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.calmelio.android.R;
import com.calmelio.android.ui.components.dialog.GlobalLoaderDialog;
import com.calmelio.android.ui.components.toolbar.ToolbarView;
import com.calmelio.android.ui.main.NoSwipeAndNoSmoothScrollViewPager;
import com.google.android.material.tabs.TabLayout;

public final class JuniorTransferHostFragment extends HiltLayoutFragmentAlt {
   public static final Factory FACTORY = new Factory(null);
   public AppNavigator nav;
   public final Observer<Boolean> loadingObserver;
   public BalanceRepository balanceRepository;
   public TransferRepository transferRepository;
   public Analytics analytics;
   public EventObserver eventObserver;
   public ApiErrorHandler errorHandler;
   /**
    * The view model is resolved on the first getValue, using ViewModelStoreLookup for the store
    * and the activity's default factory from ViewModelFactoryProvider.
    */
   public final Lazy viewModel = FragmentViewModels.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TransferViewModel.class), new ViewModelStoreLookup(this), new ViewModelFactoryProvider(this));
   public final Observer<TransferResult> navigationObserver;

   /** What AppNavigator calls: the Factory's newInstance. */
   public static JuniorTransferHostFragment newInstance(String kidId, String kidFirstName, String kidBalance) {
      return FACTORY.newInstance(kidId, kidFirstName, kidBalance);
   }

   public JuniorTransferHostFragment() {
      super(R.layout.fragment_junior_transfer_host);
      // Both observers are created once, here, so the same instances are registered again each
      // time a view is created.
      this.loadingObserver = show -> loadingObserver$lambda$1(this, show);
      this.navigationObserver = result -> navigationObserver$lambda$2(this, result);
   }

   /**
    * True shows the global loader, false dismisses it.
    */
   public static final void loadingObserver$lambda$1(JuniorTransferHostFragment this$0, Boolean show) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      // show is checked for null before being unboxed, so a null emission fails at this check
      // rather than at the if.
      Intrinsics.checkNotNullExpressionValue(show, "it");
      if(show) {
         this$0.showTransferForm();
      } else {
         this$0.navigateBack();
      }

   }

   /**
    * result is not null-checked: null, or any value other than the four listed, matches no branch,
    * does nothing and is not reset. Each handled case calls resetResult after its action.
    */
   public static final void navigationObserver$lambda$2(JuniorTransferHostFragment this$0, TransferResult result) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      if(Intrinsics.areEqual(result, TransferResult.Success.INSTANCE)) {
         // Success closes the screen, while AmountTooBig, OtherError and NotEnoughMoney each show
         // a dialog and keep the screen open.
         this$0.close();
         this$0.getViewModel().resetResult();
      } else if(Intrinsics.areEqual(result, TransferResult.AmountTooBig.INSTANCE)) {
         this$0.showAmountTooBig();
         this$0.getViewModel().resetResult();
      } else if(Intrinsics.areEqual(result, TransferResult.OtherError.INSTANCE)) {
         this$0.showTopUpSuggestion();
         this$0.getViewModel().resetResult();
      } else if(Intrinsics.areEqual(result, TransferResult.NotEnoughMoney.INSTANCE)) {
         this$0.showInsufficientBalance();
         this$0.getViewModel().resetResult();
      }

   }

   /**
    * Each injected field's getter returns the field if it is set and otherwise throws
    * UninitializedPropertyAccessException naming it.
    */
   public final Analytics getAnalytics() {
      Analytics analytics = this.analytics;
      if(analytics != null) {
         return analytics;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("analytics");
         return null;
      }
   }

   public final BalanceRepository getBalanceRepository() {
      BalanceRepository balanceRepository = this.balanceRepository;
      if(balanceRepository != null) {
         return balanceRepository;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("balanceRepository");
         return null;
      }
   }

   public final ApiErrorHandler getErrorHandler() {
      ApiErrorHandler errorHandler = this.errorHandler;
      if(errorHandler != null) {
         return errorHandler;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("errorHandler");
         return null;
      }
   }

   /**
    * Leaves the screen through the navigator; it runs after a successful transfer.
    */
   public final void close() {
      this.getNav().goBack();
   }

   public final EventObserver getEventObserver() {
      EventObserver eventObserver = this.eventObserver;
      if(eventObserver != null) {
         return eventObserver;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("eventObserver");
         return null;
      }
   }

   /**
    * Same rule as the other getters, written with a temporary: the field if it is set, otherwise
    * UninitializedPropertyAccessException.
    */
   public final AppNavigator getNav() {
      AppNavigator nav = this.nav;
      AppNavigator result = nav;
      if(nav == null) {
         Intrinsics.throwUninitializedPropertyAccessException("nav");
         result = null;
      }

      return result;
   }

   public final TransferRepository getTransferRepository() {
      TransferRepository transferRepository = this.transferRepository;
      if(transferRepository != null) {
         return transferRepository;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("transferRepository");
         return null;
      }
   }

   public final TransferViewModel getViewModel() {
      return (TransferViewModel)this.viewModel.getValue();
   }

   /**
    * Called when loading turns false; it only dismisses the global loader and does not leave the
    * screen.
    */
   public final void navigateBack() {
      this.getNav().dismissGlobalLoader();
   }

   public final void showAmountTooBig() {
      // Single-button message dialog built from the amount-too-big strings.
      MessageDialogFragment dialog = MessageDialogFragment.Companion.newInstance$default(MessageDialogFragment.FACTORY,
            getString(R.string.transfer_to_kid_amount_too_big_dialog_title),
            getString(R.string.transfer_to_kid_amount_too_big_dialog_message), null,
            getString(R.string.transfer_to_kid_amount_too_big_dialog_button), null, true, false, false, 212, null);
      DialogUtils.DialogManager.show(this.requireActivity(), dialog, "AmountTooBig");
   }

   public final void showInsufficientBalance() {
      // Same single-button dialog shape as showAmountTooBig, filled with the insufficient-balance
      // strings.
      MessageDialogFragment dialog = MessageDialogFragment.Companion.newInstance$default(MessageDialogFragment.FACTORY,
            getString(R.string.transfer_from_kid_insufficient_dialog_title),
            getString(R.string.transfer_from_kid_insufficient_dialog_message), null,
            getString(R.string.transfer_from_kid_insufficient_dialog_button), null, true, false, false, 212, null);
      DialogUtils.DialogManager.show(this.requireActivity(), dialog, "AmountTooBig");
   }

   public final void showTransferForm() {
      // Shown with the red-on-white loader style when loading turns true; it is the counterpart of
      // navigateBack.
      this.getNav().showGlobalLoader(GlobalLoaderDialog.LoaderStyle.RED_LOADER_WHITE_BG, -1);
   }

   public final void showTopUpSuggestion() {
      // Two-button confirm dialog. Only the positive button has its own action; cancel and
      // negative fall back to the listener interface's default implementations.
      ConfirmDialogFragment dialog = ConfirmDialogFragment.Builder.newInstance$default(ConfirmDialogFragment.BUILDER,
            getString(R.string.transfer_to_kid_top_up_suggestion_dialog_title),
            getString(R.string.transfer_to_kid_top_up_suggestion_dialog_message), null,
            getString(R.string.transfer_to_kid_top_up_suggestion_dialog_button_positive),
            getString(R.string.transfer_to_kid_top_up_suggestion_dialog_button_negative), null, null, true, false,
            false, 868, null);
      dialog.setListener(new ConfirmDialogFragment.ExtendedDialogListenerWithDismiss() {
         @Override
         public void onCancelled(Bundle resultParameters) {
            ConfirmDialogFragment.ExtendedDialogListenerWithDismiss.DefaultImpls.onCancelled(this, resultParameters);
         }

         @Override
         public void onNegative(Bundle resultParameters) {
            ConfirmDialogFragment.ExtendedDialogListenerWithDismiss.DefaultImpls.onNegative(this, resultParameters);
         }

         @Override
         public void onPositive(Bundle resultParameters) {
            // Opens top-up with the family_transfer_top_up source.
            JuniorTransferHostFragment.this.getNav().openTopUp("family_transfer_top_up", null, false, null);
         }
      });
      DialogUtils.DialogManager.show(this.requireActivity(), dialog, "TopUpSuggestion");
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Arguments are absent when the fragment is built without Factory, and then none of the view
      // model setters is called.
      Bundle args = this.getArguments();
      if(args != null) {
         // Each key falls back to an empty string. The kidFirstName value goes to setKidId, which
         // onViewCreated reads back as the toolbar title.
         this.getViewModel().setFromAccountId(args.getString("kidId", ""));
         this.getViewModel().setKidId(args.getString("kidFirstName", ""));
         this.getViewModel().setToAccountId(args.getString("kidBalance", ""));
      }

   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      ViewExtensions.applyTopInsets(view);
      // The view model receives its collaborators here, before any observer is registered below.
      this.getViewModel().init(this.getBalanceRepository(), this.getTransferRepository(), this.getAnalytics(), this.getEventObserver(), this.getErrorHandler());
      View root = this.getView();
      ((ToolbarView)(root == null ? null : root.findViewById(ViewIds.toolbar))).setTitle(this.getViewModel().getKidId());
      root = this.getView();
      ((ToolbarView)(root == null ? null : root.findViewById(ViewIds.toolbar))).setNavigationEnabled(true);
      root = this.getView();
      ((ToolbarView)(root == null ? null : root.findViewById(ViewIds.toolbar))).setNavigationDrawable(null);
      root = this.getView();
      ((ToolbarView)(root == null ? null : root.findViewById(ViewIds.toolbar))).setOnActionClickListener(new CloseClickListener(view, this));
      root = this.getView();
      ViewPager pager = (NoSwipeAndNoSmoothScrollViewPager)(root == null ? null : root.findViewById(ViewIds.viewPager));
      Context context = this.requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
      FragmentManager childFragmentManager = this.getChildFragmentManager();
      Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
      // Pages use the child fragment manager, so they are nested in this fragment and tied to it
      // rather than to the activity.
      pager.setAdapter(new TransferPagerAdapter(context, childFragmentManager));
      root = this.getView();
      TabLayout tabLayout = (TabLayout)(root == null ? null : root.findViewById(ViewIds.tabLayout));
      root = this.getView();
      // Linking the tabs to the pager makes the tabs take their titles from the adapter and follow
      // page changes.
      tabLayout.setupWithViewPager((ViewPager)(root != null ? root.findViewById(ViewIds.viewPager) : null));
      // Observing with the view lifecycle owner drops these observers when the view is destroyed,
      // so a recreated view does not stack duplicate observers.
      this.getViewModel().getLoading().observe(this.getViewLifecycleOwner(), this.loadingObserver);
      this.getViewModel().getResult().observe(this.getViewLifecycleOwner(), this.navigationObserver);
   }

   public static final class Factory {
      public Factory() {
      }

      public final JuniorTransferHostFragment newInstance(String kidId, String kidFirstName, String kidBalance) {
         JuniorTransferHostFragment fragment = new JuniorTransferHostFragment();
         // The three strings travel in the bundle under keys matching the parameter names, which
         // onCreate reads back.
         Bundle bundle = new Bundle();
         bundle.putString("kidId", kidId);
         bundle.putString("kidFirstName", kidFirstName);
         // A null balance is stored as "0,0"; kidId and kidFirstName are stored as given,
         // including null.
         bundle.putString("kidBalance", kidBalance == null ? "0,0" : kidBalance);
         Unit unit = Unit.INSTANCE;
         return FragmentArgs.putArguments(fragment, bundle);
      }

      public Factory(DefaultConstructorMarker marker) {
         this();
      }
   }
}
