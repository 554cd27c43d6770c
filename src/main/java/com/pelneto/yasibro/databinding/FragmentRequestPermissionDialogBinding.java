/*
 * Gives typed access to the views of the fragment_request_permission_dialog layout. These are a
 * title, content and confirm text, permissionLinearLayout, and two numbered groups, each made of a
 * LinearLayoutCompat, an ImageView and a TextView. Both inflate overloads inflate the layout
 * without attaching it and then call bind, which looks up the ten children by id in a fixed order
 * under a FrameLayout root. The first lookup that returns null ends the chain with a
 * NullPointerException naming that id, so a returned binding never has a null child. The title id
 * comes from another package's R class, while all other ids come from the app's own R.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBinding;

import views.ViewFinder;

/**
 * Each numbered group has its own three fields; the binding holds only references and no other
 * state.
 */
public final class FragmentRequestPermissionDialogBinding implements ViewBinding {
    public final TextView confirmTextView;
    public final TextView contentTextView;
    public final ImageView permission1ImageView;
    public final LinearLayoutCompat permission1LinearLayout;
    public final TextView permission1TextView;
    public final ImageView permission2ImageView;
    public final LinearLayoutCompat permission2LinearLayout;
    public final TextView permission2TextView;
    public final LinearLayoutCompat permissionLinearLayout;
    /**
     * Private, and read through getRoot typed as FrameLayout.
     */
    private final FrameLayout rootView;
    public final TextView titleTextView;

    /**
     * The TextView arguments are positional: textView to textView5 go to confirmTextView,
     * contentTextView, permission1TextView, permission2TextView and titleTextView. Reordering them
     * in bind would therefore compile but bind the wrong views.
     */
    private FragmentRequestPermissionDialogBinding(FrameLayout frameLayout, TextView textView, TextView textView2, ImageView imageView, LinearLayoutCompat linearLayoutCompat, TextView textView3, ImageView imageView2, LinearLayoutCompat linearLayoutCompat2, TextView textView4, LinearLayoutCompat linearLayoutCompat3, TextView textView5) {
        this.rootView = frameLayout;
        this.confirmTextView = textView;
        this.contentTextView = textView2;
        this.permission1ImageView = imageView;
        this.permission1LinearLayout = linearLayoutCompat;
        this.permission1TextView = textView3;
        this.permission2ImageView = imageView2;
        this.permission2LinearLayout = linearLayoutCompat2;
        this.permission2TextView = textView4;
        this.permissionLinearLayout = linearLayoutCompat3;
        this.titleTextView = textView5;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * No parent is passed, so the returned root is detached and has no layout params taken from a
     * parent.
     */
    public static FragmentRequestPermissionDialogBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Attaches through addView only when attachToParent is true, and a true attachToParent requires a non-null viewGroup.
     */
    public static FragmentRequestPermissionDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_request_permission_dialog, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // bind follows any addView, so a missing child throws with the root already attached.
        return bind(inflate);
    }

    public static FragmentRequestPermissionDialogBinding bind(View view) {
        // i is set to each id just before its lookup. If confirmTextView and contentTextView are
        // found but permission1ImageView is missing, i is R.id.permission1ImageView at the throw.
        int i = R.id.confirmTextView;
        TextView textView = (TextView) ViewFinder.findChildViewById(view, R.id.confirmTextView);
        if (textView != null) {
            i = R.id.contentTextView;
            TextView textView2 = (TextView) ViewFinder.findChildViewById(view, R.id.contentTextView);
            if (textView2 != null) {
                i = R.id.permission1ImageView;
                ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, R.id.permission1ImageView);
                if (imageView != null) {
                    i = R.id.permission1LinearLayout;
                    LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewFinder.findChildViewById(view, R.id.permission1LinearLayout);
                    if (linearLayoutCompat != null) {
                        i = R.id.permission1TextView;
                        TextView textView3 = (TextView) ViewFinder.findChildViewById(view, R.id.permission1TextView);
                        if (textView3 != null) {
                            i = R.id.permission2ImageView;
                            ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(view, R.id.permission2ImageView);
                            if (imageView2 != null) {
                                i = R.id.permission2LinearLayout;
                                LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) ViewFinder.findChildViewById(view, R.id.permission2LinearLayout);
                                if (linearLayoutCompat2 != null) {
                                    i = R.id.permission2TextView;
                                    TextView textView4 = (TextView) ViewFinder.findChildViewById(view, R.id.permission2TextView);
                                    if (textView4 != null) {
                                        i = R.id.permissionLinearLayout;
                                        LinearLayoutCompat linearLayoutCompat3 = (LinearLayoutCompat) ViewFinder.findChildViewById(view, R.id.permissionLinearLayout);
                                        if (linearLayoutCompat3 != null) {
                                            // This id is taken from another package's R class
                                            // instead of the app's R. The layout's title view must
                                            // carry that id for the lookup to succeed, and for
                                            // getResourceName to report it when the lookup fails.
                                            i = com.baijiayun.livecore.R.id.titleTextView;
                                            TextView textView5 = (TextView) ViewFinder.findChildViewById(view, com.baijiayun.livecore.R.id.titleTextView);
                                            if (textView5 != null) {
                                                // The root cast runs only here, so a root that is
                                                // not a FrameLayout throws ClassCastException after
                                                // all ten children were found.
                                                return new FragmentRequestPermissionDialogBinding((FrameLayout) view, textView, textView2, imageView, linearLayoutCompat, textView3, imageView2, linearLayoutCompat2, textView4, linearLayoutCompat3, textView5);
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
        // getResourceName turns the integer in i into a full resource name, such as
        // package:id/confirmTextView, for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
