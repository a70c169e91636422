/*
 * Dispatches view clicks to static CodeLoginActivity handlers, choosing the handler by an index
 * fixed when the listener is built.
 */
package com.velnotix.app.ui.activity.codeLogin;

public final class CodeLoginClickListener implements android.view.View.OnClickListener {
    public final int index;
    public final CodeLoginActivity activity;

    public CodeLoginClickListener(CodeLoginActivity codeLoginActivity, int i) {
        this.index = i;
        this.activity = codeLoginActivity;
    }

    @Override
    public final void onClick(android.view.View view) {
        // Index 0 goes to onCloseClick; every other value, negative ones included, reaches
        // onCommitClick.
        switch (this.index) {
            case 0:
                CodeLoginActivity.onCloseClick(this.activity, view);
                return;
            default:
                CodeLoginActivity.onCommitClick(this.activity, view);
                return;
        }
    }
}
