/*
 * Binds the eleven required views of the activity_login layout, which has a LinearLayout root, to
 * typed fields. inflate creates the layout and calls bind. bind checks each ID in a fixed order
 * and throws a NullPointerException naming the first one not found. As a result, a binding that is
 * returned has every field set, and only bind can create one.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.BaseNavigationView;

import views.ViewFinder;

import pl.droidsonroids.gif.GifImageView;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * bind casts the given view to LinearLayout, so a layout whose root is another class fails with
   * a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountLoginFixTextView;

  @NonNull
  public final TextView agreeHintTextView;

  @NonNull
  public final ImageView agreeImageView;

  @NonNull
  public final TextView agreeTextView;

  @NonNull
  public final BaseNavigationView baseNavigationView;

  /**
   * A GifImageView from the pl.droidsonroids.gif library; the view at human_imageView must be that
   * class or a subclass for the cast in bind to pass.
   */
  @NonNull
  public final GifImageView humanImageView;

  @NonNull
  public final TextView lastLoginTextView;

  @NonNull
  public final FrameLayout mobileLoginFrameLayout;

  @NonNull
  public final TextView sloganFixTextView;

  @NonNull
  public final TextView welcomeFixTextView;

  @NonNull
  public final FrameLayout wxLoginFrameLayout;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded; it just stores
   * the references.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountLoginFixTextView, @NonNull TextView agreeHintTextView,
      @NonNull ImageView agreeImageView, @NonNull TextView agreeTextView,
      @NonNull BaseNavigationView baseNavigationView, @NonNull GifImageView humanImageView,
      @NonNull TextView lastLoginTextView, @NonNull FrameLayout mobileLoginFrameLayout,
      @NonNull TextView sloganFixTextView, @NonNull TextView welcomeFixTextView,
      @NonNull FrameLayout wxLoginFrameLayout) {
    this.rootView = rootView;
    this.accountLoginFixTextView = accountLoginFixTextView;
    this.agreeHintTextView = agreeHintTextView;
    this.agreeImageView = agreeImageView;
    this.agreeTextView = agreeTextView;
    this.baseNavigationView = baseNavigationView;
    this.humanImageView = humanImageView;
    this.lastLoginTextView = lastLoginTextView;
    this.mobileLoginFrameLayout = mobileLoginFrameLayout;
    this.sloganFixTextView = sloganFixTextView;
    this.welcomeFixTextView = welcomeFixTextView;
    this.wxLoginFrameLayout = wxLoginFrameLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the new root rather than parent. parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    // Any later failure in bind leaves root already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the ID that came back null.
    int id;
    missingId: {
      // IDs are checked in this order and the first null breaks out of the block. For example, if
      // agree_imageView is absent, the lookups for account_login_fix_textView and
      // agree_hint_textView have already run, id is R.id.agree_imageView, and the eight later IDs
      // are never looked up.
      id = R.id.account_login_fix_textView;
      // A view of the wrong class under this ID fails with a ClassCastException here, not with the
      // NullPointerException below.
      TextView accountLoginFixTextView = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (accountLoginFixTextView == null) {
        break missingId;
      }

      id = R.id.agree_hint_textView;
      TextView agreeHintTextView = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (agreeHintTextView == null) {
        break missingId;
      }

      id = R.id.agree_imageView;
      ImageView agreeImageView = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (agreeImageView == null) {
        break missingId;
      }

      id = R.id.agree_textView;
      TextView agreeTextView = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (agreeTextView == null) {
        break missingId;
      }

      id = R.id.base_navigation_view;
      BaseNavigationView baseNavigationView = (BaseNavigationView) ViewFinder.findChildViewById(rootView, id);
      if (baseNavigationView == null) {
        break missingId;
      }

      id = R.id.human_imageView;
      GifImageView humanImageView = (GifImageView) ViewFinder.findChildViewById(rootView, id);
      if (humanImageView == null) {
        break missingId;
      }

      id = R.id.last_login_textView;
      TextView lastLoginTextView = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (lastLoginTextView == null) {
        break missingId;
      }

      id = R.id.mobile_login_frameLayout;
      FrameLayout mobileLoginFrameLayout = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
      if (mobileLoginFrameLayout == null) {
        break missingId;
      }

      id = R.id.slogan_fix_textView;
      TextView sloganFixTextView = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (sloganFixTextView == null) {
        break missingId;
      }

      id = R.id.welcome_fix_textView;
      TextView welcomeFixTextView = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (welcomeFixTextView == null) {
        break missingId;
      }

      id = R.id.wx_login_frameLayout;
      FrameLayout wxLoginFrameLayout = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
      if (wxLoginFrameLayout == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded, so no field is null.
      return new ActivityLoginBinding((LinearLayout) rootView, accountLoginFixTextView,
          agreeHintTextView, agreeImageView, agreeTextView, baseNavigationView, humanImageView,
          lastLoginTextView, mobileLoginFrameLayout, sloganFixTextView, welcomeFixTextView,
          wxLoginFrameLayout);
    }
    // Converts the failing integer ID to its resource name for the message. The local and the
    // label share a name, which Java permits because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
