/*
 * Reads the reply's data as a LessonLivingTokenBean, and passes its access token, lessonId and the
 * paid lesson type to UserSession.navigate as a LessonPlaybackRoute.
 */
package app.lesson.live;

import com.pelneto.yasibro.modules.lesson.main.models.LessonLivingTokenBean;
import com.pelneto.yasibro.modules.lesson.main.models.LessonType;
import com.pelneto.yasibro.pri.net.AppApiContentBean;

import account.UserSession;
import io.reactivex.rxjava3.functions.Consumer;
import app.navigation.LessonPlaybackRoute;
import app.text.StringUtils;

/**
 * Opens the playback of the paid lesson part lessonId once a non-empty access token arrives.
 */
public final class LiveRecordsConsumer extends Object implements Consumer {

    public final int lessonId;

    public LiveRecordsConsumer(int lessonId) {
        this.lessonId = lessonId;
    }

    @Override
    public final void accept(Object obj) {
        LessonLivingTokenBean bean = (LessonLivingTokenBean) ((AppApiContentBean) obj).getData();
        // A reply without data is treated as having no token, so nothing opens.
        String token = bean != null ? bean.getAccessToken() : null;
        if (token == null || StringUtils.isEmpty(token)) {
            return;
        }
        // The route always carries the paid lesson type, whatever part lessonId names.
        UserSession.INSTANCE.navigate(new LessonPlaybackRoute(token, this.lessonId, LessonType.payed.getValue()));
    }
}
