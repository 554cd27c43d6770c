/*
 * Wraps the fragment_practice_move_dialog layout, whose FrameLayout root has no bound children, so
 * bind checks only the root and stores it.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;

public final class FragmentPracticeMoveDialogBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private FragmentPracticeMoveDialogBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPracticeMoveDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPracticeMoveDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the FrameLayout root itself. addView then attaches
        // it when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_practice_move_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPracticeMoveDialogBinding bind(@NonNull View rootView) {
        // With no child ids to look up, the only failure case left is a null root, reported as a
        // NullPointerException whose message is rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new FragmentPracticeMoveDialogBinding((FrameLayout) rootView);
    }
}
