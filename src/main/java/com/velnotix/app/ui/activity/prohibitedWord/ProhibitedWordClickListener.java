/*
 * Routes view clicks to one of eight static ProhibitedWordActivity handlers, chosen by an index
 * captured with the activity at construction. Unlike most listeners in this package set, these
 * handlers take the view first and the activity second.
 */
package com.velnotix.app.ui.activity.prohibitedWord;

public final class ProhibitedWordClickListener implements android.view.View.OnClickListener {
    public final int index;
    public final ProhibitedWordActivity activity;

    public ProhibitedWordClickListener(ProhibitedWordActivity prohibitedWordActivity, int i) {
        this.index = i;
        this.activity = prohibitedWordActivity;
    }

    @Override
    public final void onClick(android.view.View view) {
        // Indices 0 to 6 select add, delete, import, search, edit, clear and select-all in that
        // order; any other value, such as 7 or -1, reaches onExportClick.
        switch (this.index) {
            case 0:
                ProhibitedWordActivity.onAddClick(view, this.activity);
                return;
            case 1:
                ProhibitedWordActivity.onDeleteClick(view, this.activity);
                return;
            case 2:
                ProhibitedWordActivity.onImportClick(view, this.activity);
                return;
            case 3:
                ProhibitedWordActivity.onSearchClick(view, this.activity);
                return;
            case 4:
                ProhibitedWordActivity.onEditClick(view, this.activity);
                return;
            case 5:
                ProhibitedWordActivity.onClearClick(view, this.activity);
                return;
            case 6:
                ProhibitedWordActivity.onSelectAllClick(view, this.activity);
                return;
            default:
                ProhibitedWordActivity.onExportClick(view, this.activity);
                return;
        }
    }
}
