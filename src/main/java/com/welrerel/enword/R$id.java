/*
 * Maps 796 names to fixed int identifiers, each a public static final field of one final class,
 * with no methods, shared mutable state or required call order. The names appear in ascending
 * character-code order, so uppercase comes before lowercase, and digits and capitals come before
 * the underscore. Each value is exactly one more than the one before it, running from 2131230720
 * to 2131231515, so no two fields share a value. Every initializer is a literal, which makes each
 * field a compile-time constant that Java copies into any class that reads it.
 */
package com.welrerel.enword;

/**
 * The class is final and declares no constructor, so Java supplies a public no-argument one, and
 * an instance would carry no data because every member is static. Each field is a constant
 * variable, so a read such as R$id.ALT is compiled into the reader as the bare literal and does
 * not trigger loading or initializing this class. Code compiled against one set of values keeps
 * those values until it is recompiled. The fields are constant expressions, so they can also serve
 * directly as case labels in a switch.
 */
public final class R$id {
    /**
     * This is the first and smallest value, 2131230720 (0x7F080000 in hex). Every later field
     * equals this base plus its zero-based position in the list, so the field at position 100
     * holds 2131230820. ALT and the other names that begin with a capital sit ahead of all
     * lowercase names only because capitals have lower character codes (A is 65, a is 97).
     */
    public static final int ALT = 2131230720;
    /**
     * BOTTOM_END and BOTTOM_START share the prefix BOTTOM_, so they stay adjacent. E ranks below
     * S, so BOTTOM_END takes position 1 (2131230721) and BOTTOM_START takes position 2
     * (2131230722).
     */
    public static final int BOTTOM_END = 2131230721;
    public static final int BOTTOM_START = 2131230722;
    public static final int CTRL = 2131230723;
    public static final int FUNCTION = 2131230724;
    /**
     * GGImg is compared character by character like every other name. Its first letter G falls
     * between the F of FUNCTION and the M of META, so it takes position 5 and holds 2131230720 + 5
     * = 2131230725, whatever its mixed casing.
     */
    public static final int GGImg = 2131230725;
    public static final int META = 2131230726;
    public static final int SHIFT = 2131230727;
    public static final int SYM = 2131230728;
    /**
     * TOP_END and TOP_START close the run of capital-initial names at positions 9 and 10. That run
     * holds eleven fields, which is why the first lowercase name below starts at offset 11.
     */
    public static final int TOP_END = 2131230729;
    public static final int TOP_START = 2131230730;
    /**
     * This is the first lowercase name, at position 11 with value 2131230731. From here on, a
     * capital letter inside a name still ranks below the underscore and below every lowercase
     * letter at the same place, and that rule places each camel-case name relative to its
     * neighbours.
     */
    public static final int abandon_txt = 2131230731;
    public static final int about_layout = 2131230732;
    /**
     * The word action sorts ahead of custom because a precedes c. This single name therefore comes
     * before all 32 custom-action entries and holds 2131230733.
     */
    public static final int accessibility_action_clickable_span = 2131230733;
    /**
     * The custom-action names are ordered as text, not as numbers: after _0 and _1 come _10
     * through _19, then _2, then _20 through _29, then _3, _30 and _31, and only then _4 to _9.
     * The value cannot be computed as 2131230734 plus the suffix. For a suffix of 10 that formula
     * gives 2131230744, but the field holds 2131230736.
     */
    public static final int accessibility_custom_action_0 = 2131230734;
    public static final int accessibility_custom_action_1 = 2131230735;
    public static final int accessibility_custom_action_10 = 2131230736;
    public static final int accessibility_custom_action_11 = 2131230737;
    public static final int accessibility_custom_action_12 = 2131230738;
    public static final int accessibility_custom_action_13 = 2131230739;
    public static final int accessibility_custom_action_14 = 2131230740;
    public static final int accessibility_custom_action_15 = 2131230741;
    public static final int accessibility_custom_action_16 = 2131230742;
    public static final int accessibility_custom_action_17 = 2131230743;
    public static final int accessibility_custom_action_18 = 2131230744;
    public static final int accessibility_custom_action_19 = 2131230745;
    /**
     * Suffix _2 holds 2131230746, twelve above _0, because the eleven names _1 and _10 to _19 sort
     * between them.
     */
    public static final int accessibility_custom_action_2 = 2131230746;
    public static final int accessibility_custom_action_20 = 2131230747;
    public static final int accessibility_custom_action_21 = 2131230748;
    public static final int accessibility_custom_action_22 = 2131230749;
    public static final int accessibility_custom_action_23 = 2131230750;
    public static final int accessibility_custom_action_24 = 2131230751;
    public static final int accessibility_custom_action_25 = 2131230752;
    public static final int accessibility_custom_action_26 = 2131230753;
    public static final int accessibility_custom_action_27 = 2131230754;
    public static final int accessibility_custom_action_28 = 2131230755;
    public static final int accessibility_custom_action_29 = 2131230756;
    /**
     * Suffix _3 holds 2131230757, eleven above _2, because the ten names _20 to _29 sit in
     * between.
     */
    public static final int accessibility_custom_action_3 = 2131230757;
    public static final int accessibility_custom_action_30 = 2131230758;
    public static final int accessibility_custom_action_31 = 2131230759;
    /**
     * From _4 to _9 the suffixes are single digits with no longer names between them. These six
     * therefore run consecutively from 2131230760 to 2131230765, and the whole set of 32
     * custom-action fields spans 2131230734 to 2131230765.
     */
    public static final int accessibility_custom_action_4 = 2131230760;
    public static final int accessibility_custom_action_5 = 2131230761;
    public static final int accessibility_custom_action_6 = 2131230762;
    public static final int accessibility_custom_action_7 = 2131230763;
    public static final int accessibility_custom_action_8 = 2131230764;
    public static final int accessibility_custom_action_9 = 2131230765;
    /**
     * The names action, action0 and action_bar show the tie-break for a shared prefix. The shorter
     * name comes first, then the digit 0 (code 48) before the underscore (code 95). Their values
     * are 2131230766, 2131230767 and 2131230768.
     */
    public static final int action = 2131230766;
    public static final int action0 = 2131230767;
    public static final int action_bar = 2131230768;
    public static final int action_bar_activity_content = 2131230769;
    public static final int action_bar_container = 2131230770;
    public static final int action_bar_root = 2131230771;
    public static final int action_bar_spinner = 2131230772;
    public static final int action_bar_subtitle = 2131230773;
    public static final int action_bar_title = 2131230774;
    public static final int action_container = 2131230775;
    public static final int action_context_bar = 2131230776;
    public static final int action_divider = 2131230777;
    public static final int action_image = 2131230778;
    public static final int action_menu_divider = 2131230779;
    public static final int action_menu_presenter = 2131230780;
    public static final int action_mode_bar = 2131230781;
    public static final int action_mode_bar_stub = 2131230782;
    public static final int action_mode_close_button = 2131230783;
    public static final int action_text = 2131230784;
    /**
     * The name actions follows action_text rather than action. Once the prefix action is shared,
     * the underscore (95) ranks below s (115), so every action_ name sorts first and actions lands
     * at 2131230785.
     */
    public static final int actions = 2131230785;
    public static final int activity_chooser_view_content = 2131230786;
    /**
     * The name add precedes add_weixin_code as the shorter of two names with the same prefix, so
     * they hold 2131230787 and 2131230788.
     */
    public static final int add = 2131230787;
    public static final int add_weixin_code = 2131230788;
    public static final int agreement_layout = 2131230789;
    public static final int albumList = 2131230790;
    public static final int album_name = 2131230791;
    public static final int alertTitle = 2131230792;
    public static final int alipay_layout = 2131230793;
    public static final int all = 2131230794;
    public static final int always = 2131230795;
    public static final int app_bar_topic = 2131230796;
    public static final int async = 2131230797;
    public static final int auto = 2131230798;
    public static final int back_btn = 2131230799;
    public static final int back_img = 2131230800;
    public static final int banner = 2131230801;
    public static final int banner_layout = 2131230802;
    public static final int banner_name = 2131230803;
    public static final int barrier = 2131230804;
    public static final int beginning = 2131230805;
    public static final int bg = 2131230806;
    public static final int blocking = 2131230807;
    /**
     * Names sharing the prefix bottom are ordered as bottom, bottomLayout, bottomView,
     * bottom_appIcon. Capital L (76) and V (86) both rank below the underscore (95), so the
     * camel-case names sit between the bare word and the underscored one, at 2131230808 through
     * 2131230811.
     */
    public static final int bottom = 2131230808;
    public static final int bottomLayout = 2131230809;
    public static final int bottomView = 2131230810;
    public static final int bottom_appIcon = 2131230811;
    public static final int bottom_appName = 2131230812;
    public static final int boy_btn = 2131230813;
    public static final int boy_layout = 2131230814;
    public static final int btn_add = 2131230815;
    public static final int btn_buyvip = 2131230816;
    public static final int btn_getvip = 2131230817;
    public static final int btn_name = 2131230818;
    public static final int btn_sex = 2131230819;
    public static final int buttonPanel = 2131230820;
    public static final int buy_btn = 2131230821;
    public static final int buy_layout = 2131230822;
    public static final int buy_txt = 2131230823;
    public static final int cancel_action = 2131230824;
    public static final int cancel_button = 2131230825;
    public static final int cancel_tv = 2131230826;
    /**
     * The name center precedes center_horizontal and center_vertical. Within those two, h ranks
     * below v, so the three fields hold 2131230827, 2131230828 and 2131230829.
     */
    public static final int center = 2131230827;
    public static final int center_horizontal = 2131230828;
    public static final int center_vertical = 2131230829;
    public static final int chains = 2131230830;
    public static final int checkbox = 2131230831;
    public static final int checked = 2131230832;
    public static final int chip = 2131230833;
    public static final int chip_group = 2131230834;
    public static final int chronometer = 2131230835;
    public static final int circular = 2131230836;
    public static final int class_name = 2131230837;
    public static final int clear_btn = 2131230838;
    public static final int clear_text = 2131230839;
    public static final int clip_horizontal = 2131230840;
    public static final int clip_vertical = 2131230841;
    public static final int close_btn = 2131230842;
    public static final int close_img = 2131230843;
    public static final int close_txt = 2131230844;
    public static final int code_edit = 2131230845;
    public static final int collapseActionView = 2131230846;
    public static final int confirm_button = 2131230847;
    public static final int confirm_tv = 2131230848;
    public static final int container = 2131230849;
    public static final int content = 2131230850;
    public static final int contentPanel = 2131230851;
    public static final int convert_btn = 2131230852;
    public static final int coordinator = 2131230853;
    public static final int courseList = 2131230854;
    public static final int coursename_txt = 2131230855;
    public static final int custom = 2131230856;
    public static final int customPanel = 2131230857;
    public static final int cut = 2131230858;
    public static final int dash_line = 2131230859;
    public static final int dataBinding = 2131230860;
    public static final int date_picker_actions = 2131230861;
    public static final int decor_content_parent = 2131230862;
    public static final int default_activity_button = 2131230863;
    public static final int del_btn = 2131230864;
    public static final int deluser_btn = 2131230865;
    public static final int desc = 2131230866;
    public static final int design_bottom_sheet = 2131230867;
    public static final int design_menu_item_action_area = 2131230868;
    public static final int design_menu_item_action_area_stub = 2131230869;
    public static final int design_menu_item_text = 2131230870;
    public static final int design_navigation_view = 2131230871;
    public static final int dialog_button = 2131230872;
    public static final int dialog_close = 2131230873;
    public static final int dimensions = 2131230874;
    public static final int direct = 2131230875;
    public static final int disableHome = 2131230876;
    /**
     * Six names share the prefix download_, in the order size, status, success, success_size,
     * success_status, text. The word success precedes its longer forms, so the run fills
     * 2131230877 to 2131230882 without a gap.
     */
    public static final int download_size = 2131230877;
    public static final int download_status = 2131230878;
    public static final int download_success = 2131230879;
    public static final int download_success_size = 2131230880;
    public static final int download_success_status = 2131230881;
    public static final int download_text = 2131230882;
    public static final int dropdown_menu = 2131230883;
    public static final int duratio_txt = 2131230884;
    public static final int edit_feedback = 2131230885;
    public static final int edit_name = 2131230886;
    public static final int edit_query = 2131230887;
    /**
     * The name end is followed by end_padder, then enterAlways, enterAlwaysCollapsed and
     * exitUntilCollapsed. The underscore (95) ranks below t (116), so end_padder comes before
     * enterAlways, and the two enterAlways names keep the shorter-first rule.
     */
    public static final int end = 2131230888;
    public static final int end_padder = 2131230889;
    public static final int enterAlways = 2131230890;
    public static final int enterAlwaysCollapsed = 2131230891;
    public static final int exitUntilCollapsed = 2131230892;
    /**
     * The 21 names beginning exo_ fill one unbroken run, 2131230893 to 2131230913, because the
     * shared prefix keeps other names out. Inside the run, exo_pause precedes exo_play (a before
     * l), and exo_position follows exo_play (l before o).
     */
    public static final int exo_artwork = 2131230893;
    public static final int exo_buffering = 2131230894;
    public static final int exo_content_frame = 2131230895;
    public static final int exo_controller = 2131230896;
    public static final int exo_controller_placeholder = 2131230897;
    public static final int exo_duration = 2131230898;
    public static final int exo_error_message = 2131230899;
    public static final int exo_ffwd = 2131230900;
    public static final int exo_next = 2131230901;
    public static final int exo_overlay = 2131230902;
    public static final int exo_pause = 2131230903;
    public static final int exo_play = 2131230904;
    public static final int exo_position = 2131230905;
    public static final int exo_prev = 2131230906;
    public static final int exo_progress = 2131230907;
    public static final int exo_repeat_toggle = 2131230908;
    public static final int exo_rew = 2131230909;
    public static final int exo_shuffle = 2131230910;
    public static final int exo_shutter = 2131230911;
    public static final int exo_subtitles = 2131230912;
    public static final int exo_track_selection_view = 2131230913;
    public static final int expand_activities_button = 2131230914;
    public static final int expanded_menu = 2131230915;
    public static final int fade = 2131230916;
    public static final int feed_title_layout = 2131230917;
    public static final int feedback_edit = 2131230918;
    public static final int feedback_layout = 2131230919;
    public static final int feedback_sub = 2131230920;
    /**
     * The names fill_horizontal and fill_vertical precede filled because the underscore (95) ranks
     * below e (101). As a result, filled lands at 2131230924, three places after fill at
     * 2131230921.
     */
    public static final int fill = 2131230921;
    public static final int fill_horizontal = 2131230922;
    public static final int fill_vertical = 2131230923;
    public static final int filled = 2131230924;
    public static final int filter_chip = 2131230925;
    public static final int fit = 2131230926;
    public static final int fitToContents = 2131230927;
    public static final int fixed = 2131230928;
    public static final int fixed_height = 2131230929;
    public static final int fixed_width = 2131230930;
    public static final int forever = 2131230931;
    public static final int fragment_container_view_tag = 2131230932;
    public static final int free_img = 2131230933;
    public static final int free_txt = 2131230934;
    public static final int get_vip = 2131230935;
    public static final int getcode_txt = 2131230936;
    public static final int ghost_view = 2131230937;
    public static final int ghost_view_holder = 2131230938;
    public static final int girl_btn = 2131230939;
    public static final int girl_layout = 2131230940;
    public static final int glide_custom_view_target_tag = 2131230941;
    public static final int gone = 2131230942;
    /**
     * The names grade and grade_1 to grade_6 form a case where the numeric suffix can be added
     * directly. With only single digits, text order equals numeric order, so grade_n equals
     * 2131230943 + n for n from 1 to 6, and grade_4 is 2131230947. A two-digit suffix would sort
     * right after grade_1, as the custom-action names show.
     */
    public static final int grade = 2131230943;
    public static final int grade_1 = 2131230944;
    public static final int grade_2 = 2131230945;
    public static final int grade_3 = 2131230946;
    public static final int grade_4 = 2131230947;
    public static final int grade_5 = 2131230948;
    public static final int grade_6 = 2131230949;
    public static final int group_divider = 2131230950;
    public static final int groups = 2131230951;
    public static final int head_tips_img = 2131230952;
    public static final int help_txt = 2131230953;
    public static final int hideable = 2131230954;
    public static final int history_list = 2131230955;
    public static final int history_txt = 2131230956;
    /**
     * The names home, homeAsUp and home_vp hold 2131230957, 2131230958 and 2131230959, because the
     * capital A (65) in homeAsUp ranks below the underscore (95).
     */
    public static final int home = 2131230957;
    public static final int homeAsUp = 2131230958;
    public static final int home_vp = 2131230959;
    public static final int horizontal = 2131230960;
    public static final int ic_layout = 2131230961;
    public static final int icon = 2131230962;
    public static final int icon_group = 2131230963;
    public static final int idoImg = 2131230964;
    public static final int ido_feed_back = 2131230965;
    public static final int ido_user_project_back = 2131230966;
    public static final int ifRoom = 2131230967;
    public static final int image = 2131230968;
    /**
     * The name img holds 2131230969, and img_1 to img_6 follow at 2131230970 to 2131230975, so
     * img_n equals img + n for single-digit n. Next comes img_about, because a letter after the
     * underscore ranks above every digit.
     */
    public static final int img = 2131230969;
    public static final int img_1 = 2131230970;
    public static final int img_2 = 2131230971;
    public static final int img_3 = 2131230972;
    public static final int img_4 = 2131230973;
    public static final int img_5 = 2131230974;
    public static final int img_6 = 2131230975;
    public static final int img_about = 2131230976;
    public static final int img_bg = 2131230977;
    public static final int img_close = 2131230978;
    public static final int img_fankui = 2131230979;
    public static final int img_getvip = 2131230980;
    public static final int img_head = 2131230981;
    public static final int img_present = 2131230982;
    public static final int img_qrcode = 2131230983;
    public static final int img_retry_player = 2131230984;
    public static final int img_status = 2131230985;
    public static final int img_study = 2131230986;
    public static final int img_video = 2131230987;
    public static final int img_videoitem = 2131230988;
    public static final int img_vip = 2131230989;
    public static final int img_vip_help = 2131230990;
    public static final int img_xieyi = 2131230991;
    public static final int img_yes = 2131230992;
    public static final int img_yinsi = 2131230993;
    public static final int info = 2131230994;
    public static final int invisible = 2131230995;
    public static final int italic = 2131230996;
    public static final int item_layout = 2131230997;
    public static final int item_touch_helper_previous_elevation = 2131230998;
    public static final int iv_app_icon = 2131230999;
    public static final int iv_detail_back = 2131231000;
    public static final int iv_privacy_back = 2131231001;
    /**
     * The name l_top precedes labeled and every other name starting with l, because the underscore
     * (95) is lower than any lowercase letter. Its value is 2131231002.
     */
    public static final int l_top = 2131231002;
    public static final int labeled = 2131231003;
    public static final int largeLabel = 2131231004;
    public static final int layout = 2131231005;
    public static final int left = 2131231006;
    public static final int line = 2131231007;
    /**
     * No field named line2 exists, so line1 and line3 are adjacent at 2131231008 and 2131231009.
     * Values are packed by list position, and a missing member of a numbered series leaves no gap.
     */
    public static final int line1 = 2131231008;
    public static final int line3 = 2131231009;
    public static final int listMode = 2131231010;
    public static final int list_item = 2131231011;
    public static final int listview = 2131231012;
    public static final int ll_download = 2131231013;
    public static final int loading_view = 2131231014;
    public static final int lock_bg = 2131231015;
    public static final int lock_img = 2131231016;
    public static final int login_btn = 2131231017;
    public static final int login_convert_btn = 2131231018;
    public static final int login_wx_layout = 2131231019;
    public static final int long_txt = 2131231020;
    public static final int masked = 2131231021;
    /**
     * The 32 names starting with md_ occupy one unbroken run, 2131231022 to 2131231053. Inside the
     * run, md_colorA, md_colorALabel and md_colorAValue follow the prefix-then-capital order, with
     * L (76) before V (86), ahead of md_colorB.
     */
    public static final int md_buttonDefaultNegative = 2131231022;
    public static final int md_buttonDefaultNeutral = 2131231023;
    public static final int md_buttonDefaultPositive = 2131231024;
    public static final int md_colorA = 2131231025;
    public static final int md_colorALabel = 2131231026;
    public static final int md_colorAValue = 2131231027;
    public static final int md_colorB = 2131231028;
    public static final int md_colorBLabel = 2131231029;
    public static final int md_colorBValue = 2131231030;
    public static final int md_colorChooserCustomFrame = 2131231031;
    public static final int md_colorG = 2131231032;
    public static final int md_colorGLabel = 2131231033;
    public static final int md_colorGValue = 2131231034;
    public static final int md_colorIndicator = 2131231035;
    public static final int md_colorR = 2131231036;
    public static final int md_colorRLabel = 2131231037;
    public static final int md_colorRValue = 2131231038;
    public static final int md_content = 2131231039;
    public static final int md_contentListViewFrame = 2131231040;
    public static final int md_contentRecyclerView = 2131231041;
    public static final int md_contentScrollView = 2131231042;
    public static final int md_control = 2131231043;
    public static final int md_customViewFrame = 2131231044;
    public static final int md_grid = 2131231045;
    public static final int md_hexInput = 2131231046;
    public static final int md_icon = 2131231047;
    public static final int md_label = 2131231048;
    public static final int md_minMax = 2131231049;
    public static final int md_promptCheckbox = 2131231050;
    public static final int md_root = 2131231051;
    public static final int md_title = 2131231052;
    public static final int md_titleFrame = 2131231053;
    /**
     * The name media_actions comes right after the md_ run because the second character decides: d
     * (100) in every md_ name ranks below e (101) in media. Its value is 2131231054.
     */
    public static final int media_actions = 2131231054;
    public static final int message = 2131231055;
    public static final int message_tv = 2131231056;
    public static final int middle = 2131231057;
    public static final int mini = 2131231058;
    public static final int mobile_navigation = 2131231059;
    public static final int month_grid = 2131231060;
    public static final int month_navigation_bar = 2131231061;
    public static final int month_navigation_fragment_toggle = 2131231062;
    public static final int month_navigation_next = 2131231063;
    public static final int month_navigation_previous = 2131231064;
    public static final int month_title = 2131231065;
    public static final int msg = 2131231066;
    public static final int msg_txt = 2131231067;
    /**
     * The 20 names starting with mtrl_ form one contiguous run from 2131231068 to 2131231087,
     * between msg_txt and multiply.
     */
    public static final int mtrl_calendar_day_selector_frame = 2131231068;
    public static final int mtrl_calendar_days_of_week = 2131231069;
    public static final int mtrl_calendar_frame = 2131231070;
    public static final int mtrl_calendar_main_pane = 2131231071;
    public static final int mtrl_calendar_months = 2131231072;
    public static final int mtrl_calendar_selection_frame = 2131231073;
    public static final int mtrl_calendar_text_input_frame = 2131231074;
    public static final int mtrl_calendar_year_selector_frame = 2131231075;
    public static final int mtrl_card_checked_layer_id = 2131231076;
    public static final int mtrl_child_content_container = 2131231077;
    public static final int mtrl_internal_children_alpha_tag = 2131231078;
    public static final int mtrl_picker_fullscreen = 2131231079;
    public static final int mtrl_picker_header = 2131231080;
    public static final int mtrl_picker_header_selection_text = 2131231081;
    public static final int mtrl_picker_header_title_and_selection = 2131231082;
    public static final int mtrl_picker_header_toggle = 2131231083;
    public static final int mtrl_picker_text_input_date = 2131231084;
    public static final int mtrl_picker_text_input_range_end = 2131231085;
    public static final int mtrl_picker_text_input_range_start = 2131231086;
    public static final int mtrl_picker_title_text = 2131231087;
    public static final int multiply = 2131231088;
    public static final int nameTxt = 2131231089;
    public static final int nav_controller_view_tag = 2131231090;
    public static final int nav_host_fragment_container = 2131231091;
    public static final int navigation_dashboard = 2131231092;
    public static final int navigation_header_container = 2131231093;
    public static final int navigation_home = 2131231094;
    public static final int navigation_my = 2131231095;
    public static final int navigation_notifications = 2131231096;
    public static final int navigation_study = 2131231097;
    public static final int never = 2131231098;
    public static final int nickname_layout = 2131231099;
    public static final int nickname_txt = 2131231100;
    public static final int noScroll = 2131231101;
    public static final int none = 2131231102;
    public static final int none_txt = 2131231103;
    public static final int normal = 2131231104;
    public static final int notification_background = 2131231105;
    public static final int notification_main_column = 2131231106;
    public static final int notification_main_column_container = 2131231107;
    public static final int num_txt = 2131231108;
    public static final int off = 2131231109;
    public static final int ok_btn = 2131231110;
    public static final int ok_img = 2131231111;
    public static final int ok_txt = 2131231112;
    /**
     * The names on, onAttachStateChangeListener, onDateChanged and one show capitals ranking below
     * lowercase letters. A (65) and D (68) both precede e (101), so one lands three places after
     * on, at 2131231116.
     */
    public static final int on = 2131231113;
    public static final int onAttachStateChangeListener = 2131231114;
    public static final int onDateChanged = 2131231115;
    public static final int one = 2131231116;
    public static final int otherLayout = 2131231117;
    public static final int outline = 2131231118;
    public static final int over_time = 2131231119;
    /**
     * The names p_top and p_top_text precede packed and every other name starting with p, by the
     * same underscore-before-letter rule as l_top. Their values are 2131231120 and 2131231121.
     */
    public static final int p_top = 2131231120;
    public static final int p_top_text = 2131231121;
    public static final int packed = 2131231122;
    public static final int parallax = 2131231123;
    public static final int parent = 2131231124;
    public static final int parentPanel = 2131231125;
    public static final int parent_matrix = 2131231126;
    public static final int password_toggle = 2131231127;
    public static final int pay_btn = 2131231128;
    public static final int peekHeight = 2131231129;
    public static final int percent = 2131231130;
    public static final int permission_dialog_ok = 2131231131;
    public static final int permission_dialog_title = 2131231132;
    public static final int permission_list = 2131231133;
    public static final int phone_edit = 2131231134;
    public static final int phone_txt = 2131231135;
    public static final int pin = 2131231136;
    public static final int praise_close = 2131231137;
    public static final int praise_no = 2131231138;
    public static final int praise_ok = 2131231139;
    public static final int present_layout = 2131231140;
    /**
     * The name price_0_txt ranks ahead of price_txt because the digit 0 (48) is lower than t
     * (116). Their values are 2131231141 and 2131231142.
     */
    public static final int price_0_txt = 2131231141;
    public static final int price_txt = 2131231142;
    public static final int privacy_body = 2131231143;
    public static final int privacy_webview = 2131231144;
    public static final int private_layout = 2131231145;
    public static final int progress = 2131231146;
    public static final int progress_circular = 2131231147;
    public static final int progress_horizontal = 2131231148;
    public static final int pv_view = 2131231149;
    public static final int qcode = 2131231150;
    public static final int quanyi_txt = 2131231151;
    public static final int quit_btn = 2131231152;
    public static final int radio = 2131231153;
    public static final int reload_btn = 2131231154;
    public static final int reload_layout = 2131231155;
    public static final int retry_layout = 2131231156;
    public static final int right = 2131231157;
    public static final int right_icon = 2131231158;
    public static final int right_side = 2131231159;
    public static final int root = 2131231160;
    public static final int rounded = 2131231161;
    public static final int save_and_openwx = 2131231162;
    public static final int save_non_transition_alpha = 2131231163;
    public static final int save_overlay_view = 2131231164;
    public static final int scale = 2131231165;
    public static final int screen = 2131231166;
    public static final int scroll = 2131231167;
    public static final int scrollIndicatorDown = 2131231168;
    public static final int scrollIndicatorUp = 2131231169;
    public static final int scrollView = 2131231170;
    public static final int scrollable = 2131231171;
    public static final int search_badge = 2131231172;
    public static final int search_bar = 2131231173;
    public static final int search_button = 2131231174;
    public static final int search_close_btn = 2131231175;
    public static final int search_edit_frame = 2131231176;
    public static final int search_go_btn = 2131231177;
    public static final int search_mag_icon = 2131231178;
    public static final int search_plate = 2131231179;
    public static final int search_src_text = 2131231180;
    public static final int search_voice_btn = 2131231181;
    public static final int select_dialog_listview = 2131231182;
    public static final int selected = 2131231183;
    public static final int sex_layout = 2131231184;
    public static final int sex_txt = 2131231185;
    public static final int shortcut = 2131231186;
    public static final int showCustom = 2131231187;
    public static final int showHome = 2131231188;
    public static final int showTitle = 2131231189;
    public static final int skipCollapsed = 2131231190;
    /**
     * The name skipText precedes skip_txt because T (84) is below the underscore (95). Their
     * values are 2131231191 and 2131231192.
     */
    public static final int skipText = 2131231191;
    public static final int skip_txt = 2131231192;
    public static final int slide = 2131231193;
    public static final int smallLabel = 2131231194;
    public static final int snackbar_action = 2131231195;
    public static final int snackbar_text = 2131231196;
    public static final int snap = 2131231197;
    public static final int snapMargins = 2131231198;
    public static final int sp_img = 2131231199;
    public static final int spacer = 2131231200;
    public static final int split_action_bar = 2131231201;
    public static final int spread = 2131231202;
    public static final int spread_inside = 2131231203;
    public static final int src_atop = 2131231204;
    public static final int src_in = 2131231205;
    public static final int src_over = 2131231206;
    public static final int standard = 2131231207;
    public static final int start = 2131231208;
    public static final int status_bar_latest_event_content = 2131231209;
    public static final int stretch = 2131231210;
    public static final int study_history_layout = 2131231211;
    public static final int study_time_txt = 2131231212;
    public static final int submenuarrow = 2131231213;
    public static final int submit_area = 2131231214;
    public static final int submit_btn = 2131231215;
    public static final int sure_txt = 2131231216;
    public static final int surface_view = 2131231217;
    /**
     * The name t1 sits before tabMode because the digit 1 (49) is below a (97), and it holds
     * 2131231218.
     */
    public static final int t1 = 2131231218;
    public static final int tabMode = 2131231219;
    public static final int tag_accessibility_actions = 2131231220;
    public static final int tag_accessibility_clickable_spans = 2131231221;
    public static final int tag_accessibility_heading = 2131231222;
    public static final int tag_accessibility_pane_title = 2131231223;
    public static final int tag_ignore = 2131231224;
    public static final int tag_screen_reader_focusable = 2131231225;
    public static final int tag_transition_group = 2131231226;
    public static final int tag_unhandled_key_event_manager = 2131231227;
    public static final int tag_unhandled_key_listeners = 2131231228;
    public static final int tag_view_name = 2131231229;
    public static final int test_checkbox_android_button_tint = 2131231230;
    public static final int test_checkbox_app_button_tint = 2131231231;
    /**
     * Names beginning with text run as text, text2, textEnd, textSpacerNoButtons,
     * textSpacerNoTitle, textStart, textWatcher, then the text_input_ pair, then the textinput_
     * names. The order is digit, capitals, underscore, then lowercase i, which places
     * textinput_counter after text_input_start_icon even though the two read alike.
     */
    public static final int text = 2131231232;
    public static final int text2 = 2131231233;
    public static final int textEnd = 2131231234;
    public static final int textSpacerNoButtons = 2131231235;
    public static final int textSpacerNoTitle = 2131231236;
    public static final int textStart = 2131231237;
    public static final int textWatcher = 2131231238;
    public static final int text_input_end_icon = 2131231239;
    public static final int text_input_start_icon = 2131231240;
    public static final int textinput_counter = 2131231241;
    public static final int textinput_error = 2131231242;
    public static final int textinput_helper_text = 2131231243;
    public static final int texture_view = 2131231244;
    public static final int time = 2131231245;
    public static final int title = 2131231246;
    public static final int titleDividerNoCustom = 2131231247;
    public static final int title_bar = 2131231248;
    public static final int title_sex = 2131231249;
    public static final int title_template = 2131231250;
    public static final int toolbar_layout_topic = 2131231251;
    public static final int top = 2131231252;
    public static final int topLayout = 2131231253;
    public static final int topPanel = 2131231254;
    public static final int top_layout = 2131231255;
    public static final int total_num_time = 2131231256;
    public static final int touch_outside = 2131231257;
    public static final int transition_current_scene = 2131231258;
    public static final int transition_layout_save = 2131231259;
    public static final int transition_position = 2131231260;
    public static final int transition_scene_layoutid_cache = 2131231261;
    public static final int transition_transform = 2131231262;
    /**
     * The 208 names beginning tt_ form the largest run, 2131231263 to 2131231470, more than a
     * quarter of the 796 fields. The same character-code order holds inside the run:
     * tt_ad_container precedes tt_ad_content_layout because a ranks below e after the shared conta
     * or conte.
     */
    public static final int tt_ad_container = 2131231263;
    public static final int tt_ad_content_layout = 2131231264;
    public static final int tt_ad_logo = 2131231265;
    public static final int tt_app_detail_back_tv = 2131231266;
    public static final int tt_app_developer_tv = 2131231267;
    public static final int tt_app_name_tv = 2131231268;
    public static final int tt_app_privacy_back_tv = 2131231269;
    public static final int tt_app_privacy_title = 2131231270;
    public static final int tt_app_privacy_tv = 2131231271;
    public static final int tt_app_privacy_url_tv = 2131231272;
    public static final int tt_app_version_tv = 2131231273;
    public static final int tt_appdownloader_action = 2131231274;
    public static final int tt_appdownloader_desc = 2131231275;
    public static final int tt_appdownloader_download_progress = 2131231276;
    public static final int tt_appdownloader_download_progress_new = 2131231277;
    public static final int tt_appdownloader_download_size = 2131231278;
    public static final int tt_appdownloader_download_status = 2131231279;
    public static final int tt_appdownloader_download_success = 2131231280;
    public static final int tt_appdownloader_download_success_size = 2131231281;
    public static final int tt_appdownloader_download_success_status = 2131231282;
    public static final int tt_appdownloader_download_text = 2131231283;
    public static final int tt_appdownloader_icon = 2131231284;
    public static final int tt_appdownloader_root = 2131231285;
    public static final int tt_backup_draw_bg = 2131231286;
    public static final int tt_battery_time_layout = 2131231287;
    public static final int tt_browser_download_btn = 2131231288;
    public static final int tt_browser_download_btn_stub = 2131231289;
    public static final int tt_browser_progress = 2131231290;
    public static final int tt_browser_titlebar_dark_view_stub = 2131231291;
    public static final int tt_browser_titlebar_view_stub = 2131231292;
    public static final int tt_browser_webview = 2131231293;
    public static final int tt_browser_webview_loading = 2131231294;
    public static final int tt_bu_close = 2131231295;
    public static final int tt_bu_desc = 2131231296;
    public static final int tt_bu_dislike = 2131231297;
    public static final int tt_bu_download = 2131231298;
    public static final int tt_bu_icon = 2131231299;
    public static final int tt_bu_img = 2131231300;
    /**
     * The names tt_bu_img_1 to tt_bu_img_3 follow tt_bu_img (2131231300) at +1, +2 and +3. Then
     * comes tt_bu_img_container, because any letter after the underscore outranks the digits.
     */
    public static final int tt_bu_img_1 = 2131231301;
    public static final int tt_bu_img_2 = 2131231302;
    public static final int tt_bu_img_3 = 2131231303;
    public static final int tt_bu_img_container = 2131231304;
    public static final int tt_bu_img_content = 2131231305;
    public static final int tt_bu_name = 2131231306;
    public static final int tt_bu_score = 2131231307;
    public static final int tt_bu_score_bar = 2131231308;
    public static final int tt_bu_title = 2131231309;
    public static final int tt_bu_video_container = 2131231310;
    public static final int tt_bu_video_container_inner = 2131231311;
    public static final int tt_bu_video_icon = 2131231312;
    public static final int tt_bu_video_name1 = 2131231313;
    public static final int tt_bu_video_name2 = 2131231314;
    public static final int tt_bu_video_score = 2131231315;
    public static final int tt_bu_video_score_bar = 2131231316;
    public static final int tt_click_lower_non_content_layout = 2131231317;
    public static final int tt_click_upper_non_content_layout = 2131231318;
    public static final int tt_column_line = 2131231319;
    public static final int tt_comment_backup = 2131231320;
    public static final int tt_comment_close = 2131231321;
    public static final int tt_comment_commit = 2131231322;
    public static final int tt_comment_content = 2131231323;
    public static final int tt_comment_number = 2131231324;
    public static final int tt_comment_vertical = 2131231325;
    public static final int tt_dislike_dialog_linearlayout = 2131231326;
    public static final int tt_dislike_header_back = 2131231327;
    public static final int tt_dislike_header_tv = 2131231328;
    public static final int tt_dislike_line1 = 2131231329;
    public static final int tt_dislike_title_content = 2131231330;
    public static final int tt_download_app_btn = 2131231331;
    public static final int tt_download_app_detail = 2131231332;
    public static final int tt_download_app_developer = 2131231333;
    public static final int tt_download_app_privacy = 2131231334;
    public static final int tt_download_app_version = 2131231335;
    public static final int tt_download_btn = 2131231336;
    public static final int tt_download_cancel = 2131231337;
    public static final int tt_download_icon = 2131231338;
    public static final int tt_download_layout = 2131231339;
    public static final int tt_download_title = 2131231340;
    public static final int tt_edit_suggestion = 2131231341;
    /**
     * The name tt_filer_words_lv_second directly follows tt_filer_words_lv as the longer of two
     * names with the same prefix. Both sort ahead of tt_full_splash_bar_layout, because i ranks
     * below u at the fifth character.
     */
    public static final int tt_filer_words_lv = 2131231342;
    public static final int tt_filer_words_lv_second = 2131231343;
    public static final int tt_full_splash_bar_layout = 2131231344;
    public static final int tt_image = 2131231345;
    public static final int tt_insert_ad_img = 2131231346;
    public static final int tt_insert_ad_logo = 2131231347;
    public static final int tt_insert_ad_text = 2131231348;
    public static final int tt_insert_dislike_icon_img = 2131231349;
    public static final int tt_insert_express_ad_fl = 2131231350;
    public static final int tt_install_btn_no = 2131231351;
    public static final int tt_install_btn_yes = 2131231352;
    public static final int tt_install_content = 2131231353;
    public static final int tt_install_title = 2131231354;
    public static final int tt_item_desc_tv = 2131231355;
    public static final int tt_item_select_img = 2131231356;
    public static final int tt_item_title_tv = 2131231357;
    public static final int tt_item_tv = 2131231358;
    public static final int tt_item_tv_son = 2131231359;
    public static final int tt_lite_web_back = 2131231360;
    public static final int tt_lite_web_title = 2131231361;
    public static final int tt_lite_web_view = 2131231362;
    public static final int tt_message = 2131231363;
    public static final int tt_middle_page_layout = 2131231364;
    public static final int tt_native_video_container = 2131231365;
    public static final int tt_native_video_frame = 2131231366;
    public static final int tt_native_video_img_cover = 2131231367;
    public static final int tt_native_video_img_cover_viewStub = 2131231368;
    public static final int tt_native_video_img_id = 2131231369;
    public static final int tt_native_video_layout = 2131231370;
    public static final int tt_native_video_play = 2131231371;
    public static final int tt_native_video_titlebar = 2131231372;
    public static final int tt_negtive = 2131231373;
    public static final int tt_open_app_detail_layout = 2131231374;
    public static final int tt_personalization_layout = 2131231375;
    public static final int tt_personalization_name = 2131231376;
    public static final int tt_playable_ad_close = 2131231377;
    public static final int tt_playable_ad_close_layout = 2131231378;
    public static final int tt_playable_ad_dislike = 2131231379;
    public static final int tt_playable_loading = 2131231380;
    public static final int tt_playable_pb_view = 2131231381;
    public static final int tt_playable_play = 2131231382;
    public static final int tt_playable_progress_tip = 2131231383;
    public static final int tt_positive = 2131231384;
    public static final int tt_privacy_layout = 2131231385;
    public static final int tt_privacy_list = 2131231386;
    public static final int tt_privacy_webview = 2131231387;
    /**
     * The name tt_rb_score precedes tt_rb_score_backup by the shorter-first rule. Both sort ahead
     * of every tt_reward_ name, because b ranks below e.
     */
    public static final int tt_rb_score = 2131231388;
    public static final int tt_rb_score_backup = 2131231389;
    public static final int tt_reward_ad_appname = 2131231390;
    public static final int tt_reward_ad_appname_backup = 2131231391;
    public static final int tt_reward_ad_download = 2131231392;
    public static final int tt_reward_ad_download_backup = 2131231393;
    public static final int tt_reward_ad_download_layout = 2131231394;
    public static final int tt_reward_ad_icon = 2131231395;
    public static final int tt_reward_ad_icon_backup = 2131231396;
    public static final int tt_reward_browser_webview = 2131231397;
    public static final int tt_reward_full_endcard_backup = 2131231398;
    public static final int tt_reward_playable_loading = 2131231399;
    public static final int tt_reward_root = 2131231400;
    public static final int tt_rl_download = 2131231401;
    public static final int tt_root_view = 2131231402;
    public static final int tt_scroll_view = 2131231403;
    public static final int tt_splash_ad_gif = 2131231404;
    public static final int tt_splash_bar_text = 2131231405;
    public static final int tt_splash_express_container = 2131231406;
    public static final int tt_splash_skip_btn = 2131231407;
    public static final int tt_splash_video_ad_mute = 2131231408;
    public static final int tt_splash_video_container = 2131231409;
    public static final int tt_title = 2131231410;
    public static final int tt_titlebar_app_detail = 2131231411;
    public static final int tt_titlebar_app_name = 2131231412;
    public static final int tt_titlebar_app_privacy = 2131231413;
    public static final int tt_titlebar_back = 2131231414;
    public static final int tt_titlebar_close = 2131231415;
    public static final int tt_titlebar_detail_layout = 2131231416;
    public static final int tt_titlebar_developer = 2131231417;
    public static final int tt_titlebar_dislike = 2131231418;
    public static final int tt_titlebar_title = 2131231419;
    public static final int tt_top_countdown = 2131231420;
    public static final int tt_top_dislike = 2131231421;
    public static final int tt_top_layout_proxy = 2131231422;
    public static final int tt_top_mute = 2131231423;
    public static final int tt_top_skip = 2131231424;
    public static final int tt_video_ad_bottom_layout = 2131231425;
    public static final int tt_video_ad_button = 2131231426;
    public static final int tt_video_ad_button_draw = 2131231427;
    public static final int tt_video_ad_close = 2131231428;
    public static final int tt_video_ad_close_layout = 2131231429;
    public static final int tt_video_ad_cover = 2131231430;
    public static final int tt_video_ad_cover_center_layout = 2131231431;
    public static final int tt_video_ad_cover_center_layout_draw = 2131231432;
    public static final int tt_video_ad_covers = 2131231433;
    public static final int tt_video_ad_finish_cover_image = 2131231434;
    public static final int tt_video_ad_full_screen = 2131231435;
    public static final int tt_video_ad_logo_image = 2131231436;
    public static final int tt_video_ad_name = 2131231437;
    public static final int tt_video_ad_replay = 2131231438;
    public static final int tt_video_app_detail = 2131231439;
    public static final int tt_video_app_detail_layout = 2131231440;
    public static final int tt_video_app_name = 2131231441;
    public static final int tt_video_app_privacy = 2131231442;
    public static final int tt_video_back = 2131231443;
    public static final int tt_video_btn_ad_image_tv = 2131231444;
    public static final int tt_video_close = 2131231445;
    public static final int tt_video_current_time = 2131231446;
    public static final int tt_video_developer = 2131231447;
    public static final int tt_video_draw_layout_viewStub = 2131231448;
    public static final int tt_video_fullscreen_back = 2131231449;
    public static final int tt_video_loading_cover_image = 2131231450;
    public static final int tt_video_loading_progress = 2131231451;
    public static final int tt_video_loading_retry = 2131231452;
    public static final int tt_video_loading_retry_layout = 2131231453;
    public static final int tt_video_play = 2131231454;
    public static final int tt_video_progress = 2131231455;
    public static final int tt_video_retry = 2131231456;
    public static final int tt_video_retry_des = 2131231457;
    public static final int tt_video_reward_bar = 2131231458;
    public static final int tt_video_reward_container = 2131231459;
    public static final int tt_video_seekbar = 2131231460;
    public static final int tt_video_time_left_time = 2131231461;
    public static final int tt_video_time_play = 2131231462;
    public static final int tt_video_title = 2131231463;
    public static final int tt_video_top_layout = 2131231464;
    public static final int tt_video_top_title = 2131231465;
    public static final int tt_video_traffic_continue_play_btn = 2131231466;
    public static final int tt_video_traffic_continue_play_tv = 2131231467;
    public static final int tt_video_traffic_tip_layout = 2131231468;
    public static final int tt_video_traffic_tip_layout_viewStub = 2131231469;
    public static final int tt_video_traffic_tip_tv = 2131231470;
    /**
     * Names starting with tv_ come after all the tt_ names because v (118) is above t (116) at the
     * second character. As a result, tv_app_detail holds 2131231471, one above the last tt_ value.
     */
    public static final int tv_app_detail = 2131231471;
    public static final int tv_app_developer = 2131231472;
    public static final int tv_app_name = 2131231473;
    public static final int tv_app_privacy = 2131231474;
    public static final int tv_app_version = 2131231475;
    public static final int tv_empty = 2131231476;
    public static final int tv_give_up = 2131231477;
    public static final int tv_permission_description = 2131231478;
    public static final int tv_permission_title = 2131231479;
    /**
     * The names txt_1 to txt_6 run from 2131231480 to 2131231485, so txt_n equals 2131231479 + n
     * for n from 1 to 6. Unlike grade and img, there is no bare txt field at that base value; the
     * value 2131231479 belongs to tv_permission_title.
     */
    public static final int txt_1 = 2131231480;
    public static final int txt_2 = 2131231481;
    public static final int txt_3 = 2131231482;
    public static final int txt_4 = 2131231483;
    public static final int txt_5 = 2131231484;
    public static final int txt_6 = 2131231485;
    public static final int txt_boy = 2131231486;
    public static final int txt_girl = 2131231487;
    public static final int txt_name = 2131231488;
    public static final int txt_time = 2131231489;
    public static final int unchecked = 2131231490;
    public static final int understand_cb = 2131231491;
    public static final int uniform = 2131231492;
    public static final int unlabeled = 2131231493;
    public static final int up = 2131231494;
    public static final int useLogo = 2131231495;
    public static final int user_privacy_none = 2131231496;
    public static final int user_privacy_ok = 2131231497;
    public static final int user_xy = 2131231498;
    public static final int vertical = 2131231499;
    public static final int view_offset_helper = 2131231500;
    public static final int vip_help = 2131231501;
    public static final int visible = 2131231502;
    public static final int visible_removing_fragment_view_tag = 2131231503;
    public static final int vnTxt = 2131231504;
    /**
     * The fields webView and webview are separate because their names differ in the case of V, and
     * Java names are case-sensitive. They hold 2131231505 and 2131231510, with four web_ names
     * between them, because V (86) ranks below the underscore (95), which ranks below v (118).
     */
    public static final int webView = 2131231505;
    public static final int web_feed_title_layout = 2131231506;
    public static final int web_feed_webview = 2131231507;
    public static final int web_frame = 2131231508;
    public static final int web_ido_feed_back = 2131231509;
    public static final int webview = 2131231510;
    public static final int withText = 2131231511;
    /**
     * The name wrap precedes wrap_content by the shorter-first rule, and both precede
     * wxpay_layout, because r ranks below x at the second character.
     */
    public static final int wrap = 2131231512;
    public static final int wrap_content = 2131231513;
    public static final int wxpay_layout = 2131231514;
    /**
     * This is the last and largest value, 2131231515 (0x7F08031B). Across the class the low 16
     * bits therefore run from 0x0000 to 0x031B (0 to 795), while the upper 16 bits stay the same.
     * The value is 16252132 below Integer.MAX_VALUE (2147483647), so every field is a positive
     * int.
     */
    public static final int zoom = 2131231515;
}
