/*
 * Handles two view model responses, chosen by kind. Kind 0 turns a user level detail into a linked
 * list of level entries and publishes both the list and the entry for the user's current level.
 * Any other kind ignores its result and reloads the practice common info.
 */
package practice.grade;

import kotlin.jvm.internal.Intrinsics;

import com.zalrerex.utils.ListUtils;

import com.pelneto.yasibro.modules.me.user_grade2.models.LevelInfoBean;
import com.pelneto.yasibro.modules.me.user_grade2.models.UserLevelDetailBean;
import com.pelneto.yasibro.pri.net.AppApiContentBean;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;

public final class UserLevelResultConsumer implements Consumer {
    public final int kind;
    public final PracticeViewModel owner;

    public UserLevelResultConsumer(PracticeViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0: {
                PracticeViewModel this$0 = owner;
                AppApiContentBean it = (AppApiContentBean) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                UserLevelDetailBean customData = (UserLevelDetailBean) it.getData();
                // A missing payload or level list becomes an empty list, which is still published.
                ArrayList<LevelInfoBean> levelInfos = customData == null ? null : customData.getLevelInfos();
                if (levelInfos == null) {
                    levelInfos = new ArrayList<>();
                }
                int index = 0;
                for (Object item : levelInfos) {
                    int nextIndex = index + 1;
                    // Guards against the counter overflowing past Integer.MAX_VALUE entries.
                    if (index < 0) {
                        ListUtils.throwIndexOverflow();
                        throw null;
                    }
                    LevelInfoBean levelInfoBean = (LevelInfoBean) item;
                    UserLevelDetailBean customData2 = (UserLevelDetailBean) it.getData();
                    levelInfoBean.setCustomLoginDays(customData2 == null ? null : customData2.getLoginDays());
                    // Each entry gets the login days and a link to the entry after it. The last
                    // entry gets no next-level link, so with three levels only the first two are
                    // linked.
                    if (nextIndex < levelInfos.size()) {
                        levelInfoBean.setCustomNextLevelInfo(levelInfos.get(nextIndex));
                    }
                    index = nextIndex;
                }
                this$0.getLevelList().onNext(levelInfos);
                try {
                    UserLevelDetailBean customData3 = (UserLevelDetailBean) it.getData();
                    Integer level;
                    // A missing level counts as 1 and picks index level minus 1, so level 3
                    // selects the third entry. A level of 0, or one above the list size, throws;
                    // the exception is caught and nothing is sent to the level info subject.
                    int intValue = (customData3 == null || (level = customData3.getLevel()) == null) ? 1 : level.intValue();
                    this$0.getLevelInfo().onNext(levelInfos.get(intValue - 1));
                } catch (Exception unused) {
                }
                return;
            }
            default: {
                PracticeViewModel viewModel = owner;
                AppApiContentBean result = (AppApiContentBean) obj;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.loadPracticeCommonInfo();
                return;
            }
        }
    }
}
