/*
 * Resolves the views of the fragment_oral_detail_item layout into one object with a FrameLayout
 * root and twelve required children. The children include an AppBarLayout, a CoordinatorLayout, a
 * SmartRefreshLayout and two custom cell views from the practice.oral package. The inflate
 * overloads inflate the layout, optionally attach it to a parent, and delegate to bind. bind finds
 * each child by ID in declaration order and calls the private constructor only when none is
 * missing. A missing ID throws an exception naming it.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.modules.practice.oral.veiws.OralDetailBestPracticeCell;
import com.pelneto.yasibro.modules.practice.oral.veiws.OralDetailMyPracticeCell;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentOralDetailItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; the FrameLayout type comes from the cast in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Declared as OralDetailBestPracticeCell; bind assigns the view with ID bestDetailMyPracticeCell
   * to this type, so a view of any other class under that ID throws ClassCastException during
   * bind.
   */
  @NonNull
  public final OralDetailBestPracticeCell bestDetailMyPracticeCell;

  @NonNull
  public final FrameLayout bestPracticeFrameLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView emptyTextView;

  @NonNull
  public final FrameLayout myPracticeFrameLayout;

  /**
   * Declared as OralDetailMyPracticeCell, so the view under oralDetailMyPracticeCell must be that
   * class or bind fails with a cast error.
   */
  @NonNull
  public final OralDetailMyPracticeCell oralDetailMyPracticeCell;

  @NonNull
  public final FrameLayout questionFrameLayout;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView userOralRecordFixTextView;

  @NonNull
  public final RecyclerView userOralRecordRecyclerView;

  @NonNull
  public final ConstraintLayout userOralRecordTopConstraintLayout;

  /**
   * Private: instances come only from bind, which passes views that have all been found, so no
   * field is ever null.
   */
  private FragmentOralDetailItemBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull OralDetailBestPracticeCell bestDetailMyPracticeCell,
      @NonNull FrameLayout bestPracticeFrameLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull TextView emptyTextView, @NonNull FrameLayout myPracticeFrameLayout,
      @NonNull OralDetailMyPracticeCell oralDetailMyPracticeCell,
      @NonNull FrameLayout questionFrameLayout, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView userOralRecordFixTextView,
      @NonNull RecyclerView userOralRecordRecyclerView,
      @NonNull ConstraintLayout userOralRecordTopConstraintLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bestDetailMyPracticeCell = bestDetailMyPracticeCell;
    this.bestPracticeFrameLayout = bestPracticeFrameLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.emptyTextView = emptyTextView;
    this.myPracticeFrameLayout = myPracticeFrameLayout;
    this.oralDetailMyPracticeCell = oralDetailMyPracticeCell;
    this.questionFrameLayout = questionFrameLayout;
    this.smartRefreshLayout = smartRefreshLayout;
    this.userOralRecordFixTextView = userOralRecordFixTextView;
    this.userOralRecordRecyclerView = userOralRecordRecyclerView;
    this.userOralRecordTopConstraintLayout = userOralRecordTopConstraintLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Same object as the view given to bind, exposed with its concrete FrameLayout type.
    return rootView;
  }

  @NonNull
  public static FragmentOralDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived LayoutParams and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOralDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view equal to the layout root; attachToParent true with a
    // null parent makes the addView below throw.
    View root = inflater.inflate(R.layout.fragment_oral_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Bind runs on the layout root, not on the parent, so lookups only see views from this
    // inflation.
    return bind(root);
  }

  @NonNull
  public static FragmentOralDetailItemBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it names the lookup that came back null.
    int id;
    // Breaking out of this block is the only way to reach the throw; a full pass ends in the
    // return.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bestDetailMyPracticeCell;
      // findChildViewById is generic, so assigning its result to OralDetailBestPracticeCell
      // inserts a cast that fails if the view has another type.
      OralDetailBestPracticeCell bestDetailMyPracticeCell = ViewBindings.findChildViewById(rootView, id);
      if (bestDetailMyPracticeCell == null) {
        break missingId;
      }

      id = R.id.bestPracticeFrameLayout;
      FrameLayout bestPracticeFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (bestPracticeFrameLayout == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      // With several views missing, only the first in this sequence is reported; for example, if
      // emptyTextView and questionFrameLayout are both absent, emptyTextView is named.
      id = R.id.emptyTextView;
      TextView emptyTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyTextView == null) {
        break missingId;
      }

      id = R.id.myPracticeFrameLayout;
      FrameLayout myPracticeFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (myPracticeFrameLayout == null) {
        break missingId;
      }

      id = R.id.oralDetailMyPracticeCell;
      OralDetailMyPracticeCell oralDetailMyPracticeCell = ViewBindings.findChildViewById(rootView, id);
      if (oralDetailMyPracticeCell == null) {
        break missingId;
      }

      id = R.id.questionFrameLayout;
      FrameLayout questionFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionFrameLayout == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.userOralRecordFixTextView;
      TextView userOralRecordFixTextView = ViewBindings.findChildViewById(rootView, id);
      if (userOralRecordFixTextView == null) {
        break missingId;
      }

      id = R.id.userOralRecordRecyclerView;
      RecyclerView userOralRecordRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (userOralRecordRecyclerView == null) {
        break missingId;
      }

      id = R.id.userOralRecordTopConstraintLayout;
      ConstraintLayout userOralRecordTopConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (userOralRecordTopConstraintLayout == null) {
        break missingId;
      }

      // The root cast to FrameLayout runs only after all twelve children were found, and it throws
      // ClassCastException for any other root type.
      return new FragmentOralDetailItemBinding((FrameLayout) rootView, appBarLayout,
          bestDetailMyPracticeCell, bestPracticeFrameLayout, coordinatorLayout, emptyTextView,
          myPracticeFrameLayout, oralDetailMyPracticeCell, questionFrameLayout, smartRefreshLayout,
          userOralRecordFixTextView, userOralRecordRecyclerView, userOralRecordTopConstraintLayout);
    }
    // Produces the package:id/name form of the failing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked NullPointerException, so a layout lacking one of these views fails as soon as it
    // is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
