/*
 * Binds the fragment_paper_memory layout to typed public fields: a ConstraintLayout root with a
 * check-answer row, a LoadView, a publish icon, and a RecyclerView with a SmartRefreshLayout. Both
 * inflate overloads end in bind, which resolves the six child views in a fixed order. It returns a
 * binding only when all six are present; otherwise it throws, naming the first absent id.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.modules.component.load_view.LoadView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBindings;

public final class FragmentPaperMemoryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout checkAnswerLinearLayout;

    @NonNull
    public final TextView checkAnswerTextView;

    @NonNull
    public final LoadView loadView;

    @NonNull
    public final ImageView publishImageView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    private FragmentPaperMemoryBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout checkAnswerLinearLayout, @NonNull TextView checkAnswerTextView, @NonNull LoadView loadView, @NonNull ImageView publishImageView, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.checkAnswerLinearLayout = checkAnswerLinearLayout;
        this.checkAnswerTextView = checkAnswerTextView;
        this.loadView = loadView;
        this.publishImageView = publishImageView;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPaperMemoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPaperMemoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. The parent only supplies layout params, and attaching
        // happens through addView, so bind runs on the layout's own root rather than on the
        // parent.
        View root = inflater.inflate(R.layout.fragment_paper_memory, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPaperMemoryBinding bind(@NonNull View rootView) {
        int id;
        // The ids are checked in the order checkAnswerLinearLayout, checkAnswerTextView, loadView,
        // publishImageView, recyclerView, smartRefreshLayout. id always holds the one being
        // checked, so the thrown message names the first missing view. For example, if only
        // publishImageView and recyclerView are absent, the message reports publishImageView.
        missingId: {
            id = R.id.checkAnswerLinearLayout;
            LinearLayout checkAnswerLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.checkAnswerLinearLayout);
            if (checkAnswerLinearLayout != null) {
                id = R.id.checkAnswerTextView;
                TextView checkAnswerTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.checkAnswerTextView);
                if (checkAnswerTextView != null) {
                    id = R.id.loadView;
                    // LoadView is a view class from this project's own package; the cast assumes
                    // the view under this id is of that type.
                    LoadView loadView = (LoadView) ViewBindings.findChildViewById(rootView, R.id.loadView);
                    if (loadView != null) {
                        id = R.id.publishImageView;
                        ImageView publishImageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.publishImageView);
                        if (publishImageView != null) {
                            id = R.id.recyclerView;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
                            if (recyclerView != null) {
                                id = R.id.smartRefreshLayout;
                                SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.smartRefreshLayout);
                                if (smartRefreshLayout != null) {
                                    return new FragmentPaperMemoryBinding((ConstraintLayout) rootView, checkAnswerLinearLayout, checkAnswerTextView, loadView, publishImageView, recyclerView, smartRefreshLayout);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the int id into its
        // full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
