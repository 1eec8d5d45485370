package com.valsanor.zhangyu;

public final class R {

    public static final class anim {
        public static final int in_from_left = 2130968576;
        public static final int in_from_right = 2130968577;
        public static final int out_to_left = 2130968578;
        public static final int out_to_right = 2130968579;
        public static final int slide_from_right_slow = 2130968580;
        public static final int slide_to_left_slow = 2130968581;
    }

    public static final class attr {
        public static final int activeColor = 2130771974;
        public static final int activeRadius = 2130771982;
        public static final int activeType = 2130771980;
        public static final int centered = 2130771977;
        public static final int circleSeparation = 2130771981;
        public static final int fadeOut = 2130771978;
        public static final int flingable = 2130771988;
        public static final int inactiveColor = 2130771975;
        public static final int inactiveType = 2130771979;
        public static final int isAutoLoadOnBottom = 2130771972;
        public static final int isDropDownStyle = 2130771970;
        public static final int isOnBottomStyle = 2130771971;
        public static final int numberPickerDownButtonStyle = 2130771985;
        public static final int numberPickerInputTextStyle = 2130771986;
        public static final int numberPickerStyle = 2130771983;
        public static final int numberPickerUpButtonStyle = 2130771984;
        public static final int radius = 2130771976;
        public static final int roundHeight = 2130771969;
        public static final int roundWidth = 2130771968;
        public static final int selectionDivider = 2130771989;
        public static final int selectionDividerHeight = 2130771990;
        public static final int selectionDividersDistance = 2130771991;
        public static final int sidebuffer = 2130771973;
        public static final int solidColor = 2130771987;
    }

    public static final class color {
        public static final int action_bar_background_color = 2131165192;
        public static final int app_wall_under_line_color = 2131165191;
        public static final int back_btn_bg = 2131165200;
        public static final int bg_nomal = 2131165198;
        public static final int bg_put = 2131165199;
        public static final int black = 2131165189;
        public static final int btntextcolor = 2131165194;
        public static final int drop_down_list_footer_font_color = 2131165197;
        public static final int drop_down_list_header_font_color = 2131165195;
        public static final int drop_down_list_header_second_font_color = 2131165196;
        public static final int gray_15 = 2131165185;
        public static final int gray_dark = 2131165187;
        public static final int gray_light = 2131165184;
        public static final int gray_medium = 2131165186;
        public static final int ratingbar_star_color = 2131165193;
        public static final int translucent_background_color = 2131165190;
        public static final int white = 2131165188;
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131034112;
        public static final int activity_vertical_margin = 2131034113;
        public static final int app_detail_screenshot_height = 2131034115;
        public static final int app_detail_screenshot_width = 2131034114;
        public static final int app_wall_title_height = 2131034118;
        public static final int drop_down_list_footer_progress_bar_height = 2131034122;
        public static final int drop_down_list_header_padding_bottom = 2131034120;
        public static final int drop_down_list_header_padding_top = 2131034119;
        public static final int drop_down_list_header_progress_bar_height = 2131034121;
        public static final int image_size = 2131034117;
        public static final int text_size = 2131034116;
    }

    public static final class drawable {
        public static final int application_bg_welcome = 2130837504;
        public static final int appwall_ratingbar_star = 2130837505;
        public static final int appwall_ratingbar_starclose = 2130837506;
        public static final int back = 2130837507;
        public static final int bg = 2130837508;
        public static final int bg_normal = 2130837580;
        public static final int bg_pressed = 2130837581;
        public static final int btn_bg = 2130837509;
        public static final int button = 2130837510;
        public static final int button_red = 2130837511;
        public static final int button_red_pressed = 2130837512;
        public static final int button_selector = 2130837513;
        public static final int card_background = 2130837514;
        public static final int check_left_btn = 2130837515;
        public static final int check_right_btn = 2130837516;
        public static final int dialog_set_time_divider = 2130837517;
        public static final int drop_down_list_arrow = 2130837518;
        public static final int ic_launcher = 2130837519;
        public static final int icon = 2130837520;
        public static final int install_button = 2130837521;
        public static final int install_button_disable = 2130837522;
        public static final int install_button_enable = 2130837523;
        public static final int interstitial_close_banner = 2130837524;
        public static final int interstitial_close_non_banner = 2130837525;
        public static final int left_btn = 2130837526;
        public static final int left_btn_select = 2130837527;
        public static final int locus_arrow = 2130837528;
        public static final int locus_line = 2130837529;
        public static final int locus_line_error = 2130837530;
        public static final int locus_line_semicircle = 2130837531;
        public static final int locus_line_semicircle_error = 2130837532;
        public static final int locus_round_click = 2130837533;
        public static final int locus_round_click1 = 2130837534;
        public static final int locus_round_click_error = 2130837535;
        public static final int locus_round_original = 2130837536;
        public static final int locus_round_original1 = 2130837537;
        public static final int my_icon = 2130837538;
        public static final int np_numberpicker_down_btn_holo_dark = 2130837539;
        public static final int np_numberpicker_down_btn_holo_light = 2130837540;
        public static final int np_numberpicker_down_disabled_focused_holo_dark = 2130837541;
        public static final int np_numberpicker_down_disabled_focused_holo_light = 2130837542;
        public static final int np_numberpicker_down_disabled_holo_dark = 2130837543;
        public static final int np_numberpicker_down_disabled_holo_light = 2130837544;
        public static final int np_numberpicker_down_focused_holo_dark = 2130837545;
        public static final int np_numberpicker_down_focused_holo_light = 2130837546;
        public static final int np_numberpicker_down_longpressed_holo_dark = 2130837547;
        public static final int np_numberpicker_down_longpressed_holo_light = 2130837548;
        public static final int np_numberpicker_down_normal_holo_dark = 2130837549;
        public static final int np_numberpicker_down_normal_holo_light = 2130837550;
        public static final int np_numberpicker_down_pressed_holo_dark = 2130837551;
        public static final int np_numberpicker_down_pressed_holo_light = 2130837552;
        public static final int np_numberpicker_up_btn_holo_dark = 2130837553;
        public static final int np_numberpicker_up_btn_holo_light = 2130837554;
        public static final int np_numberpicker_up_disabled_focused_holo_dark = 2130837555;
        public static final int np_numberpicker_up_disabled_focused_holo_light = 2130837556;
        public static final int np_numberpicker_up_disabled_holo_dark = 2130837557;
        public static final int np_numberpicker_up_disabled_holo_light = 2130837558;
        public static final int np_numberpicker_up_focused_holo_dark = 2130837559;
        public static final int np_numberpicker_up_focused_holo_light = 2130837560;
        public static final int np_numberpicker_up_longpressed_holo_dark = 2130837561;
        public static final int np_numberpicker_up_longpressed_holo_light = 2130837562;
        public static final int np_numberpicker_up_normal_holo_dark = 2130837563;
        public static final int np_numberpicker_up_normal_holo_light = 2130837564;
        public static final int np_numberpicker_up_pressed_holo_dark = 2130837565;
        public static final int np_numberpicker_up_pressed_holo_light = 2130837566;
        public static final int pattern_solidline = 2130837567;
        public static final int pattern_success = 2130837568;
        public static final int patternindicator_grid_focused = 2130837569;
        public static final int patternindicator_grid_normal = 2130837570;
        public static final int right_btn = 2130837571;
        public static final int right_btn_select = 2130837572;
        public static final int tabtips = 2130837573;
        public static final int title_bg_nomal = 2130837582;
        public static final int title_bg_normal = 2130837574;
        public static final int title_bg_pressed = 2130837583;
        public static final int title_btn_bg = 2130837575;
        public static final int v5_0_1_blog_top_background = 2130837576;
        public static final int v5_0_1_comment_divider = 2130837577;
        public static final int welcome_bg = 2130837578;
        public static final int white_corner_background = 2130837579;
    }

    public static final class id {
        public static final int action_settings = 2131296339;
        public static final int ad_banner_container = 2131296320;
        public static final int ads_widget_container = 2131296285;
        public static final int back_button = 2131296313;
        public static final int banner_ad_container = 2131296287;
        public static final int banner_btn = 2131296318;
        public static final int base_time = 2131296294;
        public static final int base_wrapper_listview = 2131296297;
        public static final int basecontent = 2131296293;
        public static final int cancel_btn = 2131296301;
        public static final int confirm_btn = 2131296302;
        public static final int datePicker1 = 2131296325;
        public static final int date_day = 2131296305;
        public static final int date_month = 2131296304;
        public static final int date_year = 2131296303;
        public static final int decrement = 2131296330;
        public static final int drop_down_list_footer_button = 2131296307;
        public static final int drop_down_list_footer_progress_bar = 2131296306;
        public static final int drop_down_list_header_default_text = 2131296311;
        public static final int drop_down_list_header_default_text_layout = 2131296309;
        public static final int drop_down_list_header_image = 2131296310;
        public static final int drop_down_list_header_progress_bar = 2131296308;
        public static final int drop_down_list_header_second_text = 2131296312;
        public static final int fake_root = 2131296314;
        public static final int fill = 2131296274;
        public static final int flag = 2131296295;
        public static final int gridview = 2131296292;
        public static final int increment = 2131296328;
        public static final int interstitial_btn = 2131296319;
        public static final int layout = 2131296298;
        public static final int login_toast = 2131296315;
        public static final int mLocusPassWordView = 2131296316;
        public static final int main_back_button = 2131296276;
        public static final int main_button_alarm = 2131296282;
        public static final int main_button_delete = 2131296281;
        public static final int main_button_edit = 2131296283;
        public static final int main_content = 2131296279;
        public static final int main_detail_field = 2131296322;
        public static final int main_detail_time = 2131296321;
        public static final int main_edit_field = 2131296324;
        public static final int main_edit_time = 2131296323;
        public static final int main_footer = 2131296280;
        public static final int main_line = 2131296291;
        public static final int main_make_new_file = 2131296278;
        public static final int main_more_button = 2131296277;
        public static final int main_title = 2131296275;
        public static final int message = 2131296300;
        public static final int numberpicker_input = 2131296329;
        public static final int show_app_wall = 2131296288;
        public static final int show_app_widget_button = 2131296286;
        public static final int show_apps_button = 2131296284;
        public static final int star_rating = 2131296290;
        public static final int stroke = 2131296273;
        public static final int timePicker1 = 2131296326;
        public static final int time_am = 2131296336;
        public static final int time_hours = 2131296333;
        public static final int time_minutes = 2131296334;
        public static final int time_pm = 2131296337;
        public static final int time_switcher = 2131296335;
        public static final int time_zone = 2131296338;
        public static final int tips = 2131296327;
        public static final int title = 2131296299;
        public static final int tvNoSetPassword = 2131296317;
        public static final int tvReset = 2131296331;
        public static final int tvSave = 2131296332;
        public static final int view = 2131296296;
        public static final int wdj_ad_cancel = 2131296262;
        public static final int wdj_ad_close = 2131296261;
        public static final int wdj_ad_description = 2131296259;
        public static final int wdj_ad_editor_comment = 2131296265;
        public static final int wdj_ad_editor_comment_container = 2131296266;
        public static final int wdj_ad_icon = 2131296256;
        public static final int wdj_ad_install = 2131296260;
        public static final int wdj_ad_install_count = 2131296264;
        public static final int wdj_ad_interstitial_banner = 2131296268;
        public static final int wdj_ad_interstitial_banner_img = 2131296269;
        public static final int wdj_ad_interstitial_non_banner = 2131296270;
        public static final int wdj_ad_notification_progress_bar = 2131296272;
        public static final int wdj_ad_notification_root = 2131296271;
        public static final int wdj_ad_screen_shot_container = 2131296267;
        public static final int wdj_ad_size = 2131296263;
        public static final int wdj_ad_sub_title = 2131296258;
        public static final int wdj_ad_title = 2131296257;
        public static final int wdj_ads_activity_root = 2131296289;
    }

    public static final class integer {
        public static final int np_config_longAnimTime = 2131361792;
    }

    public static final class layout {
        public static final int activity_main = 2130903040;
        public static final int activity_main2 = 2130903041;
        public static final int app_detail = 2130903042;
        public static final int app_detail_hsep = 2130903043;
        public static final int app_grid_item = 2130903044;
        public static final int app_list_item = 2130903045;
        public static final int appwall_gridlayout = 2130903046;
        public static final int banner = 2130903047;
        public static final int base_wrapper_item = 2130903048;
        public static final int basewrapper = 2130903049;
        public static final int confirm_download = 2130903050;
        public static final int customdialog = 2130903051;
        public static final int date_picker = 2130903052;
        public static final int drop_down_list_footer = 2130903053;
        public static final int drop_down_list_header = 2130903054;
        public static final int fake_actionbar = 2130903055;
        public static final int interstitial = 2130903056;
        public static final int login_activity = 2130903057;
        public static final int main = 2130903058;
        public static final int main_detail = 2130903059;
        public static final int main_edit = 2130903060;
        public static final int main_time = 2130903061;
        public static final int number_picker = 2130903062;
        public static final int setpassword_activity = 2130903063;
        public static final int time_picker = 2130903064;
        public static final int xtime_picker = 2130903065;
    }

    public static final class menu {
        public static final int main = 2131427328;
    }

    public static final class string {
        public static final int action_settings = 2131099650;
        public static final int alarm = 2131099673;
        public static final int am = 2131099668;
        public static final int app_name = 2131099648;
        public static final int app_name2 = 2131099651;
        public static final int app_wall_action_bar_title = 2131099663;
        public static final int back = 2131099671;
        public static final int cancel = 2131099653;
        public static final int confirm = 2131099677;
        public static final int delete = 2131099672;
        public static final int download_failed = 2131099656;
        public static final int download_failed_toast = 2131099657;
        public static final int downloading = 2131099655;
        public static final int drop_down_list_footer_default_text = 2131099681;
        public static final int drop_down_list_footer_loading_text = 2131099682;
        public static final int drop_down_list_footer_no_more_text = 2131099683;
        public static final int drop_down_list_header_default_text = 2131099686;
        public static final int drop_down_list_header_loading_text = 2131099680;
        public static final int drop_down_list_header_pull_text = 2131099678;
        public static final int drop_down_list_header_release_text = 2131099679;
        public static final int edit = 2131099674;
        public static final int exit_app = 2131099676;
        public static final int hello_world = 2131099649;
        public static final int image_content = 2131099684;
        public static final int install = 2131099652;
        public static final int install_format = 2131099658;
        public static final int installed = 2131099654;
        public static final int make_new_file = 2131099670;
        public static final int notification_touch_to_retry = 2131099660;
        public static final int notification_waiting_for_download = 2131099659;
        public static final int np_number_picker_decrement_button = 2131099667;
        public static final int np_number_picker_increment_button = 2131099666;
        public static final int np_number_picker_increment_scroll_action = 2131099665;
        public static final int np_number_picker_increment_scroll_mode = 2131099664;
        public static final int pm = 2131099669;
        public static final int prompt = 2131099675;
        public static final int start_download = 2131099661;
        public static final int update_at = 2131099685;
        public static final int wait_wifi = 2131099662;
    }

    public static final class style {
        public static final int Activity = 2131230723;
        public static final int AiThemeSample = 2131230726;
        public static final int AiThemeSample_Light = 2131230727;
        public static final int AiWidget = 2131230728;
        public static final int AiWidget_EditText = 2131230735;
        public static final int AiWidget_EditText_NumberPickerInputText = 2131230734;
        public static final int AiWidget_EditText_NumberPickerInputText_Light = 2131230731;
        public static final int AiWidget_ImageButton = 2131230738;
        public static final int AiWidget_ImageButton_NumberPickerDownButton = 2131230737;
        public static final int AiWidget_ImageButton_NumberPickerDownButton_Light = 2131230733;
        public static final int AiWidget_ImageButton_NumberPickerUpButton = 2131230736;
        public static final int AiWidget_ImageButton_NumberPickerUpButton_Light = 2131230732;
        public static final int AiWidget_Light_NumberPicker = 2131230730;
        public static final int AiWidget_NumberPicker = 2131230729;
        public static final int AppBaseTheme = 2131230720;
        public static final int AppTheme = 2131230721;
        public static final int InstallButton = 2131230722;
        public static final int InterstitialActivity = 2131230724;
        public static final int drop_down_list_footer_font_style = 2131230745;
        public static final int drop_down_list_footer_progress_bar_style = 2131230742;
        public static final int drop_down_list_header_font_style = 2131230743;
        public static final int drop_down_list_header_progress_bar_style = 2131230741;
        public static final int drop_down_list_header_second_font_style = 2131230744;
        public static final int mystyle = 2131230740;
        public static final int notitle = 2131230739;
        public static final int roomRatingBar = 2131230725;
    }

    public static final class styleable {
        public static final int CircleFlowIndicator_activeColor = 0;
        public static final int CircleFlowIndicator_activeRadius = 8;
        public static final int CircleFlowIndicator_activeType = 6;
        public static final int CircleFlowIndicator_centered = 3;
        public static final int CircleFlowIndicator_circleSeparation = 7;
        public static final int CircleFlowIndicator_fadeOut = 4;
        public static final int CircleFlowIndicator_inactiveColor = 1;
        public static final int CircleFlowIndicator_inactiveType = 5;
        public static final int CircleFlowIndicator_radius = 2;
        public static final int NumberPicker_android_fadingEdgeLength = 1;
        public static final int NumberPicker_android_maxHeight = 3;
        public static final int NumberPicker_android_maxWidth = 2;
        public static final int NumberPicker_android_minHeight = 5;
        public static final int NumberPicker_android_minWidth = 4;
        public static final int NumberPicker_android_orientation = 0;
        public static final int NumberPicker_flingable = 7;
        public static final int NumberPicker_selectionDivider = 8;
        public static final int NumberPicker_selectionDividerHeight = 9;
        public static final int NumberPicker_selectionDividersDistance = 10;
        public static final int NumberPicker_solidColor = 6;
        public static final int RoundAngleImageView_roundHeight = 1;
        public static final int RoundAngleImageView_roundWidth = 0;
        public static final int ViewFlow_sidebuffer = 0;
        public static final int drop_down_list_attr_isAutoLoadOnBottom = 2;
        public static final int drop_down_list_attr_isDropDownStyle = 0;
        public static final int drop_down_list_attr_isOnBottomStyle = 1;
        public static final int[] CircleFlowIndicator = {R.attr.activeColor, R.attr.inactiveColor, R.attr.radius, R.attr.centered, R.attr.fadeOut, R.attr.inactiveType, R.attr.activeType, R.attr.circleSeparation, R.attr.activeRadius};
        public static final int[] NumberPicker = {android.R.attr.orientation, android.R.attr.fadingEdgeLength, android.R.attr.maxWidth, android.R.attr.maxHeight, android.R.attr.minWidth, android.R.attr.minHeight, R.attr.solidColor, R.attr.flingable, R.attr.selectionDivider, R.attr.selectionDividerHeight, R.attr.selectionDividersDistance};
        public static final int[] RoundAngleImageView = {R.attr.roundWidth, R.attr.roundHeight};
        public static final int[] ViewFlow = {R.attr.sidebuffer};
        public static final int[] drop_down_list_attr = {R.attr.isDropDownStyle, R.attr.isOnBottomStyle, R.attr.isAutoLoadOnBottom};
    }
}
