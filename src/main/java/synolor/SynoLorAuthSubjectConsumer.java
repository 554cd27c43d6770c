/*
 * RxJava consumer that pushes one observed value into a SynoLorCell's bound views, with the branch
 * fixed by the type given at construction. Type 0 takes a Boolean and switches between the auth
 * label and the action and lucky views. Any other type takes a String and sets the subject text,
 * hiding the view when the text is blank.
 */
package synolor;

import android.view.View;

import com.pelneto.yasibro.databinding.SynoLorCellBinding;
import com.pelneto.yasibro.modules.exam_circle.special_topic.views.SynoLorCell;

import app.text.StringUtils;

import io.reactivex.rxjava3.functions.Consumer;

import ui.base.BaseCell;

public final class SynoLorAuthSubjectConsumer implements Consumer {
    public final SynoLorCell $cell;
    /**
     * 0 selects the auth branch, and every other value selects the subject branch.
     */
    public final int $type;

    public SynoLorAuthSubjectConsumer(SynoLorCell cell, int i) {
        $type = i;
        $cell = cell;
    }

    @Override
    public final void accept(Object obj) {
        switch ($type) {
            case 0: {
                SynoLorCell cell = this.$cell;
                Boolean needsAuth = (Boolean) obj;
                // Unboxing means a null value would throw NullPointerException here.
                if (needsAuth) {
                    cell.hideActionViews();
                    cell.getBinding().authTextView.setVisibility(View.VISIBLE);
                    // INVISIBLE keeps the lucky label's space in the layout, unlike GONE.
                    cell.getBinding().luckyTextView.setVisibility(View.INVISIBLE);
                } else {
                    // In preview mode the action views stay hidden even when no auth is needed.
                    if (cell.getVm().isPreview()) {
                        cell.hideActionViews();
                    } else {
                        cell.getBinding().commentTextView.setVisibility(View.VISIBLE);
                        cell.getBinding().shareTextView.setVisibility(View.VISIBLE);
                        cell.getBinding().zanTextView.setVisibility(View.VISIBLE);
                    }
                    cell.getBinding().authTextView.setVisibility(View.INVISIBLE);
                    cell.getBinding().luckyTextView.setVisibility(View.VISIBLE);
                }
                return;
            }
            default: {
                BaseCell cell = this.$cell;
                String text = (String) obj;
                ((SynoLorCellBinding) cell.getBinding()).subjectTextView.setText(text);
                // A blank subject is set as text but then collapsed with GONE, so it takes no
                // space.
                if (StringUtils.isBlank(text)) {
                    ((SynoLorCellBinding) cell.getBinding()).subjectTextView.setVisibility(View.GONE);
                } else {
                    ((SynoLorCellBinding) cell.getBinding()).subjectTextView.setVisibility(View.VISIBLE);
                }
                return;
            }
        }
    }
}
