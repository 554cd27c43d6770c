/*
 * Wraps the fragment_study_card_choose_confirm_dialog layout, a FrameLayout root holding ten
 * required views. They are title and subtitle text, a close image, cancel and confirm texts, an
 * EditText, and a lesson block made of a ConstraintLayout, an image, and time and title texts.
 * Both inflate overloads end in bind, which looks up the ten children in a ten-level nested chain
 * and builds the binding only at the innermost level. Any missing child aborts the chain, and the
 * exception names the id that was being searched at that point.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentStudyCardChooseConfirmDialogBinding implements ViewBinding {
    public final TextView cancelTextView;
    public final ImageView closeImageView;
    public final TextView confirmTextView;
    public final EditText editText;
    /**
     * lessonInfoConstraintLayout is exposed alongside lessonPicImageView, lessonTimeTextView and
     * lessonTitleTextView. bind finds each of them by id below the root, not below this layout, so
     * the fields alone do not prove they are nested in it.
     */
    public final ConstraintLayout lessonInfoConstraintLayout;
    public final ImageView lessonPicImageView;
    public final TextView lessonTimeTextView;
    public final TextView lessonTitleTextView;
    private final FrameLayout rootView;
    public final TextView subtitleTextView;
    public final TextView titleTextView;

    private FragmentStudyCardChooseConfirmDialogBinding(FrameLayout rootView, TextView cancelTextView, ImageView closeImageView, TextView confirmTextView, EditText editText, ConstraintLayout lessonInfoConstraintLayout, ImageView lessonPicImageView, TextView lessonTimeTextView, TextView lessonTitleTextView, TextView subtitleTextView, TextView titleTextView) {
        this.rootView = rootView;
        this.cancelTextView = cancelTextView;
        this.closeImageView = closeImageView;
        this.confirmTextView = confirmTextView;
        this.editText = editText;
        this.lessonInfoConstraintLayout = lessonInfoConstraintLayout;
        this.lessonPicImageView = lessonPicImageView;
        this.lessonTimeTextView = lessonTimeTextView;
        this.lessonTitleTextView = lessonTitleTextView;
        this.subtitleTextView = subtitleTextView;
        this.titleTextView = titleTextView;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static FragmentStudyCardChooseConfirmDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentStudyCardChooseConfirmDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation uses parent only for layout params. Attaching is a separate addView that runs
        // only when attachToParent is true and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_study_card_choose_confirm_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentStudyCardChooseConfirmDialogBinding bind(View rootView) {
        // id holds the view being looked up, so a missing one can be reported
        int id = R.id.cancelTextView;
        // ViewBindings.findChildViewById searches each child subtree of rootView and returns null
        // for a root that is not a ViewGroup, so in that case the first failure names
        // cancelTextView.
        TextView cancelTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (cancelTextView != null) {
            id = R.id.closeImageView;
            ImageView closeImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (closeImageView != null) {
                id = R.id.confirmTextView;
                TextView confirmTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (confirmTextView != null) {
                    id = R.id.editText;
                    EditText editText = (EditText) ViewBindings.findChildViewById(rootView, id);
                    if (editText != null) {
                        id = R.id.lessonInfoConstraintLayout;
                        // The declared ConstraintLayout type must match the layout. A view of
                        // another class under lessonInfoConstraintLayout throws ClassCastException
                        // rather than the missing-view error.
                        ConstraintLayout lessonInfoConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                        if (lessonInfoConstraintLayout != null) {
                            id = R.id.lessonPicImageView;
                            ImageView lessonPicImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (lessonPicImageView != null) {
                                id = R.id.lessonTimeTextView;
                                TextView lessonTimeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (lessonTimeTextView != null) {
                                    id = R.id.lessonTitleTextView;
                                    TextView lessonTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (lessonTitleTextView != null) {
                                        id = R.id.subtitleTextView;
                                        TextView subtitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (subtitleTextView != null) {
                                            id = R.id.titleTextView;
                                            TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (titleTextView != null) {
                                                // The constructor order is the root, then the ten
                                                // children in lookup order. Adding a view means
                                                // adding a field, a constructor parameter and
                                                // another nested check at the same position.
                                                return new FragmentStudyCardChooseConfirmDialogBinding((FrameLayout) rootView, cancelTextView, closeImageView, confirmTextView, editText, lessonInfoConstraintLayout, lessonPicImageView, lessonTimeTextView, lessonTitleTextView, subtitleTextView, titleTextView);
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
        // Example: if lessonTimeTextView is missing, the six earlier lookups succeed, id holds
        // R.id.lessonTimeTextView, and lessonTitleTextView, subtitleTextView and titleTextView are
        // never searched.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
