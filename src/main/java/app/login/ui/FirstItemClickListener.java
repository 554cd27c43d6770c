/*
 * Turns an item click into a call to the navigator's openLogin, ignoring the context and clicked
 * view it receives.
 */
package app.login.ui;

import android.content.Context;
import android.view.View;

import widget.OnItemClickListener;

public class FirstItemClickListener implements OnItemClickListener {
    public final LoginNavigator target;

    public FirstItemClickListener(LoginNavigator target) {
      this.target = target;
    }

    @Override
    public void onItemClick(Context context, View itemView) {
      target.openLogin();
    }
  }
