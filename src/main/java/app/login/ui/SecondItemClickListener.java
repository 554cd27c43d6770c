/*
 * Turns an item click into a call to the navigator's openRegister, ignoring the context and
 * clicked view it receives.
 */
package app.login.ui;

import android.content.Context;
import android.view.View;

import widget.OnItemClickListener;

public class SecondItemClickListener implements OnItemClickListener {
    public final LoginNavigator target;

    public SecondItemClickListener(LoginNavigator target) {
      this.target = target;
    }

    @Override
    public void onItemClick(Context context, View itemView) {
      target.openRegister();
    }
  }
