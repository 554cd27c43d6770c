/*
 * Handles successful API responses for several unrelated actions, with the kind choosing the
 * branch. Target and argument carry whatever context that branch needs, and their types differ per
 * kind. Most branches mutate or build a bean, then publish it on a shared subject: ZanViewModel's
 * static state change, LessonAppointmentManager.updateSubject, OrderAddressActivity.eventSubject,
 * or the study card's optional lessons. Some branches also show a toast or emit Unit on a view
 * model's loadingEvents.
 */
package app.zan;

import com.blankj.utilcode.util.ToastUtils;
import com.pelneto.yasibro.modules.component.zan.ZanBean;
import com.pelneto.yasibro.modules.component.zan.ZanType;
import com.pelneto.yasibro.modules.me.my_vip.controllers.OrderAddressActivity;
import com.pelneto.yasibro.modules.practice.oral.controllers.OralPracticeSubmitScoreBean;
import com.pelneto.yasibro.modules.product.study_card.models.StudyCardOptionalLessonBean;
import com.pelneto.yasibro.pri.net.AppApiContentBean;

import app.lesson.live.LessonAppointmentBean;
import app.lesson.live.LessonAppointmentManager;
import app.oral.OralSubmitViewModel;
import app.vip.VipPayViewModel;
import studycard.StudyCardViewModel;
import ui.base.BaseViewModel;

import java.util.ArrayList;

public final class ActionResultConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ActionResultConsumer(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void accept(Object obj) {
        int zanCount;
        ArrayList<StudyCardOptionalLessonBean> listData;
        switch (this.kind) {
            // Kind 0: the target is a ZanViewModel supplying the toast text, and the argument is
            // the ZanBean that was liked. The bean is marked liked and its count rises by one (4
            // becomes 5) before it is broadcast.
            case 0:
                ZanViewModel zanViewModel2 = (ZanViewModel) this.target;
                ZanBean zanBean1 = (ZanBean) this.argument;
                AppApiContentBean<Object> object = (AppApiContentBean) obj;
                ToastUtils.showShort(zanViewModel2.successMessage);
                zanBean1.setZan(true);
                zanBean1.setCount(zanBean1.getCount() + 1);
                ZanViewModel.Companion.getStaticStateChange().onNext(zanBean1);
                return;
            // Kind 1: the target is the appointment bean and the argument an optional callback.
            // The bean is changed in place, so any holder of the same instance sees appointed true
            // and the count plus one before the subject emits.
            case 1:
                LessonAppointmentBean lessonAppointment = (LessonAppointmentBean) this.target;
                kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) this.argument;
                AppApiContentBean<Object> dataBean = (AppApiContentBean) obj;
                io.reactivex.rxjava3.subjects.PublishSubject<LessonAppointmentBean> unused = LessonAppointmentManager.updateSubject;
                lessonAppointment.setAppointment(true);
                lessonAppointment.setAppointmentCount(lessonAppointment.getAppointmentCount() + 1);
                LessonAppointmentManager.updateSubject.onNext(lessonAppointment);
                ToastUtils.showShort("预约成功");
                // The callback runs last, after the broadcast and toast, and is skipped when null.
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
            // Kind 2: the target is an order code String and the argument a VipPayViewModel. The
            // code goes out on the activity's event subject, then loadingEvents receives Unit.
            case 2:
                String code = (String) this.target;
                BaseViewModel payViewModel = (VipPayViewModel) this.argument;
                AppApiContentBean<Object> it = (AppApiContentBean) obj;
                ToastUtils.showShort("提交成功");
                OrderAddressActivity.eventSubject.onNext(code);
                payViewModel.loadingEvents.onNext(kotlin.Unit.INSTANCE);
                return;
            // Kind 3: a new ZanBean is built, because the response data holds the updated like
            // count rather than a bean. A null count becomes 0, so a response without data
            // broadcasts a count of 0.
            case 3:
                OralPracticeSubmitScoreBean bean = (OralPracticeSubmitScoreBean) this.target;
                BaseViewModel oralViewModel = (OralSubmitViewModel) this.argument;
                AppApiContentBean<Object> it2 = (AppApiContentBean) obj;
                ZanBean zanBean2 = new ZanBean();
                Integer zanNum2 = (Integer) it2.getData();
                if (zanNum2 == null) {
                    zanCount = 0;
                } else {
                    zanCount = zanNum2.intValue();
                }
                zanBean2.setCount(zanCount);
                zanBean2.setZan(true);
                // The subject id and oralPractice type tie the broadcast bean to this practice, so
                // listeners on the shared subject can tell which item changed.
                zanBean2.setSubjectId(bean.getOralPracticeId());
                zanBean2.setZanType(ZanType.oralPractice);
                ZanViewModel unusedInstance = ZanViewModel.EMPTY;
                ZanViewModel.Companion.getStaticStateChange().onNext(zanBean2);
                oralViewModel.loadingEvents.onNext(kotlin.Unit.INSTANCE);
                ToastUtils.showShort("点赞成功");
                return;
            // Any other kind: the target is a StudyCardViewModel and the argument an item id. Null
            // data is replaced by an empty list, so the subject still emits and observers receive
            // an empty list instead of nothing.
            default:
                StudyCardViewModel studyCardViewModel = (StudyCardViewModel) this.target;
                String itemId = (String) this.argument;
                AppApiContentBean<Object> it3 = (AppApiContentBean) obj;
                ArrayList<StudyCardOptionalLessonBean> beans = (ArrayList) it3.getData();
                if (beans == null) {
                    listData = new ArrayList<>();
                } else {
                    listData = beans;
                }
                // Each lesson from the response is tagged with the item id before emission. This
                // mutates the response's beans directly rather than copies.
                for (StudyCardOptionalLessonBean it4 : listData) {
                    it4.setCustomItemId(itemId);
                }
                ((io.reactivex.rxjava3.subjects.BehaviorSubject) studyCardViewModel.optionalLessons).onNext(listData);
                return;
        }
    }
}
