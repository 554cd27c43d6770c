/*
 * Binds the fragment_listen_detail_question layout, whose single required child is a
 * PracticeWebView. inflate inflates without attaching and passes the root to bind. bind finds that
 * view, casts the root to LinearLayoutCompat and builds the binding, or throws a
 * NullPointerException naming the ID if it is absent.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.modules.practice.listen.views.PracticeWebView;

import androidx.viewbinding.ViewBindings;

public final class FragmentListenDetailQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final PracticeWebView practiceWebView;

  private FragmentListenDetailQuestionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull PracticeWebView practiceWebView) {
    this.rootView = rootView;
    this.practiceWebView = practiceWebView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListenDetailQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListenDetailQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot so the layout root is returned for bind; attaching happens
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_listen_detail_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListenDetailQuestionBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.practiceWebView;
      // findChildViewById searches only the children of rootView, so a root that is itself the
      // PracticeWebView would not be found.
      PracticeWebView practiceWebView = ViewBindings.findChildViewById(rootView, id);
      if (practiceWebView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayoutCompat.
      return new FragmentListenDetailQuestionBinding((LinearLayoutCompat) rootView,
          practiceWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
