/*
 * Wraps an inflated item_dialog_speech_white layout. It exposes a LinearLayout root, which is also
 * published as layoutBg, an ImageView and three TextViews. inflate builds the tree and passes it
 * to bind, which finds the four children in a fixed order and throws a NullPointerException naming
 * the first one missing. The field names and child ids match the item_dialog_speech binding; only
 * the inflated layout resource differs.
 */
package com.velnotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnotix.app.R;

public final class ItemDialogSpeechWhiteBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView itemEdit;

    @NonNull
    public final LinearLayout layoutBg;

    @NonNull
    public final TextView speechContent;

    @NonNull
    public final TextView speechTime;

    @NonNull
    public final TextView speechTitle;

    /**
     * Private, so an instance exists only after bind has found every child view passed here.
     */
    private ItemDialogSpeechWhiteBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemEdit,
            @NonNull LinearLayout layoutBg, @NonNull TextView speechContent, @NonNull TextView speechTime,
            @NonNull TextView speechTitle) {
        this.rootView = rootView;
        this.itemEdit = itemEdit;
        this.layoutBg = layoutBg;
        this.speechContent = speechContent;
        this.speechTime = speechTime;
        this.speechTitle = speechTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDialogSpeechWhiteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDialogSpeechWhiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Only this layout resource differs from the plain speech item. bind accepts any tree with
        // a LinearLayout root holding the same four ids.
        View root = inflater.inflate(R.layout.item_dialog_speech_white, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDialogSpeechWhiteBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.item_edit;
            ImageView itemEdit = ViewBindings.findChildViewById(rootView, id);
            if (itemEdit == null) {
                break missingId;
            }

            // layoutBg is the root itself and needs no lookup, so it can never be the view
            // reported missing.
            LinearLayout layoutBg = (LinearLayout) rootView;

            id = R.id.speech_content;
            TextView speechContent = ViewBindings.findChildViewById(rootView, id);
            if (speechContent == null) {
                break missingId;
            }

            id = R.id.speech_time;
            TextView speechTime = ViewBindings.findChildViewById(rootView, id);
            if (speechTime == null) {
                break missingId;
            }

            id = R.id.speech_title;
            TextView speechTitle = ViewBindings.findChildViewById(rootView, id);
            if (speechTitle == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed. A root of another type makes the cast
            // throw ClassCastException.
            return new ItemDialogSpeechWhiteBinding((LinearLayout) rootView, itemEdit, layoutBg, speechContent, speechTime, speechTitle);
        }
        // id holds the id that failed; for example, a tree lacking only speech_title reports
        // speech_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
