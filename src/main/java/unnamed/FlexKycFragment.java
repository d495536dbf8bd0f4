/*
 * Shows a household-finance questionnaire: income, employment, housing costs, living expenses,
 * number of adults and children, housing form, and whether the user has other credit and what it
 * costs. Option lists arrive in the arguments bundle built by newInstance, and onCreate turns them
 * into selectable dialog options through setOptions; onViewCreated then wires every field and
 * writes any remembered selections back into the text fields. Every edit, dialog choice or
 * checkbox change re-runs updateSendButton, which enables sending only while the form is complete.
 * Sending takes a snapshot into a FlexKycData, asks the user to confirm a credit check, and only
 * on confirmation passes the data to the presenter; the overridden view methods show the outcome
 * dialogs and lock or unlock the form.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.collections.MapsKt;

import kotlin.Pair;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.greenrobot.eventbus.EventBus;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.fragment.app.FragmentManager;

import com.calmelio.android.R;
import com.calmelio.android.api.model.Session;
import com.calmelio.android.base.model.FlexKycData;
import com.calmelio.android.base.model.FlexKycQuestionnaireDto;
import com.calmelio.android.base.util.Util;
import com.calmelio.android.ui.components.dialog.CheckableOption;
import com.calmelio.android.ui.components.dialog.SimpleSelectableInt;
import com.calmelio.android.ui.components.dialog.SimpleSelectableString;
import com.calmelio.android.ui.components.textfield.ClickableTextField;
import com.calmelio.android.ui.components.textfield.TextInput;
import com.calmelio.android.ui.components.toolbar.ToolbarView;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Acts as the view of a FlexKycContract presenter: it attaches itself in onViewCreated and
 * unsubscribes the presenter in onDestroyView. The analytics, eventBus, nav, presenter, session
 * and zeroFractionFormat fields are public and nothing in this class assigns them, so they must be
 * filled in before the view is created, otherwise the getters return null and the first call made
 * through them throws.
 */
public final class FlexKycFragment extends BaseFragment implements FlexKycView {
    /**
     * Chooses the toolbar mode: true shows a close action and disables back navigation, false
     * keeps the back arrow. It is read from the arguments in onCreate and stays false when the key
     * is absent.
     */
    public boolean navigateFromBelow;
    /**
     * Options offered in the adults dialog, one per number supplied by the questionnaire; the
     * constructor starts it as an empty list and setOptions replaces it.
     */
    public List<CheckableOption> adultsOptions;
    public List<CheckableOption> childrenOptions;
    public List<CheckableOption> employmentOptions;
    /**
     * Maps the employment keys used in the questionnaire and in FlexKycData to string resources
     * for their labels. A key missing from this map gets no label, so setOptions drops it and the
     * employment field shows no text for it; "student" shows its label, while an unlisted key
     * gives null.
     */
    public Map<String, Integer> employmentValues = MapsKt.mapOf(new Pair("employee", Integer.valueOf((int) R.string.flex_kyc_employment_value_employee)), new Pair("self_employed", Integer.valueOf((int) R.string.flex_kyc_employment_value_self_employed)), new Pair("temporary", Integer.valueOf((int) R.string.flex_kyc_employment_value_temporary)), new Pair("student", Integer.valueOf((int) R.string.flex_kyc_employment_value_student)), new Pair("retired", Integer.valueOf((int) R.string.flex_kyc_employment_value_retired)), new Pair("unemployed", Integer.valueOf((int) R.string.flex_kyc_employment_value_unemployed)), new Pair("other", Integer.valueOf((int) R.string.flex_kyc_employment_value_other)));
    /**
     * Same lookup for the housing form, with three keys; keys outside it are dropped from the
     * housing options in the same way.
     */
    public Map<String, Integer> housingValues = MapsKt.mapOf(new Pair("house", Integer.valueOf((int) R.string.flex_kyc_housing_form_value_house)), new Pair("condomium", Integer.valueOf((int) R.string.flex_kyc_housing_form_value_bostadsratt)), new Pair("tenancy", Integer.valueOf((int) R.string.flex_kyc_housing_form_value_hyresratt)));
    public List<CheckableOption> housingOptions;
    public Analytics analytics;
    public org.greenrobot.eventbus.EventBus eventBus;
    public AppNavigator nav;
    public FlexKycContract presenter;
    /**
     * The current selections start as null and are set only by the selection dialogs; while a
     * selection is null its field stays empty and onSendClicked reports null for it.
     */
    public SimpleSelectableInt selectedAdults;
    public SimpleSelectableInt selectedChildren;
    public SimpleSelectableString selectedEmployment;
    public SimpleSelectableString selectedHousing;
    public Session session;
    /**
     * Used only to format the granted credit amount in the activated dialog.
     */
    public DecimalFormat zeroFractionFormat;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The current field value is the fallback, which is false on a fresh instance, when
            // the key was not stored.
            this.navigateFromBelow = bundle.getBoolean("KEY_NAVIGATE_FROM_BELOW", this.navigateFromBelow);
            // The questionnaire is optional; without it the four option lists keep the empty lists
            // set in the constructor.
            FlexKycQuestionnaireDto questionnaireData = (FlexKycQuestionnaireDto) bundle.getParcelable("KEY_QUESTIONNAIRE_DATA");
            if (questionnaireData != null) {
                setOptions(questionnaireData.getEmploymentsOptions(), questionnaireData.getNumberOfAdultsOptions(), questionnaireData.getNumberOfChildrenOptions(), questionnaireData.getHousingOptions());
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_flex_kyc, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with attachView in onViewCreated, so the presenter is subscribed once for each
        // created view.
        getPresenter().unsubscribe();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Insets go to the toolbar and the scroll view so the content clears the system bars.
        View toolbar = getView().findViewById(ViewIds.toolbar);
        ViewExtensions.applyTopInsets(toolbar);
        View scrollView = getView().findViewById(ViewIds.scrollView);
        ViewExtensions.applyScrollInsets(scrollView, view);
        // From below the screen closes with an action button; otherwise the toolbar's back
        // navigation does the same job through the activity's back handling.
        if (this.navigateFromBelow) {
            ToolbarView toolbarView = (ToolbarView) getView().findViewById(ViewIds.toolbar);
            Context context = getContext();
            // getContext can be null when detached; the action drawable is then cleared rather
            // than loaded.
            toolbarView.setActionDrawable(context == null ? null : ContextExtensionsKt.getDrawable(context, R.drawable.vector_navbar_close));
            ((ToolbarView) getView().findViewById(ViewIds.toolbar)).setNavigationEnabled(false);
            ((ToolbarView) getView().findViewById(ViewIds.toolbar)).setOnActionClickListener(it -> {
                onCloseActionClicked(this, it);
                return Unit.INSTANCE;
            });
        } else {
            ((ToolbarView) getView().findViewById(ViewIds.toolbar)).setOnNavigationClickListener(it -> {
                onNavigationBackClicked(this, it);
                return Unit.INSTANCE;
            });
        }
        // Attached on each view creation; onDestroyView unsubscribes it again.
        getPresenter().attachView(this);
        ((TextInput) getView().findViewById(ViewIds.inputIncome)).setObserverChange(() -> {
            // Each keystroke in a text input re-evaluates whether the form can be sent.
            updateSendButton();
            return Unit.INSTANCE;
        });
        // Selections live in fields that outlive the view, so a recreated view gets its texts back
        // from them; the employment key is shown through its label, and an unknown key or no
        // selection leaves the field empty.
        ClickableTextField employmentField = (ClickableTextField) getView().findViewById(ViewIds.ctEmployment);
        SimpleSelectableString employment = this.selectedEmployment;
        employmentField.setText(getEmploymentLabel(employment == null ? null : employment.getValue()));
        ((ClickableTextField) getView().findViewById(ViewIds.ctEmployment)).setOnClickListener(clicked -> onEmploymentClicked(this, clicked));
        ((TextView) getView().findViewById(ViewIds.tvHousingCostsLabel)).setOnClickListener(clicked -> onHousingCostsLabelClicked(this, clicked));
        ((TextInput) getView().findViewById(ViewIds.inputHousingCosts)).setObserverChange(() -> {
            updateSendButton();
            return Unit.INSTANCE;
        });
        ((TextView) getView().findViewById(ViewIds.tvLivingExpensesLabel)).setOnClickListener(clicked -> onLivingExpensesLabelClicked(this, clicked));
        ((TextInput) getView().findViewById(ViewIds.inputLivingExpenses)).setObserverChange(() -> {
            updateSendButton();
            return Unit.INSTANCE;
        });
        ClickableTextField adultsField = (ClickableTextField) getView().findViewById(ViewIds.ctAdults);
        SimpleSelectableInt adults = this.selectedAdults;
        // Numbers are shown as plain decimal text, so a selection of 2 shows "2".
        adultsField.setText(adults == null ? null : Integer.valueOf(adults.getValue()).toString());
        ((ClickableTextField) getView().findViewById(ViewIds.ctAdults)).setOnClickListener(clicked -> onAdultsClicked(this, clicked));
        ClickableTextField childrenField = (ClickableTextField) getView().findViewById(ViewIds.ctChildren);
        SimpleSelectableInt children = this.selectedChildren;
        childrenField.setText(children == null ? null : Integer.valueOf(children.getValue()).toString());
        ((ClickableTextField) getView().findViewById(ViewIds.ctChildren)).setOnClickListener(clicked -> onChildrenClicked(this, clicked));
        ClickableTextField housingField = (ClickableTextField) getView().findViewById(ViewIds.ctHousing);
        SimpleSelectableString housing = this.selectedHousing;
        housingField.setText(getHousingLabel(housing == null ? null : housing.getValue()));
        ((ClickableTextField) getView().findViewById(ViewIds.ctHousing)).setOnClickListener(clicked -> onHousingClicked(this, clicked));
        ((AppCompatCheckBox) getView().findViewById(ViewIds.checkBoxCreditYes)).setOnCheckedChangeListener((button, isChecked) -> onCreditYesChanged(this, button, isChecked));
        ((AppCompatCheckBox) getView().findViewById(ViewIds.checkBoxCreditNo)).setOnCheckedChangeListener((button, isChecked) -> onCreditNoChanged(this, button, isChecked));
        ((TextView) getView().findViewById(ViewIds.tvCreditCostLabel)).setOnClickListener(clicked -> onCreditCostLabelClicked(this, clicked));
        ((TextInput) getView().findViewById(ViewIds.inputCreditCost)).setObserverChange(() -> {
            updateSendButton();
            return Unit.INSTANCE;
        });
        ((Button) getView().findViewById(ViewIds.btnSend)).setOnClickListener(clicked -> onSendClicked(this, clicked));
        // Runs once after all the listeners are set, so the button starts enabled only if restored
        // selections and text already complete the form.
        updateSendButton();
        ((TextView) getView().findViewById(ViewIds.tvAgreementCaption)).setOnClickListener(clicked -> onAgreementClicked(this, clicked));
        // Tracked on every view creation, including when the view is recreated.
        getAnalytics().track(FlexKycViewedEvent.INSTANCE);
    }

    /**
     * Collects the raw field contents without parsing them, so amounts are sent as the text typed;
     * it does not submit, it only opens the credit-check confirmation with this snapshot.
     */
    public static final void onSendClicked(FlexKycFragment this$0, View view) {
        this$0.getAnalytics().track(FlexKycSendTappedEvent.INSTANCE);
        SimpleSelectableString simpleSelectableString = this$0.selectedEmployment;
        // The employment and housing entries carry the keys such as "employee", not the labels
        // shown on screen.
        String value = simpleSelectableString == null ? null : simpleSelectableString.getValue();
        View view1 = this$0.getView();
        CharSequence incomeText = ((TextInput) view1.findViewById(ViewIds.inputIncome)).getText();
        String income = incomeText == null ? null : incomeText.toString();
        View view2 = this$0.getView();
        CharSequence housingCostsText = ((TextInput) view2.findViewById(ViewIds.inputHousingCosts)).getText();
        String housingCosts = housingCostsText == null ? null : housingCostsText.toString();
        View view3 = this$0.getView();
        CharSequence livingExpensesText = ((TextInput) view3.findViewById(ViewIds.inputLivingExpenses)).getText();
        String livingExpenses = livingExpensesText == null ? null : livingExpensesText.toString();
        SimpleSelectableInt simpleSelectableInt = this$0.selectedAdults;
        Integer adults = simpleSelectableInt == null ? null : Integer.valueOf(simpleSelectableInt.getValue());
        SimpleSelectableInt simpleSelectableInt2 = this$0.selectedChildren;
        Integer children = simpleSelectableInt2 == null ? null : Integer.valueOf(simpleSelectableInt2.getValue());
        SimpleSelectableString simpleSelectableString2 = this$0.selectedHousing;
        String housing = simpleSelectableString2 == null ? null : simpleSelectableString2.getValue();
        // The credit answer is the state of the "yes" box once either box is ticked, otherwise it stays unanswered.
        Boolean hasCredit;
        View view4 = this$0.getView();
        if (((AppCompatCheckBox) view4.findViewById(ViewIds.checkBoxCreditYes)).isChecked()) {
            View view5 = this$0.getView();
            // The yes box is ticked here, so the answer is true.
            hasCredit = ((AppCompatCheckBox) view5.findViewById(ViewIds.checkBoxCreditYes)).isChecked();
        } else {
            View view6 = this$0.getView();
            if (((AppCompatCheckBox) view6.findViewById(ViewIds.checkBoxCreditNo)).isChecked()) {
                View view7 = this$0.getView();
                // The yes box is unticked in this branch because ticking the no box unticks it, so
                // the answer read here is false.
                hasCredit = ((AppCompatCheckBox) view7.findViewById(ViewIds.checkBoxCreditYes)).isChecked();
            } else {
                hasCredit = null;
            }
        }
        View view8 = this$0.getView();
        CharSequence creditCostText = ((TextInput) view8.findViewById(ViewIds.inputCreditCost)).getText();
        // The credit-cost text is read regardless of which box is ticked, so text typed while yes
        // was ticked is still sent after switching to no.
        String creditCost = creditCostText == null ? null : creditCostText.toString();
        // The arguments go in the order employment, income, housing costs, living expenses,
        // adults, children, housing, credit answer, credit cost.
        this$0.showCreditCheckWarning(new FlexKycData(value, income, housingCosts, livingExpenses, adults, children, housing, hasCredit, creditCost));
    }

    /**
     * Hides the keyboard and clears focus from the three main text inputs before the terms screen
     * opens, so no input keeps the keyboard up behind it.
     */
    public static final void onAgreementClicked(FlexKycFragment this$0, View view) {
        KeyboardUtils.hideKeyboard(view);
        View view2 = this$0.getView();
        ((TextInput) view2.findViewById(ViewIds.inputIncome)).clearFocus();
        View view3 = this$0.getView();
        ((TextInput) view3.findViewById(ViewIds.inputHousingCosts)).clearFocus();
        View view4 = this$0.getView();
        ((TextInput) view4.findViewById(ViewIds.inputLivingExpenses)).clearFocus();
        // The string passed is this screen's tag, the same one used with popToTags and CloseScreen
        // further down.
        this$0.getNavigation().openFlexTnC("FlexKycFragment::TAG");
    }

    public static final void onEmploymentClicked(FlexKycFragment this$0, View view) {
        this$0.showEmploymentDialog();
    }

    /**
     * Each info label tracks its tap before showing its explanation; the credit-cost label shows
     * its dialog without tracking.
     */
    public static final void onHousingCostsLabelClicked(FlexKycFragment this$0, View view) {
        this$0.getAnalytics().track(HousingCostsInfoTappedEvent.INSTANCE);
        this$0.showHousingCostExplanationDialog();
    }

    public static final void onLivingExpensesLabelClicked(FlexKycFragment this$0, View view) {
        this$0.getAnalytics().track(LivingExpensesInfoTappedEvent.INSTANCE);
        this$0.showLivingExpensesExplanationDialog();
    }

    public static final void onAdultsClicked(FlexKycFragment this$0, View view) {
        this$0.showAdultsDialog();
    }

    public static final void onChildrenClicked(FlexKycFragment this$0, View view) {
        this$0.showChildrenDialog();
    }

    public static final void onHousingClicked(FlexKycFragment this$0, View view) {
        this$0.showHousingDialog();
    }

    /**
     * Ticking yes unticks no: inside the branch isChecked is true, so true ^ isChecked is false.
     * That change fires the no box's listener with false, which only refreshes visibility and the
     * button. Unticking a box touches nothing else, so both can end up unticked and the answer
     * becomes unanswered.
     */
    public static final void onCreditYesChanged(FlexKycFragment this$0, CompoundButton button, boolean isChecked) {
        if (isChecked) {
            View view = this$0.getView();
            ((AppCompatCheckBox) view.findViewById(ViewIds.checkBoxCreditNo)).setChecked(true ^ isChecked);
        }
        this$0.updateCreditVisibility();
        this$0.updateSendButton();
    }

    /**
     * Mirror of the yes handler: ticking no unticks yes, which hides the credit-cost field through
     * updateCreditVisibility.
     */
    public static final void onCreditNoChanged(FlexKycFragment this$0, CompoundButton button, boolean isChecked) {
        if (isChecked) {
            View view = this$0.getView();
            ((AppCompatCheckBox) view.findViewById(ViewIds.checkBoxCreditYes)).setChecked(true ^ isChecked);
        }
        this$0.updateCreditVisibility();
        this$0.updateSendButton();
    }

    /**
     * Hides the keyboard first, then lets the activity's back handling close the screen; nothing
     * happens when the fragment has no activity.
     */
    public static final void onCloseActionClicked(FlexKycFragment this$0, View view) {
        KeyboardUtils.hideKeyboard(view);
        ComponentActivity activity = this$0.getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    public static final void onNavigationBackClicked(FlexKycFragment this$0, View view) {
        KeyboardUtils.hideKeyboard(view);
        ComponentActivity activity = this$0.getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    /**
     * The option lists begin as empty lists, so the dialogs always receive a list even when no
     * questionnaire was passed.
     */
    public FlexKycFragment() {
        List<CheckableOption> emptyList = CollectionsKt.emptyList();
        this.employmentOptions = emptyList;
        List<CheckableOption> emptyList2 = CollectionsKt.emptyList();
        this.adultsOptions = emptyList2;
        List<CheckableOption> emptyList3 = CollectionsKt.emptyList();
        this.childrenOptions = emptyList3;
        List<CheckableOption> emptyList4 = CollectionsKt.emptyList();
        this.housingOptions = emptyList4;
    }

    /**
     * Returns null for a null key or for a key missing from employmentValues; otherwise it
     * resolves the resource, which needs the fragment attached to a context.
     */
    public final String getEmploymentLabel(String value) {
        if (value == null) {
            return null;
        }
        Integer num = this.employmentValues.get(value);
        if (num == null) {
            return null;
        }
        return getString(num.intValue());
    }

    public final String getHousingLabel(String value) {
        if (value == null) {
            return null;
        }
        Integer num = this.housingValues.get(value);
        if (num == null) {
            return null;
        }
        return getString(num.intValue());
    }

    /**
     * Opens a selection dialog preset to the current choice. On selection the field text is set
     * before updateSendButton runs, and that order matters because updateSendButton checks the
     * field's text, not selectedEmployment.
     */
    public final void showEmploymentDialog() {
        List<CheckableOption> options = this.employmentOptions;
        if (options == null) {
            return;
        }
        SelectionDialog dialog = SelectionDialog.Companion.newInstance$default(SelectionDialog.Companion, options, this.selectedEmployment, null, 4, null);
        dialog.setOnSelectedListener((option, parcelable) -> {
            // The cast holds because setOptions wraps every employment option value in a
            // SimpleSelectableString.
            SimpleSelectableString selected = (SimpleSelectableString) option.getValue();
            View view = getView();
            ((ClickableTextField) view.findViewById(ViewIds.ctEmployment)).setText(getEmploymentLabel(selected.getValue()));
            this.selectedEmployment = selected;
            updateSendButton();
            return Unit.INSTANCE;
        });
        // getFragmentManager returns null when the fragment is not attached, and the dialog is
        // then simply not shown.
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            dialog.show(fragmentManager, "SelectEmploymentDialog");
        }
    }

    /**
     * Same flow as the employment dialog, using the housing options, field and label lookup.
     */
    public final void showHousingDialog() {
        List<CheckableOption> options = this.housingOptions;
        if (options == null) {
            return;
        }
        SelectionDialog dialog = SelectionDialog.Companion.newInstance$default(SelectionDialog.Companion, options, this.selectedHousing, null, 4, null);
        dialog.setOnSelectedListener((option, parcelable) -> {
            SimpleSelectableString selected = (SimpleSelectableString) option.getValue();
            View view = getView();
            ((ClickableTextField) view.findViewById(ViewIds.ctHousing)).setText(getHousingLabel(selected.getValue()));
            this.selectedHousing = selected;
            updateSendButton();
            return Unit.INSTANCE;
        });
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            dialog.show(fragmentManager, "SelectHousingDialog");
        }
    }

    /**
     * Same flow for the number of adults; the choice is shown as its number, and the cast relies
     * on setOptions wrapping adult counts in SimpleSelectableInt.
     */
    public final void showAdultsDialog() {
        List<CheckableOption> options = this.adultsOptions;
        if (options == null) {
            return;
        }
        SelectionDialog dialog = SelectionDialog.Companion.newInstance$default(SelectionDialog.Companion, options, this.selectedAdults, null, 4, null);
        dialog.setOnSelectedListener((option, parcelable) -> {
            SimpleSelectableInt selected = (SimpleSelectableInt) option.getValue();
            View view = getView();
            ((ClickableTextField) view.findViewById(ViewIds.ctAdults)).setText(String.valueOf(selected.getValue()));
            this.selectedAdults = selected;
            updateSendButton();
            return Unit.INSTANCE;
        });
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            dialog.show(fragmentManager, "SelectNumberOfAdultsDialog");
        }
    }

    /**
     * Same flow for the number of children, with SimpleSelectableInt values.
     */
    public final void showChildrenDialog() {
        List<CheckableOption> options = this.childrenOptions;
        if (options == null) {
            return;
        }
        SelectionDialog dialog = SelectionDialog.Companion.newInstance$default(SelectionDialog.Companion, options, this.selectedChildren, null, 4, null);
        dialog.setOnSelectedListener((option, parcelable) -> {
            SimpleSelectableInt selected = (SimpleSelectableInt) option.getValue();
            View view = getView();
            ((ClickableTextField) view.findViewById(ViewIds.ctChildren)).setText(String.valueOf(selected.getValue()));
            this.selectedChildren = selected;
            updateSendButton();
            return Unit.INSTANCE;
        });
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            dialog.show(fragmentManager, "SelectNumberOfChildrenDialog");
        }
    }

    /**
     * Builds the four option lists from the questionnaire, keeping the given order. Employment and
     * housing keys without a label are skipped, so ["employee", "unknown"] yields one option;
     * every adult and child count is kept, so [1, 2] yields options "1" and "2". Label lookups
     * call getString, so this must run while the fragment is attached, as it does from onCreate.
     */
    public final void setOptions(List<String> listOfEmploymentType, List<Integer> noAdults, List<Integer> noChildrens, List<String> listOfHousing) {
        ArrayList<CheckableOption> employmentOptionArray = new ArrayList<>();
        Iterator<String> it = listOfEmploymentType.iterator();
        while (it.hasNext()) {
            String employmentOption = it.next();
            String employmentName = getEmploymentLabel(employmentOption);
            CheckableOption option = null;
            if (employmentName != null) {
                option = new CheckableOption(new SimpleSelectableString(employmentOption), employmentName, null, 4, null);
            }
            if (option != null) {
                employmentOptionArray.add(option);
            }
        }
        this.employmentOptions = employmentOptionArray;
        // The capacity is the list's size when it is a collection, otherwise 10.
        ArrayList<CheckableOption> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(noAdults, 10));
        Iterator<Integer> it2 = noAdults.iterator();
        while (it2.hasNext()) {
            int adultCount = it2.next().intValue();
            arrayList.add(new CheckableOption(new SimpleSelectableInt(adultCount), String.valueOf(adultCount), null, 4, null));
        }
        this.adultsOptions = arrayList;
        ArrayList<CheckableOption> arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(noChildrens, 10));
        Iterator<Integer> it3 = noChildrens.iterator();
        while (it3.hasNext()) {
            int childrens = it3.next().intValue();
            arrayList2.add(new CheckableOption(new SimpleSelectableInt(childrens), String.valueOf(childrens), null, 4, null));
        }
        this.childrenOptions = arrayList2;
        ArrayList<CheckableOption> housingOptionArray = new ArrayList<>();
        Iterator<String> it4 = listOfHousing.iterator();
        while (it4.hasNext()) {
            String housingOption = it4.next();
            String housingName = getHousingLabel(housingOption);
            CheckableOption option2 = null;
            if (housingName != null) {
                option2 = new CheckableOption(new SimpleSelectableString(housingOption), housingName, null, 4, null);
            }
            if (option2 != null) {
                housingOptionArray.add(option2);
            }
        }
        this.housingOptions = housingOptionArray;
    }

    public static final void onCreditCostLabelClicked(FlexKycFragment this$0, View view) {
        this$0.showCreditCostExplanationDialog();
    }

    /**
     * Plain one-button information dialog; the housing-cost and living-expense explanations below
     * follow the same pattern with their own texts and tags.
     */
    public final void showCreditCostExplanationDialog() {
        MessageDialogFragment messageDialogFragment = (MessageDialogFragment) MessageDialogFragment.Companion.newInstance$default(MessageDialogFragment.FACTORY, getString(R.string.flex_kyc_credit_cost_explanation_dialog_title), getString(R.string.flex_kyc_credit_cost_explanation_dialog_message), null, getString(R.string.general_button_ok), null, true, false, false, 212, null);
        DialogUtils.DialogManager.show(getActivity(), messageDialogFragment, "CreditCostExplanationDialog");
    }

    /**
     * Shows the confirmation before any data leaves the screen. Cancel and dismiss both only track
     * a cancellation and leave the form as it was; only the positive button submits.
     */
    public void showCreditCheckWarning(FlexKycData flexKycData) {
        ConfirmDialogFragment dialog = (ConfirmDialogFragment) ConfirmDialogFragment.Builder.buildWithDefaults$default(ConfirmDialogFragment.Companion, getString(R.string.flex_credit_check_dialog_title), getString(R.string.flex_credit_check_dialog_message), null, getString(R.string.flex_credit_check_dialog_button_positive), getString(R.string.generic_dialog_button_cancel), null, null, true, false, false, 868, null);
        dialog.setListener(new ConfirmDialogFragment.ExtendedDialogListenerWithDismiss() {
            @Override
            public void onNegative(Bundle bundle) {
                getAnalytics().track(CreditCheckCancelledEvent.INSTANCE);
            }

            @Override
            public void onDismiss(Bundle bundle) {
                getAnalytics().track(CreditCheckCancelledEvent.INSTANCE);
            }

            @Override
            public void onPositive(Bundle bundle) {
                getAnalytics().track(CreditCheckConfirmedEvent.INSTANCE);
                // Submits the snapshot taken when send was tapped, so edits made while the dialog
                // is open are not included.
                getPresenter().submitKycData(flexKycData);
            }
        });
        DialogUtils.DialogManager.show(getActivity(), dialog, "FlexCreditCheckWarningDialog");
    }

    public final void showHousingCostExplanationDialog() {
        MessageDialogFragment messageDialogFragment = (MessageDialogFragment) MessageDialogFragment.Companion.newInstance$default(MessageDialogFragment.FACTORY, getString(R.string.flex_kyc_housing_cost_explanation_dialog_title), getString(R.string.flex_kyc_housing_cost_explanation_dialog_message), null, getString(R.string.general_button_ok), null, true, false, false, 212, null);
        DialogUtils.DialogManager.show(getActivity(), messageDialogFragment, "HousingCostExplanationDialog");
    }

    public final void showLivingExpensesExplanationDialog() {
        MessageDialogFragment messageDialogFragment = (MessageDialogFragment) MessageDialogFragment.Companion.newInstance$default(MessageDialogFragment.FACTORY, getString(R.string.flex_kyc_living_expenses_explanation_dialog_title), getString(R.string.flex_kyc_living_expenses_explanation_dialog_message), null, getString(R.string.general_button_ok), null, true, false, false, 212, null);
        DialogUtils.DialogManager.show(getActivity(), messageDialogFragment, "LivingExpensesExplanationDialog");
    }

    /**
     * Enables sending only when income, employment, housing costs, living expenses, adults,
     * children and housing all hold text, and the credit question is answered either with yes and
     * a non-empty cost or with no. TextUtils.isEmpty counts null and zero-length text as empty, so
     * a single space counts as filled.
     */
    public final void updateSendButton() {
        boolean z;
        View view = getView();
        Button btnSend = (Button) view.findViewById(ViewIds.btnSend);
        View view2 = getView();
        if (!TextUtils.isEmpty(((TextInput) view2.findViewById(ViewIds.inputIncome)).getText())) {
            View view3 = getView();
            if (!TextUtils.isEmpty(((ClickableTextField) view3.findViewById(ViewIds.ctEmployment)).getText())) {
                View view4 = getView();
                if (!TextUtils.isEmpty(((TextInput) view4.findViewById(ViewIds.inputHousingCosts)).getText())) {
                    View view5 = getView();
                    if (!TextUtils.isEmpty(((TextInput) view5.findViewById(ViewIds.inputLivingExpenses)).getText())) {
                        View view6 = getView();
                        if (!TextUtils.isEmpty(((ClickableTextField) view6.findViewById(ViewIds.ctAdults)).getText())) {
                            View view7 = getView();
                            if (!TextUtils.isEmpty(((ClickableTextField) view7.findViewById(ViewIds.ctChildren)).getText())) {
                                View view8 = getView();
                                if (!TextUtils.isEmpty(((ClickableTextField) view8.findViewById(ViewIds.ctHousing)).getText())) {
                                    View view9 = getView();
                                    if (((AppCompatCheckBox) view9.findViewById(ViewIds.checkBoxCreditYes)).isChecked()) {
                                        View view10 = getView();
                                        if (!TextUtils.isEmpty(((TextInput) view10.findViewById(ViewIds.inputCreditCost)).getText())) {
                                            z = true;
                                            btnSend.setEnabled(z);
                                            return;
                                        }
                                    }
                                    // Also reached when yes is ticked but the cost is empty; no is
                                    // then unticked by the exclusivity handlers, so the button
                                    // ends up disabled.
                                    View view11 = getView();
                                    if (((AppCompatCheckBox) view11.findViewById(ViewIds.checkBoxCreditNo)).isChecked()) {
                                        z = true;
                                        btnSend.setEnabled(z);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        z = false;
        btnSend.setEnabled(z);
    }

    /**
     * 0 and 8 are View.VISIBLE and View.GONE: the credit-cost label and input appear only while
     * yes is ticked, and GONE also frees their space in the layout.
     */
    public final void updateCreditVisibility() {
        View view = getView();
        ((TextView) view.findViewById(ViewIds.tvCreditCostLabel)).setVisibility(((AppCompatCheckBox) view.findViewById(ViewIds.checkBoxCreditYes)).isChecked() ? 0 : 8);
        View view2 = getView();
        ((TextInput) view2.findViewById(ViewIds.inputCreditCost)).setVisibility(((AppCompatCheckBox) view2.findViewById(ViewIds.checkBoxCreditYes)).isChecked() ? 0 : 8);
    }

    @Override
    public void showDeclinedDialog() {
        MessageDialogFragment messageDialogFragment = (MessageDialogFragment) MessageDialogFragment.Companion.newInstance$default(MessageDialogFragment.FACTORY, getString(R.string.flex_declined_dialog_title), getString(R.string.flex_declined_dialog_message), null, getString(R.string.general_button_ok), null, true, false, false, 212, null);
        messageDialogFragment.setListener(new MessageDialogFragment.Listener() {
            @Override
            public void onButtonClicked(Bundle bundle) {
                getAnalytics().track(FlexDeclinedDismissedEvent.INSTANCE);
                getNavigation().popToTags("FlexFragment::TAG", "FlexKycFragment::TAG");
            }

            @Override
            public void onCancelled(Bundle bundle) {
                getAnalytics().track(FlexDeclinedDismissedEvent.INSTANCE);
                getNavigation().popToTags("FlexFragment::TAG", "FlexKycFragment::TAG");
            }
        });
        DialogUtils.DialogManager.show(getActivity(), messageDialogFragment, "FlexDeclinedDialog");
    }

    @Override
    public void showActivatedDialog(BigDecimal flexCredit) {
        // The granted amount is formatted with zeroFractionFormat and placed in the message by
        // SpanHelper with the bold font; both ways of closing post a CloseScreen event carrying
        // this screen's tag on the event bus.
        MessageDialogFragment messageDialogFragment = (MessageDialogFragment) MessageDialogFragment.Companion.newInstance$default(MessageDialogFragment.FACTORY, getString(R.string.flex_activated_dialog_title), SpanHelper.INSTANCE.formatText(getContext(), R.string.flex_activated_dialog_message, R.font.typo_nittigrotesk_bold, Util.Companion.formatAmount(flexCredit, getZeroFractionFormat())), null, getString(R.string.general_button_ok), null, true, false, false, 212, null);
        messageDialogFragment.setListener(new MessageDialogFragment.Listener() {
            @Override
            public void onButtonClicked(Bundle bundle) {
                getEventBus().post(new CardEvent.CloseScreen("FlexKycFragment::TAG"));
            }

            @Override
            public void onCancelled(Bundle bundle) {
                getEventBus().post(new CardEvent.CloseScreen("FlexKycFragment::TAG"));
            }
        });
        DialogUtils.DialogManager.show(getActivity(), messageDialogFragment, "FlexApprovedDialog");
    }

    @Override
    public void showIncomeDeclinedDialog() {
        // Only tracks the dismissal; this screen stays open so the answers can be changed and sent
        // again.
        MessageDialogFragment messageDialogFragment = (MessageDialogFragment) MessageDialogFragment.Companion.newInstance$default(MessageDialogFragment.FACTORY, getString(R.string.flex_kyc_income_declined_dialog_title), getString(R.string.flex_kyc_income_declined_dialog_description), null, getString(R.string.general_button_ok), null, true, false, false, 212, null);
        messageDialogFragment.setListener(new MessageDialogFragment.Listener() {
            @Override
            public void onButtonClicked(Bundle bundle) {
                getAnalytics().track(IncomeDeclinedDismissedEvent.INSTANCE);
            }

            @Override
            public void onCancelled(Bundle bundle) {
                getAnalytics().track(IncomeDeclinedDismissedEvent.INSTANCE);
            }
        });
        DialogUtils.DialogManager.show(getActivity(), messageDialogFragment, "FlexIncomeDeclinedDialog");
    }

    // When true, the form is locked and its fields show their loading state.
    @Override
    public void setFormEnabled(boolean enable) {
        // The credit boxes are toggled directly with the negated flag, the text inputs are locked
        // or unlocked, and the selection fields switch between their loading and content states.
        View view = getView();
        ((AppCompatCheckBox) view.findViewById(ViewIds.checkBoxCreditYes)).setEnabled(!enable);
        View view2 = getView();
        ((AppCompatCheckBox) view2.findViewById(ViewIds.checkBoxCreditNo)).setEnabled(!enable);
        if (enable) {
            View view3 = getView();
            ((Button) view3.findViewById(ViewIds.btnSend)).setEnabled(false);
            View view4 = getView();
            ((TextInput) view4.findViewById(ViewIds.inputIncome)).lock();
            View view5 = getView();
            ((ClickableTextField) view5.findViewById(ViewIds.ctEmployment)).showLoading();
            View view6 = getView();
            ((TextInput) view6.findViewById(ViewIds.inputHousingCosts)).lock();
            View view7 = getView();
            ((TextInput) view7.findViewById(ViewIds.inputLivingExpenses)).lock();
            View view8 = getView();
            ((ClickableTextField) view8.findViewById(ViewIds.ctAdults)).showLoading();
            View view9 = getView();
            ((ClickableTextField) view9.findViewById(ViewIds.ctChildren)).showLoading();
            View view10 = getView();
            ((ClickableTextField) view10.findViewById(ViewIds.ctHousing)).showLoading();
            View view11 = getView();
            ((TextInput) view11.findViewById(ViewIds.inputCreditCost)).lock();
            return;
        }
        // The button is re-evaluated instead of being enabled outright, so it comes back only if
        // the form is still complete.
        updateSendButton();
        View view12 = getView();
        ((TextInput) view12.findViewById(ViewIds.inputIncome)).unlock();
        View view13 = getView();
        ((ClickableTextField) view13.findViewById(ViewIds.ctEmployment)).showContent();
        View view14 = getView();
        ((TextInput) view14.findViewById(ViewIds.inputHousingCosts)).unlock();
        View view15 = getView();
        ((TextInput) view15.findViewById(ViewIds.inputLivingExpenses)).unlock();
        View view16 = getView();
        ((ClickableTextField) view16.findViewById(ViewIds.ctAdults)).showContent();
        View view17 = getView();
        ((ClickableTextField) view17.findViewById(ViewIds.ctChildren)).showContent();
        View view18 = getView();
        ((ClickableTextField) view18.findViewById(ViewIds.ctHousing)).showContent();
        View view19 = getView();
        ((TextInput) view19.findViewById(ViewIds.inputCreditCost)).unlock();
    }

    @Override
    public void onScreenHidden() {
        getNavigation().popToTags("FlexKycFragment::TAG");
    }

    /**
     * The getters return the injected fields as they are and can return null if those fields were
     * never set.
     */
    public final Analytics getAnalytics() {
        return this.analytics;
    }

    public final org.greenrobot.eventbus.EventBus getEventBus() {
        return this.eventBus;
    }

    public final AppNavigator getNavigation() {
        return this.nav;
    }

    public final FlexKycContract getPresenter() {
        return this.presenter;
    }

    public final DecimalFormat getZeroFractionFormat() {
        return this.zeroFractionFormat;
    }

    /**
     * Holds the factory; the constructor taking a DefaultConstructorMarker simply delegates to the
     * no-argument one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Companion() {
        }

        /**
         * Packs the questionnaire and the navigation flag under the same keys that onCreate reads,
         * so the keys in both places must match. A null questionnaire is allowed, and onCreate
         * then skips setOptions.
         */
        public final FlexKycFragment newInstance(FlexKycQuestionnaireDto questionnaireData, boolean navigateFromBelow) {
            FlexKycFragment fragment = new FlexKycFragment();
            Bundle data = new Bundle();
            data.putParcelable("KEY_QUESTIONNAIRE_DATA", questionnaireData);
            data.putBoolean("KEY_NAVIGATE_FROM_BELOW", navigateFromBelow);
            Unit unit = Unit.INSTANCE;
            // withArguments attaches the bundle to the fragment and returns it, so it is cast back
            // to this type.
            return (FlexKycFragment) FragmentExtensions.withArguments(fragment, data);
        }
    }

    public static final Companion Companion = new Companion(null);

    /**
     * Static shortcut so Java callers can create the screen without going through Companion.
     */
    public static FlexKycFragment newInstance(FlexKycQuestionnaireDto questionnaireData, boolean navigateFromBelow) {
        return Companion.newInstance(questionnaireData, navigateFromBelow);
    }
}
