// Stand-in for the live UI SDK's BaseDialog (not served by the registry): the themed dialog base of its dialogs.
package com.baijiayun.livebase.base;

import android.app.Dialog;
import android.content.Context;

public class BaseDialog extends Dialog {

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
