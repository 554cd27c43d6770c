/*
 * Feeds the teacher section of the report dialog. The bean branch copies the teacher id into the
 * view model's position and hands the picture URL and the name to its title and subtitle subjects.
 * The String branch loads a URL into the avatar view with Glide, center-cropped and with rounded
 * corners.
 */
package app.dallarex;

import android.widget.ImageView;

import com.pelneto.yasibro.databinding.FragmentDallaRexGetReportDialogBinding;
import com.pelneto.yasibro.modules.practice.oral_mock.models.DallaRexTeacherBean;

import evdevel.DallaRexReviewInfoViewModel;

/**
 * Type 0 copies an DallaRexTeacherBean into the dialog's view model. Any other type loads the
 * emitted String as the teacher's avatar URL.
 */
public final class DallaRexGetReportAvatarSubscriber implements io.reactivex.rxjava3.functions.Consumer {
    // Selects which subscription this instance serves
    public final int type;
    public final DallaRexReportDialog dialog;

    public DallaRexGetReportAvatarSubscriber(DallaRexReportDialog dallaRexReportDialog, int type) {
        this.type = type;
        this.dialog = dallaRexReportDialog;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                DallaRexReportDialog dallaRexReportDialog = this.dialog;
                DallaRexTeacherBean dallaRexTeacherBean = (DallaRexTeacherBean) obj;
                DallaRexReviewInfoViewModel viewModel = dallaRexReportDialog.getViewModel();
                viewModel.setPosition(dallaRexTeacherBean.getTeacherId());
                io.reactivex.rxjava3.subjects.BehaviorSubject<String> behaviorSubject = viewModel.getTitle();
                String picUrl = dallaRexTeacherBean.getPicUrl();
                // RxJava 3 subjects reject null items, so a missing URL or name is replaced with
                // an empty string before onNext.
                if (picUrl == null) {
                    picUrl = "";
                }
                behaviorSubject.onNext(picUrl);
                io.reactivex.rxjava3.subjects.BehaviorSubject<String> behaviorSubject2 = viewModel.getSubtitle();
                String teacherName = dallaRexTeacherBean.getTeacherName();
                behaviorSubject2.onNext(teacherName != null ? teacherName : "");
                return;
            default:
                DallaRexReportDialog dallaRexReportDialog2 = this.dialog;
                String imageUrl = (String) obj;
                // The dialog holds its binding as the generic ViewBinding, so it is cast to the
                // generated dialog binding to reach the avatar view.
                androidx.viewbinding.ViewBinding viewBinding = dallaRexReportDialog2.binding;
                ImageView imageView = ((FragmentDallaRexGetReportDialogBinding) viewBinding).teacherAvatarImageView;
                // Load the avatar center-cropped with 8dp rounded corners; load failures are ignored
                try {
                    // CenterCrop runs before RoundedCorners, so the corners are cut on the already
                    // cropped image. dp2px turns 8dp into pixels for the screen's density.
                    com.bumptech.glide.Glide.with(imageView.getContext()).asDrawable().load(imageUrl).apply(new com.bumptech.glide.request.RequestOptions().transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(com.blankj.utilcode.util.SizeUtils.dp2px(8.0f)))).into(imageView);
                    return;
                } catch (Exception unused) {
                    return;
                }
        }
    }
}
