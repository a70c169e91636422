package com.velnotix.app;

/**
 * View IDs. Like the other classes here, the fields are non-final, so these are not compile-time
 * constants. A click handler that dispatches on them must compare with if/else rather than switch
 * on case labels.
 */
public final class R$id {
    public static int add_inscription = 2131361885;
    public static int ai_desc = 2131361888;
    /**
     * appBarLayout (2131361903) and app_bar_layout (2131361904) are separate IDs. A lookup with
     * one never matches a view tagged with the other.
     */
    public static int appBarLayout = 2131361903;
    public static int app_bar_layout = 2131361904;
    /**
     * This has the same name as R$string.app_name but a different value: 2131361905 here and
     * 2131951644 there. The enclosing class decides which kind of resource is meant.
     */
    public static int app_name = 2131361905;
    public static int aspect_ration = 2131361912;
    public static int avi_view = 2131361938;
    public static int banner = 2131361943;
    /**
     * This is distinct from R$drawable.batch_delete (2131230861), even though the two share a
     * name.
     */
    public static int batch_delete = 2131361948;
    public static int bg_image = 2131361952;
    public static int bg_layout = 2131361953;
    public static int bg_speed_seek_bar = 2131361954;
    public static int bg_transparent_seek_bar = 2131361955;
    public static int bottom_layout = 2131361963;
    public static int btn_confirm = 2131361977;
    public static int button = 2131361984;
    public static int button_commit = 2131361990;
    public static int button_go = 2131361991;
    public static int button_next = 2131361992;
    public static int button_off = 2131361993;
    public static int button_pay = 2131361994;
    public static int button_save = 2131361996;
    public static int button_view = 2131361997;
    public static int camera = 2131362000;
    public static int camera_cd_layout = 2131362003;
    public static int camera_change = 2131362004;
    public static int camera_close = 2131362005;
    public static int camera_finish = 2131362006;
    public static int camera_off_view = 2131362007;
    public static int camera_root = 2131362008;
    public static int change_input = 2131362045;
    public static int check_type_list = 2131362046;
    public static int clear_inscription = 2131362053;
    public static int collapsingToolbar = 2131362061;
    public static int color_list = 2131362066;
    public static int color_view = 2131362067;
    public static int color_white = 2131362068;
    public static int constraint_view = 2131362081;
    public static int content_change = 2131362087;
    public static int content_eidt = 2131362088;
    public static int coordinator = 2131362092;
    public static int copy_view = 2131362093;
    public static int count_view = 2131362095;
    public static int custom_input = 2131362105;
    public static int delete_view = 2131362123;
    public static int dialog_add_list = 2131362132;
    public static int dialog_bg = 2131362133;
    public static int edit_cancel = 2131362163;
    public static int edit_custom_number = 2131362164;
    public static int edit_delete = 2131362165;
    public static int edit_input = 2131362166;
    public static int edit_layout = 2131362167;
    public static int edit_line = 2131362168;
    public static int edit_phone = 2131362169;
    /**
     * edit_src (2131362171) and eidt_src (2131362173) are two distinct IDs, so a lookup with one
     * never finds a view tagged with the other.
     */
    public static int edit_src = 2131362171;
    public static int eidt_src = 2131362173;
    public static int et_code = 2131362184;
    public static int et_input = 2131362185;
    public static int et_phone = 2131362187;
    public static int extract_list = 2131362245;
    /**
     * This is distinct from R$drawable.eye_display (2131231097), even though the two share a name.
     */
    public static int eye_display = 2131362246;
    /**
     * This is distinct from R$drawable.float_back_app (2131231102), and float_close below is
     * distinct from R$drawable.float_close (2131231103).
     */
    public static int float_back_app = 2131362265;
    public static int float_close = 2131362266;
    public static int floating_down = 2131362268;
    public static int floating_layout = 2131362269;
    public static int floating_list = 2131362270;
    public static int fun1_sub_title1 = 2131362284;
    public static int fun1_sub_title2 = 2131362285;
    public static int fun2_sub_title1 = 2131362286;
    public static int fun3_sub_title1 = 2131362287;
    public static int func1_bg = 2131362288;
    public static int func1_icon = 2131362289;
    public static int func1_title = 2131362290;
    public static int func2_bg = 2131362291;
    public static int func2_icon = 2131362292;
    public static int func2_title = 2131362293;
    public static int func3_bg = 2131362294;
    public static int func3_icon = 2131362295;
    public static int func3_title = 2131362296;
    public static int func_item_bg = 2131362297;
    public static int function_image = 2131362298;
    public static int function_title = 2131362299;
    public static int home_create = 2131362327;
    public static int home_navigation_xml = 2131362328;
    public static int home_vip = 2131362329;
    public static int icon = 2131362333;
    public static int icon_edit = 2131362334;
    public static int icon_set = 2131362337;
    public static int image_about = 2131362343;
    public static int image_app1 = 2131362344;
    public static int image_close = 2131362345;
    public static int image_draw = 2131362346;
    public static int image_hand = 2131362347;
    public static int image_head = 2131362348;
    public static int image_icon = 2131362349;
    public static int image_list = 2131362350;
    public static int image_logo = 2131362351;
    public static int image_remove = 2131362352;
    public static int image_text = 2131362353;
    public static int image_vip = 2131362354;
    public static int image_vip_bg = 2131362355;
    public static int included_layout = 2131362359;
    public static int input_code = 2131362362;
    public static int item_edit = 2131362368;
    public static int item_image = 2131362369;
    public static int item_layout = 2131362370;
    public static int item_more = 2131362371;
    public static int item_title = 2131362372;
    public static int iv_image = 2131362384;
    public static int keys_layout = 2131362392;
    public static int layout1_icon = 2131362396;
    public static int layout1_sub_title = 2131362397;
    public static int layout2_icon = 2131362398;
    public static int layout2_sub_title = 2131362399;
    public static int layout_about = 2131362400;
    public static int layout_bg = 2131362401;
    public static int layout_bg1 = 2131362402;
    public static int layout_bg2 = 2131362403;
    public static int layout_board = 2131362404;
    public static int layout_camera = 2131362406;
    public static int layout_change_input = 2131362407;
    public static int layout_content = 2131362408;
    public static int layout_discount = 2131362409;
    public static int layout_feed_back = 2131362410;
    public static int layout_float = 2131362411;
    public static int layout_logoff = 2131362412;
    public static int layout_model = 2131362413;
    public static int layout_money = 2131362414;
    public static int layout_name = 2131362415;
    public static int layout_old = 2131362416;
    public static int layout_old_money = 2131362417;
    public static int layout_operate = 2131362418;
    public static int layout_phone = 2131362419;
    public static int layout_privacy = 2131362420;
    public static int layout_question = 2131362421;
    public static int layout_select = 2131362422;
    public static int layout_setting = 2131362423;
    public static int layout_time = 2131362424;
    public static int layout_top_function = 2131362426;
    public static int layout_user = 2131362427;
    public static int layout_user_click = 2131362428;
    public static int layout_version = 2131362429;
    public static int layout_vip_tip1 = 2131362430;
    public static int layout_wei = 2131362431;
    public static int layout_zhi = 2131362432;
    public static int line_view = 2131362440;
    public static int link_tab = 2131362442;
    public static int link_viewPager = 2131362443;
    public static int list_bottom = 2131362445;
    public static int list_top = 2131362447;
    public static int login_close = 2131362471;
    public static int messages = 2131362522;
    public static int mirror_view = 2131362525;
    public static int model_ai = 2131362526;
    public static int model_uniform = 2131362527;
    public static int mul_desc = 2131362614;
    public static int mul_image = 2131362615;
    public static int mul_title = 2131362616;
    public static int mut_layout = 2131362619;
    public static int out_bg = 2131362661;
    public static int pause_image = 2131362675;
    public static int phone_sub_title = 2131362678;
    public static int phone_title = 2131362679;
    public static int plate_close = 2131362682;
    public static int privacy_cancel = 2131362695;
    public static int privacy_commit = 2131362696;
    public static int privacy_context = 2131362697;
    public static int privacy_desc = 2131362698;
    public static int privacy_title = 2131362699;
    public static int radio_wei = 2131362722;
    public static int radio_zhi = 2131362723;
    public static int recycler_view = 2131362727;
    public static int refreshLayout = 2131362731;
    public static int rv_content = 2131362749;
    public static int scrollView = 2131362758;
    public static int scroll_text = 2131362759;
    public static int select_view = 2131362775;
    public static int setting_view = 2131362778;
    public static int show_plate = 2131362785;
    public static int simple_cancel = 2131362786;
    public static int simple_commit = 2131362787;
    public static int simple_context = 2131362788;
    public static int simple_title = 2131362789;
    public static int small_back = 2131362796;
    public static int speech_content = 2131362811;
    public static int speech_go = 2131362812;
    public static int speech_list = 2131362813;
    public static int speech_time = 2131362814;
    public static int speech_title = 2131362815;
    public static int speed_layout = 2131362816;
    public static int tab = 2131362856;
    public static int tab1_layout = 2131362857;
    public static int tab2_layout = 2131362858;
    public static int tab_line = 2131362861;
    public static int text_number = 2131362891;
    public static int text_number_layout = 2131362892;
    public static int text_size_progress = 2131362893;
    public static int text_size_seek_bar = 2131362894;
    public static int text_space_progress = 2131362895;
    public static int text_space_seek_bar = 2131362896;
    public static int text_speed_progress = 2131362897;
    public static int text_transparent_progress = 2131362898;
    public static int tip_content = 2131362909;
    public static int title = 2131362910;
    public static int title_bar = 2131362912;
    public static int title_eidt = 2131362914;
    public static int title_view1 = 2131362917;
    public static int title_view2 = 2131362918;
    public static int title_view3 = 2131362919;
    public static int title_view4 = 2131362920;
    public static int to_float = 2131362921;
    public static int toolbar = 2131362923;
    public static int toolbar_layout = 2131362924;
    public static int top_bg = 2131362929;
    public static int top_function_list = 2131362930;
    public static int top_image = 2131362931;
    public static int top_layout = 2131362932;
    public static int topic_close = 2131362935;
    public static int topic_layout = 2131362936;
    public static int transition_layout = 2131362945;
    public static int tv_add = 2131362956;
    public static int tv_app_name = 2131362957;
    public static int tv_cancel = 2131362960;
    public static int tv_change_all = 2131362961;
    public static int tv_change_one = 2131362962;
    public static int tv_check = 2131362963;
    public static int tv_clear = 2131362964;
    public static int tv_commit = 2131362965;
    public static int tv_copy = 2131362970;
    public static int tv_create = 2131362973;
    public static int tv_day = 2131362978;
    public static int tv_desc = 2131362979;
    public static int tv_discountPercent = 2131362982;
    public static int tv_discount_money = 2131362983;
    public static int tv_discount_reduce = 2131362984;
    public static int tv_discount_title = 2131362985;
    public static int tv_email = 2131362987;
    public static int tv_fix = 2131362988;
    public static int tv_fold = 2131362989;
    public static int tv_free_over = 2131362991;
    public static int tv_free_time = 2131362992;
    public static int tv_hot = 2131362993;
    public static int tv_hour = 2131362994;
    public static int tv_image_size = 2131362996;
    public static int tv_input = 2131362997;
    public static int tv_key = 2131362999;
    public static int tv_minute = 2131363002;
    public static int tv_money = 2131363003;
    public static int tv_name = 2131363004;
    public static int tv_no_view = 2131363006;
    public static int tv_old_money = 2131363007;
    public static int tv_original = 2131363008;
    public static int tv_out = 2131363009;
    public static int tv_paste = 2131363010;
    public static int tv_pay = 2131363011;
    public static int tv_phone = 2131363012;
    public static int tv_phone_desc = 2131363014;
    public static int tv_progress = 2131363017;
    public static int tv_record = 2131363019;
    public static int tv_record_time = 2131363020;
    public static int tv_reduce_money = 2131363021;
    public static int tv_reset = 2131363023;
    public static int tv_restart = 2131363024;
    public static int tv_result_desc = 2131363025;
    public static int tv_second = 2131363027;
    public static int tv_setting_tip = 2131363029;
    public static int tv_start = 2131363030;
    public static int tv_stop_resume = 2131363031;
    public static int tv_sub1 = 2131363032;
    public static int tv_sub2 = 2131363033;
    public static int tv_sub3 = 2131363034;
    public static int tv_sub4 = 2131363035;
    public static int tv_sub_title = 2131363036;
    public static int tv_subtitle = 2131363037;
    public static int tv_switch = 2131363038;
    public static int tv_time = 2131363040;
    public static int tv_tip = 2131363041;
    public static int tv_title = 2131363042;
    public static int tv_title1 = 2131363043;
    public static int tv_title2 = 2131363044;
    public static int tv_title3 = 2131363045;
    public static int tv_unit = 2131363047;
    public static int tv_unit1 = 2131363048;
    public static int tv_unit2 = 2131363049;
    public static int tv_version = 2131363051;
    public static int tv_vip_desc = 2131363052;
    public static int tv_vip_privacy = 2131363053;
    public static int tv_vip_title = 2131363054;
    public static int tv_word_change_pinyin = 2131363056;
    public static int tv_word_copy = 2131363057;
    public static int tv_word_last = 2131363058;
    public static int tv_word_next = 2131363059;
    public static int tv_write = 2131363060;
    public static int video = 2131363073;
    public static int viewPager = 2131363077;
    public static int view_top = 2131363079;
    public static int vip_bg = 2131363085;
    public static int vip_detail = 2131363086;
    public static int vip_detail_bg = 2131363087;
    public static int vip_detail_top = 2131363088;
    public static int vip_layout = 2131363089;
    public static int vip_list = 2131363090;
    public static int vip_name = 2131363091;
    public static int wave_view = 2131363097;
    public static int web_view = 2131363098;

    /**
     * The private constructor keeps this constants-only class from being instantiated elsewhere.
     */
    private R$id() {
    }
}
