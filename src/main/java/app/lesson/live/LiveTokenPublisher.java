/*
 * Takes an API response carrying a live access token and, when that token is non-empty, navigates
 * the user session to a playback route. The route gets the token, the lesson id fixed at
 * construction and the open-public lesson type.
 */
package app.lesson.live;

import com.pelneto.yasibro.modules.lesson.main.models.LessonLivingTokenBean;
import com.pelneto.yasibro.modules.lesson.main.models.LessonType;
import com.pelneto.yasibro.pri.net.AppApiContentBean;

import account.UserSession;
import io.reactivex.rxjava3.functions.Consumer;
import app.navigation.LessonPlaybackRoute;
import app.text.StringUtils;

public final class LiveTokenPublisher extends Object implements Consumer {

    public final int lessonId;

    public LiveTokenPublisher(int lessonId) {
        this.lessonId = lessonId;
    }

    @Override
    public final void accept(Object obj) {
        int lessonId = this.lessonId;
        LessonLivingTokenBean darava = (LessonLivingTokenBean) ((AppApiContentBean) obj).getData();
        String str = "";
        // A missing data body and a null token both become the empty string, so the single
        // emptiness check below rejects either case.
        String token = darava != null ? darava.getAccessToken() : null;
        if (token == null) {
            token = str;
        }
        if (StringUtils.isEmpty(token)) {
            return;
        }
        UserSession.INSTANCE.navigate(new LessonPlaybackRoute(token, lessonId, LessonType.openPublic.getValue()));
    }
}
