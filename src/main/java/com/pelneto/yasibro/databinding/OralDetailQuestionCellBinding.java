/*
 * Builds typed access to R.layout.oral_detail_question_cell, a ConstraintLayout holding eighteen
 * bound views, among them the app's AudioWaveProgressView and ScrollTextView. inflate creates the
 * tree and calls bind. bind searches seventeen ids one after another and takes
 * questionConstraintLayout from the root, so that field and getRoot share one object. The search
 * follows field order, and the first id not found aborts with a NullPointerException naming it.
 * Only when all lookups succeed does the private constructor run, so every public field is
 * non-null.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.modules.practice.oral.veiws.AudioWaveProgressView;
import com.pelneto.yasibro.pub.views.ScrollTextView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class OralDetailQuestionCellBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the incoming root to ConstraintLayout before storing it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView accentTextView;

    @NonNull
    public final ConstraintLayout audioConstraintLayout;

    @NonNull
    public final TextView audioDurationTextView;

    /**
     * Declared as the app's own wave view, so callers use its methods without casting; bind's cast
     * requires that class or a subclass in the layout.
     */
    @NonNull
    public final AudioWaveProgressView audioWaveProgressView;

    @NonNull
    public final ImageView avatarGradientImageView;

    @NonNull
    public final ImageView avatarImageView;

    @NonNull
    public final TextView isExamTextView;

    @NonNull
    public final TextView noteTextView;

    @NonNull
    public final TextView originalTextView;

    @NonNull
    public final ConstraintLayout p2ConstraintLayout;

    @NonNull
    public final TextView p2QuestionTextView;

    @NonNull
    public final ImageView playImageView;

    /**
     * Refers to the same object as rootView, since bind takes it from the root instead of
     * searching.
     */
    @NonNull
    public final ConstraintLayout questionConstraintLayout;

    @NonNull
    public final TextView questionPositionTextView;

    /**
     * Typed ScrollTextView rather than TextView; a plain TextView under this id would make bind
     * throw ClassCastException.
     */
    @NonNull
    public final ScrollTextView questionTextView;

    @NonNull
    public final FrameLayout rightFrameLayout;

    @NonNull
    public final FrameLayout seeAnswerFrameLayout;

    @NonNull
    public final TextView titleFixTextView;

    /**
     * Private, so the only caller is bind, which passes views it has already checked for null.
     */
    private OralDetailQuestionCellBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView accentTextView,
            @NonNull ConstraintLayout audioConstraintLayout,
            @NonNull TextView audioDurationTextView,
            @NonNull AudioWaveProgressView audioWaveProgressView,
            @NonNull ImageView avatarGradientImageView,
            @NonNull ImageView avatarImageView,
            @NonNull TextView isExamTextView,
            @NonNull TextView noteTextView,
            @NonNull TextView originalTextView,
            @NonNull ConstraintLayout p2ConstraintLayout,
            @NonNull TextView p2QuestionTextView,
            @NonNull ImageView playImageView,
            @NonNull ConstraintLayout questionConstraintLayout,
            @NonNull TextView questionPositionTextView,
            @NonNull ScrollTextView questionTextView,
            @NonNull FrameLayout rightFrameLayout,
            @NonNull FrameLayout seeAnswerFrameLayout,
            @NonNull TextView titleFixTextView) {
        this.rootView = rootView;
        this.accentTextView = accentTextView;
        this.audioConstraintLayout = audioConstraintLayout;
        this.audioDurationTextView = audioDurationTextView;
        this.audioWaveProgressView = audioWaveProgressView;
        this.avatarGradientImageView = avatarGradientImageView;
        this.avatarImageView = avatarImageView;
        this.isExamTextView = isExamTextView;
        this.noteTextView = noteTextView;
        this.originalTextView = originalTextView;
        this.p2ConstraintLayout = p2ConstraintLayout;
        this.p2QuestionTextView = p2QuestionTextView;
        this.playImageView = playImageView;
        this.questionConstraintLayout = questionConstraintLayout;
        this.questionPositionTextView = questionPositionTextView;
        this.questionTextView = questionTextView;
        this.rightFrameLayout = rightFrameLayout;
        this.seeAnswerFrameLayout = seeAnswerFrameLayout;
        this.titleFixTextView = titleFixTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OralDetailQuestionCellBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent; the root's layout_ attributes get no LayoutParams
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OralDetailQuestionCellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the cell root, which bind expects; the parent
        // only provides LayoutParams.
        View root = inflater.inflate(R.layout.oral_detail_question_cell, parent, false);
        if (attachToParent) {
            // Attaching after inflation requires parent to be non-null when attachToParent is
            // true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OralDetailQuestionCellBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block collects all views. Any break skips the constructor call and falls
        // through to the throw, with id still set to the view that was not found.
        missingId: {
            id = R.id.accentTextView;
            TextView accentTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (accentTextView == null) {
                break missingId;
            }

            id = R.id.audioConstraintLayout;
            ConstraintLayout audioConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (audioConstraintLayout == null) {
                break missingId;
            }

            id = R.id.audioDurationTextView;
            TextView audioDurationTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (audioDurationTextView == null) {
                break missingId;
            }

            id = R.id.audioWaveProgressView;
            // If the layout put a different view class under this id, the cast throws
            // ClassCastException before the null check runs.
            AudioWaveProgressView audioWaveProgressView = (AudioWaveProgressView) ViewBindings.findChildViewById(rootView, id);
            if (audioWaveProgressView == null) {
                break missingId;
            }

            id = R.id.avatarGradientImageView;
            ImageView avatarGradientImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatarGradientImageView == null) {
                break missingId;
            }

            id = R.id.avatarImageView;
            ImageView avatarImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatarImageView == null) {
                break missingId;
            }

            id = R.id.isExamTextView;
            TextView isExamTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (isExamTextView == null) {
                break missingId;
            }

            id = R.id.noteTextView;
            TextView noteTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (noteTextView == null) {
                break missingId;
            }

            id = R.id.originalTextView;
            TextView originalTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (originalTextView == null) {
                break missingId;
            }

            id = R.id.p2ConstraintLayout;
            ConstraintLayout p2ConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (p2ConstraintLayout == null) {
                break missingId;
            }

            id = R.id.p2QuestionTextView;
            TextView p2QuestionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (p2QuestionTextView == null) {
                break missingId;
            }

            id = R.id.playImageView;
            ImageView playImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (playImageView == null) {
                break missingId;
            }

            // The root layout itself is the question container.
            ConstraintLayout questionConstraintLayout = (ConstraintLayout) rootView;

            // The root assignment above does not search, so id still holds playImageView's id
            // until it is overwritten here.
            id = R.id.questionPositionTextView;
            TextView questionPositionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (questionPositionTextView == null) {
                break missingId;
            }

            id = R.id.questionTextView;
            ScrollTextView questionTextView = (ScrollTextView) ViewBindings.findChildViewById(rootView, id);
            if (questionTextView == null) {
                break missingId;
            }

            id = R.id.rightFrameLayout;
            FrameLayout rightFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (rightFrameLayout == null) {
                break missingId;
            }

            // A missing view reports its own name because id is updated first. For example, a
            // layout lacking only seeAnswerFrameLayout yields a message ending in
            // id/seeAnswerFrameLayout.
            id = R.id.seeAnswerFrameLayout;
            FrameLayout seeAnswerFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (seeAnswerFrameLayout == null) {
                break missingId;
            }

            id = R.id.titleFixTextView;
            TextView titleFixTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleFixTextView == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameter list; many parameters share
            // TextView or FrameLayout, so a swap would compile yet store the wrong views.
            return new OralDetailQuestionCellBinding((ConstraintLayout) rootView, accentTextView,
                    audioConstraintLayout, audioDurationTextView, audioWaveProgressView,
                    avatarGradientImageView, avatarImageView, isExamTextView, noteTextView,
                    originalTextView, p2ConstraintLayout, p2QuestionTextView, playImageView,
                    questionConstraintLayout, questionPositionTextView, questionTextView,
                    rightFrameLayout, seeAnswerFrameLayout, titleFixTextView);
        }
        // Reached only by break; getResourceName expands the int id into its package:id/name form
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
