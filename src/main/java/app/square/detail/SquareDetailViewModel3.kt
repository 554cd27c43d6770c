/*
 * Backs a square detail screen. setData requests the detail for an id and passes the result to
 * TweetDetailHandler. openUserProfile, onLessonAction and openProductDetail then act on squarePage
 * and livingState, while the BehaviorSubjects hold display values for the view. Each request
 * subscription goes into compositeDisposable, and the repositories receive the same container.
 */
package app.square.detail

import android.text.SpannableStringBuilder
import androidx.fragment.app.FragmentActivity
import ui.base.BaseViewModel
import app.ui.selection.AddCalendarEventTask
import app.callback4.CallbackDispatcher2
import app.collect.CollectViewModel
import com.blankj.utilcode.util.ActivityUtils
import com.pelneto.yasibro.modules.exam_circle.square.models.SquarePageBean
import com.pelneto.yasibro.modules.lesson.main.models.LessonLivingState
import com.pelneto.yasibro.modules.product.models.ProductCatalogType
import dialog.BottomDialogFragment
import app.lesson.live.LessonAppointmentManager
import app.lesson.live.LessonLiveManager
import app.navigation.TeacherMainNavigator
import app.navigation.UserMainNavigator
import app.net.ApiException
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.relation.RelationViewModel
import app.reward.RewardReceiveConsumer
import account.AppNotificationManager
import account.UserSession
import share2.ShareViewModel
import unnamed.MessageBuilder
import app.zan.ZanViewModel

class SquareDetailViewModel3 : BaseViewModel() {

    /**
     * Starts from a bean after setNull, so observers have a value before any request returns.
     */
    @JvmField val pageData = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(SquarePageBean().setNull() as SquarePageBean)
    @JvmField val contentText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<String>("")
    @JvmField val subtitleText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<String>("")
    @JvmField val loading = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(true)
    /**
     * Read by the action methods below. While it is null, openUserProfile and openProductDetail do
     * nothing, and onLessonAction can still book an appointment but skips the calendar step.
     */
    var squarePage: SquarePageBean? = null

    init {
        io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(false)
    }

    @JvmField val lessonRepository = RelationViewModel(compositeDisposable)
    @JvmField val isLiveVisible = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(false)
    @JvmField val isPlaybackVisible = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(false)
    @JvmField val lessonNameText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<String>("")
    @JvmField val livingState = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(LessonLivingState.unstart)
    @JvmField val beginTimeText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<String>("")
    @JvmField val isFollowed = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(false)
    @JvmField val durationText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<String>("")
    @JvmField val tweetRepository = LessonAppointmentManager(compositeDisposable)

    @JvmField val authorText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<String>("")
    @JvmField val titleText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<String>("")
    val typeText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<String>("")
    @JvmField val priceSpan = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<SpannableStringBuilder>(SpannableStringBuilder())

    @JvmField val commentRepository = ZanViewModel(compositeDisposable)
    @JvmField val userRepository = CollectViewModel(compositeDisposable)
    @JvmField val commentCount = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(0)
    @JvmField val followRepository = ShareViewModel(compositeDisposable)
    @JvmField val isOffShelf = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(false)
    @JvmField val errorText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<String>("")

    fun openUserProfile() {
        val user = squarePage?.userInfoCommonVO
        // Role type 2 opens the teacher page; any other role, or a missing user, takes the user
        // branch, which needs a userId. Both navigations go through UserSession.requireLogin.
        val isTeacher = user?.userRoleType == 2
        if (isTeacher) {
            user.userId?.let {
                UserSession.requireLogin(TeacherMainNavigator(it))
            }
        } else {
            user?.userId?.let {
                UserSession.requireLogin(UserMainNavigator(it))
            }
        }
    }

    fun onLessonAction() {
        val lesson = squarePage?.appLessonVO
        // unstart books an appointment, living and playback open the lesson by id, and any other
        // state does nothing.
        when (livingState.value) {
            LessonLivingState.unstart -> {
                // Skipped when the appointment subject already reports a booking, so a second tap
                // does not book twice.
                if (!tweetRepository.appointmentSubject.value.isAppointment) {
                    tweetRepository.appoint {
                        // squarePage is read when appoint calls back, not when the tap happens.
                        val page = squarePage
                        page?.appLessonVO?.let { vo ->
                            val lessonName = vo.lessonName ?: ""
                            val task = AddCalendarEventTask(lessonName, vo.lessonBeginTimeMillis, vo.lessonEndTimeMillis)
                            // The top activity must be a FragmentActivity, or this cast throws;
                            // the grant result goes with the task to RewardReceiveConsumer.
                            val permissionRequester = com.tbruyelle.rxpermissions3.RxPermissions(ActivityUtils.getTopActivity() as FragmentActivity)
                            permissionRequester.request("android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR")
                                .subscribe(RewardReceiveConsumer(task, 1))
                            Unit
                        }
                    }
                }
            }
            LessonLivingState.living -> {
                // The live key is set before each load. Living opens through loadChecked, playback
                // below through loadPublic, and a null lessonId skips both.
                lesson?.lessonId?.let { id ->
                    LessonLiveManager.setLiveKey("推文")
                    LessonLiveManager.loadChecked(id.toInt())
                }
            }
            LessonLivingState.playback -> {
                lesson?.lessonId?.let { id ->
                    LessonLiveManager.setLiveKey("推文")
                    LessonLiveManager.loadPublic(id.toInt())
                }
            }
            else -> {}
        }
    }

    /**
     * id goes into both the request and TweetDetailHandler.
     */
    fun setData(id: Long) {
        val disposable =
            MessageBuilder.unpack(
                RetrofitClient.api.getInformationDetail(id, true),
                "RetrofitClient.api.tweet…edulersUnPackTransform())"
            ).subscribe(TweetDetailHandler(this, id), object : ExceptionConsumer(false) {
                override fun onError(throwable: Throwable) {
                    if (throwable is ApiException) {
                        val apiException = throwable
                        val code = apiException.code
                        // Only codes 40003 and 40008 lead to the taken-down dialog; a null or any
                        // other code returns silently, and non-API errors reach handleError with
                        // true. The dialog callback emits loadingEvents and then the app-wide
                        // closeSubject.
                        if ((code == null || code != 40003) && (code == null || code != 40008)) {
                            return
                        }
                        BottomDialogFragment.show("提示", "该内容已下架", "我知道了", false) {
                            loadingEvents.onNext(Unit)
                            AppNotificationManager.closeSubject.onNext(Unit)
                        }
                        return
                    }
                    handleError(throwable, true)
                }
            })
        this.compositeDisposable.add(disposable)
    }

    fun openProductDetail() {
        val itemVO = squarePage?.itemVO
        val itemCode = itemVO?.itemCode
        // Without an itemCode, including when there is no item or no page, nothing opens.
        if (itemCode != null) {
            MessageBuilder.openProduct(ProductCatalogType.none, itemCode, "老师视频详情", -1, UserSession)
        }
    }

    /**
     * Sends the same config request as CommentListViewModel.loadMiniAppConfig, but the result goes
     * to CallbackDispatcher2 instead of TweetActionHandler.
     */
    fun loadMiniAppConfig() {
        val disposable = MessageBuilder.unpack(
            RetrofitClient.api.config("stopMiniApp"),
            "RetrofitClient.api.confi…edulersUnPackTransform())"
        ).subscribe(CallbackDispatcher2(this, 27), ExceptionConsumer(false, 1))
        this.compositeDisposable.add(disposable)
    }
}
