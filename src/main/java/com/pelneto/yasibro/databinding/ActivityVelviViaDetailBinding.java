/*
 * Binds the activity_oral_memory_detail layout to typed references for its app bar, navigation,
 * comment views, list, refresh container and share button. inflate builds the tree, optionally
 * attaches it, and hands the root to bind. bind resolves each id in turn and builds the binding
 * through the private constructor only when all are present. The first missing id ends the chain
 * in a NullPointerException that names it.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.modules.comment.views.CommentHeaderView;
import com.pelneto.yasibro.modules.comment.views.FakeCommentInputView;
import com.pelneto.yasibro.modules.exam_circle.memory.views.VelviViaCell;
import com.pelneto.yasibro.pri.common.views.BaseNavigationView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBindings;

public final class ActivityVelviViaDetailBinding implements ViewBinding {
    public final AppBarLayout appBarLayout;
    public final BaseNavigationView baseNavigationView;
    public final CommentHeaderView commentHeaderView;
    public final TextView emptyTextView;
    public final FakeCommentInputView fakeCommentInputView;
    public final VelviViaCell velviViaCell;
    public final RecyclerView recyclerView;
    /**
     * Private and set once; getRoot is its only accessor and returns the same view bind received.
     */
    private final ConstraintLayout rootView;
    public final ImageView shareImageView;
    public final SmartRefreshLayout smartRefreshLayout;

    /**
     * Arguments are positional; the call in bind must list them in this exact order. Mixed view
     * types make most swaps a compile error, but the two ConstraintLayout-compatible slots and any
     * reordering of same-typed views would not be caught.
     */
    private ActivityVelviViaDetailBinding(ConstraintLayout constraintLayout, AppBarLayout appBarLayout, BaseNavigationView baseNavigationView, CommentHeaderView commentHeaderView, TextView textView, FakeCommentInputView fakeCommentInputView, VelviViaCell velviViaCell, RecyclerView recyclerView, ImageView imageView, SmartRefreshLayout smartRefreshLayout) {
        this.rootView = constraintLayout;
        this.appBarLayout = appBarLayout;
        this.baseNavigationView = baseNavigationView;
        this.commentHeaderView = commentHeaderView;
        this.emptyTextView = textView;
        this.fakeCommentInputView = fakeCommentInputView;
        this.velviViaCell = velviViaCell;
        this.recyclerView = recyclerView;
        this.shareImageView = imageView;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Narrows ViewBinding's View return type to ConstraintLayout.
        return this.rootView;
    }

    public static ActivityVelviViaDetailBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent the root's layout_ attributes yield no LayoutParams; the
        // three-argument overload with a real parent keeps them.
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup may be null only when attachToParent is false. The root is inflated with attachToRoot false and
     * attached by hand, so the view handed to bind is the layout root, not viewGroup.
     */
    public static ActivityVelviViaDetailBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_oral_memory_detail, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // bind runs after addView, so a missing id throws while the view is already inside
        // viewGroup.
        return bind(inflate);
    }

    /**
     * Nine lookups, including custom views such as CommentHeaderView and VelviViaCell. Each cast
     * throws ClassCastException if the id belongs to a view of another class. The root view must
     * itself be a ConstraintLayout.
     */
    public static ActivityVelviViaDetailBinding bind(View view) {
        // i is updated before each lookup, so at the throw it names the first missing id. For
        // example, if appBarLayout through fakeCommentInputView resolve but velviViaCell does not,
        // i is R.id.velviViaCell and recyclerView, shareImageView and smartRefreshLayout are never
        // searched.
        int i = R.id.appBarLayout;
        // findChildViewById searches the children of view, not view itself, and returns null when
        // view is not a ViewGroup; the first child subtree holding the id wins.
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.appBarLayout);
        if (appBarLayout != null) {
            i = R.id.baseNavigationView;
            BaseNavigationView baseNavigationView = (BaseNavigationView) ViewBindings.findChildViewById(view, R.id.baseNavigationView);
            if (baseNavigationView != null) {
                i = R.id.commentHeaderView;
                CommentHeaderView commentHeaderView = (CommentHeaderView) ViewBindings.findChildViewById(view, R.id.commentHeaderView);
                if (commentHeaderView != null) {
                    i = R.id.emptyTextView;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.emptyTextView);
                    if (textView != null) {
                        i = R.id.fakeCommentInputView;
                        FakeCommentInputView fakeCommentInputView = (FakeCommentInputView) ViewBindings.findChildViewById(view, R.id.fakeCommentInputView);
                        if (fakeCommentInputView != null) {
                            i = R.id.velviViaCell;
                            VelviViaCell velviViaCell = (VelviViaCell) ViewBindings.findChildViewById(view, R.id.velviViaCell);
                            if (velviViaCell != null) {
                                i = R.id.recyclerView;
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
                                if (recyclerView != null) {
                                    i = R.id.shareImageView;
                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.shareImageView);
                                    if (imageView != null) {
                                        i = R.id.smartRefreshLayout;
                                        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, R.id.smartRefreshLayout);
                                        if (smartRefreshLayout != null) {
                                            // Reached only when every lookup succeeded, so a wrong
                                            // root type surfaces after, never before, a
                                            // missing-child error.
                                            return new ActivityVelviViaDetailBinding((ConstraintLayout) view, appBarLayout, baseNavigationView, commentHeaderView, textView, fakeCommentInputView, velviViaCell, recyclerView, imageView, smartRefreshLayout);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName expands i to package:type/entry form, so a missing smartRefreshLayout
        // gives a message ending in id/smartRefreshLayout.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
