package app.usergrade;

import com.pelneto.yasibro.databinding.FragmentUserGradeUpDialogBinding;

import d3.c0_2;
import d3.h_2;

/**
 * Each result goes straight to fishImageView. It must be an h_2, or the cast throws
 * ClassCastException.
 */
public final class UserGradeUpDialogResultHandler implements c0_2 {
    public final UserGradeUpDialog dialog;

    public UserGradeUpDialogResultHandler(UserGradeUpDialog userGradeUpDialog) {
        this.dialog = userGradeUpDialog;
    }

    @Override
    public final void onResult(Object obj) {
        UserGradeUpDialog userGradeUpDialog = this.dialog;
        h_2 composition = (h_2) obj;
        ((FragmentUserGradeUpDialogBinding) userGradeUpDialog.binding).fishImageView.setComposition(composition);
    }
}
