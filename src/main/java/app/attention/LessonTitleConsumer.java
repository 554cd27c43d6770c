/*
 * Routes one emitted value into a lesson cell. Branch 0 sets the title text from a string. Any
 * other branch reads a Boolean and picks between two voice icon drawables: 0449 when true and 044a
 * when false. The branch is fixed at construction, so one instance serves one stream of one type.
 */
package app.attention;

import com.pelneto.yasibro.R;
import io.reactivex.rxjava3.functions.Consumer;

public final class LessonTitleConsumer implements Consumer {

    public final int branch;
    public final TeacherGarsaNoCell owner;

    public LessonTitleConsumer(TeacherGarsaNoCell owner, int branch) {
        this.branch = branch;
        this.owner = owner;
    }

    @Override
    public final void accept(Object data) {
        switch (branch) {
            case 0:
                owner.getBinding().titleTextView.setText((String) data);
                break;
            default:
                Boolean it1 = (Boolean) data;
                if (it1) {
                    owner.getBinding().voiceImageView.setImageResource(R.drawable.ic_voice_0449);
                } else {
                    owner.getBinding().voiceImageView.setImageResource(R.drawable.ic_voice_044a);
                }
                break;
        }
    }
}
