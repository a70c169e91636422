/*
 * Dialog button listener that hands an SSL error decision to static DefaultWebViewClient methods,
 * carrying the SslErrorHandler and an index fixed at construction.
 */
package com.velnotix.app.ui.activity.web;

public final class SslErrorClickListener implements android.content.DialogInterface.OnClickListener {
    public final int index;
    public final android.webkit.SslErrorHandler handler;

    public SslErrorClickListener(android.webkit.SslErrorHandler sslErrorHandler, int i) {
        this.index = i;
        this.handler = sslErrorHandler;
    }

    @Override
    public final void onClick(android.content.DialogInterface dialogInterface, int i) {
        // The branch depends on the stored index, not on the button id i, which is only passed
        // through; 0 calls proceedSslError, any other value cancelSslError.
        switch (this.index) {
            case 0:
                DefaultWebViewClient.proceedSslError(this.handler, dialogInterface, i);
                return;
            default:
                DefaultWebViewClient.cancelSslError(this.handler, dialogInterface, i);
                return;
        }
    }
}
