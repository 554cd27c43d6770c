/*
 * Binds the comment_dialog_fragment layout to typed references for its input area, emoji panel and
 * picture row. The inflate overloads build the layout and pass its FrameLayout root to bind. bind
 * resolves thirteen required children in a fixed order and stops at the first one it cannot find.
 * The results are stored once in final fields, and getRoot returns the same root that bind
 * received.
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
import com.google.android.flexbox.FlexboxLayout;

import androidx.viewbinding.ViewBindings;

public final class CommentDialogFragmentBinding implements ViewBinding {
    public final TextView addToMemoryTextView;
    /**
     * bottomView and keyboardHeightView are typed as plain View. bind applies no cast to them, so
     * any kind of view with these ids is accepted.
     */
    public final View bottomView;
    public final ImageView changeInputImageView;
    public final ConstraintLayout contentConstraintLayout;
    public final FrameLayout deleteFrameLayout;
    public final ConstraintLayout editConstraintLayout;
    public final EditText editText;
    public final ConstraintLayout emojiConstraintLayout;
    public final RecyclerView emojiRecyclerView;
    public final View keyboardHeightView;
    public final FlexboxLayout picFlexboxLayout;
    public final TextView replyTextView;
    /**
     * The root is a FrameLayout, while contentConstraintLayout, editConstraintLayout and
     * emojiConstraintLayout are nested ConstraintLayouts found under it.
     */
    private final FrameLayout rootView;
    public final TextView sendTextView;

    /**
     * Reached only from bind once all thirteen lookups have succeeded, so every public field holds
     * a non-null view.
     */
    private CommentDialogFragmentBinding(FrameLayout rootView, TextView addToMemoryTextView, View bottomView, ImageView changeInputImageView, ConstraintLayout contentConstraintLayout, FrameLayout deleteFrameLayout, ConstraintLayout editConstraintLayout, EditText editText, ConstraintLayout emojiConstraintLayout, RecyclerView emojiRecyclerView, View keyboardHeightView, FlexboxLayout picFlexboxLayout, TextView replyTextView, TextView sendTextView) {
        this.rootView = rootView;
        this.addToMemoryTextView = addToMemoryTextView;
        this.bottomView = bottomView;
        this.changeInputImageView = changeInputImageView;
        this.contentConstraintLayout = contentConstraintLayout;
        this.deleteFrameLayout = deleteFrameLayout;
        this.editConstraintLayout = editConstraintLayout;
        this.editText = editText;
        this.emojiConstraintLayout = emojiConstraintLayout;
        this.emojiRecyclerView = emojiRecyclerView;
        this.keyboardHeightView = keyboardHeightView;
        this.picFlexboxLayout = picFlexboxLayout;
        this.replyTextView = replyTextView;
        this.sendTextView = sendTextView;
    }

    /**
     * Every lookup is nested in the success of the one before, so the method returns only when all
     * thirteen children exist, and otherwise falls through to the throw below. The casts assume
     * each id is declared with the matching view type, such as EditText for editText and
     * FlexboxLayout for picFlexboxLayout. A different type raises ClassCastException instead of
     * the missing-view message.
     */
    public static CommentDialogFragmentBinding bind(View view) {
        // id of the view being looked up, reported if it is missing
        int id = R.id.addToMemoryTextView;
        TextView addToMemoryTextView = (TextView) ViewBindings.findChildViewById(view, R.id.addToMemoryTextView);
        if (addToMemoryTextView != null) {
            id = R.id.bottomView;
            // With no cast on this lookup, only a missing id can stop the chain at this step.
            View bottomView = ViewBindings.findChildViewById(view, R.id.bottomView);
            if (bottomView != null) {
                id = R.id.changeInputImageView;
                ImageView changeInputImageView = (ImageView) ViewBindings.findChildViewById(view, R.id.changeInputImageView);
                if (changeInputImageView != null) {
                    id = R.id.contentConstraintLayout;
                    ConstraintLayout contentConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.contentConstraintLayout);
                    if (contentConstraintLayout != null) {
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
                                            id = R.id.keyboardHeightView;
                                            // Like bottomView, this one is taken as a plain View,
                                            // so its declared type is never checked.
                                            View keyboardHeightView = ViewBindings.findChildViewById(view, R.id.keyboardHeightView);
                                            if (keyboardHeightView != null) {
                                                id = R.id.picFlexboxLayout;
                                                FlexboxLayout picFlexboxLayout = (FlexboxLayout) ViewBindings.findChildViewById(view, R.id.picFlexboxLayout);
                                                if (picFlexboxLayout != null) {
                                                    id = R.id.replyTextView;
                                                    TextView replyTextView = (TextView) ViewBindings.findChildViewById(view, R.id.replyTextView);
                                                    if (replyTextView != null) {
                                                        id = R.id.sendTextView;
                                                        TextView sendTextView = (TextView) ViewBindings.findChildViewById(view, R.id.sendTextView);
                                                        if (sendTextView != null) {
                                                            // The root is cast to FrameLayout only here, after
                                                            // every child was found, so a layout whose root has
                                                            // another type fails at this point.
                                                            return new CommentDialogFragmentBinding((FrameLayout) view, addToMemoryTextView, bottomView, changeInputImageView, contentConstraintLayout, deleteFrameLayout, editConstraintLayout, editText, emojiConstraintLayout, emojiRecyclerView, keyboardHeightView, picFlexboxLayout, replyTextView, sendTextView);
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
            }
        }
        // Example: if the first six views are found but editText is absent, id holds R.id.editText
        // and the message names it; emojiConstraintLayout through sendTextView are never looked
        // up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Passes a null parent, so no LayoutParams are built for the root and the view is left
     * detached.
     */
    public static CommentDialogFragmentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static CommentDialogFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the layout root and not the parent. The
        // parent, when given, still supplies LayoutParams, and the view is added explicitly below.
        View root = layoutInflater.inflate(R.layout.comment_dialog_fragment, parent, false);
        if (attachToParent) {
            // A null parent combined with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Narrows the return type to FrameLayout so callers can use the root without casting.
     */
    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
