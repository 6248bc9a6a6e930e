/*
 * Holds integer ids for dimen resources as public static final int fields of a final class with no
 * methods or instance state, one field per resource name. Values rise in declaration order and no
 * two fields share a value. Most fields get their value in the declaration. The six mr_ fields are
 * declared without a value and set in the static initializer at the end, which changes how the
 * compiler and class loading treat them.
 */
package app.resources;

/**
 * Ids of xml dimen resources.
 */
public final class Dimen {
    /**
     * A static final int with a literal initializer is a constant variable. The compiler copies
     * its value into each class that reads it, and it can serve as a switch case label. If a value
     * here changes, every class that reads the field must be recompiled, or it keeps the old
     * number.
     */
    public static final int abc_action_bar_content_inset_material = 2131165184;
    public static final int abc_action_bar_content_inset_with_nav = 2131165185;
    public static final int abc_action_bar_default_height_material = 2131165186;
    public static final int abc_action_bar_default_padding_end_material = 2131165187;
    public static final int abc_action_bar_default_padding_start_material = 2131165188;
    public static final int abc_action_bar_elevation_material = 2131165189;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131165190;
    public static final int abc_action_bar_overflow_padding_end_material = 2131165191;
    public static final int abc_action_bar_overflow_padding_start_material = 2131165192;
    public static final int abc_action_bar_progress_bar_size = 2131165193;
    public static final int abc_action_bar_stacked_max_height = 2131165194;
    public static final int abc_action_bar_stacked_tab_max_width = 2131165195;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165196;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131165197;
    public static final int abc_action_button_min_height_material = 2131165198;
    public static final int abc_action_button_min_width_material = 2131165199;
    public static final int abc_action_button_min_width_overflow_material = 2131165200;
    public static final int abc_alert_dialog_button_bar_height = 2131165201;
    public static final int abc_button_inset_horizontal_material = 2131165202;
    public static final int abc_button_inset_vertical_material = 2131165203;
    public static final int abc_button_padding_horizontal_material = 2131165204;
    public static final int abc_button_padding_vertical_material = 2131165205;
    public static final int abc_cascading_menus_min_smallest_width = 2131165206;
    public static final int abc_config_prefDialogWidth = 2131165207;
    public static final int abc_control_corner_material = 2131165208;
    public static final int abc_control_inset_material = 2131165209;
    public static final int abc_control_padding_material = 2131165210;
    public static final int abc_dialog_fixed_height_major = 2131165211;
    public static final int abc_dialog_fixed_height_minor = 2131165212;
    public static final int abc_dialog_fixed_width_major = 2131165213;
    public static final int abc_dialog_fixed_width_minor = 2131165214;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165215;
    public static final int abc_dialog_list_padding_top_no_title = 2131165216;
    public static final int abc_dialog_min_width_major = 2131165217;
    public static final int abc_dialog_min_width_minor = 2131165218;
    public static final int abc_dialog_padding_material = 2131165219;
    public static final int abc_dialog_padding_top_material = 2131165220;
    public static final int abc_dialog_title_divider_material = 2131165221;
    /**
     * The ids follow declaration order, so 2131165222 here is one more than 2131165221 on the
     * field above. Keep new fields in the same ascending order so the table stays easy to check
     * for duplicates.
     */
    public static final int abc_disabled_alpha_material_dark = 2131165222;
    public static final int abc_disabled_alpha_material_light = 2131165223;
    public static final int abc_dropdownitem_icon_width = 2131165224;
    public static final int abc_dropdownitem_text_padding_left = 2131165225;
    public static final int abc_dropdownitem_text_padding_right = 2131165226;
    public static final int abc_edit_text_inset_bottom_material = 2131165227;
    public static final int abc_edit_text_inset_horizontal_material = 2131165228;
    public static final int abc_edit_text_inset_top_material = 2131165229;
    public static final int abc_floating_window_z = 2131165230;
    public static final int abc_list_item_padding_horizontal_material = 2131165231;
    public static final int abc_panel_menu_list_width = 2131165232;
    public static final int abc_progress_bar_height_material = 2131165233;
    public static final int abc_search_view_preferred_height = 2131165234;
    public static final int abc_search_view_preferred_width = 2131165235;
    public static final int abc_seekbar_track_background_height_material = 2131165236;
    public static final int abc_seekbar_track_progress_height_material = 2131165237;
    public static final int abc_select_dialog_padding_start_material = 2131165238;
    public static final int abc_switch_padding = 2131165239;
    public static final int abc_text_size_body_1_material = 2131165240;
    public static final int abc_text_size_body_2_material = 2131165241;
    public static final int abc_text_size_button_material = 2131165242;
    public static final int abc_text_size_caption_material = 2131165243;
    public static final int abc_text_size_display_1_material = 2131165244;
    public static final int abc_text_size_display_2_material = 2131165245;
    public static final int abc_text_size_display_3_material = 2131165246;
    public static final int abc_text_size_display_4_material = 2131165247;
    public static final int abc_text_size_headline_material = 2131165248;
    public static final int abc_text_size_large_material = 2131165249;
    public static final int abc_text_size_medium_material = 2131165250;
    public static final int abc_text_size_menu_header_material = 2131165251;
    public static final int abc_text_size_menu_material = 2131165252;
    public static final int abc_text_size_small_material = 2131165253;
    public static final int abc_text_size_subhead_material = 2131165254;
    public static final int abc_text_size_subtitle_material_toolbar = 2131165255;
    public static final int abc_text_size_title_material = 2131165256;
    public static final int abc_text_size_title_material_toolbar = 2131165257;
    /**
     * Values are not contiguous: the field above holds 2131165257 and this one jumps to
     * 2131165296. Never find an id by adding an offset to a neighbouring field. Always read the
     * named field.
     */
    public static final int compat_button_inset_horizontal_material = 2131165296;
    public static final int compat_button_inset_vertical_material = 2131165297;
    public static final int compat_button_padding_horizontal_material = 2131165298;
    public static final int compat_button_padding_vertical_material = 2131165299;
    public static final int compat_control_corner_material = 2131165300;
    /**
     * Another jump, from 2131165300 to 2131165340. The ascending order still holds, which is what
     * keeps each value unique.
     */
    public static final int disabled_alpha_material_dark = 2131165340;
    public static final int disabled_alpha_material_light = 2131165341;
    public static final int highlight_alpha_material_colored = 2131165353;
    public static final int highlight_alpha_material_dark = 2131165354;
    public static final int highlight_alpha_material_light = 2131165355;
    public static final int hint_alpha_material_dark = 2131165356;
    public static final int hint_alpha_material_light = 2131165357;
    public static final int hint_pressed_alpha_material_dark = 2131165358;
    public static final int hint_pressed_alpha_material_light = 2131165359;
    /**
     * Blank finals: these six have no initializer and get their values in the static block below,
     * so they are not constant expressions. Readers load the current field value at run time
     * instead of a copied number. They cannot be used as switch case labels or in other places
     * that need a compile-time constant.
     */
    public static final int mr_controller_volume_group_list_item_height;
    public static final int mr_controller_volume_group_list_item_icon_size;
    public static final int mr_controller_volume_group_list_max_height;
    public static final int mr_controller_volume_group_list_padding_top;
    public static final int mr_dialog_fixed_width_major;
    public static final int mr_dialog_fixed_width_minor;
    /**
     * Constant declarations resume here. 2131165411 is one past 2131165410, the highest value
     * given to the blank mr_ fields, so the order runs straight through the static block's values.
     */
    public static final int notification_action_icon_size = 2131165411;
    public static final int notification_action_text_size = 2131165412;
    public static final int notification_big_circle_margin = 2131165413;
    public static final int notification_content_margin_start = 2131165414;
    public static final int notification_large_icon_height = 2131165415;
    public static final int notification_large_icon_width = 2131165416;
    public static final int notification_main_column_padding_top = 2131165417;
    public static final int notification_media_narrow_margin = 2131165418;
    public static final int notification_right_icon_size = 2131165419;
    public static final int notification_right_side_padding_top = 2131165420;
    public static final int notification_small_icon_background_padding = 2131165421;
    public static final int notification_small_icon_size_as_large = 2131165422;
    public static final int notification_subtext_size = 2131165423;
    public static final int notification_top_pad = 2131165424;
    public static final int notification_top_pad_large_text = 2131165425;
    /**
     * The tooltip ids start at 2131165430, a gap of five after 2131165425 on the field above. They
     * then run one apart to 2131165437, the largest value in the class.
     */
    public static final int tooltip_corner_radius = 2131165430;
    public static final int tooltip_horizontal_padding = 2131165431;
    public static final int tooltip_margin = 2131165432;
    public static final int tooltip_precise_anchor_extra_offset = 2131165433;
    public static final int tooltip_precise_anchor_threshold = 2131165434;
    public static final int tooltip_vertical_padding = 2131165435;
    public static final int tooltip_y_offset_non_touch = 2131165436;
    public static final int tooltip_y_offset_touch = 2131165437;

    // Assigned here so these ids are not compile-time constants
    static {
        // Java requires each blank final static field to be assigned exactly once, and only in a
        // static initializer like this one. Removing a line is a compile error, and assigning a
        // field twice is also rejected. The block runs when the class is initialized. Reading one
        // of the constant fields above does not initialize the class, but reading any mr_ field
        // does.
        mr_controller_volume_group_list_item_height = 2131165405;
        mr_controller_volume_group_list_item_icon_size = 2131165406;
        mr_controller_volume_group_list_max_height = 2131165407;
        mr_controller_volume_group_list_padding_top = 2131165408;
        mr_dialog_fixed_width_major = 2131165409;
        // The six assignments run in declaration order with consecutive values, 2131165405 through
        // 2131165410. To add another non-constant id, declare it without an initializer above and
        // assign it here. A declaration without an assignment here does not compile.
        mr_dialog_fixed_width_minor = 2131165410;
    }
}
