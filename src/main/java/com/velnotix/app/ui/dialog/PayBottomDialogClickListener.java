/*
 * Forwards view clicks to static PayBottomDialog handlers. It holds two RadioButtons instead of a
 * dialog and passes both buttons to whichever handler the index selects.
 */
package com.velnotix.app.ui.dialog;

public final class PayBottomDialogClickListener implements android.view.View.OnClickListener {
    public final int index;
    public final android.widget.RadioButton firstButton;
    public final android.widget.RadioButton secondButton;

    public PayBottomDialogClickListener(android.widget.RadioButton radioButton, android.widget.RadioButton radioButton2, int i) {
        this.index = i;
        this.firstButton = radioButton;
        this.secondButton = radioButton2;
    }

    @Override
    public final void onClick(android.view.View view) {
        // Both buttons are passed in the constructor's order, whichever one was clicked; 0 calls
        // onSelectWeiClick, any other value onSelectZhiClick.
        switch (this.index) {
            case 0:
                PayBottomDialog.onSelectWeiClick(this.firstButton, this.secondButton, view);
                return;
            default:
                PayBottomDialog.onSelectZhiClick(this.firstButton, this.secondButton, view);
                return;
        }
    }
}
