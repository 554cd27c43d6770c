/*
 * Binds the teacher_impress_view layout, whose FrameLayout root holds one required text view.
 * inflate builds the layout and bind looks up contentTextView, throwing with its resource name if
 * it is absent.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.pelneto.yasibro.R;

public final class TeacherImpressViewBinding implements ViewBinding {
    public final TextView contentTextView;
    private final FrameLayout rootView;

    private TeacherImpressViewBinding(FrameLayout rootView, TextView contentTextView) {
        this.rootView = rootView;
        this.contentTextView = contentTextView;
    }

    /**
     * The only lookup is checked before the root is cast. A missing contentTextView gives the
     * missing-view message even when the root is not a FrameLayout; otherwise a non-FrameLayout
     * root throws ClassCastException.
     */
    public static TeacherImpressViewBinding bind(View rootView) {
        TextView contentTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.contentTextView);
        if (contentTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.contentTextView)));
        }
        final FrameLayout frameLayout = (FrameLayout) rootView;
        return new TeacherImpressViewBinding(frameLayout, contentTextView);
    }

    public static TeacherImpressViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches, so a given parent only supplies layout params. addView runs
     * only when attachToParent is true, which then needs a non-null parent.
     */
    public static TeacherImpressViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.teacher_impress_view, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
