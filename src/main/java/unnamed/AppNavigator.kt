/*
 * Turns app-level requests into screen changes on one FragmentActivity. Each open method builds a
 * fragment, often through its newInstance factory, and hands it with a string tag to the inherited
 * addFragment, replaceFragment or navigateToFragment. The popTo methods pass lists of those same
 * tag strings to popToTags, so a tag used when opening a screen must stay identical to the one in
 * any pop list that names it. Beyond fragments, the class shows a popup balance menu and a single
 * tagged loader dialog, routes deep links by URI host, opens a chat composer and shows plain
 * messages. It uses the analytics tracker and session it is built with.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import com.calmelio.android.R
import com.calmelio.android.api.model.Session
import com.calmelio.android.api.model.TxReferenceNumber
import com.calmelio.android.base.database.Group2 as Group
import com.calmelio.android.base.entities.AccountType
import com.calmelio.android.base.entities.Amount
import com.calmelio.android.base.entities.SpendingCategory
import com.calmelio.android.base.model.FlexKycQuestionnaireDto
import com.calmelio.android.base.util.Util
import com.calmelio.android.ui.cardordering.MarqetaNameSelectionFragment
import com.calmelio.android.ui.components.dialog.GlobalLoaderDialog
import com.calmelio.android.ui.premium.PremiumSubscriptionFragment
import com.calmelio.android.ui.topup.TopUpFragment

import io.intercom.android.sdk.Intercom

/**
 * The context is cast to FragmentActivity for the base class, so passing any other Context throws
 * ClassCastException at construction. analytics is kept for event tracking and session for the
 * deep link duo check.
 */
class AppNavigator(
    val analytics: Analytics,
    activityContext: Context,
    val session: Session
) : BaseNavigator(activityContext as FragmentActivity) {

    /**
     * Only the uci of the view model reaches the details screen; the group, kid and category ids
     * are passed through unchanged and may each be null.
     */
    fun openTransactionDetailWithIds(txViewModel: TransactionViewModel, groupPrivateId: String?,
                                     kidPrivateId: String? = null, categoryId: String? = null) {
        navigateToFragment(
            TransactionDetailsFragment.newInstance(
                txViewModel.uci,
                groupPrivateId,
                kidPrivateId,
                categoryId), "transaction_detail_fragment")
    }

    /**
     * Reduces the optional group to its id and delegates to the id-based variant, so with no group
     * the details screen receives a null group id.
     */
    fun openTransactionDetailForModel(txViewModel: TransactionViewModel, group: Group? = null,
                                      kidPrivateId: String? = null, categoryId: String? = null) {
        openTransactionDetailWithIds(
            txViewModel,
            groupPrivateId = group?.id,
            kidPrivateId = kidPrivateId,
            categoryId = categoryId
        )
    }

    /**
     * Uses the same details screen and tag as the id-based variants, but builds it from a goal
     * transaction object instead of ids.
     */
    fun openTransactionDetail(goalTransaction: GoalTransaction) {
        navigateToFragment(
            TransactionDetailsFragment.newInstance(goalTransaction), "transaction_detail_fragment")
    }

    /**
     *
     * @param topUpContext simple string for where this top up is performed from
     * @param amount top up prefilled amount - if any
     * @param topUpFromBalanceWidget send this as true if balance widget on app main fragment was clicked
     * to open this view
     */
    fun openTopUp(topUpContext: String, amount: Amount? = null,
                  topUpFromBalanceWidget: Boolean = false, displayMessage: CharSequence? = null) {
        // All top-up entries share the literal tag "TopUpFragment.TAG" and the fixed null, -1, -1
        // middle arguments. They differ only in context string, prefilled amount, fourth boolean,
        // message and display mode.
        addFragment(TopUpFragment.newInstance(topUpContext, displayMessage, amount,
            topUpFromBalanceWidget, null, -1, -1, TopUpFragment.TopUpDisplayMode.REGULAR),
        "TopUpFragment.TAG")
    }

    /**
     * Works like openTopUp with context "balance_widget" and the widget flag set, except that the
     * caller picks the display mode and no amount or message is prefilled.
     */
    fun openTopUpFromBalanceWidget(displayMode: TopUpFragment.TopUpDisplayMode) {
        addFragment(TopUpFragment.newInstance("balance_widget", null, null,
            true, null, -1, -1, displayMode), "TopUpFragment.TAG")
    }


    /**
     * Works like openTopUp without a display message and with the widget flag fixed to false.
     */
    fun openTopUpWithContext(topUpContext: String,
                             amount: Amount? = null) {
        addFragment(TopUpFragment.newInstance(topUpContext, null, amount,
            false, null, -1, -1, TopUpFragment.TopUpDisplayMode.REGULAR),
        "TopUpFragment.TAG")
    }

    /**
     * This is the only top-up entry that goes through addFragmentWithAnimations. isManualTopUp
     * fills the fourth slot, which the other entries use for the balance widget flag.
     */
    fun openTopUpWithDetails(topUpContext: String, amount: Amount? = null, isManualTopUp: Boolean = false,
                             displayMessage: CharSequence? = null,
                             topUpTypes: Int, initialMethod: Int) {
        // TopUpFragment takes no top-up types or initial method, so those two are not passed on.
        addFragmentWithAnimations(TopUpFragment.newInstance(topUpContext, displayMessage, amount,
            isManualTopUp, null, -1, -1, TopUpFragment.TopUpDisplayMode.REGULAR),
        "TopUpFragment.TAG")
    }

    /**
     * Fixes the context to "top_up_as_card_ordered", prefills an Amount built from 10000L and
     * "SEK", and restricts the display mode to REGULAR_ONLY.
     */
    fun openTopUpAsCardOrdered(displayMessage: CharSequence?) {
        addFragment(TopUpFragment.newInstance("top_up_as_card_ordered", displayMessage,
            Amount(10000L, "SEK"), false, null, -1, -1,
            TopUpFragment.TopUpDisplayMode.REGULAR_ONLY),
        "TopUpFragment.TAG")
    }

    /**
     * The success screens reuse TopUpFragment with no amount or message. Only the context string,
     * and for the duo case the DUO display mode, set them apart.
     */
    fun openCardOrderedSuccess() {
        addFragment(TopUpFragment.newInstance("success_screen_card_ordered",
            null, null, false, null, -1, -1, TopUpFragment.TopUpDisplayMode.REGULAR),
            "TopUpFragment.TAG")
    }

    fun openCardActivatedSuccess() {
        addFragment(TopUpFragment.newInstance("success_screen_card_activated",
            null, null, false, null, -1, -1, TopUpFragment.TopUpDisplayMode.REGULAR),
            "TopUpFragment.TAG")
    }

    fun openDuoActivatedSuccess() {
        addFragment(TopUpFragment.newInstance("success_screen_duo_activated",
            null, null, false, null, -1, -1, TopUpFragment.TopUpDisplayMode.DUO),
            "TopUpFragment.TAG")
    }

    /**
     * isNavAddFragment picks add or replace and is also passed into the fragment as its last
     * argument: true on the add path and false on replace. Its tag appears in both card pop lists
     * below.
     */
    fun openMarqetaActivateCardBack(firstName: String, ucid: String, allowToPop: Boolean, isNavAddFragment: Boolean) {
        if (isNavAddFragment) {
            addFragment(MarqetaActivateCardBackFragment.newInstance(firstName,
                ucid, allowToPop, true),
                "MarqetaActivateCardBackFragment::TAG"
            )
        } else {
            replaceFragment(MarqetaActivateCardBackFragment.newInstance(firstName,
                ucid, allowToPop, false),
                "MarqetaActivateCardBackFragment::TAG"
            )
        }
    }

    /**
     * The contract, KYC, confirm-details and name-selection screens use replaceFragment. Their
     * tags are listed in the long onboarding pop list, so renaming one of these tags needs the
     * same change there.
     */
    fun openSveaChildContract() {
        replaceFragment(SveaChildContractFragment(), "SveaChildContractFragment::TAG")
    }

    fun openSveaContract() {
        replaceFragment(SveaContractFragment(), "SveaContractFragment::TAG")
    }

    fun openMarqetaActivateCardWebView() {
        replaceFragment(MarqetaActivateCardWebViewFragment(), "MarqetaActivateCardWebViewFragment::TAG")
    }

    fun openSveaKyc() {
        replaceFragment(SveaKycFragment(), "SveaKycFragment::TAG")
    }

    /**
     * This screen is added rather than replaced, like the order success screen, and its tag is in
     * both card pop lists.
     */
    fun openMarqetaActivateCardSuccess() {
        addFragment(MarqetaActivateCardSuccessFragment(), "MarqetaActivateCardSuccessFragment::TAG")
    }

    /**
     * The third, fourth and sixth factory arguments are fixed to false, false and true.
     * deliveryRegion is typed as Amount and is passed through as it is.
     */
    fun openMarqetaOrderCard(ucid: String?, isManualCardDelivery: Boolean,
                             cardId: String, deliveryRegion: Amount?) {
        replaceFragment(MarqetaOrderCardFragment.newInstance(ucid, isManualCardDelivery, false, false,
            cardId, true, deliveryRegion), "MarqetaOrderCardFragment::TAG")
    }

    fun openMarqetaOrderCardSuccess() {
        addFragment(MarqetaOrderCardSuccessFragment(), "MarqetaOrderCardSuccessFragment::TAG")
    }

    fun openMarqetaPinSetup(cardId: String, launchRecoveryFromExistingCard: Boolean,
                            openMainAsReplace: Boolean, cardPrivateId: String?) {
        // This tag has no Fragment suffix, unlike the other card tags, and the four-tag pop list
        // below uses that exact string.
        replaceFragment(MarqetaPinSetupFragment.newInstance(cardId,
            launchRecoveryFromExistingCard, openMainAsReplace, cardPrivateId), "MarqetaPinSetup::TAG")
    }

    fun popToMarqeta() {
        // Passes the four activation and PIN tags to the inherited popToTags; how several tags are
        // handled is decided there.
        popToTags("MarqetaActivateCardBackFragment::TAG", "MarqetaActivateCardWebViewFragment::TAG",
            "MarqetaPinSetup::TAG", "MarqetaActivateCardSuccessFragment::TAG")
    }

    fun popToCardOnboarding() {
        // Lists fourteen tags spanning phone entry and verification, kid personal number, card
        // details and name, activation, ordering, contracts, KYC, the card screen and premium
        // subscription. Each one equals the tag its open method in this class uses.
        popToTags("EnterPhoneNumberFragment::TAG", "PhoneVerificationFragment::TAG",
            "EnterKidPersonalNumberFragment::TAG", "MarqetaConfirmDetailsFragment::TAG",
            "MarqetaNameSelectionFragment::TAG", "MarqetaActivateCardBackFragment::TAG",
            "MarqetaActivateCardWebViewFragment::TAG", "MarqetaActivateCardSuccessFragment::TAG",
            "MarqetaOrderCardSuccessFragment::TAG", "SveaContractFragment::TAG",
            "SveaChildContractFragment::TAG", "SveaKycFragment::TAG", "CardFragment::TAG",
            "PremiumSubscriptionFragment::TAG")
    }

    fun openMarqetaConfirmDetails() {
        replaceFragment(MarqetaConfirmDetailsFragment(), "MarqetaConfirmDetailsFragment::TAG")
    }

    fun openMarqetaNameSelection() {
        replaceFragment(MarqetaNameSelectionFragment(), "MarqetaNameSelectionFragment::TAG")
    }

    /**
     * isNavAddFragment picks add or replace and is also handed to CardFragment. initialTab
     * defaults to 0, and every other argument defaults to null or false.
     */
    fun openCard(cardId: String? = null, showActivation: Boolean = false, showOrdering: Boolean = false,
                 isNavAddFragment: Boolean = false, initialTab: Int = 0) {
        if (isNavAddFragment) {
            addFragment(CardFragment.newInstance(cardId, showActivation, showOrdering, isNavAddFragment, initialTab),
                "CardFragment::TAG")
        } else {
            replaceFragment(CardFragment.newInstance(cardId, showActivation, showOrdering, isNavAddFragment, initialTab),
                "CardFragment::TAG")
        }
    }

    fun openMainScreen(openOldMainScreen: Boolean) {
        // Both choices are shown through DialogUtils.showFragmentOverlay into R.id.contentFrame
        // under the one tag "MainScreenFragment::TAG", so either screen is found by that tag. A
        // true flag selects RlFragment.
        DialogUtils.showFragmentOverlay(activity,
            if (openOldMainScreen) {
                RlFragment()
            } else {
                MainScreenFragment()
            },
            R.id.contentFrame,
            "MainScreenFragment::TAG")
    }

    fun openCredits() {
        addFragment(CreditsFragment(), "CreditsFragment::TAG")
    }

    fun openActivateCreditService() {
        addFragment(ActivateCreditServiceFragment(), "ActivateCreditServiceFragment::TAG")
    }

    fun openCreditInvoicesToPay() {
        // Unlike the neighbouring credit screens that add, this one replaces the current screen
        // and uses a lowercase tag.
        replaceFragment(CreditInvoicesToPayFragment.newInstance(), "credit_invoices_to_pay_fragment")
    }

    fun openCreditTnC(entryPoint: String) {
        addFragment(CreditTermsFragment.newInstance(entryPoint), "CreditTnCFragment::TAG")
    }

    fun openCreditDetails(creditId: String) {
        // The credit details and under-age info screens go through navigateToFragment, the third
        // way the base class offers to show a screen.
        navigateToFragment(CreditDetailsFragment.newInstance(creditId), "credit_details_fragment")
    }

    fun openCreditUserUnderAgedInfo() {
        navigateToFragment(CreditUserUnderAgedInfoFragment(), "CreditUserUnderAgedInfoFragment::TAG")
    }

    fun openCreditServiceIntro() {
        addFragment(CreditServiceIntroFragment(), "CreditServiceIntroFragment::TAG")
    }

    fun openStartScreen() {
        // Hands the activity and Const.currentActivity to DialogUtils.currentPublicActivity; no
        // fragment or tag is involved.
        DialogUtils.currentPublicActivity(activity, Const.currentActivity)
    }

    fun openGroupsList() {
        addFragment(GroupsListFragment(), "GroupsListFragment::TAG")
    }

    fun openGroupDetails(group: Group, isFamilyGroup: Boolean) {
        // Only the group's id crosses into the fragment; isFamilyGroup is passed alongside it.
        replaceFragment(GroupDetailsFragment.newInstance(group.id, isFamilyGroup), "GroupDetailsV2::TAG")
    }

    fun openJuniorTermsAndConditions() {
        val customTabsOpener = CustomTabOpener(activity)
        // The page address is read from a string resource, which Android resolves for the current
        // configuration, and is opened through CustomTabOpener instead of a fragment.
        customTabsOpener.open(activity.getString(R.string.junior_terms_and_conditions_url))
    }

    fun openCreateGroup(txReferenceNumberList: List<TxReferenceNumber>, isFromMainScreen: Boolean,
                        originContext: Const.CreateGroupOriginContext) {
        // The create and icon selector screens both take the reference number list and origin
        // context. Their two tags are exactly the ones the group creation pop method passes.
        replaceFragment(CreateGroupFragment.newInstance(txReferenceNumberList, isFromMainScreen, originContext),
            "create_group_fragment")
    }

    fun openEditGroupIcon(groupId: String, currentPublicAddress: String?, currentIconId: String?) {
        replaceFragment(EditGroupIconFragment.newInstance(groupId, currentPublicAddress, currentIconId),
            "EditGroupIconFragment::TAG")
    }

    fun openRenameGroup(groupId: String) {
        replaceFragment(RenameGroupFragment.newInstance(groupId), "rename_group_fragment")
    }

    fun openGroupIconSelector(name: String, txReferenceNumberList: List<TxReferenceNumber>,
                              originContext: Const.CreateGroupOriginContext) {
        replaceFragment(GroupIconSelectorFragment.newInstance(name, txReferenceNumberList, originContext),
            "GroupIconSelectorFragment::TAG")
    }

    fun popToGroupCreation() {
        popToTags("create_group_fragment", "GroupIconSelectorFragment::TAG")
    }

    fun openTxGroupSelection(transactionId: String) {
        addFragment(TransactionGroupsFragment.newInstance(transactionId), "TxGroupSelectionFragment::TAG")
    }

    fun openCategoryTransactions(spendingCategories: List<SpendingCategory>, position: Int) {
        // position must be a valid index into spendingCategories, or the list access throws
        // IndexOutOfBoundsException before any navigation. Only that one category is passed on.
        addFragment(CategoryTransactionsFragment.newInstance(spendingCategories[position]),
            "category_transactions_screen")
    }

    fun openBudgetSetup(iconId: String?, budgetPrivateId: String?, amount: Amount?) {
        // The last factory argument is fixed to true. This entry replaces, while the account type
        // overload below adds, and both use "BUDGET_SETUP_FRAGMENT_TAG".
        replaceFragment(
            BudgetSetupFragment.newInstance(iconId, budgetPrivateId, amount, true),
            "BUDGET_SETUP_FRAGMENT_TAG"
        )
    }

    fun openBudgetSetupFor(accountType: String?) {
        addFragment(
            BudgetSetupFragment.newInstance(accountType),
                "BUDGET_SETUP_FRAGMENT_TAG")
    }

    fun openBudgetDetail(budgetPrivateId: String?) {
        addFragment(
            BudgetDetailsFragment.newInstance(budgetPrivateId),
                "BudgetDetailFragment")
    }

    /**
     * The home header's balance menu: the account balances (the balance widget) and the withdrawal
     * in a popup whose top right corner is at (x, y) of the screen.
     */
    fun openBalanceMenu(x: Int, y: Int) {
        // The decor view serves as the popup's anchor and supplies the screen width used for the
        // offset below.
        val decorView = activity.window.decorView
        // The vertical layout stacks the balance widget above the withdraw button, and the
        // wrap-content popup takes the width of the wider of the two.
        val menu = android.widget.LinearLayout(activity).apply { orientation = android.widget.LinearLayout.VERTICAL }
        val popup = android.widget.PopupWindow(menu,
            android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT, true)
        // The widget shows the balances only while shown (home's adapter starts its widgets the same way).
        val balance = com.calmelio.android.ui.home.widgets.balance.BalanceWidget(activity).apply { onShow() }
        // onHide runs on every dismissal, whether from the withdraw button or any other way, so it
        // always pairs with the onShow call above.
        popup.setOnDismissListener { balance.onHide() }
        menu.addView(balance)
        menu.addView(android.widget.Button(activity).apply {
            setText(R.string.balance_menu_withdraw)
            // The popup is dismissed first, so its listener calls onHide before the withdraw
            // screen replaces the current fragment.
            setOnClickListener { popup.dismiss(); openWithdraw() }
        })
        // With END gravity the x offset is measured from the right edge in a left-to-right layout,
        // so width - x puts the popup's right edge at screen x. For example, a 1080-wide decor
        // view and x = 1000 give an offset of 80, and the top edge sits y pixels down.
        popup.showAtLocation(decorView, android.view.Gravity.TOP or android.view.Gravity.END, decorView.width - x, y)
    }

    fun openCategorySelection(accountType: String?, transactionType: AccountType?,
                              resultListener: ((String) -> Unit)?) {
        val categorySelection = CategorySelectionFragment.newInstance(accountType, transactionType)
        // The listener is attached before the fragment is added. A null listener is passed through
        // as well, and nothing is called back here.
        categorySelection.setOnCategorySelectedListener(resultListener)
        addFragment(categorySelection, "CategorySelectionFragment::TAG")
    }

    fun openAddTxToGroup(groupId: String) {
        addFragment(AddTxToGroupFragment.newInstance(groupId), "AddTxToGroupFragment::TAG")
    }

    fun openChangeEmail() {
        // The analytics event is tracked before navigating, as in the payday, notifications,
        // profile and phone entry methods.
        analytics.track(AnalyticsEvents.changeEmail())
        replaceFragment(ChangeEmailFragment(), "change_email_fragment")
    }

    fun openConvertTransaction(transactionId: String) {
        navigateToFragment(ConvertTransactionFragment.newInstance(transactionId), "convert_transaction_fragment")
    }

    fun openConvertibleTransactions() {
        addFragment(ConvertibleTransactionsFragment(), "convertible_transactions_fragment")
    }

    fun openPaydaySetup() {
        analytics.track(AnalyticsEvents.paydaySetup())
        addFragment(PaydaySetupFragment(), "PaydaySetupFragment")
    }

    fun openNotifications() {
        analytics.track(AnalyticsEvents.notification())
        replaceFragment(NotificationsFragment(), "notifications_fragment")
    }

    fun openProfile() {
        analytics.track(AnalyticsEvents.profile())
        replaceFragment(ProfileFragment(), "profile_fragment")
    }

    fun openPremiumSubscription(addToBackstack: Boolean, navMode: PremiumSubscriptionFragment.ScreenMode? = null) {
        // An explicit navMode wins. Otherwise addToBackstack picks the mode: true gives
        // DEFAULT_NAVIGATE_FROM_BELOW and false gives DEFAULT_NAVIGATE_FROM_RIGHT.
        val resolvedMode = navMode ?: if (addToBackstack) {
            PremiumSubscriptionFragment.ScreenMode.DEFAULT_NAVIGATE_FROM_BELOW
        } else {
            PremiumSubscriptionFragment.ScreenMode.DEFAULT_NAVIGATE_FROM_RIGHT
        }

        val fragment = PremiumSubscriptionFragment.newInstance(resolvedMode)

        // addToBackstack alone picks add or replace, even when navMode was given, so a caller can
        // combine either mode with either transaction.
        if (addToBackstack) {
            addFragment(fragment, "PremiumSubscriptionFragment::TAG")
        } else {
            replaceFragment(fragment, "PremiumSubscriptionFragment::TAG")
        }
    }

    fun openGenerateQr(ucid: String, name: String) {
        replaceFragment(GenerateQRFragment.newInstance(ucid, name), "GenerateQRFragment::TAG")
    }

    /**
     * Navigate to the WebView
     */
    fun openWebView(url: String, addToBackStack: Boolean = false) {
        // The URL is stored in the argument bundle under "KEY_URL", and the result of
        // FragmentArgs.putArguments is used as the fragment to show.
        val webPageFragment = FragmentArgs.putArguments(WebPageFragment(), Bundle().apply {
            putString("KEY_URL", url)
        })

        // The default is to replace the current screen; both paths use the same tag.
        if (addToBackStack) addFragment(webPageFragment, "WebViewFragment::TAG")
        else replaceFragment(webPageFragment, "WebViewFragment::TAG")
    }

    fun navigateExternally() {
        // The Application object must implement PfcUiExternalNavigation, otherwise the as cast
        // throws ClassCastException.
        val externalNavigation = activity.applicationContext as PfcUiExternalNavigation
        externalNavigation.openExternal(activity)
    }

    fun startIntercomConversation(intercomMessage: String?) {
        val intercomClient = Intercom.client()
        // A null message is replaced with an empty string, so the Intercom composer still opens,
        // just without prefilled text.
        intercomClient.displayMessageComposer(intercomMessage ?: "")
    }

    fun isGlobalLoaderShowing(): Boolean {
        // Returns true only when a fragment is found under "global_loader" and it is a
        // GlobalLoaderDialog. A missing fragment gives false, because the is check fails on null.
        return activity.supportFragmentManager.findFragmentByTag("global_loader") is GlobalLoaderDialog
    }

    /**
     * The as? cast makes this a no-op when no loader is present. dismissAllowingStateLoss also
     * works after the activity has saved its state, where a plain dismiss would throw
     * IllegalStateException.
     */
    fun dismissGlobalLoader() {
        (activity.supportFragmentManager.findFragmentByTag("global_loader") as? GlobalLoaderDialog)?.dismissAllowingStateLoss()
    }

    fun showGlobalLoader(colorStyle: GlobalLoaderDialog.LoaderStyle = GlobalLoaderDialog.LoaderStyle.RED_LOADER_WHITE_BG,
                         messageResId: Int = -1) {
        // This guard keeps a single loader: a second call while one is shown does nothing, and its
        // style and message are ignored.
        if (!isGlobalLoaderShowing()) {
            val globalLoaderDialog = GlobalLoaderDialog()
            val bundle = Bundle()
            // The style is stored as its ordinal, so the int depends on LoaderStyle's declaration
            // order. messageResId, -1 by default, is stored unchanged.
            bundle.putInt("KEY_COLOR_RES", colorStyle.ordinal)
            bundle.putInt("KEY_MESSAGE", messageResId)
            val loader = FragmentArgs.putArguments(globalLoaderDialog, bundle)
            // Because it is not cancelable, back presses do not close the loader. It stays until
            // dismissGlobalLoader finds it by the same "global_loader" tag passed below.
            loader.isCancelable = false
            DialogUtils.showDialogFragmentOverlay(activity, loader, "global_loader")
        }
    }

    fun openSavingsManualTransfer(preselectedId: String, transferAmount: Amount? = null,
                                  selectedKidId: String? = null,
                                  txTagMessage: String? = null) {
        replaceFragment(SavingsManualTransferFragment.newInstance(preselectedId, transferAmount, selectedKidId, txTagMessage), "SavingsManualTransferFragment::TAG")
    }

    fun openEnterPhoneNumber() {
        analytics.track(AnalyticsEvents.phoneAdd())
        replaceFragment(EnterPhoneNumberFragment.newInstance(), "EnterPhoneNumberFragment::TAG")
    }

    fun openChangePhoneVerification() {
        replaceFragment(ChangePhoneVerificationFragment(), "ChangePhoneVerificationFragment::TAG")
    }

    fun openAddNonPfcDuoParticipantSuccess() {
        addFragment(AddNonPfcUserDuoParticipantSuccessFragment(),
            "AddNonPfcUserDuoParticipantSuccessFragment::TAG")
    }

    fun openAddDuoParticipantSuccess() {
        addFragment(AddDuoParticipantSuccessFragment(), "AddDuoParticipantSuccessFragment::TAG")
    }

    fun openDuoInvitationAccepted() {
        addFragment(DuoInvitationAcceptedFragment(), "DuoInvitationAcceptedFragment::TAG")
    }

    fun openDeals() {
        addFragment(DealsListFragment(), "DealsFragment::TAG")
    }

    fun openDeal(partner: String, dealsDetailId: Int) {
        // The deals detail fragment is built through its FACTORY object rather than a newInstance
        // call on the class.
        addFragment(DealsDetailFragment.FACTORY.newInstance(partner, dealsDetailId), "DealsDetailFragment::TAG")
    }

    fun openGoalsList() {
        addFragment(GoalsListFragment(), "GoalsListFragment::TAG")
    }

    fun openDuoSubscriptionOffer() {
        addFragment(DuoSubscriptionOfferFragment(), "DuoSubscriptionOfferFragment::TAG")
    }

    fun openDuoSubscriptionDetails() {
        addFragment(DuoSubscriptionDetailsFragment(), "DuoSubscriptionDetailsFragment::TAG")
    }

    fun openDuoInvitation(inviterName: String, inviteMessage: String? = null) {
        addFragment(DuoInvitationFragment.newInstance(inviterName, inviteMessage), "DuoInvitationFragment::TAG")
    }

    fun openJuniorReferralParentShare() {
        addFragment(JuniorReferralParentShareFragment(), "junior_referral_parent_share_fragment")
    }

    fun openJuniorSubscriptionDetails(id: String) {
        replaceFragment(SubscriptionDetailsJuniorFragment.newInstance(id), "JuniorSubscriptionDetailsFragment::TAG")
    }

    fun openJuniorSubscriptionOffer(fromInvitation: Boolean) {
        replaceFragment(JuniorSubscriptionOfferFragment.newInstance(fromInvitation), "JuniorSubscriptionOfferFragment::TAG")
    }

    fun openAddDuoParticipant() {
        replaceFragment(InviteDuoParticipantFragment(), "AddDuoParticipantFragment::TAG")
    }

    fun openAddParent() {
        replaceFragment(AddSecondParentFragment(), "AddParentFragment::TAG")
    }

    /**
     * Show the transactions of the given kid
     */
    fun openKidTransactions(kid: Kid, linkedParent: FamilySubscription?) {
        // Only the kid's id and first name are taken. With no linked parent, both state and owner
        // are passed as null.
        replaceFragment(KidTransactionsFragment.newInstance(kid.id, kid.firstName,
            linkedParent?.state, linkedParent?.owner), "KidTransactionsFragment::TAG")
    }

    fun openGoalDetails(id: String, accountId: String) {
        replaceFragment(GoalDetailsFragment.newInstance(id,
            accountId), "GoalDetailsFragment::TAG")
    }

    fun popToDuo() {
        // Both tags match those used by the duo offer and duo details open methods above.
        popToTags("DuoSubscriptionOfferFragment::TAG", "DuoSubscriptionDetailsFragment::TAG")
    }

    fun popToJunior() {
        popToTags("JuniorSubscriptionOfferFragment::TAG", "JuniorSubscriptionDetailsFragment::TAG")
    }

    fun popToJuniorSubscriptionOffer() {
        // Pairs the junior offer tag with the kid personal number tag, which the long onboarding
        // pop list also contains.
        popToTags("JuniorSubscriptionOfferFragment::TAG", "EnterKidPersonalNumberFragment::TAG")
    }

    fun openTrophyDetails() {
        replaceFragment(TrophyDetailsFragment(), "TrophyDetailsFragment::TAG")
    }

    fun openFlexKyc(questionnaireData: FlexKycQuestionnaireDto) {
        replaceFragment(FlexKycFragment.newInstance(questionnaireData, false), "FlexKycFragment::TAG")
    }

    /**
     * Open Family account screen
     */
    fun openFamilyAccount() {
        addFragment(FamilyAccountFragment(), "FamilyAccountFragment::TAG")
    }

    /**
     * Opens the group settings
     */
    fun openGroupSettings(groupId: String) {
        replaceFragment(GroupSettingsFragment.newInstance(groupId), "GroupSettingsFragment::TAG")
    }

    /**
     * Open a specific kid transfer host screen
     */
    fun openTransferHost(kidId: String, personalNumber: String?, parentId: String?) {
        addFragment(JuniorTransferHostFragment.newInstance(kidId, personalNumber, parentId),
            "TransferHost::TAG")
    }

    /**
     * Open add contributor fragment
     */
    fun openAddContributor(groupId : String) {
        addFragment(InviteContributorFragment.newInstance(groupId), "add_contributor_fragment")
    }

    fun openSetupAutomatedSavings(accountName: String, savingsAmount: Amount?, transactionDate: Long?, isKidTransactionSetup: Boolean) {
        replaceFragment(SetupAutomatedSavingsFragment.newInstance(accountName, savingsAmount, transactionDate, isKidTransactionSetup), "SetupAutomatedSavingsFragment::TAG")
    }

    fun openEditAutomatedSavings(goalId: String) {
        replaceFragment(EditAutomatedSavingsFragment.newInstance(goalId), "EditAutomatedSavingsFragment::TAG")
    }

    fun openSetupSavingsGoal(isKidTransactionSetup: Boolean) {
        addFragment(SetupSavingsGoalFragment.newInstance(isKidTransactionSetup), "SetupSavingsGoalFragment::TAG")
    }

    fun openEditSavingsGoal(goalId: String) {
        replaceFragment(EditSavingsGoalFragment.newInstance(goalId), "EditSavingsGoalFragment::TAG")
    }

    fun popToSetupSavings() {
        // Both tags match the setup methods above: the automated savings screen replaces, while
        // the savings goal screen adds.
        popToTags("SetupAutomatedSavingsFragment::TAG", "SetupSavingsGoalFragment::TAG")
    }

    fun openFlex(itemId: String, startTabIndex : Int) {
        // This shares the tag "FlexFragment::TAG" with openFlexFragment, although it shows
        // FlexItemFragment.
        replaceFragment(FlexItemFragment.newInstance(itemId, startTabIndex), "FlexFragment::TAG")
    }

    fun openFlexTnC(privateItemId : String?) {
        addFragment(FlexTnCFragment.newInstance(privateItemId), "FlexTnCFragment::TAG")
    }

    fun openFlexFragment(openedFromNotification : Boolean = false) {
        // The notification flag selects add over replace and is also passed to the fragment, so
        // the fragment gets true only on the add path.
        if(openedFromNotification) {
            addFragment(FlexFragment.newInstance(true), "FlexFragment::TAG")
        } else {
            replaceFragment(FlexFragment.newInstance(false), "FlexFragment::TAG")
        }
    }

    fun openSwishTopUpSuccess() {
        addFragment(TopUpSuccessFragment(), "swish_top_up_success")
    }

    fun openPhoneVerification() {
        replaceFragment(PhoneVerificationFragment(), "PhoneVerificationFragment::TAG")
    }

    fun openEnterKidPersonalNumber() {
        replaceFragment(EnterKidPersonalNumberFragment(), "EnterKidPersonalNumberFragment::TAG")
    }

    fun openWithdraw() {
        replaceFragment(WithdrawFragment(), "withdraw_fragment")
    }

    fun openInvitation() {
        replaceFragment(SecondParentInvitationFragment(), "InvitationFragment::TAG")
    }

    fun handleDeepLink(extraData: Bundle) {
        // Only the URI host selects the action. A missing deep link key falls back to the given
        // default, and any host not listed matches no branch, so nothing happens. For example, a
        // link with host topup opens the top-up screen with context "push", and host flex adds the
        // flex screen as if opened from a notification.
        when (Uri.parse(extraData.getString(Const.KEY_DEEP_LINK, "")).host) {
            "family_account_overview" -> openFamilyAccount()
            "topup" -> openTopUp("push")
            "flex" -> openFlexFragment(true)
            "duo" -> {
                // The duo offer opens only when the customer has no duo and
                // FeatureToggles.selectPremiumOrBasic() returns true; otherwise this link does
                // nothing.
                if (!session.getCustomer().hasDuo() && FeatureToggles.selectPremiumOrBasic()) {
                    openDuoSubscriptionOffer()
                }
            }
            "part_payment_activation" -> {
                // The part payment analytics event is sent before the intro screen is added.
                analytics.track(PartPaymentEvents.partPaymentPushSmartlink)
                openCreditServiceIntro()
            }
            "premium" -> openPremiumSubscription(true, null)
            "invite_friends" -> openReferralShare()
            "invited_to_duo" -> {
                // When the inviter key is absent, the default is still passed on as the inviter
                // name, with no invite message.
                val invitedUserName = extraData.getString(Const.KEY_INVITER, "")
                openDuoInvitation(invitedUserName)
            }
        }

    }

    fun openReferralShare() {
        addFragment(ReferralShareFragment(), "referral_share_fragment")
    }

    fun showMessage(message: String, errorToLog: String?, callback: ((Any?) -> Unit)?) {
        // errorToLog is appended after one space only when it is neither null nor empty. For
        // example, message "Failed" with "E42" shows "Failed E42", and with null shows just
        // "Failed". The callback goes to Util.showMessage unchanged.
        Util.showMessage(activity, if (!errorToLog.isNullOrEmpty()) "$message $errorToLog" else message, callback)
    }

}
