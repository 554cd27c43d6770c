/*
 * Gives typed access to the views of R.layout.activity_write_correct_ask_record, inflating the
 * layout or binding an already inflated root. bind resolves six required children in a fixed
 * order, stopping at the first id that yields null and reporting it in a NullPointerException. On
 * success every public field is final and non-null, and getRoot returns the root ConstraintLayout
 * that bind was given.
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
import com.pelneto.yasibro.pri.common.views.BaseNavigationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class ActivityObreTixAskRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView askTextView;

  @NonNull
  public final BaseNavigationView baseNavigationView;

  @NonNull
  public final TextView emptyTextView;

  @NonNull
  public final TextView leftTimeTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Private, so bind is the only way to create an instance and every instance has passed all six
   * lookups.
   */
  private ActivityObreTixAskRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView askTextView, @NonNull BaseNavigationView baseNavigationView,
      @NonNull TextView emptyTextView, @NonNull TextView leftTimeTextView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.askTextView = askTextView;
    this.baseNavigationView = baseNavigationView;
    this.emptyTextView = emptyTextView;
    this.leftTimeTextView = leftTimeTextView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityObreTixAskRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller must attach getRoot
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityObreTixAskRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the addView call below is the only attachment, whatever
    // parent is given.
    View root = inflater.inflate(R.layout.activity_write_correct_ask_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityObreTixAskRecordBinding bind(@NonNull View rootView) {
    int id;
    // Any break out of this labeled block skips the return and falls through to the error code
    // after it; the only normal exit is the return.
    missingId: {
      id = R.id.askTextView;
      TextView askTextView = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (askTextView == null) {
        // askTextView is checked first, so if several views are missing the message always names
        // askTextView before any other.
        break missingId;
      }

      id = R.id.baseNavigationView;
      BaseNavigationView baseNavigationView =
          (BaseNavigationView) ViewFinder.findChildViewById(rootView, id);
      if (baseNavigationView == null) {
        break missingId;
      }

      id = R.id.emptyTextView;
      TextView emptyTextView = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (emptyTextView == null) {
        break missingId;
      }

      id = R.id.leftTimeTextView;
      TextView leftTimeTextView = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (leftTimeTextView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout =
          (SmartRefreshLayout) ViewFinder.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Arguments are positional and three of them are TextViews, so swapping two of those would
      // still compile but bind the wrong views to the fields.
      return new ActivityObreTixAskRecordBinding((ConstraintLayout) rootView, askTextView,
          baseNavigationView, emptyTextView, leftTimeTextView, recyclerView, smartRefreshLayout);
    }
    // getResourceName yields the full "package:type/entry" name, so the message ends in something
    // like id/recyclerView rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
