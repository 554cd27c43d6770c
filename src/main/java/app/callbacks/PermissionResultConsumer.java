package app.callbacks;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.pelneto.yasibro.modules.practice.oral.models.OralTopicDetailQuestionBean;

import app.dispatch2.OralPublishFragment;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * caseId selects the branch.
 * 3: first is the oral question, second the top activity and the value the permission result:
 * when granted the recording sheet opens for that question, otherwise a toast asks for the
 * permissions.
 * 1: subscribed by OralItemViewModel to AppNotificationManager.titleSubject, which nothing in the
 * app emits; the tree shows no action for it, so it does nothing.
 */
public final class PermissionResultConsumer implements Consumer {
    public final Object first;
    public final Object second;
    public final int caseId;

    public PermissionResultConsumer(Object first, Object second, int caseId) {
        this.first = first;
        this.second = second;
        this.caseId = caseId;
    }

    @Override
    public void accept(Object value) {
        if (this.caseId == 3) {
            OralTopicDetailQuestionBean question = (OralTopicDetailQuestionBean) this.first;
            FragmentActivity topActivity = (FragmentActivity) this.second;
            if ((Boolean) value) {
                OralPublishFragment fragment = new OralPublishFragment();
                fragment.setQuestion(question);
                fragment.show(topActivity.getSupportFragmentManager(), "");
            } else {
                ToastUtils.showShort("\u8bf7\u6253\u5f00\u5b58\u50a8\u548c\u5f55\u97f3\u6743\u9650\u54e6~");
            }
        }
    }
}
