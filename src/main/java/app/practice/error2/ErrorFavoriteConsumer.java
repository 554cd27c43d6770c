/*
 * Handles a successful favorite toggle for a wrong-answer question. It shows a short toast chosen
 * by the captured flag, then publishes the question id and that flag on
 * ErrorQuestionActivity.collectChange so its subscribers can update.
 */
package app.practice.error2;

import com.blankj.utilcode.util.ToastUtils;
import com.pelneto.yasibro.modules.practice.common.controllers.ErrorQuestionActivity;
import com.pelneto.yasibro.pri.net.AppApiContentBean;

import kotlin.Pair;
import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorFavoriteConsumer implements Consumer {
    public final int favorite;
    public final long questionId;

    public ErrorFavoriteConsumer(int favorite, long questionId) {
        this.favorite = favorite;
        this.questionId = questionId;
    }

    @Override // Consumer
    public final void accept(Object obj) {
        int favorite = this.favorite;
        long questionId = this.questionId;
        AppApiContentBean appApiContentBean = (AppApiContentBean) obj;
        // Only exactly 1 counts as favorited; any other value, such as 0, shows the un-favorite
        // message.
        if (favorite == 1) {
            ToastUtils.showShort("错题已收藏");
        } else {
            ToastUtils.showShort("错题已取消收藏");
        }
        ErrorQuestionActivity.collectChange.onNext(new Pair<>(Long.valueOf(questionId), Integer.valueOf(favorite)));
    }
}
