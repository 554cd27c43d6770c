/*
 * Exposes the 27 child views of layout activity_oral_mock_report, along with its ConstraintLayout
 * root, as non-null final fields. inflate builds the tree and hands the root to bind. bind looks
 * up each child by id in a fixed order, stops at the first one it cannot find and throws with that
 * id's resource name. Otherwise it passes all 27 into the private constructor in the same order as
 * the fields. Adding a view means updating the field list, the constructor's parameters and
 * assignments, the lookup sequence and the constructor call together, since they are matched by
 * position.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.modules.practice.oral_mock.views.synthesis_score.SynthesisScoreComponentView;
import com.pelneto.yasibro.pri.common.views.BaseNavigationView;

public final class ActivityDallaRexReportBinding implements ViewBinding {
  /**
   * The root itself is not looked up by id; it is the view handed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bandDescriptorsCNFixTextView;

  @NonNull
  public final TextView bandDescriptorsFixTextView;

  @NonNull
  public final RecyclerView bandDescriptorsRecyclerView;

  @NonNull
  public final ConstraintLayout bandScoreBottomBackConstraintLayout;

  @NonNull
  public final TextView bandScoreFixTextView;

  @NonNull
  public final TextView bandScoreTextView;

  @NonNull
  public final BaseNavigationView baseNavigationView;

  @NonNull
  public final TextView comprehensiveAdviceCNFixTextView;

  @NonNull
  public final TextView comprehensiveAdviceFixTextView;

  @NonNull
  public final TextView comprehensiveAdviceTextView;

  @NonNull
  public final TextView detailedCorrectionCNFixTextView;

  @NonNull
  public final TextView detailedCorrectionFixTextView;

  @NonNull
  public final RecyclerView detailedCorrectionRecyclerView;

  @NonNull
  public final FrameLayout downloadFrameLayout;

  @NonNull
  public final ImageView helpImageView;

  @NonNull
  public final ImageView ieltsbroImageView;

  @NonNull
  public final TextView questionCountTextView;

  @NonNull
  public final ConstraintLayout questionInfoConstraintLayout;

  @NonNull
  public final ConstraintLayout scrollContentConstraintLayout;

  @NonNull
  public final ImageView shareImageView;

  /**
   * Typed as the custom SynthesisScoreComponentView, so the lookup in bind requires the view with
   * this id to be of that class or a subclass.
   */
  @NonNull
  public final SynthesisScoreComponentView synthesisScoreComponentView;

  @NonNull
  public final ImageView topImageView;

  @NonNull
  public final TextView topicsTextView;

  @NonNull
  public final TextView scoreTextView;

  @NonNull
  public final TextView systemAvgScoreTextView;

  @NonNull
  public final TextView teacherScoreTextView;

  /**
   * Declared as plain View, so any view class carrying the resultScreenshot id passes the lookup.
   * Callers get no type-specific methods without casting.
   */
  @NonNull
  public final View resultScreenshot;

  /**
   * Parameters follow the same order as the field declarations. Many of them share a type, so the
   * compiler cannot catch arguments passed in the wrong order, and bind's call must follow this
   * list exactly.
   */
  private ActivityDallaRexReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bandDescriptorsCNFixTextView, @NonNull TextView bandDescriptorsFixTextView,
      @NonNull RecyclerView bandDescriptorsRecyclerView,
      @NonNull ConstraintLayout bandScoreBottomBackConstraintLayout,
      @NonNull TextView bandScoreFixTextView, @NonNull TextView bandScoreTextView,
      @NonNull BaseNavigationView baseNavigationView,
      @NonNull TextView comprehensiveAdviceCNFixTextView,
      @NonNull TextView comprehensiveAdviceFixTextView,
      @NonNull TextView comprehensiveAdviceTextView,
      @NonNull TextView detailedCorrectionCNFixTextView,
      @NonNull TextView detailedCorrectionFixTextView,
      @NonNull RecyclerView detailedCorrectionRecyclerView,
      @NonNull FrameLayout downloadFrameLayout, @NonNull ImageView helpImageView,
      @NonNull ImageView ieltsbroImageView, @NonNull TextView questionCountTextView,
      @NonNull ConstraintLayout questionInfoConstraintLayout,
      @NonNull ConstraintLayout scrollContentConstraintLayout, @NonNull ImageView shareImageView,
      @NonNull SynthesisScoreComponentView synthesisScoreComponentView,
      @NonNull ImageView topImageView, @NonNull TextView topicsTextView, @NonNull TextView scoreTextView, @NonNull TextView systemAvgScoreTextView, @NonNull TextView teacherScoreTextView, @NonNull View resultScreenshot) {
    this.rootView = rootView;
    this.bandDescriptorsCNFixTextView = bandDescriptorsCNFixTextView;
    this.bandDescriptorsFixTextView = bandDescriptorsFixTextView;
    this.bandDescriptorsRecyclerView = bandDescriptorsRecyclerView;
    this.bandScoreBottomBackConstraintLayout = bandScoreBottomBackConstraintLayout;
    this.bandScoreFixTextView = bandScoreFixTextView;
    this.bandScoreTextView = bandScoreTextView;
    this.baseNavigationView = baseNavigationView;
    this.comprehensiveAdviceCNFixTextView = comprehensiveAdviceCNFixTextView;
    this.comprehensiveAdviceFixTextView = comprehensiveAdviceFixTextView;
    this.comprehensiveAdviceTextView = comprehensiveAdviceTextView;
    this.detailedCorrectionCNFixTextView = detailedCorrectionCNFixTextView;
    this.detailedCorrectionFixTextView = detailedCorrectionFixTextView;
    this.detailedCorrectionRecyclerView = detailedCorrectionRecyclerView;
    this.downloadFrameLayout = downloadFrameLayout;
    this.helpImageView = helpImageView;
    this.ieltsbroImageView = ieltsbroImageView;
    this.questionCountTextView = questionCountTextView;
    this.questionInfoConstraintLayout = questionInfoConstraintLayout;
    this.scrollContentConstraintLayout = scrollContentConstraintLayout;
    this.shareImageView = shareImageView;
    this.synthesisScoreComponentView = synthesisScoreComponentView;
    this.topImageView = topImageView;
    this.topicsTextView = topicsTextView;
    this.scoreTextView = scoreTextView;
    this.systemAvgScoreTextView = systemAvgScoreTextView;
    this.teacherScoreTextView = teacherScoreTextView;
    this.resultScreenshot = resultScreenshot;
  }

  /**
   * Returns the view given to bind, which is the same object inflate produced when the binding was
   * created that way.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDallaRexReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout attributes have no parent
    // type to produce LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDallaRexReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with attachToRoot false so the parent can build LayoutParams from the XML,
    // while the returned view is still the layout root that bind needs. Attaching, if asked for,
    // follows by hand.
    View root = inflater.inflate(R.layout.activity_oral_mock_report, parent, false);
    // A true flag demands a non-null parent; with null, addView throws NullPointerException and
    // bind is never reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDallaRexReportBinding bind(@NonNull View rootView) {
    // id is written before every lookup and read only on the failure path, so after a break it
    // names the view that was missing.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the exception;
    // success returns from inside it.
    missingId: {
      id = R.id.bandDescriptorsCNFixTextView;
      // findChildViewById only searches the children of rootView, and its result is cast to the
      // variable's type. A view with this id but another class therefore throws ClassCastException
      // rather than being reported as missing.
      TextView bandDescriptorsCNFixTextView = ViewBindings.findChildViewById(rootView, id);
      if (bandDescriptorsCNFixTextView == null) {
        break missingId;
      }

      id = R.id.bandDescriptorsFixTextView;
      TextView bandDescriptorsFixTextView = ViewBindings.findChildViewById(rootView, id);
      if (bandDescriptorsFixTextView == null) {
        break missingId;
      }

      id = R.id.bandDescriptorsRecyclerView;
      RecyclerView bandDescriptorsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bandDescriptorsRecyclerView == null) {
        break missingId;
      }

      id = R.id.bandScoreBottomBackConstraintLayout;
      ConstraintLayout bandScoreBottomBackConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (bandScoreBottomBackConstraintLayout == null) {
        break missingId;
      }

      id = R.id.bandScoreFixTextView;
      TextView bandScoreFixTextView = ViewBindings.findChildViewById(rootView, id);
      if (bandScoreFixTextView == null) {
        break missingId;
      }

      id = R.id.bandScoreTextView;
      TextView bandScoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (bandScoreTextView == null) {
        break missingId;
      }

      id = R.id.baseNavigationView;
      BaseNavigationView baseNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (baseNavigationView == null) {
        break missingId;
      }

      id = R.id.comprehensiveAdviceCNFixTextView;
      TextView comprehensiveAdviceCNFixTextView = ViewBindings.findChildViewById(rootView, id);
      if (comprehensiveAdviceCNFixTextView == null) {
        break missingId;
      }

      id = R.id.comprehensiveAdviceFixTextView;
      TextView comprehensiveAdviceFixTextView = ViewBindings.findChildViewById(rootView, id);
      if (comprehensiveAdviceFixTextView == null) {
        break missingId;
      }

      id = R.id.comprehensiveAdviceTextView;
      TextView comprehensiveAdviceTextView = ViewBindings.findChildViewById(rootView, id);
      if (comprehensiveAdviceTextView == null) {
        break missingId;
      }

      id = R.id.detailedCorrectionCNFixTextView;
      TextView detailedCorrectionCNFixTextView = ViewBindings.findChildViewById(rootView, id);
      if (detailedCorrectionCNFixTextView == null) {
        break missingId;
      }

      id = R.id.detailedCorrectionFixTextView;
      TextView detailedCorrectionFixTextView = ViewBindings.findChildViewById(rootView, id);
      if (detailedCorrectionFixTextView == null) {
        break missingId;
      }

      id = R.id.detailedCorrectionRecyclerView;
      RecyclerView detailedCorrectionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (detailedCorrectionRecyclerView == null) {
        break missingId;
      }

      id = R.id.downloadFrameLayout;
      FrameLayout downloadFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (downloadFrameLayout == null) {
        break missingId;
      }

      id = R.id.helpImageView;
      ImageView helpImageView = ViewBindings.findChildViewById(rootView, id);
      if (helpImageView == null) {
        break missingId;
      }

      id = R.id.ieltsbroImageView;
      ImageView ieltsbroImageView = ViewBindings.findChildViewById(rootView, id);
      if (ieltsbroImageView == null) {
        break missingId;
      }

      id = R.id.questionCountTextView;
      TextView questionCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (questionCountTextView == null) {
        break missingId;
      }

      id = R.id.questionInfoConstraintLayout;
      ConstraintLayout questionInfoConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionInfoConstraintLayout == null) {
        break missingId;
      }

      id = R.id.scrollContentConstraintLayout;
      ConstraintLayout scrollContentConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollContentConstraintLayout == null) {
        break missingId;
      }

      // Worked case: if both shareImageView and topImageView are absent, the block breaks here, so
      // the message names only shareImageView. topImageView is reported only once this one is
      // present.
      id = R.id.shareImageView;
      ImageView shareImageView = ViewBindings.findChildViewById(rootView, id);
      if (shareImageView == null) {
        break missingId;
      }

      id = R.id.synthesisScoreComponentView;
      SynthesisScoreComponentView synthesisScoreComponentView = ViewBindings.findChildViewById(rootView, id);
      if (synthesisScoreComponentView == null) {
        break missingId;
      }

      id = R.id.topImageView;
      ImageView topImageView = ViewBindings.findChildViewById(rootView, id);
      if (topImageView == null) {
        break missingId;
      }

      id = R.id.topicsTextView;
      TextView topicsTextView = ViewBindings.findChildViewById(rootView, id);
      if (topicsTextView == null) {
        break missingId;
      }

      id = R.id.scoreTextView;
      // These last four lookups come after topicsTextView, the 23rd, so any failure among the
      // first 23 entries is reported before they are checked. The explicit cast makes the same
      // TextView check the assignment would.
      TextView scoreTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scoreTextView == null) {
        break missingId;
      }

      id = R.id.systemAvgScoreTextView;
      TextView systemAvgScoreTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (systemAvgScoreTextView == null) {
        break missingId;
      }

      id = R.id.teacherScoreTextView;
      TextView teacherScoreTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (teacherScoreTextView == null) {
        break missingId;
      }

      id = R.id.resultScreenshot;
      // Accepts a view of any class, so this step fails only when no child has the id.
      View resultScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (resultScreenshot == null) {
        break missingId;
      }

      // Arguments are positional and must line up with the constructor's parameter list. rootView
      // is cast here, after all 27 lookups, so a root that is not a ConstraintLayout fails only at
      // this point, with ClassCastException.
      return new ActivityDallaRexReportBinding((ConstraintLayout) rootView,
          bandDescriptorsCNFixTextView, bandDescriptorsFixTextView, bandDescriptorsRecyclerView,
          bandScoreBottomBackConstraintLayout, bandScoreFixTextView, bandScoreTextView,
          baseNavigationView, comprehensiveAdviceCNFixTextView, comprehensiveAdviceFixTextView,
          comprehensiveAdviceTextView, detailedCorrectionCNFixTextView,
          detailedCorrectionFixTextView, detailedCorrectionRecyclerView, downloadFrameLayout,
          helpImageView, ieltsbroImageView, questionCountTextView, questionInfoConstraintLayout,
          scrollContentConstraintLayout, shareImageView, synthesisScoreComponentView, topImageView,
          topicsTextView, scoreTextView, systemAvgScoreTextView, teacherScoreTextView, resultScreenshot);
    }
    // Reached only by a break; getResourceName turns the integer id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException carrying that name, so a layout missing a view fails
    // immediately at bind rather than later, when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
