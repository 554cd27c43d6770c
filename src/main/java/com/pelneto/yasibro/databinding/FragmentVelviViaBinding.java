/*
 * Binds the ConstraintLayout root of the fragment_oral_memory layout to eleven required children.
 * The children include a LottieAnimationView, a LoadView, a SmartRefreshLayout and a RecyclerView.
 * The inflate overloads inflate the layout, optionally attach it, and delegate to bind. bind finds
 * each child by ID in a fixed order and builds the binding only when none is missing. Otherwise it
 * throws, naming the first absent ID.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.pelneto.yasibro.R;
import com.pelneto.yasibro.modules.component.load_view.LoadView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentVelviViaBinding implements ViewBinding {
  /**
   * Exposed through getRoot with the ConstraintLayout type that the cast in bind establishes.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as LottieAnimationView rather than ImageView, so it can play Lottie animations; the
   * view under this ID must be of that class.
   */
  @NonNull
  public final LottieAnimationView animatePublishImageView;

  @NonNull
  public final LinearLayout welneRaLinearLayout;

  @NonNull
  public final LinearLayout frequencyLinearLayout;

  /**
   * Declared as the app's LoadView; bind assigns the view under R.id.loadView to this type, so a
   * view of another class fails the cast during bind.
   */
  @NonNull
  public final LoadView loadView;

  @NonNull
  public final TextView locationTextView;

  @NonNull
  public final ImageView publishHintImageView;

  @NonNull
  public final ImageView publishImageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView seasonChangeImageView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final LinearLayout topLinearLayout;

  /**
   * Private and called only by bind, after each of the eleven lookups has returned a view.
   */
  private FragmentVelviViaBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animatePublishImageView,
      @NonNull LinearLayout welneRaLinearLayout, @NonNull LinearLayout frequencyLinearLayout,
      @NonNull LoadView loadView, @NonNull TextView locationTextView,
      @NonNull ImageView publishHintImageView, @NonNull ImageView publishImageView,
      @NonNull RecyclerView recyclerView, @NonNull ImageView seasonChangeImageView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull LinearLayout topLinearLayout) {
    this.rootView = rootView;
    this.animatePublishImageView = animatePublishImageView;
    this.welneRaLinearLayout = welneRaLinearLayout;
    this.frequencyLinearLayout = frequencyLinearLayout;
    this.loadView = loadView;
    this.locationTextView = locationTextView;
    this.publishHintImageView = publishHintImageView;
    this.publishImageView = publishImageView;
    this.recyclerView = recyclerView;
    this.seasonChangeImageView = seasonChangeImageView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.topLinearLayout = topLinearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same view that was passed to bind.
    return rootView;
  }

  @NonNull
  public static FragmentVelviViaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent-derived LayoutParams and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVelviViaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the result; when attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_oral_memory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups start from the inflated root, not the parent, so views elsewhere in the parent are
    // never matched.
    return bind(root);
  }

  @NonNull
  public static FragmentVelviViaBinding bind(@NonNull View rootView) {
    // Written before each lookup so that, once the block is left by a break, it holds the ID that
    // came back null.
    int id;
    // Any missing view breaks out here; the only way out without an exception is the return at the
    // end.
    missingId: {
      // The order of these lookups decides which ID is reported: with animatePublishImageView and
      // topLinearLayout both missing, the message names animatePublishImageView.
      id = R.id.animatePublishImageView;
      // The generic lookup result is cast to LottieAnimationView on assignment, so a plain
      // ImageView under this ID throws ClassCastException.
      LottieAnimationView animatePublishImageView = ViewBindings.findChildViewById(rootView, id);
      if (animatePublishImageView == null) {
        break missingId;
      }

      id = R.id.welneRaLinearLayout;
      LinearLayout welneRaLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (welneRaLinearLayout == null) {
        break missingId;
      }

      id = R.id.frequencyLinearLayout;
      LinearLayout frequencyLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (frequencyLinearLayout == null) {
        break missingId;
      }

      id = R.id.loadView;
      LoadView loadView = ViewBindings.findChildViewById(rootView, id);
      if (loadView == null) {
        break missingId;
      }

      id = R.id.locationTextView;
      TextView locationTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationTextView == null) {
        break missingId;
      }

      id = R.id.publishHintImageView;
      ImageView publishHintImageView = ViewBindings.findChildViewById(rootView, id);
      if (publishHintImageView == null) {
        break missingId;
      }

      id = R.id.publishImageView;
      ImageView publishImageView = ViewBindings.findChildViewById(rootView, id);
      if (publishImageView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.seasonChangeImageView;
      ImageView seasonChangeImageView = ViewBindings.findChildViewById(rootView, id);
      if (seasonChangeImageView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.topLinearLayout;
      LinearLayout topLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLinearLayout == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout runs only after all children were found, and it throws
      // for any other root type.
      return new FragmentVelviViaBinding((ConstraintLayout) rootView, animatePublishImageView,
          welneRaLinearLayout, frequencyLinearLayout, loadView, locationTextView,
          publishHintImageView, publishImageView, recyclerView, seasonChangeImageView,
          smartRefreshLayout, topLinearLayout);
    }
    // Turns the failing ID into its package:id/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so a layout missing any of these views fails at bind
    // time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
