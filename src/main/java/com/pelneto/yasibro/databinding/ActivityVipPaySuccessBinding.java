/*
 * Gives typed access to the views of the activity_vip_pay_success layout. inflate creates the tree
 * and passes it to bind. bind finds six children by id and throws an exception naming the first
 * one it cannot find. The lookup order follows the constructor's parameter order, which starts
 * with addressTextView rather than the navigation view.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.BaseNavigationView;

import views.ViewFinder;

public final class ActivityVipPaySuccessBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the inflated root to ConstraintLayout to fill it.
     */
    private final ConstraintLayout rootView;
    public final TextView addressTextView;
    public final ImageView backImageView;
    public final BaseNavigationView baseNavigationView;
    public final TextView congratulationTextView;
    public final TextView studyTextView;
    public final ImageView vipHelperImageView;

    /**
     * Private, and only reached from bind with six non-null views.
     */
    private ActivityVipPaySuccessBinding(ConstraintLayout rootView, TextView addressTextView, ImageView backImageView, BaseNavigationView baseNavigationView, TextView congratulationTextView, TextView studyTextView, ImageView vipHelperImageView) {
        this.rootView = rootView;
        this.addressTextView = addressTextView;
        this.backImageView = backImageView;
        this.baseNavigationView = baseNavigationView;
        this.congratulationTextView = congratulationTextView;
        this.studyTextView = studyTextView;
        this.vipHelperImageView = vipHelperImageView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so no container layout params are applied and nothing is attached.
     */
    public static ActivityVipPaySuccessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because attaching calls
     * parent.addView.
     */
    public static ActivityVipPaySuccessBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the returned view is the layout root and not parent, which
        // keeps the ConstraintLayout cast in bind valid.
        View root = inflater.inflate(R.layout.activity_vip_pay_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup sits inside the previous one's null check. When several views are missing, only
     * the first in this order is reported.
     */
    public static ActivityVipPaySuccessBinding bind(View rootView) {
        // id starts at the first view searched, so if addressTextView itself is missing the
        // message names it. Each later step overwrites id before its own lookup.
        int id = R.id.addressTextView;
        TextView addressTextView = (TextView) ViewFinder.findChildViewById(rootView, R.id.addressTextView);
        if (addressTextView != null) {
            id = R.id.backImageView;
            ImageView backImageView = (ImageView) ViewFinder.findChildViewById(rootView, R.id.backImageView);
            if (backImageView != null) {
                id = R.id.baseNavigationView;
                BaseNavigationView baseNavigationView = (BaseNavigationView) ViewFinder.findChildViewById(rootView, R.id.baseNavigationView);
                if (baseNavigationView != null) {
                    id = R.id.congratulationTextView;
                    TextView congratulationTextView = (TextView) ViewFinder.findChildViewById(rootView, R.id.congratulationTextView);
                    if (congratulationTextView != null) {
                        id = R.id.studyTextView;
                        TextView studyTextView = (TextView) ViewFinder.findChildViewById(rootView, R.id.studyTextView);
                        if (studyTextView != null) {
                            id = R.id.vipHelperImageView;
                            ImageView vipHelperImageView = (ImageView) ViewFinder.findChildViewById(rootView, R.id.vipHelperImageView);
                            if (vipHelperImageView != null) {
                                // Reached only when all six views were found.
                                return new ActivityVipPaySuccessBinding((ConstraintLayout) rootView, addressTextView, backImageView, baseNavigationView, congratulationTextView, studyTextView, vipHelperImageView);
                            }
                        }
                    }
                }
            }
        }
        // The single exit for any failed lookup. It turns the remembered id into its resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
