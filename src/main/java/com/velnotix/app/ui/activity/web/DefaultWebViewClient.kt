package com.velnotix.app.ui.activity.web

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.velnotix.app.util.vipSuccessEvent
import me.hgj.jetpackmvvm.util.LogUtils

class DefaultWebViewClient(private val context: Context,private val orderNo:String): WebViewClient() {

    // Payment app schemes are handed to the system instead of being loaded in the WebView
    private fun shoulder(view: WebView, url: String): Boolean{
        // Returning true tells the WebView the URL was handled, so it does not try to load the
        // scheme itself. True is returned even when the intent launch fails inside
        // startAliPayActivity.
        if (url.startsWith("alipays://")) {
            startAliPayActivity(url);
            return true
        }
        if (url.startsWith("weixin://wap/pay?")){
            startAliPayActivity(url)
            vipSuccessEvent.postValue(orderNo)
            return true
        }
        return false
    }

    /**
     * Parses the URL as an intent URI, adds the BROWSABLE category, clears component and selector,
     * and strips every URI-grant flag. Only activities that accept browsable links can resolve it,
     * and it carries no URI permissions. Parse errors or a missing handler are printed and
     * dropped.
     */
    private fun startAliPayActivity(url: String) {
        try {
            val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
            intent.addCategory("android.intent.category.BROWSABLE")
            intent.component = null
            intent.selector = null
            intent.flags = intent.flags and (Intent.FLAG_GRANT_READ_URI_PERMISSION or
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                    Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION or
                    Intent.FLAG_GRANT_PREFIX_URI_PERMISSION).inv()
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        LogUtils.debugInfo("onPageFinished---->$url")
        // A null URL compares as false, so nothing is posted. Every finished load of a URL
        // containing loading.html posts again.
        if(url?.contains("loading.html") == true ){
            LogUtils.debugInfo("onPageFinished---->orderId==$orderNo")
            vipSuccessEvent.postValue(orderNo);
        }
    }

    override fun onReceivedSslError(webView: WebView, sslErrorHandler: SslErrorHandler, sslError: SslError) {
        // The user decides whether to continue despite the certificate error
        val builder = AlertDialog.Builder(webView.context)
        builder.setMessage("The SSL certificate failed, whether to continue to visit？")
        builder.setPositiveButton("Yes", SslErrorClickListener(sslErrorHandler, 0))
        builder.setNegativeButton("cancel", SslErrorClickListener(sslErrorHandler, 1))
        val dialog: Dialog = builder.create()
        // The WebView must live in an Activity context, or this cast throws. No dialog is shown
        // once that activity is finishing.
        if(!(webView.context as Activity).isFinishing){
            dialog.show()
        }
    }

    /**
     * Each helper ignores the dialog and button index and only proceeds or cancels the handler it
     * is given.
     */
    companion object {
        @JvmStatic
        fun proceedSslError(handler: SslErrorHandler, dialog: DialogInterface, which: Int) {
            handler.proceed()
        }

        @JvmStatic
        fun cancelSslError(handler: SslErrorHandler, dialog: DialogInterface, which: Int) {
            handler.cancel()
        }
    }

    override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
        LogUtils.debugInfo("shouldOverrideUrlLoading------->$url")
        return shoulder(webView,url);
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        LogUtils.debugInfo("shouldOverrideUrlLoading------2->${request?.url}")
        // A null request yields an empty string, which matches neither prefix, so the WebView
        // loads as usual. A null view throws.
        return shoulder(view!!, request?.url?.toString() ?: "");
    }
}
