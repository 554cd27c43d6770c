package com.pelneto.yasibro.host;

import android.widget.ImageView;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The GIF views decode through a native library that the JVM host can't load: here a resource
 * image given to a GIF view is set as a plain drawable, as the view itself does for non-GIF ones.
 */
@Implements(className = "pl.droidsonroids.gif.GifViewUtils", isInAndroidSdk = false)
public class ShadowGifViewUtils {

  @Implementation
  protected static boolean setResource(ImageView view, boolean isSrc, int resId) {
    return false;
  }
}
