/*
 * Holds a flat table of named int constants that callers refer to by field name instead of by
 * literal value. Most fields are initialized where they are declared, which makes them
 * compile-time constants that javac copies into any class reading them, so a changed value only
 * reaches those callers once they are recompiled. Eight fields are declared without an initializer
 * and get their values in the static block at the end; reads of those go through the field at run
 * time and first trigger initialization of this class. Values ascend down the listing, with gaps
 * between some neighbours.
 */
package unnamed;

/**
 * Final, so it cannot be subclassed; it declares no methods or instance state, and only its static
 * fields carry meaning.
 */
public final class DrawableIds {
    /**
     * Field names are kept in ASCII order, and the values rise in step with them, so both orders
     * agree from here to the last field; nothing in the language enforces this, and an entry
     * placed out of order still compiles.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
    public static final int abc_action_bar_item_background_material = 2131230728;
    public static final int abc_btn_borderless_material = 2131230729;
    public static final int abc_btn_check_material = 2131230730;
    public static final int abc_btn_check_material_anim = 2131230731;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;
    public static final int abc_btn_colored_material = 2131230734;
    public static final int abc_btn_default_mtrl_shape = 2131230735;
    public static final int abc_btn_radio_material = 2131230736;
    public static final int abc_btn_radio_material_anim = 2131230737;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;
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
    /**
     * The run skips two values here, going from 2131230789 straight to 2131230792; nothing in this
     * class uses the skipped numbers.
     */
    public static final int abc_switch_thumb_material = 2131230792;
    public static final int abc_switch_track_mtrl_alpha = 2131230793;
    public static final int abc_tab_indicator_material = 2131230794;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230795;
    public static final int abc_text_cursor_material = 2131230796;
    /**
     * Another skip, from 2131230796 to 2131230800, with nothing here holding the three values
     * between.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 2131230800;
    public static final int abc_textfield_default_mtrl_alpha = 2131230801;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230802;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230803;
    public static final int abc_textfield_search_material = 2131230804;
    public static final int abc_vector_test = 2131230805;
    /**
     * The largest jump so far, from 2131230805 to 2131230846, as the names move from the abc_
     * prefix to avd_.
     */
    public static final int avd_hide_password = 2131230846;
    public static final int avd_show_password = 2131230847;
    public static final int btn_checkbox_checked_mtrl = 2131230852;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230853;
    public static final int btn_checkbox_unchecked_mtrl = 2131230854;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230855;
    public static final int btn_radio_off_mtrl = 2131230856;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230857;
    public static final int btn_radio_on_mtrl = 2131230858;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230859;
    public static final int design_fab_background = 2131230897;
    public static final int design_ic_visibility = 2131230898;
    public static final int design_ic_visibility_off = 2131230899;
    /**
     * A blank final rather than a compile-time constant: the static block must assign it exactly
     * once or the class fails to compile, and readers elsewhere fetch it at run time. Its value
     * there, 2131230900, falls between 2131230899 above and 2131230901 below, keeping the
     * ascending run unbroken.
     */
    public static final int design_password_eye;
    public static final int design_snackbar_background = 2131230901;
    public static final int ic_clock_black_24dp = 2131230904;
    public static final int ic_keyboard_black_24dp = 2131230905;
    public static final int ic_mtrl_checked_circle = 2131230908;
    public static final int ic_mtrl_chip_checked_black = 2131230909;
    public static final int ic_mtrl_chip_checked_circle = 2131230910;
    public static final int ic_mtrl_chip_close_circle = 2131230911;
    public static final int material_cursor_drawable = 2131231061;
    /**
     * Same blank-final pattern; the static block gives it 2131231062, between 2131231061 above and
     * 2131231063 below.
     */
    public static final int material_ic_calendar_black_24dp;
    public static final int material_ic_clear_black_24dp = 2131231063;
    /**
     * Assigned 2131231064 in the static block, filling the slot between its two neighbours.
     */
    public static final int material_ic_edit_black_24dp;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231065;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231066;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231067;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231068;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231069;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231070;
    public static final int mtrl_dialog_background = 2131231071;
    /**
     * This field and the next are consecutive blank finals, later set to 2131231072 and
     * 2131231073, between mtrl_dialog_background at 2131231071 and mtrl_ic_arrow_drop_up at
     * 2131231074.
     */
    public static final int mtrl_dropdown_arrow;
    public static final int mtrl_ic_arrow_drop_down;
    public static final int mtrl_ic_arrow_drop_up = 2131231074;
    /**
     * Assigned 2131231075 in the static block, between 2131231074 and 2131231076.
     */
    public static final int mtrl_ic_cancel;
    public static final int mtrl_ic_error = 2131231076;
    /**
     * Assigned 2131231077 in the static block, between 2131231076 and 2131231078.
     */
    public static final int mtrl_navigation_bar_item_background;
    public static final int mtrl_popupmenu_background = 2131231078;
    public static final int mtrl_popupmenu_background_dark = 2131231079;
    public static final int mtrl_tabs_default_indicator = 2131231080;
    /**
     * The last blank final, set to 2131231081 in the static block; the next field then jumps to
     * 2131231089.
     */
    public static final int navigation_empty_icon;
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
     * Numbering jumps from 2131231100 to 2131231176 between the notify_ and test_ names.
     */
    public static final int test_custom_background = 2131231176;
    public static final int tooltip_frame_dark = 2131231177;
    public static final int tooltip_frame_light = 2131231178;

    static {
        // These assignments run once, when the class is first initialized, and are the only writes
        // the eight blank finals receive. Dropping one leaves that field unassigned and javac
        // rejects the class; assigning one twice is also a compile error.
        design_password_eye = 2131230900;
        material_ic_calendar_black_24dp = 2131231062;
        material_ic_edit_black_24dp = 2131231064;
        mtrl_dropdown_arrow = 2131231072;
        mtrl_ic_arrow_drop_down = 2131231073;
        mtrl_ic_cancel = 2131231075;
        mtrl_navigation_bar_item_background = 2131231077;
        // Order inside this block does not matter to the result, since no assignment reads another
        // field, but it follows the same ascending order as the declarations.
        navigation_empty_icon = 2131231081;
    }
}
