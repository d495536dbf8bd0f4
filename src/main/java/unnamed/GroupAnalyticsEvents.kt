package unnamed

/** Analytics of the group screens. */
object GroupAnalyticsEvents {
    /** A group got a new name; property "name" holds it. */
    val groupRenamed = AnalyticsEvent("groups_group_renamed", null, 2, null)

    /** A transaction was taken out of a group. */
    val transactionRemoved = AnalyticsEvent("groups_tx_removed", null, 2, null)

    /** A group was deleted from its settings. */
    val groupDeleted = AnalyticsEvent("groups_group_deleted", null, 2, null)

    /** The group settings screen was shown. */
    val groupSettingsScreen = AnalyticsEvent("groups_settings_screen", null, 2, null)

    /** A group's icon was changed. */
    val groupIconUpdated = AnalyticsEvent("groups_icon_updated", null, 2, null)

    /** An icon was picked while creating a group. */
    val iconSelectedInGroupSetup = AnalyticsEvent("groups_setup_icon_selected", null, 2, null)

    /** A group was created; property "name" holds its name. */
    val groupCreated = AnalyticsEvent("groups_group_created", null, 2, null)

    /** The first character of a new group's name was typed. */
    val createGroupNameStarted = AnalyticsEvent("groups_create_name_started", null, 2, null)

    /** A group invitation link was shared; property "activity_type" holds where to. */
    val groupInviteLink = AnalyticsEvent("groups_invite_link_shared", null, 2, null)

    /** New group was tapped on the groups list. */
    val newGroupClicked = AnalyticsEvent("groups_new_group_clicked", null, 2, null)

    /** The groups list was opened. */
    val groupsListOpened = AnalyticsEvent("groups_list_opened", null, 2, null)

    /** A group was tapped on the groups list; property "name" holds its name. */
    val groupClicked = AnalyticsEvent("groups_group_clicked", null, 2, null)

    /** A transaction was picked to be added to a group. */
    val transactionsSelected = AnalyticsEvent("groups_transactions_selected", null, 2, null)

    /** The category picker of a transaction was shown. */
    val categorySelectionScreen = AnalyticsEvent("category_selection_screen", null, 2, null)

    /** The add-transactions-to-group screen was opened. */
    val addTxToGroupOpened = AnalyticsEvent("groups_add_tx_opened", null, 2, null)

    /** Settle was tapped on a shared group. */
    val groupSettleClick = AnalyticsEvent("groups_settle_clicked", null, 2, null)

    /** Invite friends was tapped on a group. */
    val groupInviteFriendsClick = AnalyticsEvent("groups_invite_friends_clicked", null, 2, null)

    /** Settling needs a top-up, and the top-up suggestion was shown. */
    val topUpSuggestionShown = AnalyticsEvent("groups_settle_top_up_shown", null, 2, null)

    /** The top-up suggestion was accepted. */
    val topUpSuggestionAccept = AnalyticsEvent("groups_settle_top_up_accepted", null, 2, null)

    /** The total to settle was accepted. */
    val settleTotalAmountConfirm = AnalyticsEvent("groups_settle_total_confirmed", null, 2, null)

    /** The settlement was confirmed. */
    val settlementConfirm = AnalyticsEvent("groups_settlement_confirmed", null, 2, null)

    /** A shared group's details were shown. */
    val sharedGroupShown = AnalyticsEvent("groups_shared_group_shown", null, 2, null)

    /** The members tab of a group was opened. */
    val groupMembersTab = AnalyticsEvent("groups_members_tab", null, 2, null)

    /** A transaction row was tapped. */
    val transactionClicked = AnalyticsEvent("transactions_item_clicked", null, 2, null)

    /** Kid screen: the card action opened the kid's card transfers. */
    val kidOpenTransactions = AnalyticsEvent("kid_open_transactions", null, 2, null)

    /** Kid screen: order card was tapped. */
    val kidOrderCard = AnalyticsEvent("kid_order_card", null, 2, null)

    /** Kid screen: activate card was tapped. */
    val kidActivateCard = AnalyticsEvent("kid_activate_card", null, 2, null)

    /** Kid screen: a transaction was opened. */
    val kidOpenTransaction = AnalyticsEvent("kid_open_transaction", null, 2, null)

    /** Kid screen: junior mode connect was tapped. */
    val kidConnectJuniorMode = AnalyticsEvent("kid_connect_junior_mode", null, 2, null)

    /** Kid screen: junior mode disconnect was confirmed. */
    val kidDisconnectJuniorMode = AnalyticsEvent("kid_disconnect_junior_mode", null, 2, null)

    /** A spending category's transactions were shown. */
    val categoryTransactionsScreen = AnalyticsEvent("category_transactions_screen", null, 2, null)

    /** Part payment was tapped on a transaction's details. */
    val partPaymentClicked = AnalyticsEvent("transaction_part_payment_clicked", null, 2, null)

    /** The credits link was tapped on a transaction's details. */
    val creditsClicked = AnalyticsEvent("transaction_credits_clicked", null, 2, null)

    /** A contributor was invited to a group. */
    val contributorInvited = AnalyticsEvent("groups_contributor_invited", null, 2, null)
}
