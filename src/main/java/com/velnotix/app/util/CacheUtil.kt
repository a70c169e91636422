package com.velnotix.app.util

import android.graphics.Color
import com.velnotix.app.bean.UserInfoBean
import com.tencent.mmkv.MMKV
import java.util.UUID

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
        return MMKV.l().a(valueId_privacy, false)
    }
    fun setPrivacyShow(over: Boolean) {
        MMKV.l().i(valueId_privacy, over)
    }

    /**
     * In-memory only, so it is false again after a process restart. clearUseFunction also resets
     * it.
     */
    var isShowVipTipDialog=false

    // 保存Token和登录状态相关
    var userInfo: UserInfoBean? = null
    var currentMainIndex: Int = 0
    private val valueId_Token = "token"
    fun getToken(): String? {
        return MMKV.l().d()
    }

    fun setToken(token: String?) {
        MMKV.l().h(valueId_Token, token)
        // A null or empty token counts as logged out. The use-function flag, the VIP tip flag and
        // the discount-dialog flag are cleared so the next account starts from their defaults.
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
     * Null and empty are both treated as logged out, the same test setToken uses.
     */
    fun isLogin(): Boolean {
        return !getToken().isNullOrEmpty()
    }


    var appName: String = ""

    /**
     * Nothing here writes false for these tip flags, so they stay true once set.
     */
    fun getBoardTipDialog(): Boolean {
        return MMKV.l().a("BoardTipDialog", false)
    }

    fun setBoardTipDialog() {
        MMKV.l().i("BoardTipDialog", true)
    }


    fun getBoardTipSetting(): Boolean {
        return MMKV.l().a("BoardTipSetting", false)
    }

    fun setBoardTipSetting() {
        MMKV.l().i("BoardTipSetting", true)
    }

    fun getFloatTipDialog():Boolean{
        return MMKV.l().a("FloatTipDialog", false)
    }

    fun setFloatTipDialog(){
        MMKV.l().i("FloatTipDialog",true)
    }

    fun getCameraSetting(): Boolean {
        return MMKV.l().a("CameraSetting", false)
    }

    fun setCameraSettingTip() {
        MMKV.l().i("CameraSetting", true)
    }

    fun getBoardTipHand(): Boolean {
        return MMKV.l().a("BoardTipHand", false)
    }

    fun setBoardTipHand() {
        MMKV.l().i("BoardTipHand", true)
    }

    fun getFloatHand(): Boolean {
        return MMKV.l().a("FloatHand", false)
    }

    fun setFloatHandTip() {
        MMKV.l().i("FloatHand", true)
    }

    fun getCameraHand(): Boolean {
        return MMKV.l().a("CameraHand", false)
    }

    fun setCameraHandTip() {
        MMKV.l().i("CameraHand", true)
    }

    /**
     * Holds MOB_CODE or ALIYUN_CODE. It is kept in memory and not persisted.
     */
    var smsServerConfig =  MOB_CODE

    var aliQuickLoginKey: String = ""

    var isOnline=true

    var aliYunToken:String=""

    /**
     * Read, add one, then write back. A stored 3 becomes 4, and the first call writes 1.
     */
    fun addOpenAppNumber() {
        val number = getOpenAppNumber() + 1
        MMKV.l().f(number, "OpenAppNumber")
    }

    fun getOpenAppNumber(): Int {
        return MMKV.l().c(0, "OpenAppNumber")
    }

    //获取或创建APPOAID，保证返回的OAID不为空
    fun getNotNullOAID(): String {
        var appOaid=getOAID()
        if (appOaid.isEmpty()) {
            // 使用随机UUID生成OAID的备用码
            appOaid="UUID_${UUID.randomUUID()}"
        }
        setOAID(appOaid)
        return appOaid
    }

    fun getOAID(): String {
        return MMKV.l().e() ?: ""
    }

    // 仅在尚未保存OAID时写入
    fun setOAID(oaid: String) {
        val mmkv=MMKV.l()
        if((mmkv.e() ?: "").isEmpty()){
            mmkv.h("APPOAID", oaid)
        }
    }

    fun setUseFunction() {
        MMKV.l().i("UseFunction", true)
    }

    fun getUseFunction(): Boolean {
        return MMKV.l().a("UseFunction", false)
    }

    fun clearUseFunction() {
        isShowVipTipDialog=false
        MMKV.l().i("UseFunction", false)
    }

    fun setCameraCDType(type: Int) {
        MMKV.l().f(type, "cameraCDType")
    }

    fun getCameraCDType(): Int {
        return MMKV.l().c(1, "cameraCDType")
    }

    fun getNewDiscountDialogShow(): Boolean {
        return MMKV.l().a("NewDiscountDialogShow", false)
    }

    fun setNewDiscountDialogShow() {
        MMKV.l().i("NewDiscountDialogShow", true)
    }

    fun clearNewDiscountDialogShow() {
        MMKV.l().i("NewDiscountDialogShow", false)
    }

    /**
     * Defaults to true when the value was never set.
     */
    fun getPlateModeIsAIModel(): Boolean {
        return MMKV.l().a("plateMode", true)
    }

    fun setPlateMode(isAImode: Boolean) {
        MMKV.l().i("plateMode", isAImode)
    }

    fun getPlateSpeedRate(): Float {
        return MMKV.l().b("PlateSpeedRate",35f)
    }

    fun setPlateSpeedRate(size: Float) {
        MMKV.l().g("PlateSpeedRate", size)
    }

    fun getPlateTextSizeAddRate(): Float {
        return MMKV.l().b("plateTextSizeAddRate",0.3f)
    }

    fun setPlateTextSizeAddRate(size: Float) {
        MMKV.l().g("plateTextSizeAddRate",size)
    }

    fun getPlateLineSpaceRate(): Float {
        return MMKV.l().b("plateLineSpaceRate",0.3f)
    }

    fun setPlateLineSpaceRate(size: Float) {
        MMKV.l().g("plateLineSpaceRate",size)
    }

    fun getPlateBgTransparentRate(): Float {
        return MMKV.l().b("plateBgTransparentRate",0.5f)
    }

    fun setPlateBgTransparentRate(size: Float) {
        MMKV.l().g("plateBgTransparentRate",size)
    }

    /**
     * Defaults to Color.WHITE until a color is saved.
     */
    fun getPlateTextColor(): Int {
        return MMKV.l().c(Color.WHITE, "plateTextColor")
    }

    fun setPlateTextColor(color: Int) {
        MMKV.l().f(color,"plateTextColor")
    }

}
