/*
 * Binds the activity_teacher_appraise layout: one holder keeps its root ConstraintLayout and
 * twenty views found inside it. inflate only builds the view tree and forwards it to bind, so bind
 * is the one place where views are resolved. bind checks the first seventeen ids one at a time,
 * each only after the previous lookup succeeded. It then fetches the last three views together and
 * checks them as a group. Any missing id ends in a NullPointerException whose message carries that
 * id's resource name, so bind never returns a holder with a null field.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.BaseNavigationView;
import com.willy.ratingbar.ScaleRatingBar;

import androidx.viewbinding.ViewBindings;

public final class ActivityTeacherAppraiseBinding implements ViewBinding {
    /**
     * The same object bind received, cast to ConstraintLayout; getRoot returns it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView appraisedAvatarImageView;

    @NonNull
    public final ConstraintLayout appraisedConstraintLayout;

    @NonNull
    public final TextView appraisedContentTextView;

    @NonNull
    public final TextView appraisedNameTextView;

    @NonNull
    public final TextView appraisedTeacherContentTextView;

    @NonNull
    public final ImageView avatarImageView;

    @NonNull
    public final BaseNavigationView baseNavigationView;

    @NonNull
    public final EditText editText;

    /**
     * Typed only as View, so bind takes whatever view class carries this id without a cast.
     */
    @NonNull
    public final View lineView;

    @NonNull
    public final TextView nameTextView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * A ScaleRatingBar from the com.willy.ratingbar library. bind casts to that class, so the view
     * under this id must be a ScaleRatingBar or a subclass, or a ClassCastException is thrown.
     */
    @NonNull
    public final ScaleRatingBar simpleRatingBar;

    @NonNull
    public final TextView submitTextView;

    @NonNull
    public final ConstraintLayout teacherAppraisedContentConstraintLayout;

    @NonNull
    public final TextView teacherReplyFixTextView;

    @NonNull
    public final TextView teacherReplyTimeTextView;

    @NonNull
    public final ConstraintLayout unAppraiseConstraintLayout;

    @NonNull
    public final TextView viewReportTextView;

    /**
     * Resolved in bind's final grouped check rather than the one-at-a-time chain. Like every other
     * field, it is non-null once the holder exists.
     */
    @NonNull
    public final ImageView teacherAvatarImageView;

    @NonNull
    public final TextView teacherNameTextView;

    /**
     * bind calls this constructor with positional arguments. Nine parameters are TextView and
     * three are ConstraintLayout, so a reordering among same-typed parameters would still compile
     * but bind fields to the wrong views.
     */
    private ActivityTeacherAppraiseBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView appraisedAvatarImageView, @NonNull ConstraintLayout appraisedConstraintLayout, @NonNull TextView appraisedContentTextView, @NonNull TextView appraisedNameTextView, @NonNull TextView appraisedTeacherContentTextView, @NonNull ImageView avatarImageView, @NonNull BaseNavigationView baseNavigationView, @NonNull EditText editText, @NonNull View lineView, @NonNull TextView nameTextView, @NonNull RecyclerView recyclerView, @NonNull ScaleRatingBar simpleRatingBar, @NonNull TextView submitTextView, @NonNull ConstraintLayout teacherAppraisedContentConstraintLayout, @NonNull TextView teacherReplyFixTextView, @NonNull TextView teacherReplyTimeTextView, @NonNull ConstraintLayout unAppraiseConstraintLayout, @NonNull TextView viewReportTextView, @NonNull ImageView teacherAvatarImageView, @NonNull TextView teacherNameTextView) {
        this.rootView = rootView;
        this.appraisedAvatarImageView = appraisedAvatarImageView;
        this.appraisedConstraintLayout = appraisedConstraintLayout;
        this.appraisedContentTextView = appraisedContentTextView;
        this.appraisedNameTextView = appraisedNameTextView;
        this.appraisedTeacherContentTextView = appraisedTeacherContentTextView;
        this.avatarImageView = avatarImageView;
        this.baseNavigationView = baseNavigationView;
        this.editText = editText;
        this.lineView = lineView;
        this.nameTextView = nameTextView;
        this.recyclerView = recyclerView;
        this.simpleRatingBar = simpleRatingBar;
        this.submitTextView = submitTextView;
        this.teacherAppraisedContentConstraintLayout = teacherAppraisedContentConstraintLayout;
        this.teacherReplyFixTextView = teacherReplyFixTextView;
        this.teacherReplyTimeTextView = teacherReplyTimeTextView;
        this.unAppraiseConstraintLayout = unAppraiseConstraintLayout;
        this.viewReportTextView = viewReportTextView;
        this.teacherAvatarImageView = teacherAvatarImageView;
        this.teacherNameTextView = teacherNameTextView;
    }

    /**
     * Returns the top-level view of the bound tree, the same object passed to bind.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching. The root therefore has no layout parameters from a
     * container until the caller adds it somewhere.
     */
    @NonNull
    public static ActivityTeacherAppraiseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * without a check.
     */
    @NonNull
    public static ActivityTeacherAppraiseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed even when attaching, so the inflater only uses parent to build layout
        // parameters. The explicit addView below then attaches the root exactly once.
        View root = inflater.inflate(R.layout.activity_teacher_appraise, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTeacherAppraiseBinding bind(@NonNull View rootView) {
        // id tracks the resource id of the lookup in progress. The exception after the labeled
        // block reads it to report which view was missing.
        int id;
        missingId:
        {
            // Each step sets id before its lookup and goes deeper only when the view is found.
            // When several views are absent, the order of these blocks therefore decides which one
            // is reported: the earliest in this chain.
            id = R.id.appraisedAvatarImageView;
            ImageView appraisedAvatarImageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.appraisedAvatarImageView);
            if (appraisedAvatarImageView != null) {
                id = R.id.appraisedConstraintLayout;
                ConstraintLayout appraisedConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.appraisedConstraintLayout);
                if (appraisedConstraintLayout != null) {
                    id = R.id.appraisedContentTextView;
                    TextView appraisedContentTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.appraisedContentTextView);
                    if (appraisedContentTextView != null) {
                        id = R.id.appraisedNameTextView;
                        TextView appraisedNameTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.appraisedNameTextView);
                        if (appraisedNameTextView != null) {
                            id = R.id.appraisedTeacherContentTextView;
                            TextView appraisedTeacherContentTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.appraisedTeacherContentTextView);
                            if (appraisedTeacherContentTextView != null) {
                                id = R.id.avatarImageView;
                                ImageView avatarImageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.avatarImageView);
                                if (avatarImageView != null) {
                                    id = R.id.baseNavigationView;
                                    BaseNavigationView baseNavigationView = (BaseNavigationView) ViewBindings.findChildViewById(rootView, R.id.baseNavigationView);
                                    if (baseNavigationView != null) {
                                        id = R.id.editText;
                                        EditText editText = (EditText) ViewBindings.findChildViewById(rootView, R.id.editText);
                                        if (editText != null) {
                                            id = R.id.lineView;
                                            // No cast here, since the field is a plain View.
                                            View lineView = ViewBindings.findChildViewById(rootView, R.id.lineView);
                                            if (lineView != null) {
                                                id = R.id.nameTextView;
                                                TextView nameTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.nameTextView);
                                                if (nameTextView != null) {
                                                    id = R.id.recyclerView;
                                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
                                                    if (recyclerView != null) {
                                                        id = R.id.simpleRatingBar;
                                                        ScaleRatingBar simpleRatingBar = (ScaleRatingBar) ViewBindings.findChildViewById(rootView, R.id.simpleRatingBar);
                                                        if (simpleRatingBar != null) {
                                                            id = R.id.submitTextView;
                                                            TextView submitTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.submitTextView);
                                                            if (submitTextView != null) {
                                                                id = R.id.teacherAppraisedContentConstraintLayout;
                                                                ConstraintLayout teacherAppraisedContentConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.teacherAppraisedContentConstraintLayout);
                                                                if (teacherAppraisedContentConstraintLayout != null) {
                                                                    id = R.id.teacherReplyFixTextView;
                                                                    TextView teacherReplyFixTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.teacherReplyFixTextView);
                                                                    if (teacherReplyFixTextView != null) {
                                                                        id = R.id.teacherReplyTimeTextView;
                                                                        TextView teacherReplyTimeTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.teacherReplyTimeTextView);
                                                                        if (teacherReplyTimeTextView != null) {
                                                                            id = R.id.unAppraiseConstraintLayout;
                                                                            ConstraintLayout unAppraiseConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.unAppraiseConstraintLayout);
                                                                            if (unAppraiseConstraintLayout != null) {
                                                                                id = R.id.viewReportTextView;
                                                                                // From here the last three views are fetched up
                                                                                // front. Their null checks are folded into the two
                                                                                // conditions below instead of three more nested
                                                                                // blocks.
                                                                                TextView viewReportTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.viewReportTextView);
                                                                                ImageView teacherAvatarImageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.teacherAvatarImageView);
                                                                                TextView teacherNameTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.teacherNameTextView);
                                                                                // If viewReportTextView is null, id keeps its own
                                                                                // id. Otherwise id becomes teacherAvatarImageView's
                                                                                // id when that view is missing, else
                                                                                // teacherNameTextView's id. Example: report and
                                                                                // avatar are found and the name is missing, so id is
                                                                                // R.id.teacherNameTextView, the next condition fails
                                                                                // and the exception names it. When all three are
                                                                                // found, id is left unused.
                                                                                if (viewReportTextView != null) id = teacherAvatarImageView == null ? R.id.teacherAvatarImageView : R.id.teacherNameTextView;
                                                                                // All three must be non-null together. Any failure
                                                                                // here drops out of the labeled block with id
                                                                                // already set by the line above.
                                                                                if (viewReportTextView != null && teacherAvatarImageView != null && teacherNameTextView != null) {
                                                                                    // The root cast throws ClassCastException if
                                                                                    // rootView is not a ConstraintLayout. The argument
                                                                                    // order must match the constructor's parameter order
                                                                                    // exactly.
                                                                                    return new ActivityTeacherAppraiseBinding((ConstraintLayout) rootView, appraisedAvatarImageView, appraisedConstraintLayout, appraisedContentTextView, appraisedNameTextView, appraisedTeacherContentTextView, avatarImageView, baseNavigationView, editText, lineView, nameTextView, recyclerView, simpleRatingBar, submitTextView, teacherAppraisedContentConstraintLayout, teacherReplyFixTextView, teacherReplyTimeTextView, unAppraiseConstraintLayout, viewReportTextView, teacherAvatarImageView, teacherNameTextView);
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
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // message identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
