/*
 * Binds the login_shanyan_wechat layout: a ConstraintLayout root with two plain views, two text
 * views and an image view. The inflate overloads build the tree and call bind, which looks up the
 * five children in a fixed order. bind builds the binding only when every lookup succeeds and
 * otherwise throws naming the first missing id.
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
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

public final class LoginShanyanWechatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Kept as a plain View, so bind does no cast for it, and any view class in the layout with this
   * id is accepted.
   */
  @NonNull
  public final View leftLineView;

  @NonNull
  public final View rightLineView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final TextView wxLoginHintTextView;

  @NonNull
  public final ImageView wxLoginThirdImageView;

  private LoginShanyanWechatBinding(@NonNull ConstraintLayout rootView,
      @NonNull View leftLineView, @NonNull View rightLineView, @NonNull TextView thirdTextView,
      @NonNull TextView wxLoginHintTextView, @NonNull ImageView wxLoginThirdImageView) {
    this.rootView = rootView;
    this.leftLineView = leftLineView;
    this.rightLineView = rightLineView;
    this.thirdTextView = thirdTextView;
    this.wxLoginHintTextView = wxLoginHintTextView;
    this.wxLoginThirdImageView = wxLoginThirdImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginShanyanWechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached and added with addView only when attachToParent is true.
   * parent must be non-null in that case.
   */
  @NonNull
  public static LoginShanyanWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_shanyan_wechat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order is left line, right line, third text, hint text, image. Only the three typed lookups can
   * throw ClassCastException; the two line views are taken as plain View without a cast.
   */
  @NonNull
  public static LoginShanyanWechatBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup. If both line views are found but wx_login_hint_TextView is
    // not, the block exits with id holding that view's id.
    missingId: {
      id = R.id.left_LineView;
      View leftLineView = ViewBindings.findChildViewById(rootView, id);
      if (leftLineView == null) {
        break missingId;
      }

      id = R.id.right_LineView;
      View rightLineView = ViewBindings.findChildViewById(rootView, id);
      if (rightLineView == null) {
        break missingId;
      }

      id = R.id.third_TextView;
      TextView thirdTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = R.id.wx_login_hint_TextView;
      TextView wxLoginHintTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (wxLoginHintTextView == null) {
        break missingId;
      }

      id = R.id.wx_login_third_ImageView;
      ImageView wxLoginThirdImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (wxLoginThirdImageView == null) {
        break missingId;
      }

      // Reached only when all five lookups are non-null. The root must be a ConstraintLayout for
      // this cast.
      return new LoginShanyanWechatBinding((ConstraintLayout) rootView, leftLineView, rightLineView,
          thirdTextView, wxLoginHintTextView, wxLoginThirdImageView);
    }
    // Example message: "Missing required view with ID: com.pelneto.yasibro:id/third_TextView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
