/*
 * Sets the screen up from its arguments when its view is created: the amount field is prefilled,
 * the destination type is chosen and the fragment attaches itself to the presenter. From then on
 * the presenter drives it through render, which fills both spinners from one shared account list,
 * disables the button during progress, closes the screen on success and passes errors to the event
 * observer. A tap on the button turns the amount text and the two spinner positions into a
 * presenter transfer call.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.calmelio.android.R;
import com.calmelio.android.api.model.Session;
import com.calmelio.android.base.entities.Amount;
import com.calmelio.android.base.model.Account;
import com.calmelio.android.ui.components.dialog.CheckableOption;
import com.calmelio.android.ui.goals.transfer.AccountTransfer;

import java.util.ArrayList;
import java.util.List;

/**
 * Moves money between the card account and a goal (or between the solo and the duo account): pick
 * the two sides, enter the amount, transfer.
 */
public final class SavingsManualTransferFragment extends BaseFragment implements SavingsManualTransferView {
    private static final String ARG_PRESELECTED_ID = "ARG_PRESELECTED_ID::SavingsManualTransferFragment::TAG";
    private static final String ARG_AMOUNT = "ARG_AMOUNT::SavingsManualTransferFragment::TAG";
    private static final String ARG_MESSAGE = "ARG_MESSAGE::SavingsManualTransferFragment::TAG";

    /**
     * These four are assigned from outside and must be in place before the view is created:
     * onViewCreated uses session and presenter at once, and render needs eventObserver and
     * errorHandler for errors.
     */
    public SavingsManualTransferContract presenter;
    public Session session;
    public EventObserver eventObserver;
    public ApiErrorHandler errorHandler;

    /**
     * Never null after onViewCreated, since getString with a default returns that default for a
     * missing or null value, so the equals calls below cannot fail on null.
     */
    public String preselectedId = "";
    public String txTagMessage;
    public String destinationType = "goals";
    /**
     * Positions here are the spinner positions, because showOptions adds accounts and titles in
     * the same order; both spinners read this one list.
     */
    public final List<AccountTransfer> accounts = new ArrayList<>();

    public SavingsManualTransferFragment() {
        super(R.layout.fragment_savings_manual_transfer);
    }

    public static SavingsManualTransferFragment newInstance(String preselectedId, Amount transferAmount, String selectedKidId, String txTagMessage) {
        SavingsManualTransferFragment fragment = new SavingsManualTransferFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_PRESELECTED_ID, preselectedId);
        bundle.putParcelable(ARG_AMOUNT, transferAmount);
        bundle.putString(ARG_MESSAGE, txTagMessage);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = requireArguments();
        preselectedId = arguments.getString(ARG_PRESELECTED_ID, "");
        txTagMessage = arguments.getString(ARG_MESSAGE);
        // A missing amount leaves the field as the layout has it.
        Amount amount = arguments.getParcelable(ARG_AMOUNT);
        if (amount != null) {
            ((EditText) view.findViewById(R.id.etAmount)).setText(amount.getIntegerAmountString(requireContext()));
        }
        view.findViewById(R.id.btnTransfer).setOnClickListener(clicked -> onTransferClicked());
        Account duo = session.getCustomer().getDuoAccount();
        // The solo and duo accounts are offered when the screen opens on the duo account, goals otherwise.
        destinationType = duo != null && preselectedId.equals(duo.getId()) ? "duo" : "goals";
        presenter.attachView(this, destinationType);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.unsubscribe();
    }

    @Override
    public void render(TransferViewState state) {
        View view = getView();
        // A state may arrive after the view is gone; it is dropped.
        if (view == null) {
            return;
        }
        // Every state other than Progress re-enables the button, Error included.
        view.findViewById(R.id.btnTransfer).setEnabled(!(state instanceof TransferViewState.Progress));
        if (state instanceof TransferViewState.Goals) {
            showOptions(((TransferViewState.Goals) state).getOptions());
        } else if (state instanceof TransferViewState.Options) {
            showOptions(((TransferViewState.Options) state).getOptions());
        } else if (state instanceof TransferViewState.Success) {
            requireActivity().onBackPressed();
        } else if (state instanceof TransferViewState.Error) {
            eventObserver.onEvent(errorHandler.toResult(((TransferViewState.Error) state).getError()));
        }
    }

    /** From starts on the first option (the card account), to on the preselected one or the next. */
    private void showOptions(List<CheckableOption> options) {
        accounts.clear();
        List<String> titles = new ArrayList<>();
        // With three options and no match, to is 1; if the third matches, to becomes 2; a single
        // option puts both spinners on it. When several options match, the last one wins.
        int to = options.size() > 1 ? 1 : 0;
        for (CheckableOption option : options) {
            AccountTransfer account = (AccountTransfer) option.value;
            if (preselectedId.equals(account.getId()) || preselectedId.equals(account.getAccountId())) {
                to = accounts.size();
            }
            accounts.add(account);
            titles.add(option.title);
        }
        bind(R.id.spinnerFrom, titles, 0);
        bind(R.id.spinnerTo, titles, to);
    }

    private void bind(int spinnerId, List<String> titles, int selection) {
        Spinner spinner = requireView().findViewById(spinnerId);
        spinner.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_item, titles));
        spinner.setSelection(selection);
    }

    private AccountTransfer selected(int spinnerId) {
        int position = ((Spinner) requireView().findViewById(spinnerId)).getSelectedItemPosition();
        // An empty spinner reports INVALID_POSITION, and then null goes to the presenter as that
        // side.
        return position == AdapterView.INVALID_POSITION || position >= accounts.size() ? null : accounts.get(position);
    }

    private void onTransferClicked() {
        String text = ((EditText) requireView().findViewById(R.id.etAmount)).getText().toString();
        // A blank field sends nothing and shows nothing.
        if (text.trim().isEmpty()) {
            return;
        }
        Amount amount = Amount.Companion.sekAmountFromNormalizedAmount(Amount.Companion.normalize(text.trim()));
        presenter.transfer(amount, selected(R.id.spinnerFrom), selected(R.id.spinnerTo), destinationType, txTagMessage);
    }
}
