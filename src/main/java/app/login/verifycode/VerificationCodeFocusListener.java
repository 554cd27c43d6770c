/*
 * Swaps the background of a code-entry EditText when it gains or loses focus. The focused and
 * unfocused drawables come from the VerificationCodeView passed to the constructor.
 */
package app.login.verifycode;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;

import com.bytedance.applog.tracker.Tracker;
import com.pelneto.yasibro.modules.login.views.VerificationCodeView;

public class VerificationCodeFocusListener implements View.OnFocusChangeListener {
   public final VerificationCodeView codeView;

   public VerificationCodeFocusListener(VerificationCodeView codeView2) {
      this.codeView = codeView2;
   }

   @Override
   public void onFocusChange(View paramView, boolean paramBoolean) {
      // Reports the focus change to Tracker before the background is touched.
      Tracker.onFocusChange(paramView, paramBoolean);
      // The cast requires the listener to be attached only to EditText cells; any other view
      // throws ClassCastException.
      EditText edt = (EditText) paramView;
      VerificationCodeView localCodeView = this.codeView;
      Drawable localDrawable1 = localCodeView.unfocusedBackground;
      Drawable localDrawable2;
      // Losing focus applies the unfocused drawable if one is set; otherwise gaining focus applies
      // the focused drawable if set. A null drawable leaves the current background as it is.
      if (localDrawable1 != null && !paramBoolean) {
         edt.setBackground(localDrawable1);
      } else {
         localDrawable2 = localCodeView.focusedBackground;
         if ((localDrawable2 != null) && (paramBoolean)) {
            edt.setBackground(localDrawable2);
         }
      }
      return;
   }
}
