// Stand-in for the outside class whose click handler case 1 of app.product.buydialog.ProductOrderClickListener
// runs; the merged listener names it only by that role, and no caller in the app builds that case, so the
// handler does nothing here.
package common;

import android.view.View;

public class ClickTarget {
    public static void handleClick(ClickTarget target, View view) {
    }
}
