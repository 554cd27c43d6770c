/*
 * Uses its one int in two roles. accept reads the response data as a live id string and, if it is
 * non-empty, navigates to the live room as a paid lesson, passing the int as the lesson id. get
 * returns a new HandlerThread that has not been started; ThreadNameUtils builds its name from the
 * int and an async-adapter prefix.
 */
package app.lesson.live;

import android.os.HandlerThread;

import com.pelneto.yasibro.modules.lesson.main.models.LessonType;
import com.pelneto.yasibro.pri.net.AppApiContentBean;

import account.UserSession;
import io.reactivex.rxjava3.functions.Consumer;
import media.ThreadNameUtils;
import app.navigation.LessonLiveRoomRoute;
import com.google.common.base.Supplier;
import app.text.StringUtils;

/**
 * Serves both as a consumer of a paid lesson response and as a codec callback thread factory;
 * both use the same int.
 */
public final class MediaCodecAsyncThreadSupplier extends Object implements Consumer, Supplier {

    public final int id;

    public MediaCodecAsyncThreadSupplier(int i) {
        id = i;
    }

    @Override
    public void accept(Object obj) {
        int i = this.id;
        // A null string becomes empty so one check covers both cases; data that is not a String
        // makes this cast throw ClassCastException.
        String lessonLivingId = (String) ((AppApiContentBean) obj).getData();
        if (lessonLivingId == null) {
            lessonLivingId = "";
        }
        if (StringUtils.isEmpty(lessonLivingId)) {
            return;
        }
        UserSession.INSTANCE.navigate(new LessonLiveRoomRoute(lessonLivingId, i, LessonType.payed.getValue()));
    }

    @Override
    public Object get() {
        return new HandlerThread(ThreadNameUtils.threadName(this.id, "ExoPlayer:MediaCodecAsyncAdapter:"));
    }
}
