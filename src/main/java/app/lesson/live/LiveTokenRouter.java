/*
 * Reads a live access token from an API response and, when it is non-empty, navigates the session
 * to one of two live-room routes. The response's live type picks the route. Both routes receive
 * the token, the lesson id fixed at construction and the open-public lesson type.
 */
package app.lesson.live;

import com.pelneto.yasibro.modules.lesson.main.models.LessonLivingTokenBean;
import com.pelneto.yasibro.modules.lesson.main.models.LessonType;
import com.pelneto.yasibro.pri.net.AppApiContentBean;

import account.UserSession;
import io.reactivex.rxjava3.functions.Consumer;
import app.navigation.LessonLifeLiveRoomRoute;
import app.navigation.LessonLiveRoomRoute;
import app.text.StringUtils;

public final class LiveTokenRouter extends Object implements Consumer {

    public final int lessonId;

    public LiveTokenRouter(int lessonId) {
        this.lessonId = lessonId;
    }

    @Override
    public final void accept(Object obj) {
        LessonLivingTokenBean data;
        int lessonId = this.lessonId;
        LessonLivingTokenBean darava = (LessonLivingTokenBean) ((AppApiContentBean) obj).getData();
        String str = "";
        // A null data body and a null token both collapse to the empty string, so one check
        // rejects both.
        String token = darava != null ? darava.getAccessToken() : null;
        if (token == null) {
            token = str;
        }
        if (StringUtils.isEmpty(token)) {
            return;
        }
        // The data is fetched again from the response; it cannot be null here, because a null body
        // yields an empty token and returns early.
        data = (LessonLivingTokenBean) ((AppApiContentBean) obj).getData();
        Integer liveType = data != null ? data.getLiveType() : null;
        // Live type 1 opens the life live room, anything else the normal live room.
        if (liveType != null && liveType.intValue() == 1) {
            UserSession.INSTANCE.navigate(new LessonLifeLiveRoomRoute(token, lessonId, LessonType.openPublic.getValue()));
        } else {
            UserSession.INSTANCE.navigate(new LessonLiveRoomRoute(token, lessonId, LessonType.openPublic.getValue()));
        }
    }
}
