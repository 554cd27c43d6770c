/*
 * On the delete key, moves focus to the last code cell that holds one character and puts the
 * cursor after that character. It returns false for every key, so the event is never consumed.
 */
package app.login.verifycode;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.pelneto.yasibro.modules.login.views.VerificationCodeView;

public class VerificationCodeKeyListener implements View.OnKeyListener {
   public final VerificationCodeView codeView;

   public VerificationCodeKeyListener(VerificationCodeView codeView) {
      this.codeView = codeView;
   }

   @Override
   public synchronized boolean onKey(View paramView, int paramInt, KeyEvent paramKeyEvent) {
      // The key action is not checked, so both the down and the up event of a delete press run the
      // search.
      if (paramInt == KeyEvent.KEYCODE_DEL) {
         VerificationCodeView localCodeView = this.codeView;
         int i = VerificationCodeView.DEFAULT_INDEX;
         // 从后往前找到最后一个已填写的格子
         for (int index = localCodeView.getChildCount() - 1; index >= 0; index--) {
            final EditText editText = (EditText) localCodeView.getChildAt(index);
            // Only a cell of exactly one character counts as filled. With cells "1","2","","" the
            // loop stops at index 1.
            if (editText.getText().length() == 1) {
               editText.requestFocus();
               // Selection 1 places the cursor after the single character in that cell.
               editText.setSelection(1);
               return false;
            }
         }
         return false;
      }
      return false;
   }
}
