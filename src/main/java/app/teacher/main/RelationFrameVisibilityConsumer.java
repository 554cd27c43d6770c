/*
 * Pushes values from an RxJava stream onto the teacher main screen, choosing by the kind fixed at
 * construction. For kind 0 a Boolean decides whether relationFrameLayout is shown. For any other
 * kind a String is written into both lucky text views. Each call casts the activity to
 * BaseActivity to reach its binding.
 */
package app.teacher.main;

import com.pelneto.yasibro.databinding.ActivityTeacherMainBinding;
import com.pelneto.yasibro.modules.me.user_main.teacher_main.controllers.TeacherMainActivity;

import io.reactivex.rxjava3.functions.Consumer;

import ui.base.BaseActivity;

public final class RelationFrameVisibilityConsumer implements Consumer {
    /**
     * 0 selects the Boolean branch and every other value selects the String branch, so the emitted
     * object must match or the cast throws ClassCastException.
     */
    public final int kind;
    public final TeacherMainActivity activity;

    public RelationFrameVisibilityConsumer(TeacherMainActivity teacherMainActivity, int kind) {
        this.kind = kind;
        this.activity = teacherMainActivity;
    }

    @Override // Consumer
    public final void accept(Object obj) {
        // kind 0 toggles the follow button, any other kind shows the lucky text
        switch (this.kind) {
            case 0:
                BaseActivity baseActivity = (BaseActivity) this.activity;
                Boolean bool = (Boolean) obj;
                // 8 is View.GONE, so true removes the frame from the layout; false sets 0,
                // View.VISIBLE.
                if (bool.booleanValue()) {
                    ((ActivityTeacherMainBinding) baseActivity.getBinding()).relationFrameLayout.setVisibility(8);
                    return;
                } else {
                    ((ActivityTeacherMainBinding) baseActivity.getBinding()).relationFrameLayout.setVisibility(0);
                    return;
                }
            default:
                BaseActivity baseActivity2 = (BaseActivity) this.activity;
                // One string feeds both luckyTextView and navLuckyTextView, keeping the two copies
                // in step.
                String luckyText = (String) obj;
                ((ActivityTeacherMainBinding) baseActivity2.getBinding()).luckyTextView.setText(luckyText);
                ((ActivityTeacherMainBinding) baseActivity2.getBinding()).navLuckyTextView.setText(luckyText);
                return;
        }
    }
}
