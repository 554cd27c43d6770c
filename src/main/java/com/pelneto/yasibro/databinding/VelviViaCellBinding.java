/*
 * Gives typed access to the views of R.layout.velvi_via_cell: a ConstraintLayout root with
 * twenty-four bound children, including two RecyclerViews, a FlexboxLayout and the app's
 * UserAvatarView and UserNameView. inflate builds the tree and calls bind. bind searches each id
 * in field order and passes every view to the private constructor. The first id not found stops
 * bind with a NullPointerException naming it.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.UserAvatarView;
import com.pelneto.yasibro.pri.common.views.UserNameView;
import com.google.android.flexbox.FlexboxLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class VelviViaCellBinding implements ViewBinding {
    /**
     * Returned by getRoot; the constructor receives it already cast to ConstraintLayout by bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView collectTypeTextView;

    @NonNull
    public final TextView examTimeTextView;

    /**
     * Plain View, so bind looks it up without any cast; any view class under this id is accepted.
     */
    @NonNull
    public final View lineView;

    @NonNull
    public final TextView luckyTextView;

    @NonNull
    public final TextView part1FixTextView;

    /**
     * This class only finds the RecyclerView; it sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView part1RecyclerView;

    @NonNull
    public final TextView part1RelationTextView;

    @NonNull
    public final TextView part1TextView;

    @NonNull
    public final TextView part2FixTextView;

    @NonNull
    public final RecyclerView part2RecyclerView;

    @NonNull
    public final TextView part2RelationTextView;

    @NonNull
    public final TextView part2TextView;

    @NonNull
    public final TextView part3FixTextView;

    @NonNull
    public final TextView part3TextView;

    @NonNull
    public final TextView roomTextView;

    @NonNull
    public final TextView schoolTextView;

    @NonNull
    public final TextView teacherFixTextView;

    /**
     * A FlexboxLayout from the Google flexbox library; bind casts the found view to it, so the
     * layout must use that class here.
     */
    @NonNull
    public final FlexboxLayout teacherFlexboxLayout;

    @NonNull
    public final TextView timeTextView;

    /**
     * App-defined view; the cast in bind requires the layout to declare UserAvatarView or a
     * subclass under userAvatarView.
     */
    @NonNull
    public final UserAvatarView userAvatarView;

    @NonNull
    public final UserNameView userNameView;
    public final TextView part1NewTextView;
    public final TextView part23NewTextView;
    public final TextView teacherWordsTextView;

    /**
     * Parameter order must match the argument list at the end of bind; most parameters are
     * TextView, so swapping two would still compile and store the wrong views.
     */
    private VelviViaCellBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView collectTypeTextView,
            @NonNull TextView examTimeTextView,
            @NonNull View lineView,
            @NonNull TextView luckyTextView,
            @NonNull TextView part1FixTextView,
            @NonNull RecyclerView part1RecyclerView,
            @NonNull TextView part1RelationTextView,
            @NonNull TextView part1TextView,
            @NonNull TextView part2FixTextView,
            @NonNull RecyclerView part2RecyclerView,
            @NonNull TextView part2RelationTextView,
            @NonNull TextView part2TextView,
            @NonNull TextView part3FixTextView,
            @NonNull TextView part3TextView,
            @NonNull TextView roomTextView,
            @NonNull TextView schoolTextView,
            @NonNull TextView teacherFixTextView,
            @NonNull FlexboxLayout teacherFlexboxLayout,
            @NonNull TextView timeTextView,
            @NonNull UserAvatarView userAvatarView,
            @NonNull UserNameView userNameView, TextView part1NewTextView, TextView part23NewTextView, TextView teacherWordsTextView) {
        this.rootView = rootView;
        this.collectTypeTextView = collectTypeTextView;
        this.examTimeTextView = examTimeTextView;
        this.lineView = lineView;
        this.luckyTextView = luckyTextView;
        this.part1FixTextView = part1FixTextView;
        this.part1RecyclerView = part1RecyclerView;
        this.part1RelationTextView = part1RelationTextView;
        this.part1TextView = part1TextView;
        this.part2FixTextView = part2FixTextView;
        this.part2RecyclerView = part2RecyclerView;
        this.part2RelationTextView = part2RelationTextView;
        this.part2TextView = part2TextView;
        this.part3FixTextView = part3FixTextView;
        this.part3TextView = part3TextView;
        this.roomTextView = roomTextView;
        this.schoolTextView = schoolTextView;
        this.teacherFixTextView = teacherFixTextView;
        this.teacherFlexboxLayout = teacherFlexboxLayout;
        this.timeTextView = timeTextView;
        this.userAvatarView = userAvatarView;
        this.userNameView = userNameView;
        this.part1NewTextView = part1NewTextView;
        this.part23NewTextView = part23NewTextView;
        this.teacherWordsTextView = teacherWordsTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VelviViaCellBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation; with no parent, the root's layout_ attributes have no container to
        // produce LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VelviViaCellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the cell root itself, which bind needs; a non-null parent
        // only contributes LayoutParams.
        View root = inflater.inflate(R.layout.velvi_via_cell, parent, false);
        if (attachToParent) {
            // Requires parent to be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VelviViaCellBinding bind(@NonNull View rootView) {
        int id;
        // Every step sets id before searching, so a break leaves id on the first absent view in
        // this order. For example, with part1RecyclerView and teacherWordsTextView both missing,
        // the message names part1RecyclerView.
        missingId: {
            id = R.id.collectTypeTextView;
            // The cast runs before the null check: an absent view passes as null, while a view of
            // another class throws ClassCastException.
            TextView collectTypeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (collectTypeTextView == null) {
                break missingId;
            }

            id = R.id.examTimeTextView;
            TextView examTimeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (examTimeTextView == null) {
                break missingId;
            }

            id = R.id.lineView;
            View lineView = ViewBindings.findChildViewById(rootView, id);
            if (lineView == null) {
                break missingId;
            }

            id = R.id.luckyTextView;
            TextView luckyTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (luckyTextView == null) {
                break missingId;
            }

            id = R.id.part1FixTextView;
            TextView part1FixTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (part1FixTextView == null) {
                break missingId;
            }

            id = R.id.part1RecyclerView;
            RecyclerView part1RecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (part1RecyclerView == null) {
                break missingId;
            }

            id = R.id.part1RelationTextView;
            TextView part1RelationTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (part1RelationTextView == null) {
                break missingId;
            }

            id = R.id.part1TextView;
            TextView part1TextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (part1TextView == null) {
                break missingId;
            }

            id = R.id.part2FixTextView;
            TextView part2FixTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (part2FixTextView == null) {
                break missingId;
            }

            id = R.id.part2RecyclerView;
            RecyclerView part2RecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (part2RecyclerView == null) {
                break missingId;
            }

            id = R.id.part2RelationTextView;
            TextView part2RelationTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (part2RelationTextView == null) {
                break missingId;
            }

            id = R.id.part2TextView;
            TextView part2TextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (part2TextView == null) {
                break missingId;
            }

            id = R.id.part3FixTextView;
            TextView part3FixTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (part3FixTextView == null) {
                break missingId;
            }

            id = R.id.part3TextView;
            TextView part3TextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (part3TextView == null) {
                break missingId;
            }

            id = R.id.roomTextView;
            TextView roomTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (roomTextView == null) {
                break missingId;
            }

            id = R.id.schoolTextView;
            TextView schoolTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (schoolTextView == null) {
                break missingId;
            }

            id = R.id.teacherFixTextView;
            TextView teacherFixTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (teacherFixTextView == null) {
                break missingId;
            }

            id = R.id.teacherFlexboxLayout;
            FlexboxLayout teacherFlexboxLayout = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
            if (teacherFlexboxLayout == null) {
                break missingId;
            }

            id = R.id.timeTextView;
            TextView timeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (timeTextView == null) {
                break missingId;
            }

            id = R.id.userAvatarView;
            UserAvatarView userAvatarView = (UserAvatarView) ViewBindings.findChildViewById(rootView, id);
            if (userAvatarView == null) {
                break missingId;
            }

            id = R.id.userNameView;
            UserNameView userNameView = (UserNameView) ViewBindings.findChildViewById(rootView, id);
            if (userNameView == null) {
                break missingId;
            }

            // These three lookups come after userNameView, so a missing one is reported only when
            // all earlier views exist.
            id = R.id.part1NewTextView;
            TextView part1NewTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (part1NewTextView == null) {
              break missingId;
            }

            id = R.id.part23NewTextView;
            TextView part23NewTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (part23NewTextView == null) {
              break missingId;
            }

            id = R.id.teacherWordsTextView;
            TextView teacherWordsTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (teacherWordsTextView == null) {
              break missingId;
            }

            // rootView is cast to ConstraintLayout only here, after all twenty-four children were
            // found.
            return new VelviViaCellBinding((ConstraintLayout) rootView, collectTypeTextView,
                    examTimeTextView, lineView, luckyTextView, part1FixTextView, part1RecyclerView,
                    part1RelationTextView, part1TextView, part2FixTextView, part2RecyclerView,
                    part2RelationTextView, part2TextView, part3FixTextView, part3TextView,
                    roomTextView, schoolTextView, teacherFixTextView, teacherFlexboxLayout,
                    timeTextView, userAvatarView, userNameView, part1NewTextView, part23NewTextView, teacherWordsTextView);
        }
        // Reached only by break; getResourceName turns the int id into its package:id/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
