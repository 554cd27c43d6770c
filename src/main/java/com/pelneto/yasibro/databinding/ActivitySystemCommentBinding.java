/*
 * Wraps the inflated activity_system_comment layout and keeps typed references to its root
 * ConstraintLayout and four views inside it. The inflate methods only create the view tree and
 * pass it to bind. bind looks up each id in a fixed order and either builds the holder or throws
 * an exception naming the first id it could not find. All references are final and set once in the
 * constructor, so a holder never holds a null view.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.modules.comment.views.FakeCommentInputView;
import com.pelneto.yasibro.pri.common.views.BaseNavigationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBindings;

public final class ActivitySystemCommentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BaseNavigationView baseNavigationView;

    @NonNull
    public final FakeCommentInputView fakeCommentInputView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    /**
     * Private, so every instance comes from bind, which passes only views it has already checked
     * for null.
     */
    private ActivitySystemCommentBinding(@NonNull ConstraintLayout rootView, @NonNull BaseNavigationView baseNavigationView, @NonNull FakeCommentInputView fakeCommentInputView, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.baseNavigationView = baseNavigationView;
        this.fakeCommentInputView = fakeCommentInputView;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the layout is inflated detached and without layout
     * parameters from any container.
     */
    @NonNull
    public static ActivitySystemCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is then called on it
     * directly.
     */
    @NonNull
    public static ActivitySystemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed even when attaching: the inflater uses parent only to build layout
        // parameters, and the addView below does the attaching.
        View root = inflater.inflate(R.layout.activity_system_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySystemCommentBinding bind(@NonNull View rootView) {
        // id always holds the resource id of the lookup in progress. When a lookup returns null,
        // the nested ifs fall out of the labeled block with that id still set.
        int id;
        missingId:
        {
            id = R.id.baseNavigationView;
            BaseNavigationView baseNavigationView = (BaseNavigationView) ViewBindings.findChildViewById(rootView, R.id.baseNavigationView);
            if (baseNavigationView != null) {
                id = R.id.fakeCommentInputView;
                FakeCommentInputView fakeCommentInputView = (FakeCommentInputView) ViewBindings.findChildViewById(rootView, R.id.fakeCommentInputView);
                if (fakeCommentInputView != null) {
                    id = R.id.recyclerView;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
                    if (recyclerView != null) {
                        id = R.id.smartRefreshLayout;
                        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.smartRefreshLayout);
                        if (smartRefreshLayout != null) {
                            // The root cast throws ClassCastException if rootView is not a
                            // ConstraintLayout. Each typed cast above also throws if its id
                            // belongs to a view of another class.
                            return new ActivitySystemCommentBinding((ConstraintLayout) rootView, baseNavigationView, fakeCommentInputView, recyclerView, smartRefreshLayout);
                        }
                    }
                }
            }
        }
        // Example: baseNavigationView and fakeCommentInputView are found but recyclerView is not.
        // id is then R.id.recyclerView, and the message ends with its full name in
        // package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
