/*
 * Abstract base for an amount-entry screen whose state lives in a TransferViewModel keyed to the
 * host activity. When the view is created, it observes the view model's amount and writes each
 * value into the etAmount field. It then attaches a text watcher that pushes edits back, focuses
 * the field, opens the keyboard and lets the subclass build the rest in setupView. The send button
 * is enabled only while the amount text is not blank, rechecked after each edit and once more at
 * the end of onViewCreated.
 */
package unnamed;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.calmelio.android.base.entities.Amount;

import java.text.DecimalFormat;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

public abstract class BalanceFragment extends BaseFragment
{
    /**
     * This field has no default here, so it must be assigned before getBalanceFormat is called;
     * otherwise that getter throws an uninitialized-property exception.
     */
    public DecimalFormat balanceFormat;
    public final Lazy viewModel$delegate;
    public final Observer<String> amountObserver;
    
    public BalanceFragment(final int layoutId) {
        super(layoutId);
        // The store comes from ViewModelStoreLookup, which is the hosting activity's
        // ViewModelStore, so the view model is scoped to the activity rather than the fragment.
        // Through the Lazy, it is created on the first getViewModel call.
        this.viewModel$delegate = FragmentViewModels.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TransferViewModel.class), new ViewModelStoreLookup(this), new ActivityViewModelFactoryProvider(this));
        final BalanceFragment fragment = this;
        this.amountObserver = s -> showAmount(fragment, s);
    }
    
    public static final void onAmountChanged(final BalanceFragment balanceFragment) {
        balanceFragment.updateSendButton();
    }
    
    /**
     * Puts the observed text in the field and moves the caret to its end, so "120" leaves the
     * caret at index 3. Setting the text also fires the watcher from setupAmountField, which calls
     * setAmount with the same string.
     */
    public static final void showAmount(final BalanceFragment balanceFragment, final String s) {
        Intrinsics.checkNotNullParameter(balanceFragment, "this$0");
        final View view = balanceFragment.getView();
        ((EditText)(view == null ? null : view.findViewById(ViewIds2.etAmount))).setText(s);
        final View view2 = balanceFragment.getView();
        ((EditText)(view2 == null ? null : view2.findViewById(ViewIds2.etAmount))).setSelection(s.length());
    }
    
    /**
     * Any non-whitespace character enables sending, so "  " keeps the button disabled while "0"
     * enables it.
     */
    private final void updateSendButton() {
        final View view = this.getView();
        final Button button = (Button)(view == null ? null : view.findViewById(ViewIds2.btnSend));
        final View view2 = this.getView();
        final Editable text = ((EditText)(view2 == null ? null : view2.findViewById(ViewIds2.etAmount))).getText();
        Intrinsics.checkNotNullExpressionValue(text, "etAmount.text");
        button.setEnabled(!StringsKt.isBlank(text));
    }
    
    /**
     * Reads the live field text rather than the view model value, normalizes it with
     * Amount.Companion.normalize, and builds an SEK amount from the result.
     */
    public final Amount getAmount() {
        final View view = this.getView();
        return Amount.Companion.sekAmountFromNormalizedAmount(Amount.Companion.normalize(((EditText)(view == null ? null : view.findViewById(ViewIds2.etAmount))).getText().toString()));
    }
    
    public final DecimalFormat getBalanceFormat() {
        final DecimalFormat balanceFormat = this.balanceFormat;
        if (balanceFormat != null) {
            return balanceFormat;
        }
        Intrinsics.throwUninitializedPropertyAccessException("balanceFormat");
        return null;
    }
    
    public final TransferViewModel getViewModel() {
        return (TransferViewModel)this.viewModel$delegate.getValue();
    }
    
    public abstract void setupView();
    
    /**
     * Every lookup goes through getView, so this must run after the view exists. onViewCreated
     * calls it right after the amount observer is registered.
     */
    public final void setupAmountField() {
        final View view = this.getView();
        ((EditText)(view == null ? null : view.findViewById(ViewIds2.etAmount))).addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(final Editable editable) {
                // Each edit, including text written by showAmount, goes to the view model first
                // and then re-evaluates the send button.
                BalanceFragment.this.getViewModel().setAmount(String.valueOf(editable));
                onAmountChanged(BalanceFragment.this);
            }
            
            @Override
            public void beforeTextChanged(final CharSequence charSequence, final int start, final int count, final int after) {
                SimpleTextWatcher.DefaultImpls.beforeTextChanged(this, charSequence, start, count, after);
            }
            
            @Override
            public void onTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {
                SimpleTextWatcher.DefaultImpls.onTextChanged(this, charSequence, start, before, count);
            }
        });
        final View view2 = this.getView();
        ((EditText)(view2 == null ? null : view2.findViewById(ViewIds2.etAmount))).requestFocus();
        final View view3 = this.getView();
        View viewById = null;
        if (view3 != null) {
            viewById = view3.findViewById(ViewIds2.etAmount);
        }
        Intrinsics.checkNotNullExpressionValue(viewById, "etAmount");
        KeyboardUtils.showKeyboard(viewById);
    }
    
    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
    }
    
    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Using the view lifecycle owner stops updates when the view is destroyed, and each new
        // view registers its own observation.
        this.getViewModel().getAmount().observe(this.getViewLifecycleOwner(), this.amountObserver);
        this.setupAmountField();
        this.setupView();
        // Runs last so the button reflects whatever text is present after setup, including an
        // empty field.
        this.updateSendButton();
    }
}
