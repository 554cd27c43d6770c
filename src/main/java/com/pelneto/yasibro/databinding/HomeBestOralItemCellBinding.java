/*
 * Binds the home_best_oral_item_cell layout, a LinearLayoutCompat root holding ten child views,
 * among them the project's own CircleProgressView and UserNameView types. Both inflate overloads
 * end in bind, which looks up the ten children by ID in declaration order and stops at the first
 * one it cannot find. An instance is built only when all ten exist, so the public fields never
 * hold null, and a layout missing any of them fails immediately with a message naming that view.
 * The root is reachable only through getRoot.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.modules.practice.oral.veiws.CircleProgressView;
import com.pelneto.yasibro.pri.common.views.UserNameView;

public final class HomeBestOralItemCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView avatarImageView;

  /**
   * Typed as the project's CircleProgressView, so the view with this ID must be that class or a
   * subclass.
   */
  @NonNull
  public final CircleProgressView circleProgressView;

  @NonNull
  public final TextView collectTextView;

  @NonNull
  public final ImageView playImageView;

  @NonNull
  public final TextView relationTextView;

  @NonNull
  public final ConstraintLayout rightConstraintLayout;

  @NonNull
  public final ImageView topNumberImageView;

  /**
   * Looked up under R.id.userNameView, which is separate from the R.id.usernameTextView used for
   * usernameTextView; both must exist for bind to succeed.
   */
  @NonNull
  public final UserNameView userNameView;

  @NonNull
  public final TextView usernameTextView;

  @NonNull
  public final TextView zanTextView;

  /**
   * Stores references without checks, relying on bind having verified every argument first.
   */
  private HomeBestOralItemCellBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView avatarImageView, @NonNull CircleProgressView circleProgressView,
      @NonNull TextView collectTextView, @NonNull ImageView playImageView,
      @NonNull TextView relationTextView, @NonNull ConstraintLayout rightConstraintLayout,
      @NonNull ImageView topNumberImageView, @NonNull UserNameView userNameView,
      @NonNull TextView usernameTextView, @NonNull TextView zanTextView) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.circleProgressView = circleProgressView;
    this.collectTextView = collectTextView;
    this.playImageView = playImageView;
    this.relationTextView = relationTextView;
    this.rightConstraintLayout = rightConstraintLayout;
    this.topNumberImageView = topNumberImageView;
    this.userNameView = userNameView;
    this.usernameTextView = usernameTextView;
    this.zanTextView = zanTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBestOralItemCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBestOralItemCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params during inflation; attaching is done below and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_best_oral_item_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBestOralItemCellBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // The ten lookups run in field order, and only the first absent view is reported. For example,
    // if the first six are found but topNumberImageView is missing, id is R.id.topNumberImageView
    // at the break and the three remaining views are not searched.
    missingId: {
      id = R.id.avatarImageView;
      ImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.circleProgressView;
      CircleProgressView circleProgressView = ViewBindings.findChildViewById(rootView, id);
      if (circleProgressView == null) {
        break missingId;
      }

      id = R.id.collectTextView;
      TextView collectTextView = ViewBindings.findChildViewById(rootView, id);
      if (collectTextView == null) {
        break missingId;
      }

      id = R.id.playImageView;
      ImageView playImageView = ViewBindings.findChildViewById(rootView, id);
      if (playImageView == null) {
        break missingId;
      }

      id = R.id.relationTextView;
      TextView relationTextView = ViewBindings.findChildViewById(rootView, id);
      if (relationTextView == null) {
        break missingId;
      }

      id = R.id.rightConstraintLayout;
      ConstraintLayout rightConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightConstraintLayout == null) {
        break missingId;
      }

      id = R.id.topNumberImageView;
      ImageView topNumberImageView = ViewBindings.findChildViewById(rootView, id);
      if (topNumberImageView == null) {
        break missingId;
      }

      // Assigning to a UserNameView variable means the view under this ID must be of that type or
      // a subclass of it.
      id = R.id.userNameView;
      UserNameView userNameView = ViewBindings.findChildViewById(rootView, id);
      if (userNameView == null) {
        break missingId;
      }

      id = R.id.usernameTextView;
      TextView usernameTextView = ViewBindings.findChildViewById(rootView, id);
      if (usernameTextView == null) {
        break missingId;
      }

      id = R.id.zanTextView;
      TextView zanTextView = ViewBindings.findChildViewById(rootView, id);
      if (zanTextView == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root cast throws ClassCastException if
      // the root is not a LinearLayoutCompat.
      return new HomeBestOralItemCellBinding((LinearLayoutCompat) rootView, avatarImageView,
          circleProgressView, collectTextView, playImageView, relationTextView, rightConstraintLayout,
          topNumberImageView, userNameView, usernameTextView, zanTextView);
    }
    // Resolves the failing ID to its resource name so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
