/*
 * Binds a layout of eight views under a FrameLayout root. The views are a plain view, two linear
 * layouts, four text views and a seek bar. Both inflate overloads read the layout resource and
 * hand the root to bind. bind resolves each child by id in a fixed order and builds the holder
 * only when all eight exist. Otherwise it throws a NullPointerException naming the first missing
 * id. The views stay in final fields for the life of the binding, and getRoot returns the root for
 * display.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentUpdateVersionBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final View backWhiteView;
    public final LinearLayout bottomLinearLayout;
    public final TextView contentTextView;
    public final LinearLayoutCompat installLinearLayout;
    public final TextView installTextView;
    public final TextView leftTextView;
    public final TextView rightTextView;
    public final AppCompatSeekBar seekBar;

    private FragmentUpdateVersionBinding(FrameLayout rootView, View backWhiteView, LinearLayout bottomLinearLayout, TextView contentTextView, LinearLayoutCompat installLinearLayout, TextView installTextView, TextView leftTextView, TextView rightTextView, AppCompatSeekBar seekBar) {
        this.rootView = rootView;
        this.backWhiteView = backWhiteView;
        this.bottomLinearLayout = bottomLinearLayout;
        this.contentTextView = contentTextView;
        this.installLinearLayout = installLinearLayout;
        this.installTextView = installTextView;
        this.leftTextView = leftTextView;
        this.rightTextView = rightTextView;
        this.seekBar = seekBar;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentUpdateVersionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentUpdateVersionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed for layout params only. The root joins the parent through addView
        // below when attachToParent is true, and that call needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_update_version, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentUpdateVersionBinding bind(View rootView) {
        int id;
        // id always holds the id of the lookup in progress. For example, if backWhiteView and
        // bottomLinearLayout are found but content_textView is not, the break leaves id at
        // R.id.content_textView. The exception then names that resource, and the remaining five
        // lookups are skipped.
        missingId: {
            id = R.id.backWhiteView;
            // This lookup has no cast because the field is a plain View. Any view class under this
            // id is accepted, and only its absence stops binding.
            View backWhiteView = ViewBindings.findChildViewById(rootView, R.id.backWhiteView);
            if (backWhiteView == null) {
                break missingId;
            }

            id = R.id.bottomLinearLayout;
            LinearLayout bottomLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.bottomLinearLayout);
            if (bottomLinearLayout == null) {
                break missingId;
            }

            id = R.id.content_textView;
            TextView contentTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.content_textView);
            if (contentTextView == null) {
                break missingId;
            }

            id = R.id.installLinearLayout;
            // The view must be a LinearLayoutCompat or a subclass. A plain LinearLayout under this
            // id throws ClassCastException.
            LinearLayoutCompat installLinearLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.installLinearLayout);
            if (installLinearLayout == null) {
                break missingId;
            }

            id = R.id.installTextView;
            TextView installTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.installTextView);
            if (installTextView == null) {
                break missingId;
            }

            id = R.id.leftTextView;
            TextView leftTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.leftTextView);
            if (leftTextView == null) {
                break missingId;
            }

            id = R.id.rightTextView;
            TextView rightTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.rightTextView);
            if (rightTextView == null) {
                break missingId;
            }

            id = R.id.seekBar;
            // The cast needs an AppCompatSeekBar or a subclass, so a framework SeekBar with this
            // id fails with ClassCastException.
            AppCompatSeekBar seekBar = (AppCompatSeekBar) ViewBindings.findChildViewById(rootView, R.id.seekBar);
            if (seekBar == null) {
                break missingId;
            }

            // Four of these arguments are TextViews, so swapping their order still compiles but
            // binds the wrong views to the fields. The order must follow the constructor's
            // parameter list.
            return new FragmentUpdateVersionBinding((FrameLayout) rootView, backWhiteView,
                    bottomLinearLayout, contentTextView, installLinearLayout, installTextView,
                    leftTextView, rightTextView, seekBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
