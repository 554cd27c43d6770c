/*
 * Binds the views of the fragment_living_error_report_dialog layout, whose root is a FrameLayout,
 * to typed final fields: eight children, among them an EditText and a FlexboxLayout. Inflation
 * through either inflate method ends in bind, which looks the children up by id one after another
 * and creates the binding only when each lookup succeeds. The first missing child stops the search
 * and is reported by resource name in a NullPointerException. getRoot hands back the FrameLayout
 * root.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;
import com.google.android.flexbox.FlexboxLayout;

import androidx.viewbinding.ViewBindings;

public final class FragmentLivingErrorReportDialogBinding implements ViewBinding {
    @NonNull
    public final TextView cancelTextView;
    /**
     * Typed as EditText, so the view with this id must be an EditText or a subclass, or the cast
     * in bind fails.
     */
    @NonNull
    public final EditText errorContentEditText;
    @NonNull
    public final TextView errorContentFixTextView;
    @NonNull
    public final TextView errorTypeFixTextView;
    @NonNull
    public final TextView errorTypeTextView;
    @NonNull
    private final FrameLayout rootView;
    /**
     * Typed as FlexboxLayout from the flexbox library; bind casts the found view to that class.
     */
    @NonNull
    public final FlexboxLayout picFlexboxLayout;
    @NonNull
    public final TextView submitTextView;
    @NonNull
    public final TextView titleTextView;

    /**
     * Private, so the only way to obtain an instance is bind, which passes views it has already
     * checked for null.
     */
    private FragmentLivingErrorReportDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView cancelTextView, @NonNull EditText errorContentEditText, @NonNull TextView errorContentFixTextView, @NonNull TextView errorTypeFixTextView, @NonNull TextView errorTypeTextView, @NonNull FlexboxLayout picFlexboxLayout, @NonNull TextView submitTextView, @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.cancelTextView = cancelTextView;
        this.errorContentEditText = errorContentEditText;
        this.errorContentFixTextView = errorContentFixTextView;
        this.errorTypeFixTextView = errorTypeFixTextView;
        this.errorTypeTextView = errorTypeTextView;
        this.picFlexboxLayout = picFlexboxLayout;
        this.submitTextView = submitTextView;
        this.titleTextView = titleTextView;
    }

    @NonNull
    public static FragmentLivingErrorReportDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentLivingErrorReportDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_living_error_report_dialog, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static FragmentLivingErrorReportDialogBinding bind(@NonNull View view) {
        // i is reassigned just before each lookup, so at the throw it holds the id of the first
        // view not found. For example, if the first five lookups succeed but picFlexboxLayout is
        // missing, i is R.id.picFlexboxLayout, and the submitTextView and titleTextView lookups
        // are never made.
        int i = R.id.cancelTextView;
        TextView cancelTextView = (TextView) ViewBindings.findChildViewById(view, R.id.cancelTextView);
        if (cancelTextView != null) {
            i = R.id.errorContentEditText;
            EditText errorContentEditText = (EditText) ViewBindings.findChildViewById(view, R.id.errorContentEditText);
            if (errorContentEditText != null) {
                i = R.id.errorContentFixTextView;
                TextView errorContentFixTextView = (TextView) ViewBindings.findChildViewById(view, R.id.errorContentFixTextView);
                if (errorContentFixTextView != null) {
                    i = R.id.errorTypeFixTextView;
                    TextView errorTypeFixTextView = (TextView) ViewBindings.findChildViewById(view, R.id.errorTypeFixTextView);
                    if (errorTypeFixTextView != null) {
                        i = R.id.errorTypeTextView;
                        TextView errorTypeTextView = (TextView) ViewBindings.findChildViewById(view, R.id.errorTypeTextView);
                        if (errorTypeTextView != null) {
                            i = R.id.picFlexboxLayout;
                            FlexboxLayout picFlexboxLayout = (FlexboxLayout) ViewBindings.findChildViewById(view, R.id.picFlexboxLayout);
                            if (picFlexboxLayout != null) {
                                i = R.id.submitTextView;
                                TextView submitTextView = (TextView) ViewBindings.findChildViewById(view, R.id.submitTextView);
                                if (submitTextView != null) {
                                    i = R.id.titleTextView;
                                    TextView titleTextView = (TextView) ViewBindings.findChildViewById(view, R.id.titleTextView);
                                    if (titleTextView != null) {
                                        // The root is cast to FrameLayout, so a root view of
                                        // another class throws ClassCastException here rather than
                                        // the NullPointerException below.
                                        return new FragmentLivingErrorReportDialogBinding((FrameLayout) view, cancelTextView, errorContentEditText, errorContentFixTextView, errorTypeFixTextView, errorTypeTextView, picFlexboxLayout, submitTextView, titleTextView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts the numeric id in i into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
