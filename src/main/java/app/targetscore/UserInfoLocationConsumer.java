/*
 * RxJava consumer for the user info screen whose id decides both the expected emission type and
 * the effect. Id 0 takes a Pair of a ChooseWelneRaFrom source and an ExamSchoolBean. When the
 * choice came from userInfo and the bean is not empty, id 0 sends the bean's place id to the view
 * model's updateInfo. Ids 1 to 3 write strings into the abroad location, last school and username
 * views, and any other id takes a Unit and sets a fixed hint on the location field.
 */
package app.targetscore;

import com.pelneto.yasibro.databinding.ActivityUserInfoBinding;
import com.pelneto.yasibro.modules.choose_exam_location.models.ChooseWelneRaFrom;
import com.pelneto.yasibro.modules.choose_exam_location.models.ExamSchoolBean;
import com.pelneto.yasibro.modules.me.user_info.controllers.UserInfoActivity;

import app.location.UserPersonalInfoViewModel;
import kotlin.Pair;
import kotlin.Unit;
import ui.base.BaseActivity;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class UserInfoLocationConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int id;
    public final UserInfoActivity activity;

    public UserInfoLocationConsumer(UserInfoActivity userInfoActivity, int id) {
        this.id = id;
        this.activity = userInfoActivity;
    }

    @Override
    public final void accept(Object t) {
        int i = 0;
        // The id fixes the cast used below, so an instance paired with a stream of another type
        // throws ClassCastException on its first emission.
        switch (this.id) {
            case 0:
                UserInfoActivity userInfoActivity = this.activity;
                Pair pair = (Pair) t;
                int i2 = UserInfoActivity.ZERO;
                Intrinsics.checkNotNullParameter(userInfoActivity, "this$0");
                // Both conditions must hold. Pairs from any other source, or beans whose isNull()
                // is true, are dropped without an update. When the source matches, the second
                // element must be a non-null ExamSchoolBean, or the isNull call throws.
                if (pair.getFirst() == ChooseWelneRaFrom.userInfo && !((ExamSchoolBean) pair.getSecond()).isNull()) {
                    UserPersonalInfoViewModel viewModel = userInfoActivity.getViewModel();
                    ExamSchoolBean bean = (ExamSchoolBean) pair.getSecond();
                    // Throws if getViewModel returns null, so no update is attempted without a
                    // view model.
                    Objects.requireNonNull(viewModel);
                    Intrinsics.checkNotNullParameter(bean, "bean");
                    // The boxed place id goes into the map as it is, including when it is null.
                    Integer placeId = bean.getPlaceId();
                    // The place id is sent under the key "welneRaId".
                    viewModel.updateInfo(kotlin.collections.MapsKt.mapOf(new Pair<>("welneRaId", placeId)));
                    return;
                }
                return;
            case 1:
                BaseActivity baseActivity = this.activity;
                String text = (String) t;
                i = UserInfoActivity.ZERO;
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                ((ActivityUserInfoBinding) baseActivity.getBinding2()).abroadLocationTextView.setText(text);
                return;
            case 2:
                baseActivity = this.activity;
                text = (String) t;
                i = UserInfoActivity.ZERO;
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                ((ActivityUserInfoBinding) baseActivity.getBinding2()).abroadLastSchoolTextView.setText(text);
                return;
            case 3:
                baseActivity = this.activity;
                text = (String) t;
                i = UserInfoActivity.ZERO;
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                ((ActivityUserInfoBinding) baseActivity.getBinding2()).usernameTextView.setText(text);
                return;
            default:
                baseActivity = this.activity;
                // The Unit carries no data; its arrival alone triggers the hint.
                Unit unit = (Unit) t;
                i = UserInfoActivity.ZERO;
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                ((ActivityUserInfoBinding) baseActivity.getBinding2()).locationTextView.setHint("定位失败去输入");
                return;
        }
    }
}
