/*
 * Performs one follow-up action picked by a type code: confirming a saved draft with a toast,
 * counting ticks while the app is in the background, or opening a picture page behind a login
 * check using the string a response carries.
 */
package app.quavatra;

import com.blankj.utilcode.util.ToastUtils;
import com.pelneto.yasibro.pri.net.AppApiContentBean;

import account.UserSession;
import background.BackgroundCounter;
import app.navigation.PictureNavigator;

public final class ObreTixActionConsumer implements io.reactivex.rxjava3.functions.Consumer {

    public static final ObreTixActionConsumer saveDraftAction = new ObreTixActionConsumer(0);
    public static final ObreTixActionConsumer countAction = new ObreTixActionConsumer(1);
    public static final ObreTixActionConsumer shareAction = new ObreTixActionConsumer(2);
    public static final ObreTixActionConsumer pushAction = new ObreTixActionConsumer(3);

    public final int type;

    public ObreTixActionConsumer(int type) {
        this.type = type;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                AppApiContentBean appApiContentBean = (AppApiContentBean) obj;
                ToastUtils.showShort("保存草稿成功");
                return;

            case 1:
                // A tick adds one only while the app is not in the foreground, but the limit check
                // runs on every tick. Once the shared count reaches 60, for example after 60
                // background ticks, the app exits even if it is back in the foreground.
                Long tick = (Long) obj;
                if (!com.blankj.utilcode.util.AppUtils.isAppForeground()) {
                    BackgroundCounter.ticks++;
                }
                if (BackgroundCounter.ticks >= 60) {
                    com.blankj.utilcode.util.AppUtils.exitApp();
                }
                return;

            case 2:
                UserSession.INSTANCE.requireLogin(new PictureNavigator("机考软件", (String) ((AppApiContentBean) obj).getData()));
                return;

            default:
                AppApiContentBean appApiContentBean2 = (AppApiContentBean) obj;
        }
    }
}
