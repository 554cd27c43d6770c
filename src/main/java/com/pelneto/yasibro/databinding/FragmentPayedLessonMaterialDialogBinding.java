/*
 * Binds the fragment_payed_lesson_material_dialog layout, rooted at a FrameLayout, to nine typed
 * fields. These are two ConstraintLayout sections, a dismiss icon, and text views for title, code,
 * codeFix, link, linkFix and copy. Either inflate overload builds the tree and forwards its root
 * to bind. bind resolves the nine children in declaration order and only then calls the private
 * constructor, so every field of a returned binding is non-null.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once in the constructor, so a binding keeps the same views for its
 * whole lifetime.
 */
public final class FragmentPayedLessonMaterialDialogBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ConstraintLayout bottomConstraintLayout;

    @NonNull
    public final TextView codeFixTextView;

    @NonNull
    public final TextView codeTextView;

    @NonNull
    public final ConstraintLayout contentConstraintLayout;

    @NonNull
    public final TextView copyTextView;

    @NonNull
    public final ImageView dismissImageView;

    @NonNull
    public final TextView linkFixTextView;

    @NonNull
    public final TextView linkTextView;

    @NonNull
    public final TextView titleTextView;

    /**
     * Stores the views exactly as bind found them; no view is looked up or changed here.
     */
    private FragmentPayedLessonMaterialDialogBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout bottomConstraintLayout, @NonNull TextView codeFixTextView, @NonNull TextView codeTextView, @NonNull ConstraintLayout contentConstraintLayout, @NonNull TextView copyTextView, @NonNull ImageView dismissImageView, @NonNull TextView linkFixTextView, @NonNull TextView linkTextView, @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.bottomConstraintLayout = bottomConstraintLayout;
        this.codeFixTextView = codeFixTextView;
        this.codeTextView = codeTextView;
        this.contentConstraintLayout = contentConstraintLayout;
        this.copyTextView = copyTextView;
        this.dismissImageView = dismissImageView;
        this.linkFixTextView = linkFixTextView;
        this.linkTextView = linkTextView;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPayedLessonMaterialDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the root is created detached and without layout
        // params from any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPayedLessonMaterialDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the layout's own root instead of
        // parent, which is what bind must receive.
        View root = inflater.inflate(R.layout.fragment_payed_lesson_material_dialog, parent, false);
        // Attaching is done here only on request, and parent must then be non-null because addView
        // is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPayedLessonMaterialDialogBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before every lookup, so when the block is left early it holds the id of
        // the view that was null. If contentConstraintLayout is absent, say, the three earlier
        // lookups succeed and id equals R.id.contentConstraintLayout at the throw.
        missingId: {
            id = R.id.bottomConstraintLayout;
            ConstraintLayout bottomConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.bottomConstraintLayout);
            if (bottomConstraintLayout != null) {
                id = R.id.codeFixTextView;
                TextView codeFixTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.codeFixTextView);
                if (codeFixTextView != null) {
                    id = R.id.codeTextView;
                    TextView codeTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.codeTextView);
                    if (codeTextView != null) {
                        id = R.id.contentConstraintLayout;
                        ConstraintLayout contentConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.contentConstraintLayout);
                        if (contentConstraintLayout != null) {
                            id = R.id.copyTextView;
                            TextView copyTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.copyTextView);
                            if (copyTextView != null) {
                                id = R.id.dismissImageView;
                                // dismissImageView is the only ImageView here; the cast fails with
                                // ClassCastException if the view under this id has another type.
                                ImageView dismissImageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.dismissImageView);
                                if (dismissImageView != null) {
                                    id = R.id.linkFixTextView;
                                    TextView linkFixTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.linkFixTextView);
                                    if (linkFixTextView != null) {
                                        id = R.id.linkTextView;
                                        TextView linkTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.linkTextView);
                                        if (linkTextView != null) {
                                            id = R.id.titleTextView;
                                            TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.titleTextView);
                                            if (titleTextView != null) {
                                                // All nine lookups succeeded; the root is cast to
                                                // FrameLayout, the type getRoot returns.
                                                return new FragmentPayedLessonMaterialDialogBinding((FrameLayout) rootView, bottomConstraintLayout, codeFixTextView, codeTextView, contentConstraintLayout, copyTextView, dismissImageView, linkFixTextView, linkTextView, titleTextView);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message is the fixed prefix followed by the full resource name of the missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
