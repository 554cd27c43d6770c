/*
 * Binds the activity_write_correct_report layout. bind finds five required child views by id,
 * casts each to its field type, and passes them with the root, cast to ConstraintLayout, to the
 * private constructor. The inflate overloads inflate that layout without attaching it, optionally
 * add it to a parent, and then call bind, so every route to an instance goes through the same null
 * checks.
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

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.modules.component.web.HCPWebView;
import com.pelneto.yasibro.pri.common.views.BaseNavigationView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityObreTixReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView askTextView;

  @NonNull
  public final BaseNavigationView baseNavigationView;

  @NonNull
  public final FrameLayout downloadFrameLayout;

  @NonNull
  public final TextView leftTimeTextView;

  /**
   * Typed as HCPWebView; the cast in bind fails with ClassCastException if web_view is declared
   * with a different class.
   */
  @NonNull
  public final HCPWebView webView;

  private ActivityObreTixReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView askTextView, @NonNull BaseNavigationView baseNavigationView,
      @NonNull FrameLayout downloadFrameLayout, @NonNull TextView leftTimeTextView,
      @NonNull HCPWebView webView) {
    this.rootView = rootView;
    this.askTextView = askTextView;
    this.baseNavigationView = baseNavigationView;
    this.downloadFrameLayout = downloadFrameLayout;
    this.leftTimeTextView = leftTimeTextView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityObreTixReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityObreTixReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so the inflater returns the
    // layout root; parent must then be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_write_correct_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityObreTixReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Ids are checked in field order, ask_text_view first and web_view last, and the first one
    // absent is the one named in the exception.
    missingId: {
      id = R.id.ask_text_view;
      TextView askTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (askTextView == null) {
        break missingId;
      }

      id = R.id.base_navigation_view;
      BaseNavigationView baseNavigationView = (BaseNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (baseNavigationView == null) {
        break missingId;
      }

      id = R.id.download_frame_layout;
      FrameLayout downloadFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (downloadFrameLayout == null) {
        break missingId;
      }

      id = R.id.left_time_text_view;
      TextView leftTimeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (leftTimeTextView == null) {
        break missingId;
      }

      id = R.id.web_view;
      HCPWebView webView = (HCPWebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityObreTixReportBinding((ConstraintLayout) rootView, askTextView,
          baseNavigationView, downloadFrameLayout, leftTimeTextView, webView);
    }
    // Runs only after a break, with id holding the absent view's id; getResourceName then gives
    // its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
