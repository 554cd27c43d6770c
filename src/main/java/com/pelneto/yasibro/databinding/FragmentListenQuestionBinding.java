/*
 * Binds the views of the fragment_listen_question layout to typed final fields, so callers reach
 * them without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or pass an already inflated view straight to bind. bind looks
 * up ten child views by id in a fixed order and builds the object only when every one is found;
 * otherwise it throws. getRoot then exposes the ConstraintLayout root under which the fields were
 * found.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.HCPTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBindings;

public final class FragmentListenQuestionBinding implements ViewBinding {
    @NonNull
    public final TextView correctRateFixTextView;
    @NonNull
    public final TextView correctRateTextView;
    @NonNull
    public final TextView introduceTextView;
    @NonNull
    public final ConstraintLayout numbersConstraintLayout;
    @NonNull
    public final TextView practicedFixTextView;
    @NonNull
    public final TextView practicedTextView;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final HCPTabLayout tabLayout;
    @NonNull
    public final LinearLayout tabLinearLayout;

    /**
     * Private, so instances come only from bind, which has already checked that every view
     * argument is non-null; the constructor just stores them.
     */
    private FragmentListenQuestionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView correctRateFixTextView, @NonNull TextView correctRateTextView, @NonNull TextView introduceTextView, @NonNull ConstraintLayout numbersConstraintLayout, @NonNull TextView practicedFixTextView, @NonNull TextView practicedTextView, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull HCPTabLayout tabLayout, @NonNull LinearLayout tabLinearLayout) {
        this.rootView = rootView;
        this.correctRateFixTextView = correctRateFixTextView;
        this.correctRateTextView = correctRateTextView;
        this.introduceTextView = introduceTextView;
        this.numbersConstraintLayout = numbersConstraintLayout;
        this.practicedFixTextView = practicedFixTextView;
        this.practicedTextView = practicedTextView;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tabLayout = tabLayout;
        this.tabLinearLayout = tabLinearLayout;
    }

    @NonNull
    public static FragmentListenQuestionBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentListenQuestionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_listen_question, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static FragmentListenQuestionBinding bind(@NonNull View view) {
        // i is set to each id just before that id is looked up, so when the nested checks fall
        // through it names the first missing view. For example, if correctRateFixTextView is found
        // but correctRateTextView is not, i equals R.id.correctRateTextView at the throw, and the
        // seven later lookups are never made.
        int i = R.id.correctRateFixTextView;
        TextView correctRateFixTextView = (TextView) ViewBindings.findChildViewById(view, R.id.correctRateFixTextView);
        if (correctRateFixTextView != null) {
            i = R.id.correctRateTextView;
            TextView correctRateTextView = (TextView) ViewBindings.findChildViewById(view, R.id.correctRateTextView);
            if (correctRateTextView != null) {
                i = R.id.introduceTextView;
                TextView introduceTextView = (TextView) ViewBindings.findChildViewById(view, R.id.introduceTextView);
                if (introduceTextView != null) {
                    i = R.id.numbersConstraintLayout;
                    ConstraintLayout numbersConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.numbersConstraintLayout);
                    if (numbersConstraintLayout != null) {
                        i = R.id.practicedFixTextView;
                        TextView practicedFixTextView = (TextView) ViewBindings.findChildViewById(view, R.id.practicedFixTextView);
                        if (practicedFixTextView != null) {
                            i = R.id.practicedTextView;
                            TextView practicedTextView = (TextView) ViewBindings.findChildViewById(view, R.id.practicedTextView);
                            if (practicedTextView != null) {
                                i = R.id.recyclerView;
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
                                if (recyclerView != null) {
                                    i = R.id.smartRefreshLayout;
                                    SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, R.id.smartRefreshLayout);
                                    if (smartRefreshLayout != null) {
                                        i = R.id.tabLayout;
                                        HCPTabLayout tabLayout = (HCPTabLayout) ViewBindings.findChildViewById(view, R.id.tabLayout);
                                        if (tabLayout != null) {
                                            i = R.id.tabLinearLayout;
                                            LinearLayout tabLinearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.tabLinearLayout);
                                            if (tabLinearLayout != null) {
                                                // The root is cast to ConstraintLayout, so bind
                                                // expects a root of that class or a subclass; a root
                                                // of any other type throws ClassCastException here,
                                                // even after all ten lookups succeeded.
                                                return new FragmentListenQuestionBinding((ConstraintLayout) view, correctRateFixTextView, correctRateTextView, introduceTextView, numbersConstraintLayout, practicedFixTextView, practicedTextView, recyclerView, smartRefreshLayout, tabLayout, tabLinearLayout);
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
        // Reached only when a lookup returned null; getResourceName turns the numeric id held in i
        // into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
