package app.usergrade;

import com.pelneto.yasibro.databinding.FragmentUserGradeUpDialogBinding;

import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieComposition;

/**
 * Each result goes straight to fishImageView. It must be an LottieComposition, or the cast throws
 * ClassCastException.
 */
public final class UserGradeUpDialogResultHandler implements LottieListener {
    public final UserGradeUpDialog dialog;

    public UserGradeUpDialogResultHandler(UserGradeUpDialog userGradeUpDialog) {
        this.dialog = userGradeUpDialog;
    }

    @Override
    public final void onResult(Object obj) {
        UserGradeUpDialog userGradeUpDialog = this.dialog;
        LottieComposition composition = (LottieComposition) obj;
        userGradeUpDialog.binding.fishImageView.setComposition(composition);
    }
}
