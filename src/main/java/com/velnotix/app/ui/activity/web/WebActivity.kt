/*
 * Shows either a web page or raw HTML in a routed screen. Its title, url, html, wxH5PayDomain and
 * orderNo come from intent extras through the generated ARouter injector. initView loads the HTML
 * if there is any, otherwise the URL, then sets the title. After that it configures the WebView
 * and installs DefaultWebViewClient with the order number. createObserver listens on
 * vipSuccessEvent, which that client posts to, and closes the screen on any value, so reaching the
 * payment's end page ends the activity.
 */
package com.velnotix.app.ui.activity.web

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebSettings
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.velnotix.app.databinding.ActivityWebBinding
import com.velnotix.app.util.vipSuccessEvent
import java.util.HashMap
import kotlin.jvm.JvmField
import me.hgj.jetpackmvvm.base.activity.BaseVmDbActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

@Route(path = "/app/Web")
class WebActivity : BaseVmDbActivity<BaseViewModel, ActivityWebBinding>() {

    @Autowired
    @JvmField
    var title: String = "" // 标题

    @Autowired
    @JvmField
    var url: String = "" // URL地址

    @Autowired
    @JvmField
    var html: String = "" // html

    /**
     * When non-empty, it is sent as the Referer header of the initial URL load.
     */
    @Autowired
    @JvmField
    var wxH5PayDomain: String = ""

    /**
     * Handed to DefaultWebViewClient, which posts it on vipSuccessEvent. It stays empty when the
     * extra is not supplied.
     */
    @Autowired
    @JvmField
    var orderNo:String =""//订单号

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView(){
        this.mDatabind.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onTitleClick(titleBar: TitleBar?) {
            }

            override fun onRightClick(titleBar: TitleBar?) {
            }

            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }

        })
        //初始化设置
        val settings: WebSettings = this.mDatabind.webView.settings
        settings.javaScriptEnabled = true
        settings.useWideViewPort = true // 调整图片至适合webview组件
        settings.loadWithOverviewMode = true
        settings.setSupportZoom(true)
        settings.builtInZoomControls = true
        settings.displayZoomControls = false
        // Serves cached resources even when stale and goes to the network only on a cache miss.
        settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        settings.allowFileAccess = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.loadsImagesAutomatically = true
        settings.defaultTextEncodingName = "utf-8"
        // orderNo is captured at this point, so it must already be injected.
        this.mDatabind.webView.webViewClient = DefaultWebViewClient(
            this,
            orderNo = orderNo)
    }

    override fun createObserver() {
        // The posted value is ignored, so any event on this process-wide value closes the screen,
        // whichever client posted it.
        vipSuccessEvent.observeInActivity(this, Observer<String> {
            finish()
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        //加载数据
         if (html.isNotEmpty()) {
            // html wins over url when both are set. A null base URL leaves relative links in the
            // markup with nothing to resolve against.
            mDatabind.webView.loadDataWithBaseURL(null, html, "text/html", "utf-8",null);
         } else if (url.isNotEmpty()) {
            // If both html and url are empty, nothing is loaded and only the title is set.
            val header = HashMap<String, String>()
            if ( wxH5PayDomain.isNotEmpty()) {
                header["Referer"] =  wxH5PayDomain
            }
            mDatabind.webView.loadUrl(url, header)
         }
        mDatabind.titleBar.setTitle(title)//设置标题
        //初始化Web
        initWebView()
    }

    companion object {
        /**
         * These strings match the extra names read by the injector, so a change here must be made
         * there too.
         */
        const val TITLE_KEY = "title" // 标题
        const val URL_KEY = "url" // URL地址
        const val HTML_KEY = "html" // html
        const val H5PAYDOMAIN_KEY = "wxH5PayDomain"
        const val ORDERNO_KEY = "orderNo"
    }
}
