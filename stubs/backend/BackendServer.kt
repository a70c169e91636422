// Stand-in for the app's backend server (net/ApiService.kt), which can't be had: a plain JDK HTTP
// server that answers ApiService's paths in the {code, message, result} envelope (code 1 is success)
// and keeps users, tokens, SMS codes, scripts, uploads, feedback, orders and the daily free quotas of
// non-VIP users for real, in memory and, when the setting backend.data names a file, in that JSON file
// across restarts. AI writing and rewriting are plain stand-ins that build their text from the request.
// Settings (system properties): backend.port (8089), backend.data, backend.smsServerConfig (1: the
// server sends SMS codes; 0: the app uses the Mob SMS stand-in), backend.aliQuickLoginKey (empty:
// no one-tap login), backend.adStatus (1), backend.payMicro / backend.payTreasure (1),
// backend.rights.<configKey>: free uses (seconds for the two prompters) a day for a user who is not VIP.
// Text extraction from a share link or a media file is a plain stand-in (no served package does it):
// each request is a job whose first poll answers 0 (working) and a later one its outcome.
// Watermark removal is a job of the same kind: the video behind a link can't be had here, so the
// server makes a short video of its own for the link (VideoMaker.kt) and serves it under files/.
// backend.newUserHours (how long a new user's offer runs; vip.json's newUser.hours when unset).
// VIP products, the new-user offer and the use rules come from vip.json beside this file.
// The payment channel is a plain stand-in too: its pay page (pay/<orderNo>) never completes a
// payment, so every order stays unpaid; only test code marks one paid (markPaid).
// The SMS gateway is a plain stand-in too: each code sent is printed as "SMS <phone> <code>" on
// standard output and, when backend.smsFile is set, appended to that file. Each feedback is printed
// too. The pages page/NAME are the plain pages in pages/ beside this file (the user agreement and the
// privacy policy); any other name gets a page showing just that name.
package backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.UUID

class BackendServer(port: Int = Integer.getInteger("backend.port", 8089)) {

    class User(var phone: String, var nickName: String?, var headImg: String = "", var vipType: Int = 0, var overTime: String? = null,
               val since: Long = System.currentTimeMillis())
    class Script(val linesId: String, var title: String, var detail: String, var time: Long)
    class Feedback(val phone: String, val feedback: String, val contact: String, val imgList: List<String>)
    /** An extraction or watermark request: [content] (and [videoUrl]) when it succeeds, else [resultDesc]; [polls] counts the queries. */
    class Job(val phone: String, val content: String?, val resultDesc: String?, var polls: Int = 0, val videoUrl: String? = null)
    class Order(val orderNo: String, val phone: String, val productId: String, val payType: Int, val money: Int, val reduceStr: String?, var paid: Boolean = false)
    class Product(val productId: String, val productName: String, val cornerMark: String, val price: Int, val originalPrice: Int,
                  val timeLength: Int, val timeUnit: Int, val defaultFlag: Int)
    class NewUserOffer(val productId: String, val price: Int, val reduceInfo: String, val hours: Int)
    class Rule(val configKey: String, val name: String, val num: Int, val numMemo: String, val ruleType: Int)
    class Vip(val products: List<Product>, val newUser: NewUserOffer, val rules: List<Rule>)

    /** Everything the server keeps; saved whole to backend.data after each change. */
    class State {
        val users = LinkedHashMap<String, User>()
        val tokens = LinkedHashMap<String, String>()
        val scripts = LinkedHashMap<String, MutableList<Script>>()
        val feedback = ArrayList<Feedback>()
        val jobs = LinkedHashMap<String, Job>()
        val orders = LinkedHashMap<String, Order>()
        /** Orders scripts by their last save. */
        var clock = 0L
        /** Free quota spent, keyed "phone day configKey": uses, or seconds for the two prompters. */
        val used = LinkedHashMap<String, Int>()
    }

    class Failure(val code: Int, message: String) : Exception(message)

    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    private val gson: Gson = GsonBuilder().serializeNulls().create()
    private val dataFile = System.getProperty("backend.data")?.let { File(it) }
    private val uploadDir = File(System.getProperty("backend.uploads") ?: System.getProperty("java.io.tmpdir"), "backend-uploads")
    private val smsCodes = HashMap<String, String>()
    private val bannedWords = javaClass.getResource("banned-words.txt")!!.readText().lines().map { it.trim() }.filter { it.isNotEmpty() }
    /** Topic titles for AI writing (type 0) and rewriting (type 1): lines of "type title". */
    private val topics = javaClass.getResource("topics.txt")!!.readText().lines().filter { it.isNotBlank() }
        .map { it.substringBefore(' ').toInt() to it.substringAfter(' ').trim() }
    private val vip: Vip = gson.fromJson(javaClass.getResource("vip.json")!!.readText(), Vip::class.java)
    private var state: State = dataFile?.takeIf { it.exists() }?.let { gson.fromJson(it.readText(), State::class.java) } ?: State()
    /** Each quota key with its free number a day (seconds for the two prompters, else uses): vip.json's rules. */
    private val rights = vip.rules.associate { it.configKey to Integer.getInteger("backend.rights.${it.configKey}", it.num) }
    private val http: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)

    val port: Int get() = http.address.port
    val baseUrl: String get() = "http://127.0.0.1:$port/"

    init {
        http.createContext("/") { exchange -> handle(exchange) }
    }

    fun start(): BackendServer = apply { http.start() }

    fun stop() = http.stop(0)

    /** The last SMS code sent to this phone, as a person reads it off the SMS stand-in. */
    @Synchronized
    fun smsCode(phone: String): String? = smsCodes[phone]

    @Synchronized
    fun userOf(phone: String): User? = state.users[phone]

    @Synchronized
    fun scriptsOf(phone: String): List<Script> = state.scripts[phone].orEmpty()

    @Synchronized
    fun feedbackOf(phone: String): List<Feedback> = state.feedback.filter { it.phone == phone }
    /**
     * The payment channel's notice that the order was paid, which the stand-in channel never sends:
     * only test code calls this. The user is VIP from then until the product's end time.
     */
    @Synchronized
    fun markPaid(orderNo: String) {
        val order = state.orders.getValue(orderNo)
        val user = state.users.getValue(order.phone)
        user.overTime = endOf(user, vip.products.first { it.productId == order.productId })
        user.vipType = 1
        order.paid = true
        saved()
    }

    /** 1 while the user is VIP: vipType 1 until overTime (none: for good) has passed; else 0. */
    fun vipType(user: User): Int =
        if (user.vipType == 1 && (user.overTime?.let { dateFormat.parse(it).time > System.currentTimeMillis() } != false)) 1 else 0

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trimStart('/')
        val query = parseQuery(exchange.requestURI.rawQuery)
        val body = exchange.requestBody.readBytes()
        try {
            if (path.startsWith("files/")) return send(exchange, 200, File(uploadDir, path.removePrefix("files/")).readBytes(), "application/octet-stream")
            if (path.startsWith("pay/")) return send(exchange, 200, payPage(path.removePrefix("pay/")).toByteArray(), "text/html; charset=utf-8")
            if (path.startsWith("page/")) return send(exchange, 200, javaClass.getResource("pages/${path.removePrefix("page/")}.html")?.readBytes()
                ?: "<html><body><h1>${path.removePrefix("page/")}</h1></body></html>".toByteArray(), "text/html; charset=utf-8")
            val result = synchronized(this) { route(path, query, body, exchange) }
            reply(exchange, 1, "success", result)
        } catch (failure: Failure) {
            reply(exchange, failure.code, failure.message ?: "", null)
        } catch (e: NoSuchElementException) {
            send(exchange, 404, "not found".toByteArray(), "text/plain")
        }
    }

    private fun route(path: String, query: Map<String, String>, body: ByteArray, exchange: HttpExchange): Any? {
        val token = exchange.requestHeaders.getFirst("token")
        fun user(): User = token?.let { state.tokens[it] }?.let { state.users[it] } ?: throw Failure(-1, "请先登录")
        fun json(): JsonObject = JsonParser.parseString(String(body, Charsets.UTF_8)).asJsonObject
        return when (path) {
            "api/startUp" -> mapOf(
                "aliQuickLoginKey" to System.getProperty("backend.aliQuickLoginKey", ""),
                "smsServerConfig" to Integer.getInteger("backend.smsServerConfig", 1)
            )
            "api/common/getStatus" -> mapOf("adStatus" to Integer.getInteger("backend.adStatus", 1))
            "api/login/sendYzm" -> sendCode(phoneOf(query["mobileNo"]))
            "api/login/smsLogin" -> json().let { login(checkCode(phoneOf(it.get("mobileNo")?.asString), it.get("yzm")?.asString, it.get("smsSource")?.asInt)) }
            "api/login/aliQuickLogin" -> login(phoneOf(query["accessToken"]?.takeIf { it.startsWith("numberauth:") }?.removePrefix("numberauth:")))
            "api/login/smsCodeVerify" -> user().let { json().let { body -> checkCode(it.phone, body.get("yzm")?.asString, body.get("smsSource")?.asInt) }; null }
            "api/login/logout" -> user().let { logout(it, token!!, query["type"] == "1"); null }
            "api/user/getUserInfo" -> user().let { info(it, token) }
            "api/user/alterHeadImg" -> user().let { it.headImg = query["headImg"].orEmpty(); saved() }
            "api/user/alterNickName" -> user().let { it.nickName = query["name"]?.takeIf { n -> n.isNotBlank() } ?: throw Failure(-1, "昵称不能为空"); saved() }
            "api/user/feedback" -> json().let { feedback(Feedback(user().phone, it.get("feedback").asString, it.get("phone")?.asString.orEmpty(), it.getAsJsonArray("imgList")?.map { i -> i.asString }.orEmpty())) }
            "api/common/uploadFile" -> user().let { storeParts(exchange, body).map { baseUrl + "files/" + it.name } }
            "api/common/getAliToken" -> user().let { "speech:" + UUID.randomUUID() }
            "api/vipProduct/list" -> user().let { u -> vip.products.map { product(u, it) } }
            "api/common/getPayDiscountInfo" -> discount(user())
            "api/common/getAppUseRules" -> vip.rules
            "api/pay/createOrder" -> json().let { createOrder(user(), it) }
            "api/pay/queryPayResult" -> user().let { u -> state.orders[query["busOrderNo"]]?.takeIf { it.phone == u.phone } ?: throw Failure(-1, "订单不存在") }.let { if (it.paid) 1 else 0 }
            "api/pay/infos" -> mapOf("micro" to Integer.getInteger("backend.payMicro", 1), "treasure" to Integer.getInteger("backend.payTreasure", 1), "payName" to "")
            "api/userLines/list" -> listScripts(user(), query["pageNo"]?.toIntOrNull() ?: 1, query["pageSize"]?.toIntOrNull() ?: 10)
            "api/userLines/detail" -> script(user(), query["linesId"]).let { mapOf("linesId" to it.linesId, "detail" to it.detail, "title" to it.title) }
            "api/userLines/save" -> json().let { saveScript(user(), it.get("linesId")?.takeIf { id -> !id.isJsonNull }?.asString, it.get("title").asString, it.get("detail").asString) }
            "api/userLines/copy" -> user().let { u -> script(u, query["linesId"]).let { addScript(u, it.title, it.detail) }; saved() }
            "api/userLines/delete" -> user().let { u -> val ids = json().getAsJsonArray("ids").map { it.asString }; state.scripts[u.phone]?.removeAll { it.linesId in ids }; saved() }
            "api/common/getNonVipRights" -> user().let { u ->
                mapOf("vipType" to vipType(u), "rightDatas" to rights.map { (key, num) ->
                    mapOf("configKey" to key, "configNum" to num, "leftNum" to (num - usedOf(u, key)).coerceAtLeast(0), "ruleType" to 0)
                })
            }
            "api/common/useRights" -> json().let { spend(user(), it.get("configKey").asString, it.get("num").asInt); null }
            "api/common/getTextTitle" -> query["type"]?.toIntOrNull().let { type -> topics.filter { it.first == type }.map { it.second } }
            "api/ai/helpWrite" -> json().let { helpWrite(it.get("title").asString, it.get("keyWords").asString, it.get("num").asInt).also { spend(user(), "ai_help_write") } }
            "api/ai/rewriteText" -> json().let { rewrite(it.get("style").asString, it.get("title").asString, it.get("content").asString).also { spend(user(), "ai_rewrite") } }
            "api/sites/extractText" -> user().let { u -> spend(u, "link_extract_text"); newJob(u, linkScript(query["urlContent"].orEmpty()), "未识别到视频链接") }
            "api/sites/removeWaterMarker" -> user().let { u ->
                spend(u, "remove_watermark")
                val link = linkOf(query["urlContent"].orEmpty())
                newJob(u, link, "未识别到视频链接", link?.let { video(it) })
            }
            "api/sites/queryResult", "api/extractText/queryResult" -> poll(user(), query["reqId"])
            "api/extractText/upload" -> user().let { u ->
                val file = storeParts(exchange, body).firstOrNull() ?: throw Failure(-1, "请选择文件")
                spend(u, "media_extract_text")
                mapOf("reqId" to newJob(u, mediaText(file, query["mediaType"]), "文件内容为空，未识别出文字"))
            }
            "api/textDetection/submit" -> query["content"].orEmpty().let { content -> bannedWords.filter { content.contains(it) } }
            else -> throw NoSuchElementException(path)
        }
    }

    private fun phoneOf(value: String?): String =
        value?.replace(" ", "")?.takeIf { it.length == 11 && it.all(Char::isDigit) } ?: throw Failure(-1, "手机号格式不正确")

    private fun sendCode(phone: String): Any? {
        val code = (1000..9999).random().toString()
        smsCodes[phone] = code
        println("SMS $phone $code")
        System.getProperty("backend.smsFile")?.let { File(it).appendText("$phone $code\n") }
        return null
    }

    /** smsSource 0: the code came from the Mob SMS stand-in, which lists its codes in smssdk.codes.file. */
    private fun checkCode(phone: String, code: String?, smsSource: Int?): String {
        val sent = if (smsSource == 0) System.getProperty("smssdk.codes.file")?.let { File(it) }?.takeIf { it.exists() }
            ?.readLines()?.lastOrNull { it.startsWith("$phone ") }?.substringAfter(' ')
        else smsCodes[phone]
        if (code == null || sent != code) throw Failure(-1, "验证码错误")
        smsCodes.remove(phone)
        return phone
    }

    private fun login(phone: String): Map<String, Any?> {
        val user = state.users.getOrPut(phone) { User(phone, null) }
        val token = UUID.randomUUID().toString().replace("-", "")
        state.tokens[token] = phone
        saved()
        return info(user, token)
    }

    private fun logout(user: User, token: String, delete: Boolean) {
        state.tokens.remove(token)
        if (delete) {
            state.users.remove(user.phone)
            state.scripts.remove(user.phone)
            state.tokens.values.removeAll { it == user.phone }
        }
        saved()
    }

    private fun info(user: User, token: String?) = mapOf(
        "headImg" to user.headImg, "mobileNo" to user.phone, "token" to token,
        "vipType" to vipType(user), "overTime" to user.overTime, "nickName" to user.nickName
    )

    /** When a product bought now would end: from the end of a running VIP, else from now; none for good (unit 4). */
    private fun endOf(user: User, product: Product): String? {
        val calendar = Calendar.getInstance()
        if (vipType(user) == 1) user.overTime?.let { calendar.time = dateFormat.parse(it) }
        when (product.timeUnit) {
            0 -> calendar.add(Calendar.DAY_OF_MONTH, product.timeLength)
            1 -> calendar.add(Calendar.MONTH, product.timeLength)
            2 -> calendar.add(Calendar.YEAR, product.timeLength)
            3 -> calendar.add(Calendar.MONTH, 3 * product.timeLength)
            else -> return null
        }
        return dateFormat.format(calendar.time)
    }

    private fun product(user: User, p: Product) = mapOf(
        "appleProductId" to "", "buyType" to 0, "cornerMark" to p.cornerMark, "defaultFlag" to p.defaultFlag,
        "originalPrice" to p.originalPrice, "price" to p.price, "productId" to p.productId, "productName" to p.productName,
        "expireTime" to endOf(user, p), "reduceInfo" to null, "timeLength" to p.timeLength, "timeUnit" to p.timeUnit
    )

    /**
     * The new-user offer (reduceFlag 1) runs for newUser.hours after sign-up, for a user who is not
     * VIP and has paid no order; else the offer product's standing sale price (reduceFlag 0).
     */
    private fun discount(user: User): Map<String, Any> {
        val offer = vip.newUser
        val product = vip.products.first { it.productId == offer.productId }
        val hours = Integer.getInteger("backend.newUserHours", offer.hours)
        val left = if (vipType(user) == 1 || state.orders.values.any { it.phone == user.phone && it.paid }) 0L
        else (user.since + hours * 3_600_000L - System.currentTimeMillis()) / 1000
        val (price, original) = if (left > 0) offer.price to product.price else product.price to product.originalPrice
        return mapOf(
            "discountPercent" to String.format("%.1f", price * 10.0 / original).removeSuffix(".0"),
            "originalPrice" to original, "price" to price, "productId" to product.productId, "productName" to product.productName,
            "reduceFinishSeconds" to left.coerceAtLeast(0), "reduceFlag" to if (left > 0) 1 else 0,
            "reduceInfo" to if (left > 0) offer.reduceInfo else ""
        )
    }

    /** An order kept for the user; its pay page is on this server (WeChat: a URL, Alipay: a form to it). */
    private fun createOrder(user: User, body: JsonObject): Map<String, String> {
        val product = vip.products.firstOrNull { it.productId == body.get("productId")?.asString } ?: throw Failure(-1, "请选择VIP套餐类型")
        val orderNo = "VX" + UUID.randomUUID().toString().replace("-", "").take(20)
        val payType = body.get("payType").asInt
        state.orders[orderNo] = Order(orderNo, user.phone, product.productId, payType, body.get("money").asInt,
            body.get("reduceStr")?.takeIf { !it.isJsonNull }?.asString)
        saved()
        val page = baseUrl + "pay/" + orderNo
        return if (payType == 3) mapOf("orderNo" to orderNo, "wxH5PayUrl" to page, "wxH5PayDomain" to baseUrl, "aliPayUrl" to "")
        else mapOf("orderNo" to orderNo, "aliPayUrl" to "<form action=\"$page\"></form><script>document.forms[0].submit()</script>",
            "wxH5PayUrl" to "", "wxH5PayDomain" to "")
    }

    /** The channel's pay page: it hands over to the channel's app (its scheme) and never completes the payment. */
    @Synchronized
    private fun payPage(path: String): String {
        val order = state.orders[path.substringBefore('/')] ?: throw NoSuchElementException(path)
        if (path.endsWith("/loading.html")) return "<html><body><h1>Order ${order.orderNo}</h1><p>Back to the app</p></body></html>"
        val scheme = if (order.payType == 3) "weixin://wap/pay?orderNo=${order.orderNo}" else "alipays://platformapi/startapp?orderNo=${order.orderNo}"
        return "<html><body><h1>Payment stand-in</h1><p>Order ${order.orderNo}: ¥${order.money / 100.0}, never paid here.</p>" +
            "<a href=\"$scheme\">Pay</a> <a href=\"${baseUrl}pay/${order.orderNo}/loading.html\">Done</a>" +
            "<script>location.href='$scheme'</script></body></html>"
    }

    private fun listScripts(user: User, pageNo: Int, pageSize: Int) =
        state.scripts[user.phone].orEmpty().sortedByDescending { it.time }
            .drop((pageNo - 1).coerceAtLeast(0) * pageSize).take(pageSize).map(::summary)

    private fun summary(script: Script) = mapOf(
        "linesId" to script.linesId, "title" to script.title,
        "simple" to script.detail.take(50), "wordNum" to script.detail.length
    )

    private fun script(user: User, linesId: String?): Script =
        state.scripts[user.phone]?.firstOrNull { it.linesId == linesId } ?: throw Failure(-1, "台词不存在")

    private fun saveScript(user: User, linesId: String?, title: String, detail: String): List<Map<String, Any>> {
        val script = if (linesId.isNullOrEmpty()) addScript(user, title, detail)
        else script(user, linesId).apply { this.title = title; this.detail = detail; time = ++state.clock }
        saved()
        return listOf(summary(script))
    }

    private fun addScript(user: User, title: String, detail: String): Script =
        Script(UUID.randomUUID().toString(), title, detail, ++state.clock).also {
            state.scripts.getOrPut(user.phone) { ArrayList() }.add(it)
        }

    private fun usedOf(user: User, key: String) = state.used["${user.phone} ${day()} $key"] ?: 0

    private fun day() = SimpleDateFormat("yyyy-MM-dd").format(Date())

    /** Spends [num] of today's free [key] (uses, or seconds); a user who is not VIP and has none left gets -2001. */
    private fun spend(user: User, key: String, num: Int = 1) {
        if (vipType(user) == 1) return
        val free = rights[key] ?: throw Failure(-1, "没有这项权益")
        if (usedOf(user, key) >= free) throw Failure(-2001, "今日免费次数已用完，开通VIP无限次使用")
        state.used["${user.phone} ${day()} $key"] = usedOf(user, key) + num
        saved()
    }

    /** AI writing stand-in: [num] characters on [title], a sentence for each keyword in turn. */
    private fun helpWrite(title: String, keyWords: String, num: Int): String {
        val keys = keyWords.split(Regex("[,，、;；\\s]+")).filter { it.isNotEmpty() }
        if (keys.isEmpty() || num <= 0) throw Failure(-1, "请输入关键词和字数")
        val patterns = listOf("说到%2\$s，先聊聊%1\$s。", "%1\$s是很多人关心的事。", "一提到%1\$s，就会想到%2\$s。", "所以%1\$s值得好好说一说。")
        val text = StringBuilder()
        var i = 0
        while (text.length < num) text.append(patterns[i % patterns.size].format(keys[i % keys.size], title)).also { i++ }
        return text.substring(0, num - 1) + "。"
    }

    /** AI rewriting stand-in: each sentence of [content] said more plainly, expanded on [title], or marked with the style asked. */
    private fun rewrite(style: String, title: String, content: String): String {
        val sentences = content.split(Regex("[。！？!?\n]+")).map { it.trim() }.filter { it.isNotEmpty() }
        if (sentences.isEmpty()) throw Failure(-1, "请输入要改写的内容")
        return when (style) {
            "更口语化" -> sentences.mapIndexed { i, s -> listOf("其实呀，", "说白了，", "你想想，")[i % 3] + s + "。" }.joinToString("")
            "帮我扩写" -> sentences.joinToString("") { "$it。围绕「$title」来说，$it，这一点还可以讲得更细一些。" }
            else -> "按「$style」的要求，谈谈$title：" + sentences.joinToString("，") + "。"
        }
    }

    private fun newJob(user: User, content: String?, failure: String, videoUrl: String? = null): String =
        UUID.randomUUID().toString().also { state.jobs[it] = Job(user.phone, content?.takeIf { c -> c.isNotBlank() }, failure, videoUrl = videoUrl); saved() }

    /** The first query of a job answers 0 (still working), later ones its text and video (1) or why not (-1). */
    private fun poll(user: User, reqId: String?): Map<String, Any?> {
        val job = state.jobs[reqId]?.takeIf { it.phone == user.phone } ?: throw Failure(-1, "任务不存在")
        val result = if (job.polls++ == 0) 0 else if (job.content != null) 1 else -1
        saved()
        return mapOf("result" to result, "content" to if (result == 1) job.content else "", "videoUrl" to if (result == 1) job.videoUrl.orEmpty() else "",
            "resultDesc" to if (result == -1) job.resultDesc else "")
    }

    /** A shared video's "script": the words shared with its link, or the words of the link itself. */
    private fun linkScript(share: String): String? {
        val link = linkOf(share) ?: return null
        val words = share.replace(link, " ").replace(Regex("\\s+"), " ").trim()
        return words.ifEmpty { link.substringAfter("://").split('/', '?', '&', '=', '.', '-', '_').filter { it.isNotEmpty() }.joinToString(" ") }
    }

    private fun linkOf(share: String): String? = Regex("https?://[^\\s]+").find(share)?.value

    /** The link's video without a watermark: the stand-in's own video for it, stored where files/NAME serves it. */
    private fun video(link: String): String {
        uploadDir.mkdirs()
        val file = File(uploadDir, UUID.randomUUID().toString() + ".mp4").apply { writeBytes(VideoMaker.mp4(link)) }
        return baseUrl + "files/" + file.name
    }

    /** A text file's or a .docx document's own text; of other media a text derived from the file. */
    private fun mediaText(file: File, mediaType: String?): String {
        val bytes = file.readBytes()
        val name = file.name.drop(37).lowercase() // stored as UUID-NAME
        return when {
            bytes.isEmpty() -> ""
            name.endsWith(".txt") -> String(bytes, Charsets.UTF_8).trim()
            name.endsWith(".docx") -> java.util.zip.ZipFile(file).use { zip ->
                val xml = zip.getInputStream(zip.getEntry("word/document.xml")).readBytes().toString(Charsets.UTF_8)
                xml.split("</w:p>").joinToString("\n") { p -> Regex("<w:t[^>]*>([^<]*)</w:t>").findAll(p).joinToString("") { it.groupValues[1] } }.trim()
            }
            else -> listOf("视频", "音频", "图片", "文件")[mediaType?.toIntOrNull()?.coerceIn(0, 3) ?: 3] +
                "《${file.name.drop(37)}》的文字：共${bytes.size}字节，校验码${java.util.zip.CRC32().apply { update(bytes) }.value}。"
        }
    }

    /** Stores each file part of a multipart/form-data body where files/NAME serves it back. */
    private fun storeParts(exchange: HttpExchange, body: ByteArray): List<File> {
        val boundary = ("--" + exchange.requestHeaders.getFirst("Content-Type").substringAfter("boundary=")).toByteArray()
        uploadDir.mkdirs()
        return split(body, boundary).mapNotNull { part ->
            val headerEnd = indexOf(part, "\r\n\r\n".toByteArray(), 0).takeIf { it >= 0 } ?: return@mapNotNull null
            val headers = String(part, 0, headerEnd)
            val fileName = Regex("filename=\"([^\"]*)\"").find(headers)?.groupValues?.get(1) ?: return@mapNotNull null
            val name = UUID.randomUUID().toString() + "-" + fileName.substringAfterLast('/').replace(Regex("[^A-Za-z0-9._-]"), "_")
            File(uploadDir, name).apply { writeBytes(part.copyOfRange(headerEnd + 4, part.size - 2)) }
        }
    }

    private fun split(body: ByteArray, boundary: ByteArray): List<ByteArray> {
        val parts = ArrayList<ByteArray>()
        var start = indexOf(body, boundary, 0)
        while (start >= 0) {
            val from = start + boundary.size + 2
            val next = indexOf(body, boundary, from)
            if (next < 0) break
            parts.add(body.copyOfRange(from, next))
            start = next
        }
        return parts
    }

    private fun indexOf(data: ByteArray, pattern: ByteArray, from: Int): Int {
        outer@ for (i in from..data.size - pattern.size) {
            for (j in pattern.indices) if (data[i + j] != pattern[j]) continue@outer
            return i
        }
        return -1
    }

    /** Keeps a feedback or report and prints it as "FEEDBACK <user> <contact> <text> <image URLs>". */
    private fun feedback(entry: Feedback): Any? {
        state.feedback.add(entry)
        println("FEEDBACK ${entry.phone} ${entry.contact} ${entry.feedback} ${entry.imgList}")
        return saved()
    }

    private fun saved(): Any? {
        dataFile?.writeText(gson.toJson(state))
        return null
    }

    private fun parseQuery(raw: String?): Map<String, String> =
        raw.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }

    private fun reply(exchange: HttpExchange, code: Int, message: String, result: Any?) =
        send(exchange, 200, gson.toJson(mapOf("code" to code, "message" to message, "result" to result)).toByteArray(), "application/json; charset=utf-8")

    private fun send(exchange: HttpExchange, status: Int, bytes: ByteArray, type: String) {
        exchange.responseHeaders.set("Content-Type", type)
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val server = BackendServer().start()
            println("backend stand-in on ${server.baseUrl} " + SimpleDateFormat("HH:mm:ss").format(Date()))
        }
    }
}
