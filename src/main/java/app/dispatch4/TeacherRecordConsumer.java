/*
 * Handles two streams for a TeacherOralRecordCell, selected by the constructor's type. Mode 0
 * loads the user's avatar from the bean's URL into the avatar image with Glide, centre-cropped.
 * Any other mode compares an emitted URL with the view model's teacher practice and opens the add
 * dialog only when the two match.
 */
package app.dispatch4;

import android.widget.ImageView;

import app.dispatch2.OralTeacherAddDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pelneto.yasibro.databinding.TeacherOralRecordCellBinding;
import com.pelneto.yasibro.modules.practice.oral.models.OralTeacherPracticeBean;

import java.util.Objects;

import ui.bean.UserAvatarViewBean;

public final class TeacherRecordConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int type;
    public final TeacherOralRecordCell cell;

    public TeacherRecordConsumer(TeacherOralRecordCell teacherOralRecordCell, int type) {
        this.type = type;
        this.cell = teacherOralRecordCell;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0: {
                TeacherOralRecordCell cell = this.cell;
                UserAvatarViewBean bean = (UserAvatarViewBean) obj;
                String avatar = bean.getUrl();
                ImageView userAvatarImageView = cell.getBinding().userAvatarImageView;
                // Glide.with can throw, for example on a context whose activity is already
                // destroyed. The catch drops any such exception, so the avatar stays as it was.
                try {
                    Glide.with(userAvatarImageView.getContext()).asDrawable().load(avatar)
                            .apply(new RequestOptions().transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop())).into(userAvatarImageView);
                } catch (Exception e) {
                }
                return;
            }
            default: {
                TeacherOralRecordCell cell = this.cell;
                String url = (String) obj;
                OralTeacherPracticeBean bean = cell.getVm().getTeacherPractice();
                // Objects.equals treats two nulls as equal, so a null URL matches a practice whose
                // oral URL is also null. If there is no practice bean, nothing is shown.
                if (bean != null && Objects.equals(url, bean.getOralUrl())) {
                    OralTeacherAddDialog.Companion.showDialog(bean);
                }
                return;
            }
        }
    }
}
