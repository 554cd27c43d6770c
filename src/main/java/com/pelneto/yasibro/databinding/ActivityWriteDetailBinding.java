/*
 * Binds the activity_write_detail layout to a holder with one final field per required child view.
 * A caller either inflates the layout through an inflate overload, which hands the new root to
 * bind, or passes an already inflated root straight to bind. bind looks up 25 child IDs in a fixed
 * order and builds the holder only when each lookup returns a view. On the first null it throws,
 * naming that ID. The root itself must be a ConstraintLayout, and getRoot hands back that same
 * object.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.BaseNavigationView;
import com.pelneto.yasibro.pub.views.HCPWaterMarkView;
import com.pelneto.yasibro.pub.views.LockableNestedScrollView;
import com.lihang.ShadowLayout;
import com.youth.banner.Banner;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * Instances come only from bind, through the private constructor. A caller holding one can
 * therefore rely on every public field referring to a view that was found, never null.
 */
public final class ActivityWriteDetailBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the very view passed to bind, cast to
   * ConstraintLayout.
   */
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  /**
   * Found under R.id.banner_index_text_view, a snake_case ID that differs from the field name. The
   * IDs behind studyTextView, titleTextView and userSoftTextView differ in the same way, so search
   * the layout XML by ID rather than by field name.
   */
  public final android.widget.TextView bannerIndexTextView;

  public final com.pelneto.yasibro.pri.common.views.BaseNavigationView baseNavigationView;

  public final android.widget.LinearLayout bottomLinearLayout;

  public final android.widget.ImageView changeTextSizeImageView;

  /**
   * The lookup in bind casts whatever view carries R.id.contentTextView to HtmlTextView. A
   * different widget under that ID therefore fails there with ClassCastException, not with the
   * missing-view exception.
   */
  public final org.sufficientlysecure.htmltextview.HtmlTextView contentTextView;

  public final android.widget.FrameLayout getVIPFrameLayout;

  public final android.widget.TextView getVIPHintTextView;

  public final androidx.constraintlayout.widget.ConstraintLayout hideConstraintLayout;

  public final com.pelneto.yasibro.pub.views.LockableNestedScrollView nestedScrollView;

  public final android.widget.TextView noteTextView;

  public final android.widget.FrameLayout picContainerFrameLayout;

  public final com.youth.banner.Banner picsBanner;

  public final android.widget.TextView studyTextView;

  public final android.widget.TextView textSizeBigTextView;

  public final androidx.constraintlayout.widget.ConstraintLayout textSizeConstraintLayout;

  public final android.widget.TextView textSizeMiddleTextView;

  public final android.widget.TextView textSizeSmallTextView;

  public final android.widget.TextView titleTextView;

  public final android.widget.ImageView topBannerCloseImageView;

  public final android.widget.TextView topBannerIndexTextView;

  public final android.widget.FrameLayout topPicContainerFrameLayout;

  public final com.youth.banner.Banner topPicsBanner;

  public final com.lihang.ShadowLayout topShadowLayout;

  public final android.widget.TextView userSoftTextView;

  public final com.pelneto.yasibro.pub.views.HCPWaterMarkView waterMarkView;

  /**
   * Private, so the only path to an instance is bind, which has already null-checked each
   * argument. Adding a view means changing this signature, the fields, the assignments and the
   * call at the end of bind together.
   */
  private ActivityWriteDetailBinding(androidx.constraintlayout.widget.ConstraintLayout rootView,
      android.widget.TextView bannerIndexTextView,
      com.pelneto.yasibro.pri.common.views.BaseNavigationView baseNavigationView,
      android.widget.LinearLayout bottomLinearLayout,
      android.widget.ImageView changeTextSizeImageView,
      org.sufficientlysecure.htmltextview.HtmlTextView contentTextView,
      android.widget.FrameLayout getVIPFrameLayout, android.widget.TextView getVIPHintTextView,
      androidx.constraintlayout.widget.ConstraintLayout hideConstraintLayout,
      com.pelneto.yasibro.pub.views.LockableNestedScrollView nestedScrollView,
      android.widget.TextView noteTextView,
      android.widget.FrameLayout picContainerFrameLayout, com.youth.banner.Banner picsBanner,
      android.widget.TextView studyTextView, android.widget.TextView textSizeBigTextView,
      androidx.constraintlayout.widget.ConstraintLayout textSizeConstraintLayout,
      android.widget.TextView textSizeMiddleTextView,
      android.widget.TextView textSizeSmallTextView, android.widget.TextView titleTextView,
      android.widget.ImageView topBannerCloseImageView,
      android.widget.TextView topBannerIndexTextView,
      android.widget.FrameLayout topPicContainerFrameLayout,
      com.youth.banner.Banner topPicsBanner,
      com.lihang.ShadowLayout topShadowLayout, android.widget.TextView userSoftTextView,
      com.pelneto.yasibro.pub.views.HCPWaterMarkView waterMarkView) {
    // The parameter order must match the constructor call in bind exactly. Many parameters share a
    // type, such as the ten TextViews, so swapping two of them still compiles but binds the wrong
    // views.
    this.rootView = rootView;
    this.bannerIndexTextView = bannerIndexTextView;
    this.baseNavigationView = baseNavigationView;
    this.bottomLinearLayout = bottomLinearLayout;
    this.changeTextSizeImageView = changeTextSizeImageView;
    this.contentTextView = contentTextView;
    this.getVIPFrameLayout = getVIPFrameLayout;
    this.getVIPHintTextView = getVIPHintTextView;
    this.hideConstraintLayout = hideConstraintLayout;
    this.nestedScrollView = nestedScrollView;
    this.noteTextView = noteTextView;
    this.picContainerFrameLayout = picContainerFrameLayout;
    this.picsBanner = picsBanner;
    this.studyTextView = studyTextView;
    this.textSizeBigTextView = textSizeBigTextView;
    this.textSizeConstraintLayout = textSizeConstraintLayout;
    this.textSizeMiddleTextView = textSizeMiddleTextView;
    this.textSizeSmallTextView = textSizeSmallTextView;
    this.titleTextView = titleTextView;
    this.topBannerCloseImageView = topBannerCloseImageView;
    this.topBannerIndexTextView = topBannerIndexTextView;
    this.topPicContainerFrameLayout = topPicContainerFrameLayout;
    this.topPicsBanner = topPicsBanner;
    this.topShadowLayout = topShadowLayout;
    this.userSoftTextView = userSoftTextView;
    this.waterMarkView = waterMarkView;
  }

  @Override
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout_ attributes have no parent to be
   * resolved against. Use the three-argument form when the target container is known.
   */
  public static ActivityWriteDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityWriteDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with true it would return parent instead
    // of the new layout. Passing parent still lets it build layout params suited to that
    // container, and the manual addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_write_detail, parent, false);
    // parent must be non-null when attachToParent is true. The one-argument overload passes null
    // with false, so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a layout inflated elsewhere, since only the IDs below rootView matter for the
   * lookups. rootView itself must be a ConstraintLayout, or the cast before the constructor call
   * throws ClassCastException after all lookups have passed.
   */
  public static ActivityWriteDetailBinding bind(View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each failed check breaks out of this block and skips the return. The block ends in return
    // and cannot finish normally, so reaching the code after it always means a view was missing.
    missingId: {
      id = R.id.banner_index_text_view;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself. Its generic result is cast to the declared local type on assignment.
      TextView bannerIndexTextView = ViewBindings.findChildViewById(rootView, id);
      if (bannerIndexTextView == null) {
        break missingId;
      }

      id = R.id.baseNavigationView;
      BaseNavigationView baseNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (baseNavigationView == null) {
        break missingId;
      }

      id = R.id.bottomLinearLayout;
      LinearLayout bottomLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLinearLayout == null) {
        break missingId;
      }

      id = R.id.changeTextSizeImageView;
      ImageView changeTextSizeImageView = ViewBindings.findChildViewById(rootView, id);
      if (changeTextSizeImageView == null) {
        break missingId;
      }

      id = R.id.contentTextView;
      HtmlTextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.getVIPFrameLayout;
      FrameLayout getVIPFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (getVIPFrameLayout == null) {
        break missingId;
      }

      id = R.id.getVIPHintTextView;
      TextView getVIPHintTextView = ViewBindings.findChildViewById(rootView, id);
      if (getVIPHintTextView == null) {
        break missingId;
      }

      id = R.id.hideConstraintLayout;
      ConstraintLayout hideConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (hideConstraintLayout == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      LockableNestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.noteTextView;
      TextView noteTextView = ViewBindings.findChildViewById(rootView, id);
      if (noteTextView == null) {
        break missingId;
      }

      id = R.id.picContainerFrameLayout;
      FrameLayout picContainerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (picContainerFrameLayout == null) {
        break missingId;
      }

      // Checks run in this fixed order. If picsBanner and waterMarkView were both absent, id would
      // hold R.id.picsBanner when the block breaks, and only that name would be reported;
      // waterMarkView would surface on the next run once picsBanner exists.
      id = R.id.picsBanner;
      Banner picsBanner = ViewBindings.findChildViewById(rootView, id);
      if (picsBanner == null) {
        break missingId;
      }

      id = R.id.study_text_view;
      TextView studyTextView = ViewBindings.findChildViewById(rootView, id);
      if (studyTextView == null) {
        break missingId;
      }

      id = R.id.textSizeBigTextView;
      TextView textSizeBigTextView = ViewBindings.findChildViewById(rootView, id);
      if (textSizeBigTextView == null) {
        break missingId;
      }

      id = R.id.textSizeConstraintLayout;
      ConstraintLayout textSizeConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (textSizeConstraintLayout == null) {
        break missingId;
      }

      id = R.id.textSizeMiddleTextView;
      TextView textSizeMiddleTextView = ViewBindings.findChildViewById(rootView, id);
      if (textSizeMiddleTextView == null) {
        break missingId;
      }

      id = R.id.textSizeSmallTextView;
      TextView textSizeSmallTextView = ViewBindings.findChildViewById(rootView, id);
      if (textSizeSmallTextView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.topBannerCloseImageView;
      ImageView topBannerCloseImageView = ViewBindings.findChildViewById(rootView, id);
      if (topBannerCloseImageView == null) {
        break missingId;
      }

      id = R.id.topBannerIndexTextView;
      TextView topBannerIndexTextView = ViewBindings.findChildViewById(rootView, id);
      if (topBannerIndexTextView == null) {
        break missingId;
      }

      id = R.id.topPicContainerFrameLayout;
      FrameLayout topPicContainerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (topPicContainerFrameLayout == null) {
        break missingId;
      }

      id = R.id.topPicsBanner;
      Banner topPicsBanner = ViewBindings.findChildViewById(rootView, id);
      if (topPicsBanner == null) {
        break missingId;
      }

      id = R.id.topShadowLayout;
      ShadowLayout topShadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (topShadowLayout == null) {
        break missingId;
      }

      id = R.id.user_soft_text_view;
      TextView userSoftTextView = ViewBindings.findChildViewById(rootView, id);
      if (userSoftTextView == null) {
        break missingId;
      }

      id = R.id.waterMarkView;
      HCPWaterMarkView waterMarkView = ViewBindings.findChildViewById(rootView, id);
      if (waterMarkView == null) {
        break missingId;
      }

      // Reached only when all 25 lookups returned non-null; the argument order must match the
      // constructor's parameter list.
      return new ActivityWriteDetailBinding((ConstraintLayout) rootView, bannerIndexTextView,
          baseNavigationView, bottomLinearLayout, changeTextSizeImageView, contentTextView,
          getVIPFrameLayout, getVIPHintTextView, hideConstraintLayout, nestedScrollView, noteTextView,
          picContainerFrameLayout, picsBanner, studyTextView, textSizeBigTextView,
          textSizeConstraintLayout, textSizeMiddleTextView, textSizeSmallTextView, titleTextView,
          topBannerCloseImageView, topBannerIndexTextView, topPicContainerFrameLayout, topPicsBanner,
          topShadowLayout, userSoftTextView, waterMarkView);
    }
    // This gives the full name, e.g. "com.pelneto.yasibro:id/picsBanner", rather than the bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name, and the type is
    // NullPointerException. Code that wants to recover from a missing view has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
