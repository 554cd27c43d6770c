/*
 * Binds the fragment_payed_lesson_choose_dialog layout, whose root is a FrameLayout, to ten typed
 * fields. These are text views for the title, the description, labels and the cancel and confirm
 * actions, plus a close icon, a picture, an EditText and a lesson info ConstraintLayout. inflate
 * creates the view tree and passes its root to bind, and bind can also be called on a root built
 * elsewhere. bind checks the ten ids one after another and builds the binding only after every one
 * resolves, so a returned binding never has a missing field.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentPayedLessonChooseDialogBinding implements ViewBinding {
    /**
     * The root is kept private and exposed only through getRoot, which returns it as a FrameLayout
     * so callers need no cast.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView cancelTextView;

    @NonNull
    public final TextView chooseFixTextView;

    @NonNull
    public final ImageView closeImageView;

    @NonNull
    public final TextView confirmTextView;

    @NonNull
    public final TextView descTextView;

    @NonNull
    public final EditText editText;

    @NonNull
    public final TextView hintFixTextView;

    @NonNull
    public final ConstraintLayout lessonInfoConstraintLayout;

    @NonNull
    public final ImageView picImageView;

    @NonNull
    public final TextView titleTextView;

    /**
     * Private, so instances come only from bind after all ten views have been found.
     */
    private FragmentPayedLessonChooseDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView cancelTextView, @NonNull TextView chooseFixTextView, @NonNull ImageView closeImageView, @NonNull TextView confirmTextView, @NonNull TextView descTextView, @NonNull EditText editText, @NonNull TextView hintFixTextView, @NonNull ConstraintLayout lessonInfoConstraintLayout, @NonNull ImageView picImageView, @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.cancelTextView = cancelTextView;
        this.chooseFixTextView = chooseFixTextView;
        this.closeImageView = closeImageView;
        this.confirmTextView = confirmTextView;
        this.descTextView = descTextView;
        this.editText = editText;
        this.hintFixTextView = hintFixTextView;
        this.lessonInfoConstraintLayout = lessonInfoConstraintLayout;
        this.picImageView = picImageView;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPayedLessonChooseDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPayedLessonChooseDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while keeping attachToRoot false lets the root pick up layout params from
        // the container and still be the view returned, which bind needs as its root.
        View root = inflater.inflate(R.layout.fragment_payed_lesson_choose_dialog, parent, false);
        // A true attachToParent adds the root as the last child of parent, so parent must be
        // non-null in that case.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPayedLessonChooseDialogBinding bind(@NonNull View rootView) {
        int id;
        // The nested ifs under the label missingId mean the first null lookup skips all later ones
        // and drops to the throw. With ten lookups, a layout missing both editText and
        // titleTextView reports editText, since it is checked sixth and titleTextView tenth.
        missingId: {
            id = R.id.cancelTextView;
            TextView cancelTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.cancelTextView);
            if (cancelTextView != null) {
                id = R.id.chooseFixTextView;
                TextView chooseFixTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.chooseFixTextView);
                if (chooseFixTextView != null) {
                    id = R.id.closeImageView;
                    ImageView closeImageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.closeImageView);
                    if (closeImageView != null) {
                        id = R.id.confirmTextView;
                        TextView confirmTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.confirmTextView);
                        if (confirmTextView != null) {
                            id = R.id.descTextView;
                            TextView descTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.descTextView);
                            if (descTextView != null) {
                                id = R.id.editText;
                                // The cast to EditText presumes the view under this id is an
                                // EditText or a subclass; any other type throws ClassCastException
                                // here.
                                EditText editText = (EditText) ViewBindings.findChildViewById(rootView, R.id.editText);
                                if (editText != null) {
                                    id = R.id.hintFixTextView;
                                    TextView hintFixTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.hintFixTextView);
                                    if (hintFixTextView != null) {
                                        id = R.id.lessonInfoConstraintLayout;
                                        ConstraintLayout lessonInfoConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.lessonInfoConstraintLayout);
                                        if (lessonInfoConstraintLayout != null) {
                                            id = R.id.picImageView;
                                            ImageView picImageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.picImageView);
                                            if (picImageView != null) {
                                                id = R.id.titleTextView;
                                                TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.titleTextView);
                                                if (titleTextView != null) {
                                                    // The root is cast to FrameLayout, matching the type
                                                    // that getRoot returns.
                                                    return new FragmentPayedLessonChooseDialogBinding((FrameLayout) rootView, cancelTextView, chooseFixTextView, closeImageView, confirmTextView, descTextView, editText, hintFixTextView, lessonInfoConstraintLayout, picImageView, titleTextView);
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
        }
        // The exception is a NullPointerException carrying the full resource name of the id
        // assigned last, which is the view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
