/*
 * Updates a tweet cell view from one stream, chosen by the branch fixed at construction. Branch 0
 * passes a UserAvatarViewBean to the avatar view. Any other branch reads a Boolean and shows voice
 * icon 0449 when true or 044a when false. LessonTitleConsumer uses the same icon pair for lesson
 * cells.
 */
package app.attention;

import com.pelneto.yasibro.R;
import io.reactivex.rxjava3.functions.Consumer;

import ui.bean.UserAvatarViewBean;

public final class TweetAvatarConsumer implements Consumer {

    public final int branch;
    public final TeacherAttentionTweetCellView owner;

    public TweetAvatarConsumer(TeacherAttentionTweetCellView owner, int branch) {
        this.branch = branch;
        this.owner = owner;
    }

    @Override
    public final void accept(Object data) {
        switch (branch) {
            case 0:
                owner.getBinding().userAvatarView.setData((UserAvatarViewBean) data);
                break;
            default:
                Boolean it = (Boolean) data;
                if (it) {
                    owner.getBinding().voiceImageView.setImageResource(R.drawable.ic_voice_0449);
                } else {
                    owner.getBinding().voiceImageView.setImageResource(R.drawable.ic_voice_044a);
                }
                break;
        }
    }
}
