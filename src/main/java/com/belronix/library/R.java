package com.belronix.library;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class attr {
        public static final int bottomBright = 0x7f010029;
        public static final int bottomDark = 0x7f010025;
        public static final int bottomMedium = 0x7f01002a;
        public static final int centerBright = 0x7f010028;
        public static final int centerDark = 0x7f010024;
        public static final int centerMedium = 0x7f01002b;
        public static final int fullBright = 0x7f010026;
        public static final int fullDark = 0x7f010022;
        public static final int horizontalProgressLayout = 0x7f010031;
        public static final int listItemLayout = 0x7f01002f;
        public static final int listLayout = 0x7f01002c;
        public static final int multiChoiceItemLayout = 0x7f01002d;
        public static final int progressLayout = 0x7f010030;
        public static final int singleChoiceItemLayout = 0x7f01002e;
        public static final int topBright = 0x7f010027;
        public static final int topDark = 0x7f010023;
    }
    public static final class color {
        public static final int action_bar_text_color = 0x7f050021;
        public static final int bar_bg_color = 0x7f050018;
        public static final int bottom_bar_text_color = 0x7f050026;
        public static final int bright_foreground_disabled_holo_light = 0x7f050039;
        public static final int bright_foreground_holo_light = 0x7f05003a;
        public static final int button_text_color = 0x7f050015;
        public static final int detail_child_label_text_color = 0x7f050037;
        public static final int detail_info_diag_text_color = 0x7f050020;
        public static final int detail_info_item_color = 0x7f05001e;
        public static final int detail_info_item_label_color = 0x7f05001d;
        public static final int detail_info_item_name_color = 0x7f05001f;
        public static final int detail_list_child_info_text_color = 0x7f050034;
        public static final int detail_list_child_label_text_color = 0x7f050035;
        public static final int detail_list_item_name_purchased_text_color = 0x7f050032;
        public static final int detail_list_item_name_text_color = 0x7f050031;
        public static final int detail_list_item_quantity_color = 0x7f050033;
        public static final int detail_list_note_preview_text_color = 0x7f050038;
        public static final int detail_list_secondary_text_color = 0x7f050036;
        public static final int details_list_bg_color = 0x7f050030;
        public static final int edit_mode_bar_bg_color = 0x7f05001a;
        public static final int empty_view_background_color = 0x7f050022;
        public static final int general_button_text_color = 0x7f050012;
        public static final int general_button_text_color_against_white_bg = 0x7f050013;
        public static final int general_dialog_text_color = 0x7f050011;
        public static final int grid_item_label_bg_color = 0x7f050027;
        public static final int grid_item_label_text_color = 0x7f050028;
        public static final int info_bar_bg_color = 0x7f05001b;
        public static final int lighter_than_bar_bg_color = 0x7f050019;
        public static final int list_bg_color = 0x7f05001c;
        public static final int list_view_color = 0x7f050025;
        public static final int master_list_base_bg_color = 0x7f05002a;
        public static final int master_list_bg_color = 0x7f050029;
        public static final int master_list_item_percent_completion_text_color = 0x7f05002e;
        public static final int master_list_item_secondary_text_color = 0x7f05002c;
        public static final int master_list_item_tertiary_text_color = 0x7f05002d;
        public static final int master_list_manual_add_btn_accept_text_color = 0x7f05002f;
        public static final int master_list_name_text_color = 0x7f05002b;
        public static final int message_list_divider_color = 0x7f050017;
        public static final int tab_widget_bg_color = 0x7f050023;
        public static final int tab_widget_text_color = 0x7f050024;
        public static final int transparent = 0x7f050014;
        public static final int white = 0x7f050016;
    }
    public static final class dimen {
        public static final int action_bar_back_button_height = 0x7f090019;
        public static final int action_bar_bottom_neon_height = 0x7f09001a;
        public static final int action_bar_content_container_height = 0x7f090018;
        public static final int action_bar_height = 0x7f090017;
        public static final int action_bar_text_size = 0x7f09002c;
        public static final int add_bar_height = 0x7f09001e;
        public static final int add_bar_padding = 0x7f09001c;
        public static final int add_bar_padding_vertical = 0x7f09001d;
        public static final int bot_notification_height = 0x7f09001b;
        public static final int bottom_bar_height = 0x7f090027;
        public static final int detail_child_label_text_size = 0x7f090046;
        public static final int detail_item_height = 0x7f090047;
        public static final int detail_item_info_edt_normal_txt_size = 0x7f09004a;
        public static final int detail_item_info_item_name_txt_size = 0x7f09004b;
        public static final int detail_item_info_toolbar_height = 0x7f09004c;
        public static final int detail_item_name_text_size = 0x7f090043;
        public static final int detail_list_item_padding_bottom = 0x7f090045;
        public static final int detail_list_item_padding_top = 0x7f090044;
        public static final int detail_list_name_container_height = 0x7f09000d;
        public static final int dialog_text_size_big = 0x7f090013;
        public static final int dialog_text_size_normal = 0x7f090012;
        public static final int dialog_text_size_small = 0x7f090011;
        public static final int grid_item_height = 0x7f090028;
        public static final int grid_item_label_text_size = 0x7f09002d;
        public static final int grid_item_width = 0x7f090029;
        public static final int grid_view_margin_left = 0x7f09002b;
        public static final int info_bar_height = 0x7f090026;
        public static final int master_empty_btn_auto_gen_margin_left = 0x7f09003f;
        public static final int master_empty_btn_auto_gen_margin_top = 0x7f09003c;
        public static final int master_empty_btn_auto_gen_padding_right = 0x7f090039;
        public static final int master_empty_btn_create_margin_left = 0x7f090040;
        public static final int master_empty_btn_create_margin_top = 0x7f09003d;
        public static final int master_empty_btn_create_padding_right = 0x7f09003a;
        public static final int master_empty_btn_sync_margin_left = 0x7f090041;
        public static final int master_empty_btn_sync_margin_top = 0x7f09003e;
        public static final int master_empty_btn_sync_padding_right = 0x7f09003b;
        public static final int master_empty_btn_text_size = 0x7f090042;
        public static final int master_empty_button_height = 0x7f090038;
        public static final int master_empty_view_btn_accept_text_size = 0x7f09000e;
        public static final int master_empty_view_edt_add_text_size = 0x7f09000f;
        public static final int master_list_category_text_size = 0x7f09004f;
        public static final int master_list_item_margin_left = 0x7f090034;
        public static final int master_list_item_margin_right = 0x7f090035;
        public static final int master_list_item_padding_bottom = 0x7f090037;
        public static final int master_list_item_padding_top = 0x7f090036;
        public static final int master_list_item_percent_completion_text_size = 0x7f090032;
        public static final int master_list_item_preview_text_size = 0x7f090031;
        public static final int master_list_name_text_size = 0x7f09002f;
        public static final int master_list_number_of_item_text_size = 0x7f090030;
        public static final int master_list_tertiary_text_size = 0x7f090033;
        public static final int notification_height = 0x7f090014;
        public static final int notification_padding = 0x7f090015;
        public static final int notification_text_size = 0x7f090016;
        public static final int padding_large = 0x7f090025;
        public static final int padding_medium = 0x7f090024;
        public static final int padding_small = 0x7f090023;
        public static final int popup_menu_item_height = 0x7f09004e;
        public static final int rename_edt_text_size = 0x7f09002e;
        public static final int rename_padding_bottom = 0x7f090049;
        public static final int rename_padding_top = 0x7f090048;
        public static final int row_text_img_margin = 0x7f09002a;
        public static final int search_bar_edt_height = 0x7f090020;
        public static final int search_bar_edt_text_size = 0x7f090022;
        public static final int search_bar_height = 0x7f09001f;
        public static final int search_bar_text_size = 0x7f090021;
        public static final int sort_menu_item_height = 0x7f09004d;
        public static final int text_size_medium = 0x7f090010;
    }
    public static final class drawable {
        public static final int abs__list_longpressed_holo = 0x7f020000;
        public static final int abs__list_pressed_holo_dark = 0x7f020001;
        public static final int abs__list_pressed_holo_light = 0x7f020002;
        public static final int action_about_holo_light = 0x7f020003;
        public static final int btn_default_disabled_focused_holo_light = 0x7f02000b;
        public static final int btn_default_disabled_holo_light = 0x7f02000c;
        public static final int btn_default_focused_holo_light = 0x7f02000d;
        public static final int btn_default_holo_light = 0x7f02000e;
        public static final int btn_default_normal_holo_light = 0x7f02000f;
        public static final int btn_default_pressed_holo_light = 0x7f020010;
        public static final int dialog_bottom_holo_light = 0x7f020072;
        public static final int dialog_full_holo_light = 0x7f020073;
        public static final int dialog_middle_holo_light = 0x7f020074;
        public static final int dialog_top_holo_light = 0x7f020075;
        public static final int divider_gray = 0x7f020076;
        public static final int divider_holo_light_blue = 0x7f020077;
        public static final int divider_light_gray = 0x7f020078;
        public static final int ic_launcher = 0x7f02007f;
        public static final int list_focused_holo = 0x7f020086;
        public static final int list_selector_background_transition_holo_dark = 0x7f020087;
        public static final int list_selector_background_transition_holo_light = 0x7f020088;
        public static final int list_selector_disabled_holo_dark = 0x7f020089;
        public static final int list_selector_disabled_holo_light = 0x7f02008a;
        public static final int list_selector_holo_light = 0x7f02008b;
    }
    public static final class id {
        public static final int alertTitle = 0x7f060019;
        public static final int button1 = 0x7f060022;
        public static final int button2 = 0x7f060026;
        public static final int button3 = 0x7f060024;
        public static final int buttonPanel = 0x7f060020;
        public static final int contentPanel = 0x7f06001b;
        public static final int custom = 0x7f06001f;
        public static final int customPanel = 0x7f06001e;
        public static final int divider1 = 0x7f060023;
        public static final int divider2 = 0x7f060025;
        public static final int generic_dialog_text = 0x7f060042;
        public static final int icon = 0x7f060018;
        public static final int message = 0x7f06001d;
        public static final int scrollView = 0x7f06001c;
        public static final int select_dialog_listview = 0x7f06004c;
        public static final int text1 = 0x7f06004d;
        public static final int title_template = 0x7f060017;
        public static final int titleDivider = 0x7f06001a;
        public static final int topPanel = 0x7f060016;
        public static final int leftSpacer = 0x7f060021;
        public static final int parentPanel = 0x7f060015;
        public static final int rightSpacer = 0x7f060027;
    }
    public static final class layout {
        public static final int alert_dialog = 0x7f030001;
        public static final int generic_dialog = 0x7f030012;
        public static final int select_dialog = 0x7f030017;
        public static final int select_dialog_item = 0x7f030018;
        public static final int select_dialog_multichoice = 0x7f030019;
        public static final int select_dialog_singlechoice = 0x7f03001a;
    }
    public static final class string {
        public static final int app_name = 0x7f070033;
    }
    public static final class style {
        public static final int AlertDialogHoloLight = 0x7f0a0009;
        public static final int AppBaseTheme = 0x7f0a000e;
        public static final int AppTheme = 0x7f0a0002;
        public static final int HoloImageButton = 0x7f0a000c;
        public static final int RainbowDialogButtonStyle = 0x7f0a0007;
        public static final int RainbowDialogButtonStyleAgainstWhiteBg = 0x7f0a0008;
        public static final int RainbowDialogTextAppearence = 0x7f0a0006;
        public static final int RainbowDialogTitleStyle = 0x7f0a0004;
        public static final int RainbowDialogTitleTextAppearence = 0x7f0a0005;
        public static final int TextAppearanceHoloLightMediumInverse = 0x7f0a000d;
        public static final int WidgetHoloLightButton = 0x7f0a000a;
        public static final int WidgetHoloLightButtonAgainstWhiteBg = 0x7f0a000b;
        public static final int rainbow_dialog_style = 0x7f0a0003;
    }
    public static final class styleable {
        /* Indices into the RainbowDialog attribute array below. */
        public static final int RainbowDialog_fullDark = 0;
        public static final int RainbowDialog_topDark = 1;
        public static final int RainbowDialog_centerDark = 2;
        public static final int RainbowDialog_bottomDark = 3;
        public static final int RainbowDialog_fullBright = 4;
        public static final int RainbowDialog_topBright = 5;
        public static final int RainbowDialog_centerBright = 6;
        public static final int RainbowDialog_bottomBright = 7;
        public static final int RainbowDialog_bottomMedium = 8;
        public static final int RainbowDialog_centerMedium = 9;
        public static final int RainbowDialog_listLayout = 10;
        public static final int RainbowDialog_multiChoiceItemLayout = 11;
        public static final int RainbowDialog_singleChoiceItemLayout = 12;
        public static final int RainbowDialog_listItemLayout = 13;
        public static final int RainbowDialog_progressLayout = 14;
        public static final int RainbowDialog_horizontalProgressLayout = 15;

        public static final int[] RainbowDialog = {
                0x7f010022, 0x7f010023, 0x7f010024, 0x7f010025,
                0x7f010026, 0x7f010027, 0x7f010028, 0x7f010029,
                0x7f01002a, 0x7f01002b, 0x7f01002c, 0x7f01002d,
                0x7f01002e, 0x7f01002f, 0x7f010030, 0x7f010031
        };
    }
}
