/*
 * Uses its one int in two roles. accept reads the response data as a string and, if it is
 * non-empty, navigates to a playback route as a paid lesson, passing the int as the lesson id. get
 * returns a new HandlerThread that has not been started; its name is built from the int and a
 * queueing-thread prefix.
 */
package app.lesson.live;

import android.os.HandlerThread;

import com.pelneto.yasibro.modules.lesson.main.models.LessonType;
import com.pelneto.yasibro.pri.net.AppApiContentBean;

import account.UserSession;
import io.reactivex.rxjava3.functions.Consumer;
import media.ThreadNameUtils;
import app.navigation.LessonPlaybackRoute;
import com.google.common.base.Supplier;
import app.text.StringUtils;

/**
 * Serves both as a consumer of a paid lesson response and as a codec queueing thread factory;
 * both use the same int.
 */
public final class MediaCodecQueueingThreadSupplier extends Object implements Consumer, Supplier {

    public final int id;

    public MediaCodecQueueingThreadSupplier(int i) {
        id = i;
    }

    @Override
    public void accept(Object obj) {
        int i = this.id;
        // A null string is turned into an empty one, so the single emptiness check rejects both;
        // data that is not a String fails this cast.
        String lessonId = (String) ((AppApiContentBean) obj).getData();
        if (lessonId == null) {
            lessonId = "";
        }
        if (StringUtils.isEmpty(lessonId)) {
            return;
        }
        UserSession.INSTANCE.navigate(new LessonPlaybackRoute(lessonId, i, LessonType.payed.getValue()));
    }

    @Override
    public Object get() {
        return new HandlerThread(ThreadNameUtils.threadName(this.id, "ExoPlayer:MediaCodecQueueingThread:"));
    }
}
