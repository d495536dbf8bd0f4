package unnamed

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import unnamed.LiveDataCombineKt.combineLatest
import com.calmelio.android.R
import com.calmelio.android.api.model.Session
import com.calmelio.android.base.database.Goal
import com.calmelio.android.base.entities.Amount
import com.calmelio.android.ui.components.dialog.CheckableOption
import com.calmelio.android.ui.goals.transfer.AccountTransfer
import java.text.DecimalFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * Presenter that updates the UI from api data and propagates user intents to trigger api data transfer operations
 */
class AccountTransferPresenter(
  private val goalsRepository: GoalsRepository,
  private val balanceRepository: BalanceRepository,
  private val analytics: Analytics,
  private val decimalFormat: DecimalFormat,
  private val context: Context,
  private val eventBus: EventBus,
  private val session: Session
) : SavingsManualTransferContract {
  /**
   * Set by attachView and cleared by unsubscribe. Every render goes through a safe call, so
   * results that arrive while no view is attached are dropped.
   */
  private var view : SavingsManualTransferView? = null
  /**
   * Shared by loadBalances and loadGoals. Starting either load cancels whichever of the two is
   * still running, and unsubscribe cancels it too.
   */
  private var balancesJob : Job? = null
  /**
   * Cancelled at the start of each transfer call, so an earlier transfer coroutine that is still
   * running is cancelled before the new one starts.
   */
  private var transferJob : Job? = null

  /**
   * The current combined source is kept so that the next attachView or unsubscribe can detach
   * goalsObserver from it.
   */
  private var goalsSource : LiveData<Pair<List<Goal>, Balance?>>? = null
  private var balancesSource : LiveData<Pair<Balance?, Balance?>>? = null

  /**
   * Both observers are held in fields so that the same instance reaches removeObserver. A new
   * lambda would not match the one registered with observeForever, and that registration is never
   * removed on its own.
   */
  private val goalsObserver = Observer<Pair<List<Goal>, Balance?>> { this.onGoalsLoaded(it) }
  private val balancesObserver = Observer<Pair<Balance?, Balance?>> { this.onBalancesLoaded(it) }

  override fun attachView(view: SavingsManualTransferView, accountType: String?) {
    this.view = view

    // Only "duo" selects account-to-account mode. Here the duo account's balance is paired with
    // the no-argument balance stream, which onBalancesLoaded treats as the regular balance. Any
    // other value, null included, selects goals mode.
    if (accountType == "duo") {
      // The old source is detached before it is replaced. Otherwise, after a second attachView,
      // the old source would keep calling onBalancesLoaded.
      balancesSource?.removeObserver(balancesObserver)
      balancesSource = combineLatest(balanceRepository.observeBalance(session.customer.getDuoAccount()?.id), balanceRepository.observeBalance()) { a, b -> Pair(a, b) }
      balancesSource?.observeForever(balancesObserver)
      loadBalances()
    } else {
      goalsSource?.removeObserver(goalsObserver)
      goalsSource = combineLatest(goalsRepository.goals, balanceRepository.observeBalance()) { a, b -> Pair(a, b) }
      goalsSource?.observeForever(goalsObserver)
      loadGoals()
    }
  }

  override fun transfer(
    amount: Amount,
    fromAccount: AccountTransfer?,
    toAccount: AccountTransfer?,
    destinationType: String?,
    reference: String?
  ) {
    transferJob?.cancel()
    // Dispatchers.Main keeps every render on the main thread.
    transferJob = GlobalScope.launch(Dispatchers.Main) {
      view?.render(SavingsManualTransferView.TransferViewState.Progress.Transferring)
      // A goal is addressed by its own id; its accountId is the account it belongs to.
      val te = goalsRepository.transfer(
        fromAccount?.id ?: fromAccount?.accountId,
        toAccount?.id ?: toAccount?.accountId,
        destinationType ?: "",
        reference ?: "",
        amount
      )

      when (te) {
        is Result.Success<Unit> -> {
          // Follow-up work depends on destinationType. Any other value, null included, goes
          // straight to the Success render.
          when (destinationType) {
            "budget" -> eventBus.post(CardEvent.Budget)
            "duo" -> {
              balanceRepository.refreshBalance()
            }
            "goals" -> {
              // A side whose goal id is null and whose accountId equals this id is the regular
              // account and not a goal.
              val pfcAccountId = session.customer.getRegularAccount()?.id
              val toGoalId = toAccount?.id
              val fromGoalId = fromAccount?.id

              // Example: a transfer from the regular account (id null, accountId equals
              // pfcAccountId) to goal G tracks GoalSourceEvent and refreshes G.
              // ManualTransferEvent is skipped because only one side is a goal.
              if(fromGoalId == null) {
                if(pfcAccountId == fromAccount?.accountId) {
                  val event = GoalSourceEvent
                  event.properties["amount"] = amount.getUnSignedAmountString(decimalFormat, context)
                  analytics.track(event)
                }
              } else {
                goalsRepository.refreshGoal(fromGoalId)
              }

              if(toGoalId == null) {
                if(pfcAccountId == toAccount?.accountId) {
                  val event = GoalDestinationEvent
                  event.properties["amount"] = amount.getUnSignedAmountString(decimalFormat, context)
                  analytics.track(event)
                }
              } else {
                goalsRepository.refreshGoal(toGoalId)
              }

              // Only a goal-to-goal transfer reaches here. Both goals have already been refreshed
              // above.
              if (toGoalId != null && fromGoalId != null) {
                val event = ManualTransferEvent.INSTANCE
                event.properties["amount"] = amount.getUnSignedAmountString(decimalFormat, context)
                analytics.track(event)
              }
            }
          }
          // Success is rendered once the follow-up for the matching destinationType has finished.
          view?.render(SavingsManualTransferView.TransferViewState.Success(amount, fromAccount, toAccount))
        }
        is Result.Error -> {
          view?.render(SavingsManualTransferView.TransferViewState.Error(te.error))
        }
        // Nothing was sent (no amount or no account on one side).
        is Result.Empty -> view?.render(SavingsManualTransferView.TransferViewState.Error(null))
      }
    }
  }

  fun loadBalances() {
    balancesJob?.cancel()
    balancesJob = GlobalScope.launch(Dispatchers.Main) {
      balanceRepository.refreshBalance()
    }
  }

  fun loadGoals() {
    balancesJob?.cancel()
    balancesJob = GlobalScope.launch(Dispatchers.Main) {
      // The progress state is shown only while the combined source holds no value yet. A reload
      // over data that is already shown keeps that data on screen.
      if (goalsSource?.value == null) view?.render(SavingsManualTransferView.TransferViewState.Progress.LoadingGoals)

      val te = goalsRepository.loadGoals()

      when(te) {
        is Result.Success<Unit> -> {
          // On success the goals are not rendered here; refreshing the balance lets the combined
          // goals source emit, and goalsObserver renders from that.
          balanceRepository.refreshBalance()
        }
        is Result.Error -> {
          view?.render(SavingsManualTransferView.TransferViewState.Error(te.error))
        }
        is Result.Empty -> {}
      }
    }
  }

  private fun onBalancesLoaded(pair: Pair<Balance?, Balance?>) {
    val (duoBalance, regularBalance) = pair

    // Nothing is rendered until both balances are non-null in the same combined emission.
    duoBalance ?: return
    regularBalance ?: return

    // The first option holds the regular account with the solo title and the regular balance. The
    // second holds the duo account with the duo title and the duo balance. Both have a null goal
    // id, so transfer addresses them by accountId.
    val duoTransferAccount = AccountTransfer(null, session.customer.getRegularAccount()?.id ?: "", context.getString(R.string.account_type_title_solo), regularBalance.amount, true)
    val regularTransferAccount = AccountTransfer(null, session.customer.getDuoAccount()?.id ?: "", context.getString(R.string.account_type_title_duo), duoBalance.amount, true)

    val options = listOf(CheckableOption(duoTransferAccount, duoTransferAccount.displayName,  duoTransferAccount.balance?.getUnSignedAmountString(decimalFormat, context)), CheckableOption(regularTransferAccount, regularTransferAccount.displayName,  regularTransferAccount.balance?.getUnSignedAmountString(decimalFormat, context)))

    view?.render(SavingsManualTransferView.TransferViewState.Options(options))
  }

  private fun onGoalsLoaded(pair: Pair<List<Goal>, Balance?>) {
    val (goals, regularBalance) = pair

    // With no goals, nothing is rendered, not even the regular account option.
    if (goals.isNullOrEmpty()) return
    regularBalance ?: return

    // The regular account is always the first option. The sorted goals are appended after it into
    // a mutable copy of this list.
    val pfcAccount = AccountTransfer(null, session.customer.getRegularAccount()?.id ?: "", context.getString(R.string.savings_manual_transfer_pfc_card_account_name), regularBalance.amount, true)
    val pfcCardOption = listOf(CheckableOption(pfcAccount, pfcAccount.displayName, pfcAccount.balance?.getUnSignedAmountString(decimalFormat, context)))

    val options = goalsForTransfer(goals).mapTo(pfcCardOption.toMutableList()) {
      // Each goal option carries its own id together with the account id from its preferences, so
      // transfer addresses it by the goal id. The goal's isActive value fills the last argument,
      // which the two account options set to true.
      CheckableOption(AccountTransfer(it.id, it.preferences?.pfcAccountId, it.preferences?.name, it.balance?.totalAmount, it.isActive),
        it.preferences?.name,
        it.balance?.totalAmount?.getUnSignedAmountString(decimalFormat, context)
      )}

    view?.render(SavingsManualTransferView.TransferViewState.Goals(options, regularBalance))
  }

  /**
   * Both observers were registered with observeForever, so they must be detached here. A transfer
   * that is still running is not cancelled; its renders reach a null view and are dropped.
   */
  override fun unsubscribe() {
    balancesJob?.cancel()
    goalsSource?.removeObserver(goalsObserver)
    balancesSource?.removeObserver(balancesObserver)
    view = null
  }

  // Goals in the order the goals list shows them, newest first.
  private fun goalsForTransfer(goals: List<Goal>): List<Goal> = goals.sortedWith(GoalDateComparator<Goal>())
}
