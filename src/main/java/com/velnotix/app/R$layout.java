package com.velnotix.app;

/**
 * Layout resource IDs for inflation. The fields are not final, so their values are read at run
 * time instead of being inlined into callers, and they cannot serve as switch case labels.
 */
public final class R$layout {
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
    private R$layout() {
    }
}
