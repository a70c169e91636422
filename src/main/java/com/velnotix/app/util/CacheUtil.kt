/*
 * Keeps app preferences and session state in the default MMKV store, with a few fields held only
 * in memory. Most methods are get/set pairs over a fixed string key, with a default returned when
 * the key is absent. The tip flags can only be set to true from here. setToken drives login and
 * logout: a null or empty token posts to logOutEvent and resets the use-function and
 * discount-dialog flags, and any other token posts to logInEvent.
 */
package com.velnotix.app.util

import android.graphics.Color
import com.velnotix.app.bean.UserInfoBean
import com.tencent.mmkv.MMKV
import java.util.UUID

/**
 * ALIYUN_CODE and MOB_CODE are the values meant for smsServerConfig, which starts as MOB_CODE.
 */
const val ALIYUN_CODE = 1
const val COMMON_TYPE = 0
const val MAX_TEXT_SIZE = 44
const val MIN_TEXT_SIZE = 14
const val MOB_CODE = 0
const val VIP_USER = 1

object CacheUtil{
    private val appKeyId = "app"
    private val valueId_privacy = "privacy"

    //是否展示APP隐私协议政策
    fun getPrivacyShow(): Boolean {
        return MMKV.defaultMMKV().decodeBool(valueId_privacy, false)
    }
    fun setPrivacyShow(over: Boolean) {
        MMKV.defaultMMKV().encode(valueId_privacy, over)
    }

    /**
     * Held only in memory, so it is false again after a process restart; clearUseFunction also
     * resets it.
     */
    var isShowVipTipDialog=false

    // 保存Token和登录状态相关
    var userInfo: UserInfoBean? = null
    var currentMainIndex: Int = 0
    private val valueId_Token = "token"
    fun getToken(): String? {
        return MMKV.defaultMMKV().decodeString(valueId_Token)
    }

    /**
     * The token is written before any event is posted, so an observer that calls isLogin on the
     * event sees the new state.
     */
    fun setToken(token: String?) {
        MMKV.defaultMMKV().encode(valueId_Token, token)
        if (token.isNullOrEmpty()) {
            //token为空或未登录的情况下，直接消息退出登录事件
            logOutEvent.postValue(true)
            clearUseFunction()
            clearNewDiscountDialogShow()
        } else {
            logInEvent.postValue(true)
        }
    }

    /**
     * Login state comes only from the stored token, not from userInfo, so userInfo can be null
     * while this returns true.
     */
    fun isLogin(): Boolean {
        return !getToken().isNullOrEmpty()
    }


    var appName: String = ""

    /**
     * Like the other tip flags below, this setter only ever writes true, and nothing in this
     * object resets it to false.
     */
    fun getBoardTipDialog(): Boolean {
        return MMKV.defaultMMKV().decodeBool("BoardTipDialog", false)
    }

    fun setBoardTipDialog() {
        MMKV.defaultMMKV().encode("BoardTipDialog", true)
    }


    fun getBoardTipSetting(): Boolean {
        return MMKV.defaultMMKV().decodeBool("BoardTipSetting", false)
    }

    fun setBoardTipSetting() {
        MMKV.defaultMMKV().encode("BoardTipSetting", true)
    }

    fun getFloatTipDialog():Boolean{
        return MMKV.defaultMMKV().decodeBool("FloatTipDialog", false)
    }

    fun setFloatTipDialog(){
        MMKV.defaultMMKV().encode("FloatTipDialog", true)
    }

    fun getCameraSetting(): Boolean {
        return MMKV.defaultMMKV().decodeBool("CameraSetting", false)
    }

    fun setCameraSettingTip() {
        MMKV.defaultMMKV().encode("CameraSetting", true)
    }

    fun getBoardTipHand(): Boolean {
        return MMKV.defaultMMKV().decodeBool("BoardTipHand", false)
    }

    fun setBoardTipHand() {
        MMKV.defaultMMKV().encode("BoardTipHand", true)
    }

    fun getFloatHand(): Boolean {
        return MMKV.defaultMMKV().decodeBool("FloatHand", false)
    }

    fun setFloatHandTip() {
        MMKV.defaultMMKV().encode("FloatHand", true)
    }

    fun getCameraHand(): Boolean {
        return MMKV.defaultMMKV().decodeBool("CameraHand", false)
    }

    fun setCameraHandTip() {
        MMKV.defaultMMKV().encode("CameraHand", true)
    }

    /**
     * These session values are not persisted and start again from their initial values on each
     * launch.
     */
    var smsServerConfig =  MOB_CODE

    var aliQuickLoginKey: String = ""

    var isOnline=true

    var aliYunToken:String=""

    fun addOpenAppNumber() {
        // This is a read, then an increment, then a write: with nothing stored the count becomes
        // 1, and a stored 3 becomes 4.
        val number = getOpenAppNumber() + 1
        MMKV.defaultMMKV().encode("OpenAppNumber", number)
    }

    fun getOpenAppNumber(): Int {
        return MMKV.defaultMMKV().decodeInt("OpenAppNumber", 0)
    }

    //获取或创建APPOAID，保证返回的OAID不为空
    fun getNotNullOAID(): String {
        // On the first call nothing is stored, so a value like "UUID_" plus a random UUID is made
        // and saved. Because setOAID never overwrites a saved value, later calls return that same
        // string.
        var appOaid=getOAID()
        if (appOaid.isEmpty()) {
            // 使用随机UUID生成OAID的备用码
            appOaid="UUID_${UUID.randomUUID()}"
        }
        setOAID(appOaid)
        return appOaid
    }

    fun getOAID(): String {
        return MMKV.defaultMMKV().decodeString("APPOAID") ?: ""
    }

    // 仅在尚未保存OAID时写入
    fun setOAID(oaid: String) {
        val mmkv=MMKV.defaultMMKV()
        // A missing key and an empty string both count as unset, so only a non-empty stored OAID
        // blocks the write.
        if((mmkv.decodeString("APPOAID") ?: "").isEmpty()){
            mmkv.encode("APPOAID", oaid)
        }
    }

    fun setUseFunction() {
        MMKV.defaultMMKV().encode("UseFunction", true)
    }

    fun getUseFunction(): Boolean {
        return MMKV.defaultMMKV().decodeBool("UseFunction", false)
    }

    fun clearUseFunction() {
        // The in-memory VIP tip flag is reset together with the stored flag, so a logout clears
        // both.
        isShowVipTipDialog=false
        MMKV.defaultMMKV().encode("UseFunction", false)
    }

    fun setCameraCDType(type: Int) {
        MMKV.defaultMMKV().encode("cameraCDType", type)
    }

    fun getCameraCDType(): Int {
        // If no type has been saved, the type defaults to 1.
        return MMKV.defaultMMKV().decodeInt("cameraCDType", 1)
    }

    fun getNewDiscountDialogShow(): Boolean {
        return MMKV.defaultMMKV().decodeBool("NewDiscountDialogShow", false)
    }

    fun setNewDiscountDialogShow() {
        MMKV.defaultMMKV().encode("NewDiscountDialogShow", true)
    }

    fun clearNewDiscountDialogShow() {
        MMKV.defaultMMKV().encode("NewDiscountDialogShow", false)
    }

    fun getPlateModeIsAIModel(): Boolean {
        // With no saved choice, this returns true, which is AI mode.
        return MMKV.defaultMMKV().decodeBool("plateMode", true)
    }

    fun setPlateMode(isAImode: Boolean) {
        MMKV.defaultMMKV().encode("plateMode", isAImode)
    }

    fun getPlateSpeedRate(): Float {
        // Each plate setting falls back to its own default until a value is saved; for example,
        // the speed rate is 35 here.
        return MMKV.defaultMMKV().decodeFloat("PlateSpeedRate", 35f)
    }

    fun setPlateSpeedRate(rate: Float) {
        MMKV.defaultMMKV().encode("PlateSpeedRate", rate)
    }

    fun getPlateTextSizeAddRate(): Float {
        return MMKV.defaultMMKV().decodeFloat("plateTextSizeAddRate", 0.3f)
    }

    fun setPlateTextSizeAddRate(rate: Float) {
        MMKV.defaultMMKV().encode("plateTextSizeAddRate", rate)
    }

    fun getPlateLineSpaceRate(): Float {
        return MMKV.defaultMMKV().decodeFloat("plateLineSpaceRate", 0.3f)
    }

    fun setPlateLineSpaceRate(rate: Float) {
        MMKV.defaultMMKV().encode("plateLineSpaceRate", rate)
    }

    fun getPlateBgTransparentRate(): Float {
        return MMKV.defaultMMKV().decodeFloat("plateBgTransparentRate", 0.5f)
    }

    fun setPlateBgTransparentRate(rate: Float) {
        MMKV.defaultMMKV().encode("plateBgTransparentRate", rate)
    }

    fun getPlateTextColor(): Int {
        // Until a color is saved, the text color is Color.WHITE.
        return MMKV.defaultMMKV().decodeInt("plateTextColor", Color.WHITE)
    }

    fun setPlateTextColor(color: Int) {
        MMKV.defaultMMKV().encode("plateTextColor", color)
    }

}
