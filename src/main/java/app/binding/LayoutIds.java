/*
 * Resolves view layout tags to generated layout resource ids through one static map. The map is
 * built once when the class loads and is then only read. Every key is "layout/" plus the resource
 * name plus the "_0" suffix, so a caller must build the tag in exactly that form.
 */
package app.binding;

import com.velnotix.app.R;

import java.util.HashMap;

/**
 * Maps each "layout/<name>_0" tag to its layout resource id. A tag that is not listed returns null.
 */
public abstract class LayoutIds {
    /**
     * An initial capacity of 36 becomes a 64-slot table with a resize threshold of 48 at the
     * default load factor. The 36 entries below therefore fit without rehashing.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<>(36);

    static {
        // Lookup is by exact, case-sensitive string. "layout/activity_vip_0" gives
        // R.layout.activity_vip, while "layout/activity_vip" without the suffix gives null, and
        // unboxing that null into an int throws NullPointerException.
        layoutIds.put("layout/activity_about_0", R.layout.activity_about);
        layoutIds.put("layout/activity_account_0", R.layout.activity_account);
        layoutIds.put("layout/activity_ai_fix_0", R.layout.activity_ai_fix);
        layoutIds.put("layout/activity_ai_fix_result_0", R.layout.activity_ai_fix_result);
        layoutIds.put("layout/activity_ai_write_0", R.layout.activity_ai_write);
        layoutIds.put("layout/activity_ai_write_result_0", R.layout.activity_ai_write_result);
        layoutIds.put("layout/activity_apply_log_off_0", R.layout.activity_apply_log_off);
        layoutIds.put("layout/activity_camera_0", R.layout.activity_camera);
        layoutIds.put("layout/activity_code_login_phone_0", R.layout.activity_code_login_phone);
        layoutIds.put("layout/activity_create_0", R.layout.activity_create);
        layoutIds.put("layout/activity_edit_inscription_0", R.layout.activity_edit_inscription);
        layoutIds.put("layout/activity_extract_result_0", R.layout.activity_extract_result);
        layoutIds.put("layout/activity_feed_back_0", R.layout.activity_feed_back);
        layoutIds.put("layout/activity_float_setting_0", R.layout.activity_float_setting);
        layoutIds.put("layout/activity_inscription_board_0", R.layout.activity_inscription_board);
        layoutIds.put("layout/activity_link_extract_0", R.layout.activity_link_extract);
        layoutIds.put("layout/activity_log_off_0", R.layout.activity_log_off);
        layoutIds.put("layout/activity_multimedia_0", R.layout.activity_multimedia);
        layoutIds.put("layout/activity_pre_login_0", R.layout.activity_pre_login);
        layoutIds.put("layout/activity_prohibited_word_0", R.layout.activity_prohibited_word);
        layoutIds.put("layout/activity_report_0", R.layout.activity_report);
        layoutIds.put("layout/activity_splashing_0", R.layout.activity_splashing);
        layoutIds.put("layout/activity_user_info_0", R.layout.activity_user_info);
        layoutIds.put("layout/activity_verify_code_phone_0", R.layout.activity_verify_code_phone);
        layoutIds.put("layout/activity_video_preview_0", R.layout.activity_video_preview);
        layoutIds.put("layout/activity_vip_0", R.layout.activity_vip);
        layoutIds.put("layout/activity_water_mark_0", R.layout.activity_water_mark);
        layoutIds.put("layout/activity_watermark_result_0", R.layout.activity_watermark_result);
        layoutIds.put("layout/activity_web_0", R.layout.activity_web);
        // Fragment layouts share the same map and key format as activity layouts, so
        // "layout/fragment_home_0" resolves the same way.
        layoutIds.put("layout/fragment_extract_0", R.layout.fragment_extract);
        layoutIds.put("layout/fragment_home_0", R.layout.fragment_home);
        layoutIds.put("layout/fragment_link_0", R.layout.fragment_link);
        layoutIds.put("layout/fragment_mine_0", R.layout.fragment_mine);
        layoutIds.put("layout/fragment_multimedia_0", R.layout.fragment_multimedia);
        layoutIds.put("layout/fragment_out_link_0", R.layout.fragment_out_link);
        // This key has neither an activity nor a fragment prefix, but its tag is still formed from
        // the plain resource name plus "_0".
        layoutIds.put("layout/privacy_layout_0", R.layout.privacy_layout);
    }
}
