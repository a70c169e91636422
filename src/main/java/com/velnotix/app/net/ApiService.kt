/*
 * Declares the app's backend endpoints as suspend Retrofit calls. They cover startup and status
 * data, SMS and quick login, profile edits, VIP products and payment orders, AI writing and
 * rewriting, saved inscription lines, media uploads and text extraction. Every call except
 * downloadFile returns the ApiResponse envelope, so callers check its code before reading result.
 * queryResult and queryWaterResult are polling lookups keyed by a reqId string. getList pages
 * through saved lines by pageNo, and sends a pageSize of 10 when the caller omits it.
 */
package com.velnotix.app.net

import com.velnotix.app.bean.AiFixParam
import com.velnotix.app.bean.AiWriteParam
import com.velnotix.app.bean.AppUseRulesBean
import com.velnotix.app.bean.CodeVerifyParam
import com.velnotix.app.bean.CreateOrderParam
import com.velnotix.app.bean.DeleteParam
import com.velnotix.app.bean.FeedBackParam
import com.velnotix.app.bean.InscriptionBean
import com.velnotix.app.bean.InscriptionSaveBean
import com.velnotix.app.bean.OrderBean
import com.velnotix.app.bean.PayDiscountInfoBean
import com.velnotix.app.bean.PayType
import com.velnotix.app.bean.QueryResult
import com.velnotix.app.bean.QueryWaterResult
import com.velnotix.app.bean.SmsLoginParam
import com.velnotix.app.bean.StartBean
import com.velnotix.app.bean.StatusBean
import com.velnotix.app.bean.UpLoadResult
import com.velnotix.app.bean.UseRightParam
import com.velnotix.app.bean.UserInfoBean
import com.velnotix.app.bean.VipDataBean
import com.velnotix.app.bean.VipRightsBean

import java.util.ArrayList

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

interface ApiService {

    /**
     * Both base URLs end with a slash, which Retrofit requires of a base URL. With the test base,
     * an endpoint such as api/startUp resolves beneath its extra path segment instead of replacing
     * it.
     */
    companion object{
        //和服务器定义
        const val SERVER_URL_TEST = "https://test.example/inscript-api/"
        /**
         * The production base has no extra path segment, so the same relative endpoints resolve
         * directly from its root.
         */
        const val SERVER_URL ="https://ins-api.example/"  // 线上
    }

    /**
     * Takes no arguments, so the response can depend only on the request headers and server state,
     * not on anything the caller passes.
     */
    @GET("api/startUp")
    suspend fun startUp(): ApiResponse<StartBean>

    /**
     * The rules come back as an ArrayList of AppUseRulesBean in result; an empty list is still a
     * successful response when code is 1.
     */
    @GET("api/common/getAppUseRules")
    suspend fun getAppUseRules(): ApiResponse<ArrayList<AppUseRulesBean>>
    /**
     * Result is a plain String with no wrapper bean; callers read it through getResponseData after
     * isSucces has returned true, meaning code was 1.
     */
    @GET("api/common/getAliToken")
    suspend fun getAliYunToken(): ApiResponse<String>

    /**
     * 获取一些状态值
     */
    @GET("api/common/getStatus")
    suspend fun getStatus(): ApiResponse<StatusBean>

    /**
     * 意见反馈
     */
    @POST("api/user/feedback")
    suspend fun feedback(@Body feedBackParam: FeedBackParam): ApiResponse<Any>

    /**
     * 发送短信
     */
    @GET("api/login/sendYzm")
    suspend fun sendYzm(@Query("mobileNo") mobileNo: String): ApiResponse<Any>

    /**
     * 阿里云快速登录
     */
    @GET("api/login/aliQuickLogin")
    suspend fun aliQuickLogin(@Query("accessToken") accessToken: String): ApiResponse<UserInfoBean>

    /**
     * 短信登录
     */
    @POST("api/login/smsLogin")
    suspend fun smsLogin(@Body mobileNoInfo: SmsLoginParam): ApiResponse<UserInfoBean>

    /**
     * 短信验证码校验
     */
    @POST("api/login/smsCodeVerify")
    suspend fun smsCodeVerify(@Body codeVerifyParam: CodeVerifyParam): ApiResponse<Any>

    /**
     *获取用户详细信息
     */

    @GET("api/user/getUserInfo")
    suspend fun getUserInfo(): ApiResponse<UserInfoBean>


    /**
     *修改用户头像
     */

    @POST("api/user/alterHeadImg")
    suspend fun alterHeadImg(@Query("headImg") headImg: String): ApiResponse<Any>

    /**
     * 记录权益使用
     */
    @POST("api/common/useRights")
    suspend fun useRights(@Body useRightParam: UseRightParam): ApiResponse<Any>

    /**
     *修改用户昵称
     */

    @POST("api/user/alterNickName")
    suspend fun alterNickName(@Query("name") name: String): ApiResponse<Any>

    /**
     * 登出
     */

    @POST("api/login/logout")
    suspend fun logout(@Query("type") type: String): ApiResponse<Any>

    /**
     * 获取vip列表
     */

    @GET("api/vipProduct/list")
    suspend fun getVipList(): ApiResponse<MutableList<VipDataBean>>

    /**
     * 文件上传
     */
    @Multipart
    @POST("api/common/uploadFile")
    suspend fun uploadFile(@Part file: MultipartBody.Part): ApiResponse<ArrayList<String>>

    /**
     * Returns a single PayDiscountInfoBean and takes no arguments. It is separate from getVipList,
     * getPayType and createOrder, so a caller that needs products, pay methods and discount
     * together issues each request itself.
     */
    @GET("api/common/getPayDiscountInfo")
    suspend fun getPayDiscountInfo(): ApiResponse<PayDiscountInfoBean>

    /**
     * 创建订单
     */
    @POST("api/pay/createOrder")
    suspend fun createOrder(@Body orderParam: CreateOrderParam): ApiResponse<OrderBean>

    /**
     * 获取支付信息
     */
    @GET("api/pay/infos")
    suspend fun getPayType(): ApiResponse<PayType>


    /**
     * 查询支付结果
     */
    @GET("api/pay/queryPayResult")
    suspend fun queryPayResult(@Query("busOrderNo") busOrderNo: String): ApiResponse<Int>

    /**
     *  帮写一篇
     */
    @POST("api/ai/helpWrite")
    suspend fun helpWrite(@Body aiWriteParam: AiWriteParam): ApiResponse<String>

    /**
     *  AI修改一篇
     */
    @POST("api/ai/rewriteText")
    suspend fun rewriteText(@Body aiFixParam: AiFixParam): ApiResponse<String>

    /**
     *  保存铭文 (新增 修改)
     */

    @POST("api/userLines/save")
    suspend fun save(@Body param: InscriptionSaveBean): ApiResponse<List<InscriptionBean>>


    /**
     * 列表接口
     */
    @GET("api/userLines/list")
    suspend fun getList(
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int = 10
    ): ApiResponse<List<InscriptionBean>>

    /**
     * 删除列表信息
     */
    @POST("api/userLines/delete")
    suspend fun delete(@Body ids: DeleteParam): ApiResponse<Any>

    /**
     * Sends linesId as a URL query parameter with an empty POST body. Result is typed Any, so
     * callers can judge the copy only by code and message, and nothing typed describing the new
     * line comes back; a later getList page is where it would appear.
     */
    @POST("api/userLines/copy")
    suspend fun copy(@Query("linesId") linesId: String): ApiResponse<Any>

    /**
     * 媒体文件上传
     */

    @Multipart
    @POST("api/extractText/upload")
    suspend fun upload(@Query("mediaType") mediaType: Int, @Part file: MultipartBody.Part): ApiResponse<UpLoadResult?>

    /**
     * 多文件上传
     */
    @Multipart
    @POST("api/common/uploadFile")
    suspend fun uploadFiles(@Part files: MutableList<MultipartBody.Part>): ApiResponse<ArrayList<String>?>


    /**
     * 轮询
     */

    @GET("api/extractText/queryResult")
    suspend fun queryResult(@Query("reqId") reqId: String): ApiResponse<QueryResult>


    /**
     * 获取主页标题
     */

    @GET("api/common/getTextTitle")
    suspend fun getTextTitle(@Query("type") type: Int): ApiResponse<ArrayList<String>>

    /**
     * 非会员权益
     */

    @GET("api/common/getNonVipRights")
    suspend fun getNonVipRights(): ApiResponse<VipRightsBean>

    /**
     * 获取内容详情
     */
    @GET("api/userLines/detail")
    suspend fun getDetail(@Query("linesId") linesId: String): ApiResponse<InscriptionSaveBean>

    /**
     * 流式下载文件
     */
    @Streaming
    @GET
    suspend fun downloadFile(@Url fileUrl: String?): Response<ResponseBody>


    /**
     * 文本提水印
     */
    @POST("api/sites/removeWaterMarker")
    suspend fun removeWaterMarker(@Query("urlContent") urlContent: String): ApiResponse<String>


    /**
     *  敏感词检测
     */
    @POST("api/textDetection/submit")
    suspend fun textDetection(@Query("content") content: String): ApiResponse<ArrayList<String>>

    /**
     * 结果轮询
     */

    @GET("api/sites/queryResult")
    suspend fun queryWaterResult(@Query("reqId") reqId: String): ApiResponse<QueryWaterResult>

    /**
     * 提取文本
     */
    @POST("api/sites/extractText")
    suspend fun extractText(@Query("urlContent") urlContent: String): ApiResponse<String>


}
