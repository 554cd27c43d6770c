/*
 * Binds the R.layout.activity_write_correct_task_report layout, a ConstraintLayout root with a
 * navigation view, a FrameLayout and an HCPWebView, to typed fields. The inflate overloads build
 * the layout and call bind. bind either returns the binding or throws a NullPointerException
 * naming the first of the three ids it cannot find.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.modules.component.web.HCPWebView;
import com.pelneto.yasibro.pri.common.views.BaseNavigationView;

import androidx.viewbinding.ViewBinding;

import views.ViewFinder;

public final class ActivityObreTixTaskReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseNavigationView baseNavigationView;

  @NonNull
  public final FrameLayout downloadFrameLayout;

  @NonNull
  public final HCPWebView webView;

  /**
   * Private, so a binding exists only after bind has found all three views.
   */
  private ActivityObreTixTaskReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseNavigationView baseNavigationView,
      @NonNull FrameLayout downloadFrameLayout, @NonNull HCPWebView webView) {
    this.rootView = rootView;
    this.baseNavigationView = baseNavigationView;
    this.downloadFrameLayout = downloadFrameLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityObreTixTaskReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityObreTixTaskReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root. addView below does any
    // attaching, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.activity_write_correct_task_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityObreTixTaskReportBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Checks baseNavigationView, then downloadFrameLayout, then webView. id keeps the last id
    // tried, which is the one named if the block is left early.
    missingId: {
      id = R.id.baseNavigationView;
      BaseNavigationView baseNavigationView = (BaseNavigationView) ViewFinder.findViewById(rootView, id);
      if (baseNavigationView == null) {
        break missingId;
      }

      id = R.id.downloadFrameLayout;
      FrameLayout downloadFrameLayout = (FrameLayout) ViewFinder.findViewById(rootView, id);
      if (downloadFrameLayout == null) {
        break missingId;
      }

      id = R.id.webView;
      // The cast requires the project's HCPWebView. A plain WebView under this id fails with
      // ClassCastException.
      HCPWebView webView = (HCPWebView) ViewFinder.findViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException if the layout root is not a
      // ConstraintLayout.
      return new ActivityObreTixTaskReportBinding((ConstraintLayout) rootView,
          baseNavigationView, downloadFrameLayout, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
