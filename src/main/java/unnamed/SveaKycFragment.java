/*
 * Collects two KYC answers, income source and average income, and submits them through the view
 * model. onViewCreated wires the toolbar, fields and Continue button, subscribes to the view
 * model's state and events, and only then requests the questionnaire. populateOptions turns the
 * loaded lists into dialog options, keeping only keys that have a label in the two maps. Picking a
 * dialog option updates the field text and the stored selection, and Continue is enabled only
 * while both fields show text. The resulting events open the contract, show the declined dialog,
 * report an error or go back.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import androidx.lifecycle.ViewModelStore;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import android.content.Context;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentManager;

import com.calmelio.android.api.model.Session;
import com.calmelio.android.ui.cardordering.SveaKycViewModel;
import com.calmelio.android.ui.components.dialog.CheckableOption;
import com.calmelio.android.ui.components.dialog.SimpleSelectableString;
import com.calmelio.android.ui.components.textfield.ClickableTextField;
import com.calmelio.android.ui.components.toolbar.ToolbarView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class SveaKycFragment extends BaseFragment {
   public EventBus eventBus;
   public EventObserver eventObserver;
   public ApiErrorHandler errorHandler;
   public AppNavigator nav;
   public Analytics analytics;
   /**
    * Selections live on the fragment, not the view, so onViewCreated can refill the fields when
    * the view is recreated; null means nothing has been picked.
    */
   public SimpleSelectableString selectedIncomeSource;
   public SimpleSelectableString selectedAverageIncome;
   public Session session;

   /**
    * Built in the constructor but resolved on the first getViewModel call. Its store comes from
    * this fragment through OwnerFragmentProvider wrapped in ViewModelStoreProvider, so the view
    * model is scoped to this fragment.
    */
   public final Lazy viewModelLazy;
   public DecimalFormat decimalFormat;
   /**
    * Maps server keys to string resources; a key missing from its map has no label and is left out
    * of the options.
    */
   public Map<String, Integer> incomeSourceLabels;
   public Map<String, Integer> averageIncomeLabels;
   /**
    * Both start empty, so a dialog opened before the questionnaire arrives lists no options;
    * populateOptions replaces them.
    */
   public List<CheckableOption> incomeSourceOptions;
   public List<CheckableOption> averageIncomeOptions;

   static {
      new Companion(null);
   }

   public SveaKycFragment() {
      super(com.calmelio.android.R.layout.fragment_svea_kyc);
      OwnerFragmentProvider eventsObserver = new OwnerFragmentProvider(this);
      this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SveaKycViewModel.class), new ViewModelStoreProvider(eventsObserver), this::getDefaultViewModelCreationExtras, null);

         Map<String, Integer> labels = MapsKt.mapOf(new Pair<>("Employee", com.calmelio.android.R.string.svea_kyc_income_source_value_employee), new Pair<>("SelfEmployed", com.calmelio.android.R.string.svea_kyc_income_source_value_self_employed), new Pair<>("Student", com.calmelio.android.R.string.svea_kyc_income_source_value_student), new Pair<>("Pensioner", com.calmelio.android.R.string.svea_kyc_income_source_value_pensioner), new Pair<>("Unemployed", com.calmelio.android.R.string.svea_kyc_income_source_value_unemployed), new Pair<>("DoesNotWork", com.calmelio.android.R.string.svea_kyc_income_source_value_does_not_work), new Pair<>("Other", com.calmelio.android.R.string.svea_kyc_income_source_value_other));
         this.incomeSourceLabels = labels;
         // Each average income key names the bounds of its bucket; for example,
         // Interval_20000_39999 maps to the 20k–40k label.
         labels = MapsKt.mapOf(new Pair<>("Interval_0_19999", com.calmelio.android.R.string.svea_kyc_average_income_value_interval_0_20k), new Pair<>("Interval_20000_39999", com.calmelio.android.R.string.svea_kyc_average_income_value_interval_20_40k), new Pair<>("Interval_40000_59999", com.calmelio.android.R.string.svea_kyc_average_income_value_interval_40_60k), new Pair<>("Interval_60000_99999", com.calmelio.android.R.string.svea_kyc_average_income_value_interval_60_100k), new Pair<>("MoreThan_100000", com.calmelio.android.R.string.svea_kyc_average_income_value_more_than_100k));
         this.averageIncomeLabels = labels;
         this.incomeSourceOptions = CollectionsKt.emptyList();
         this.averageIncomeOptions = CollectionsKt.emptyList();
   }

   public final Analytics getAnalytics() {
      Analytics analytics = this.analytics;
      if (analytics == null) {
         Intrinsics.throwUninitializedPropertyAccessException("analytics");
      }

      return analytics;
   }

   /**
    * A null key and an unknown key both give null. "Interval_0_19999" yields its resource text,
    * while a key not in the map, such as "Interval_0_20000", yields null.
    */
   public final String getAverageIncomeLabel(String value) {
      String label = null;
      if (value == null) {
         return null;
      }

      Integer resId = this.averageIncomeLabels.get(value);
      if (resId != null) {
         label = this.getString(resId.intValue());
      }

      return label;
   }

   public final ApiErrorHandler getErrorHandler() {
      ApiErrorHandler errorHandler = this.errorHandler;
      if (errorHandler == null) {
         Intrinsics.throwUninitializedPropertyAccessException("errorHandler");
      }

      return errorHandler;
   }

   public final EventObserver getEventObserver() {
      EventObserver eventObserver = this.eventObserver;
      if (eventObserver == null) {
         Intrinsics.throwUninitializedPropertyAccessException("eventObserver");
      }

      return eventObserver;
   }

   /**
    * Same lookup as getAverageIncomeLabel, but against the income source map: "Student" gives its
    * label and an unlisted key gives null.
    */
   public final String getIncomeSourceLabel(String value) {
      if (value == null) {
         return null;
      } else {
         Integer resId = this.incomeSourceLabels.get(value);
         return resId != null ? this.getString(resId.intValue()) : null;
      }
   }

   public final AppNavigator getNav() {
      AppNavigator nav = this.nav;
      if (nav == null) {
         Intrinsics.throwUninitializedPropertyAccessException("nav");
      }

      return nav;
   }

   public final SveaKycViewModel getViewModel() {
      // The first call creates or fetches the view model from the fragment's store; later calls
      // reuse it.
      return (SveaKycViewModel)this.viewModelLazy.getValue();
   }

   /**
    * Recomputes the button first, because showLoadingState disables it without checking the
    * fields.
    */
   public final void hideLoadingState() {
      this.updateContinueButtonState();
      View view = this.getView();
      ((ClickableTextField)view.findViewById(ViewIds2.ctIncomeSource)).showContent();
      view = this.getView();
      ((ClickableTextField)view.findViewById(ViewIds2.ctAverageIncome)).showContent();
   }

   /**
    * The dialog opens with the current selection marked. If the fragment has no fragment manager,
    * nothing is shown and the selection stays as it was.
    */
   public final void showAverageIncomeDialog() {
      if (this.averageIncomeOptions != null) {
         SelectionDialog dialog = SelectionDialog.Companion.newInstance$default(SelectionDialog.Companion, this.averageIncomeOptions, this.selectedAverageIncome, null, 4, null);

                Function2 listener = (option, optionValue) -> {
            Intrinsics.checkNotNullParameter(option, "option");
            // The cast holds because populateOptions wraps every value in a
            // SimpleSelectableString.
            SimpleSelectableString selected = (SimpleSelectableString)((CheckableOption)option).getValue();
            View updStringView = SveaKycFragment.this.getView();
            ((ClickableTextField)updStringView.findViewById(ViewIds2.ctAverageIncome)).setText(SveaKycFragment.this.getAverageIncomeLabel(selected.getValue()));
            SveaKycFragment.this.selectedAverageIncome = selected;
            // Runs after the text change because updateContinueButtonState reads the fields' text,
            // not the stored selections.
            SveaKycFragment.this.updateContinueButtonState();
            return Unit.INSTANCE;
         };

         dialog.setOnSelectedListener(listener);
         FragmentManager fragmentManager = this.getFragmentManager();
         if (fragmentManager != null) {
            dialog.show(fragmentManager, "SelectAverageIncomeDialog");
         }

      }
   }

   public final void showDeclinedDialog() {
      // The link text carries a clickable span: tapping it tracks an analytics event and opens the
      // explanation URL in a custom tab.
      MessageDialogFragment dialog = MessageDialogFragment.Companion.newInstance$default(MessageDialogFragment.FACTORY, this.getString(com.calmelio.android.R.string.svea_kyc_declined_dialog_title), this.getString(com.calmelio.android.R.string.svea_kyc_declined_dialog_message), SpanHelper.INSTANCE.withSpan(this.getText(com.calmelio.android.R.string.svea_kyc_declined_dialog_link_message), new ClickableSpan() {
         @Override
         public void onClick(View v) {
            Intrinsics.checkNotNullParameter(v, "v");
            SveaKycFragment.this.getAnalytics().track(KycDeclinedLinkTappedEvent.INSTANCE);
            Context c = v.getContext();
            Intrinsics.checkNotNullExpressionValue(c, "v.context");
            (new CustomTabOpener(c)).open(SveaKycFragment.this.getString(com.calmelio.android.R.string.order_card_declined_explanation_url));
         }

         @Override
         public void updateDrawState(TextPaint paint) {
            // Draws the link in the base_3 color, underlined.
            Intrinsics.checkNotNullParameter(paint, "ds");
            Context context = SveaKycFragment.this.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            paint.setColor(ContextExtensionsKt.resolveColor(context, com.calmelio.android.R.color.base_3));
            paint.setUnderlineText(true);
         }
      }), this.getString(com.calmelio.android.R.string.svea_kyc_declined_dialog_button), null, false, false, false, 240, null);
      // Cancelling the dialog and pressing its button both pop back to card onboarding.
      dialog.setListener(new MessageDialogFragment.Listener() {
         @Override
         public void onCancelled(Bundle data) {
            SveaKycFragment.this.getNav().popToCardOnboarding();
         }

         @Override
         public void onButtonClicked(Bundle data) {
            SveaKycFragment.this.getNav().popToCardOnboarding();
         }
      });
      // The shown event is tracked before the dialog is displayed.
      this.getAnalytics().track(KycDeclinedDialogShownEvent.INSTANCE);
      DialogUtils.show(this.getActivity(), dialog, "KycDeclinedDialog");
   }

   /**
    * Mirrors showAverageIncomeDialog for the income source field, with its own options, selection
    * and dialog tag.
    */
   public final void showIncomeSourceDialog() {
      if (this.incomeSourceOptions != null) {
         SelectionDialog dialog = SelectionDialog.Companion.newInstance$default(SelectionDialog.Companion, this.incomeSourceOptions, this.selectedIncomeSource, null, 4, null);

         Function2 listener = (option, optionValue) -> {
                Intrinsics.checkNotNullParameter(option, "option");
                SimpleSelectableString selected = (SimpleSelectableString)((CheckableOption)option).getValue();
                View updStringView = SveaKycFragment.this.getView();
                ((ClickableTextField)updStringView.findViewById(ViewIds2.ctIncomeSource)).setText(SveaKycFragment.this.getIncomeSourceLabel(selected.getValue()));
                SveaKycFragment.this.selectedIncomeSource = selected;
                SveaKycFragment.this.updateContinueButtonState();
                return Unit.INSTANCE;
            };

         dialog.setOnSelectedListener(listener);
         FragmentManager fragmentManager = this.getFragmentManager();
         if (fragmentManager != null) {
            dialog.show(fragmentManager, "SelectIncomeSourceDialog");
         }
      }

   }

   public final void showKycError(BaseViewModel.Event.Error event) {
      // The error handler turns the event's error into a result, which the event observer then
      // handles.
      this.getEventObserver().onEvent(this.getErrorHandler().toResult(event.error));
   }

   /**
    * Disables Continue and puts both fields into their loading look until hideLoadingState runs.
    */
   public final void showLoadingState() {
      View view = this.getView();
      ((Button)view.findViewById(ViewIds2.btnContinue)).setEnabled(false);
      view = this.getView();
      ((ClickableTextField)view.findViewById(ViewIds2.ctIncomeSource)).showLoading();
      view = this.getView();
      ((ClickableTextField)view.findViewById(ViewIds2.ctAverageIncome)).showLoading();
   }

   /**
    * Enabled only when both fields have non-empty text, and TextUtils.isEmpty counts null as
    * empty. For example, if income source shows a label but average income is blank, the button
    * stays disabled.
    */
   public final void updateContinueButtonState() {
      View view = this.getView();
      boolean enabled = false;
      Button button = (Button)view.findViewById(ViewIds2.btnContinue);
      View fieldView = this.getView();
      if (!TextUtils.isEmpty(((ClickableTextField)fieldView.findViewById(ViewIds2.ctIncomeSource)).getText())) {
         fieldView = this.getView();
         if (!TextUtils.isEmpty(((ClickableTextField)fieldView.findViewById(ViewIds2.ctAverageIncome)).getText())) {
            enabled = true;
         }
      }

      button.setEnabled(enabled);
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      // If the toolbar or scroll view is missing, the null checks throw before any insets are
      // applied.
      View root = this.getView();
      View toolbarView = root == null ? null : root.findViewById(ViewIds2.toolbar);
      Intrinsics.checkNotNullExpressionValue(toolbarView, "toolbar");
      ViewExtensions.applyTopInsets(toolbarView);
      root = this.getView();
      View scrollView = root == null ? null : root.findViewById(ViewIds2.scrollView);
      Intrinsics.checkNotNullExpressionValue(scrollView, "scrollView");
      ViewExtensions.applyBottomInsets(scrollView);
      root = this.getView();
      ((ToolbarView)root.findViewById(ViewIds2.toolbar)).setOnNavigationClickListener(it -> {
         View clicked = (View)it;
         Intrinsics.checkNotNullParameter(clicked, "it");
         KeyboardUtils.hideKeyboard(clicked);
         ComponentActivity activity = SveaKycFragment.this.getActivity();
         if (activity != null) {
            activity.onBackPressed();
         }
         return Unit.INSTANCE;
      });
      root = this.getView();
      ClickableTextField ctIncomeSource = (ClickableTextField)root.findViewById(ViewIds2.ctIncomeSource);
      // Refills the field from a selection kept from an earlier view. With no selection, the label
      // is null, the field stays empty and Continue stays disabled.
      SimpleSelectableString incomeSource = this.selectedIncomeSource;
      String sse = incomeSource != null ? incomeSource.getValue() : null;
      ctIncomeSource.setText(this.getIncomeSourceLabel(sse));
      root = this.getView();
      ((ClickableTextField)root.findViewById(ViewIds2.ctIncomeSource)).setOnClickListener(
              new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            SveaKycFragment.this.showIncomeSourceDialog();
         }
      });
      root = this.getView();
      ctIncomeSource = (ClickableTextField)root.findViewById(ViewIds2.ctAverageIncome);
      SimpleSelectableString incomeAvg = this.selectedAverageIncome;
      sse = incomeAvg != null ? incomeAvg.getValue() : null;
      ctIncomeSource.setText(this.getAverageIncomeLabel(sse));
      root = this.getView();
      ((ClickableTextField)root.findViewById(ViewIds2.ctAverageIncome)).setOnClickListener(
              new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            SveaKycFragment.this.showAverageIncomeDialog();
         }
      });
      root = this.getView();
      ((Button)root.findViewById(ViewIds2.btnContinue)).setOnClickListener(
              new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            // Submits the raw keys, not their labels; a key is null when its field was never
            // picked.
            SveaKycFragment.this.getAnalytics().track(KycFormNextTappedEvent.INSTANCE);
            SveaKycViewModel vw = SveaKycFragment.this.getViewModel();
            SimpleSelectableString selIncome = SveaKycFragment.this.selectedIncomeSource;
            String incomeSourceValue = selIncome != null ? selIncome.getValue() : null;
            SimpleSelectableString selAvgIncome = SveaKycFragment.this.selectedAverageIncome;
            vw.sendKycData(incomeSourceValue, selAvgIncome != null ? selAvgIncome.getValue() : null);
         }
      });
      // Tied to the view lifecycle owner. Loaded hides the loading look, and Updating and Loading
      // show it. QuestionnaireLoaded hides it and then fills the dialog options from its two
      // lists.
      this.getViewModel().state.observe(this.getViewLifecycleOwner(), t -> {
            if (Intrinsics.areEqual(t, BaseViewModel.CardEffectEvent.Loaded)) {
               SveaKycFragment.this.hideLoadingState();
            } else if (Intrinsics.areEqual(t, BaseViewModel.CardEffectEvent.Updating)) {
               SveaKycFragment.this.showLoadingState();
            } else if (Intrinsics.areEqual(t, BaseViewModel.CardEffectEvent.Loading)) {
               SveaKycFragment.this.showLoadingState();
            } else if (t instanceof SveaKycViewModel.QuestionnaireLoaded) {
               SveaKycFragment.this.hideLoadingState();
               SveaKycFragment.this.populateOptions(((SveaKycViewModel.QuestionnaireLoaded)t).getInputSourceList(), ((SveaKycViewModel.QuestionnaireLoaded)t).getAverageIncomeList());
            }
      });
      // An error event goes to the error handler, a submitted KYC opens the contract screen, a
      // rejection shows the declined dialog, and a failed questionnaire load goes back.
      this.getViewModel().events.observe(this.getViewLifecycleOwner(), result -> {
            if (result instanceof BaseViewModel.Event.Error) {
               SveaKycFragment fragment = SveaKycFragment.this;
               Intrinsics.checkNotNullExpressionValue(result, "it");
               fragment.showKycError((BaseViewModel.Event.Error)result);
            } else if (result instanceof SveaKycViewModel.KycSubmittedEvent) {
               SveaKycFragment.this.getNav().openSveaContract();
            } else if (result instanceof SveaKycViewModel.KycRejectedEvent) {
               SveaKycFragment.this.showDeclinedDialog();
            } else if (result instanceof SveaKycViewModel.QuestionnaireFailedEvent) {
               SveaKycFragment.this.getNav().goBack();
            }
      });
      // Requested last, after both observers are registered, so the resulting state and events
      // have a handler.
      this.getViewModel().loadQuestionnaireData();
   }

   /**
    * Builds each list in the given order, skipping values without a label and keeping duplicates.
    * For example, ["Student", "Freelancer"] gives a single option, Student, because Freelancer has
    * no entry in incomeSourceLabels.
    */
   public final void populateOptions(List<String> inputSourceList, List<String> averageIncomeList) {
      Intrinsics.checkNotNullParameter(inputSourceList, "inputSourceList");
      Intrinsics.checkNotNullParameter(averageIncomeList, "averageIncomeList");
      ArrayList<CheckableOption> incomeSources = new ArrayList<>();
      Iterator<String> iterator = inputSourceList.iterator();

      while (iterator.hasNext()) {
         String value = iterator.next();
         String label = this.getIncomeSourceLabel(value);
         CheckableOption option = null;
         if (label != null) {
            option = new CheckableOption(new SimpleSelectableString(value), label, null, 4, null);
         }

         if (option != null) {
            incomeSources.add(option);
         }
      }

      this.incomeSourceOptions = incomeSources;
      ArrayList<CheckableOption> averageIncomes = new ArrayList<>();

      for (String value : averageIncomeList) {
         String label = this.getAverageIncomeLabel(value);
         CheckableOption option;
         if (label != null) {
            option = new CheckableOption(new SimpleSelectableString(value), label, null, 4, null);
         } else {
            option = null;
         }

         if (option != null) {
            averageIncomes.add(option);
         }
      }

      // Both lists are replaced on every call, so a second QuestionnaireLoaded state overwrites
      // the options instead of adding to them.
      this.averageIncomeOptions = averageIncomes;
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
