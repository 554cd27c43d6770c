/*
 * Checks that the root of the my_collect_oral_topic_cell layout holds the three text views
 * partTextView, topicTextView and typeTextView, and stores them in final fields. The inflate
 * overloads inflate that layout and pass its root to bind. bind can also wrap a view inflated
 * elsewhere, as long as the view holds those ids.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class MyCollectOralTopicCellBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView partTextView;

    @NonNull
    public final TextView topicTextView;

    @NonNull
    public final TextView typeTextView;

    private MyCollectOralTopicCellBinding(@NonNull ConstraintLayout rootView, @NonNull TextView partTextView, @NonNull TextView topicTextView, @NonNull TextView typeTextView) {
        this.rootView = rootView;
        this.partTextView = partTextView;
        this.topicTextView = topicTextView;
        this.typeTextView = typeTextView;
    }

    @NonNull
    public static MyCollectOralTopicCellBinding bind(@NonNull View view) {
        // i follows the lookup in progress. If partTextView is found but topicTextView is not, the
        // exception names topicTextView rather than the first id.
        int i = R.id.partTextView;
        TextView partTextView = (TextView) ViewBindings.findChildViewById(view, R.id.partTextView);
        if (partTextView != null) {
            i = R.id.topicTextView;
            TextView topicTextView = (TextView) ViewBindings.findChildViewById(view, R.id.topicTextView);
            if (topicTextView != null) {
                i = R.id.typeTextView;
                TextView typeTextView = (TextView) ViewBindings.findChildViewById(view, R.id.typeTextView);
                if (typeTextView != null) {
                    // The root is cast to ConstraintLayout, so a root of another class throws
                    // ClassCastException here even when all three children exist.
                    return new MyCollectOralTopicCellBinding((ConstraintLayout) view, partTextView, topicTextView, typeTextView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static MyCollectOralTopicCellBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static MyCollectOralTopicCellBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so that the returned view is this layout's root, which bind
        // requires. Any attachment is done just after through addView, which needs a non-null
        // viewGroup.
        View root = layoutInflater.inflate(R.layout.my_collect_oral_topic_cell, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
