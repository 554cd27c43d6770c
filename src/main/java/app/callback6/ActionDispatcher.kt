/*
 * Implements one RxJava Consumer whose behaviour is chosen by the constructor index. accept
 * switches on that index, casts the emitted value to the type that branch expects, and then acts
 * on shared singletons rather than on fields of its own. The branches handle API responses (gift
 * or thank dialogs, written-memory app matching, login, protocol-update checks, oral detail
 * routing, plan refresh) and interval ticks (live lesson polling, audio progress, repeat
 * counting). Others handle subscribe hooks that raise the loading flag, and intensive-listening
 * item changes. The companion object holds one shared instance for each index from 0 through 29,
 * so a caller picks a behaviour by choosing a field.
 */
package app.callback6

import android.os.SystemClock
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.pelneto.yasibro.modules.component.relation.RelationBean
import com.pelneto.yasibro.modules.exam_circle.memory.models.ExamPartType
import com.pelneto.yasibro.modules.exam_circle.publish_written_memory.models.DradeZoAppChooseBean
import com.pelneto.yasibro.modules.exam_circle.publish_written_memory.models.DradeZoBean
import com.pelneto.yasibro.modules.login.controllers.LoginActivity
import com.pelneto.yasibro.modules.login.models.LoginBean
import com.pelneto.yasibro.modules.main.MainActivity
import com.pelneto.yasibro.modules.me.my_plan.controllers.MyPlanActivity
import com.pelneto.yasibro.modules.practice.listen.models.ListenDetailItemBean
import com.pelneto.yasibro.modules.practice.listen.models.WordSplitBean
import com.pelneto.yasibro.modules.practice.oral.models.OralPracticeRecordDetailBean
import com.pelneto.yasibro.pri.net.AppApiContentBean

/**
 * index is fixed at construction, so a given instance runs the same when branch on every emission
 * and keeps no other state of its own.
 */
class ActionDispatcher(private val index: Int) : io.reactivex.rxjava3.functions.Consumer<Any> {
    /**
     * Each branch starts by casting result, so an emission of a type other than the one its index
     * expects throws ClassCastException out of accept.
     */
    override fun accept(result: Any) {
        when (index) {
            0 -> {
                val response = result as AppApiContentBean<*>
                // Any value other than 1, including null data, takes the thank-dialog path.
                val data = response.data as Int?
                if (data != 1) {
                    // The fallback action resets RallaRiaState, opens MainActivity with tabIndex
                    // -1 and emits on AppNotificationManager.updateSubject.
                    app.examdate.ThankDialog.showThankDialog(ReturnHomeFallbackAction.instance)
                } else {
                    val dialog = app.examdate.GiftDialog()
                    // ReturnHomeAction.instance runs the same reset, navigation and notification
                    // steps as the fallback used in the other path.
                    dialog.onGotIt = ReturnHomeAction.instance
                    val activity = ActivityUtils.getTopActivity()
                    // The cast is needed for supportFragmentManager and throws if ActivityUtils.getTopActivity() returns
                    // anything that isn't a FragmentActivity.
                    dialog.show((activity as FragmentActivity).supportFragmentManager, "")
                }
            }
            1 -> {
                val bean = result as AppApiContentBean<*>
                // Null data becomes an empty list, so every listen and read item below has its
                // pendingBean cleared and none is set.
                val dradeZoApps = bean.data as ArrayList<DradeZoAppChooseBean>? ?: arrayListOf()
                // Each item is cleared first and then matched by partType against every app; when
                // two apps share a partType, the later one in the list wins. Example: apps with
                // partType values A, B, A leave an item of type A holding a bean built from the
                // third app.
                app.event.handlers.WrittenMemoryState.listens.value.forEach { ml ->
                    ml.pendingBean = null
                    dradeZoApps.forEach { ap ->
                        if (ap.partType == ml.partType?.value) {
                            ml.pendingBean = DradeZoBean().apply {
                                picUrl = ap.picUrl
                                dataId = ap.id
                                peopleNums = ap.peopleNums
                                code = ap.code
                                // memoryType must be non-null on any item that finds a match, or
                                // the !! throws here.
                                writtenMemoryPartType = ml.partType!!
                                writtenMemoryType = ml.memoryType!!
                            }
                        }
                    }
                }
                // The items were changed in place, so the same list is pushed again to let
                // subscribers of listens see the new pendingBean values.
                app.event.handlers.WrittenMemoryState.listens.onNext(app.event.handlers.WrittenMemoryState.listens.value)

                app.event.handlers.WrittenMemoryState.reads.value.forEach { ml ->
                    ml.pendingBean = null
                    dradeZoApps.forEach { ap ->
                        if (ap.partType == ml.partType?.value) {
                            ml.pendingBean = DradeZoBean().apply {
                                picUrl = ap.picUrl
                                dataId = ap.id
                                peopleNums = ap.peopleNums
                                code = ap.code
                                writtenMemoryPartType = ml.partType!!
                                writtenMemoryType = ml.memoryType!!
                            }
                        }
                    }
                }
                // Same re-emission for reads, done after all read items are updated.
                app.event.handlers.WrittenMemoryState.reads.onNext(app.event.handlers.WrittenMemoryState.reads.value)
                // A blank token opens the login route instead, unless ActivityUtils.getTopActivity() is already a
                // LoginActivity.
                if (account.UserSession.token.isNotBlank()) {
                    // This runs whatever the matching found, including when no app matched any
                    // item.
                    ARouter.getInstance().build("/app/SydeNoMemoryContentActivity").navigation()
                } else {
                    val currentActivity = ActivityUtils.getTopActivity()
                    if (currentActivity !is LoginActivity) {
                        ARouter.getInstance().build("/app/LoginActivity").navigation()
                    }
                }
            }
            2 -> {
                val responseBody = result as AppApiContentBean<*>
            }
            3 -> {
                val tick = result as Long
                // loadSpecial runs only in special mode, or when AppUtils.isAppForeground() is true, ActivityUtils.getTopActivity() is
                // MainActivity and tab 2 is selected. The tick value is not used.
                if (app.lesson.live.LessonRecommendState.enabled) {
                    // proceed
                } else if (AppUtils.isAppForeground() && ActivityUtils.getTopActivity() is MainActivity) {
                    if (MainActivity.currentTab == 2) {
                        // proceed to loadSpecial
                    } else {
                        return
                    }
                } else {
                    return
                }
                app.lesson.live.LessonRecommendState.loadSpecial()
            }
            4 -> {
                val bean = result as RelationBean
                bean.isNull()
            }
            5 -> {
                // A false value, or a login page already marked destroyed, ends the branch without
                // doing anything.
                val canLogin = result as Boolean
                if (canLogin && !app.util.LoginFlags.isPageDestroyed) {
                    app.messaging.MessageRouter.getInstance()
                    val callback = loading.HideLoading.instance
                    val core = app.onekey.OneKeyLoginCore.getInstance()
                    // HideLoading.instance becomes the core's listener before the auth request
                    // state is prepared.
                    core.listener = callback
                    val request = app.onekey.state.AuthRequestState.getInstance()
                    val context = core.context
                    val authnHelper = core.authnHelper
                    // The request state receives the core's context and authnHelper, and attempt
                    // is set back to 0 on every accepted emission.
                    request.context = context
                    request.authnHelper = authnHelper
                    request.attempt = 0
                    // Phone info is requested and the permissions are checked only when
                    // DeviceInfo.canGetPhoneInfo allows it for the core's context.
                    if (app.device.DeviceInfo.canGetPhoneInfo(context)) {
                        // Both the monotonic uptime and the wall-clock time are taken at this same
                        // moment.
                        core.requestPhoneInfo(2, null, SystemClock.uptimeMillis(), System.currentTimeMillis())
                        var permissions = arrayOf(
                            "android.permission.ACCESS_NETWORK_STATE",
                            "android.permission.ACCESS_WIFI_STATE",
                            "android.permission.CHANGE_NETWORK_STATE",
                            "android.permission.CHANGE_WIFI_STATE",
                            "android.permission.READ_PHONE_STATE"
                        )
                        val permissionContext = core.context
                        // An exception from any checkPermission call leaves the loop, so the
                        // permissions after it are not checked; the stack trace is printed and the
                        // branch ends normally.
                        try {
                            for (permission in permissions) {
                                app.device.DeviceInfo.checkPermission(permissionContext, permission)
                                val code = app.device.ErrorCodes.code
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            val code = app.device.ErrorCodes.code
                        }
                    }
                }
            }
            6 -> {
                val response = result as AppApiContentBean<*>
                val bean = response.data as LoginBean?
                bean?.customLoginType = "验证码登录"
                account.UserSession.applyLogin(response.data as LoginBean?)
                ToastUtils.showShort("登录成功")
                // MainActivity opens on every response, and the close-login-page URL is fetched
                // afterwards only when newUser is exactly true, not when it is false or null.
                ARouter.getInstance().build("/app/MainActivity").withInt("tabIndex", -1).navigation()
                if ((response.data as LoginBean?)?.newUser == true) {
                    app.login.ui.LoginHelper.fetchCloseLoginPageUrl()
                }
            }
            7 -> {
                val response = result as AppApiContentBean<*>
                // Null data becomes an empty string before it is parsed with the ISO pattern.
                val timeStr = response.data as String? ?: ""
                val lastAgreeProtocolTime = com.blankj.utilcode.util.TimeUtils.string2Millis(timeStr, util.time.DateFormatter.ISO_FORMAT)
                val prefs = app.config.SystemPrefs.systemPrefs
                val lastShownTime = prefs.getLong("lastAgreeProtocolTime", 0)
                // The update flag is set only when the server time is later than the stored one.
                // With nothing stored, the default 0 applies: a parsed server time of 1000 ms
                // gives 0 < 1000, so the flag is set.
                if (lastShownTime < lastAgreeProtocolTime) {
                    // This branch only sets the flag to true; it neither clears it nor writes
                    // lastAgreeProtocolTime.
                    app.config.SystemPrefs.systemPrefsEditor.putBoolean("isNeedShowProtocolUpdate", true).apply()
                }
            }
            8 -> {
                val response = result as AppApiContentBean<*>
                // A missing record or topic id gives an empty topicId.
                val topicId = (response.data as OralPracticeRecordDetailBean?)?.oralTopicId ?: ""
                var partType = ExamPartType.fromValue(
                    (response.data as OralPracticeRecordDetailBean?)?.part
                )
                // A question id that doesn't parse as a number becomes 0: "42" gives 42L, while
                // "abc" or null gives 0L.
                val questionId = (response.data as OralPracticeRecordDetailBean?)?.oralQuestionId?.toLongOrNull() ?: 0L
                // When fromValue yields no part type, nothing is opened.
                partType?.let {
                    account.UserSession.requireLogin(app.navigation.OralDetailRoute(topicId, it, questionId))
                }
            }
            9 -> {
                val response = result as AppApiContentBean<*>
                // Any response triggers the plan list refresh, whatever its data holds.
                MyPlanActivity.needUpdateList.onNext(Unit)
            }
            10 -> {
                val disposable = result as io.reactivex.rxjava3.disposables.Disposable
                // Every branch that receives a Disposable raises the loading flag. Nothing in this
                // class lowers it.
                account.NetworkStateHolder.loadingSubject.onNext(true)
            }
            11 -> {
                val disposable = result as io.reactivex.rxjava3.disposables.Disposable
                account.NetworkStateHolder.loadingSubject.onNext(true)
            }
            12 -> {
                val disposable = result as io.reactivex.rxjava3.disposables.Disposable
                account.NetworkStateHolder.loadingSubject.onNext(true)
            }
            13 -> {
                val r = result as Unit
                // The catch also covers a player that isn't a BasePlayer, so a failed pause leaves
                // playback untouched.
                try {
                    val player = app.audioplayer.AudioPlayerManager.player
                    if ((player as com.google.android.exoplayer2.BasePlayer).isPlaying) {
                        // Playback is paused by clearing playWhenReady, and only when the player
                        // reports that it is playing.
                        player.setPlayWhenReady(false)
                    }
                } catch (ignored: Exception) {
                }
            }
            14 -> {
                val r = result as Long
                val player = app.audioplayer.SeekExactPlayer.player
                android.util.Log.i("AudioPlayerSeekExact", " player.currentPosition = ${player.getCurrentPosition()}")
                android.util.Log.i("AudioPlayerSeekExact", " player.duration = ${player.getDuration()}")
                android.util.Log.i("AudioPlayerSeekExact", " player.duration = ${player.getDuration()}")
                // Each tick copies the current position into the shared playState object.
                app.audioplayer.SeekExactPlayer.playState.progress = player.getCurrentPosition()
                // an unset duration falls back to the other player's duration
                if (player.getDuration() == Long.MIN_VALUE + 1) {
                    app.audioplayer.SeekExactPlayer.playState.duration = app.audioplayer.SeekExactPlayer.seekPlayer.getDuration()
                } else {
                    app.audioplayer.SeekExactPlayer.playState.duration = player.getDuration()
                }
                // Every tick marks the state as playing and not finished, then re-emits the same
                // playState object to subscribers.
                app.audioplayer.SeekExactPlayer.playState.isFinish = false
                app.audioplayer.SeekExactPlayer.playState.isPlaying = true
                app.audioplayer.SeekExactPlayer.playStateSubject.onNext(app.audioplayer.SeekExactPlayer.playState)
            }
            15 -> {
                val timeSec = result as Int
                app.audioplayer.ListenDetailState.progressTimeText.onNext(
                    String.format("%02d:%02d", timeSec / 60, timeSec % 60)
                )
            }
            16 -> {
                val duration = result as Long
                // The counter grows by one on each emission, and the emitted duration is not read.
                app.audioplayer.ListenDetailIntensiveViewModel.selectedIndex++
                val mode = app.config.SystemPrefs.getIntensiveTimeMode()
                // Each mode has its own threshold. Example: in mode 2, the emission that takes
                // selectedIndex from 1799 to 1800 resets it to 0 and pauses playback. Any mode
                // other than 1, 2 or 3 never resets or pauses here.
                if (mode == 1 && app.audioplayer.ListenDetailIntensiveViewModel.selectedIndex >= 900 ||
                    mode == 2 && app.audioplayer.ListenDetailIntensiveViewModel.selectedIndex >= 1800 ||
                    mode == 3 && app.audioplayer.ListenDetailIntensiveViewModel.selectedIndex >= 2700) {
                    app.audioplayer.ListenDetailIntensiveViewModel.selectedIndex = 0
                    app.audioplayer.ListenDetailIntensiveViewModel.pausePlayback()
                }
            }
            17 -> {
                val index = result as Int
                // The new index is published first, and the flags below are then derived from
                // playIndex.value.
                app.audioplayer.ListenDetailIntensiveViewModel.playIndex.onNext(index)
                // isFirstItemSubject carries true when an item exists before the current one, and
                // isLastItemSubject carries true when one exists after it. With 3 audios: index 0
                // gives false/true, index 1 gives true/true and index 2 gives true/false. With
                // zero or one audio both are false.
                if (app.audioplayer.ListenDetailIntensiveViewModel.audios.value.size <= 1) {
                    app.audioplayer.ListenDetailIntensiveViewModel.isFirstItemSubject.onNext(false)
                    app.audioplayer.ListenDetailIntensiveViewModel.isLastItemSubject.onNext(false)
                } else if (app.audioplayer.ListenDetailIntensiveViewModel.playIndex.value <= 0) {
                    app.audioplayer.ListenDetailIntensiveViewModel.isFirstItemSubject.onNext(false)
                    app.audioplayer.ListenDetailIntensiveViewModel.isLastItemSubject.onNext(true)
                } else if (app.audioplayer.ListenDetailIntensiveViewModel.playIndex.value >= app.audioplayer.ListenDetailIntensiveViewModel.audios.value.size - 1) {
                    app.audioplayer.ListenDetailIntensiveViewModel.isFirstItemSubject.onNext(true)
                    app.audioplayer.ListenDetailIntensiveViewModel.isLastItemSubject.onNext(false)
                } else {
                    app.audioplayer.ListenDetailIntensiveViewModel.isFirstItemSubject.onNext(true)
                    app.audioplayer.ListenDetailIntensiveViewModel.isLastItemSubject.onNext(true)
                }
                // An index at or beyond the list size stops here, after the flags were emitted but
                // before the audio list is indexed.
                if (app.audioplayer.ListenDetailIntensiveViewModel.playIndex.value >= app.audioplayer.ListenDetailIntensiveViewModel.audios.value.size) {
                    return
                }
                val item = app.audioplayer.ListenDetailIntensiveViewModel.audios.value[app.audioplayer.ListenDetailIntensiveViewModel.playIndex.value]
                app.audioplayer.ListenDetailIntensiveViewModel.currentItemSubject.onNext(item)
                // split the English text into words, a trailing punctuation mark becoming its own entry
                val splits = java.util.ArrayList<WordSplitBean>()
                // The text is split on single spaces, and runs of spaces produce no empty tokens;
                // a null englishDetail gives no tokens, so an empty list is emitted.
                val st = java.util.StringTokenizer(item.englishDetail ?: "", " ")
                while (st.hasMoreTokens()) {
                    val tk = st.nextToken()
                    // Only the last character is tested, so only one mark is split off. "Hello,"
                    // gives ("Hello", true) and (",", false); "Wait?!" gives ("Wait?", true) and
                    // ("!", false); a lone "?" gives ("", true) and ("?", false); "Hi" gives
                    // ("Hi", true).
                    val token = tk.last().toString()
                    val pattern = java.util.regex.Pattern.compile("[,! .;?]")
                    if (pattern.matcher(token).matches()) {
                        splits.add(WordSplitBean(tk.substring(0, tk.length - 1), true))
                        splits.add(WordSplitBean(tk.substring(tk.length - 1, tk.length), false))
                    } else {
                        splits.add(WordSplitBean(tk, true))
                    }
                }
                app.audioplayer.ListenDetailIntensiveViewModel.currentWordSplitsSubject.onNext(splits)
            }
            18 -> {
                val loop = result as Long
                // The current item is replayed until currentPlayCount reaches repeat. Example with
                // repeat 3 and the count at 1: two ticks replay it, raising the count to 2 and
                // then 3; the third tick resets the count to 1.
                if (app.audioplayer.ListenIntensivePlayer.currentPlayCount < app.audioplayer.ListenIntensivePlayer.repeat.value) {
                    app.audioplayer.ListenIntensivePlayer.currentPlayCount++
                    app.audioplayer.ListenIntensivePlayer.playItem(
                        app.audioplayer.ListenIntensivePlayer.currentCellPlayPosition.value
                    )
                } else {
                    app.audioplayer.ListenIntensivePlayer.currentPlayCount = 1
                    // After the last repeat, playback moves to the next item only in play-all
                    // mode; otherwise nothing more is started here.
                    if (app.audioplayer.ListenIntensivePlayer.isPlayAll.value) {
                        app.audioplayer.ListenIntensivePlayer.playNextItem()
                    }
                }
            }
            19 -> {
                val disposable = result as io.reactivex.rxjava3.disposables.Disposable
                account.NetworkStateHolder.loadingSubject.onNext(true)
            }
            20 -> {
                val disposable = result as io.reactivex.rxjava3.disposables.Disposable
                account.NetworkStateHolder.loadingSubject.onNext(true)
            }
            21 -> {
                val disposable = result as io.reactivex.rxjava3.disposables.Disposable
                account.NetworkStateHolder.loadingSubject.onNext(true)
            }
            22 -> {
                val error = result as Throwable
            }
            23 -> {
                val r = result as Long
                val player = app.zenraro.ZenraRoPlayerManager.player
                app.zenraro.ZenraRoPlayerManager.state.progress = player.getCurrentPosition()
                // Unlike branch 14, the duration is taken from this player as it is, with no
                // fallback.
                app.zenraro.ZenraRoPlayerManager.state.duration = player.getDuration()
                app.zenraro.ZenraRoPlayerManager.state.isFinish = false
                app.zenraro.ZenraRoPlayerManager.state.isPlaying = true
                app.zenraro.ZenraRoPlayerManager.stateSubject.onNext(app.zenraro.ZenraRoPlayerManager.state)
            }
            24 -> {
                val disposable = result as io.reactivex.rxjava3.disposables.Disposable
                account.NetworkStateHolder.loadingSubject.onNext(true)
            }
            25 -> {
                val disposable = result as io.reactivex.rxjava3.disposables.Disposable
                account.NetworkStateHolder.loadingSubject.onNext(true)
            }
            26 -> {
                val response = result as AppApiContentBean<*>
                // The stopMiniApp config request goes through SchedulersUnPackTransform before
                // subscribing.
                val request = app.net.RetrofitClient.api.config("stopMiniApp").compose(app.net.SchedulersUnPackTransform())
                // BoundActionDispatcher receives the response that arrived here together with
                // index 10 as this request's success consumer, and errors go to ExceptionConsumer.
                request.subscribe(app.callback3.BoundActionDispatcher(response, 10), app.net.ExceptionConsumer())
            }
            27 -> {
                val disposable = result as io.reactivex.rxjava3.disposables.Disposable
                account.NetworkStateHolder.loadingSubject.onNext(true)
            }
            28 -> {
                val disposable = result as io.reactivex.rxjava3.disposables.Disposable
                account.NetworkStateHolder.loadingSubject.onNext(true)
            }
            else -> {
                // Any index without its own branch, including 29, expects a Disposable and raises
                // the loading flag.
                val disposable = result as io.reactivex.rxjava3.disposables.Disposable
                account.NetworkStateHolder.loadingSubject.onNext(true)
            }
        }
    }

    companion object {
        val ACTION_0 = ActionDispatcher(0)
        val ACTION_1 = ActionDispatcher(1)
        @JvmField val ACTION_2 = ActionDispatcher(2)
        val ACTION_3 = ActionDispatcher(3)
        val ACTION_4 = ActionDispatcher(4)
        @JvmField val ACTION_5 = ActionDispatcher(5)
        val ACTION_6 = ActionDispatcher(6)
        val ACTION_7 = ActionDispatcher(7)
        /**
         * openOralPractice below refers to this same instance rather than a second one.
         */
        val ACTION_8 = ActionDispatcher(8)
        // Opens the oral practice detail of a fetched record (app.messaging.MessageRouter).
        @JvmField val openOralPractice = ACTION_8
        val ACTION_9 = ActionDispatcher(9)
        val ACTION_10 = ActionDispatcher(10)
        val ACTION_11 = ActionDispatcher(11)
        val ACTION_12 = ActionDispatcher(12)
        val ACTION_13 = ActionDispatcher(13)
        val ACTION_14 = ActionDispatcher(14)
        @JvmField val ACTION_15 = ActionDispatcher(15)
        @JvmField val ACTION_16 = ActionDispatcher(16)
        @JvmField val ACTION_17 = ActionDispatcher(17)
        val ACTION_18 = ActionDispatcher(18)
        val ACTION_19 = ActionDispatcher(19)
        val ACTION_20 = ActionDispatcher(20)
        val ACTION_21 = ActionDispatcher(21)
        @JvmField val ACTION_22 = ActionDispatcher(22)
        val ACTION_23 = ActionDispatcher(23)
        val ACTION_24 = ActionDispatcher(24)
        val ACTION_25 = ActionDispatcher(25)
        val ACTION_26 = ActionDispatcher(26)
        val ACTION_27 = ActionDispatcher(27)
        val ACTION_28 = ActionDispatcher(28)
        /**
         * Index 29 has no branch of its own and is served by the else case.
         */
        val ACTION_29 = ActionDispatcher(29)
    }
}
