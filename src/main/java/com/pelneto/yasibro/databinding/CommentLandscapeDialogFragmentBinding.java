/*
 * Binds the comment_landscape_dialog_fragment layout to typed references for its input row and
 * emoji panel. It uses a subset of the ids bound by CommentDialogFragmentBinding, but they resolve
 * inside a separate layout. The inflate overloads build the layout and pass its FrameLayout root
 * to bind. bind checks nine required children in order and fails on the first one that is absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

public final class CommentLandscapeDialogFragmentBinding implements ViewBinding {
    /**
     * Plain View with no cast in bind, so any view type carrying this id is accepted.
     */
    public final View bottomView;
    public final ImageView changeInputImageView;
    public final FrameLayout deleteFrameLayout;
    public final ConstraintLayout editConstraintLayout;
    public final EditText editText;
    public final ConstraintLayout emojiConstraintLayout;
    public final RecyclerView emojiRecyclerView;
    public final TextView replyTextView;
    /**
     * Private and returned by getRoot as a FrameLayout, which is the same view that was passed to
     * bind.
     */
    private final FrameLayout rootView;
    public final TextView sendTextView;

    /**
     * Called only by bind once all nine lookups are non-null, so none of the public fields can be
     * null.
     */
    private CommentLandscapeDialogFragmentBinding(FrameLayout rootView, View bottomView, ImageView changeInputImageView, FrameLayout deleteFrameLayout, ConstraintLayout editConstraintLayout, EditText editText, ConstraintLayout emojiConstraintLayout, RecyclerView emojiRecyclerView, TextView replyTextView, TextView sendTextView) {
        this.rootView = rootView;
        this.bottomView = bottomView;
        this.changeInputImageView = changeInputImageView;
        this.deleteFrameLayout = deleteFrameLayout;
        this.editConstraintLayout = editConstraintLayout;
        this.editText = editText;
        this.emojiConstraintLayout = emojiConstraintLayout;
        this.emojiRecyclerView = emojiRecyclerView;
        this.replyTextView = replyTextView;
        this.sendTextView = sendTextView;
    }

    /**
     * The lookups are nested so that each runs only if the previous one succeeded. The method
     * returns only when all nine children exist, and otherwise falls through to the throw below. A
     * child whose declared type differs from its cast raises ClassCastException rather than the
     * missing-view message.
     */
    public static CommentLandscapeDialogFragmentBinding bind(View view) {
        // id of the view being looked up, reported if it is missing
        int id = R.id.bottomView;
        View bottomView = ViewBindings.findChildViewById(view, R.id.bottomView);
        if (bottomView != null) {
            id = R.id.changeInputImageView;
            ImageView changeInputImageView = (ImageView) ViewBindings.findChildViewById(view, R.id.changeInputImageView);
            if (changeInputImageView != null) {
                id = R.id.deleteFrameLayout;
                FrameLayout deleteFrameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.deleteFrameLayout);
                if (deleteFrameLayout != null) {
                    id = R.id.editConstraintLayout;
                    ConstraintLayout editConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.editConstraintLayout);
                    if (editConstraintLayout != null) {
                        id = R.id.editText;
                        EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.editText);
                        if (editText != null) {
                            id = R.id.emojiConstraintLayout;
                            ConstraintLayout emojiConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.emojiConstraintLayout);
                            if (emojiConstraintLayout != null) {
                                id = R.id.emojiRecyclerView;
                                RecyclerView emojiRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.emojiRecyclerView);
                                if (emojiRecyclerView != null) {
                                    id = R.id.replyTextView;
                                    TextView replyTextView = (TextView) ViewBindings.findChildViewById(view, R.id.replyTextView);
                                    if (replyTextView != null) {
                                        id = R.id.sendTextView;
                                        TextView sendTextView = (TextView) ViewBindings.findChildViewById(view, R.id.sendTextView);
                                        if (sendTextView != null) {
                                            // The root is cast here, after all children were
                                            // found, so a root that is not a FrameLayout fails
                                            // only at this point.
                                            return new CommentLandscapeDialogFragmentBinding((FrameLayout) view, bottomView, changeInputImageView, deleteFrameLayout, editConstraintLayout, editText, emojiConstraintLayout, emojiRecyclerView, replyTextView, sendTextView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if bottomView, changeInputImageView and deleteFrameLayout are found but
        // editConstraintLayout is not, id holds R.id.editConstraintLayout and the message names
        // it; the five later ids are never tried.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * With a null parent no LayoutParams are built for the root and the view stays detached.
     */
    public static CommentLandscapeDialogFragmentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static CommentLandscapeDialogFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the layout root rather than the
        // parent, which bind requires. The view is attached separately below.
        View root = layoutInflater.inflate(R.layout.comment_landscape_dialog_fragment, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this call throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
