/*
 * Wraps an inflated item_dialog_topic layout, exposing its ConstraintLayout root and one TextView.
 * inflate builds the tree and passes it to bind. bind requires the speech_title child and
 * otherwise throws a NullPointerException naming it.
 */
package com.velnotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnotix.app.R;

public final class ItemDialogTopicBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView speechTitle;

    private ItemDialogTopicBinding(@NonNull ConstraintLayout rootView, @NonNull TextView speechTitle) {
        this.rootView = rootView;
        this.speechTitle = speechTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDialogTopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDialogTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout params only; attaching happens below and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_dialog_topic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDialogTopicBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.speech_title;
            // A view with this id that is not a TextView makes the assignment throw
            // ClassCastException rather than give null.
            TextView speechTitle = ViewBindings.findChildViewById(rootView, id);
            if (speechTitle == null) {
                break missingId;
            }

            // Only one child is required, so any tree with speech_title under a ConstraintLayout
            // root binds.
            return new ItemDialogTopicBinding((ConstraintLayout) rootView, speechTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
