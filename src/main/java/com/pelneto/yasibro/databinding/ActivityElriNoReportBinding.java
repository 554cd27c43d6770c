/*
 * Binds the twenty-two child views of R.layout.activity_oral_review_report to typed, non-null
 * fields under a ConstraintLayout root. inflate inflates that layout and passes its root to bind,
 * which looks up each child by ID in a fixed order and hands them all to the private constructor.
 * Besides platform widgets, the lookups cast to the app's OralRecordAudioCell,
 * SynthesisScoreComponentView and BaseNavigationView, so the layout must declare those classes or
 * subclasses at those IDs. Either every field is set or bind throws before an instance exists.
 * Nothing is stored beyond the views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.modules.practice.oral.veiws.OralRecordAudioCell;
import com.pelneto.yasibro.modules.practice.oral_mock.views.synthesis_score.SynthesisScoreComponentView;
import com.pelneto.yasibro.pri.common.views.BaseNavigationView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityElriNoReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appraiseTextView;

  @NonNull
  public final ConstraintLayout bandScoreBottomBackConstraintLayout;

  @NonNull
  public final TextView bandScoreFixTextView;

  @NonNull
  public final TextView bandScoreTextView;

  @NonNull
  public final ImageView bandScoreTopBackView;

  @NonNull
  public final BaseNavigationView baseNavigationView;

  /**
   * Declared as plain View, so any view class at this ID is accepted.
   */
  @NonNull
  public final View bottomLineView;

  @NonNull
  public final TextView correctionCNFixTextView;

  @NonNull
  public final TextView correctionFixTextView;

  @NonNull
  public final RecyclerView correctionRecyclerView;

  @NonNull
  public final FrameLayout downloadFrameLayout;

  @NonNull
  public final ImageView helpImageView;

  @NonNull
  public final ImageView ieltsbroImageView;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final OralRecordAudioCell oralRecordAudioCell;

  @NonNull
  public final ConstraintLayout questionInfoConstraintLayout;

  @NonNull
  public final ConstraintLayout scrollContentConstraintLayout;

  @NonNull
  public final ImageView shareImageView;

  @NonNull
  public final SynthesisScoreComponentView synthesisScoreComponentView;

  @NonNull
  public final TextView title1FixTextView;

  @NonNull
  public final TextView topicsTextView;

  @NonNull
  public final ImageView userAvatarImageView;

  /**
   * Private and called only from bind. It takes twenty-three positional arguments, many sharing
   * the ImageView, TextView or ConstraintLayout type. The order here and at the call in bind must
   * match, because the compiler cannot catch two same-typed arguments swapped.
   */
  private ActivityElriNoReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appraiseTextView,
      @NonNull ConstraintLayout bandScoreBottomBackConstraintLayout,
      @NonNull TextView bandScoreFixTextView, @NonNull TextView bandScoreTextView,
      @NonNull ImageView bandScoreTopBackView, @NonNull BaseNavigationView baseNavigationView,
      @NonNull View bottomLineView, @NonNull TextView correctionCNFixTextView,
      @NonNull TextView correctionFixTextView, @NonNull RecyclerView correctionRecyclerView,
      @NonNull FrameLayout downloadFrameLayout, @NonNull ImageView helpImageView,
      @NonNull ImageView ieltsbroImageView, @NonNull ImageView logoImageView,
      @NonNull OralRecordAudioCell oralRecordAudioCell,
      @NonNull ConstraintLayout questionInfoConstraintLayout,
      @NonNull ConstraintLayout scrollContentConstraintLayout, @NonNull ImageView shareImageView,
      @NonNull SynthesisScoreComponentView synthesisScoreComponentView,
      @NonNull TextView title1FixTextView, @NonNull TextView topicsTextView,
      @NonNull ImageView userAvatarImageView) {
    this.rootView = rootView;
    this.appraiseTextView = appraiseTextView;
    this.bandScoreBottomBackConstraintLayout = bandScoreBottomBackConstraintLayout;
    this.bandScoreFixTextView = bandScoreFixTextView;
    this.bandScoreTextView = bandScoreTextView;
    this.bandScoreTopBackView = bandScoreTopBackView;
    this.baseNavigationView = baseNavigationView;
    this.bottomLineView = bottomLineView;
    this.correctionCNFixTextView = correctionCNFixTextView;
    this.correctionFixTextView = correctionFixTextView;
    this.correctionRecyclerView = correctionRecyclerView;
    this.downloadFrameLayout = downloadFrameLayout;
    this.helpImageView = helpImageView;
    this.ieltsbroImageView = ieltsbroImageView;
    this.logoImageView = logoImageView;
    this.oralRecordAudioCell = oralRecordAudioCell;
    this.questionInfoConstraintLayout = questionInfoConstraintLayout;
    this.scrollContentConstraintLayout = scrollContentConstraintLayout;
    this.shareImageView = shareImageView;
    this.synthesisScoreComponentView = synthesisScoreComponentView;
    this.title1FixTextView = title1FixTextView;
    this.topicsTextView = topicsTextView;
    this.userAvatarImageView = userAvatarImageView;
  }

  /**
   * Returns the stored root without any lookup; every call yields the same instance.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the layout root's layout parameters are not resolved against a
   * container, and nothing is attached.
   */
  @NonNull
  public static ActivityElriNoReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, only shapes the root's layout parameters during inflation; attaching
   * happens afterwards. attachToParent true with a null parent throws NullPointerException from
   * addView.
   */
  @NonNull
  public static ActivityElriNoReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's root rather than parent, which bind
    // needs.
    View root = inflater.inflate(R.layout.activity_oral_review_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere. The search covers views below rootView but not
   * rootView itself, and a rootView that is not a ViewGroup fails at once with appraiseTextView
   * reported missing.
   */
  @NonNull
  public static ActivityElriNoReportBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break skips the constructor and reaches the error path with id still set to the ID that
    // failed. Because lookups go in this order, a layout lacking both helpImageView and
    // userAvatarImageView reports helpImageView.
    missingId: {
      id = R.id.appraiseTextView;
      TextView appraiseTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (appraiseTextView == null) {
        break missingId;
      }

      id = R.id.bandScoreBottomBackConstraintLayout;
      ConstraintLayout bandScoreBottomBackConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bandScoreBottomBackConstraintLayout == null) {
        break missingId;
      }

      id = R.id.bandScoreFixTextView;
      TextView bandScoreFixTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bandScoreFixTextView == null) {
        break missingId;
      }

      id = R.id.bandScoreTextView;
      TextView bandScoreTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bandScoreTextView == null) {
        break missingId;
      }

      id = R.id.bandScoreTopBackView;
      ImageView bandScoreTopBackView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bandScoreTopBackView == null) {
        break missingId;
      }

      id = R.id.baseNavigationView;
      BaseNavigationView baseNavigationView = (BaseNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (baseNavigationView == null) {
        break missingId;
      }

      id = R.id.bottomLineView;
      // No cast here, matching the field's plain View type, so only absence can fail this step.
      View bottomLineView = ViewBindings.findChildViewById(rootView, id);
      if (bottomLineView == null) {
        break missingId;
      }

      id = R.id.correctionCNFixTextView;
      TextView correctionCNFixTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (correctionCNFixTextView == null) {
        break missingId;
      }

      id = R.id.correctionFixTextView;
      TextView correctionFixTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (correctionFixTextView == null) {
        break missingId;
      }

      id = R.id.correctionRecyclerView;
      RecyclerView correctionRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (correctionRecyclerView == null) {
        break missingId;
      }

      id = R.id.downloadFrameLayout;
      FrameLayout downloadFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (downloadFrameLayout == null) {
        break missingId;
      }

      id = R.id.helpImageView;
      ImageView helpImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (helpImageView == null) {
        break missingId;
      }

      id = R.id.ieltsbroImageView;
      ImageView ieltsbroImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ieltsbroImageView == null) {
        break missingId;
      }

      id = R.id.logoImageView;
      ImageView logoImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.oralRecordAudioCell;
      // A view with this ID that is not an OralRecordAudioCell throws ClassCastException here
      // instead of the missing-view error. Changing that view's class in the layout must be
      // matched in this type.
      OralRecordAudioCell oralRecordAudioCell = (OralRecordAudioCell) ViewBindings.findChildViewById(rootView, id);
      if (oralRecordAudioCell == null) {
        break missingId;
      }

      id = R.id.questionInfoConstraintLayout;
      ConstraintLayout questionInfoConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (questionInfoConstraintLayout == null) {
        break missingId;
      }

      id = R.id.scrollContentConstraintLayout;
      ConstraintLayout scrollContentConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (scrollContentConstraintLayout == null) {
        break missingId;
      }

      id = R.id.shareImageView;
      ImageView shareImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (shareImageView == null) {
        break missingId;
      }

      id = R.id.synthesisScoreComponentView;
      // Same rule for SynthesisScoreComponentView: a different class at this ID fails with
      // ClassCastException, not the missing-view message.
      SynthesisScoreComponentView synthesisScoreComponentView = (SynthesisScoreComponentView) ViewBindings.findChildViewById(rootView, id);
      if (synthesisScoreComponentView == null) {
        break missingId;
      }

      id = R.id.title1FixTextView;
      TextView title1FixTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title1FixTextView == null) {
        break missingId;
      }

      id = R.id.topicsTextView;
      TextView topicsTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (topicsTextView == null) {
        break missingId;
      }

      id = R.id.userAvatarImageView;
      ImageView userAvatarImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (userAvatarImageView == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeed. The root cast comes last, so a root of
      // another class with every ID present throws ClassCastException here.
      return new ActivityElriNoReportBinding((ConstraintLayout) rootView, appraiseTextView,
          bandScoreBottomBackConstraintLayout, bandScoreFixTextView, bandScoreTextView,
          bandScoreTopBackView, baseNavigationView, bottomLineView, correctionCNFixTextView,
          correctionFixTextView, correctionRecyclerView, downloadFrameLayout, helpImageView,
          ieltsbroImageView, logoImageView, oralRecordAudioCell, questionInfoConstraintLayout,
          scrollContentConstraintLayout, shareImageView, synthesisScoreComponentView,
          title1FixTextView, topicsTextView, userAvatarImageView);
    }
    // getResourceName yields package:type/entry, for example
    // com.pelneto.yasibro:id/appraiseTextView, so the message names the exact absent ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
