/*
 * Binds the fragment_read_detail_original layout, whose FrameLayout root holds one required
 * PracticeWebView. inflate builds the tree and passes it to bind. bind looks up the web view by
 * id, casts it and wraps both views in the binding; if the view is absent, bind throws a
 * NullPointerException naming its id.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.modules.practice.listen.views.PracticeWebView;

import androidx.viewbinding.ViewBindings;

public final class FragmentReadDetailOriginalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PracticeWebView webView;

  private FragmentReadDetailOriginalBinding(@NonNull FrameLayout rootView,
      @NonNull PracticeWebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReadDetailOriginalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReadDetailOriginalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the root is attached only by the
    // addView call below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_read_detail_original, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReadDetailOriginalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.webView;
      PracticeWebView webView = (PracticeWebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentReadDetailOriginalBinding((FrameLayout) rootView, webView);
    }
    // Reached only through the break, with id still R.id.webView, so the message reads
    // com.pelneto.yasibro:id/webView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
