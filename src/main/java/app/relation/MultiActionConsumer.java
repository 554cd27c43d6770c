/*
 * Five RxJava success handlers for unrelated screens, selected by branch. Each one casts its two
 * captured objects and the emitted value to the types its case needs. Branch 0 handles a follow
 * result, branch 1 an unlike, branch 2 a counted oral playback and branch 3 a permission answer.
 * Every other value marks a word's mastery status. Most cases update a bean and then push the
 * change to a subject, so other observers can redraw; branches 0 and 1 use static subjects shared
 * across the app.
 */
package app.relation;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.pelneto.yasibro.modules.component.relation.RelationBean;
import com.pelneto.yasibro.modules.component.relation.RelationResultType;
import com.pelneto.yasibro.modules.component.zan.ZanBean;
import com.pelneto.yasibro.modules.me.user_main.models.UserMainOralDataVO;
import com.pelneto.yasibro.modules.practice.ai.models.GarroDexItemBean;
import com.pelneto.yasibro.modules.practice.word.models.WordStatus;
import com.pelneto.yasibro.modules.practice.word.models.WordSyncBean;
import com.pelneto.yasibro.pri.net.AppApiContentBean;

import elrania.ElraNiaFragment;

import app.practice.word.WordPracticeViewModel;
import app.user.viewmodel.OralPracticeViewModel;
import app.zan.ZanViewModel;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import practice.word.list.WordDialogFragment;

import io.reactivex.rxjava3.functions.Consumer;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.Arrays;

/**
 * The roles of first and second change with branch. Each case casts them on its own, so a branch
 * paired with the wrong captured objects throws ClassCastException.
 */
public final class MultiActionConsumer implements Consumer {
    public final int branch;
    public final Object first;
    public final Object second;

    /**
     * Arguments are stored as given, with no checks; the null checks and casts happen inside
     * accept.
     */
    public MultiActionConsumer(Object first, Object second, int branch) {
        this.branch = branch;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void accept(Object value) {
        switch (branch) {
            case 0:
                {
                    // The response data must be an Integer, which fromValue turns into a relation
                    // result type. Other data throws on the cast after the toast has already been
                    // shown.
                    ToastUtils.showShort("关注成功");
                    ((RelationBean) first).setResultType(RelationResultType.Companion.fromValue(((Integer) ((AppApiContentBean) value).getData())));
                    // Broadcasting on the static stateChange subject lets every screen that shows
                    // this relation refresh, not just the caller.
                    RelationViewModel.stateChange.onNext(((RelationBean) first));
                    // The optional callback runs only after the broadcast, so by then the shared
                    // state already holds the new result.
                    Function0<Unit> onChanged = ((RelationViewModel) second).onChanged;
                    if (onChanged != null) {
                        onChanged.invoke();
                        return;
                    }
                    return;
                }
            case 1:
                {
                    ZanViewModel zanViewModel = (ZanViewModel) first;
                    ZanBean zanBean = (ZanBean) second;
                    AppApiContentBean response = (AppApiContentBean) value;
                    ZanViewModel EMPTY = ZanViewModel.EMPTY;
                    Intrinsics.checkNotNullParameter(zanViewModel, "this$0");
                    // The response is not read; reaching this consumer is taken as success, and
                    // the view model's own message is shown.
                    ToastUtils.showShort(zanViewModel.cancelSuccessMessage);
                    zanBean.setZan(false);
                    zanBean.setCount(zanBean.getCount() - 1);
                    // The count is decremented but never left below 0. For example, a stale count
                    // of 0 becomes -1 and is then reset to 0.
                    if (zanBean.getCount() < 0) {
                        zanBean.setCount(0);
                    }
                    ZanViewModel.Companion.getStaticStateChange().onNext(zanBean);
                    return;
                }
            case 2:
                {
                    UserMainOralDataVO oralData = (UserMainOralDataVO) first;
                    OralPracticeViewModel viewModel = (OralPracticeViewModel) second;
                    String practiceId = (String) value;
                    Intrinsics.checkNotNullParameter(viewModel, "this$0");
                    // Only playback of the practice held in oralData is counted. If oralData is
                    // null, the left side is null and matches only a null practiceId; the
                    // increment is then skipped and a "0次播放" text is still emitted.
                    if (Intrinsics.areEqual(oralData == null ? null : oralData.getOralPracticeId(), practiceId)) {
                        Integer playtimes = null;
                        int currentPlaytimes;
                        Integer storedPlaytimes;
                        // A missing playtimes value counts as 0, so the first recorded play stores
                        // 1.
                        if (oralData != null && (storedPlaytimes = oralData.getPlaytimes()) != null) {
                            currentPlaytimes = storedPlaytimes;
                        } else {
                            currentPlaytimes = 0;
                        }
                        int newPlaytimes = currentPlaytimes + 1;
                        if (oralData != null) {
                            oralData.setPlaytimes(newPlaytimes);
                        }
                        BehaviorSubject<String> playCount = viewModel.getPlayCount();
                        if (oralData != null) {
                            playtimes = oralData.getPlaytimes();
                        }
                        String countText;
                        // A null or zero count is shown as "0" rather than as a number.
                        if (playtimes != null && playtimes.intValue() != 0) {
                            // counts from ten thousand on are shown in units of 万
                            if (playtimes.intValue() >= 10000) {
                                // 12345 gives 1.2345, which %.1f rounds to "1.2万", and 15678 gives
                                // "1.6万". String.format uses the default locale, so some locales
                                // show a comma as the decimal separator.
                                countText = String.format("%.1f万",
                                        Arrays.copyOf(new Object[]{Double.valueOf(playtimes.intValue() / 10000.0)}, 1));
                                Intrinsics.checkNotNullExpressionValue(countText, "format(format, *args)");
                            } else {
                                countText = String.valueOf(playtimes);
                            }
                        } else {
                            countText = "0";
                        }
                        // The suffix is appended here, so 12345 plays are emitted as "1.2万次播放".
                        playCount.onNext(countText + "次播放");
                    }
                    return;
                }
            case 3:
                {
                    GarroDexItemBean itemBean = (GarroDexItemBean) first;
                    FragmentActivity topActivity = (FragmentActivity) second;
                    Boolean granted = (Boolean) value;
                    Intrinsics.checkNotNullParameter(itemBean, "$bean");
                    Intrinsics.checkNotNullParameter(topActivity, "$topActivity");
                    Intrinsics.checkNotNullExpressionValue(granted, "it");
                    // The value is the permission answer. When granted, a new ElraNiaFragment is
                    // given the item and shown with an empty tag; when refused, only a toast
                    // appears.
                    if (granted) {
                        ElraNiaFragment fragment = new ElraNiaFragment();
                        fragment.setDetailItem(itemBean);
                        fragment.show(topActivity.getSupportFragmentManager(), "");
                    } else {
                        ToastUtils.showShort("请打开存储和录音权限哦~");
                    }
                    return;
                }
            default:
                {
                    WordSyncBean syncBean = (WordSyncBean) first;
                    WordPracticeViewModel viewModel = (WordPracticeViewModel) second;
                    AppApiContentBean response = (AppApiContentBean) value;
                    Intrinsics.checkNotNullParameter(syncBean, "$wordSyncBean");
                    Intrinsics.checkNotNullParameter(viewModel, "this$0");
                    // Only a status exactly equal to control's value yields "mastered". A null
                    // status or any other value is treated as the "new word" state, and both the
                    // stored status and the wordStatus subject are set to it.
                    Integer status = syncBean.getStatus();
                    if (status == null || status.intValue() != WordStatus.control.getValue()) {
                        ToastUtils.showShort("已标记为生词");
                        viewModel.wordsInfo.setStatus(WordStatus.unControl.getValue());
                        viewModel.wordStatus.onNext(WordStatus.unControl);
                    } else {
                        ToastUtils.showShort("已标记为已掌握");
                        viewModel.wordsInfo.setStatus(WordStatus.control.getValue());
                        viewModel.wordStatus.onNext(WordStatus.control);
                    }
                    // Both signals fire whichever status was set: the shared instanceSubject lets
                    // the word dialog react, and loadingEvents ends the view model's loading
                    // state.
                    WordDialogFragment.NONE.instanceSubject.onNext(Unit.INSTANCE);
                    viewModel.loadingEvents.onNext(Unit.INSTANCE);
                    return;
                }
        }
    }
}
