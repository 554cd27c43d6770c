/*
 * Binds the oral_mock_result_cell layout to a holder with a ConstraintLayout root and three
 * required children. One child is a plain TextView, and two are the app's own OralRecordAudioCell
 * and UserAvatarView classes. inflate creates the tree and calls bind. bind resolves the children
 * by ID in declaration order and stops with a NullPointerException at the first absent one. A
 * returned binding has no null field.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.modules.practice.oral.veiws.OralRecordAudioCell;
import com.pelneto.yasibro.pri.common.views.UserAvatarView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class DallaRexResultCellBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Typed as the app's own view class. The element under this ID in the layout must be that
     * class, or a subclass of it, for the cast in bind to succeed.
     */
    public final OralRecordAudioCell oralRecordAudioCell;

    public final TextView questionTextView;

    public final UserAvatarView userAvatarView;

    private DallaRexResultCellBinding(ConstraintLayout rootView,
            OralRecordAudioCell oralRecordAudioCell, TextView questionTextView,
            UserAvatarView userAvatarView) {
        this.rootView = rootView;
        this.oralRecordAudioCell = oralRecordAudioCell;
        this.questionTextView = questionTextView;
        this.userAvatarView = userAvatarView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DallaRexResultCellBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DallaRexResultCellBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The root is never attached by the inflater, so bind always gets the inflated root. When
        // the flag is true, addView attaches it, and parent must be non-null.
        View root = inflater.inflate(R.layout.oral_mock_result_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout, and the search covers only its descendants. If
     * oralRecordAudioCell is absent, the other two lookups are not attempted.
     */
    public static DallaRexResultCellBinding bind(View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its ID name.
        int id;
        missingId: {
            id = R.id.oralRecordAudioCell;
            // The cast runs before the null check. A view of another class under this ID throws
            // ClassCastException instead of reaching the missing-ID message.
            OralRecordAudioCell oralRecordAudioCell = (OralRecordAudioCell) ViewBindings.findChildViewById(rootView, id);
            if (oralRecordAudioCell == null) {
                break missingId;
            }

            id = R.id.questionTextView;
            TextView questionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (questionTextView == null) {
                break missingId;
            }

            id = R.id.userAvatarView;
            UserAvatarView userAvatarView = (UserAvatarView) ViewBindings.findChildViewById(rootView, id);
            if (userAvatarView == null) {
                break missingId;
            }

            return new DallaRexResultCellBinding((ConstraintLayout) rootView, oralRecordAudioCell,
                    questionTextView, userAvatarView);
        }
        // The reported name is the full resource name of the one ID that failed, such as
        // package:id/userAvatarView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
