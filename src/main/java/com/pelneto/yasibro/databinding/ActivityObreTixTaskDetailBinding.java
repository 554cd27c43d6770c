/*
 * Binds the views of the R.layout.activity_write_correct_task_detail layout to typed fields, so
 * callers reach them without further lookups. Either inflate overload creates the layout and hands
 * its root to bind. bind looks up sixteen child ids in a fixed order and passes them, with the
 * root, to the private constructor. A missing child stops bind with a NullPointerException naming
 * that id, so a returned instance has every field set. The root must be a ConstraintLayout,
 * because bind casts it to one.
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

import androidx.viewbinding.ViewBinding;

import views.ViewFinder;

public final class ActivityObreTixTaskDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView backTimeTextView;

  @NonNull
  public final BaseNavigationView baseNavigationView;

  @NonNull
  public final ConstraintLayout contentConstraintLayout;

  @NonNull
  public final ImageView copyImageView;

  @NonNull
  public final View line2View;

  @NonNull
  public final View lineView;

  @NonNull
  public final RecyclerView picsRecyclerView;

  @NonNull
  public final TextView questionContentTextView;

  @NonNull
  public final TextView questionFixTextView;

  @NonNull
  public final ImageView stateImageView;

  @NonNull
  public final TextView stateTextView;

  @NonNull
  public final TextView submitTimeTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ConstraintLayout topConstraintLayout;

  @NonNull
  public final TextView writeContentFixTextView;

  @NonNull
  public final TextView writeContentTextView;

  /**
   * Private, so instances come only from bind after every view has been found. Arguments are
   * stored as given, in parameter order.
   */
  private ActivityObreTixTaskDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView backTimeTextView, @NonNull BaseNavigationView baseNavigationView,
      @NonNull ConstraintLayout contentConstraintLayout, @NonNull ImageView copyImageView,
      @NonNull View line2View, @NonNull View lineView, @NonNull RecyclerView picsRecyclerView,
      @NonNull TextView questionContentTextView, @NonNull TextView questionFixTextView,
      @NonNull ImageView stateImageView, @NonNull TextView stateTextView,
      @NonNull TextView submitTimeTextView, @NonNull TextView titleTextView,
      @NonNull ConstraintLayout topConstraintLayout, @NonNull TextView writeContentFixTextView,
      @NonNull TextView writeContentTextView) {
    this.rootView = rootView;
    this.backTimeTextView = backTimeTextView;
    this.baseNavigationView = baseNavigationView;
    this.contentConstraintLayout = contentConstraintLayout;
    this.copyImageView = copyImageView;
    this.line2View = line2View;
    this.lineView = lineView;
    this.picsRecyclerView = picsRecyclerView;
    this.questionContentTextView = questionContentTextView;
    this.questionFixTextView = questionFixTextView;
    this.stateImageView = stateImageView;
    this.stateTextView = stateTextView;
    this.submitTimeTextView = submitTimeTextView;
    this.titleTextView = titleTextView;
    this.topConstraintLayout = topConstraintLayout;
    this.writeContentFixTextView = writeContentFixTextView;
    this.writeContentTextView = writeContentTextView;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the root typed without
   * a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no container to build layout params from. The root
   * stays unattached until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityObreTixTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityObreTixTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so inflate returns the layout root rather than the
    // parent and the parent only supplies layout params. Any attaching is done by the explicit
    // addView below.
    View root = inflater.inflate(R.layout.activity_write_correct_task_detail, parent, false);
    // Calling with attachToParent true and a null parent fails here with a NullPointerException,
    // because parent is used without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a lookup fails the root has already been added to parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityObreTixTaskDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets a failed lookup jump straight to the error path below while id still
    // holds the id that failed. For example, if backTimeTextView is found but baseNavigationView
    // is not, id is R.id.baseNavigationView at the break, and none of the later ids are looked up.
    missingId: {
      id = R.id.backTimeTextView;
      // The cast throws ClassCastException if a view with this id exists but is not a TextView.
      // Only absence goes through missingId.
      TextView backTimeTextView = (TextView) ViewFinder.findViewById(rootView, id);
      if (backTimeTextView == null) {
        break missingId;
      }

      id = R.id.baseNavigationView;
      BaseNavigationView baseNavigationView = (BaseNavigationView) ViewFinder.findViewById(rootView, id);
      if (baseNavigationView == null) {
        break missingId;
      }

      id = R.id.contentConstraintLayout;
      ConstraintLayout contentConstraintLayout = (ConstraintLayout) ViewFinder.findViewById(rootView, id);
      if (contentConstraintLayout == null) {
        break missingId;
      }

      id = R.id.copyImageView;
      ImageView copyImageView = (ImageView) ViewFinder.findViewById(rootView, id);
      if (copyImageView == null) {
        break missingId;
      }

      id = R.id.line2View;
      // line2View and lineView are kept as plain View, so a view of any type with these ids is
      // accepted.
      View line2View = ViewFinder.findViewById(rootView, id);
      if (line2View == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewFinder.findViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.picsRecyclerView;
      RecyclerView picsRecyclerView = (RecyclerView) ViewFinder.findViewById(rootView, id);
      if (picsRecyclerView == null) {
        break missingId;
      }

      id = R.id.questionContentTextView;
      TextView questionContentTextView = (TextView) ViewFinder.findViewById(rootView, id);
      if (questionContentTextView == null) {
        break missingId;
      }

      id = R.id.questionFixTextView;
      TextView questionFixTextView = (TextView) ViewFinder.findViewById(rootView, id);
      if (questionFixTextView == null) {
        break missingId;
      }

      id = R.id.stateImageView;
      ImageView stateImageView = (ImageView) ViewFinder.findViewById(rootView, id);
      if (stateImageView == null) {
        break missingId;
      }

      id = R.id.stateTextView;
      TextView stateTextView = (TextView) ViewFinder.findViewById(rootView, id);
      if (stateTextView == null) {
        break missingId;
      }

      id = R.id.submitTimeTextView;
      TextView submitTimeTextView = (TextView) ViewFinder.findViewById(rootView, id);
      if (submitTimeTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewFinder.findViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.topConstraintLayout;
      ConstraintLayout topConstraintLayout = (ConstraintLayout) ViewFinder.findViewById(rootView, id);
      if (topConstraintLayout == null) {
        break missingId;
      }

      id = R.id.writeContentFixTextView;
      TextView writeContentFixTextView = (TextView) ViewFinder.findViewById(rootView, id);
      if (writeContentFixTextView == null) {
        break missingId;
      }

      id = R.id.writeContentTextView;
      TextView writeContentTextView = (TextView) ViewFinder.findViewById(rootView, id);
      if (writeContentTextView == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups return non-null. The cast of rootView throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityObreTixTaskDetailBinding((ConstraintLayout) rootView, backTimeTextView,
          baseNavigationView, contentConstraintLayout, copyImageView, line2View, lineView,
          picsRecyclerView, questionContentTextView, questionFixTextView, stateImageView,
          stateTextView, submitTimeTextView, titleTextView, topConstraintLayout,
          writeContentFixTextView, writeContentTextView);
    }
    // Reached only after a break out of missingId. Turns the numeric id into its full resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
