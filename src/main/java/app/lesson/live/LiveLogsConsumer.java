package app.lesson.live;

import com.pelneto.yasibro.modules.lesson.main.models.LessonType;
import com.pelneto.yasibro.pri.net.AppApiContentBean;

import account.UserSession;
import io.reactivex.rxjava3.functions.Consumer;
import app.navigation.LessonLiveRoomRoute;
import app.text.StringUtils;

/**
 * Opens the live room for the paid lesson part lessonId once the join request returns a
 * non-empty access token.
 */
public final class LiveLogsConsumer extends Object implements Consumer {

    public final int lessonId;

    public LiveLogsConsumer(int lessonId) {
        this.lessonId = lessonId;
    }

    @Override
    public final void accept(Object obj) {
        String token = (String) ((AppApiContentBean) obj).getData();
        // A null token becomes empty and returns here, so nothing opens.
        if (token == null || StringUtils.isEmpty(token)) {
            return;
        }
        UserSession.INSTANCE.navigate(new LessonLiveRoomRoute(token, this.lessonId, LessonType.payed.getValue()));
    }
}
