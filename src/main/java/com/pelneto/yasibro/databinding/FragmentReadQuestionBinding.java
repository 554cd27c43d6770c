/*
 * Binds the fragment_read_question layout, a ConstraintLayout root with ten required children:
 * five TextViews, a nested ConstraintLayout, a RecyclerView, a SmartRefreshLayout, an HCPTabLayout
 * and a LinearLayout. inflate builds the tree and always ends in bind. bind looks up each child by
 * id, casts it and hands the set to the private constructor; the first id that finds nothing makes
 * bind throw a NullPointerException with that id's name. A returned binding therefore has all ten
 * fields set, and because they are final they keep pointing at these views for the binding's life.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.HCPTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBindings;

public final class FragmentReadQuestionBinding implements ViewBinding {
  /**
   * bind casts the given view to ConstraintLayout, and getRoot hands back that same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView correctRateFixTextView;

  @NonNull
  public final TextView correctRateTextView;

  @NonNull
  public final TextView introduceTextView;

  /**
   * A ConstraintLayout inside the root, separate from rootView, which is what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout numbersConstraintLayout;

  @NonNull
  public final TextView practicedFixTextView;

  @NonNull
  public final TextView practicedTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final HCPTabLayout tabLayout;

  @NonNull
  public final LinearLayout tabLinearLayout;

  private FragmentReadQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView correctRateFixTextView, @NonNull TextView correctRateTextView,
      @NonNull TextView introduceTextView, @NonNull ConstraintLayout numbersConstraintLayout,
      @NonNull TextView practicedFixTextView, @NonNull TextView practicedTextView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull HCPTabLayout tabLayout, @NonNull LinearLayout tabLinearLayout) {
    this.rootView = rootView;
    this.correctRateFixTextView = correctRateFixTextView;
    this.correctRateTextView = correctRateTextView;
    this.introduceTextView = introduceTextView;
    this.numbersConstraintLayout = numbersConstraintLayout;
    this.practicedFixTextView = practicedFixTextView;
    this.practicedTextView = practicedTextView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tabLayout = tabLayout;
    this.tabLinearLayout = tabLinearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReadQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach, so the root is inflated
    // without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReadQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives the root layout params for that parent
    // while leaving it unattached. The explicit addView below then attaches it, and needs parent
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_read_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReadQuestionBinding bind(@NonNull View rootView) {
    // The label lets any failed lookup jump past the return to the throw, with id still holding
    // the id that was being looked up.
    int id;
    missingId: {
      id = R.id.correctRateFixTextView;
      TextView correctRateFixTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (correctRateFixTextView == null) {
        break missingId;
      }

      // If correctRateFixTextView is present but correctRateTextView is absent, the break here
      // leaves id at R.id.correctRateTextView.
      id = R.id.correctRateTextView;
      TextView correctRateTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (correctRateTextView == null) {
        break missingId;
      }

      id = R.id.introduceTextView;
      TextView introduceTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (introduceTextView == null) {
        break missingId;
      }

      id = R.id.numbersConstraintLayout;
      ConstraintLayout numbersConstraintLayout =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (numbersConstraintLayout == null) {
        break missingId;
      }

      id = R.id.practicedFixTextView;
      TextView practicedFixTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (practicedFixTextView == null) {
        break missingId;
      }

      id = R.id.practicedTextView;
      TextView practicedTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (practicedTextView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout =
          (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      HCPTabLayout tabLayout = (HCPTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // This is the last lookup; if it passes, every child has been found and only the root cast
      // remains.
      id = R.id.tabLinearLayout;
      LinearLayout tabLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLinearLayout == null) {
        break missingId;
      }

      // A ClassCastException here means the layout's root is not a ConstraintLayout, even though
      // all children were found.
      return new FragmentReadQuestionBinding((ConstraintLayout) rootView, correctRateFixTextView,
          correctRateTextView, introduceTextView, numbersConstraintLayout, practicedFixTextView,
          practicedTextView, recyclerView, smartRefreshLayout, tabLayout, tabLinearLayout);
    }
    // If several views are missing, only the first in lookup order is named, e.g.
    // com.pelneto.yasibro:id/correctRateFixTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
