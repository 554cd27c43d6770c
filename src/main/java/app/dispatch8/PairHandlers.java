/*
 * Implements an RxJava BiFunction whose behavior is fixed by an integer index, so each shared
 * constant acts as a distinct two-argument combiner. Indices 0 to 5 cast both inputs, read a class
 * constant and return the Kotlin Unit value. Index 6 pairs two API responses. Every other index
 * builds a two-tab list from two counts.
 */
package app.dispatch8;

import com.pelneto.yasibro.modules.me.my_vip.controllers.MyVipActivity;
import com.pelneto.yasibro.modules.me.my_vip.models.VipState;
import com.pelneto.yasibro.modules.practice.word.controllers.WordMainActivity;
import com.pelneto.yasibro.pri.net.AppApiContentBean;

import garrodex.GarroDexNoCountCell;
import app.cell.UserMainOralCell;
import app.dispatch4.OralTopicCell;
import app.me.MeTabFragment;
import ui.bean.HCPTabLayoutTabBean;
import ui.bean.UserAvatarViewBean;
import ui.bean.PublishProgressDialog;

public final class PairHandlers implements io.reactivex.rxjava3.functions.BiFunction {
    /**
     * Shared instances, one per index. Because apply dispatches only on index, any two instances
     * with the same index behave identically.
     */
    public static final PairHandlers PUBLISH_DIALOG = new PairHandlers(0);
    public static final PairHandlers ME_TAB = new PairHandlers(1);
    public static final PairHandlers MY_VIP = new PairHandlers(2);
    public static final PairHandlers USER_MAIN_ORAL = new PairHandlers(3);
    public static final PairHandlers AI_DETAIL = new PairHandlers(4);
    public static final PairHandlers ORAL_TOPIC = new PairHandlers(5);
    public static final PairHandlers RESPONSE_PAIR = new PairHandlers(6);
    public static final PairHandlers WORD_TABS = new PairHandlers(7);
    /**
     * Read only in apply. Values outside 0 to 6 fall through to the tab-list branch, not just 7.
     */
    public final int index;

    public PairHandlers(int index) {
        this.index = index;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // index selects which combiner this instance stands for
        switch (this.index) {
            // The casts check runtime types, so an argument of another type throws
            // ClassCastException before Unit is returned. Null arguments pass the casts.
            case 0:
                Integer publishFirst = (Integer) obj;
                Integer publishSecond = (Integer) obj2;
                int publishValue = PublishProgressDialog.DEFAULT_VALUE;
                return kotlin.Unit.INSTANCE;
            case 1:
                UserAvatarViewBean avatarBean = (UserAvatarViewBean) obj;
                Boolean meFlag = (Boolean) obj2;
                int meValue = MeTabFragment.DEFAULT_VALUE;
                return kotlin.Unit.INSTANCE;
            case 2:
                VipState vipState = (VipState) obj;
                String vipText = (String) obj2;
                int vipValue = MyVipActivity.DEFAULT_VALUE;
                return kotlin.Unit.INSTANCE;
            case 3:
                Boolean oralFlag = (Boolean) obj;
                Integer oralCount = (Integer) obj2;
                int oralValue = UserMainOralCell.DEFAULT_VALUE;
                return kotlin.Unit.INSTANCE;
            case 4:
                Boolean aiFlag = (Boolean) obj;
                Integer aiCount = (Integer) obj2;
                int aiValue = GarroDexNoCountCell.DEFAULT_VALUE;
                return kotlin.Unit.INSTANCE;
            case 5:
                Integer topicFirst = (Integer) obj;
                Integer topicSecond = (Integer) obj2;
                int topicValue = OralTopicCell.DEFAULT_VALUE;
                return kotlin.Unit.INSTANCE;
            case 6:
                // Wraps both responses unchanged in a Kotlin Pair, first argument first.
                return new kotlin.Pair<>((AppApiContentBean) obj, (AppApiContentBean) obj2);
            // Reached for WORD_TABS and for any index not handled above. Each count becomes the
            // third constructor argument of one tab. For inputs 5 and 12 the list holds two tabs
            // carrying "5" and "12". A null count yields the text "null", since String.valueOf
            // takes the Object overload.
            default:
                Integer newWords = (Integer) obj;
                Integer masteredWords = (Integer) obj2;
                int tabIndex = WordMainActivity.DEFAULT_TAB_INDEX;
                return kotlin.collections.CollectionsKt.arrayListOf(new HCPTabLayoutTabBean[]{new HCPTabLayoutTabBean("生词", null, String.valueOf(newWords)), new HCPTabLayoutTabBean("已掌握", null, String.valueOf(masteredWords))});
        }
    }
}
