// Stand-in for an ExoPlayer UI class under the obfuscated name the shared click handler
// (app.callbacks2.ChooseWelneRaClickHandler) calls in its default case: the click lambda of one of
// its setting rows. No code of the app pairs a handler with it, so the click does nothing here.
package yh;

import android.view.View;

public final class ElraNiaViewModel {
  public static void lambda$new$0(ElraNiaViewModel row, View view) {}
}
