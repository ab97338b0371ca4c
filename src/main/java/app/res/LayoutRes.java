/*
 * Holds layout ids as public static final ints, split the same way as the drawable ids. Fields
 * with an initializer are constants copied into readers at compile time, and the rest are blank
 * finals set once by the static block during class initialization. Values rise in declaration
 * order across both groups, from 2131492864 to 2131492911.
 */
package app.res;

/**
 * Layout resource ids.
 */
final public class LayoutRes {

    /**
     * This field holds the lowest id in the class, 2131492864, set in the static block; like every
     * blank final here, it cannot be used as a switch case label.
     */
    final static public int abc_action_bar_title_item;
    final static public int abc_action_bar_up_container              = 2131492865;
    final static public int abc_action_menu_item_layout;
    final static public int abc_action_menu_layout;
    final static public int abc_action_mode_bar                      = 2131492868;
    final static public int abc_action_mode_close_item_material;
    final static public int abc_activity_chooser_view                = 2131492870;
    final static public int abc_activity_chooser_view_list_item      = 2131492871;
    final static public int abc_alert_dialog_button_bar_material     = 2131492872;
    final static public int abc_alert_dialog_material                = 2131492873;
    final static public int abc_alert_dialog_title_material          = 2131492874;
    final static public int abc_cascading_menu_item_layout;
    final static public int abc_dialog_title_material;
    final static public int abc_expanded_menu_layout;
    final static public int abc_list_menu_item_checkbox;
    final static public int abc_list_menu_item_icon;
    final static public int abc_list_menu_item_layout;
    final static public int abc_list_menu_item_radio;
    final static public int abc_popup_menu_header_item_layout;
    final static public int abc_popup_menu_item_layout;
    final static public int abc_screen_content_include               = 2131492884;
    final static public int abc_screen_simple;
    final static public int abc_screen_simple_overlay_action_mode;
    final static public int abc_screen_toolbar;
    final static public int abc_search_dropdown_item_icons_2line;
    final static public int abc_search_view;
    final static public int abc_select_dialog_material               = 2131492890;
    final static public int abc_tooltip;
    /**
     * The sequence jumps from 2131492891, held by abc_tooltip, to 2131492900, so no field holds
     * the values between.
     */
    final static public int custom_dialog                            = 2131492900;
    final static public int notification_action                      = 2131492901;
    final static public int notification_action_tombstone            = 2131492902;
    final static public int notification_template_custom_big         = 2131492903;
    final static public int notification_template_icon_group         = 2131492904;
    final static public int notification_template_part_chronometer   = 2131492905;
    final static public int notification_template_part_time          = 2131492906;
    final static public int select_dialog_item_material              = 2131492907;
    final static public int select_dialog_multichoice_material       = 2131492908;
    final static public int select_dialog_singlechoice_material      = 2131492909;
    /**
     * Skips 2131492910; the value assigned below, 2131492911, is the highest in the class.
     */
    final static public int support_simple_spinner_dropdown_item;

    // Assigned at class initialization, so these are not compile-time constants.
    static {
        // Assigns each blank final above exactly once when the class is first initialized; a field
        // added without an initializer needs a line here, or compilation fails. Reading any of
        // these from another class runs this block first.
        abc_action_bar_title_item                = 2131492864;
        abc_action_menu_item_layout              = 2131492866;
        abc_action_menu_layout                   = 2131492867;
        abc_action_mode_close_item_material      = 2131492869;
        abc_cascading_menu_item_layout           = 2131492875;
        abc_dialog_title_material                = 2131492876;
        abc_expanded_menu_layout                 = 2131492877;
        abc_list_menu_item_checkbox              = 2131492878;
        abc_list_menu_item_icon                  = 2131492879;
        abc_list_menu_item_layout                = 2131492880;
        abc_list_menu_item_radio                 = 2131492881;
        abc_popup_menu_header_item_layout        = 2131492882;
        abc_popup_menu_item_layout               = 2131492883;
        abc_screen_simple                        = 2131492885;
        abc_screen_simple_overlay_action_mode    = 2131492886;
        abc_screen_toolbar                       = 2131492887;
        abc_search_dropdown_item_icons_2line     = 2131492888;
        abc_search_view                          = 2131492889;
        abc_tooltip                              = 2131492891;
        support_simple_spinner_dropdown_item     = 2131492911;
    }
}
