/*
 * Holds a flat table of named int constants and nothing else: there are no methods, no instance
 * fields and no mutable state, so there is no call order to keep. Each field is public static
 * final with a literal initializer, which makes it a compile-time constant that Java copies into
 * every class that reads it. The values start at 2131361792 on the first field and rise by one per
 * field to 2131363231 on the last, 1440 fields in all, with no value repeated. Fields are listed
 * in character order of their names, which is why the all-capital names come first.
 */
package unnamed;

/**
 * Declared final so it cannot be subclassed, and its only members are the constants below. Each
 * one is a constant variable, so a reader such as ViewIds2.ALT is resolved when the reading class
 * is compiled, and the read does not run this class's initialization. As a result, changing a
 * value here has no effect on an already compiled reader until that reader is compiled again.
 */
public final class ViewIds2 {
  /**
   * Position 0 of the run and its lowest value. Every later field equals 2131361792 plus its
   * zero-based position, so the field at position 100 holds 2131361892. The capitalised names
   * start the list because upper-case letters come before lower-case ones in character order.
   */
  public static final int ALT = 2131361792;

  /**
   * BOTTOM_END comes before BOTTOM_START because 'E' sorts before 'S' at the first character where
   * the names differ. They sit at positions 1 and 2, so the pair differs by exactly one:
   * 2131361793 and 2131361794.
   */
  public static final int BOTTOM_END = 2131361793;

  public static final int BOTTOM_START = 2131361794;

  /**
   * CTRL, at position 3, holds 2131361795 = 2131361792 + 3. The neighbours in the capital block
   * keep the step of one, so adjacent fields in this block never differ by more than one.
   */
  public static final int CTRL = 2131361795;

  public static final int FUNCTION = 2131361796;

  public static final int META = 2131361797;

  public static final int NO_DEBUG = 2131361798;

  public static final int SHIFT = 2131361799;

  /**
   * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS take positions 8 to 10, that is 2131361800 to
   * 2131361802. Their shared prefix is ordered by the next character that differs: A comes first,
   * then PA before PR.
   */
  public static final int SHOW_ALL = 2131361800;

  public static final int SHOW_PATH = 2131361801;

  public static final int SHOW_PROGRESS = 2131361802;

  public static final int SYM = 2131361803;

  public static final int TOP_END = 2131361804;

  /**
   * Last of the 14 all-capital names. The next field, a lower-case name, continues at 2131361806
   * with no gap, so the capital and lower-case names form one unbroken sequence rather than two
   * separate ranges.
   */
  public static final int TOP_START = 2131361805;

  public static final int about_description_link = 2131361806;

  public static final int accelerate = 2131361807;

  public static final int accessibility_action_clickable_span = 2131361808;

  /**
   * The 32 fields named accessibility_custom_action_N, with N from 0 to 31, occupy 2131361809 to
   * 2131361840, but not in numeric order of N. Names compare character by character, so _10
   * through _19 come straight after _1 and before _2. Adding N to the value of _0 therefore gives
   * the wrong field: for N = 2 it gives 2131361811, which is the value of _10, while _2 actually
   * holds 2131361821.
   */
  public static final int accessibility_custom_action_0 = 2131361809;

  public static final int accessibility_custom_action_1 = 2131361810;

  public static final int accessibility_custom_action_10 = 2131361811;

  public static final int accessibility_custom_action_11 = 2131361812;

  public static final int accessibility_custom_action_12 = 2131361813;

  public static final int accessibility_custom_action_13 = 2131361814;

  public static final int accessibility_custom_action_14 = 2131361815;

  public static final int accessibility_custom_action_15 = 2131361816;

  public static final int accessibility_custom_action_16 = 2131361817;

  public static final int accessibility_custom_action_17 = 2131361818;

  public static final int accessibility_custom_action_18 = 2131361819;

  public static final int accessibility_custom_action_19 = 2131361820;

  /**
   * accessibility_custom_action_2 lands at 2131361821, twelve above _0 (2131361809). That gap
   * arises because _1 and all ten names from _10 to _19 sort ahead of it.
   */
  public static final int accessibility_custom_action_2 = 2131361821;

  public static final int accessibility_custom_action_20 = 2131361822;

  public static final int accessibility_custom_action_21 = 2131361823;

  public static final int accessibility_custom_action_22 = 2131361824;

  public static final int accessibility_custom_action_23 = 2131361825;

  public static final int accessibility_custom_action_24 = 2131361826;

  public static final int accessibility_custom_action_25 = 2131361827;

  public static final int accessibility_custom_action_26 = 2131361828;

  public static final int accessibility_custom_action_27 = 2131361829;

  public static final int accessibility_custom_action_28 = 2131361830;

  public static final int accessibility_custom_action_29 = 2131361831;

  /**
   * _3 holds 2131361832, eleven above _2 (2131361821). The ten names _20 to _29 sort between _2
   * and _3, which accounts for the gap, and the step of one per field still holds across them.
   */
  public static final int accessibility_custom_action_3 = 2131361832;

  public static final int accessibility_custom_action_30 = 2131361833;

  /**
   * _30 and _31 are the only two-digit names in this block that start with 3. For that reason _4
   * follows _31 with a step of one: 2131361834, then 2131361835.
   */
  public static final int accessibility_custom_action_31 = 2131361834;

  public static final int accessibility_custom_action_4 = 2131361835;

  public static final int accessibility_custom_action_5 = 2131361836;

  public static final int accessibility_custom_action_6 = 2131361837;

  public static final int accessibility_custom_action_7 = 2131361838;

  public static final int accessibility_custom_action_8 = 2131361839;

  /**
   * _9 ends the block at 2131361840. From _4 onward no two-digit names come between the
   * single-digit ones, so _4 to _9 rise one by one from 2131361835.
   */
  public static final int accessibility_custom_action_9 = 2131361840;

  /**
   * accountName follows the whole accessibility block because its fourth letter 'o' sorts after
   * 'e'. At position 49 it holds 2131361792 + 49 = 2131361841.
   */
  public static final int accountName = 2131361841;

  public static final int action0 = 2131361842;

  /**
   * actionDown comes before actionDownUp because a name that is a prefix of another sorts first.
   * actionUp follows next, since 'U' sorts after 'D'. The three hold 2131361843 to 2131361845.
   */
  public static final int actionDown = 2131361843;

  public static final int actionDownUp = 2131361844;

  public static final int actionUp = 2131361845;

  /**
   * action_bar and the other underscore names come after actionUp because '_' has a higher
   * character code than any capital letter. All camel-case action names are therefore listed
   * before the underscore ones, and action_bar holds 2131361846, one above actionUp.
   */
  public static final int action_bar = 2131361846;

  public static final int action_bar_activity_content = 2131361847;

  public static final int action_bar_container = 2131361848;

  public static final int action_bar_root = 2131361849;

  public static final int action_bar_spinner = 2131361850;

  public static final int action_bar_subtitle = 2131361851;

  public static final int action_bar_title = 2131361852;

  public static final int action_button = 2131361853;

  public static final int action_container = 2131361854;

  public static final int action_context_bar = 2131361855;

  public static final int action_divider = 2131361856;

  public static final int action_image = 2131361857;

  public static final int action_menu_divider = 2131361858;

  public static final int action_menu_presenter = 2131361859;

  public static final int action_mode_bar = 2131361860;

  public static final int action_mode_bar_stub = 2131361861;

  public static final int action_mode_close_button = 2131361862;

  public static final int action_text = 2131361863;

  /**
   * actions follows every action_ name because lower-case 's' sorts above '_'. So against
   * lower-case letters the underscore sorts first, the opposite of its order against capitals.
   * actions holds 2131361864.
   */
  public static final int actions = 2131361864;

  public static final int activity_chooser_view_content = 2131361865;

  public static final int add = 2131361866;

  public static final int adjust_height = 2131361867;

  public static final int adjust_width = 2131361868;

  public static final int alertTitle = 2131361869;

  public static final int aligned = 2131361870;

  /**
   * all (2131361871) is a prefix of allStates (2131361872), so it sorts first. always comes next
   * because its third letter 'w' sorts after the 'l' that the other two share.
   */
  public static final int all = 2131361871;

  public static final int allStates = 2131361872;

  public static final int always = 2131361873;

  public static final int amount = 2131361874;

  public static final int animateToEnd = 2131361875;

  public static final int animateToStart = 2131361876;

  public static final int answer_container = 2131361877;

  public static final int answer_text = 2131361878;

  public static final int answer_text_input_layout = 2131361879;

  public static final int antiClockwise = 2131361880;

  public static final int anticipate = 2131361881;

  public static final int app_bar_layout = 2131361882;

  /**
   * The 13 names sharing this prefix take 2131361883 to 2131361895. They are contiguous because no
   * other name falls between them in character order, so a range test on those two bounds covers
   * exactly this group and no other names.
   */
  public static final int apptentive_branding_view = 2131361883;

  public static final int apptentive_compound_message_body = 2131361884;

  public static final int apptentive_compound_message_body_container = 2131361885;

  public static final int apptentive_drawable_downloader = 2131361886;

  public static final int apptentive_message_auto_body = 2131361887;

  public static final int apptentive_message_auto_frame = 2131361888;

  public static final int apptentive_message_center_view = 2131361889;

  public static final int apptentive_survey_answer_id = 2131361890;

  public static final int apptentive_survey_answer_index = 2131361891;

  public static final int apptentive_survey_question_id = 2131361892;

  public static final int apptentive_toolbar = 2131361893;

  public static final int apptentive_vp = 2131361894;

  public static final int apptentive_vp_container = 2131361895;

  public static final int arc = 2131361896;

  public static final int asConfigured = 2131361897;

  public static final int async = 2131361898;

  public static final int attach_button = 2131361899;

  public static final int attachments = 2131361900;

  public static final int attribute_input = 2131361901;

  public static final int attribute_name = 2131361902;

  public static final int attribute_submit = 2131361903;

  public static final int attribute_verified_tick = 2131361904;

  public static final int attribution = 2131361905;

  public static final int author = 2131361906;

  /**
   * auto, autoComplete, autoCompleteToEnd and autoCompleteToStart hold four consecutive values
   * starting at 2131361907. Each name either extends the one before it or shares its prefix, and
   * the suffix ToEnd sorts before ToStart.
   */
  public static final int auto = 2131361907;

  public static final int autoComplete = 2131361908;

  public static final int autoCompleteToEnd = 2131361909;

  public static final int autoCompleteToStart = 2131361910;

  public static final int automatedSavings = 2131361911;

  public static final int automatic = 2131361912;

  public static final int availableAmount = 2131361913;

  public static final int avatar = 2131361914;

  public static final int avatarView = 2131361915;

  public static final int avatar_layout = 2131361916;

  /**
   * avatarView (2131361915) and avatar_view (2131361917) are separate constants, with
   * avatar_layout (2131361916) between them. Java names are matched exactly, so using one where
   * the other is meant compiles without error but yields a different int.
   */
  public static final int avatar_view = 2131361917;

  public static final int background = 2131361918;

  public static final int balanceToolbar = 2131361919;

  public static final int barrier = 2131361920;

  public static final int barrierTop = 2131361921;

  public static final int baseline = 2131361922;

  /**
   * beginOnFirstDraw sorts before beginning because capital 'O' ranks below lower-case 'n' at the
   * sixth character. The two hold 2131361923 and 2131361924.
   */
  public static final int beginOnFirstDraw = 2131361923;

  public static final int beginning = 2131361924;

  public static final int bestChoice = 2131361925;

  public static final int big = 2131361926;

  public static final int black = 2131361927;

  public static final int blocking = 2131361928;

  public static final int body = 2131361929;

  /**
   * bottom (2131361930) and BOTTOM_END (2131361793) differ only in letter case, yet they are 137
   * apart. bottom_padding and bottom_to_top then follow at 2131361931 and 2131361932.
   */
  public static final int bottom = 2131361930;

  public static final int bottom_padding = 2131361931;

  public static final int bottom_to_top = 2131361932;

  public static final int bounce = 2131361933;

  public static final int bounceBoth = 2131361934;

  public static final int bounceEnd = 2131361935;

  public static final int bounceStart = 2131361936;

  public static final int branding = 2131361937;

  public static final int browser_actions_header_text = 2131361938;

  public static final int browser_actions_menu_item_icon = 2131361939;

  public static final int browser_actions_menu_item_text = 2131361940;

  public static final int browser_actions_menu_items = 2131361941;

  public static final int browser_actions_menu_view = 2131361942;

  /**
   * btnAccept starts the camel-case btn block at 2131361943, position 151. The block continues
   * without a gap up to btnUnsubscribe at 2131362007, 65 values in all.
   */
  public static final int btnAccept = 2131361943;

  public static final int btnAction = 2131361944;

  public static final int btnActivateService = 2131361945;

  public static final int btnAddParent = 2131361946;

  public static final int btnAddPurchase = 2131361947;

  public static final int btnAddTxListToGroup = 2131361948;

  public static final int btnAddTxToGroup = 2131361949;

  public static final int btnBannerAction = 2131361950;

  public static final int btnCancelSubscription = 2131361951;

  public static final int btnClearDebt = 2131361952;

  public static final int btnClose = 2131361953;

  public static final int btnConfirm = 2131361954;

  public static final int btnConnect = 2131361955;

  public static final int btnContinue = 2131361956;

  public static final int btnCopyCode = 2131361957;

  public static final int btnDecline = 2131361958;

  public static final int btnDeleteGroup = 2131361959;

  public static final int btnDone = 2131361960;

  public static final int btnEdit = 2131361961;

  public static final int btnErrorRecover = 2131361962;

  public static final int btnGetPremium = 2131361963;

  public static final int btnGroups = 2131361964;

  public static final int btnInstallSwish = 2131361965;

  public static final int btnInvite = 2131361966;

  public static final int btnInviteFriends = 2131361967;

  public static final int btnInvoices = 2131361968;

  public static final int btnJuniorLogin = 2131361969;

  /**
   * btnKidItemAction holds 2131361970. It is a different constant from btnkKidAction (2131362012),
   * which has a lower-case k and sorts after every btn_ name, 42 values further on.
   */
  public static final int btnKidItemAction = 2131361970;

  public static final int btnLeaveSubscription = 2131361971;

  public static final int btnLogin = 2131361972;

  public static final int btnLogout = 2131361973;

  public static final int btnMainAction = 2131361974;

  public static final int btnNegative = 2131361975;

  public static final int btnNewGoal = 2131361976;

  public static final int btnNewGroup = 2131361977;

  public static final int btnNext = 2131361978;

  public static final int btnOk = 2131361979;

  public static final int btnOrderCard = 2131361980;

  public static final int btnOverflow = 2131361981;

  public static final int btnPartPay = 2131361982;

  public static final int btnPayNow = 2131361983;

  /**
   * btnPayNow, btnPayNowAttention and btnPayNowDefault hold 2131361983 to 2131361985. The bare
   * name sorts first because it is a prefix of the other two, and Attention sorts before Default.
   */
  public static final int btnPayNowAttention = 2131361984;

  public static final int btnPayNowDefault = 2131361985;

  public static final int btnPositive = 2131361986;

  public static final int btnPremium = 2131361987;

  public static final int btnProceed = 2131361988;

  public static final int btnReadMore = 2131361989;

  public static final int btnReload = 2131361990;

  public static final int btnRetry = 2131361991;

  public static final int btnSave = 2131361992;

  public static final int btnSend = 2131361993;

  public static final int btnSettle = 2131361994;

  public static final int btnShareLink = 2131361995;

  public static final int btnSign = 2131361996;

  public static final int btnSkip = 2131361997;

  public static final int btnStart = 2131361998;

  public static final int btnSubscribe = 2131361999;

  /**
   * btnSubscribeForActivation holds 2131362000, position 208. It follows btnSubscribe because that
   * name is its prefix.
   */
  public static final int btnSubscribeForActivation = 2131362000;

  /**
   * btnSuggest1 to btnSuggest3 take 2131362001 to 2131362003, so these single-digit suffixes do
   * sort numerically. That holds only while no suffix reaches two digits, as the
   * accessibility_custom_action block shows.
   */
  public static final int btnSuggest1 = 2131362001;

  public static final int btnSuggest2 = 2131362002;

  public static final int btnSuggest3 = 2131362003;

  public static final int btnSwish = 2131362004;

  public static final int btnTopUp = 2131362005;

  public static final int btnTransfer = 2131362006;

  public static final int btnUnsubscribe = 2131362007;

  /**
   * btn_clear follows btnUnsubscribe at 2131362008 because '_' sorts after every capital.
   * btn_info, btn_send and btn_skip follow in letter order up to 2131362011.
   */
  public static final int btn_clear = 2131362008;

  public static final int btn_info = 2131362009;

  public static final int btn_send = 2131362010;

  public static final int btn_skip = 2131362011;

  /**
   * btnkKidAction comes after all btn_ names because lower-case 'k' sorts after '_'. It holds
   * 2131362012, position 220.
   */
  public static final int btnkKidAction = 2131362012;

  public static final int budgetLayout = 2131362013;

  public static final int budgetLeftoverContainer = 2131362014;

  public static final int budgetPremiumContainer = 2131362015;

  /**
   * button, buttonPanel and button_container hold 2131362016 to 2131362018. The bare name comes
   * first, then the capital suffix, then the underscore one, the same order seen for the action
   * names.
   */
  public static final int button = 2131362016;

  public static final int buttonPanel = 2131362017;

  public static final int button_container = 2131362018;

  public static final int button_negative = 2131362019;

  public static final int button_positive = 2131362020;

  public static final int cache_measures = 2131362021;

  public static final int cancel_action = 2131362022;

  public static final int cancel_button = 2131362023;

  public static final int cardView = 2131362024;

  public static final int card_links = 2131362025;

  public static final int card_list = 2131362026;

  public static final int carryVelocity = 2131362027;

  /**
   * The cell names from cellAddedBy (2131362028) to cellWithdrawAccount (2131362047) fill twenty
   * consecutive values. In the middle of that run, cellDelimiter1 to cellDelimiter4 rise one by
   * one.
   */
  public static final int cellAddedBy = 2131362028;

  public static final int cellDate = 2131362029;

  public static final int cellDelimiter1 = 2131362030;

  public static final int cellDelimiter2 = 2131362031;

  public static final int cellDelimiter3 = 2131362032;

  public static final int cellDelimiter4 = 2131362033;

  public static final int cellExchangeRate = 2131362034;

  public static final int cellLayout = 2131362035;

  public static final int cellMonthlyFee = 2131362036;

  public static final int cellOwnedBy = 2131362037;

  public static final int cellPaymentPlan = 2131362038;

  public static final int cellPeriod = 2131362039;

  public static final int cellReference = 2131362040;

  public static final int cellSavedAmount = 2131362041;

  public static final int cellStatus = 2131362042;

  public static final int cellTime = 2131362043;

  public static final int cellTotalCost = 2131362044;

  public static final int cellTransferFrom = 2131362045;

  public static final int cellTransferTo = 2131362046;

  public static final int cellWithdrawAccount = 2131362047;

  /**
   * cell_content sits after cellWithdrawAccount because '_' sorts above capitals, and it takes the
   * next value, 2131362048, which closes the cell run.
   */
  public static final int cell_content = 2131362048;

  public static final int center = 2131362049;

  public static final int center_horizontal = 2131362050;

  public static final int center_vertical = 2131362051;

  public static final int chain = 2131362052;

  public static final int chains = 2131362053;

  public static final int chat_avatar_container = 2131362054;

  public static final int chat_full_body = 2131362055;

  public static final int chat_overlay_overflow_fade = 2131362056;

  public static final int chathead_avatar = 2131362057;

  public static final int chathead_root = 2131362058;

  public static final int chathead_text_body = 2131362059;

  public static final int chathead_text_container = 2131362060;

  public static final int chathead_text_header = 2131362061;

  /**
   * The checkBox names, with a capital B, run from 2131362062 to 2131362068. All of them come
   * before checkbox, with a lower-case b, at 2131362069, since capitals sort first. The two
   * spellings are distinct constants.
   */
  public static final int checkBox = 2131362062;

  public static final int checkBoxCreditNo = 2131362063;

  public static final int checkBoxCreditYes = 2131362064;

  public static final int checkBoxDuo = 2131362065;

  public static final int checkBoxNo = 2131362066;

  public static final int checkBoxSolo = 2131362067;

  public static final int checkBoxYes = 2131362068;

  public static final int checkbox = 2131362069;

  public static final int checkboxDontAskAgain = 2131362070;

  /**
   * checked holds 2131362071. unchecked, far later at 2131363155, shares the same tail but sorts
   * under 'u', so the pair is 1084 apart rather than adjacent.
   */
  public static final int checked = 2131362071;

  public static final int childFragment = 2131362072;

  /**
   * chip, chip1, chip2, chip3 and chip_group hold 2131362073 to 2131362077. Digits sort before
   * '_', so the numbered chips come between the bare name and the underscore one.
   */
  public static final int chip = 2131362073;

  public static final int chip1 = 2131362074;

  public static final int chip2 = 2131362075;

  public static final int chip3 = 2131362076;

  public static final int chip_group = 2131362077;

  /**
   * chk_filter follows chip_group because its third letter 'k' sorts after 'i'. That is why the
   * chip block ends at 2131362077.
   */
  public static final int chk_filter = 2131362078;

  public static final int choice_container = 2131362079;

  public static final int chronometer = 2131362080;

  public static final int circleGraphView = 2131362081;

  public static final int circle_center = 2131362082;

  public static final int clData = 2131362083;

  public static final int clear_search = 2131362084;

  public static final int clear_text = 2131362085;

  public static final int clickableAreaTopUp = 2131362086;

  public static final int clip_horizontal = 2131362087;

  public static final int clip_vertical = 2131362088;

  public static final int clockwise = 2131362089;

  /**
   * closeBtn, close_about, close_button and close_dialog are four constants, 2131362090 to
   * 2131362093. The camel-case name sorts first by the same rule that '_' sorts after capitals.
   */
  public static final int closeBtn = 2131362090;

  public static final int close_about = 2131362091;

  public static final int close_button = 2131362092;

  public static final int close_dialog = 2131362093;

  public static final int closest = 2131362094;

  public static final int collapseActionView = 2131362095;

  /**
   * column and column_reverse take 2131362096 and 2131362097. The row names later follow the same
   * pattern: row (2131362791), row_index_key and row_reverse.
   */
  public static final int column = 2131362096;

  public static final int column_reverse = 2131362097;

  public static final int compose_action_button = 2131362098;

  public static final int composer_container = 2131362099;

  public static final int composer_edit_text_layout = 2131362100;

  public static final int composer_holder = 2131362101;

  public static final int composer_holder_divider = 2131362102;

  public static final int composer_input_icons_recycler_view = 2131362103;

  public static final int composer_input_view = 2131362104;

  public static final int composer_lower_border = 2131362105;

  public static final int composer_upper_border = 2131362106;

  public static final int composer_view_pager = 2131362107;

  public static final int composing_fab = 2131362108;

  public static final int composing_toolbar = 2131362109;

  public static final int config_loading_progress = 2131362110;

  public static final int confirm_button = 2131362111;

  public static final int constraint = 2131362112;

  public static final int constraint_layout = 2131362113;

  public static final int container = 2131362114;

  public static final int containerLayout = 2131362115;

  public static final int content = 2131362116;

  public static final int contentFrame = 2131362117;

  public static final int contentPanel = 2131362118;

  public static final int contiguous = 2131362119;

  public static final int continuousVelocity = 2131362120;

  public static final int conversation_coordinator = 2131362121;

  public static final int conversation_coordinator_layout = 2131362122;

  public static final int conversation_ended_label = 2131362123;

  public static final int conversation_fragment_root = 2131362124;

  public static final int conversation_list = 2131362125;

  public static final int conversations_list_root = 2131362126;

  public static final int coordinator = 2131362127;

  public static final int cos = 2131362128;

  public static final int counterclockwise = 2131362129;

  /**
   * The ct names from ctAdults (2131362130) to ctToAccount (2131362148) take nineteen consecutive
   * values. They come after counterclockwise because 't' sorts after 'o' at the second letter.
   */
  public static final int ctAdults = 2131362130;

  public static final int ctAverageIncome = 2131362131;

  public static final int ctBudgetInterval = 2131362132;

  public static final int ctBudgetResetDay = 2131362133;

  public static final int ctCardHolder = 2131362134;

  public static final int ctChildren = 2131362135;

  public static final int ctEmail = 2131362136;

  public static final int ctEmployment = 2131362137;

  public static final int ctFromAccount = 2131362138;

  public static final int ctGroupIcon = 2131362139;

  public static final int ctGroupName = 2131362140;

  public static final int ctHousing = 2131362141;

  public static final int ctIncomeSource = 2131362142;

  public static final int ctPayday = 2131362143;

  public static final int ctPhoneNumber = 2131362144;

  public static final int ctPhonePrefix = 2131362145;

  public static final int ctPin = 2131362146;

  public static final int ctSubscription = 2131362147;

  public static final int ctToAccount = 2131362148;

  public static final int currentState = 2131362149;

  public static final int custom = 2131362150;

  public static final int customPanel = 2131362151;

  public static final int cut = 2131362152;

  public static final int dark = 2131362153;

  public static final int dash_view = 2131362154;

  public static final int date_picker_actions = 2131362155;

  public static final int datestamp = 2131362156;

  public static final int debugTextView = 2131362157;

  public static final int decelerate = 2131362158;

  public static final int decelerateAndComplete = 2131362159;

  public static final int decline = 2131362160;

  public static final int decor_content_parent = 2131362161;

  public static final int defaultContainer = 2131362162;

  public static final int defaultStateContainer = 2131362163;

  public static final int defaultView = 2131362164;

  public static final int default_activity_button = 2131362165;

  public static final int delimiterFillPrimary = 2131362166;

  public static final int delimiterFillSecondary = 2131362167;

  public static final int deltaRelative = 2131362168;

  public static final int dependency_ordering = 2131362169;

  public static final int description = 2131362170;

  public static final int design_bottom_sheet = 2131362171;

  public static final int design_menu_item_action_area = 2131362172;

  public static final int design_menu_item_action_area_stub = 2131362173;

  public static final int design_menu_item_text = 2131362174;

  public static final int design_navigation_view = 2131362175;

  public static final int dialog_button = 2131362176;

  public static final int digitCellsView = 2131362177;

  public static final int dimensions = 2131362178;

  public static final int direct = 2131362179;

  public static final int disableHome = 2131362180;

  public static final int disableIntraAutoTransition = 2131362181;

  public static final int disablePostScroll = 2131362182;

  public static final int disableScroll = 2131362183;

  public static final int disabled_view = 2131362184;

  public static final int disjoint = 2131362185;

  public static final int dismiss = 2131362186;

  public static final int divider = 2131362187;

  /**
   * dot1, dot2 and dot3 hold 2131362188 to 2131362190, so their suffix digits match their order,
   * since all three are single digits.
   */
  public static final int dot1 = 2131362188;

  public static final int dot2 = 2131362189;

  public static final int dot3 = 2131362190;

  /**
   * The eight drag names take 2131362191 to 2131362198 in letter order of their suffix. As a
   * result dragDown, dragEnd and dragLeft come before dragRight, dragStart and dragUp.
   */
  public static final int dragAnticlockwise = 2131362191;

  public static final int dragClockwise = 2131362192;

  public static final int dragDown = 2131362193;

  public static final int dragEnd = 2131362194;

  public static final int dragLeft = 2131362195;

  public static final int dragRight = 2131362196;

  public static final int dragStart = 2131362197;

  public static final int dragUp = 2131362198;

  public static final int dropdown_menu = 2131362199;

  public static final int dueDate = 2131362200;

  public static final int dummyOutput = 2131362201;

  public static final int duoAnim = 2131362202;

  public static final int easeIn = 2131362203;

  public static final int easeInOut = 2131362204;

  public static final int easeOut = 2131362205;

  public static final int east = 2131362206;

  public static final int editText = 2131362207;

  public static final int edit_query = 2131362208;

  public static final int elastic = 2131362209;

  public static final int email_explanation = 2131362210;

  public static final int emptyContainer = 2131362211;

  public static final int emptyView = 2131362212;

  public static final int empty_action_button = 2131362213;

  public static final int empty_text_subtitle = 2131362214;

  public static final int empty_text_title = 2131362215;

  public static final int empty_view_layout = 2131362216;

  /**
   * end, endToStart and end_padder hold 2131362217 to 2131362219. start, startHorizontal,
   * startToEnd and startVertical, further on, follow the same prefix-then-capital ordering rule.
   */
  public static final int end = 2131362217;

  public static final int endToStart = 2131362218;

  public static final int end_padder = 2131362219;

  public static final int enterAlways = 2131362220;

  public static final int enterAlwaysCollapsed = 2131362221;

  public static final int errorStateContainer = 2131362222;

  public static final int errorView = 2131362223;

  public static final int error_card_layout = 2131362224;

  public static final int error_layout_article = 2131362225;

  public static final int error_layout_conversation = 2131362226;

  public static final int error_layout_empty_screen = 2131362227;

  public static final int error_layout_home_screen = 2131362228;

  public static final int error_layout_inbox = 2131362229;

  public static final int error_layout_sheet = 2131362230;

  public static final int error_text = 2131362231;

  public static final int etAmount = 2131362232;

  public static final int etPhoneNumber = 2131362233;

  public static final int etValue = 2131362234;

  public static final int et_filter = 2131362235;

  public static final int event_name = 2131362236;

  public static final int exampleCell1 = 2131362237;

  public static final int exampleCell2 = 2131362238;

  public static final int exampleCell3 = 2131362239;

  public static final int exampleCell4 = 2131362240;

  public static final int exampleCell5 = 2131362241;

  public static final int exitUntilCollapsed = 2131362242;

  public static final int expand_activities_button = 2131362243;

  public static final int expand_arrow = 2131362244;

  public static final int expandedToolbar = 2131362245;

  public static final int expanded_fragment = 2131362246;

  public static final int expanded_menu = 2131362247;

  public static final int fade = 2131362248;

  public static final int fill = 2131362249;

  public static final int fillBarDebt = 2131362250;

  public static final int fillBarMember = 2131362251;

  public static final int fill_horizontal = 2131362252;

  public static final int fill_vertical = 2131362253;

  public static final int filled = 2131362254;

  public static final int fitToContents = 2131362255;

  public static final int fixed = 2131362256;

  public static final int flContainer = 2131362257;

  public static final int flLoadingStateContainer = 2131362258;

  public static final int flag_view = 2131362259;

  public static final int flex_end = 2131362260;

  public static final int flex_start = 2131362261;

  public static final int flip = 2131362262;

  public static final int floating = 2131362263;

  public static final int forever = 2131362264;

  public static final int fragment_container = 2131362265;

  public static final int fragment_container_view_tag = 2131362266;

  public static final int frost = 2131362267;

  public static final int full_image = 2131362268;

  public static final int fullscreen_video_layout = 2131362269;

  public static final int gallery_content_layout = 2131362270;

  public static final int gallery_empty_view = 2131362271;

  public static final int gallery_expand_button = 2131362272;

  public static final int gallery_recycler_view = 2131362273;

  public static final int gallery_root_view = 2131362274;

  public static final int ghost_view = 2131362275;

  public static final int ghost_view_holder = 2131362276;

  public static final int gifView = 2131362277;

  public static final int glide_custom_view_target_tag = 2131362278;

  public static final int goalAmount = 2131362279;

  public static final int gone = 2131362280;

  public static final int graph = 2131362281;

  public static final int graph_wrap = 2131362282;

  public static final int greeting_body = 2131362283;

  public static final int greeting_content = 2131362284;

  public static final int greeting_title = 2131362285;

  public static final int grid = 2131362286;

  public static final int groupData = 2131362287;

  public static final int groupPeriodOptions = 2131362288;

  public static final int group_divider = 2131362289;

  /**
   * Values are written out literally, so nothing keeps the run in step automatically. A new name
   * placed in character order between two neighbours finds no free value there, so it either takes
   * a value past 2131363231 or forces every later value to shift, which changes what readers
   * compiled after the shift see.
   */
  public static final int grouping = 2131362290;

  public static final int groups = 2131362291;

  /**
   * guideline and its nine longer variants fill 2131362292 to 2131362301. Among the
   * guidelineLayout names, Error sorts before Primary, and HorizontalBottom sorts before
   * HorizontalTop.
   */
  public static final int guideline = 2131362292;

  public static final int guidelineAverage = 2131362293;

  public static final int guidelineFill = 2131362294;

  public static final int guidelineFillPrimary = 2131362295;

  public static final int guidelineFillSecondary = 2131362296;

  public static final int guidelineLayoutErrorHorizontalBottom = 2131362297;

  public static final int guidelineLayoutErrorHorizontalTop = 2131362298;

  public static final int guidelineLayoutPrimaryHorizontalBottom = 2131362299;

  public static final int guidelineLayoutPrimaryHorizontalTop = 2131362300;

  public static final int guidelineVerticalCenter = 2131362301;

  public static final int hardware = 2131362302;

  public static final int headerContainer = 2131362303;

  public static final int header_bar = 2131362304;

  public static final int header_title = 2131362305;

  public static final int height = 2131362306;

  public static final int hideable = 2131362307;

  public static final int home = 2131362308;

  public static final int homeAsUp = 2131362309;

  public static final int homeLayoutError = 2131362310;

  public static final int homeProgressView = 2131362311;

  public static final int homeRecyclerView = 2131362312;

  public static final int home_coordinator_layout = 2131362313;

  public static final int honorRequest = 2131362314;

  public static final int horizontalFillBar = 2131362315;

  public static final int horizontal_only = 2131362316;

  public static final int hybrid = 2131362317;

  public static final int ibAction = 2131362318;

  public static final int ibNavigation = 2131362319;

  public static final int ibRemoveTxFromGroup = 2131362320;

  /**
   * Every value is distinct, so any set of these constants can serve as case labels in one switch
   * without a duplicate-label compile error. That distinctness lasts only as long as each new
   * field gets an unused value. icon itself holds 2131362321.
   */
  public static final int icon = 2131362321;

  public static final int icon_group = 2131362322;

  public static final int icon_only = 2131362323;

  public static final int ifRoom = 2131362324;

  public static final int ignore = 2131362325;

  public static final int ignoreRequest = 2131362326;

  public static final int image = 2131362327;

  public static final int imageContainer = 2131362328;

  public static final int imageView = 2131362329;

  public static final int image_file_extension = 2131362330;

  public static final int image_holder = 2131362331;

  public static final int image_placeholder = 2131362332;

  public static final int imgBankId = 2131362333;

  public static final int imgPfcLogo = 2131362334;

  public static final int immediateStop = 2131362335;

  public static final int inbox_fragment = 2131362336;

  public static final int inbox_layout = 2131362337;

  public static final int inbox_recycler_view = 2131362338;

  public static final int included = 2131362339;

  public static final int indicator = 2131362340;

  public static final int info = 2131362341;

  public static final int infoBanner = 2131362342;

  public static final int input = 2131362343;

  public static final int inputAccountName = 2131362344;

  public static final int inputAccountNumber = 2131362345;

  public static final int inputAmount = 2131362346;

  public static final int inputCreditCost = 2131362347;

  public static final int inputEmail = 2131362348;

  public static final int inputGoalAmount = 2131362349;

  public static final int inputGroupName = 2131362350;

  public static final int inputHousingCosts = 2131362351;

  public static final int inputIncome = 2131362352;

  public static final int inputLivingExpenses = 2131362353;

  public static final int inputName = 2131362354;

  public static final int inputPersonalNumber = 2131362355;

  public static final int inputPhoneNumber = 2131362356;

  public static final int inputVerificationCode = 2131362357;

  public static final int inputWhen = 2131362358;

  public static final int input_icon_image_view = 2131362359;

  public static final int input_layout_who_email = 2131362360;

  public static final int input_layout_who_name = 2131362361;

  public static final int input_text = 2131362362;

  /**
   * The 92 names sharing this prefix take 2131362363 to 2131362454 with no other name among them.
   * A check that a value lies between those two bounds therefore matches exactly this group for as
   * long as the ordering is kept.
   */
  public static final int intercom_article_close = 2131362363;

  public static final int intercom_article_close_background = 2131362364;

  public static final int intercom_article_error = 2131362365;

  public static final int intercom_article_retry = 2131362366;

  public static final int intercom_article_webview_root = 2131362367;

  public static final int intercom_author_avatar = 2131362368;

  public static final int intercom_avatar_spacer = 2131362369;

  public static final int intercom_bio_icon = 2131362370;

  public static final int intercom_bottom_spacer = 2131362371;

  public static final int intercom_bubble = 2131362372;

  public static final int intercom_carousel_action_layout = 2131362373;

  public static final int intercom_carousel_close_container = 2131362374;

  public static final int intercom_carousel_content_container = 2131362375;

  public static final int intercom_carousel_fragment_root = 2131362376;

  public static final int intercom_carousel_gradient = 2131362377;

  public static final int intercom_carousel_root = 2131362378;

  public static final int intercom_carousel_scroll_view = 2131362379;

  public static final int intercom_close = 2131362380;

  public static final int intercom_close_background = 2131362381;

  public static final int intercom_collapsing_bio = 2131362382;

  public static final int intercom_collapsing_bio_layout = 2131362383;

  public static final int intercom_collapsing_location = 2131362384;

  public static final int intercom_collapsing_location_layout = 2131362385;

  public static final int intercom_collapsing_office_hours = 2131362386;

  public static final int intercom_collapsing_role = 2131362387;

  public static final int intercom_collapsing_role_layout = 2131362388;

  public static final int intercom_collapsing_subtitle = 2131362389;

  public static final int intercom_collapsing_team_avatar1 = 2131362390;

  public static final int intercom_collapsing_team_avatar2 = 2131362391;

  public static final int intercom_collapsing_team_avatar3 = 2131362392;

  public static final int intercom_collapsing_team_bio = 2131362393;

  public static final int intercom_collapsing_team_name_1 = 2131362394;

  public static final int intercom_collapsing_team_name_2 = 2131362395;

  public static final int intercom_collapsing_team_name_3 = 2131362396;

  public static final int intercom_collapsing_teammate_active_state = 2131362397;

  public static final int intercom_collapsing_teammate_avatar1 = 2131362398;

  public static final int intercom_collapsing_teammate_avatar2 = 2131362399;

  public static final int intercom_collapsing_teammate_avatar3 = 2131362400;

  public static final int intercom_collapsing_title = 2131362401;

  public static final int intercom_collapsing_title_name_only = 2131362402;

  public static final int intercom_container_card_title = 2131362403;

  public static final int intercom_container_fade_view = 2131362404;

  public static final int intercom_conversation_card_title = 2131362405;

  public static final int intercom_group_avatar_holder = 2131362406;

  public static final int intercom_group_conversations_banner = 2131362407;

  public static final int intercom_group_conversations_banner_title = 2131362408;

  public static final int intercom_help_center_webview = 2131362409;

  public static final int intercom_home_close_container = 2131362410;

  public static final int intercom_home_link_container = 2131362411;

  public static final int intercom_home_link_shadow = 2131362412;

  public static final int intercom_inbox_content = 2131362413;

  public static final int intercom_inbox_row_layout = 2131362414;

  public static final int intercom_left_item_layout = 2131362415;

  public static final int intercom_link = 2131362416;

  public static final int intercom_location_icon = 2131362417;

  public static final int intercom_message_summary = 2131362418;

  public static final int intercom_messenger_card_webview = 2131362419;

  public static final int intercom_overlay_root = 2131362420;

  public static final int intercom_page_navigation_layout = 2131362421;

  public static final int intercom_rating_options_layout = 2131362422;

  public static final int intercom_rating_tell_us_more_button = 2131362423;

  public static final int intercom_reply_options = 2131362424;

  public static final int intercom_role_icon = 2131362425;

  public static final int intercom_sheet_webview = 2131362426;

  public static final int intercom_state_container = 2131362427;

  public static final int intercom_team_profile = 2131362428;

  public static final int intercom_team_profiles_layout = 2131362429;

  public static final int intercom_teammate_group_separator = 2131362430;

  public static final int intercom_teammate_profile_container_view = 2131362431;

  public static final int intercom_temporary_message = 2131362432;

  public static final int intercom_temporary_message_image = 2131362433;

  public static final int intercom_time_stamp = 2131362434;

  public static final int intercom_toolbar = 2131362435;

  public static final int intercom_toolbar_avatar = 2131362436;

  public static final int intercom_toolbar_avatar_active_state = 2131362437;

  public static final int intercom_toolbar_close = 2131362438;

  public static final int intercom_toolbar_divider = 2131362439;

  public static final int intercom_toolbar_greeting = 2131362440;

  public static final int intercom_toolbar_inbox = 2131362441;

  public static final int intercom_toolbar_intro = 2131362442;

  public static final int intercom_toolbar_logo = 2131362443;

  public static final int intercom_toolbar_subtitle = 2131362444;

  public static final int intercom_toolbar_title = 2131362445;

  public static final int intercom_toolbar_title_container = 2131362446;

  public static final int intercom_unread_dot = 2131362447;

  public static final int intercom_user_name = 2131362448;

  public static final int intercom_video_thumbnail = 2131362449;

  public static final int intercom_video_thumbnail_play_button = 2131362450;

  public static final int intercom_view_pager = 2131362451;

  public static final int intercom_webview_article = 2131362452;

  public static final int intercom_you_rated_image_view = 2131362453;

  public static final int intercom_you_rated_layout = 2131362454;

  public static final int invisible = 2131362455;

  public static final int inward = 2131362456;

  public static final int italic = 2131362457;

  public static final int item_touch_helper_previous_elevation = 2131362458;

  /**
   * The iv names from ivActionIcon (2131362459) through ivTrophies (2131362503) are 45 consecutive
   * values. iv_qr, at 2131362504, follows them because '_' sorts after capitals.
   */
  public static final int ivActionIcon = 2131362459;

  public static final int ivAverageLevelBackground = 2131362460;

  public static final int ivAverageLevelForeground = 2131362461;

  public static final int ivBackground = 2131362462;

  public static final int ivBlockedOverlay = 2131362463;

  public static final int ivBodyDescription = 2131362464;

  public static final int ivBudgetLeftoverNone = 2131362465;

  public static final int ivBudgetStatus = 2131362466;

  public static final int ivCancelIcon = 2131362467;

  /**
   * ivCard, ivCard1, ivCard2 and ivCardImage hold 2131362468 to 2131362471. Digits sort before
   * capitals, so the numbered cards come before ivCardImage.
   */
  public static final int ivCard = 2131362468;

  public static final int ivCard1 = 2131362469;

  public static final int ivCard2 = 2131362470;

  public static final int ivCardImage = 2131362471;

  public static final int ivCategoryIcon = 2131362472;

  public static final int ivCheckIcon = 2131362473;

  public static final int ivChooseCategory = 2131362474;

  public static final int ivClose = 2131362475;

  public static final int ivContributorThumb = 2131362476;

  public static final int ivCreditState = 2131362477;

  public static final int ivDashboard = 2131362478;

  public static final int ivDepositMark = 2131362479;

  public static final int ivDigit1Background = 2131362480;

  public static final int ivDigit2Background = 2131362481;

  public static final int ivDrawable = 2131362482;

  public static final int ivDrawableEnd = 2131362483;

  public static final int ivDrawableStart = 2131362484;

  public static final int ivErrorIcon = 2131362485;

  public static final int ivFAQ = 2131362486;

  public static final int ivFrozenOverlay = 2131362487;

  public static final int ivGiphyLogo = 2131362488;

  public static final int ivGroupIcon = 2131362489;

  public static final int ivIcon = 2131362490;

  public static final int ivInitials = 2131362491;

  public static final int ivMore = 2131362492;

  /**
   * ivNumStep1 to ivNumStep4 hold 2131362493 to 2131362496. tvNumStep1 to tvNumStep3 are an
   * unrelated run at 2131363111 to 2131363113, so step numbers cannot be carried from one set to
   * the other by arithmetic.
   */
  public static final int ivNumStep1 = 2131362493;

  public static final int ivNumStep2 = 2131362494;

  public static final int ivNumStep3 = 2131362495;

  public static final int ivNumStep4 = 2131362496;

  public static final int ivPremium = 2131362497;

  public static final int ivSelection = 2131362498;

  public static final int ivStatus = 2131362499;

  public static final int ivSubscriptionOverduePayments = 2131362500;

  public static final int ivTitleAttentionDot = 2131362501;

  public static final int ivTransactions = 2131362502;

  public static final int ivTrophies = 2131362503;

  public static final int iv_qr = 2131362504;

  public static final int jumpToEnd = 2131362505;

  public static final int jumpToStart = 2131362506;

  /**
   * label0, labelAntiStress and labeled take 2131362507 to 2131362509. A digit sorts before a
   * capital, and a capital sorts before a lower-case letter.
   */
  public static final int label0 = 2131362507;

  public static final int labelAntiStress = 2131362508;

  public static final int labeled = 2131362509;

  public static final int launcher_badge_count = 2131362510;

  public static final int launcher_icon = 2131362511;

  public static final int launcher_root = 2131362512;

  /**
   * layouParticipants comes before layout, at 2131362513 against 2131362514, because at the sixth
   * character 'P' sorts before 't'. It is distinct from every layout name.
   */
  public static final int layouParticipants = 2131362513;

  public static final int layout = 2131362514;

  public static final int layoutAction = 2131362515;

  public static final int layoutBalance = 2131362516;

  public static final int layoutCardRoot = 2131362517;

  public static final int layoutEmpty = 2131362518;

  public static final int layoutError = 2131362519;

  public static final int layoutIncluded = 2131362520;

  public static final int layoutNonPremium = 2131362521;

  public static final int layoutPrimary = 2131362522;

  public static final int layoutProgress = 2131362523;

  public static final int layoutTextContainer = 2131362524;

  /**
   * layout_text comes after layoutTextContainer and before layoutroot. '_' sorts above capitals
   * but below lower-case letters, which gives 2131362524, 2131362525 and 2131362526.
   */
  public static final int layout_text = 2131362525;

  public static final int layoutroot = 2131362526;

  /**
   * left, leftToRight and left_to_right hold 2131362527 to 2131362529, and the right names repeat
   * the pattern from 2131362780. leftToRight and left_to_right are separate values even though
   * they differ only in how the words are joined.
   */
  public static final int left = 2131362527;

  public static final int leftToRight = 2131362528;

  public static final int left_to_right = 2131362529;

  public static final int legacy = 2131362530;

  public static final int light = 2131362531;

  public static final int lightbox_button_layout = 2131362532;

  public static final int lightbox_close_button = 2131362533;

  public static final int lightbox_image = 2131362534;

  public static final int lightbox_send_button = 2131362535;

  /**
   * line1 and line3 are adjacent values, 2131362536 and 2131362537, because no line2 field exists.
   * Values follow list position, not the digit in the name. linear comes next because 'a' sorts
   * after digits.
   */
  public static final int line1 = 2131362536;

  public static final int line3 = 2131362537;

  public static final int linear = 2131362538;

  public static final int linearLayout = 2131362539;

  public static final int link = 2131362540;

  public static final int linkAction = 2131362541;

  public static final int linkResend = 2131362542;

  public static final int link_composer_container = 2131362543;

  public static final int link_container = 2131362544;

  public static final int link_root = 2131362545;

  public static final int link_title_bar = 2131362546;

  public static final int link_view = 2131362547;

  public static final int linkedin_button = 2131362548;

  /**
   * The seventeen listItem names run from 2131362549 to 2131362565 in letter order of their
   * suffixes, so their relative order says nothing about how they might be arranged anywhere else.
   */
  public static final int listItemAccountTnC = 2131362549;

  public static final int listItemCard = 2131362550;

  public static final int listItemCategory = 2131362551;

  public static final int listItemCommunity = 2131362552;

  public static final int listItemCreditAgreement = 2131362553;

  public static final int listItemCustomerSupport = 2131362554;

  public static final int listItemDuoTransfer = 2131362555;

  public static final int listItemFaq = 2131362556;

  public static final int listItemGroup = 2131362557;

  public static final int listItemInviteFriends = 2131362558;

  public static final int listItemNetLog = 2131362559;

  public static final int listItemNotifications = 2131362560;

  public static final int listItemPricing = 2131362561;

  public static final int listItemPrivacyPolicy = 2131362562;

  public static final int listItemProfile = 2131362563;

  public static final int listItemSecci = 2131362564;

  public static final int listItemWithdraw = 2131362565;

  public static final int listMode = 2131362566;

  public static final int list_item = 2131362567;

  /**
   * The ll names, from llAmountPerMonth (2131362568) to llSuggestions (2131362590), are 23
   * consecutive values. llBalance1 and llBalance2 are adjacent inside that run.
   */
  public static final int llAmountPerMonth = 2131362568;

  public static final int llAntiStress = 2131362569;

  public static final int llBalance1 = 2131362570;

  public static final int llBalance2 = 2131362571;

  public static final int llBottomContainer = 2131362572;

  public static final int llBottomNavigation = 2131362573;

  public static final int llBottomPanel = 2131362574;

  public static final int llButtons = 2131362575;

  public static final int llContainer = 2131362576;

  public static final int llContributorsContainer = 2131362577;

  public static final int llCountdown = 2131362578;

  public static final int llDetails = 2131362579;

  public static final int llEmptyContainer = 2131362580;

  public static final int llErrorStateContainer = 2131362581;

  public static final int llFlexFee = 2131362582;

  public static final int llGlobalLoaderMainContainer = 2131362583;

  public static final int llHeader = 2131362584;

  public static final int llPages = 2131362585;

  public static final int llPartPay = 2131362586;

  public static final int llRoot = 2131362587;

  public static final int llSavings = 2131362588;

  public static final int llSubscriptionItem = 2131362589;

  public static final int llSuggestions = 2131362590;

  /**
   * loadingStateContainer, loadingView, loading_layout and loading_view hold 2131362591 to
   * 2131362594. loadingView and loading_view are two different ints, two apart.
   */
  public static final int loadingStateContainer = 2131362591;

  public static final int loadingView = 2131362592;

  public static final int loading_layout = 2131362593;

  public static final int loading_view = 2131362594;

  public static final int lottie_anim_activated = 2131362595;

  public static final int lottie_layer_name = 2131362596;

  public static final int mainContainer = 2131362597;

  public static final int mainView = 2131362598;

  public static final int mask = 2131362599;

  public static final int masked = 2131362600;

  public static final int match_constraint = 2131362601;

  public static final int match_parent = 2131362602;

  public static final int material_clock_display = 2131362603;

  public static final int material_clock_face = 2131362604;

  public static final int material_clock_hand = 2131362605;

  public static final int material_clock_period_am_button = 2131362606;

  public static final int material_clock_period_pm_button = 2131362607;

  public static final int material_clock_period_toggle = 2131362608;

  public static final int material_hour_text_input = 2131362609;

  public static final int material_hour_tv = 2131362610;

  public static final int material_label = 2131362611;

  public static final int material_minute_text_input = 2131362612;

  public static final int material_minute_tv = 2131362613;

  public static final int material_textinput_timepicker = 2131362614;

  public static final int material_timepicker_cancel_button = 2131362615;

  public static final int material_timepicker_container = 2131362616;

  public static final int material_timepicker_edit_text = 2131362617;

  public static final int material_timepicker_mode_button = 2131362618;

  public static final int material_timepicker_ok_button = 2131362619;

  public static final int material_timepicker_view = 2131362620;

  public static final int material_value_index = 2131362621;

  public static final int max_label = 2131362622;

  public static final int media_actions = 2131362623;

  public static final int message = 2131362624;

  public static final int message_center_badge_counter = 2131362625;

  public static final int message_center_badge_icon = 2131362626;

  public static final int message_center_recycler_view = 2131362627;

  public static final int message_root = 2131362628;

  public static final int messenger_card_layout = 2131362629;

  public static final int messenger_container = 2131362630;

  public static final int metadata = 2131362631;

  public static final int middle = 2131362632;

  public static final int min_label = 2131362633;

  public static final int mini = 2131362634;

  public static final int month_grid = 2131362635;

  public static final int month_navigation_bar = 2131362636;

  public static final int month_navigation_fragment_toggle = 2131362637;

  public static final int month_navigation_next = 2131362638;

  public static final int month_navigation_previous = 2131362639;

  public static final int month_title = 2131362640;

  public static final int motion_base = 2131362641;

  /**
   * The 23 names sharing this prefix run contiguously from 2131362642 to 2131362664.
   */
  public static final int mtrl_anchor_parent = 2131362642;

  public static final int mtrl_calendar_day_selector_frame = 2131362643;

  public static final int mtrl_calendar_days_of_week = 2131362644;

  public static final int mtrl_calendar_frame = 2131362645;

  public static final int mtrl_calendar_main_pane = 2131362646;

  public static final int mtrl_calendar_months = 2131362647;

  public static final int mtrl_calendar_selection_frame = 2131362648;

  public static final int mtrl_calendar_text_input_frame = 2131362649;

  public static final int mtrl_calendar_year_selector_frame = 2131362650;

  public static final int mtrl_card_checked_layer_id = 2131362651;

  public static final int mtrl_child_content_container = 2131362652;

  public static final int mtrl_internal_children_alpha_tag = 2131362653;

  public static final int mtrl_motion_snapshot_view = 2131362654;

  public static final int mtrl_picker_fullscreen = 2131362655;

  public static final int mtrl_picker_header = 2131362656;

  public static final int mtrl_picker_header_selection_text = 2131362657;

  public static final int mtrl_picker_header_title_and_selection = 2131362658;

  public static final int mtrl_picker_header_toggle = 2131362659;

  public static final int mtrl_picker_text_input_date = 2131362660;

  public static final int mtrl_picker_text_input_range_end = 2131362661;

  public static final int mtrl_picker_text_input_range_start = 2131362662;

  public static final int mtrl_picker_title_text = 2131362663;

  public static final int mtrl_view_tag_bottom_padding = 2131362664;

  public static final int multi_attribute_label = 2131362665;

  public static final int multiply = 2131362666;

  public static final int navigation_bar_item_icon_view = 2131362667;

  public static final int navigation_bar_item_labels_group = 2131362668;

  public static final int navigation_bar_item_large_label_view = 2131362669;

  public static final int navigation_bar_item_small_label_view = 2131362670;

  public static final int navigation_header_container = 2131362671;

  public static final int never = 2131362672;

  public static final int neverCompleteToEnd = 2131362673;

  public static final int neverCompleteToStart = 2131362674;

  public static final int new_conversation_button = 2131362675;

  public static final int new_conversation_card_layout = 2131362676;

  public static final int new_conversation_container = 2131362677;

  public static final int no = 2131362678;

  public static final int noScroll = 2131362679;

  public static final int noState = 2131362680;

  public static final int none = 2131362681;

  public static final int normal = 2131362682;

  public static final int north = 2131362683;

  public static final int note_composer_container = 2131362684;

  public static final int note_layout = 2131362685;

  public static final int note_touch_target = 2131362686;

  public static final int note_view = 2131362687;

  public static final int notification_background = 2131362688;

  public static final int notification_main_column = 2131362689;

  public static final int notification_main_column_container = 2131362690;

  public static final int notification_pill = 2131362691;

  public static final int notification_root = 2131362692;

  public static final int nowrap = 2131362693;

  /**
   * off (2131362694) is a prefix of office_hours (2131362695), so it sorts first. on comes after
   * both at 2131362696, because 'n' sorts after 'f'.
   */
  public static final int off = 2131362694;

  public static final int office_hours = 2131362695;

  public static final int on = 2131362696;

  /**
   * option10sek, option20sek and option5sek hold 2131362697, 2131362698 and 2131362699, in that
   * order, because '1' < '2' < '5' at the first differing character. The value order is not the
   * numeric order of the numbers in the names.
   */
  public static final int option10sek = 2131362697;

  public static final int option20sek = 2131362698;

  public static final int option5sek = 2131362699;

  /**
   * optionPeriod1 to optionPeriod3 follow at 2131362700 to 2131362702, since 'P' sorts after every
   * digit.
   */
  public static final int optionPeriod1 = 2131362700;

  public static final int optionPeriod2 = 2131362701;

  public static final int optionPeriod3 = 2131362702;

  public static final int other_edit_text = 2131362703;

  public static final int other_text_input_layout = 2131362704;

  public static final int outline = 2131362705;

  public static final int outward = 2131362706;

  public static final int overlay = 2131362707;

  public static final int overshoot = 2131362708;

  public static final int packed = 2131362709;

  public static final int parallax = 2131362710;

  public static final int parent = 2131362711;

  public static final int parentPanel = 2131362712;

  public static final int parentRelative = 2131362713;

  public static final int parent_matrix = 2131362714;

  public static final int parentsRecyclerView = 2131362715;

  public static final int participantRecyclerView = 2131362716;

  public static final int password_toggle = 2131362717;

  public static final int path = 2131362718;

  public static final int pathRelative = 2131362719;

  public static final int pdfView = 2131362720;

  public static final int peekHeight = 2131362721;

  public static final int percent = 2131362722;

  public static final int pfcCard = 2131362723;

  public static final int pin = 2131362724;

  public static final int position = 2131362725;

  public static final int postLayout = 2131362726;

  public static final int post_container = 2131362727;

  public static final int post_touch_target = 2131362728;

  public static final int post_view = 2131362729;

  public static final int preview = 2131362730;

  public static final int preview_avatar = 2131362731;

  public static final int preview_container = 2131362732;

  public static final int preview_image = 2131362733;

  public static final int preview_image_placeholder = 2131362734;

  public static final int preview_name = 2131362735;

  public static final int preview_progress = 2131362736;

  public static final int preview_summary = 2131362737;

  public static final int privacy_link = 2131362738;

  public static final int profile = 2131362739;

  public static final int profile_toolbar = 2131362740;

  public static final int profile_toolbar_coordinator = 2131362741;

  /**
   * progressBar (2131362742) and progress_bar (2131362747) are five apart, with progressToolbar,
   * progressView, progressView1 and progressView2 between them. The names differ only in case and
   * underscore, but the ints differ.
   */
  public static final int progressBar = 2131362742;

  public static final int progressToolbar = 2131362743;

  public static final int progressView = 2131362744;

  public static final int progressView1 = 2131362745;

  public static final int progressView2 = 2131362746;

  public static final int progress_bar = 2131362747;

  public static final int progress_circular = 2131362748;

  public static final int progress_horizontal = 2131362749;

  public static final int prompt_text = 2131362750;

  public static final int question_base = 2131362751;

  public static final int question_instructions = 2131362752;

  public static final int question_required = 2131362753;

  public static final int question_title = 2131362754;

  public static final int questions = 2131362755;

  public static final int quick_reply_layout = 2131362756;

  public static final int radial = 2131362757;

  public static final int radio = 2131362758;

  public static final int radioBtnPeriod = 2131362759;

  public static final int range_container = 2131362760;

  public static final int rate = 2131362761;

  public static final int rate_your_conversation_text_view = 2131362762;

  public static final int ratio = 2131362763;

  public static final int reaction_input_view = 2131362764;

  public static final int reaction_text = 2131362765;

  public static final int recent_conversation_card_layout = 2131362766;

  public static final int recent_conversation_header = 2131362767;

  public static final int rectangles = 2131362768;

  /**
   * recycler, recyclerView and recyclerViewContainer hold 2131362769 to 2131362771, each name a
   * prefix of the next.
   */
  public static final int recycler = 2131362769;

  public static final int recyclerView = 2131362770;

  public static final int recyclerViewContainer = 2131362771;

  public static final int red = 2131362772;

  public static final int reload_button = 2131362773;

  public static final int remind = 2131362774;

  public static final int reply_options = 2131362775;

  public static final int restart = 2131362776;

  public static final int reverse = 2131362777;

  public static final int reverseSawtooth = 2131362778;

  public static final int rgAutomatedSavingsGroup = 2131362779;

  /**
   * right, rightToLeft, right_icon, right_side and right_to_left hold 2131362780 to 2131362784.
   * The underscore names are ordered by their next letter, i, then s, then t.
   */
  public static final int right = 2131362780;

  public static final int rightToLeft = 2131362781;

  public static final int right_icon = 2131362782;

  public static final int right_side = 2131362783;

  public static final int right_to_left = 2131362784;

  public static final int rlRoot = 2131362785;

  public static final int rlSwishAppNotFound = 2131362786;

  /**
   * root, rootView and root_view hold 2131362787 to 2131362789. They are three distinct constants
   * despite their near-identical names.
   */
  public static final int root = 2131362787;

  public static final int rootView = 2131362788;

  public static final int root_view = 2131362789;

  public static final int rounded = 2131362790;

  public static final int row = 2131362791;

  public static final int row_index_key = 2131362792;

  public static final int row_reverse = 2131362793;

  public static final int rvDefaultContainer = 2131362794;

  public static final int rvGroups = 2131362795;

  public static final int rvInvoices = 2131362796;

  public static final int satellite = 2131362797;

  public static final int save_non_transition_alpha = 2131362798;

  public static final int save_overlay_view = 2131362799;

  public static final int sawtooth = 2131362800;

  public static final int scale = 2131362801;

  public static final int screen = 2131362802;

  public static final int scroll = 2131362803;

  public static final int scrollIndicatorDown = 2131362804;

  public static final int scrollIndicatorUp = 2131362805;

  /**
   * scrollView, scroll_view, scrollable and scrolltext hold 2131362806 to 2131362809. Within one
   * prefix this shows the full order: capital, then '_', then lower-case.
   */
  public static final int scrollView = 2131362806;

  public static final int scroll_view = 2131362807;

  public static final int scrollable = 2131362808;

  public static final int scrolltext = 2131362809;

  public static final int search_badge = 2131362810;

  public static final int search_bar = 2131362811;

  public static final int search_button = 2131362812;

  public static final int search_close_btn = 2131362813;

  public static final int search_edit_frame = 2131362814;

  public static final int search_go_btn = 2131362815;

  public static final int search_mag_icon = 2131362816;

  public static final int search_plate = 2131362817;

  public static final int search_src_text = 2131362818;

  public static final int search_voice_btn = 2131362819;

  public static final int securityOkButton = 2131362820;

  public static final int see_previous = 2131362821;

  public static final int select_dialog_listview = 2131362822;

  public static final int selected = 2131362823;

  public static final int selection_type = 2131362824;

  public static final int send = 2131362825;

  public static final int send_button = 2131362826;

  public static final int send_button_fading_background = 2131362827;

  public static final int sender_name = 2131362828;

  public static final int sharedValueSet = 2131362829;

  public static final int sharedValueUnset = 2131362830;

  public static final int sheet_root = 2131362831;

  public static final int sheet_view = 2131362832;

  public static final int shortcut = 2131362833;

  public static final int showCustom = 2131362834;

  public static final int showHome = 2131362835;

  public static final int showTitle = 2131362836;

  public static final int sin = 2131362837;

  public static final int skipCollapsed = 2131362838;

  public static final int skipped = 2131362839;

  public static final int slide = 2131362840;

  public static final int small = 2131362841;

  public static final int smallSafeIconContainer = 2131362842;

  public static final int snackbar_action = 2131362843;

  public static final int snackbar_text = 2131362844;

  public static final int snap = 2131362845;

  public static final int snapMargins = 2131362846;

  public static final int social_button_layout = 2131362847;

  public static final int software = 2131362848;

  public static final int south = 2131362849;

  public static final int spProgress = 2131362850;

  public static final int space_around = 2131362851;

  public static final int space_between = 2131362852;

  public static final int space_evenly = 2131362853;

  public static final int spacer = 2131362854;

  public static final int special_effects_controller_view_tag = 2131362855;

  public static final int spline = 2131362856;

  public static final int split_action_bar = 2131362857;

  public static final int spread = 2131362858;

  public static final int spread_inside = 2131362859;

  public static final int spring = 2131362860;

  public static final int square = 2131362861;

  public static final int src_atop = 2131362862;

  public static final int src_in = 2131362863;

  public static final int src_over = 2131362864;

  public static final int standard = 2131362865;

  /**
   * start, startHorizontal, startToEnd and startVertical hold 2131362866 to 2131362869. startToEnd
   * here and endToStart (2131362218) are unrelated values, 648 apart.
   */
  public static final int start = 2131362866;

  public static final int startHorizontal = 2131362867;

  public static final int startToEnd = 2131362868;

  public static final int startVertical = 2131362869;

  public static final int staticLayout = 2131362870;

  public static final int staticPostLayout = 2131362871;

  public static final int static_black = 2131362872;

  public static final int static_white = 2131362873;

  public static final int status = 2131362874;

  public static final int status_bar_latest_event_content = 2131362875;

  public static final int status_body = 2131362876;

  public static final int stop = 2131362877;

  public static final int stretch = 2131362878;

  public static final int submenuarrow = 2131362879;

  public static final int submit_area = 2131362880;

  public static final int subscriptionItemAntiStress = 2131362881;

  public static final int subtitle = 2131362882;

  public static final int supportScrollUp = 2131362883;

  public static final int survey_invalid_toast_root = 2131362884;

  public static final int survey_invalid_toast_text = 2131362885;

  public static final int survey_scrollview = 2131362886;

  public static final int survey_sent_action_icon = 2131362887;

  public static final int survey_sent_action_text = 2131362888;

  public static final int survey_sent_toast_root = 2131362889;

  /**
   * The six switch names take 2131362890 to 2131362895 in letter order of their suffixes.
   */
  public static final int switchAntiStress = 2131362890;

  public static final int switchAutomagicSave = 2131362891;

  public static final int switchBlockAtm = 2131362892;

  public static final int switchBlockOnline = 2131362893;

  public static final int switchFreezeCard = 2131362894;

  public static final int switchReceiveNewsletter = 2131362895;

  public static final int tabLayout = 2131362896;

  public static final int tabMode = 2131362897;

  /**
   * The thirteen tag_ names run from 2131362898 to 2131362910 and are contiguous, because no other
   * name sorts between tag_accessibility_actions and tag_window_insets_animation_callback.
   */
  public static final int tag_accessibility_actions = 2131362898;

  public static final int tag_accessibility_clickable_spans = 2131362899;

  public static final int tag_accessibility_heading = 2131362900;

  public static final int tag_accessibility_pane_title = 2131362901;

  public static final int tag_on_apply_window_listener = 2131362902;

  public static final int tag_on_receive_content_listener = 2131362903;

  public static final int tag_on_receive_content_mime_types = 2131362904;

  public static final int tag_screen_reader_focusable = 2131362905;

  public static final int tag_state_description = 2131362906;

  public static final int tag_transition_group = 2131362907;

  public static final int tag_unhandled_key_event_manager = 2131362908;

  public static final int tag_unhandled_key_listeners = 2131362909;

  public static final int tag_window_insets_animation_callback = 2131362910;

  public static final int team_wallpaper_image = 2131362911;

  public static final int teammate_wallpaper_image = 2131362912;

  public static final int termsConditionsTextView = 2131362913;

  public static final int terms_and_conditions_body = 2131362914;

  public static final int terms_and_conditions_link = 2131362915;

  public static final int terrain = 2131362916;

  public static final int test_checkbox_android_button_tint = 2131362917;

  public static final int test_checkbox_app_button_tint = 2131362918;

  public static final int test_radiobutton_android_button_tint = 2131362919;

  public static final int test_radiobutton_app_button_tint = 2131362920;

  /**
   * text, text2 and textContainer hold 2131362921 to 2131362923. The digit suffix sorts between
   * the bare name and the capital one.
   */
  public static final int text = 2131362921;

  public static final int text2 = 2131362922;

  public static final int textContainer = 2131362923;

  public static final int textEnd = 2131362924;

  public static final int textSpacerNoButtons = 2131362925;

  public static final int textSpacerNoTitle = 2131362926;

  public static final int textStart = 2131362927;

  public static final int textTop = 2131362928;

  /**
   * textView, textView4 and textViewSecondary hold 2131362929 to 2131362931. The lone digit suffix
   * 4 does not indicate three earlier textView fields.
   */
  public static final int textView = 2131362929;

  public static final int textView4 = 2131362930;

  public static final int textViewSecondary = 2131362931;

  public static final int text_input_end_icon = 2131362932;

  public static final int text_input_error_icon = 2131362933;

  public static final int text_input_start_icon = 2131362934;

  public static final int text_message = 2131362935;

  public static final int text_title = 2131362936;

  /**
   * The textinput_ names start at 2131362937, right after text_title (2131362936), because
   * lower-case 'i' sorts above '_'. The six of them run to 2131362942.
   */
  public static final int textinput_counter = 2131362937;

  public static final int textinput_error = 2131362938;

  public static final int textinput_helper_text = 2131362939;

  public static final int textinput_placeholder = 2131362940;

  public static final int textinput_prefix_text = 2131362941;

  public static final int textinput_suffix_text = 2131362942;

  public static final int thumbnail = 2131362943;

  public static final int thumbnail_progress = 2131362944;

  public static final int thumbnail_progress_determinate = 2131362945;

  public static final int time = 2131362946;

  public static final int title = 2131362947;

  public static final int titleDividerNoCustom = 2131362948;

  public static final int title_bar_text = 2131362949;

  public static final int title_template = 2131362950;

  public static final int toast_avatar = 2131362951;

  public static final int toast_message = 2131362952;

  public static final int toast_timestamp = 2131362953;

  public static final int toast_title = 2131362954;

  public static final int toggle = 2131362955;

  public static final int toolbar = 2131362956;

  public static final int toolbar_content_container = 2131362957;

  public static final int toolbar_progress_bar = 2131362958;

  public static final int toolbar_shadow = 2131362959;

  public static final int toolbar_title = 2131362960;

  /**
   * top (2131362961), topPanel, top_border, top_padding and top_to_bottom follow one another.
   * TOP_END and TOP_START are separate values 1156 and 1157 below top.
   */
  public static final int top = 2131362961;

  public static final int topPanel = 2131362962;

  public static final int top_border = 2131362963;

  public static final int top_padding = 2131362964;

  public static final int top_to_bottom = 2131362965;

  public static final int totalBalanceView = 2131362966;

  public static final int totalBalanceViewStub = 2131362967;

  public static final int touch_outside = 2131362968;

  public static final int transitionToEnd = 2131362969;

  public static final int transitionToStart = 2131362970;

  public static final int transition_current_scene = 2131362971;

  public static final int transition_layout_save = 2131362972;

  public static final int transition_position = 2131362973;

  public static final int transition_scene_layoutid_cache = 2131362974;

  public static final int transition_transform = 2131362975;

  public static final int triangle = 2131362976;

  /**
   * tvAPR comes before tvAccountBalance1 because capital 'P' sorts before lower-case 'c'. It opens
   * the tv block at 2131362977, position 1185.
   */
  public static final int tvAPR = 2131362977;

  public static final int tvAccountBalance1 = 2131362978;

  public static final int tvAccountBalance2 = 2131362979;

  public static final int tvAccountName1 = 2131362980;

  public static final int tvAccountName2 = 2131362981;

  public static final int tvAccountNumberLabel = 2131362982;

  public static final int tvAccountState = 2131362983;

  public static final int tvAchievedDate = 2131362984;

  public static final int tvAction = 2131362985;

  public static final int tvAdditionalMessage = 2131362986;

  public static final int tvAddress = 2131362987;

  public static final int tvAdmin = 2131362988;

  public static final int tvAdultsLabel = 2131362989;

  public static final int tvAgreementCaption = 2131362990;

  public static final int tvAmount = 2131362991;

  public static final int tvAmountBilling = 2131362992;

  public static final int tvAmountBottom = 2131362993;

  public static final int tvAmountCaption = 2131362994;

  public static final int tvAmountGranted = 2131362995;

  public static final int tvAmountLabel = 2131362996;

  public static final int tvAmountLeft = 2131362997;

  public static final int tvAmountOriginal = 2131362998;

  public static final int tvAmountOwned = 2131362999;

  /**
   * tvAmountPerMonth holds 2131363000, position 1208. tvAmountPerMonthAdditional extends it and
   * takes the next value, 2131363001.
   */
  public static final int tvAmountPerMonth = 2131363000;

  public static final int tvAmountPerMonthAdditional = 2131363001;

  public static final int tvAmountTop = 2131363002;

  public static final int tvAmountTotal = 2131363003;

  public static final int tvAttentionLabel = 2131363004;

  public static final int tvAutomatedLabel = 2131363005;

  public static final int tvAverageAmount = 2131363006;

  public static final int tvAverageIncomeLabel = 2131363007;

  public static final int tvBalance = 2131363008;

  public static final int tvBalanceLabel = 2131363009;

  public static final int tvBalanceTitle = 2131363010;

  public static final int tvBalanceValue = 2131363011;

  public static final int tvBannerText = 2131363012;

  public static final int tvBilledFrom = 2131363013;

  public static final int tvBody = 2131363014;

  public static final int tvBodyHeader = 2131363015;

  public static final int tvBodyStep1 = 2131363016;

  public static final int tvBodyStep2 = 2131363017;

  public static final int tvBodyStep3 = 2131363018;

  public static final int tvBodyStep4 = 2131363019;

  public static final int tvBottomCaption = 2131363020;

  public static final int tvBottomCaptionMore = 2131363021;

  public static final int tvBrandName = 2131363022;

  public static final int tvBudgetHeaderLabel = 2131363023;

  public static final int tvBudgetIntervalLabel = 2131363024;

  public static final int tvBudgetRemaining = 2131363025;

  public static final int tvBudgetRemainingLabel = 2131363026;

  public static final int tvBudgetResetDayLabel = 2131363027;

  public static final int tvBudgetSpent = 2131363028;

  public static final int tvBudgetSpentLabel = 2131363029;

  public static final int tvBudgetTotalAmount = 2131363030;

  public static final int tvCaption = 2131363031;

  public static final int tvCardHolder = 2131363032;

  public static final int tvCategoryAmount = 2131363033;

  public static final int tvChildContractConsent = 2131363034;

  public static final int tvChildrenLabel = 2131363035;

  public static final int tvCountdownValue = 2131363036;

  public static final int tvCreditCostLabel = 2131363037;

  public static final int tvCreditPeriod = 2131363038;

  public static final int tvCurrency = 2131363039;

  public static final int tvDebtAmount = 2131363040;

  public static final int tvDebtLabel = 2131363041;

  public static final int tvDescription = 2131363042;

  public static final int tvDescription1 = 2131363043;

  public static final int tvDescriptionCredit = 2131363044;

  public static final int tvDescriptionExpenses = 2131363045;

  public static final int tvDescriptionHousehold = 2131363046;

  public static final int tvDescriptionIncome = 2131363047;

  public static final int tvDescriptionPart1 = 2131363048;

  public static final int tvDescriptionPart2 = 2131363049;

  public static final int tvDetailHeader = 2131363050;

  public static final int tvDetails = 2131363051;

  public static final int tvDigit1 = 2131363052;

  public static final int tvDigit2 = 2131363053;

  public static final int tvDiscount = 2131363054;

  public static final int tvEmailLabel = 2131363055;

  public static final int tvEmploymentLabel = 2131363056;

  public static final int tvEmptyDescription = 2131363057;

  public static final int tvEmptyHeader = 2131363058;

  public static final int tvEmptyShareLink = 2131363059;

  public static final int tvEmptyTitle = 2131363060;

  public static final int tvError = 2131363061;

  public static final int tvErrorDescription = 2131363062;

  public static final int tvErrorHeader = 2131363063;

  public static final int tvErrorMessage = 2131363064;

  public static final int tvErrorTitle = 2131363065;

  public static final int tvExampleHeader = 2131363066;

  public static final int tvFeeAmount = 2131363067;

  public static final int tvFeeDescription = 2131363068;

  public static final int tvFeeTitle = 2131363069;

  public static final int tvFromLabel = 2131363070;

  public static final int tvGoal = 2131363071;

  public static final int tvGroupName = 2131363072;

  public static final int tvGroups = 2131363073;

  public static final int tvHeader = 2131363074;

  public static final int tvHeaderCredit = 2131363075;

  public static final int tvHeaderDescription = 2131363076;

  public static final int tvHeaderExpenses = 2131363077;

  public static final int tvHeaderHousehold = 2131363078;

  public static final int tvHeaderIncome = 2131363079;

  public static final int tvHeaderTitle = 2131363080;

  public static final int tvHeaderUpdates = 2131363081;

  public static final int tvHelpDescription = 2131363082;

  public static final int tvHelpQRCode = 2131363083;

  public static final int tvHelpTitle = 2131363084;

  public static final int tvHousingCostsLabel = 2131363085;

  public static final int tvHousingLabel = 2131363086;

  public static final int tvIncludedLabel = 2131363087;

  public static final int tvIncomeLabel = 2131363088;

  public static final int tvIncomeSourceLabel = 2131363089;

  public static final int tvIncorrectDetails = 2131363090;

  public static final int tvInfo = 2131363091;

  public static final int tvJuniorBigLetters = 2131363092;

  public static final int tvLabelSpendFrom = 2131363093;

  public static final int tvLeftoverAmount = 2131363094;

  public static final int tvLeftoverHeaderLevel = 2131363095;

  public static final int tvLeftoverMessage = 2131363096;

  public static final int tvLink = 2131363097;

  public static final int tvLivingExpensesLabel = 2131363098;

  public static final int tvMaxDebt = 2131363099;

  public static final int tvMerchant = 2131363100;

  public static final int tvMessage = 2131363101;

  public static final int tvMinDebt = 2131363102;

  public static final int tvMonth = 2131363103;

  public static final int tvMsg = 2131363104;

  public static final int tvName = 2131363105;

  public static final int tvNameLabel = 2131363106;

  public static final int tvNoLeftoverHeaderLevel = 2131363107;

  public static final int tvNoLeftoverMessage = 2131363108;

  public static final int tvNonPremiumDescription = 2131363109;

  public static final int tvNonPremiumTitle = 2131363110;

  public static final int tvNumStep1 = 2131363111;

  public static final int tvNumStep2 = 2131363112;

  public static final int tvNumStep3 = 2131363113;

  public static final int tvOrderCardDetails = 2131363114;

  public static final int tvOverduePayments = 2131363115;

  public static final int tvOwner = 2131363116;

  public static final int tvParentLabel = 2131363117;

  public static final int tvPartPay = 2131363118;

  public static final int tvPaydayLabel = 2131363119;

  public static final int tvPaynovaPartnership = 2131363120;

  public static final int tvPendingLabel = 2131363121;

  public static final int tvPeriod = 2131363122;

  public static final int tvPersonalNumberLabel = 2131363123;

  public static final int tvPrice = 2131363124;

  public static final int tvPrimary = 2131363125;

  public static final int tvRecipient = 2131363126;

  public static final int tvRecipientLabel = 2131363127;

  public static final int tvRenewalDate = 2131363128;

  public static final int tvSavings = 2131363129;

  public static final int tvSecondary = 2131363130;

  public static final int tvSecondaryFirst = 2131363131;

  public static final int tvSecondarySecond = 2131363132;

  public static final int tvShare = 2131363133;

  public static final int tvShareLink = 2131363134;

  public static final int tvSubscriptionAmount = 2131363135;

  public static final int tvSubscriptionCurrency = 2131363136;

  public static final int tvSubscriptionDescription = 2131363137;

  public static final int tvSubscriptionLabel = 2131363138;

  public static final int tvSubscriptionName = 2131363139;

  public static final int tvSubscriptionPrice = 2131363140;

  public static final int tvSubscriptionTitle = 2131363141;

  public static final int tvSubtitle = 2131363142;

  public static final int tvTitle = 2131363143;

  public static final int tvTnc = 2131363144;

  public static final int tvToLabel = 2131363145;

  public static final int tvTopUp = 2131363146;

  public static final int tvTotalAmount = 2131363147;

  public static final int tvTrophyDescription = 2131363148;

  public static final int tvTrophyHeader = 2131363149;

  public static final int tvValue = 2131363150;

  public static final int tvVersion = 2131363151;

  public static final int tvWhenLabel = 2131363152;

  /**
   * tvlog ends the tv block, after tvWhenLabel, because lower-case 'l' sorts after every capital.
   * From tvAPR to tvlog the block covers 177 values, 2131362977 to 2131363153.
   */
  public static final int tvlog = 2131363153;

  public static final int twitter_button = 2131363154;

  public static final int unchecked = 2131363155;

  public static final int uniform = 2131363156;

  public static final int unlabeled = 2131363157;

  public static final int up = 2131363158;

  public static final int updated = 2131363159;

  public static final int upgradeBtn = 2131363160;

  public static final int useLogo = 2131363161;

  public static final int vDivider = 2131363162;

  public static final int validation_failed_border = 2131363163;

  public static final int vertical_only = 2131363164;

  public static final int video_view = 2131363165;

  public static final int video_view_overlay = 2131363166;

  public static final int view = 2131363167;

  public static final int viewDelimiter = 2131363168;

  public static final int viewDelimiterExpenses = 2131363169;

  public static final int viewDelimiterHousing = 2131363170;

  public static final int viewDelimiterIncome = 2131363171;

  public static final int viewExampleDelimiter = 2131363172;

  public static final int viewFill = 2131363173;

  public static final int viewFillPrimary = 2131363174;

  public static final int viewFillSecondary = 2131363175;

  public static final int viewPager = 2131363176;

  public static final int view_offset_helper = 2131363177;

  public static final int view_transition = 2131363178;

  public static final int view_tree_lifecycle_owner = 2131363179;

  public static final int view_tree_saved_state_registry_owner = 2131363180;

  public static final int view_tree_view_model_store_owner = 2131363181;

  public static final int visible = 2131363182;

  public static final int visible_removing_fragment_view_tag = 2131363183;

  public static final int wallpaper_image = 2131363184;

  /**
   * webView (2131363185) and webview (2131363186) differ only in the case of one letter. Capital V
   * sorts first, and the two are distinct constants.
   */
  public static final int webView = 2131363185;

  public static final int webview = 2131363186;

  public static final int west = 2131363187;

  public static final int white = 2131363188;

  public static final int who_email = 2131363189;

  public static final int who_name = 2131363190;

  public static final int who_title = 2131363191;

  public static final int whocard_buttons = 2131363192;

  public static final int wide = 2131363193;

  /**
   * widget11 to widget52 hold the ten values 2131363194 to 2131363203. The two-digit suffixes are
   * ordered first by their first digit and then by their second.
   */
  public static final int widget11 = 2131363194;

  public static final int widget12 = 2131363195;

  public static final int widget21 = 2131363196;

  public static final int widget22 = 2131363197;

  public static final int widget31 = 2131363198;

  public static final int widget32 = 2131363199;

  public static final int widget41 = 2131363200;

  public static final int widget42 = 2131363201;

  public static final int widget51 = 2131363202;

  public static final int widget52 = 2131363203;

  /**
   * widgetActivateCard takes 2131363204, right after widget52, since capital 'A' sorts after every
   * digit.
   */
  public static final int widgetActivateCard = 2131363204;

  public static final int widgetBalance = 2131363205;

  public static final int widgetBudget = 2131363206;

  public static final int widgetCreditService = 2131363207;

  public static final int widgetInviteFriends = 2131363208;

  public static final int widgetOrderCard = 2131363209;

  /**
   * widgetPosition11 to widgetPosition52 take 2131363210 to 2131363219. Each is exactly 16 above
   * the matching widgetNM (for example 2131363194 and 2131363210), but only because ten numbered
   * names plus six named ones sort between the blocks. Don't derive one value from the other by
   * adding 16.
   */
  public static final int widgetPosition11 = 2131363210;

  public static final int widgetPosition12 = 2131363211;

  public static final int widgetPosition21 = 2131363212;

  public static final int widgetPosition22 = 2131363213;

  public static final int widgetPosition31 = 2131363214;

  public static final int widgetPosition32 = 2131363215;

  public static final int widgetPosition41 = 2131363216;

  public static final int widgetPosition42 = 2131363217;

  public static final int widgetPosition51 = 2131363218;

  public static final int widgetPosition52 = 2131363219;

  /**
   * widgetSpending follows widgetPosition52 at 2131363220 because 'S' sorts after 'P'. That ends
   * the widget names.
   */
  public static final int widgetSpending = 2131363220;

  /**
   * width, withText and withinBounds hold 2131363221 to 2131363223. 'd' sorts before 't' at the
   * third letter, and capital 'T' sorts before lower-case 'i' after the shared "with".
   */
  public static final int width = 2131363221;

  public static final int withText = 2131363222;

  public static final int withinBounds = 2131363223;

  /**
   * wrap, wrap_content, wrap_content_constrained and wrap_reverse hold 2131363224 to 2131363227. A
   * name that is a prefix of another comes first.
   */
  public static final int wrap = 2131363224;

  public static final int wrap_content = 2131363225;

  public static final int wrap_content_constrained = 2131363226;

  public static final int wrap_reverse = 2131363227;

  public static final int x_left = 2131363228;

  public static final int x_right = 2131363229;

  public static final int yes = 2131363230;

  /**
   * Last field and highest value, 2131363231 = 2131361792 + 1439, so the run covers 1440 distinct
   * ints. All values are positive and sit 16120416 below Integer.MAX_VALUE. Adding two of them
   * overflows int: ALT + ALT wraps to -32243712. Compare or subtract them instead.
   */
  public static final int zero_corner_chip = 2131363231;
}
