/*
 * Holds the app-wide event channels in one object, grouped by what they carry: Unit for bare
 * signals, Boolean for on/off states, and Int, String, Long or beans for values. A screen sends
 * with onNext and listens with subscribe, so it must subscribe before the event it needs is sent.
 * Every field is a val created once, when the object is first touched. @JvmField lets Java read
 * the fields as static fields. RxJava requires onNext on one subject to be called serially, and
 * these subjects are not serialized.
 */
package account

import com.pelneto.yasibro.modules.choose_exam_location.models.ChooseWelneRaFrom
import com.pelneto.yasibro.modules.choose_exam_location.models.ExamSchoolBean
import com.pelneto.yasibro.modules.me.my_vip.models.OrderStatusBean
import com.pelneto.yasibro.pri.common.managers.CommentSuccess
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * App-wide notifications between screens. Every channel is a PublishSubject: a subscriber sees
 * only what is sent after it subscribed, nothing is replayed, and no channel holds a value of its
 * own.
 */
object AppNotificationManager {

    // ---- signals without a value ----
    @JvmField val updateSubject: PublishSubject<Unit> = PublishSubject.create()
    @JvmField val syncSubject: PublishSubject<Unit> = PublishSubject.create()
    @JvmField val reloadSubject: PublishSubject<Unit> = PublishSubject.create()
    /**
     * Each Unit channel is its own subject, even where names are close. A signal sent on
     * refreshSubject never reaches refreshSignal's subscribers, and the same holds for
     * notifications and notificationEvents.
     */
    @JvmField val refreshSubject: PublishSubject<Unit> = PublishSubject.create()
    @JvmField val refreshSignal: PublishSubject<Unit> = PublishSubject.create()
    @JvmField val resetSubject: PublishSubject<Unit> = PublishSubject.create()
    @JvmField val closeSubject: PublishSubject<Unit> = PublishSubject.create()
    @JvmField val cancelSubject: PublishSubject<Unit> = PublishSubject.create()
    @JvmField val exitSubject: PublishSubject<Unit> = PublishSubject.create()
    @JvmField val logoutSubject: PublishSubject<Unit> = PublishSubject.create()
    @JvmField val paySubject: PublishSubject<Unit> = PublishSubject.create()
    @JvmField val clearCacheSubject: PublishSubject<Unit> = PublishSubject.create()
    @JvmField val showTipsSubject: PublishSubject<Unit> = PublishSubject.create()
    @JvmField val commentChanged: PublishSubject<Unit> = PublishSubject.create()
    @JvmField val zalbeLioRefresh: PublishSubject<Unit> = PublishSubject.create()
    @JvmField val pushMessages: PublishSubject<Unit> = PublishSubject.create()
    @JvmField val notifications: PublishSubject<Unit> = PublishSubject.create()
    @JvmField val notificationEvents: PublishSubject<Unit> = PublishSubject.create()
    @JvmField val oralPracticeSubject: PublishSubject<Unit> = PublishSubject.create()
    @JvmField val foregroundSubject: PublishSubject<Unit> = PublishSubject.create()
    @JvmField val tweetChangedSubject: PublishSubject<Unit> = PublishSubject.create()
    @JvmField val payLessonWriteQuestionChosen: PublishSubject<Unit> = PublishSubject.create()
    /**
     * This channel carries only Unit like the rest of its group, so no count travels with it;
     * subscribers learn only that it fired.
     */
    @JvmField val LESSON_PAYED_LIST_COUNT_SUBJECT: PublishSubject<Unit> = PublishSubject.create()

    // ---- on/off states ----
    @JvmField val vipState: PublishSubject<Boolean> = PublishSubject.create()
    /**
     * This is the subject getNetworkState returns. It is a different object from
     * networkChangeSubject, so a value sent on one is never seen by subscribers of the other.
     */
    @JvmField val networkState: PublishSubject<Boolean> = PublishSubject.create()
    @JvmField val autoPlayState: PublishSubject<Boolean> = PublishSubject.create()
    @JvmField val voiceEnabledState: PublishSubject<Boolean> = PublishSubject.create()
    @JvmField val offlineModeState: PublishSubject<Boolean> = PublishSubject.create()
    @JvmField val pushEnabledState: PublishSubject<Boolean> = PublishSubject.create()
    @JvmField val firstLaunchState: PublishSubject<Boolean> = PublishSubject.create()
    @JvmField val hasNewMessageState: PublishSubject<Boolean> = PublishSubject.create()
    @JvmField val hasUnreadCommentState: PublishSubject<Boolean> = PublishSubject.create()
    @JvmField val memoryTabState: PublishSubject<Boolean> = PublishSubject.create()
    @JvmField val writtenMemoryTabState: PublishSubject<Boolean> = PublishSubject.create()
    @JvmField val squareTabState: PublishSubject<Boolean> = PublishSubject.create()
    @JvmField val switchMemoryTab: PublishSubject<Boolean> = PublishSubject.create()
    @JvmField val lessonTabSelected: PublishSubject<Boolean> = PublishSubject.create()
    @JvmField val paidLessonTabSelected: PublishSubject<Boolean> = PublishSubject.create()
    @JvmField val showLivingLessonAlert: PublishSubject<Boolean> = PublishSubject.create()
    @JvmField val showLivingCourseAlert: PublishSubject<Boolean> = PublishSubject.create()
    @JvmField val backgroundSubject: PublishSubject<Boolean> = PublishSubject.create()
    /**
     * These Boolean channels give no current value. A subscriber that joins after the last onNext
     * learns nothing until the next send.
     */
    @JvmField val squareChangedSubject: PublishSubject<Boolean> = PublishSubject.create()
    /** Whether the network is usable, on each change. */
    @JvmField val networkChangeSubject: PublishSubject<Boolean> = PublishSubject.create()

    // ---- values ----
    /** Main tab to select; -1 selects none. */
    @JvmField val selectedTab: PublishSubject<Int> = PublishSubject.create()
    /** Position of the main tab just selected. */
    @JvmField val countSubject: PublishSubject<Int> = PublishSubject.create()
    @JvmField val messageCount: PublishSubject<Int> = PublishSubject.create()
    @JvmField val titleSubject: PublishSubject<String> = PublishSubject.create()
    /** International dialling zone picked in the zone list. */
    @JvmField val messageSubject: PublishSubject<String> = PublishSubject.create()
    @JvmField val chooseZone: PublishSubject<String> = PublishSubject.create()
    /** The oral question (its id, 0 when unknown) that just got a new practice recording. */
    @JvmField val timestampSubject: PublishSubject<Long> = PublishSubject.create()
    /** The same channel as timestampSubject, under the name the practice lists use. */
    @JvmField val newSubject: PublishSubject<Long> = timestampSubject
    /**
     * Bean and Pair channels hand every subscriber the same object that was sent. If one
     * subscriber changes it, the others of that send see the change.
     */
    @JvmField val commentSuccessSubject: PublishSubject<CommentSuccess> = PublishSubject.create()
    /** The screen that asked for a school, with the school picked (a null-marked bean clears it). */
    @JvmField val schoolSelectedSubject: PublishSubject<Pair<ChooseWelneRaFrom, ExamSchoolBean>> = PublishSubject.create()
    @JvmField val chooseWelneRaSubject: PublishSubject<ExamSchoolBean> = PublishSubject.create()
    /**
     * orderStatusSubject and purchaseNotification both carry OrderStatusBean but are separate
     * subjects. A sender reaches only the subscribers of the one it uses.
     */
    @JvmField val orderStatusSubject: PublishSubject<OrderStatusBean> = PublishSubject.create()
    @JvmField val purchaseNotification: PublishSubject<OrderStatusBean> = PublishSubject.create()

    @JvmStatic
    fun getNetworkState(): PublishSubject<Boolean> = networkState
}
