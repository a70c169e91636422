/*
 * Holds the event IDs reported to Umeng analytics and one helper that sends them. The constants
 * are grouped by feature, and the inline notes mark which ones record entering a screen, a tap or
 * a finished action. Callers pass a constant to onEventObject, optionally with a source string.
 * That string is sent as a single attribute under the key from.
 */
package com.velnotix.app.util

import com.umeng.analytics.MobclickAgent

import me.hgj.jetpackmvvm.base.appContext

object UMUtil {
    /**
     * Attribute key for the event source; onEventObject refers to it as this.from because its
     * parameter of the same name shadows it.
     */
    const val from = "from"

    // 登录
    const val eventLoginPage = "event_login_page"     // 登录页面进入
    /**
     * Each string is sent verbatim as the event ID, so changing a value records data under a new
     * event.
     */
    const val eventLoginSuccess = "event_login_success"    // 登录成功

    // 首页
    const val eventHomePage = "event_home_page" // 主页进入

    // VIP
    const val eventVipPage = "event_vip_page"   // vip页面进入
    const val eventVipClick = "event_vip_click" // vip点击
    const val eventVipSuccess = "event_vip_success" // vip点击成功

    // vip套餐
    const val eventVipUpgrade = "event_vip_upgrade"   // vip升级套餐点击

    // 铭刻板
    const val eventInscriptionBoardPage = "event_inscription_board_page"  // 页面进入
    const val eventInscriptionBoardClick = "event_inscription_board_click" // 创建点击

    // 相机
    const val eventCameraPage = "event_camera_page" // 相机拍摄页面进入
    const val eventCameraClick = "event_camera_click"   // 相机拍摄点击

    // 水印
    const val eventWatermarkPage = "event_watermark_page"    // 水印页面进入
    const val eventWatermarkClick = "event_watermark_click"  // 水印点击
    const val eventWatermarkSuccess = "event_watermark_success"     // 水印点击成功

    // 敏感词
    const val eventProhibitedWordPage = "event_prohibited_word_page"    //  禁用词页面进入
    const val eventProhibitedWordClick = "event_prohibited_word_click"  //  禁用词点击
    const val eventProhibitedWordSuccess = "event_prohibited_word_success"  // 禁用词点击成功

    // AI写
    const val eventAIWritePage = "event_ai_write_page"                  // AI写页面进入
    const val eventAIWriteClick = "event_ai_write_click"                 // AI写点击
    const val eventAIWriteSuccess = "event_ai_write_success"             // AI写点击成功

    // 浮窗
    const val eventFloatPage = "event_float_page"     // 浮窗页面进入
    const val eventFloatClick = "event_float_click"   // 浮窗点击，开启关闭图标

    // AI修正
    const val eventAiFixPage = "event_ai_fix_page"    // AI修正页面进入
    const val eventAiFixClick = "event_ai_fix_click"   // AI修正点击
    const val eventAiFixSuccess = "event_ai_fix_success" // Ai修正点击成功

    // App提文
    const val eventAPPExtractPage = "event_app_extract_page"  // App提文页面进入
    const val eventAPPExtractSuccess = "event_app_extract_success"    // App提取成功

    // 链接提文
    const val eventLinkExtractPage = "event_link_extract_page"    // 链接提文页面进入
    const val eventLinkExtractClick = "event_link_extract_click"   // 链接提文点击
    const val eventLinkExtractSuccess = "event_link_extract_success" // 链接提取成功

    // 铭刻
    const val eventCreateClick = "event_create_click"   // 铭刻点击
    const val eventCreateSuccess = "event_create_success" // 铭刻点击成功

    // 多媒体提文
    const val eventMulImageSuccess = "event_mul_image_success"     // 图片识别成功
    const val eventMulVideoSuccess = "event_mul_video_success"   //  视频识别成功
    const val eventMulFileSuccess = "event_mul_file_success"  //文件识别成功
    const val eventMulAudioSuccess = "event_mul_audio_success" // 音频识别成功

    /**
     * A null or omitted from is stored as an empty string, so the map always holds exactly one
     * entry; for example, onEventObject(eventVipClick) sends {from=""}.
     */
    fun onEventObject(eventName: String, from: String? = null) {
        val map: MutableMap<String, Any> = HashMap()
        map[this.from] = from ?: ""
        // Uses the library-wide appContext, so callers need no Context and can report from any
        // layer.
        MobclickAgent.onEventObject(appContext, eventName, map)
    }
}
