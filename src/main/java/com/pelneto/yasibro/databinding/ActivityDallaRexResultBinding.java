/*
 * Binds the thirteen child views of R.layout.activity_oral_mock_result to typed, non-null fields
 * under a ConstraintLayout root. Both inflate overloads inflate that layout and hand its root to
 * bind. bind finds each child by ID and passes them all to the private constructor. The result is
 * all-or-nothing: either every field is set or bind throws before any instance exists. Nothing is
 * stored beyond the views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.BaseNavigationView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityDallaRexResultBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to ConstraintLayout. It is not one of the looked-up
   * children, and getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final BaseNavigationView baseNavigationView;

  @NonNull
  public final TextView finishFixTextView;

  @NonNull
  public final TextView myAnswerFixTextView;

  @NonNull
  public final RecyclerView part1RecyclerView;

  @NonNull
  public final RecyclerView part2RecyclerView;

  @NonNull
  public final RecyclerView part3RecyclerView;

  @NonNull
  public final TextView questionCountFixTextView;

  @NonNull
  public final TextView questionCountTextView;

  @NonNull
  public final TextView spendTimeFixTextView;

  @NonNull
  public final TextView spendTimeTextView;

  @NonNull
  public final TextView stateTextView;

  @NonNull
  public final ConstraintLayout topConstraintLayout;

  /**
   * Private, so bind is the only way to build an instance. Arguments are positional and several
   * share a type, so swapping two TextView arguments here or at the call in bind would compile yet
   * attach fields to the wrong views.
   */
  private ActivityDallaRexResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImageView, @NonNull BaseNavigationView baseNavigationView,
      @NonNull TextView finishFixTextView, @NonNull TextView myAnswerFixTextView,
      @NonNull RecyclerView part1RecyclerView, @NonNull RecyclerView part2RecyclerView,
      @NonNull RecyclerView part3RecyclerView, @NonNull TextView questionCountFixTextView,
      @NonNull TextView questionCountTextView, @NonNull TextView spendTimeFixTextView,
      @NonNull TextView spendTimeTextView, @NonNull TextView stateTextView,
      @NonNull ConstraintLayout topConstraintLayout) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.baseNavigationView = baseNavigationView;
    this.finishFixTextView = finishFixTextView;
    this.myAnswerFixTextView = myAnswerFixTextView;
    this.part1RecyclerView = part1RecyclerView;
    this.part2RecyclerView = part2RecyclerView;
    this.part3RecyclerView = part3RecyclerView;
    this.questionCountFixTextView = questionCountFixTextView;
    this.questionCountTextView = questionCountTextView;
    this.spendTimeFixTextView = spendTimeFixTextView;
    this.spendTimeTextView = spendTimeTextView;
    this.stateTextView = stateTextView;
    this.topConstraintLayout = topConstraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout root's own layout parameters are not resolved against a
   * container and nothing is attached.
   */
  @NonNull
  public static ActivityDallaRexResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, only shapes layout parameters during inflation; attaching happens below.
   * Passing attachToParent true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityDallaRexResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root rather than parent, which
    // bind needs as its root.
    View root = inflater.inflate(R.layout.activity_oral_mock_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches only views below rootView, not rootView itself. A rootView that is not a ViewGroup
   * fails at the first lookup, with backImageView reported missing.
   */
  @NonNull
  public static ActivityDallaRexResultBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The break skips the constructor and reaches the error path while id still holds the ID just
    // tried. Because the order is fixed, a layout missing both backImageView and stateTextView
    // reports backImageView.
    missingId: {
      id = R.id.backImageView;
      // A view with this ID but of another class throws ClassCastException here rather than the
      // missing-view error.
      ImageView backImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.baseNavigationView;
      BaseNavigationView baseNavigationView = (BaseNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (baseNavigationView == null) {
        break missingId;
      }

      id = R.id.finishFixTextView;
      TextView finishFixTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (finishFixTextView == null) {
        break missingId;
      }

      id = R.id.myAnswerFixTextView;
      TextView myAnswerFixTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (myAnswerFixTextView == null) {
        break missingId;
      }

      id = R.id.part1RecyclerView;
      RecyclerView part1RecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (part1RecyclerView == null) {
        break missingId;
      }

      id = R.id.part2RecyclerView;
      RecyclerView part2RecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (part2RecyclerView == null) {
        break missingId;
      }

      id = R.id.part3RecyclerView;
      RecyclerView part3RecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (part3RecyclerView == null) {
        break missingId;
      }

      id = R.id.questionCountFixTextView;
      TextView questionCountFixTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (questionCountFixTextView == null) {
        break missingId;
      }

      id = R.id.questionCountTextView;
      TextView questionCountTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (questionCountTextView == null) {
        break missingId;
      }

      id = R.id.spendTimeFixTextView;
      TextView spendTimeFixTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (spendTimeFixTextView == null) {
        break missingId;
      }

      id = R.id.spendTimeTextView;
      TextView spendTimeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (spendTimeTextView == null) {
        break missingId;
      }

      id = R.id.stateTextView;
      TextView stateTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stateTextView == null) {
        break missingId;
      }

      id = R.id.topConstraintLayout;
      ConstraintLayout topConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (topConstraintLayout == null) {
        break missingId;
      }

      // The root cast comes after every child is found, so a root that is not a ConstraintLayout
      // but holds all IDs throws ClassCastException here.
      return new ActivityDallaRexResultBinding((ConstraintLayout) rootView, backImageView,
          baseNavigationView, finishFixTextView, myAnswerFixTextView, part1RecyclerView,
          part2RecyclerView, part3RecyclerView, questionCountFixTextView, questionCountTextView,
          spendTimeFixTextView, spendTimeTextView, stateTextView, topConstraintLayout);
    }
    // getResourceName gives package:type/entry, for example com.pelneto.yasibro:id/backImageView,
    // so the message names the exact absent ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
