/*
 * Binds a FrameLayout-rooted layout containing a RoundedImageView, a ScrollTextView and four
 * TextViews. The inflate overloads read the layout resource and pass its root to bind. bind
 * resolves each of the six children by id in a fixed order. It returns a holder only when all six
 * are present, and otherwise throws a NullPointerException naming the first one missing. The
 * holder keeps the views in final fields, and getRoot returns the root for placement.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pub.views.ScrollTextView;
import com.wang.round.RoundedImageView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentUserOralRecordReviewDialogBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final RoundedImageView avatarImageView;
    public final ScrollTextView contentTextView;
    public final TextView mockTextView;
    public final TextView scoreTextView;
    public final TextView tagTextView;
    public final TextView usernameTextView;

    private FragmentUserOralRecordReviewDialogBinding(FrameLayout rootView, RoundedImageView avatarImageView, ScrollTextView contentTextView, TextView mockTextView, TextView scoreTextView, TextView tagTextView, TextView usernameTextView) {
        this.rootView = rootView;
        this.avatarImageView = avatarImageView;
        this.contentTextView = contentTextView;
        this.mockTextView = mockTextView;
        this.scoreTextView = scoreTextView;
        this.tagTextView = tagTextView;
        this.usernameTextView = usernameTextView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentUserOralRecordReviewDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentUserOralRecordReviewDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent provides layout params without the root being attached. Attaching happens
        // through addView only when attachToParent is true, and a null parent at that point
        // throws.
        View root = inflater.inflate(R.layout.fragment_user_oral_record_review_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentUserOralRecordReviewDialogBinding bind(View rootView) {
        int id;
        // Before every lookup, id takes that lookup's resource id. For example, if avatarImageView
        // and content_textView resolve but mockTextView is null, the break leaves id at
        // R.id.mockTextView and the last three lookups never run. The exception then reports that
        // name.
        missingId: {
            id = R.id.avatarImageView;
            // The cast requires a RoundedImageView or a subclass. A plain ImageView under this id
            // throws ClassCastException.
            RoundedImageView avatarImageView = (RoundedImageView) ViewBindings.findChildViewById(rootView, R.id.avatarImageView);
            if (avatarImageView == null) {
                break missingId;
            }

            id = R.id.content_textView;
            // content_textView must be a ScrollTextView here. A plain TextView with the same id
            // fails the cast instead of being bound.
            ScrollTextView contentTextView = (ScrollTextView) ViewBindings.findChildViewById(rootView, R.id.content_textView);
            if (contentTextView == null) {
                break missingId;
            }

            id = R.id.mockTextView;
            TextView mockTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.mockTextView);
            if (mockTextView == null) {
                break missingId;
            }

            id = R.id.scoreTextView;
            TextView scoreTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.scoreTextView);
            if (scoreTextView == null) {
                break missingId;
            }

            id = R.id.tagTextView;
            TextView tagTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.tagTextView);
            if (tagTextView == null) {
                break missingId;
            }

            id = R.id.usernameTextView;
            TextView usernameTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.usernameTextView);
            if (usernameTextView == null) {
                break missingId;
            }

            // mockTextView, scoreTextView, tagTextView and usernameTextView are all TextViews.
            // Changing their argument order compiles without error but assigns the wrong views, so
            // the order must match the constructor's parameters.
            return new FragmentUserOralRecordReviewDialogBinding((FrameLayout) rootView,
                    avatarImageView, contentTextView, mockTextView, scoreTextView, tagTextView,
                    usernameTextView);
        }
        // The resource name is looked up only after a lookup fails, so a successful bind never
        // calls getResources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
