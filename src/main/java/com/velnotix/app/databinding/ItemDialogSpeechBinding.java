/*
 * Wraps an inflated item_dialog_speech layout. It exposes a LinearLayout root, which is also
 * published as layoutBg, an ImageView and three TextViews. inflate builds the tree and passes it
 * to bind, which looks the four children up in a fixed order and throws a NullPointerException
 * naming the first one not found. Each binding holds only references into the one tree it was
 * built from.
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

public final class ItemDialogSpeechBinding implements ViewBinding {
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
     * Private, so instances come only from inflate or bind, which pass in views they have already
     * found.
     */
    private ItemDialogSpeechBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemEdit,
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
    public static ItemDialogSpeechBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDialogSpeechBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent gives layout params only; the view is added below, and that step needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_dialog_speech, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDialogSpeechBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.item_edit;
            ImageView itemEdit = ViewBindings.findChildViewById(rootView, id);
            if (itemEdit == null) {
                break missingId;
            }

            // layoutBg is taken from the root between lookups and cannot fail. Only item_edit,
            // speech_content, speech_time or speech_title can end up in the error.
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

            // Reaching here means all four lookups found views. Because layoutBg is the root,
            // layoutBg and getRoot() return the same LinearLayout.
            return new ItemDialogSpeechBinding((LinearLayout) rootView, itemEdit, layoutBg, speechContent, speechTime, speechTitle);
        }
        // With item_edit and speech_content present but speech_time absent, id holds speech_time
        // at the break, and the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
