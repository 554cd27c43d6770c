/*
 * Binds the activity_publish_written_memory layout to seventeen typed child views plus its
 * ConstraintLayout root. inflate creates the tree and hands the root to bind, which resolves each
 * child by ID in a fixed sequence and throws on the first one absent, so the private constructor
 * only ever receives a complete set. Callers read the public final fields directly; they are set
 * once and never reassigned, and the binding holds no other state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.BaseNavigationView;

public final class ActivitySydeNoMemoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field types are enforced only when bind assigns each lookup result; a view with this ID but of
   * another class would throw ClassCastException there rather than later.
   */
  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final BaseNavigationView baseNavigationView;

  @NonNull
  public final TextView computerExamTypeTextView;

  @NonNull
  public final ConstraintLayout examTypeConstraintLayout;

  @NonNull
  public final TextView examTypeFixTextView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView nextTextView;

  @NonNull
  public final ConstraintLayout paperExamDateConstraintLayout;

  @NonNull
  public final TextView paperExamDateFixTextView;

  @NonNull
  public final TextView paperExamDateTextView;

  @NonNull
  public final ConstraintLayout paperWelneRaConstraintLayout;

  @NonNull
  public final TextView paperWelneRaFixTextView;

  @NonNull
  public final TextView paperWelneRaTextView;

  @NonNull
  public final ConstraintLayout paperExamSessionConstraintLayout;

  @NonNull
  public final TextView paperExamSessionFixTextView;

  @NonNull
  public final TextView paperExamSessionTextView;

  @NonNull
  public final TextView paperExamTypeTextView;

  /**
   * Private, so bind is the only way to build an instance; arguments are positional and many share
   * the type TextView or ConstraintLayout, so swapping two of them at the call in bind still
   * compiles but wires fields to the wrong views.
   */
  private ActivitySydeNoMemoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImageView, @NonNull BaseNavigationView baseNavigationView,
      @NonNull TextView computerExamTypeTextView,
      @NonNull ConstraintLayout examTypeConstraintLayout, @NonNull TextView examTypeFixTextView,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView nextTextView,
      @NonNull ConstraintLayout paperExamDateConstraintLayout,
      @NonNull TextView paperExamDateFixTextView, @NonNull TextView paperExamDateTextView,
      @NonNull ConstraintLayout paperWelneRaConstraintLayout,
      @NonNull TextView paperWelneRaFixTextView, @NonNull TextView paperWelneRaTextView,
      @NonNull ConstraintLayout paperExamSessionConstraintLayout,
      @NonNull TextView paperExamSessionFixTextView, @NonNull TextView paperExamSessionTextView,
      @NonNull TextView paperExamTypeTextView) {
    // Assignment order does not matter here; each field is final and set exactly once.
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.baseNavigationView = baseNavigationView;
    this.computerExamTypeTextView = computerExamTypeTextView;
    this.examTypeConstraintLayout = examTypeConstraintLayout;
    this.examTypeFixTextView = examTypeFixTextView;
    this.nestedScrollView = nestedScrollView;
    this.nextTextView = nextTextView;
    this.paperExamDateConstraintLayout = paperExamDateConstraintLayout;
    this.paperExamDateFixTextView = paperExamDateFixTextView;
    this.paperExamDateTextView = paperExamDateTextView;
    this.paperWelneRaConstraintLayout = paperWelneRaConstraintLayout;
    this.paperWelneRaFixTextView = paperWelneRaFixTextView;
    this.paperWelneRaTextView = paperWelneRaTextView;
    this.paperExamSessionConstraintLayout = paperExamSessionConstraintLayout;
    this.paperExamSessionFixTextView = paperExamSessionFixTextView;
    this.paperExamSessionTextView = paperExamSessionTextView;
    this.paperExamTypeTextView = paperExamTypeTextView;
  }

  /**
   * Returns the same root object that bind received, not a copy or a re-inflated tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySydeNoMemoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySydeNoMemoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout inflated here is activity_publish_written_memory; bind then requires every ID it
    // looks up to exist in the resulting tree.
    View root = inflater.inflate(R.layout.activity_publish_written_memory, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; the one-argument overload
      // passes false, so it skips this.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySydeNoMemoryBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up so that, after a break, the code below can name the view that
    // was missing.
    int id;
    missingId: {
      // Lookups search everything beneath rootView, so views inside the nested ConstraintLayouts
      // and the NestedScrollView are found directly from the root without walking the hierarchy.
      id = R.id.backImageView;
      ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.baseNavigationView;
      BaseNavigationView baseNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (baseNavigationView == null) {
        break missingId;
      }

      id = R.id.computerExamTypeTextView;
      TextView computerExamTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (computerExamTypeTextView == null) {
        break missingId;
      }

      id = R.id.examTypeConstraintLayout;
      ConstraintLayout examTypeConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (examTypeConstraintLayout == null) {
        break missingId;
      }

      id = R.id.examTypeFixTextView;
      TextView examTypeFixTextView = ViewBindings.findChildViewById(rootView, id);
      if (examTypeFixTextView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.nextTextView;
      TextView nextTextView = ViewBindings.findChildViewById(rootView, id);
      if (nextTextView == null) {
        break missingId;
      }

      id = R.id.paperExamDateConstraintLayout;
      ConstraintLayout paperExamDateConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (paperExamDateConstraintLayout == null) {
        break missingId;
      }

      id = R.id.paperExamDateFixTextView;
      TextView paperExamDateFixTextView = ViewBindings.findChildViewById(rootView, id);
      if (paperExamDateFixTextView == null) {
        break missingId;
      }

      id = R.id.paperExamDateTextView;
      TextView paperExamDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (paperExamDateTextView == null) {
        break missingId;
      }

      // The paperWelneRa group is checked before the paperExamSession group, and this order
      // decides which ID is reported when several views are absent: with both paperWelneRaTextView
      // and paperExamSessionTextView missing, the exception names paperWelneRaTextView.
      id = R.id.paperWelneRaConstraintLayout;
      ConstraintLayout paperWelneRaConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (paperWelneRaConstraintLayout == null) {
        break missingId;
      }

      id = R.id.paperWelneRaFixTextView;
      TextView paperWelneRaFixTextView = ViewBindings.findChildViewById(rootView, id);
      if (paperWelneRaFixTextView == null) {
        break missingId;
      }

      id = R.id.paperWelneRaTextView;
      TextView paperWelneRaTextView = ViewBindings.findChildViewById(rootView, id);
      if (paperWelneRaTextView == null) {
        break missingId;
      }

      id = R.id.paperExamSessionConstraintLayout;
      ConstraintLayout paperExamSessionConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (paperExamSessionConstraintLayout == null) {
        break missingId;
      }

      id = R.id.paperExamSessionFixTextView;
      TextView paperExamSessionFixTextView = ViewBindings.findChildViewById(rootView, id);
      if (paperExamSessionFixTextView == null) {
        break missingId;
      }

      id = R.id.paperExamSessionTextView;
      TextView paperExamSessionTextView = ViewBindings.findChildViewById(rootView, id);
      if (paperExamSessionTextView == null) {
        break missingId;
      }

      // This is the last check; reaching the constructor call means all seventeen lookups returned
      // views.
      id = R.id.paperExamTypeTextView;
      TextView paperExamTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (paperExamTypeTextView == null) {
        break missingId;
      }

      // The cast ties the binding to a ConstraintLayout root; if the layout's root element changed
      // type, this line would throw ClassCastException.
      return new ActivitySydeNoMemoryBinding((ConstraintLayout) rootView, backImageView,
          baseNavigationView, computerExamTypeTextView, examTypeConstraintLayout,
          examTypeFixTextView, nestedScrollView, nextTextView, paperExamDateConstraintLayout,
          paperExamDateFixTextView, paperExamDateTextView, paperWelneRaConstraintLayout,
          paperWelneRaFixTextView, paperWelneRaTextView,
          paperExamSessionConstraintLayout, paperExamSessionFixTextView, paperExamSessionTextView,
          paperExamTypeTextView);
    }
    // Converts the failing ID to its package:type/entry name, e.g. "<package>:id/nextTextView"
    // when the next text view is absent, and throws NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
