/*
 * Gives drawable resources named int identifiers, each a public static final field of one final
 * class, so callers pass a field name wherever an int drawable identifier is expected instead of a
 * raw number. The class has no methods and no state that changes: each field is written once, most
 * through a constant initializer and twenty-six through the static block at the end, so every
 * value is fixed once the class is initialized. Values rise in declaration order, which follows
 * the sort order of the names, mostly by one with a few gaps. No two shown fields share a value.
 */
package unnamed;

/**
 * Marking the class final blocks subclassing. No constructor is declared, so Java still supplies a
 * public no-argument one, but every member is static, so an instance would carry no data of its
 * own.
 */
public final class DrawableResources {

    /**
     * A public static final int with a constant initializer is a compile-time constant. javac
     * copies 2131230727 into every class that reads this field. If the number here changes, those
     * classes keep the old value until they are recompiled against this class.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;

    /**
     * Adjacent names get adjacent values here: 2131230727 on the line above and 2131230728 on this
     * one. Code that compares identifiers has to compare these exact ints, because a field's
     * position in the list is not what gets passed around.
     */
    public static final int abc_action_bar_item_background_material = 2131230728;

    public static final int abc_btn_borderless_material = 2131230729;

    /**
     * This field and the _anim field after it hold 2131230730 and 2131230731. The longer name
     * sorts after its prefix, which matches the higher value.
     */
    public static final int abc_btn_check_material = 2131230730;

    public static final int abc_btn_check_material_anim = 2131230731;

    /**
     * The numeric suffixes sort as text: _000 comes before _015, matching 2131230732 before
     * 2131230733. A suffix is part of the name only, and no field links it to its value by
     * arithmetic.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;

    public static final int abc_btn_colored_material = 2131230734;

    public static final int abc_btn_default_mtrl_shape = 2131230735;

    public static final int abc_btn_radio_material = 2131230736;

    public static final int abc_btn_radio_material_anim = 2131230737;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;

    /**
     * The same text ordering applies to longer suffixes: _00001 holds 2131230740 and _00012 holds
     * 2131230741, one apart even though the suffixes differ by eleven.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;

    /**
     * Being a constant variable, this field can appear as a case label in a switch over an int
     * identifier. The twenty-six fields assigned in the static block further down cannot, because
     * they have no constant initializer.
     */
    public static final int abc_cab_background_internal_bg = 2131230742;

    public static final int abc_cab_background_top_material = 2131230743;

    public static final int abc_cab_background_top_mtrl_alpha = 2131230744;

    public static final int abc_control_background_material = 2131230745;

    public static final int abc_dialog_material_background = 2131230746;

    public static final int abc_edit_text_material = 2131230747;

    public static final int abc_ic_ab_back_material = 2131230748;

    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;

    public static final int abc_ic_clear_material = 2131230750;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;

    public static final int abc_ic_go_search_api_material = 2131230752;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;

    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;

    public static final int abc_ic_menu_overflow_material = 2131230755;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;

    public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;

    public static final int abc_ic_search_api_material = 2131230759;

    public static final int abc_ic_voice_search_api_material = 2131230760;

    /**
     * The _dark and _light pairs in this run always come dark first: 2131230761 then 2131230762
     * here, and the same order holds for the pressed, transition, disabled and selector pairs
     * below.
     */
    public static final int abc_item_background_holo_dark = 2131230761;

    public static final int abc_item_background_holo_light = 2131230762;

    public static final int abc_list_divider_material = 2131230763;

    public static final int abc_list_divider_mtrl_alpha = 2131230764;

    public static final int abc_list_focused_holo = 2131230765;

    public static final int abc_list_longpressed_holo = 2131230766;

    public static final int abc_list_pressed_holo_dark = 2131230767;

    public static final int abc_list_pressed_holo_light = 2131230768;

    public static final int abc_list_selector_background_transition_holo_dark = 2131230769;

    public static final int abc_list_selector_background_transition_holo_light = 2131230770;

    public static final int abc_list_selector_disabled_holo_dark = 2131230771;

    public static final int abc_list_selector_disabled_holo_light = 2131230772;

    public static final int abc_list_selector_holo_dark = 2131230773;

    /**
     * This is the last of the holo_light entries at 2131230774. The abc_ run continues unbroken up
     * to abc_vector_test.
     */
    public static final int abc_list_selector_holo_light = 2131230774;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230775;

    public static final int abc_popup_background_mtrl_mult = 2131230776;

    public static final int abc_ratingbar_indicator_material = 2131230777;

    public static final int abc_ratingbar_material = 2131230778;

    public static final int abc_ratingbar_small_material = 2131230779;

    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230780;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230781;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230782;

    public static final int abc_scrubber_primary_mtrl_alpha = 2131230783;

    public static final int abc_scrubber_track_mtrl_alpha = 2131230784;

    public static final int abc_seekbar_thumb_material = 2131230785;

    public static final int abc_seekbar_tick_mark_material = 2131230786;

    public static final int abc_seekbar_track_material = 2131230787;

    public static final int abc_spinner_mtrl_am_alpha = 2131230788;

    public static final int abc_spinner_textfield_background_material = 2131230789;

    public static final int abc_star_black_48dp = 2131230790;

    public static final int abc_star_half_black_48dp = 2131230791;

    public static final int abc_switch_thumb_material = 2131230792;

    public static final int abc_switch_track_mtrl_alpha = 2131230793;

    public static final int abc_tab_indicator_material = 2131230794;

    public static final int abc_tab_indicator_mtrl_alpha = 2131230795;

    public static final int abc_text_cursor_material = 2131230796;

    public static final int abc_text_select_handle_left_mtrl = 2131230797;

    public static final int abc_text_select_handle_middle_mtrl = 2131230798;

    public static final int abc_text_select_handle_right_mtrl = 2131230799;

    public static final int abc_textfield_activated_mtrl_alpha = 2131230800;

    public static final int abc_textfield_default_mtrl_alpha = 2131230801;

    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230802;

    public static final int abc_textfield_search_default_mtrl_alpha = 2131230803;

    public static final int abc_textfield_search_material = 2131230804;

    /**
     * This field closes the run of 79 abc_ fields. Their values run without gaps from 2131230727
     * to 2131230805, one per field, since 2131230805 minus 2131230727 plus 1 equals 79.
     */
    public static final int abc_vector_test = 2131230805;

    /**
     * The values jump here from 2131230805 to 2131230846. No shown field holds any of the 40
     * numbers from 2131230806 through 2131230845, so a range test written over these identifiers
     * must not assume the values are contiguous.
     */
    public static final int avd_hide_password = 2131230846;

    public static final int avd_show_password = 2131230847;

    /**
     * The four background_ fields hold 2131230848 through 2131230851, directly after the two avd_
     * fields at 2131230846 and 2131230847.
     */
    public static final int background_order_card_widget = 2131230848;

    public static final int background_tab_group_details = 2131230849;

    public static final int background_tab_topup = 2131230850;

    public static final int background_tab_transfer = 2131230851;

    /**
     * The eight btn_ fields hold 2131230852 through 2131230859. Each _animation name sorts between
     * its two state names, so the checked-to-unchecked field sits one above the checked field.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230852;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230853;

    public static final int btn_checkbox_unchecked_mtrl = 2131230854;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230855;

    public static final int btn_radio_off_mtrl = 2131230856;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131230857;

    public static final int btn_radio_on_mtrl = 2131230858;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131230859;

    /**
     * This field holds 2131230865 after 2131230859 on the field before. That leaves five numbers,
     * 2131230860 to 2131230864, unused by any shown field.
     */
    public static final int common_full_open_on_phone = 2131230865;

    /**
     * Another gap opens here: 2131230875 follows 2131230865, so the nine values 2131230866 through
     * 2131230874 belong to no field in this class.
     */
    public static final int common_google_signin_btn_icon_dark = 2131230875;

    public static final int common_google_signin_btn_icon_dark_focused = 2131230876;

    public static final int common_google_signin_btn_icon_dark_normal = 2131230877;

    public static final int common_google_signin_btn_icon_dark_normal_background = 2131230878;

    public static final int common_google_signin_btn_icon_disabled = 2131230879;

    public static final int common_google_signin_btn_icon_light = 2131230880;

    public static final int common_google_signin_btn_icon_light_focused = 2131230881;

    public static final int common_google_signin_btn_icon_light_normal = 2131230882;

    public static final int common_google_signin_btn_icon_light_normal_background = 2131230883;

    /**
     * The _text_ group repeats the layout of the _icon_ group above it with the same suffixes,
     * offset by nine. For example, the icon dark field is 2131230875 and the text dark field is
     * 2131230884. Nothing but name order produces that offset.
     */
    public static final int common_google_signin_btn_text_dark = 2131230884;

    public static final int common_google_signin_btn_text_dark_focused = 2131230885;

    public static final int common_google_signin_btn_text_dark_normal = 2131230886;

    public static final int common_google_signin_btn_text_dark_normal_background = 2131230887;

    public static final int common_google_signin_btn_text_disabled = 2131230888;

    public static final int common_google_signin_btn_text_light = 2131230889;

    public static final int common_google_signin_btn_text_light_focused = 2131230890;

    public static final int common_google_signin_btn_text_light_normal = 2131230891;

    public static final int common_google_signin_btn_text_light_normal_background = 2131230892;

    /**
     * The four default_scroll_handle_ fields hold 2131230893 through 2131230896. Their order is
     * bottom, left, right, top, which is alphabetical and not the order of any layout direction.
     */
    public static final int default_scroll_handle_bottom = 2131230893;

    public static final int default_scroll_handle_left = 2131230894;

    public static final int default_scroll_handle_right = 2131230895;

    public static final int default_scroll_handle_top = 2131230896;

    /**
     * The design_ fields continue the count without a gap, from 2131230897 to 2131230901.
     */
    public static final int design_fab_background = 2131230897;

    public static final int design_ic_visibility = 2131230898;

    public static final int design_ic_visibility_off = 2131230899;

    public static final int design_password_eye = 2131230900;

    public static final int design_snackbar_background = 2131230901;

    public static final int googleg_disabled_color_18 = 2131230902;

    public static final int googleg_standard_color_18 = 2131230903;

    /**
     * The ic_ clock and keyboard fields hold 2131230904 and 2131230905.
     */
    public static final int ic_clock_black_24dp = 2131230904;

    public static final int ic_keyboard_black_24dp = 2131230905;

    /**
     * This field holds 2131230908, so the two values 2131230906 and 2131230907 fall between shown
     * fields unused.
     */
    public static final int ic_mtrl_checked_circle = 2131230908;

    public static final int ic_mtrl_chip_checked_black = 2131230909;

    public static final int ic_mtrl_chip_checked_circle = 2131230910;

    public static final int ic_mtrl_chip_close_circle = 2131230911;

    /**
     * This field holds 2131230913 after 2131230911, leaving the single value 2131230912 unused.
     * From here the img_ run covers 30 fields, 2131230913 through 2131230942.
     */
    public static final int img_bank_id_logo = 2131230913;

    public static final int img_blipp = 2131230914;

    public static final int img_card_background_resizeable = 2131230915;

    public static final int img_card_frozen_overlay = 2131230916;

    public static final int img_chip = 2131230917;

    /**
     * The eight img_deals_brand_ fields hold 2131230918 through 2131230925, one per name in
     * alphabetical order. Adding a field whose name sorts among them would have to fit the
     * numbering around it.
     */
    public static final int img_deals_brand_book_beat = 2131230918;

    public static final int img_deals_brand_glas = 2131230919;

    public static final int img_deals_brand_go_more = 2131230920;

    public static final int img_deals_brand_hedvig = 2131230921;

    public static final int img_deals_brand_hello_fresh = 2131230922;

    public static final int img_deals_brand_hygglo = 2131230923;

    public static final int img_deals_brand_justincase = 2131230924;

    public static final int img_deals_brand_mooova = 2131230925;

    public static final int img_edit_savings = 2131230926;

    public static final int img_junior_login_intro = 2131230927;

    public static final int img_mastercard_logo = 2131230928;

    public static final int img_pfc_logo = 2131230929;

    public static final int img_pfc_logo_black_p = 2131230930;

    public static final int img_pfc_logo_red_p = 2131230931;

    public static final int img_powered_by_giphy = 2131230932;

    /**
     * The four img_progress_ fields hold 2131230933 to 2131230936. The layer_list_progress_ fields
     * further down repeat the same big/small, red/white order at 2131231051 to 2131231054, each
     * exactly 118 higher. The two sets are matched only through their names.
     */
    public static final int img_progress_big_red = 2131230933;

    public static final int img_progress_big_white = 2131230934;

    public static final int img_progress_small_red = 2131230935;

    public static final int img_progress_small_white = 2131230936;

    public static final int img_quick_action_edit_savings = 2131230937;

    public static final int img_small_safe = 2131230938;

    public static final int img_transfer_icon = 2131230939;

    public static final int img_widget_activate_card_background = 2131230940;

    public static final int img_widget_gray_overlay = 2131230941;

    public static final int img_widget_order_card_background = 2131230942;

    /**
     * This field starts a run of 106 consecutive fields holding 2131230943 through 2131231048 with
     * no gaps. The run's last value plus one, 2131231049, is where the layer_list_ fields begin.
     */
    public static final int intercom_article_reaction_background = 2131230943;

    public static final int intercom_article_title_bar_background = 2131230944;

    public static final int intercom_article_webview_loading_state = 2131230945;

    public static final int intercom_attribute_date = 2131230946;

    public static final int intercom_attribute_spinner = 2131230947;

    public static final int intercom_attribute_spinner_rotate = 2131230948;

    public static final int intercom_attribute_submit_arrow = 2131230949;

    public static final int intercom_attribute_submit_button_background = 2131230950;

    public static final int intercom_attribute_submit_button_background_ripple = 2131230951;

    public static final int intercom_attribute_verified_tick = 2131230952;

    public static final int intercom_back = 2131230953;

    public static final int intercom_bio = 2131230954;

    public static final int intercom_boolean_attribute_left = 2131230955;

    public static final int intercom_boolean_attribute_left_background_ripple = 2131230956;

    public static final int intercom_boolean_attribute_right = 2131230957;

    public static final int intercom_boolean_attribute_right_background_ripple = 2131230958;

    public static final int intercom_border = 2131230959;

    public static final int intercom_bubble_background = 2131230960;

    /**
     * The three admin bubble fields and the three user bubble fields each sort bottom, middle,
     * top. That gives admin 2131230961 to 2131230963 and user 2131230964 to 2131230966.
     */
    public static final int intercom_bubble_background_admin_bottom = 2131230961;

    public static final int intercom_bubble_background_admin_middle = 2131230962;

    public static final int intercom_bubble_background_admin_top = 2131230963;

    public static final int intercom_bubble_background_user_bottom = 2131230964;

    public static final int intercom_bubble_background_user_middle = 2131230965;

    public static final int intercom_bubble_background_user_top = 2131230966;

    public static final int intercom_carousel_action_button_background = 2131230967;

    public static final int intercom_carousel_action_button_background_ripple = 2131230968;

    public static final int intercom_chat_bubble = 2131230969;

    public static final int intercom_check = 2131230970;

    public static final int intercom_circular_shadow = 2131230971;

    public static final int intercom_close = 2131230972;

    public static final int intercom_close_round = 2131230973;

    public static final int intercom_compose = 2131230974;

    public static final int intercom_composer_circular_ripple = 2131230975;

    public static final int intercom_composer_close_icon = 2131230976;

    public static final int intercom_composer_dark_circle = 2131230977;

    public static final int intercom_composer_gallery_expand = 2131230978;

    public static final int intercom_composer_ic_send = 2131230979;

    public static final int intercom_composer_progress_wheel = 2131230980;

    public static final int intercom_composer_send_background = 2131230981;

    public static final int intercom_composer_send_icon = 2131230982;

    public static final int intercom_composer_undo_icon = 2131230983;

    public static final int intercom_composer_white_circle = 2131230984;

    public static final int intercom_content_loading = 2131230985;

    public static final int intercom_conversation_card_background = 2131230986;

    public static final int intercom_conversation_card_question = 2131230987;

    public static final int intercom_conversation_card_with_top_border = 2131230988;

    public static final int intercom_default_avatar_icon = 2131230989;

    /**
     * The four dot fields sort selected before unselected and dark before light, giving 2131230990
     * to 2131230993 in that order.
     */
    public static final int intercom_dot_selected_dark = 2131230990;

    public static final int intercom_dot_selected_light = 2131230991;

    public static final int intercom_dot_unselected_dark = 2131230992;

    public static final int intercom_dot_unselected_light = 2131230993;

    public static final int intercom_empty_state_fade = 2131230994;

    public static final int intercom_empty_tall_divider = 2131230995;

    public static final int intercom_expand_arrow = 2131230996;

    public static final int intercom_home_composer_background_ripple = 2131230997;

    public static final int intercom_home_composer_button = 2131230998;

    public static final int intercom_icn_attachment = 2131230999;

    public static final int intercom_icn_fb = 2131231000;

    public static final int intercom_icn_twitter = 2131231001;

    public static final int intercom_image_load_failed = 2131231002;

    public static final int intercom_input_gallery = 2131231003;

    public static final int intercom_input_gif = 2131231004;

    public static final int intercom_input_text = 2131231005;

    public static final int intercom_is_typing_grey_dot = 2131231006;

    public static final int intercom_launcher_icon = 2131231007;

    public static final int intercom_link_bg = 2131231008;

    public static final int intercom_link_shadow = 2131231009;

    public static final int intercom_linkedin = 2131231010;

    public static final int intercom_list_arrow_down = 2131231011;

    public static final int intercom_list_divider = 2131231012;

    public static final int intercom_location = 2131231013;

    public static final int intercom_logo = 2131231014;

    public static final int intercom_message_error = 2131231015;

    public static final int intercom_new_conversation_send_button = 2131231016;

    public static final int intercom_note_background = 2131231017;

    public static final int intercom_open_help_center = 2131231018;

    public static final int intercom_part_fade_bottom = 2131231019;

    public static final int intercom_play_arrow = 2131231020;

    public static final int intercom_post_gradient = 2131231021;

    public static final int intercom_preview_pill = 2131231022;

    public static final int intercom_progress_wheel = 2131231023;

    public static final int intercom_push_icon = 2131231024;

    public static final int intercom_quick_reply_background = 2131231025;

    public static final int intercom_quick_reply_button_background = 2131231026;

    public static final int intercom_role = 2131231027;

    public static final int intercom_rounded_image_preview = 2131231028;

    public static final int intercom_rounded_rect = 2131231029;

    public static final int intercom_rounded_toast = 2131231030;

    public static final int intercom_search_icon = 2131231031;

    public static final int intercom_search_rect = 2131231032;

    public static final int intercom_shadow = 2131231033;

    public static final int intercom_snooze = 2131231034;

    public static final int intercom_solid_circle = 2131231035;

    public static final int intercom_spinner = 2131231036;

    public static final int intercom_square_image_preview = 2131231037;

    public static final int intercom_tab_dot_selector_dark = 2131231038;

    public static final int intercom_tab_dot_selector_light = 2131231039;

    public static final int intercom_text_attribute_input_background = 2131231040;

    public static final int intercom_top_shadow = 2131231041;

    public static final int intercom_transparent_dark_circle = 2131231042;

    public static final int intercom_twitter = 2131231043;

    public static final int intercom_unread_dot = 2131231044;

    public static final int intercom_video_thumbnail_fallback = 2131231045;

    public static final int intercom_warning = 2131231046;

    public static final int intercom_warning_round = 2131231047;

    public static final int intercom_white_cursor = 2131231048;

    /**
     * The ten layer_list_ fields hold 2131231049 through 2131231058, directly continuing the run
     * that ended at 2131231048.
     */
    public static final int layer_list_credit_terms_and_conditions_item_background = 2131231049;

    public static final int layer_list_more_item_background = 2131231050;

    public static final int layer_list_progress_big_red = 2131231051;

    public static final int layer_list_progress_big_white = 2131231052;

    public static final int layer_list_progress_small_red = 2131231053;

    public static final int layer_list_progress_small_white = 2131231054;

    public static final int layer_list_splash_background = 2131231055;

    public static final int layer_list_toolbar_light_gray_background = 2131231056;

    public static final int layer_list_toolbar_light_pink_background = 2131231057;

    public static final int layer_list_toolbar_white_background = 2131231058;

    public static final int marqeta_card_back = 2131231059;

    public static final int marqeta_card_front = 2131231060;

    /**
     * The ten material_ fields hold 2131231061 through 2131231070, and the ten mtrl_ fields right
     * after them hold 2131231071 through 2131231080. These are separate prefixes, kept apart by
     * sort order.
     */
    public static final int material_cursor_drawable = 2131231061;

    public static final int material_ic_calendar_black_24dp = 2131231062;

    public static final int material_ic_clear_black_24dp = 2131231063;

    public static final int material_ic_edit_black_24dp = 2131231064;

    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231065;

    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231066;

    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231067;

    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231068;

    public static final int material_ic_menu_arrow_down_black_24dp = 2131231069;

    public static final int material_ic_menu_arrow_up_black_24dp = 2131231070;

    public static final int mtrl_dialog_background = 2131231071;

    public static final int mtrl_dropdown_arrow = 2131231072;

    public static final int mtrl_ic_arrow_drop_down = 2131231073;

    public static final int mtrl_ic_arrow_drop_up = 2131231074;

    public static final int mtrl_ic_cancel = 2131231075;

    public static final int mtrl_ic_error = 2131231076;

    public static final int mtrl_navigation_bar_item_background = 2131231077;

    public static final int mtrl_popupmenu_background = 2131231078;

    public static final int mtrl_popupmenu_background_dark = 2131231079;

    public static final int mtrl_tabs_default_indicator = 2131231080;

    public static final int navigation_empty_icon = 2131231081;

    /**
     * The seven ninepatch_ fields hold 2131231082 through 2131231088. The four
     * input_field_background_ states sort active, error, inactive, secured.
     */
    public static final int ninepatch_dialog_background_default = 2131231082;

    public static final int ninepatch_dialog_background_transaction_details = 2131231083;

    public static final int ninepatch_input_field_background_active = 2131231084;

    public static final int ninepatch_input_field_background_error = 2131231085;

    public static final int ninepatch_input_field_background_inactive = 2131231086;

    public static final int ninepatch_input_field_background_secured = 2131231087;

    public static final int ninepatch_linda_toast = 2131231088;

    /**
     * The twelve notification and notify fields hold 2131231089 through 2131231100. notify_ sorts
     * after notification_ because the letter y follows i.
     */
    public static final int notification_action_background = 2131231089;

    public static final int notification_bg = 2131231090;

    public static final int notification_bg_low = 2131231091;

    public static final int notification_bg_low_normal = 2131231092;

    public static final int notification_bg_low_pressed = 2131231093;

    public static final int notification_bg_normal = 2131231094;

    public static final int notification_bg_normal_pressed = 2131231095;

    public static final int notification_icon_background = 2131231096;

    public static final int notification_template_icon_bg = 2131231097;

    public static final int notification_template_icon_low_bg = 2131231098;

    public static final int notification_tile_bg = 2131231099;

    public static final int notify_panel_notification_icon_bg = 2131231100;

    /**
     * This field holds 2131231101. The 26 selector_ fields after it hold 2131231102 through
     * 2131231127.
     */
    public static final int second_parent_invitation_accept_dot = 2131231101;

    public static final int selector_bordered_button_red_background = 2131231102;

    public static final int selector_bordered_button_static_white_background = 2131231103;

    public static final int selector_bordered_button_white_background = 2131231104;

    /**
     * Each bottom-nav selector has a vector_bottom_nav_ counterpart farther down. The two are
     * matched only by their names, and their values differ.
     */
    public static final int selector_bottom_nav_card = 2131231105;

    public static final int selector_bottom_nav_dashboard = 2131231106;

    public static final int selector_bottom_nav_more = 2131231107;

    public static final int selector_bottom_nav_more_with_dot = 2131231108;

    public static final int selector_bottom_nav_premium = 2131231109;

    public static final int selector_bottom_nav_transactions = 2131231110;

    public static final int selector_bottom_nav_trophies = 2131231111;

    public static final int selector_bottom_nav_trophies_with_dot = 2131231112;

    public static final int selector_checkable_default_button = 2131231113;

    public static final int selector_checkbox_black = 2131231114;

    public static final int selector_checkbox_red = 2131231115;

    public static final int selector_choose_category_circle_background = 2131231116;

    public static final int selector_icon_button_red_background = 2131231117;

    public static final int selector_pin_digit_background_error = 2131231118;

    public static final int selector_pin_digit_background_normal = 2131231119;

    public static final int selector_radiobutton_buttonlike_background = 2131231120;

    public static final int selector_secure_pin_digit_background_normal = 2131231121;

    public static final int selector_solid_button_black_background = 2131231122;

    public static final int selector_solid_button_dialog_white_background = 2131231123;

    public static final int selector_solid_button_red_background = 2131231124;

    public static final int selector_solid_button_static_black_background = 2131231125;

    public static final int selector_solid_button_static_white_background = 2131231126;

    public static final int selector_solid_button_white_background = 2131231127;

    /**
     * This field starts the 36 shape_ fields, which hold 2131231128 through 2131231163 without a
     * gap.
     */
    public static final int shape_attention_dot = 2131231128;

    public static final int shape_average_level_background = 2131231129;

    public static final int shape_average_level_foreground = 2131231130;

    public static final int shape_big_input_amount_cursor = 2131231131;

    public static final int shape_big_input_amount_select_handle = 2131231132;

    public static final int shape_caption_attention_background = 2131231133;

    public static final int shape_card_lock_overlay = 2131231134;

    public static final int shape_category_icon_circle_background = 2131231135;

    public static final int shape_editable_text_field_cursor = 2131231136;

    public static final int shape_family_account_list_item_background = 2131231137;

    public static final int shape_family_subscription_offer_promotion_background = 2131231138;

    public static final int shape_flex_amount_mark_mid_grey = 2131231139;

    public static final int shape_flex_amount_mark_red = 2131231140;

    public static final int shape_flex_fee_background = 2131231141;

    public static final int shape_icon_stub = 2131231142;

    public static final int shape_list_item_dot = 2131231143;

    public static final int shape_more_item_end_text_background = 2131231144;

    public static final int shape_new_group_large_icon_background = 2131231145;

    public static final int shape_new_group_small_icon_background = 2131231146;

    public static final int shape_pfc_card_progress_overlay = 2131231147;

    public static final int shape_spending_average_text_background = 2131231148;

    public static final int shape_step_icon_circle_background = 2131231149;

    public static final int shape_subscription_item_background = 2131231150;

    public static final int shape_top_up_success_icon_background = 2131231151;

    public static final int shape_topcategory_diagram_bar_background_red = 2131231152;

    public static final int shape_topcategory_diagram_bar_background_white = 2131231153;

    public static final int shape_transaction_details_block_background = 2131231154;

    public static final int shape_transparent_background = 2131231155;

    /**
     * The seven shape_tx_list_item_background_ variants hold 2131231156 to 2131231162, sorted
     * border_red, border_white, dark_pink, gray, light_pink, red, white.
     */
    public static final int shape_tx_list_item_background_border_red = 2131231156;

    public static final int shape_tx_list_item_background_border_white = 2131231157;

    public static final int shape_tx_list_item_background_dark_pink = 2131231158;

    public static final int shape_tx_list_item_background_gray = 2131231159;

    public static final int shape_tx_list_item_background_light_pink = 2131231160;

    public static final int shape_tx_list_item_background_red = 2131231161;

    public static final int shape_tx_list_item_background_white = 2131231162;

    public static final int shape_widget_payday_digit_background = 2131231163;

    /**
     * The simple_intro_ and spending_widget_ fields fill 2131231164 through 2131231169, three
     * each.
     */
    public static final int simple_intro_dot_active = 2131231164;

    public static final int simple_intro_dot_inactive = 2131231165;

    public static final int simple_intro_tab_selector = 2131231166;

    public static final int spending_widget_default_dot = 2131231167;

    public static final int spending_widget_selected_dot = 2131231168;

    public static final int spending_widget_tab_selector = 2131231169;

    /**
     * This field holds 2131231176 after 2131231169, so the six values 2131231170 through
     * 2131231175 have no field here.
     */
    public static final int test_custom_background = 2131231176;

    public static final int tooltip_frame_dark = 2131231177;

    public static final int tooltip_frame_light = 2131231178;

    /**
     * This field holds 2131231186 after 2131231178, so seven values, 2131231179 to 2131231185, are
     * skipped. From here to the end of the declarations the numbers run unbroken once the static
     * block's assignments are counted in.
     */
    public static final int vector_add_contributor = 2131231186;

    public static final int vector_add_friends_to_group = 2131231187;

    public static final int vector_add_partner = 2131231188;

    /**
     * The vector_bottom_nav_ fields hold 2131231190 through 2131231203. A plain icon and its
     * _selected variant are always adjacent, for example 2131231191 and 2131231192 for the
     * dashboard pair.
     */
    public static final int vector_balance_widget_card = 2131231189;

    public static final int vector_bottom_nav_card = 2131231190;

    public static final int vector_bottom_nav_dashboard = 2131231191;

    public static final int vector_bottom_nav_dashboard_selected = 2131231192;

    public static final int vector_bottom_nav_more = 2131231193;

    public static final int vector_bottom_nav_more_selected = 2131231194;

    public static final int vector_bottom_nav_more_with_dot = 2131231195;

    public static final int vector_bottom_nav_premium = 2131231196;

    public static final int vector_bottom_nav_premium_selected = 2131231197;

    public static final int vector_bottom_nav_top_up = 2131231198;

    public static final int vector_bottom_nav_transactions = 2131231199;

    public static final int vector_bottom_nav_transactions_selected = 2131231200;

    public static final int vector_bottom_nav_trophies = 2131231201;

    public static final int vector_bottom_nav_trophies_selected = 2131231202;

    public static final int vector_bottom_nav_trophies_with_dot = 2131231203;

    public static final int vector_btn_add_tx_to_group = 2131231204;

    /**
     * The four leftover states sort negative, none, saved, under, giving 2131231205 to 2131231208.
     * Choosing one by state means naming the field, since the values follow the alphabet, not the
     * meaning.
     */
    public static final int vector_budget_detail_leftover_negative = 2131231205;

    public static final int vector_budget_detail_leftover_none = 2131231206;

    public static final int vector_budget_detail_leftover_saved = 2131231207;

    public static final int vector_budget_detail_leftover_under = 2131231208;

    public static final int vector_caption_attention = 2131231209;

    public static final int vector_card_lock = 2131231210;

    public static final int vector_card_vertical_placeholder = 2131231211;

    /**
     * The vector_category_ names span 65 fields and the values 2131231212 through 2131231276.
     * Twenty-six of them, those starting vector_category_groups_, sort between groceries and
     * healthcare and are set in the static block. Any code that treats this span as one contiguous
     * range mixes constant fields with fields that are not constant.
     */
    public static final int vector_category_alcohol = 2131231212;

    public static final int vector_category_all = 2131231213;

    public static final int vector_category_authorisation = 2131231214;

    public static final int vector_category_bar = 2131231215;

    public static final int vector_category_construction = 2131231216;

    public static final int vector_category_dentist = 2131231217;

    public static final int vector_category_education = 2131231218;

    public static final int vector_category_electronics = 2131231219;

    public static final int vector_category_fashion = 2131231220;

    public static final int vector_category_fika = 2131231221;

    public static final int vector_category_furniture = 2131231222;

    public static final int vector_category_garden = 2131231223;

    /**
     * This field holds 2131231224. The next value in name order, 2131231225, is not on a
     * declaration; it is assigned to vector_category_groups_aircraft in the static block.
     */
    public static final int vector_category_groceries = 2131231224;

    /**
     * This field is declared blank final with no initializer. Java requires exactly one assignment
     * before static initialization completes, and the static block supplies it. Deleting that
     * assignment, or adding a second one, makes the class fail to compile.
     */
    public static final int vector_category_groups_aircraft;

    public static final int vector_category_groups_armchair;

    public static final int vector_category_groups_arrow;

    public static final int vector_category_groups_car;

    public static final int vector_category_groups_clothes;

    public static final int vector_category_groups_cocktail;

    /**
     * Like the other groups_ fields, this one is read at run time rather than copied into callers.
     * Its value, 2131231231 from the static block, can change here without recompiling the classes
     * that read it.
     */
    public static final int vector_category_groups_default;

    public static final int vector_category_groups_family;

    public static final int vector_category_groups_football;

    public static final int vector_category_groups_globe;

    public static final int vector_category_groups_groceries;

    public static final int vector_category_groups_heart;

    public static final int vector_category_groups_home;

    public static final int vector_category_groups_palm_tree;

    /**
     * This groups_ field and vector_category_pets at 2131231262 are different fields with
     * different values. Only the groups_ one is set in the static block.
     */
    public static final int vector_category_groups_pets;

    public static final int vector_category_groups_pipe;

    public static final int vector_category_groups_pizza;

    public static final int vector_category_groups_restaurant;

    public static final int vector_category_groups_running;

    public static final int vector_category_groups_shopping;

    public static final int vector_category_groups_smiley_face;

    public static final int vector_category_groups_take_away;

    public static final int vector_category_groups_tattoo;

    public static final int vector_category_groups_taxi;

    public static final int vector_category_groups_thumbs_up;

    /**
     * This is the last of the 26 blank finals, from aircraft to wrench. Their values, assigned
     * below, fill 2131231225 through 2131231250: 2131231250 minus 2131231225 plus 1 equals 26.
     */
    public static final int vector_category_groups_wrench;

    /**
     * This field resumes with constant initializers at 2131231251, one above the 2131231250 that
     * the static block gives wrench. Counting the block, the numbers run without gaps from
     * 2131231186 up to the last field.
     */
    public static final int vector_category_healthcare = 2131231251;

    public static final int vector_category_home = 2131231252;

    public static final int vector_category_insurance_and_fees = 2131231253;

    public static final int vector_category_kids = 2131231254;

    public static final int vector_category_leisure = 2131231255;

    public static final int vector_category_media_and_tv = 2131231256;

    public static final int vector_category_miscellaneous = 2131231257;

    public static final int vector_category_office = 2131231258;

    public static final int vector_category_optician = 2131231259;

    public static final int vector_category_other = 2131231260;

    public static final int vector_category_personal_care = 2131231261;

    public static final int vector_category_pets = 2131231262;

    public static final int vector_category_pharmacy = 2131231263;

    public static final int vector_category_phone_and_internet = 2131231264;

    public static final int vector_category_pizza = 2131231265;

    public static final int vector_category_public_transport = 2131231266;

    /**
     * The rejected and restaurant fields sit side by side at 2131231267 and 2131231268 only
     * because their names sort next to each other.
     */
    public static final int vector_category_rejected = 2131231267;

    public static final int vector_category_restaurant = 2131231268;

    public static final int vector_category_savings_withdrawal = 2131231269;

    public static final int vector_category_shopping = 2131231270;

    public static final int vector_category_sports = 2131231271;

    public static final int vector_category_taxi = 2131231272;

    public static final int vector_category_tobacco = 2131231273;

    public static final int vector_category_top_up = 2131231274;

    public static final int vector_category_travel = 2131231275;

    public static final int vector_category_vehicle = 2131231276;

    /**
     * The four checkbox vectors sort black before red and checked before unchecked, giving
     * 2131231277 to 2131231280.
     */
    public static final int vector_checkbox_black_checked = 2131231277;

    public static final int vector_checkbox_black_unchecked = 2131231278;

    public static final int vector_checkbox_red_checked = 2131231279;

    public static final int vector_checkbox_red_unchecked = 2131231280;

    public static final int vector_choose_category = 2131231281;

    public static final int vector_choose_category_icon = 2131231282;

    public static final int vector_cog = 2131231283;

    /**
     * The three intro page fields hold 2131231284 to 2131231286, so page n has the value
     * 2131231283 plus n. The same holds for the family intro pages, where page n is 2131231292
     * plus n.
     */
    public static final int vector_credit_service_intro_page_1 = 2131231284;

    public static final int vector_credit_service_intro_page_2 = 2131231285;

    public static final int vector_credit_service_intro_page_3 = 2131231286;

    public static final int vector_credits_item_state_attention = 2131231287;

    public static final int vector_credits_item_state_paid = 2131231288;

    public static final int vector_duo_question_mark = 2131231289;

    public static final int vector_edit_automagic_savings = 2131231290;

    public static final int vector_empty_circle = 2131231291;

    public static final int vector_envelope = 2131231292;

    public static final int vector_family_intro_page1 = 2131231293;

    public static final int vector_family_intro_page2 = 2131231294;

    public static final int vector_family_intro_page3 = 2131231295;

    public static final int vector_family_member_cancel = 2131231296;

    public static final int vector_family_share_card = 2131231297;

    public static final int vector_flex_info_screen = 2131231298;

    public static final int vector_flex_intro_page_1 = 2131231299;

    public static final int vector_flex_intro_page_2 = 2131231300;

    public static final int vector_flex_kyc_questionnaire_info = 2131231301;

    /**
     * The invoices fields hold 2131231302 to 2131231306. The bare name sorts first, then the item
     * states attention, debt_collection, paid, pending.
     */
    public static final int vector_invoices = 2131231302;

    public static final int vector_invoices_item_state_attention = 2131231303;

    public static final int vector_invoices_item_state_debt_collection = 2131231304;

    public static final int vector_invoices_item_state_paid = 2131231305;

    public static final int vector_invoices_item_state_pending = 2131231306;

    public static final int vector_junior_login = 2131231307;

    public static final int vector_kid_card_state_card = 2131231308;

    public static final int vector_kid_card_state_transfer = 2131231309;

    public static final int vector_kid_trans_connect = 2131231310;

    public static final int vector_kid_trans_disconnect = 2131231311;

    public static final int vector_linda_toast_success = 2131231312;

    public static final int vector_list_item_chevron = 2131231313;

    public static final int vector_login_faq = 2131231314;

    /**
     * The 21 milestone challenge fields form seven groups of three, each sorted active, completed,
     * inactive. In the shown values, completed is always active plus one, for example 2131231315
     * and 2131231316 here, but no field ties that offset to the state.
     */
    public static final int vector_milestone_challenge_activate_card_active = 2131231315;

    public static final int vector_milestone_challenge_activate_card_completed = 2131231316;

    public static final int vector_milestone_challenge_activate_card_inactive = 2131231317;

    public static final int vector_milestone_challenge_create_budget_active = 2131231318;

    public static final int vector_milestone_challenge_create_budget_completed = 2131231319;

    public static final int vector_milestone_challenge_create_budget_inactive = 2131231320;

    public static final int vector_milestone_challenge_create_goal_active = 2131231321;

    public static final int vector_milestone_challenge_create_goal_completed = 2131231322;

    public static final int vector_milestone_challenge_create_goal_inactive = 2131231323;

    public static final int vector_milestone_challenge_create_group_active = 2131231324;

    public static final int vector_milestone_challenge_create_group_completed = 2131231325;

    public static final int vector_milestone_challenge_create_group_inactive = 2131231326;

    public static final int vector_milestone_challenge_order_card_active = 2131231327;

    public static final int vector_milestone_challenge_order_card_completed = 2131231328;

    public static final int vector_milestone_challenge_order_card_inactive = 2131231329;

    public static final int vector_milestone_challenge_reach_goal_active = 2131231330;

    public static final int vector_milestone_challenge_reach_goal_completed = 2131231331;

    public static final int vector_milestone_challenge_reach_goal_inactive = 2131231332;

    public static final int vector_milestone_challenge_top_up_active = 2131231333;

    public static final int vector_milestone_challenge_top_up_completed = 2131231334;

    public static final int vector_milestone_challenge_top_up_inactive = 2131231335;

    public static final int vector_milestone_check = 2131231336;

    /**
     * The three trophy fields sort kick_captain, kick_starter, super_saver, giving 2131231337 to
     * 2131231339.
     */
    public static final int vector_milestone_trophy_kick_captain = 2131231337;

    public static final int vector_milestone_trophy_kick_starter = 2131231338;

    public static final int vector_milestone_trophy_super_saver = 2131231339;

    /**
     * The ten vector_more_list_item_ fields hold 2131231340 through 2131231349 in alphabetical
     * order.
     */
    public static final int vector_more_list_item_card = 2131231340;

    public static final int vector_more_list_item_community = 2131231341;

    public static final int vector_more_list_item_duo_transfer = 2131231342;

    public static final int vector_more_list_item_family_account = 2131231343;

    public static final int vector_more_list_item_faq = 2131231344;

    public static final int vector_more_list_item_flex = 2131231345;

    public static final int vector_more_list_item_invite_friends = 2131231346;

    public static final int vector_more_list_item_notifications = 2131231347;

    public static final int vector_more_list_item_profile = 2131231348;

    public static final int vector_more_list_item_withdraw = 2131231349;

    public static final int vector_more_squared = 2131231350;

    /**
     * The navbar fields hold 2131231351 to 2131231355, sorted back, card, close, faq, save.
     */
    public static final int vector_navbar_back = 2131231351;

    public static final int vector_navbar_card = 2131231352;

    public static final int vector_navbar_close = 2131231353;

    public static final int vector_navbar_faq = 2131231354;

    public static final int vector_navbar_save = 2131231355;

    public static final int vector_new_group_large = 2131231356;

    public static final int vector_new_group_small = 2131231357;

    public static final int vector_part_payment_outlined = 2131231358;

    public static final int vector_savings_account_big_safe = 2131231359;

    public static final int vector_savings_transfer = 2131231360;

    public static final int vector_simple_selected_mark = 2131231361;

    public static final int vector_subscription_details_attention = 2131231362;

    public static final int vector_subscription_details_ok = 2131231363;

    public static final int vector_subscription_details_termination = 2131231364;

    public static final int vector_subscription_item_check_mark = 2131231365;

    public static final int vector_subscription_item_check_mark_static = 2131231366;

    public static final int vector_swish_button_logo = 2131231367;

    public static final int vector_swish_logo = 2131231368;

    public static final int vector_swish_top_up_success = 2131231369;

    /**
     * The five text_field_ vectors hold 2131231370 through 2131231374.
     */
    public static final int vector_text_field_chevron = 2131231370;

    public static final int vector_text_field_clear = 2131231371;

    public static final int vector_text_field_copy = 2131231372;

    public static final int vector_text_field_dropdown = 2131231373;

    public static final int vector_text_field_plus = 2131231374;

    public static final int vector_toolbar_topup = 2131231375;

    public static final int vector_tx_details_button_budget = 2131231376;

    public static final int vector_tx_details_button_groups = 2131231377;

    public static final int vector_tx_details_button_part_pay = 2131231378;

    public static final int vector_tx_details_group_delete = 2131231379;

    /**
     * The three tx_details status fields sort completed, declined, pending, giving 2131231380 to
     * 2131231382.
     */
    public static final int vector_tx_details_status_completed = 2131231380;

    public static final int vector_tx_details_status_declined = 2131231381;

    public static final int vector_tx_details_status_pending = 2131231382;

    public static final int vector_tx_list_deposit_mark = 2131231383;

    /**
     * The four credit_service widget fields hold 2131231384 to 2131231387.
     */
    public static final int vector_widget_credit_service_attention = 2131231384;

    public static final int vector_widget_credit_service_no_payments = 2131231385;

    public static final int vector_widget_credit_service_ongoing_payments = 2131231386;

    public static final int vector_widget_credit_service_placeholder = 2131231387;

    public static final int vector_widget_deals_placeholder = 2131231388;

    public static final int vector_widget_duo = 2131231389;

    public static final int vector_widget_family = 2131231390;

    public static final int vector_widget_flex_default = 2131231391;

    /**
     * The two flex negative widget fields differ only in their no_fees and with_fees suffixes.
     * They hold 2131231392 and 2131231393 because no_ sorts before with_.
     */
    public static final int vector_widget_flex_negative_no_fees = 2131231392;

    public static final int vector_widget_flex_negative_with_fees = 2131231393;

    public static final int vector_widget_flex_placeholder = 2131231394;

    public static final int vector_widget_goals = 2131231395;

    public static final int vector_widget_goals_placeholder = 2131231396;

    public static final int vector_widget_groups = 2131231397;

    public static final int vector_widget_groups_placeholder = 2131231398;

    public static final int vector_widget_invite_friends = 2131231399;

    public static final int vector_widget_payday_placeholder = 2131231400;

    /**
     * This last declared field holds the highest value in the class, 2131231401. That is still
     * below Integer.MAX_VALUE, 2147483647, so every value fits in an int as written.
     */
    public static final int vector_widget_spending_monthly_background_empty = 2131231401;

    // Assigned at class initialization, so these are not compile-time constants.
    static {
        // These assignments run once, in text order, when the class is initialized. Reading one of
        // these fields from another class first triggers that initialization. Reading a
        // compile-time constant above does not, because its value was already copied into the
        // reader.
        vector_category_groups_aircraft = 2131231225;
        // Each assignment continues the count by one from the line before it, here 2131231226
        // after 2131231225.
        vector_category_groups_armchair = 2131231226;
        vector_category_groups_arrow = 2131231227;
        vector_category_groups_car = 2131231228;
        vector_category_groups_clothes = 2131231229;
        vector_category_groups_cocktail = 2131231230;
        // The default entry holds 2131231231, its place in name order among the groups_ fields.
        // Nothing in this class uses it as a fallback.
        vector_category_groups_default = 2131231231;
        vector_category_groups_family = 2131231232;
        vector_category_groups_football = 2131231233;
        vector_category_groups_globe = 2131231234;
        vector_category_groups_groceries = 2131231235;
        vector_category_groups_heart = 2131231236;
        // The home entry holds 2131231237, which differs from vector_category_home at 2131231252.
        // The two names are distinct fields.
        vector_category_groups_home = 2131231237;
        vector_category_groups_palm_tree = 2131231238;
        vector_category_groups_pets = 2131231239;
        vector_category_groups_pipe = 2131231240;
        vector_category_groups_pizza = 2131231241;
        vector_category_groups_restaurant = 2131231242;
        // The running entry holds 2131231243, and the six entries after it take 2131231244 through
        // 2131231249.
        vector_category_groups_running = 2131231243;
        vector_category_groups_shopping = 2131231244;
        vector_category_groups_smiley_face = 2131231245;
        vector_category_groups_take_away = 2131231246;
        vector_category_groups_tattoo = 2131231247;
        vector_category_groups_taxi = 2131231248;
        vector_category_groups_thumbs_up = 2131231249;
        // The final assignment gives 2131231250, one below the 2131231251 held by
        // vector_category_healthcare. This closes the span from 2131231225 without leaving a gap.
        vector_category_groups_wrench = 2131231250;
    }

}
