/*
 * Binds the views of the activity_user_info layout to typed, final fields, so callers can reach
 * each one directly instead of searching by id. Control runs from inflate(inflater) to the
 * three-argument inflate, then to bind and then to the private constructor; bind is the only place
 * that constructs an instance. bind looks up every child by id in a fixed order and stops at the
 * first one that is absent, throwing a NullPointerException that names it. A binding that is
 * returned therefore has no null fields. The fields are set once and never reassigned, and getRoot
 * hands back the ConstraintLayout that bind received.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.BaseNavigationView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityUserInfoBinding implements ViewBinding {
  /**
   * The root of the layout is typed as ConstraintLayout because bind casts the root view to that
   * class. It is private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The fields from here through abroadStateTextView hold the views whose ids begin with abroad_,
   * and most of them come in pairs of a ...FixTextView and a ...TextView. Like every public field
   * below, each is final and is non-null once bind has returned.
   */
  @NonNull
  public final TextView abroadCurrentEducationFixTextView;

  @NonNull
  public final TextView abroadCurrentEducationTextView;

  @NonNull
  public final TextView abroadDegreeFixTextView;

  @NonNull
  public final TextView abroadDegreeTextView;

  @NonNull
  public final TextView abroadFixTextView;

  @NonNull
  public final TextView abroadGPAScoreFixTextView;

  @NonNull
  public final TextView abroadGPAScoreTextView;

  @NonNull
  public final TextView abroadLastMajorFixTextView;

  @NonNull
  public final TextView abroadLastMajorTextView;

  @NonNull
  public final TextView abroadLastSchoolFixTextView;

  @NonNull
  public final TextView abroadLastSchoolTextView;

  @NonNull
  public final TextView abroadLocationFixTextView;

  @NonNull
  public final TextView abroadLocationTextView;

  @NonNull
  public final TextView abroadMajorFixTextView;

  @NonNull
  public final TextView abroadMajorTextView;

  @NonNull
  public final TextView abroadPlanDateFixTextView;

  @NonNull
  public final TextView abroadPlanDateTextView;

  @NonNull
  public final TextView abroadSchoolFixTextView;

  @NonNull
  public final TextView abroadSchoolTextView;

  @NonNull
  public final TextView abroadStateFixTextView;

  @NonNull
  public final TextView abroadStateTextView;

  /**
   * The avatar group mixes one TextView with two ImageViews. bind casts each found view to the
   * declared field type, so changing a view's class in the layout also means changing its field
   * type, its local variable and its cast in bind.
   */
  @NonNull
  public final TextView avatarFixTextView;

  @NonNull
  public final ImageView avatarImageView;

  @NonNull
  public final ImageView avatarNextImageView;

  @NonNull
  public final TextView baseInfoFixTextView;

  /**
   * This field is declared as the app's BaseNavigationView. The view with id baseNavigationView
   * must be that class or a subclass, or the cast in bind throws ClassCastException instead of
   * reaching the missing-view path.
   */
  @NonNull
  public final BaseNavigationView baseNavigationView;

  @NonNull
  public final TextView birthdayFixTextView;

  @NonNull
  public final TextView birthdayTextView;

  @NonNull
  public final TextView examDateFixTextView;

  @NonNull
  public final TextView examDateTextView;

  @NonNull
  public final TextView examInfoFixTextView;

  @NonNull
  public final TextView welneRaFixTextView;

  @NonNull
  public final TextView welneRaTextView;

  @NonNull
  public final TextView lastScoreFixTextView;

  @NonNull
  public final TextView lastScoreTextView;

  /**
   * The location group is a TextView, an ImageView and a second TextView. Their order here matches
   * the order of the constructor parameters and of the arguments in bind, which must stay aligned
   * because the parameters are positional.
   */
  @NonNull
  public final TextView locationFixTextView;

  @NonNull
  public final ImageView locationImageView;

  @NonNull
  public final TextView locationTextView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView professionFixTextView;

  @NonNull
  public final TextView professionTextView;

  @NonNull
  public final TextView sexFixTextView;

  @NonNull
  public final TextView sexTextView;

  @NonNull
  public final TextView studyWeakFixTextView;

  @NonNull
  public final TextView studyWeakTextView;

  @NonNull
  public final TextView targetScoreFixTextView;

  @NonNull
  public final TextView targetScoreTextView;

  @NonNull
  public final TextView usernameFixTextView;

  @NonNull
  public final TextView usernameTextView;

  /**
   * The constructor is private and does no lookups or null checks of its own; it only stores the
   * references it is given. The non-null guarantee on every field therefore comes from bind, which
   * is its only caller. The parameters are positional and many share the type TextView, so
   * swapping two arguments in bind would compile without error and silently bind the wrong view.
   */
  private ActivityUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView abroadCurrentEducationFixTextView,
      @NonNull TextView abroadCurrentEducationTextView,
      @NonNull TextView abroadDegreeFixTextView, @NonNull TextView abroadDegreeTextView,
      @NonNull TextView abroadFixTextView, @NonNull TextView abroadGPAScoreFixTextView,
      @NonNull TextView abroadGPAScoreTextView, @NonNull TextView abroadLastMajorFixTextView,
      @NonNull TextView abroadLastMajorTextView, @NonNull TextView abroadLastSchoolFixTextView,
      @NonNull TextView abroadLastSchoolTextView, @NonNull TextView abroadLocationFixTextView,
      @NonNull TextView abroadLocationTextView, @NonNull TextView abroadMajorFixTextView,
      @NonNull TextView abroadMajorTextView, @NonNull TextView abroadPlanDateFixTextView,
      @NonNull TextView abroadPlanDateTextView, @NonNull TextView abroadSchoolFixTextView,
      @NonNull TextView abroadSchoolTextView, @NonNull TextView abroadStateFixTextView,
      @NonNull TextView abroadStateTextView, @NonNull TextView avatarFixTextView,
      @NonNull ImageView avatarImageView, @NonNull ImageView avatarNextImageView,
      @NonNull TextView baseInfoFixTextView, @NonNull BaseNavigationView baseNavigationView,
      @NonNull TextView birthdayFixTextView, @NonNull TextView birthdayTextView,
      @NonNull TextView examDateFixTextView, @NonNull TextView examDateTextView,
      @NonNull TextView examInfoFixTextView, @NonNull TextView welneRaFixTextView,
      @NonNull TextView welneRaTextView, @NonNull TextView lastScoreFixTextView,
      @NonNull TextView lastScoreTextView, @NonNull TextView locationFixTextView,
      @NonNull ImageView locationImageView, @NonNull TextView locationTextView,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView professionFixTextView,
      @NonNull TextView professionTextView, @NonNull TextView sexFixTextView,
      @NonNull TextView sexTextView, @NonNull TextView studyWeakFixTextView,
      @NonNull TextView studyWeakTextView, @NonNull TextView targetScoreFixTextView,
      @NonNull TextView targetScoreTextView, @NonNull TextView usernameFixTextView,
      @NonNull TextView usernameTextView) {
    this.rootView = rootView;
    this.abroadCurrentEducationFixTextView = abroadCurrentEducationFixTextView;
    this.abroadCurrentEducationTextView = abroadCurrentEducationTextView;
    this.abroadDegreeFixTextView = abroadDegreeFixTextView;
    this.abroadDegreeTextView = abroadDegreeTextView;
    this.abroadFixTextView = abroadFixTextView;
    this.abroadGPAScoreFixTextView = abroadGPAScoreFixTextView;
    this.abroadGPAScoreTextView = abroadGPAScoreTextView;
    this.abroadLastMajorFixTextView = abroadLastMajorFixTextView;
    this.abroadLastMajorTextView = abroadLastMajorTextView;
    this.abroadLastSchoolFixTextView = abroadLastSchoolFixTextView;
    this.abroadLastSchoolTextView = abroadLastSchoolTextView;
    this.abroadLocationFixTextView = abroadLocationFixTextView;
    this.abroadLocationTextView = abroadLocationTextView;
    this.abroadMajorFixTextView = abroadMajorFixTextView;
    this.abroadMajorTextView = abroadMajorTextView;
    this.abroadPlanDateFixTextView = abroadPlanDateFixTextView;
    this.abroadPlanDateTextView = abroadPlanDateTextView;
    this.abroadSchoolFixTextView = abroadSchoolFixTextView;
    this.abroadSchoolTextView = abroadSchoolTextView;
    this.abroadStateFixTextView = abroadStateFixTextView;
    this.abroadStateTextView = abroadStateTextView;
    this.avatarFixTextView = avatarFixTextView;
    this.avatarImageView = avatarImageView;
    this.avatarNextImageView = avatarNextImageView;
    this.baseInfoFixTextView = baseInfoFixTextView;
    this.baseNavigationView = baseNavigationView;
    this.birthdayFixTextView = birthdayFixTextView;
    this.birthdayTextView = birthdayTextView;
    this.examDateFixTextView = examDateFixTextView;
    this.examDateTextView = examDateTextView;
    this.examInfoFixTextView = examInfoFixTextView;
    this.welneRaFixTextView = welneRaFixTextView;
    this.welneRaTextView = welneRaTextView;
    this.lastScoreFixTextView = lastScoreFixTextView;
    this.lastScoreTextView = lastScoreTextView;
    this.locationFixTextView = locationFixTextView;
    this.locationImageView = locationImageView;
    this.locationTextView = locationTextView;
    this.nestedScrollView = nestedScrollView;
    this.professionFixTextView = professionFixTextView;
    this.professionTextView = professionTextView;
    this.sexFixTextView = sexFixTextView;
    this.sexTextView = sexTextView;
    this.studyWeakFixTextView = studyWeakFixTextView;
    this.studyWeakTextView = studyWeakTextView;
    this.targetScoreFixTextView = targetScoreFixTextView;
    this.targetScoreTextView = targetScoreTextView;
    this.usernameFixTextView = usernameFixTextView;
    this.usernameTextView = usernameTextView;
  }

  /**
   * getRoot returns the same object that bind received, cast to ConstraintLayout, on every call.
   * Its parent and layout params are whatever the inflate call or the caller gave it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This calls the three-argument form with a null parent and false. The inflated root is not
   * attached to anything, and LayoutInflater has no parent from which to create layout params for
   * it.
   */
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_user_info, optionally adds the root to parent, and then binds the child
   * views. When attachToParent is false, parent may be null; if it is non-null, it is only used by
   * LayoutInflater to build the root's layout params.
   */
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false here, so attaching is done by the explicit addView below
    // rather than by LayoutInflater. Passing a non-null parent still lets the root's layout params
    // be created for that parent type.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly; a null parent throws NullPointerException at this step, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView. If a required view is missing, the exception is thrown
    // while the root is already a child of parent.
    return bind(root);
  }

  /**
   * Builds a binding from a view that must be a ConstraintLayout and must contain every required
   * child id. A child of the wrong class fails its cast with ClassCastException. A missing child
   * ends in a NullPointerException naming its id, so bind never returns null and never returns a
   * partly filled binding.
   */
  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump with break to the code after it. The variable
    // id is assigned before each lookup, so after a break it still holds the id that was not
    // found, which the code below turns into a name.
    missingId: {
      // The lookups run in the same order as the fields. When several views are missing, only the
      // first one in this order is reported. For example, if both birthday_textView and
      // username_textView are absent, the loop breaks at birthday_textView, and username_textView
      // is never checked.
      id = R.id.abroad_currentEducation_fix_textView;
      TextView abroadCurrentEducationFixTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (abroadCurrentEducationFixTextView == null) {
        // Breaking here skips every later lookup and the return statement. Control goes straight
        // to the lines after the block, with id still equal to
        // R.id.abroad_currentEducation_fix_textView.
        break missingId;
      }

      id = R.id.abroad_currentEducation_textView;
      TextView abroadCurrentEducationTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (abroadCurrentEducationTextView == null) {
        break missingId;
      }

      id = R.id.abroad_degree_fix_textView;
      TextView abroadDegreeFixTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (abroadDegreeFixTextView == null) {
        break missingId;
      }

      id = R.id.abroad_degree_textView;
      TextView abroadDegreeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (abroadDegreeTextView == null) {
        break missingId;
      }

      id = R.id.abroad_fix_textView;
      TextView abroadFixTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (abroadFixTextView == null) {
        break missingId;
      }

      id = R.id.abroad_GPAScore_fix_textView;
      TextView abroadGPAScoreFixTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (abroadGPAScoreFixTextView == null) {
        break missingId;
      }

      id = R.id.abroad_GPAScore_textView;
      TextView abroadGPAScoreTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (abroadGPAScoreTextView == null) {
        break missingId;
      }

      id = R.id.abroad_lastMajor_fix_textView;
      TextView abroadLastMajorFixTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (abroadLastMajorFixTextView == null) {
        break missingId;
      }

      id = R.id.abroad_lastMajor_textView;
      TextView abroadLastMajorTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (abroadLastMajorTextView == null) {
        break missingId;
      }

      id = R.id.abroad_lastSchool_fix_textView;
      TextView abroadLastSchoolFixTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (abroadLastSchoolFixTextView == null) {
        break missingId;
      }

      id = R.id.abroad_lastSchool_textView;
      TextView abroadLastSchoolTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (abroadLastSchoolTextView == null) {
        break missingId;
      }

      id = R.id.abroad_location_fix_textView;
      TextView abroadLocationFixTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (abroadLocationFixTextView == null) {
        break missingId;
      }

      id = R.id.abroad_location_textView;
      TextView abroadLocationTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (abroadLocationTextView == null) {
        break missingId;
      }

      id = R.id.abroad_major_fix_textView;
      TextView abroadMajorFixTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (abroadMajorFixTextView == null) {
        break missingId;
      }

      id = R.id.abroad_major_textView;
      TextView abroadMajorTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (abroadMajorTextView == null) {
        break missingId;
      }

      id = R.id.abroad_planDate_fix_textView;
      TextView abroadPlanDateFixTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (abroadPlanDateFixTextView == null) {
        break missingId;
      }

      id = R.id.abroad_planDate_textView;
      TextView abroadPlanDateTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (abroadPlanDateTextView == null) {
        break missingId;
      }

      id = R.id.abroad_school_fix_textView;
      TextView abroadSchoolFixTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (abroadSchoolFixTextView == null) {
        break missingId;
      }

      id = R.id.abroad_school_textView;
      TextView abroadSchoolTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (abroadSchoolTextView == null) {
        break missingId;
      }

      id = R.id.abroad_state_fix_textView;
      TextView abroadStateFixTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (abroadStateFixTextView == null) {
        break missingId;
      }

      id = R.id.abroad_state_textView;
      TextView abroadStateTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (abroadStateTextView == null) {
        break missingId;
      }

      id = R.id.avatar_fix_textView;
      TextView avatarFixTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (avatarFixTextView == null) {
        break missingId;
      }

      id = R.id.avatar_imageView;
      ImageView avatarImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.avatar_nextImageView;
      ImageView avatarNextImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarNextImageView == null) {
        break missingId;
      }

      id = R.id.baseInfo_fix_textView;
      TextView baseInfoFixTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (baseInfoFixTextView == null) {
        break missingId;
      }

      id = R.id.baseNavigationView;
      // This cast targets the app's own view class. A view with this id that is some other class
      // throws ClassCastException here instead of taking the missing-id path.
      BaseNavigationView baseNavigationView = (BaseNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (baseNavigationView == null) {
        break missingId;
      }

      id = R.id.birthday_fix_textView;
      TextView birthdayFixTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (birthdayFixTextView == null) {
        break missingId;
      }

      id = R.id.birthday_textView;
      TextView birthdayTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (birthdayTextView == null) {
        break missingId;
      }

      id = R.id.examDate_fix_textView;
      TextView examDateFixTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (examDateFixTextView == null) {
        break missingId;
      }

      id = R.id.examDate_textView;
      TextView examDateTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (examDateTextView == null) {
        break missingId;
      }

      id = R.id.examInfo_fix_textView;
      TextView examInfoFixTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (examInfoFixTextView == null) {
        break missingId;
      }

      id = R.id.welneRa_fix_textView;
      TextView welneRaFixTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (welneRaFixTextView == null) {
        break missingId;
      }

      id = R.id.welneRa_textView;
      TextView welneRaTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (welneRaTextView == null) {
        break missingId;
      }

      id = R.id.lastScore_fix_textView;
      TextView lastScoreFixTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lastScoreFixTextView == null) {
        break missingId;
      }

      id = R.id.lastScore_textView;
      TextView lastScoreTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lastScoreTextView == null) {
        break missingId;
      }

      id = R.id.location_fix_textView;
      TextView locationFixTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (locationFixTextView == null) {
        break missingId;
      }

      id = R.id.location_imageView;
      ImageView locationImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (locationImageView == null) {
        break missingId;
      }

      id = R.id.location_textView;
      TextView locationTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (locationTextView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.profession_fix_textView;
      TextView professionFixTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (professionFixTextView == null) {
        break missingId;
      }

      id = R.id.profession_textView;
      TextView professionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (professionTextView == null) {
        break missingId;
      }

      id = R.id.sex_fix_textView;
      TextView sexFixTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sexFixTextView == null) {
        break missingId;
      }

      id = R.id.sex_textView;
      TextView sexTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sexTextView == null) {
        break missingId;
      }

      id = R.id.studyWeak_fix_textView;
      TextView studyWeakFixTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (studyWeakFixTextView == null) {
        break missingId;
      }

      id = R.id.studyWeak_textView;
      TextView studyWeakTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (studyWeakTextView == null) {
        break missingId;
      }

      id = R.id.targetScore_fix_textView;
      TextView targetScoreFixTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (targetScoreFixTextView == null) {
        break missingId;
      }

      id = R.id.targetScore_textView;
      TextView targetScoreTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (targetScoreTextView == null) {
        break missingId;
      }

      id = R.id.username_fix_textView;
      TextView usernameFixTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (usernameFixTextView == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means all of the child views above were
      // found and are non-null.
      id = R.id.username_textView;
      TextView usernameTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (usernameTextView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only at this point, after every child lookup has
      // succeeded. A root of any other class therefore fails with ClassCastException, but only if
      // all of its children were present.
      return new ActivityUserInfoBinding((ConstraintLayout) rootView,
          abroadCurrentEducationFixTextView, abroadCurrentEducationTextView,
          abroadDegreeFixTextView, abroadDegreeTextView, abroadFixTextView,
          abroadGPAScoreFixTextView, abroadGPAScoreTextView, abroadLastMajorFixTextView,
          abroadLastMajorTextView, abroadLastSchoolFixTextView, abroadLastSchoolTextView,
          abroadLocationFixTextView, abroadLocationTextView, abroadMajorFixTextView,
          abroadMajorTextView, abroadPlanDateFixTextView, abroadPlanDateTextView,
          abroadSchoolFixTextView, abroadSchoolTextView, abroadStateFixTextView,
          abroadStateTextView, avatarFixTextView, avatarImageView, avatarNextImageView,
          baseInfoFixTextView, baseNavigationView, birthdayFixTextView, birthdayTextView,
          examDateFixTextView, examDateTextView, examInfoFixTextView, welneRaFixTextView,
          welneRaTextView, lastScoreFixTextView, lastScoreTextView, locationFixTextView,
          locationImageView, locationTextView, nestedScrollView, professionFixTextView,
          professionTextView, sexFixTextView, sexTextView, studyWeakFixTextView, studyWeakTextView,
          targetScoreFixTextView, targetScoreTextView, usernameFixTextView, usernameTextView);
    }
    // getResourceName gives the full resource name of the id that failed, so the message points at
    // the exact view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, which keeps the @NonNull contract on bind and
    // on both inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
