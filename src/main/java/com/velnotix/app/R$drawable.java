package com.velnotix.app;

/**
 * Drawable resource IDs. The fields are static but not final, so they are not constant
 * expressions. Code that branches on them needs if/else chains rather than switch case labels. Any
 * assignment to one of these fields changes the ID that every later reader sees.
 */
public final class R$drawable {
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
    private R$drawable() {
    }
}
