package com.velnotix.app;

/**
 * The app's resource ids, one nested class per resource type, as aapt numbers them (the build
 * checks each value against aapt's output). The attrs are numbered as type 1 (0x7f01...), the only
 * type number aapt v1 can give them; their entry numbers are kept.
 */
public final class R {
    /**
     * Attribute IDs. R$styleable arrays repeat these values; for example, cursorDrawable 2130772473
     * sits at VerifyEditText index 0.
     */
    public static final class attr {
        public static int angle = 2130772025;
        public static int cursorDrawable = 2130772473;
        public static int defaultColor = 2130772499;
        public static int dotColor = 2130772523;
        public static int focusColor = 2130772666;
        public static int inputCount = 2130772743;
        public static int inputSpace = 2130772744;
        public static int mTextSize = 2130772913;
        public static int radius = 2130773167;
        public static int underlineHeight = 2130773598;
        public static int underlineSpace = 2130773599;

        /**
         * The private constructor keeps this constants-only class from being instantiated elsewhere.
         */
        private attr() {
        }
    }

    /**
     * Color resource IDs. The fields are not final, so they are not compile-time constants and cannot
     * be used as switch case labels.
     */
    public static final class color {
        public static int black = 2131099682;
        public static int blue_text_color = 2131099683;
        public static int colorDefault = 2131099720;
        public static int colorFocus = 2131099721;
        public static int color_333 = 2131099722;
        public static int color_999 = 2131099723;
        public static int holo_blue_light = 2131099791;
        public static int orange_color = 2131100473;
        public static int purple_200 = 2131100526;
        public static int purple_500 = 2131100527;
        public static int purple_700 = 2131100528;
        public static int teal_200 = 2131100565;
        public static int teal_700 = 2131100566;
        public static int white = 2131100569;

        /**
         * The private constructor keeps this constants-only class from being instantiated elsewhere.
         */
        private color() {
        }
    }

    /**
     * Dimension resource IDs. The fields are not final, so each read returns the value held here at
     * run time.
     */
    public static final class dimen {
        public static int min_bar_height = 2131165917;
        public static int state_bar_height = 2131166156;

        /**
         * The private constructor keeps this constants-only class from being instantiated elsewhere.
         */
        private dimen() {
        }
    }

    /**
     * Drawable resource IDs. The fields are static but not final, so they are not constant
     * expressions. Code that branches on them needs if/else chains rather than switch case labels. Any
     * assignment to one of these fields changes the ID that every later reader sees.
     */
    public static final class drawable {
        public static int add_inscription_icon = 2131230840;
        public static int ai_loading = 2131230841;
        public static int ai_write_top_bg = 2131230842;
        public static int arrow_right_gray = 2131230843;
        /**
         * This is a different value from R$id.batch_delete (2131361948). Drawable and view IDs may
         * share a name but never a value here, so one cannot stand in for the other.
         */
        public static int batch_delete = 2131230861;
        public static int black_bg_r23 = 2131230862;
        public static int black_item_bg_r16 = 2131230864;
        public static int black_top_raduis_bg = 2131230865;
        public static int blue_button_bg = 2131230866;
        public static int blue_button_bg_r25 = 2131230867;
        public static int blue_button_bg_r30 = 2131230868;
        public static int blue_layout_bg_r16 = 2131230869;
        public static int blue_text_bg2_r17 = 2131230870;
        public static int blue_text_bg_r12 = 2131230871;
        public static int board_setting_tip_bg = 2131230872;
        public static int board_tip_image = 2131230873;
        public static int bottom_dialog_down = 2131230874;
        public static int bottom_dialog_down_white = 2131230875;
        public static int change_camera = 2131230944;
        public static int check_sel = 2131230945;
        public static int check_text_to = 2131230946;
        public static int check_unsel = 2131230947;
        public static int clean_icon = 2131230948;
        public static int color_time = 2131230949;
        public static int create_copy = 2131230969;
        public static int create_gray_ai_fix = 2131230970;
        public static int create_gray_copy = 2131230971;
        public static int create_gray_detection = 2131230972;
        public static int create_gray_paste = 2131230973;
        public static int create_write_icon = 2131230974;
        public static int delete_icon = 2131230976;
        public static int delete_icon_gray = 2131230977;
        public static int dialog_add_inscription = 2131230983;
        public static int dialog_close = 2131230984;
        public static int dialog_commit_bg_ui1 = 2131230985;
        public static int dialog_discount_money_bg = 2131230986;
        public static int dialog_vip_back_bg = 2131230987;
        public static int dialog_vip_back_blue_bg = 2131230988;
        public static int dialog_vip_back_down = 2131230989;
        public static int dialog_vip_bg = 2131230990;
        public static int dialog_vip_icon = 2131230991;
        public static int discount_dialog_bg = 2131230992;
        public static int down_right_bg = 2131230993;
        public static int edit_cursor_shape = 2131230994;
        public static int edit_delete = 2131230995;
        public static int edit_list_cancel = 2131230996;
        /**
         * extract_app1 through extract_app8 hold consecutive values in suffix order, from 2131231079
         * up to 2131231086.
         */
        public static int extract_app1 = 2131231079;
        public static int extract_app2 = 2131231080;
        public static int extract_app3 = 2131231081;
        public static int extract_app4 = 2131231082;
        public static int extract_app5 = 2131231083;
        public static int extract_app6 = 2131231084;
        public static int extract_app7 = 2131231085;
        public static int extract_app8 = 2131231086;
        public static int extract_func_text = 2131231087;
        public static int extract_line_text = 2131231088;
        public static int extract_link = 2131231089;
        public static int extract_out_app = 2131231090;
        public static int extract_out_app_circle = 2131231091;
        public static int extract_picture = 2131231092;
        public static int extract_sound = 2131231093;
        public static int extract_text = 2131231094;
        public static int extract_top_img = 2131231095;
        public static int extract_video = 2131231096;
        /**
         * This shares its name with R$id.eye_display, but the values differ: 2131231097 here and
         * 2131362246 there.
         */
        public static int eye_display = 2131231097;
        public static int feed_back_add = 2131231098;
        public static int feed_back_close = 2131231099;
        public static int fix_icon_original = 2131231100;
        public static int fix_icon_result = 2131231101;
        /**
         * float_back_app and float_close also appear in R$id, with the values 2131362265 and
         * 2131362266. The drawable values here are 2131231102 and 2131231103.
         */
        public static int float_back_app = 2131231102;
        public static int float_close = 2131231103;
        public static int float_hand_icon = 2131231104;
        public static int float_setting_black_bg_r16 = 2131231105;
        public static int float_setting_tip_bg = 2131231106;
        public static int float_tip_image = 2131231107;
        public static int gold_gradient_bg = 2131231108;
        public static int gray2_button_bg_r25 = 2131231111;
        public static int gray_bg_r12 = 2131231112;
        public static int gray_button_bg_r25 = 2131231113;
        public static int gray_button_bg_r30 = 2131231114;
        public static int gray_button_f6f6f6a_bg_r25 = 2131231115;
        public static int gray_dot = 2131231116;
        public static int gray_down_icon = 2131231117;
        public static int gray_select_button_bg_r25 = 2131231118;
        public static int gray_text_bg = 2131231119;
        public static int gray_text_bg_r12 = 2131231120;
        public static int hide_display = 2131231121;
        public static int hom_text_ellipse = 2131231122;
        public static int home_ai_assisted_writing = 2131231123;
        public static int home_ai_revision = 2131231124;
        public static int home_floating_arrow_down = 2131231125;
        public static int home_floating_item_vip = 2131231126;
        public static int home_idiot_board = 2131231127;
        public static int home_item_detection = 2131231128;
        public static int home_item_link = 2131231129;
        public static int home_item_watermark = 2131231130;
        public static int home_no_data = 2131231131;
        public static int home_shooting_words = 2131231132;
        public static int home_teleprompter = 2131231133;
        public static int home_top_bg = 2131231134;
        public static int home_top_func_bg1 = 2131231135;
        public static int home_top_func_bg2 = 2131231136;
        public static int home_top_func_bg3 = 2131231137;
        public static int home_vip = 2131231138;
        public static int ic_launcher_background = 2131231188;
        public static int ic_launcher_foreground = 2131231189;
        public static int icon_draw = 2131231351;
        public static int icon_edit = 2131231352;
        public static int icon_mirror = 2131231353;
        public static int icon_set = 2131231354;
        public static int icon_switch = 2131231355;
        public static int icon_time = 2131231356;
        public static int input_text_bg = 2131231358;
        public static int inscription_add = 2131231359;
        public static int inscription_board_bg = 2131231360;
        public static int link_extract_table_bg1 = 2131231361;
        public static int link_extract_table_bg2 = 2131231362;
        public static int link_extract_table_line = 2131231363;
        public static int link_extract_text = 2131231364;
        public static int link_extract_top_img = 2131231365;
        public static int mine_about = 2131231477;
        public static int mine_deful_head = 2131231478;
        public static int mine_feedback = 2131231479;
        public static int mine_icon_vip = 2131231480;
        public static int mine_problem = 2131231481;
        public static int mine_set = 2131231482;
        public static int mine_vip_bg = 2131231483;
        public static int mine_vip_icon = 2131231484;
        public static int mine_vip_icon_gray = 2131231485;
        public static int mine_vip_text_bg = 2131231486;
        public static int mine_vip_text_gray_bg = 2131231487;
        public static int mult_picture = 2131231553;
        public static int mult_sound = 2131231554;
        public static int mult_text = 2131231555;
        public static int mult_video = 2131231556;
        public static int old_price_item_bg_r12 = 2131231571;
        public static int out_link_recording = 2131231572;
        public static int out_link_right = 2131231573;
        public static int out_link_step1 = 2131231574;
        public static int out_link_step2 = 2131231575;
        public static int out_link_step3 = 2131231576;
        public static int page_close = 2131231577;
        public static int pause_shoot = 2131231578;
        public static int pay_radio_button_bg = 2131231579;
        public static int pay_select = 2131231580;
        public static int pay_unselect = 2131231581;
        public static int pay_wei_icon = 2131231582;
        public static int pay_zhi_icon = 2131231583;
        public static int pur_a2a2_bg = 2131231646;
        public static int pur_blue_button_bg = 2131231647;
        public static int pur_blue_button_bg_r5 = 2131231648;
        public static int pur_f6f6_bg = 2131231649;
        public static int pur_f6f6_bg_r12 = 2131231650;
        public static int pur_f6f6_bg_r16 = 2131231651;
        public static int pur_gray_button_bg = 2131231652;
        public static int record_finish = 2131231694;
        public static int record_shoot = 2131231695;
        public static int rect_line_bg_r16 = 2131231696;
        public static int rect_line_blue_r17 = 2131231697;
        public static int red_dot = 2131231698;
        public static int red_text_bg = 2131231699;
        public static int result_write_icon = 2131231700;
        public static int scroll_item_ai_fix = 2131231702;
        public static int scroll_item_ai_write = 2131231703;
        public static int scroll_item_bg = 2131231704;
        public static int scroll_item_camera = 2131231705;
        public static int scroll_item_float = 2131231706;
        public static int scroll_item_link = 2131231707;
        public static int scroll_item_outapp = 2131231708;
        public static int scroll_item_recored = 2131231709;
        public static int scroll_item_water = 2131231710;
        public static int select_button_bg_r25 = 2131231711;
        public static int small_back = 2131231712;
        public static int speech_more = 2131231754;
        public static int speech_video = 2131231755;
        public static int splashing = 2131231756;
        public static int splashing_bg = 2131231757;
        public static int splashing_title = 2131231758;
        public static int stop_shoot = 2131231759;
        public static int tab1_normal = 2131231760;
        public static int tab1_selected = 2131231761;
        public static int tab_icon_home = 2131231762;
        public static int tab_icon_home_pre = 2131231763;
        public static int tab_icon_mine = 2131231764;
        public static int tab_icon_mine_pre = 2131231765;
        public static int tab_icon_text_extraction = 2131231766;
        public static int tab_icon_text_extraction_pre = 2131231767;
        public static int tra_white_item_bg_r12 = 2131231771;
        public static int video_timer_bg = 2131231803;
        public static int vip_arrow_red = 2131231807;
        public static int vip_back_dialog_time_bg = 2131231808;
        /**
         * vip_banner1 through vip_banner5 run without gaps, from 2131231809 to 2131231813.
         */
        public static int vip_banner1 = 2131231809;
        public static int vip_banner2 = 2131231810;
        public static int vip_banner3 = 2131231811;
        public static int vip_banner4 = 2131231812;
        public static int vip_banner5 = 2131231813;
        public static int vip_bg_r12 = 2131231814;
        public static int vip_blue_text_bg = 2131231815;
        public static int vip_button_bg_r25 = 2131231816;
        public static int vip_detail_vip_bg = 2131231817;
        public static int vip_discount_dialog_time_bg = 2131231818;
        public static int vip_hot_text_bg = 2131231819;
        public static int vip_quan_icon = 2131231820;
        public static int vip_select_bg = 2131231821;
        public static int vip_text_bg_r21 = 2131231822;
        public static int vip_tip_dialog_bg = 2131231823;
        public static int vip_tip_dialog_button_text_bg = 2131231824;
        public static int vip_tip_dialog_left = 2131231825;
        public static int vip_tip_dialog_right = 2131231826;
        public static int vip_tip_dialog_title = 2131231827;
        public static int vip_tip_dialog_title_text_bg = 2131231828;
        public static int vip_tip_money_text_bg = 2131231829;
        public static int vip_tip_top_bg = 2131231830;
        public static int vip_unselect_bg = 2131231831;
        public static int watermark_input_bg = 2131231832;
        public static int watermark_text = 2131231833;
        public static int watermark_top_img = 2131231834;
        public static int white_close = 2131231835;
        public static int white_dot = 2131231836;
        public static int white_item_bg = 2131231837;
        public static int white_item_bg_r12 = 2131231838;
        public static int white_item_bg_r16 = 2131231839;
        public static int white_item_bg_r26 = 2131231840;
        public static int white_item_bg_r8 = 2131231841;
        public static int white_item_bottom_r26 = 2131231842;
        public static int white_item_left_r16 = 2131231843;
        public static int white_item_top_r26 = 2131231844;
        public static int white_item_tra_r12 = 2131231845;
        public static int white_text_bg = 2131231846;
        public static int white_top_raduis_bg = 2131231847;
        public static int word_copy = 2131231848;
        public static int word_next = 2131231849;
        public static int word_pinyin = 2131231850;
        public static int word_previous = 2131231851;

        /**
         * The private constructor keeps this constants-only class from being instantiated elsewhere.
         */
        private drawable() {
        }
    }

    /**
     * View IDs. Like the other classes here, the fields are non-final, so these are not compile-time
     * constants. A click handler that dispatches on them must compare with if/else rather than switch
     * on case labels.
     */
    public static final class id {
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
        private id() {
        }
    }

    /**
     * Layout resource IDs for inflation. The fields are not final, so their values are read at run
     * time instead of being inlined into callers, and they cannot serve as switch case labels.
     */
    public static final class layout {
        public static int activity_about = 2131558428;
        public static int activity_account = 2131558429;
        public static int activity_ai_fix = 2131558430;
        public static int activity_ai_fix_result = 2131558431;
        public static int activity_ai_write = 2131558432;
        public static int activity_ai_write_result = 2131558433;
        public static int activity_apply_log_off = 2131558434;
        public static int activity_camera = 2131558435;
        public static int activity_code_login_phone = 2131558436;
        public static int activity_create = 2131558437;
        public static int activity_edit_inscription = 2131558438;
        public static int activity_extract_result = 2131558439;
        public static int activity_feed_back = 2131558440;
        public static int activity_float_setting = 2131558441;
        public static int activity_inscription_board = 2131558442;
        public static int activity_link_extract = 2131558443;
        public static int activity_log_off = 2131558444;
        public static int activity_main = 2131558445;
        public static int activity_multimedia = 2131558446;
        public static int activity_pre_login = 2131558447;
        public static int activity_prohibited_word = 2131558448;
        public static int activity_report = 2131558449;
        public static int activity_splashing = 2131558450;
        public static int activity_user_info = 2131558452;
        public static int activity_verify_code_phone = 2131558453;
        public static int activity_video_preview = 2131558454;
        public static int activity_vip = 2131558455;
        public static int activity_water_mark = 2131558456;
        public static int activity_watermark_result = 2131558457;
        public static int activity_web = 2131558458;
        public static int custom_full_port_ui1 = 2131558474;
        public static int dialog_ai_waiting = 2131558492;
        /**
         * dialog_bottom_add_inscription and its _white variant are separate layouts with adjacent IDs,
         * 2131558493 and 2131558494. Choosing one never loads the other.
         */
        public static int dialog_bottom_add_inscription = 2131558493;
        public static int dialog_bottom_add_inscription_white = 2131558494;
        public static int dialog_bottom_board_tip = 2131558495;
        public static int dialog_bottom_edit_plate = 2131558496;
        public static int dialog_bottom_float_tip = 2131558497;
        public static int dialog_bottom_go = 2131558498;
        public static int dialog_bottom_pay = 2131558499;
        public static int dialog_common_waiting = 2131558500;
        public static int dialog_float_tip = 2131558501;
        public static int dialog_home_edit = 2131558502;
        public static int dialog_privacy = 2131558503;
        public static int dialog_simple = 2131558504;
        public static int dialog_splashing_privacy = 2131558505;
        public static int dialog_topic_inscription = 2131558506;
        public static int dialog_vip_back_tip = 2131558507;
        public static int dialog_vip_discount = 2131558508;
        public static int dialog_vip_success = 2131558509;
        public static int dialog_vip_tip = 2131558510;
        public static int fragment_extract = 2131558521;
        public static int fragment_home = 2131558522;
        public static int fragment_link = 2131558523;
        public static int fragment_mine = 2131558524;
        public static int fragment_multimedia = 2131558525;
        public static int fragment_out_link = 2131558526;
        public static int home_floating_layout = 2131558527;
        public static int include_algorithm = 2131558530;
        public static int include_vip_tip = 2131558531;
        public static int item_color_dot = 2131558532;
        public static int item_detail_top_vip = 2131558533;
        public static int item_detail_vip = 2131558534;
        public static int item_dialog_speech = 2131558535;
        public static int item_dialog_speech_white = 2131558536;
        public static int item_dialog_topic = 2131558537;
        public static int item_extract_function = 2131558538;
        public static int item_feedback_empty = 2131558539;
        public static int item_feedback_image = 2131558540;
        public static int item_home_floating = 2131558541;
        public static int item_home_function = 2131558542;
        public static int item_home_speech = 2131558543;
        public static int item_prohibited_color = 2131558547;
        public static int item_report = 2131558548;
        public static int item_vip = 2131558549;
        public static int item_vip_banner = 2131558550;
        public static int item_vip_scroll_content = 2131558551;
        public static int item_vip_tip = 2131558552;
        public static int layout_floating = 2131558554;
        public static int layout_floating_system = 2131558555;
        public static int layout_floating_system_record = 2131558556;
        public static int link_tab_round = 2131558557;
        public static int privacy_layout = 2131558671;
        public static int special_tab_round = 2131558705;

        /**
         * The private constructor keeps this constants-only class from being instantiated elsewhere.
         */
        private layout() {
        }
    }

    /**
     * Mipmap resource IDs. The field is non-final, so it is read at run time.
     */
    public static final class mipmap {
        public static int logo = 2131689472;

        private mipmap() {
        }
    }

    /**
     * Navigation graph IDs. The field is non-final, so it is read at run time.
     */
    public static final class navigation {
        public static int home_navigation = 2131755008;

        private navigation() {
        }
    }

    /**
     * String resource IDs. This app_name differs from R$id.app_name in value.
     */
    public static final class string {
        public static int app_name = 2131951644;

        private string() {
        }
    }

    /**
     * Style and theme IDs. The fields are non-final, so they cannot be switch case labels.
     */
    public static final class style {
        public static int AppDialogStyle = 2132017167;
        public static int FullscreenThemse = 2132017503;
        public static int FullscreenThemse2 = 2132017504;
        public static int FullscreenThemseBlack = 2132017505;
        public static int Theme_Teleprompter = 2132017897;
        public static int TransparentTheme = 2132018015;

        private style() {
        }
    }

    /**
     * Each int[] lists attribute IDs taken from R$attr, and each index constant names a position in
     * its array. For example, VerifyEditText_mTextSize 5 selects 2130772913, which is
     * R$attr.mTextSize.
     */
    public static final class styleable {
        public static int[] ColorDot = {2130772523};
        public static int ColorDot_dotColor = 0;
        public static int[] RotateLayout = {2130772025};
        public static int RotateLayout_angle = 0;
        public static int[] RoundedFrameLayout = {2130773167};
        public static int RoundedFrameLayout_radius = 0;
        /**
         * This array is kept in ascending ID order. Reordering it without renumbering the index
         * constants below would make them read the wrong attribute.
         */
        public static int[] VerifyEditText = {2130772473, 2130772499, 2130772666, 2130772743, 2130772744, 2130772913, 2130773598, 2130773599};
        public static int VerifyEditText_cursorDrawable = 0;
        public static int VerifyEditText_defaultColor = 1;
        public static int VerifyEditText_focusColor = 2;
        public static int VerifyEditText_inputCount = 3;
        public static int VerifyEditText_inputSpace = 4;
        public static int VerifyEditText_mTextSize = 5;
        public static int VerifyEditText_underlineHeight = 6;
        public static int VerifyEditText_underlineSpace = 7;

        private styleable() {
        }
    }

    /**
     * XML resource IDs. The fields are non-final, so each read returns the current value.
     */
    public static final class xml {
        public static int backup_rules = 2132148224;
        public static int data_extraction_rules = 2132148225;

        private xml() {
        }
    }
}
