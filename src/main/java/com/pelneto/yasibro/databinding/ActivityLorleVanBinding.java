/*
 * Gives typed access to the views of the activity_wish_pool layout. The inflate methods create the
 * tree and pass its root to bind. bind looks up eleven children by id, one after another, and
 * builds the binding only when all of them exist. Otherwise it throws an exception that names the
 * first id it could not find. The root must be a ConstraintLayout, because bind casts it to that
 * type.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.BaseNavigationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.ViewFinder;

public final class ActivityLorleVanBinding implements ViewBinding {
    /**
     * Private and returned by getRoot. Its type matches the cast in bind.
     */
    private final ConstraintLayout rootView;
    public final BaseNavigationView baseNavigationView;
    public final ImageView fishImageView;
    public final TextView guideTextView;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout smartRefreshLayout;
    public final LinearLayout topLinearLayout;
    public final TextView topWriteWishTextView;
    public final ImageView upImageView;
    public final TextView wishCountTextView;
    /**
     * Only the container view is bound. This binding holds no reference to any fragment hosted
     * inside it.
     */
    public final FragmentContainerView lorleVanEditFragment;
    public final TextView writeWishTextView;

    /**
     * Called only from bind, after every argument has been checked for null.
     */
    private ActivityLorleVanBinding(ConstraintLayout rootView, BaseNavigationView baseNavigationView, ImageView fishImageView, TextView guideTextView, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout, LinearLayout topLinearLayout, TextView topWriteWishTextView, ImageView upImageView, TextView wishCountTextView, FragmentContainerView lorleVanEditFragment, TextView writeWishTextView) {
        this.rootView = rootView;
        this.baseNavigationView = baseNavigationView;
        this.fishImageView = fishImageView;
        this.guideTextView = guideTextView;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.topLinearLayout = topLinearLayout;
        this.topWriteWishTextView = topWriteWishTextView;
        this.upImageView = upImageView;
        this.wishCountTextView = wishCountTextView;
        this.lorleVanEditFragment = lorleVanEditFragment;
        this.writeWishTextView = writeWishTextView;
    }

    /**
     * Returns the root view from which all bound fields were resolved.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * No parent means no parent-derived layout params and no attachment.
     */
    public static ActivityLorleVanBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true with a null parent fails at addView, so a parent is required in that
     * case.
     */
    public static ActivityLorleVanBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the inflater returns the inflated layout itself and not
        // the parent. This keeps what bind receives the same whichever way attachToParent is set.
        View root = inflater.inflate(R.layout.activity_wish_pool, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in declaration order, and each one is nested inside the previous success. The
     * first absent view decides the error message.
     */
    public static ActivityLorleVanBinding bind(View rootView) {
        // id is updated before each lookup. For example, if the first nine lookups succeed and
        // lorleVanEditFragment is missing, id holds R.id.lorleVanEditFragment at the throw.
        int id = R.id.baseNavigationView;
        BaseNavigationView baseNavigationView = (BaseNavigationView) ViewFinder.findChildViewById(rootView, R.id.baseNavigationView);
        if (baseNavigationView != null) {
            id = R.id.fishImageView;
            ImageView fishImageView = (ImageView) ViewFinder.findChildViewById(rootView, R.id.fishImageView);
            if (fishImageView != null) {
                id = R.id.guideTextView;
                TextView guideTextView = (TextView) ViewFinder.findChildViewById(rootView, R.id.guideTextView);
                if (guideTextView != null) {
                    id = R.id.recyclerView;
                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, R.id.recyclerView);
                    if (recyclerView != null) {
                        id = R.id.smartRefreshLayout;
                        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewFinder.findChildViewById(rootView, R.id.smartRefreshLayout);
                        if (smartRefreshLayout != null) {
                            id = R.id.topLinearLayout;
                            LinearLayout topLinearLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.topLinearLayout);
                            if (topLinearLayout != null) {
                                id = R.id.topWriteWishTextView;
                                TextView topWriteWishTextView = (TextView) ViewFinder.findChildViewById(rootView, R.id.topWriteWishTextView);
                                if (topWriteWishTextView != null) {
                                    id = R.id.upImageView;
                                    ImageView upImageView = (ImageView) ViewFinder.findChildViewById(rootView, R.id.upImageView);
                                    if (upImageView != null) {
                                        id = R.id.wishCountTextView;
                                        TextView wishCountTextView = (TextView) ViewFinder.findChildViewById(rootView, R.id.wishCountTextView);
                                        if (wishCountTextView != null) {
                                            id = R.id.lorleVanEditFragment;
                                            // The cast requires this id to belong to a
                                            // FragmentContainerView element in the layout.
                                            FragmentContainerView lorleVanEditFragment = (FragmentContainerView) ViewFinder.findChildViewById(rootView, R.id.lorleVanEditFragment);
                                            if (lorleVanEditFragment != null) {
                                                id = R.id.writeWishTextView;
                                                TextView writeWishTextView = (TextView) ViewFinder.findChildViewById(rootView, R.id.writeWishTextView);
                                                if (writeWishTextView != null) {
                                                    // Only reached once all eleven views are non-null.
                                                    return new ActivityLorleVanBinding((ConstraintLayout) rootView, baseNavigationView, fishImageView, guideTextView, recyclerView, smartRefreshLayout, topLinearLayout, topWriteWishTextView, upImageView, wishCountTextView, lorleVanEditFragment, writeWishTextView);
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
        // Shared exit for every failed check. The message carries the resource name of the id that
        // was being looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
