/*
 * Holds integer ids for drawables as public static final fields on a class that cannot be
 * subclassed, and other code reads them by name. The fields come in two kinds. Those with an
 * initializer are compile-time constants that the Java compiler copies into every class that reads
 * them. The blank finals get their values from the static block when this class is initialized.
 * Across both kinds the values rise in declaration order, so each field holds a distinct id, and
 * nothing here is computed at run time.
 */
package app.res;

/**
 * Drawable resource ids.
 */
final public class DrawableRes {

    /**
     * Declared without a value; the static block below assigns 2131165188, the lowest id in this
     * class. Java requires a blank static final to be assigned exactly once during class
     * initialization, so removing its line from the static block, or adding a second one, stops
     * compilation.
     */
    final static public int abc_ab_share_pack_mtrl_alpha;
    /**
     * Initialized in place, so this is a constant expression: readers get the number copied in
     * when they compile, may use it as a switch case label, and reading it does not trigger
     * initialization of this class. Changing it means recompiling every reader.
     */
    final static public int abc_action_bar_item_background_material    = 2131165189;
    /**
     * Blank finals like this one cannot serve as switch case labels, because their value is only
     * known once the static block runs. A read from another class fetches it at run time and
     * initializes this class first.
     */
    final static public int abc_btn_borderless_material;
    final static public int abc_btn_check_material;
    final static public int abc_btn_check_material_anim;
    /**
     * These two inline ids, 2131165193 and 2131165194, sit between the static-block values
     * 2131165192 and 2131165195, so a new id must not reuse any number from either list.
     */
    final static public int abc_btn_check_to_on_mtrl_000               = 2131165193;
    final static public int abc_btn_check_to_on_mtrl_015               = 2131165194;
    final static public int abc_btn_colored_material;
    final static public int abc_btn_default_mtrl_shape;
    final static public int abc_btn_radio_material;
    final static public int abc_btn_radio_material_anim;
    final static public int abc_btn_radio_to_on_mtrl_000               = 2131165199;
    final static public int abc_btn_radio_to_on_mtrl_015               = 2131165200;
    final static public int abc_btn_switch_to_on_mtrl_00001            = 2131165201;
    final static public int abc_btn_switch_to_on_mtrl_00012            = 2131165202;
    final static public int abc_cab_background_internal_bg;
    final static public int abc_cab_background_top_material;
    final static public int abc_cab_background_top_mtrl_alpha;
    final static public int abc_control_background_material            = 2131165206;
    final static public int abc_dialog_material_background;
    final static public int abc_edit_text_material;
    final static public int abc_ic_ab_back_material                    = 2131165209;
    final static public int abc_ic_arrow_drop_right_black_24dp         = 2131165210;
    final static public int abc_ic_clear_material                      = 2131165211;
    final static public int abc_ic_commit_search_api_mtrl_alpha;
    final static public int abc_ic_go_search_api_material              = 2131165213;
    final static public int abc_ic_menu_copy_mtrl_am_alpha;
    final static public int abc_ic_menu_cut_mtrl_alpha;
    final static public int abc_ic_menu_overflow_material              = 2131165216;
    final static public int abc_ic_menu_paste_mtrl_am_alpha;
    final static public int abc_ic_menu_selectall_mtrl_alpha;
    final static public int abc_ic_menu_share_mtrl_alpha;
    final static public int abc_ic_search_api_material                 = 2131165220;
    final static public int abc_ic_star_black_16dp                     = 2131165221;
    final static public int abc_ic_star_black_36dp                     = 2131165222;
    final static public int abc_ic_star_black_48dp                     = 2131165223;
    final static public int abc_ic_star_half_black_16dp                = 2131165224;
    final static public int abc_ic_star_half_black_36dp                = 2131165225;
    final static public int abc_ic_star_half_black_48dp                = 2131165226;
    final static public int abc_ic_voice_search_api_material           = 2131165227;
    final static public int abc_item_background_holo_dark              = 2131165228;
    final static public int abc_item_background_holo_light             = 2131165229;
    final static public int abc_list_divider_material                  = 2131165230;
    final static public int abc_list_divider_mtrl_alpha;
    final static public int abc_list_focused_holo                      = 2131165232;
    final static public int abc_list_longpressed_holo                  = 2131165233;
    final static public int abc_list_pressed_holo_dark                 = 2131165234;
    final static public int abc_list_pressed_holo_light                = 2131165235;
    final static public int abc_list_selector_background_transition_holo_dark      = 2131165236;
    final static public int abc_list_selector_background_transition_holo_light     = 2131165237;
    final static public int abc_list_selector_disabled_holo_dark       = 2131165238;
    final static public int abc_list_selector_disabled_holo_light      = 2131165239;
    final static public int abc_list_selector_holo_dark                = 2131165240;
    final static public int abc_list_selector_holo_light               = 2131165241;
    final static public int abc_menu_hardkey_panel_mtrl_mult;
    final static public int abc_popup_background_mtrl_mult;
    final static public int abc_ratingbar_indicator_material;
    final static public int abc_ratingbar_material;
    final static public int abc_ratingbar_small_material;
    /**
     * The inline constants 2131165247 to 2131165251 lie between two runs of static-block values,
     * 2131165242 to 2131165246 and 2131165252 to 2131165259, so both lists must be read together
     * to see which numbers are taken.
     */
    final static public int abc_scrubber_control_off_mtrl_alpha        = 2131165247;
    final static public int abc_scrubber_control_to_pressed_mtrl_000   = 2131165248;
    final static public int abc_scrubber_control_to_pressed_mtrl_005   = 2131165249;
    final static public int abc_scrubber_primary_mtrl_alpha            = 2131165250;
    final static public int abc_scrubber_track_mtrl_alpha              = 2131165251;
    final static public int abc_seekbar_thumb_material;
    final static public int abc_seekbar_tick_mark_material;
    final static public int abc_seekbar_track_material;
    final static public int abc_spinner_mtrl_am_alpha;
    final static public int abc_spinner_textfield_background_material;
    final static public int abc_switch_thumb_material;
    final static public int abc_switch_track_mtrl_alpha;
    final static public int abc_tab_indicator_material;
    final static public int abc_tab_indicator_mtrl_alpha               = 2131165260;
    final static public int abc_text_cursor_material;
    final static public int abc_text_select_handle_left_mtrl_dark;
    final static public int abc_text_select_handle_left_mtrl_light;
    final static public int abc_text_select_handle_middle_mtrl_dark;
    final static public int abc_text_select_handle_middle_mtrl_light;
    final static public int abc_text_select_handle_right_mtrl_dark;
    final static public int abc_text_select_handle_right_mtrl_light;
    final static public int abc_textfield_activated_mtrl_alpha;
    final static public int abc_textfield_default_mtrl_alpha;
    final static public int abc_textfield_search_activated_mtrl_alpha;
    final static public int abc_textfield_search_default_mtrl_alpha;
    final static public int abc_textfield_search_material;
    final static public int abc_vector_test                            = 2131165273;
    /**
     * From 2131165273 through 2131165281 every field is inline, so each of these values is a
     * constant that cannot change without recompiling its readers.
     */
    final static public int btn_checkbox_checked_mtrl                  = 2131165274;
    final static public int btn_checkbox_checked_to_unchecked_mtrl_animation        = 2131165275;
    final static public int btn_checkbox_unchecked_mtrl                = 2131165276;
    final static public int btn_checkbox_unchecked_to_checked_mtrl_animation        = 2131165277;
    final static public int btn_radio_off_mtrl                         = 2131165278;
    final static public int btn_radio_off_to_on_mtrl_animation         = 2131165279;
    final static public int btn_radio_on_mtrl                          = 2131165280;
    final static public int btn_radio_on_to_off_mtrl_animation         = 2131165281;
    /**
     * The ids jump here from 2131165281 to 2131165312, so no field in this class holds the values
     * in between, and a lookup by number in that range matches nothing here.
     */
    final static public int notification_action_background             = 2131165312;
    final static public int notification_bg                            = 2131165313;
    final static public int notification_bg_low                        = 2131165314;
    final static public int notification_bg_low_normal                 = 2131165315;
    final static public int notification_bg_low_pressed                = 2131165316;
    final static public int notification_bg_normal                     = 2131165317;
    final static public int notification_bg_normal_pressed             = 2131165318;
    final static public int notification_icon_background               = 2131165319;
    final static public int notification_template_icon_bg              = 2131165320;
    final static public int notification_template_icon_low_bg          = 2131165321;
    final static public int notification_tile_bg                       = 2131165322;
    final static public int notify_panel_notification_icon_bg          = 2131165323;
    /**
     * Another jump, from 2131165323 to 2131165335; these two are the highest ids in the class.
     */
    final static public int tooltip_frame_dark                         = 2131165335;
    final static public int tooltip_frame_light                        = 2131165336;

    // Assigned at class initialization, so these are not compile-time constants.
    static {
        // Runs once, in textual order, when the class is first initialized, and assigns every
        // field that lacks an initializer above. A field that already has an initializer cannot
        // also be assigned here, since each final gets exactly one value. For example,
        // abc_btn_borderless_material gets 2131165190, one above the inline
        // abc_action_bar_item_background_material at 2131165189, which keeps a single ascending
        // order across both kinds.
        abc_ab_share_pack_mtrl_alpha               = 2131165188;
        abc_btn_borderless_material                = 2131165190;
        abc_btn_check_material                     = 2131165191;
        abc_btn_check_material_anim                = 2131165192;
        abc_btn_colored_material                   = 2131165195;
        abc_btn_default_mtrl_shape                 = 2131165196;
        abc_btn_radio_material                     = 2131165197;
        abc_btn_radio_material_anim                = 2131165198;
        abc_cab_background_internal_bg             = 2131165203;
        abc_cab_background_top_material            = 2131165204;
        abc_cab_background_top_mtrl_alpha          = 2131165205;
        abc_dialog_material_background             = 2131165207;
        abc_edit_text_material                     = 2131165208;
        abc_ic_commit_search_api_mtrl_alpha        = 2131165212;
        abc_ic_menu_copy_mtrl_am_alpha             = 2131165214;
        abc_ic_menu_cut_mtrl_alpha                 = 2131165215;
        abc_ic_menu_paste_mtrl_am_alpha            = 2131165217;
        abc_ic_menu_selectall_mtrl_alpha           = 2131165218;
        abc_ic_menu_share_mtrl_alpha               = 2131165219;
        abc_list_divider_mtrl_alpha                = 2131165231;
        abc_menu_hardkey_panel_mtrl_mult           = 2131165242;
        abc_popup_background_mtrl_mult             = 2131165243;
        abc_ratingbar_indicator_material           = 2131165244;
        abc_ratingbar_material                     = 2131165245;
        abc_ratingbar_small_material               = 2131165246;
        abc_seekbar_thumb_material                 = 2131165252;
        abc_seekbar_tick_mark_material             = 2131165253;
        abc_seekbar_track_material                 = 2131165254;
        abc_spinner_mtrl_am_alpha                  = 2131165255;
        abc_spinner_textfield_background_material  = 2131165256;
        abc_switch_thumb_material                  = 2131165257;
        abc_switch_track_mtrl_alpha                = 2131165258;
        abc_tab_indicator_material                 = 2131165259;
        abc_text_cursor_material                   = 2131165261;
        abc_text_select_handle_left_mtrl_dark      = 2131165262;
        abc_text_select_handle_left_mtrl_light     = 2131165263;
        abc_text_select_handle_middle_mtrl_dark    = 2131165264;
        abc_text_select_handle_middle_mtrl_light   = 2131165265;
        abc_text_select_handle_right_mtrl_dark     = 2131165266;
        abc_text_select_handle_right_mtrl_light    = 2131165267;
        abc_textfield_activated_mtrl_alpha         = 2131165268;
        abc_textfield_default_mtrl_alpha           = 2131165269;
        abc_textfield_search_activated_mtrl_alpha  = 2131165270;
        abc_textfield_search_default_mtrl_alpha    = 2131165271;
        // This is the last assignment; the next number, 2131165273, belongs to the inline
        // abc_vector_test, so any new blank final needs its own line in this block.
        abc_textfield_search_material              = 2131165272;
    }
}
