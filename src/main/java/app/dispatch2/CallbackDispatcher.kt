/*
 * Routes callbacks from reactive streams, future adapters, refresh layouts and the soft-keyboard
 * listener to per-screen handlers. Each handler is chosen by the integer kind given at
 * construction, and it casts target to the type that branch expects. Kind numbers are independent
 * for each callback method: kind 6 means the portrait comment dialog in onSoftInputChanged but a
 * practice list view model in accept. A caller must therefore pair kind with the matching target
 * type and payload type, or the casts throw ClassCastException. onLoadMore builds further
 * instances of this class and of sibling dispatchers as doFinally actions and subscribers, so a
 * comment paging request ends in run() kind 8.
 */
package app.dispatch2

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.zenraro.ZenraRoPlayerManagerPlayState as AudioPlayState
import app.net.ExceptionConsumer
import com.blankj.utilcode.util.ToastUtils
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.ActivityLessonLifeLiveRoomBinding
import com.pelneto.yasibro.databinding.ActivityDallaRexChangeTeacherBinding
import com.pelneto.yasibro.databinding.ActivityDallaRexMainBinding
import com.pelneto.yasibro.databinding.ActivityDallaRexResultBinding
import com.pelneto.yasibro.databinding.CommentDialogFragmentBinding
import com.pelneto.yasibro.databinding.CommentLandscapeDialogFragmentBinding
import com.pelneto.yasibro.databinding.DetailedCorrectionCellBinding
import com.pelneto.yasibro.databinding.FragmentOralShareDialogBinding
import com.pelneto.yasibro.databinding.FragmentRankItemBinding
import com.pelneto.yasibro.databinding.OralDetailBestPracticeCellBinding
import com.pelneto.yasibro.databinding.DallaRexChangeTeacherCellBinding
import com.pelneto.yasibro.databinding.DallaRexGetReportDialogCellBinding
import com.pelneto.yasibro.databinding.DallaRexRecordCellBinding
import com.pelneto.yasibro.databinding.DallaRexResultCellBinding
import com.pelneto.yasibro.databinding.OralRecordAudioCellBinding
import com.pelneto.yasibro.databinding.ElriNoChooseOralCellBinding
import com.pelneto.yasibro.databinding.ElriNoTopicCellBinding
import com.pelneto.yasibro.databinding.RankItemCellBinding
import com.pelneto.yasibro.databinding.TeacherOralRecordCellBinding
import com.pelneto.yasibro.modules.comment.controllers.CommentDetailActivity
import com.pelneto.yasibro.modules.comment.models.CommentType
import com.pelneto.yasibro.modules.component.collect.CollectBean
import com.pelneto.yasibro.modules.exam_circle.memory.controllers.VelviViaDetailActivity
import com.pelneto.yasibro.modules.exam_circle.memory.controllers.PaperMemoryDetailActivity
import com.pelneto.yasibro.modules.exam_circle.memory.controllers.SameCityMemoryActivity
import com.pelneto.yasibro.modules.exam_circle.publish_written_memory.controllers.DradeZoWriteDetailActivity
import com.pelneto.yasibro.modules.exam_circle.special_topic.controllers.SynoLorDetailActivity
import com.pelneto.yasibro.modules.exam_circle.square.controllers.TweetWebActivity
import com.pelneto.yasibro.modules.exam_circle.tweet_topic.controllers.TweetTopicActivity
import com.pelneto.yasibro.modules.lesson.live.controllers.LessonLifeLiveRoomActivity
import com.pelneto.yasibro.modules.practice.oral.models.OralPracticeBean
import com.pelneto.yasibro.modules.practice.oral.models.OralQuestionAnswerBean
import com.pelneto.yasibro.modules.practice.oral.models.OralTeacherPracticeBean
import com.pelneto.yasibro.modules.practice.oral.veiws.OralDetailBestPracticeCell
import com.pelneto.yasibro.modules.practice.oral.veiws.OralRecordAudioCell
import com.pelneto.yasibro.modules.practice.oral_mock.controllers.DallaRexChangeTeacherActivity
import com.pelneto.yasibro.modules.practice.oral_mock.controllers.DallaRexMainActivity
import com.pelneto.yasibro.modules.practice.oral_mock.controllers.DallaRexResultActivity
import com.pelneto.yasibro.modules.practice.oral_mock.models.DallaRexQuestionBean
import com.pelneto.yasibro.modules.practice.oral_mock.models.DallaRexQuestionTotalBean
import com.pelneto.yasibro.modules.practice.oral_mock.models.DallaRexRecordBean
import com.pelneto.yasibro.modules.practice.oral_mock.models.DallaRexRecordState
import com.pelneto.yasibro.modules.practice.oral_review.models.ElriNoTopicPracticeBean
import com.pelneto.yasibro.modules.practice.rank.models.RankBean
import com.pelneto.yasibro.modules.practice.rank.models.RankType
import com.pelneto.yasibro.modules.practice.rank.views.RankItemCell
import com.pelneto.yasibro.pri.models.AdvertBean
import com.pelneto.yasibro.pri.net.AppApiContentBean
import com.pelneto.yasibro.pri.net.AppApiListBean
import app.comment.viewmodel.CommentDetailViewModel as CommentDetailVM
import app.comment.dialog.ActionDispatcher as CommentConsumerDispatcher
import app.comment.dialog.CommentDialogFragment
import app.comment.dialog.CommentLandscapeDialog as CommentLandscapeDialogFragment
import app.comment.viewmodel.CommentListViewModel as CommentListVM
import app.galnovel.listeners.VelviViaFragment as GalnoVelFragment
import feedcache.FeedCache
import helpers.NetHelper
import helpers.PageHelper
import app.lesson.LessonListViewModel as LessonListVM
import app.callback4.SubjectEmitRunnable as MemoryActionDispatcher
import app.callback4.CommentLoadConsumer as MemoryConsumerDispatcher
import app.callback4.PaperMemoryListViewModel as MemoryListVM
import app.callback4.VelviViaCommentViewModel as OralMemoryDetailVM
import app.callback6.RallaRiaState as RallaRiaEditVM
import app.callback6.ExamCalendarViewModel as RallaRiaVM
import app.net.RetrofitClient
import app.oral.OralPracticeListViewModel2 as MyOralPracticeListVM
import app.oral.OralPracticeDetailViewModel as OralPracticeDetailVM
import app.oral.OralTopicListViewModel as OralPracticeListVM
import app.oral.OralPublishViewModel as OralPracticePublishVM
import app.oral.OralRecordAudioCellBean as OralRecordAudioData
import app.oral.OralDetailViewModel as OralRecordAudioVM
import app.oral.OralTopicDetailViewModel as OralTopicDetailVM
import app.oral.OralTopicDetailViewModel2 as OralTopicQuestionVM
import app.dispatch2.OralQuestionAnswerDialog as OralReferenceAnswerDialog
import app.dispatch4.OralRecordCell as OralPracticeCell
import app.dispatch4.TeacherOralRecordCell
import evdevel.DallaRexEvaluationViewModel as DallaRexEvaluateVM
import evdevel.DallaRexDoingViewModel as DallaRexExamVM
import dallarex.DallaRexMainVM
import evdevel.DallaRexRecordListViewModel as DallaRexRecordListVM
import app.oral.cell.DetailedCorrectionCell
import oralmockcell.DallaRexChangeTeacherCell
import app.oral.cell.DallaRexReportCell as DallaRexGetReportDialogCell
import app.oral.cell.DallaRexRecordCell
import app.oral.cell.DallaRexResultCell
import app.dallarex.DallaRexReportDialog
import oral.review.model.OralPracticeListViewModel as ElriNoTopicVM
import app.elrino.ui.ElriNoChooseOralCell
import app.elrino.ui.ElriNoTopicCell
import org.json.JSONException
import app.rank.ui.RankItemFragment
import style.strokeBackground
import app.rx.actions.EmitUnitRunnable as SynoLorActionDispatcher
import app.rx.actions.DataResultConsumer as SynoLorConsumerDispatcher
import app.rx.actions.SynoLorListViewModel as SynoLorListVM
import app.square.detail.SquareViewModel as SquareListVM
import app.config.SystemPrefs
import account.UmengAnalytics
import app.square.detail.SquareCommentViewModel as TweetDetailVM
import tweetfeed.TweetFeedFragment
import app.consumers.SquareViewModel as TweetTopicDetailVM
import app.consumers.SquareViewModel as TweetTopicListVM
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/**
 * Shared callback object: each callback routes to the handler selected by [kind],
 * acting on [target].
 */
class CallbackDispatcher(val target: Any, val kind: Int) :
    io.reactivex.rxjava3.functions.Consumer<Any>, androidx.concurrent.futures.CallbackToFutureAdapter.Resolver<Any?>, androidx.camera.core.h_2.j_2.b_2, com.scwang.smart.refresh.layout.listener.OnLoadMoreListener, com.blankj.utilcode.util.KeyboardUtils.OnSoftInputChangedListener, io.reactivex.rxjava3.functions.Action, com.scwang.smart.refresh.layout.listener.OnRefreshListener {

    /**
     * Keeps the comment input area above the soft keyboard. Kind 6 targets the portrait comment
     * dialog and every other kind is treated as the landscape dialog. A positive keyboardHeight
     * means the keyboard opened; zero means it closed.
     */
    override fun onSoftInputChanged(keyboardHeight: Int) {
        when (kind) {
            6 -> {
                val fragment = target as CommentDialogFragment
                // Any exception inside this try ends the update silently, for example a
                // NullPointerException from binding!! when the binding is null. Views already
                // changed before the throw keep their new state.
                try {
                    if (keyboardHeight > 0) {
                        // Cloning copies the layout's current constraints first, so applyTo
                        // changes only the spacer height; applying an empty set would rewrite
                        // every other child's constraints.
                        val constraintSet = androidx.constraintlayout.widget.ConstraintSet()
                        constraintSet.clone(fragment.binding!!.contentConstraintLayout)
                        // The spacer takes the full keyboard height, so an 840 px keyboard gives
                        // an 840 px spacer and the input row moves up by that much.
                        constraintSet.constrainHeight(R.id.keyboardHeightView, keyboardHeight)
                        constraintSet.applyTo(fragment.binding!!.contentConstraintLayout)
                        fragment.binding!!.keyboardHeightView.visibility = View.VISIBLE
                        // The keyboard and the emoji panel are kept exclusive: opening the
                        // keyboard hides the panel, but closing it does not show the panel again
                        // here.
                        fragment.binding!!.emojiConstraintLayout.visibility = View.GONE
                        fragment.isKeyboardShowing = true
                        // Focus goes back to the text field so typing continues into it while the
                        // keyboard is up.
                        fragment.binding!!.editText.requestFocus()
                    } else {
                        val constraintSet = androidx.constraintlayout.widget.ConstraintSet()
                        constraintSet.clone(fragment.binding!!.contentConstraintLayout)
                        // The height is 1 px rather than 0 because ConstraintSet treats 0 as
                        // MATCH_CONSTRAINT, which would stretch the spacer instead of collapsing
                        // it.
                        constraintSet.constrainHeight(R.id.keyboardHeightView, 1)
                        constraintSet.applyTo(fragment.binding!!.contentConstraintLayout)
                        fragment.binding!!.keyboardHeightView.visibility = View.INVISIBLE
                        fragment.isKeyboardShowing = false
                    }
                    // The icon follows isKeyboardShowing as set just above, so it picks
                    // ic_change_input_00d4 while the keyboard is open and ic_change_input_00d5
                    // when it is closed.
                    if (fragment.isKeyboardShowing) {
                        fragment.binding!!.changeInputImageView.setImageResource(R.drawable.ic_change_input_00d4)
                    } else {
                        fragment.binding!!.changeInputImageView.setImageResource(R.drawable.ic_change_input_00d5)
                    }
                } catch (e: Exception) {
                }
            }
            else -> {
                // The landscape dialog moves its whole root view with a bottom margin instead of
                // resizing a spacer view.
                val fragment = target as CommentLandscapeDialogFragment
                try {
                    if (keyboardHeight > 0) {
                        // The existing params object is changed and then assigned back, because
                        // setLayoutParams requests a new layout pass while changing margins alone
                        // does not.
                        val params = fragment.binding!!.root
                            .layoutParams as ViewGroup.MarginLayoutParams
                        // Left, top and right margins are forced to 0 on every call; only the
                        // bottom margin carries the keyboard height.
                        params.setMargins(0, 0, 0, keyboardHeight)
                        fragment.binding!!.root.layoutParams = params
                        fragment.binding!!.emojiConstraintLayout.visibility = View.GONE
                        fragment.isKeyboardShowing = true
                    } else {
                        val params = fragment.binding!!.root
                            .layoutParams as ViewGroup.MarginLayoutParams
                        // When the keyboard closes, the bottom margin returns to 0 and the dialog
                        // sits at the screen edge again.
                        params.setMargins(0, 0, 0, 0)
                        fragment.binding!!.root.layoutParams = params
                        fragment.isKeyboardShowing = false
                    }
                    if (fragment.isKeyboardShowing) {
                        fragment.binding!!.changeInputImageView
                            .setImageResource(R.drawable.ic_change_input_00d4)
                    } else {
                        fragment.binding!!.changeInputImageView
                            .setImageResource(R.drawable.ic_change_input_00d5)
                    }
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Handles values emitted by Rx streams. The meaning of o depends on kind: it can be a URL
     * string, a list, a flag, a response bean, a playback state, a Pair of responses or an enum
     * value. Kind 0 ignores o entirely.
     */
    @Throws(JSONException::class)
    override fun accept(o: Any) {
        when (kind) {
            // Unlike kind 24, this dismissal is still allowed after the host's state has been
            // saved, so it doesn't throw when the emission arrives late.
            0 -> {
                (target as androidx.fragment.app.DialogFragment).dismissAllowingStateLoss()
            }
            1 -> {
                // o is an avatar URL that is loaded into the share dialog's user image.
                val fragment = target as OralShareDialogFragment
                val url = o as String
                val userAvatarImageView = fragment.binding!!.userAvatarImageView
                try {
                    // Glide center-crops the image first and then rounds its corners by 20 dp
                    // converted to pixels, for example 60 px at density 3. Load failures are
                    // reported by Glide asynchronously; the try covers only building the request.
                    com.bumptech.glide.Glide.with(userAvatarImageView.context).asDrawable().load(url)
                        .apply(com.bumptech.glide.request.RequestOptions().transform(com.bumptech.glide.load.resource.bitmap.CenterCrop(), RoundedCorners(com.blankj.utilcode.util.SizeUtils.dp2px(20.0f)))).into(userAvatarImageView)
                } catch (e: Exception) {
                }
            }
            2 -> {
                // o is the full best-practice list. The cell rebuilds its child views from that
                // list on every emission.
                val cell = target as OralDetailBestPracticeCell
                val list = o as ArrayList<*>
                val binding = cell.binding
                // An empty list shows the placeholder frame and hides the list container; any
                // other size shows the container.
                if (list.size == 0) {
                    binding.bestEmptyFrameLayout.visibility = View.VISIBLE
                    binding.listLinearLayout.visibility = View.GONE
                } else {
                    binding.bestEmptyFrameLayout.visibility = View.GONE
                    binding.listLinearLayout.visibility = View.VISIBLE
                }
                // Old children are removed before adding new ones, so repeated emissions replace
                // the list instead of appending duplicates.
                binding.listLinearLayout.removeAllViews()
                for (item in list) {
                    // Only practice beans and teacher practice beans produce child cells; items of
                    // any other type are skipped.
                    if (item is OralPracticeBean) {
                        val practiceCell = OralPracticeCell(cell.context)
                        // The best-list flag is emitted before setBean and refresh are called on
                        // the new practice cell's view model.
                        practiceCell.vm.isFromBestList.onNext(true)
                        practiceCell.vm.setBean(item)
                        practiceCell.vm.refresh()
                        binding.listLinearLayout.addView(practiceCell)
                        continue
                    }
                    if (item is OralTeacherPracticeBean) {
                        // A teacher cell is bound only by assigning its view-model field; no
                        // refresh call is made here, unlike the practice cell above.
                        val teacherCell = TeacherOralRecordCell(cell.context, null)
                        teacherCell.vm.teacherPractice = item
                        binding.listLinearLayout.addView(teacherCell)
                    }
                }
            }
            3 -> {
                val cell = target as OralRecordAudioCell
                // o is the playing flag. While playing, one icon is used; when stopped, the icon
                // also depends on whether the record is private.
                val isPlaying = o as Boolean
                if (isPlaying) {
                    cell.binding.playImageView.setImageResource(R.drawable.ic_play_01af)
                } else {
                    if (cell.vm.isPrivate.value) {
                        cell.binding.playImageView.setImageResource(R.drawable.ic_play_01b1)
                    } else {
                        cell.binding.playImageView.setImageResource(R.drawable.ic_play_01b0)
                    }
                }
            }
            4 -> {
                val cell = target as TeacherOralRecordCell
                val text = o as String
                // A trailing " >" is appended, so an input of "abc" displays as "abc >".
                cell.binding.addHelperTextView.text = "$text >"
            }
            5 -> {
                val vm = target as OralTopicDetailVM
                val bean = o as CollectBean
                // A null-marked collect bean is ignored. A null topicDetail also makes the
                // assignment a no-op through ?.
                if (!bean.isNull()) {
                    vm.topicDetail?.ifCollect = bean.isCollect
                }
            }
            6 -> {
                val vm = target as MyOralPracticeListVM
                val bean = o as AppApiContentBean<*>
                // A null data field becomes an empty list, so observers of myList still receive an
                // emission.
                val data = bean.data as AppApiListBean<OralPracticeBean>?
                val list = data?.list ?: ArrayList()
                for (practice in list) {
                    // Each practice is changed in place before the list is emitted: it gets the
                    // same fixed label string and its commentScore is cleared.
                    practice.customRecordBelong = "\u672c\u4eba"
                    practice.commentScore = null
                }
                vm.myList.onNext(list)
            }
            7 -> {
                val vm = target as OralTopicQuestionVM
                val bean = o as AppApiContentBean<*>
                // Builds the reference-answer dialog from the current question and the response's
                // answer text.
                val dialog = OralReferenceAnswerDialog()
                vm.question?.oralPart?.toInt()
                // Falls back to 0L when either the question or its id is null; the content below
                // falls back to an empty string.
                dialog.recordId = vm.question?.oralQuestionId ?: 0L
                dialog.content = (bean.data as OralQuestionAnswerBean?)?.answer ?: ""
                // The dialog is shown on the topmost activity's fragment manager with an empty
                // tag.
                val activity = com.blankj.utilcode.util.ActivityUtils.getTopActivity()
                dialog.show((activity as FragmentActivity).supportFragmentManager, "")
                // Each time the dialog is opened, an analytics click event is reported with a
                // fixed label.
                UmengAnalytics.reportClickMainFunction("\u53e3\u8bed\u8bdd\u9898\u9875\u53c2\u8003\u7b54\u6848")
            }
            8 -> {
                val vm = target as OralPracticeListVM
                val bean = o as AppApiContentBean<*>
                // A null data field is treated as an empty list. Only the first advert is ever
                // considered.
                val data = bean.data as ArrayList<AdvertBean>? ?: ArrayList()
                if (data.size > 0) {
                    // The stored id of the advert the user closed defaults to -1 when nothing has
                    // been stored.
                    val closedAdvertId = SystemPrefs.systemPrefs.getInt("oralMainCloseAdvertId", -1)
                    val adId = data[0].adId
                    // For example, a stored id of 42 and an adId of 42 hide the banner, while an
                    // adId of 43 shows it. A null adId is always shown and its exposure reported.
                    if (adId == null || closedAdvertId != adId) {
                        vm.advert.onNext(data[0])
                        UmengAnalytics.reportExposureAd("\u53e3\u8bed\u7ec3\u4e60\u5217\u8868banner", data[0].advertName)
                    } else {
                        // A null-marked placeholder is emitted instead of skipping the emission,
                        // so subscribers always receive a value. The same happens for an empty
                        // list below.
                        vm.advert.onNext(AdvertBean().setNull() as AdvertBean)
                    }
                } else {
                    vm.advert.onNext(AdvertBean().setNull() as AdvertBean)
                }
            }
            9 -> {
                val vm = target as OralPracticePublishVM
                // o is a player state that can belong to any recording, not only the one on this
                // screen.
                val state = o as AudioPlayState
                // The state is applied only when both sourceUnique and url match this screen's
                // recording. Otherwise the else branch resets the playback fields.
                if (state.sourceUnique == vm.recordInfo.value.sourceUnique && state.url == vm.recordInfo.value.url) {
                    vm.isPlaying.onNext(state.isPlaying)
                    vm.duration.onNext(state.duration)
                    vm.progress.onNext(state.progress)
                    Log.i("OralPracticePublish", "initSetup: it.duration=" + state.duration + " ,it.progress = " + state.progress)
                    vm.isFinish.onNext(state.isFinish)
                    // When playback has finished, the label shows the total elapsedSeconds as
                    // mm:ss, so 125 becomes "02:05".
                    if (state.isFinish) {
                        val total = vm.elapsedSeconds
                        val text = String.format("%02d:%02d", total / 60, total % 60)
                        vm.timeText.onNext(text)
                    } else {
                        val duration = state.duration
                        // While playing, the label counts down the remaining time: duration 95000
                        // and progress 30000 give (95000-30000)/1000 = 65, shown as "01:05". If
                        // duration or progress is not positive, the previous text stays.
                        if (duration > 0L) {
                            val progress = state.progress
                            if (progress > 0L) {
                                val remaining = (duration - progress) / 1000
                                val minuteLength = 60L
                                vm.timeText.onNext(String.format("%02d:%02d", remaining / minuteLength, remaining % minuteLength))
                            }
                        }
                    }
                } else {
                    // The player is handling another source, so this screen shows stopped and
                    // finished, and displays its own total time.
                    vm.isPlaying.onNext(false)
                    vm.duration.onNext(0L)
                    vm.progress.onNext(0L)
                    vm.isFinish.onNext(true)
                    val total = vm.elapsedSeconds
                    vm.timeText.onNext(String.format("%02d:%02d", total / 60, total % 60))
                }
            }
            10 -> {
                val vm = target as OralRecordAudioVM
                val bean = o as AppApiContentBean<*>
                // Only a Boolean true counts as playable. false, null or any other value shows the
                // toast with a fixed message.
                if (bean.data == true) {
                    vm.reportListen()
                } else {
                    ToastUtils.showShort("\u5f55\u97f3\u65e0\u6cd5\u64ad\u653e")
                }
            }
            11 -> {
                val vm = target as OralPracticeDetailVM
                val bean = o as CollectBean
                if (!bean.isNull()) {
                    // Both fields are updated only for a bean that is not null-marked. The count
                    // is stored as a string.
                    vm.oralPractice?.isCollected = bean.isCollect
                    vm.oralPractice?.collectedCount = bean.count.toString()
                }
            }
            12 -> {
                val activity = target as DallaRexChangeTeacherActivity
                // o is ignored; the refresh layout is marked as having no more pages to load.
                activity.binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
            }
            13 -> {
                val activity = target as DallaRexMainActivity
                activity.binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
            }
            14 -> {
                val activity = target as DallaRexResultActivity
                val text = o as String
                // o is preformatted text that is shown as-is as the time spent.
                activity.binding.spendTimeTextView.text = text
            }
            15 -> {
                val vm = target as DallaRexExamVM
                // The pre-increment makes elapsed include this tick. With totalSeconds 120, the
                // first tick gives elapsed 1 and remaining 119, shown as "01:59".
                val elapsed = ++vm.elapsedSeconds
                val remaining = vm.totalSeconds - elapsed
                vm.timerText.onNext(String.format("%02d:%02d", remaining / 60, remaining % 60))
                // At elapsed 120 of 120, the label shows "00:00" and the exam then moves to the
                // next question.
                if (vm.elapsedSeconds >= vm.totalSeconds) {
                    // The timer is disposed and its field nulled before moving on, so this timer
                    // emits no further ticks.
                    vm.timerDisposable?.dispose()
                    vm.timerDisposable = null
                    vm.showQuestion(vm.currentIndex + 1)
                }
            }
            16 -> {
                val vm = target as DallaRexRecordListVM
                // The first element of the pair holds the can-buy flag response and the second
                // holds the record page response.
                val pair = o as Pair<*, *>
                val data = (pair.second as AppApiContentBean<*>).data as AppApiListBean<DallaRexRecordBean>?
                val list = data?.list ?: ArrayList()
                for (record in list) {
                    // Any data value other than the string "0" marks a record as buyable,
                    // including null and a numeric 0, since these are not equal to the string.
                    record.customCanBuy = (pair.first as AppApiContentBean<*>).data != "0"
                }
                vm.records.onNext(list)
                // curPage is set to 1 after the list is replaced, so paging restarts from this
                // first page.
                vm.curPage = 1
            }
            17 -> {
                val vm = target as DallaRexMainVM
                val pair = o as Pair<*, *>
                // Uses the same can-buy rule as the record list: anything other than the string
                // "0" counts as true.
                vm.canBuy = (pair.first as AppApiContentBean<*>).data != "0"
                val data = (pair.second as AppApiContentBean<*>).data as DallaRexQuestionTotalBean?
                vm.questionTotal = data
                // With no total bean the count shows "0".
                vm.questionCount.onNext((data?.questionNums ?: 0).toString())
                val spendTime = vm.questionTotal?.spendTime ?: 0
                val minutes = spendTime / 60
                // Minutes are rounded down but never shown as 0: spendTime 45 gives 0, which is
                // shown as "1", and 130 gives "2".
                vm.spendMinutes.onNext((if (minutes == 0) 1 else minutes).toString())
                vm.partOneList.onNext(vm.questionTotal?.oralOne ?: ArrayList<DallaRexQuestionBean>())
                val partTwo = ArrayList<DallaRexQuestionBean>()
                // Part two holds a single question, which is wrapped into a one-element list; when
                // it is absent the list is empty.
                if (vm.questionTotal?.oralTwo != null) {
                    partTwo.add(vm.questionTotal!!.oralTwo!!)
                }
                vm.partTwoList.onNext(partTwo)
                vm.partThreeList.onNext(vm.questionTotal?.oralThree ?: ArrayList<DallaRexQuestionBean>())
                // Status codes 1 to 4 map to unfinish, finished, cancel and waitModify. A null or
                // any other status maps to normal.
                when (vm.questionTotal?.userOralRevieScoreVO?.status) {
                    1 -> vm.recordState.onNext(DallaRexRecordState.unfinish)
                    2 -> vm.recordState.onNext(DallaRexRecordState.finished)
                    3 -> vm.recordState.onNext(DallaRexRecordState.cancel)
                    4 -> vm.recordState.onNext(DallaRexRecordState.waitModify)
                    else -> vm.recordState.onNext(DallaRexRecordState.normal)
                }
            }
            18 -> {
                (target as DallaRexEvaluateVM).loadEvaluation()
                ToastUtils.showShort("\u8bc4\u4ef7\u6210\u529f")
            }
            19 -> {
                val cell = target as DetailedCorrectionCell
                val text = o as String
                cell.binding.titleTextView.text = text
            }
            20 -> {
                val cell = target as DallaRexChangeTeacherCell
                val text = o as String
                cell.binding.nameTextView.text = text
            }
            21 -> {
                val cell = target as DallaRexGetReportDialogCell
                val isSelected = o as Boolean
                // A selected product gets a light blue fill and a translucent blue stroke, and
                // shows the check image.
                if (isSelected) {
                    cell.binding.dallaRexReprotProductConstraintLayout.strokeBackground(
                        Color.parseColor("#F1FAFF"), com.blankj.utilcode.util.SizeUtils.dp2px(13.0f), com.blankj.utilcode.util.SizeUtils.dp2px(1.0f), Color.parseColor("#460096FF"))
                    cell.binding.selectImageView.visibility = View.VISIBLE
                } else {
                    // When not selected, the same colour is passed as both colour arguments. The
                    // check image becomes INVISIBLE, so it still keeps its layout space.
                    cell.binding.dallaRexReprotProductConstraintLayout.strokeBackground(
                        Color.parseColor("#FAFAFC"), com.blankj.utilcode.util.SizeUtils.dp2px(13.0f), com.blankj.utilcode.util.SizeUtils.dp2px(1.0f), Color.parseColor("#FAFAFC"))
                    cell.binding.selectImageView.visibility = View.INVISIBLE
                }
            }
            22 -> {
                val cell = target as DallaRexRecordCell
                val state = o as DallaRexRecordState?
                val binding = cell.binding
                // All seven state views are hidden first, so a reused cell keeps nothing from an
                // earlier state. A null state reaches the empty else branch and leaves them all
                // hidden.
                binding.scoreTextView.visibility = View.GONE
                binding.cancelStateTextView.visibility = View.GONE
                binding.modifyStateTextView.visibility = View.GONE
                binding.stateTextView.visibility = View.GONE
                binding.resubmitTextView.visibility = View.GONE
                binding.repulseTextView.visibility = View.GONE
                binding.errorTextView.visibility = View.GONE
                when (state) {
                    // The state text is shown and then hidden again below when buying is not
                    // possible; a null record or a null flag also hides it.
                    DallaRexRecordState.unfinish -> {
                        binding.stateTextView.visibility = View.VISIBLE
                        binding.stateTextView.text = "\u83b7\u53d6\u62a5\u544a"
                        binding.stateTextView.setTextColor(Color.parseColor("#F8943A"))
                        // Hidden unless the record can be bought
                        if (cell.vm.record?.customCanBuy != true) {
                            binding.stateTextView.visibility = View.GONE
                        }
                    }
                    DallaRexRecordState.waitModify -> {
                        binding.modifyStateTextView.visibility = View.VISIBLE
                    }
                    DallaRexRecordState.finished -> {
                        binding.stateTextView.visibility = View.VISIBLE
                        binding.stateTextView.text = "\u67e5\u770b\u62a5\u544a"
                        binding.stateTextView.setTextColor(Color.parseColor("#0096FF"))
                    }
                    // The cancel state shows its label together with the error text.
                    DallaRexRecordState.cancel -> {
                        binding.cancelStateTextView.visibility = View.VISIBLE
                        binding.errorTextView.visibility = View.VISIBLE
                    }
                    // The normal state offers the resubmit and repulse actions and also shows the
                    // error text.
                    DallaRexRecordState.normal -> {
                        binding.resubmitTextView.visibility = View.VISIBLE
                        binding.repulseTextView.visibility = View.VISIBLE
                        binding.errorTextView.visibility = View.VISIBLE
                    }
                    else -> {
                    }
                }
            }
            23 -> {
                val cell = target as DallaRexResultCell
                val record = o as OralRecordAudioData
                // For a null-marked record nothing is bound, and the audio cell keeps whatever
                // record it had before.
                if (!record.isNull()) {
                    cell.binding.oralRecordAudioCell.vm.bind(record)
                }
            }
            // A plain dismiss, unlike kind 0; it throws if the host's state has already been
            // saved.
            24 -> {
                (target as androidx.fragment.app.DialogFragment).dismiss()
            }
            25 -> {
                val vm = target as ElriNoTopicVM
                val bean = o as AppApiContentBean<*>
                // A null data field becomes an empty list before the practices are emitted.
                val data = bean.data as ArrayList<ElriNoTopicPracticeBean>? ?: ArrayList()
                vm.practices.onNext(data)
                // The keyword comes from the first practice only. An empty list leaves the keyword
                // unchanged, and a null topic name sends an empty string.
                if (data.size > 0) {
                    val oralTopicName = data[0].oralTopicName
                    vm.keyword.onNext(oralTopicName ?: "")
                }
            }
            26 -> {
                val cell = target as ElriNoChooseOralCell
                val url = o as String
                val avatarImageView = cell.binding.avatarImageView
                try {
                    // Uses the same crop-then-round request as kind 1, but with an 18 dp corner
                    // radius.
                    com.bumptech.glide.Glide.with(avatarImageView.context).asDrawable().load(url)
                        .apply(com.bumptech.glide.request.RequestOptions().transform(com.bumptech.glide.load.resource.bitmap.CenterCrop(), RoundedCorners(com.blankj.utilcode.util.SizeUtils.dp2px(18.0f)))).into(avatarImageView)
                } catch (e: Exception) {
                }
            }
            27 -> {
                val cell = target as ElriNoTopicCell
                // o is the has-review flag; it toggles the label between VISIBLE and GONE, so a
                // hidden label takes no space.
                val hasReview = o as Boolean
                if (hasReview) {
                    cell.binding.hasReviewTextView.visibility = View.VISIBLE
                } else {
                    cell.binding.hasReviewTextView.visibility = View.GONE
                }
            }
            28 -> {
                val fragment = target as RankItemFragment
                val bean = o as RankBean
                // A null-marked bean hides the frame for the user's own rank; otherwise the
                // embedded cell is bound and shown.
                if (bean.isNull()) {
                    fragment.binding!!.myFrameLayout.visibility = View.GONE
                } else {
                    fragment.binding!!.myFrameLayout.visibility = View.VISIBLE
                    fragment.binding!!.myRankItemCell.vm.bind(bean)
                }
            }
            else -> {
                // Every kind not listed above is treated as a rank cell receiving a RankType.
                val cell = target as RankItemCell
                val type = o as RankType?
                // Branches follow the declaration order of RankType
                val drawable: Drawable? = when (type?.ordinal) {
                    0 -> res.DrawableUtils.getDrawable(R.drawable.ic_rank_type_02f2)
                    1 -> res.DrawableUtils.getDrawable(R.drawable.ic_rank_type_02ec)
                    2 -> res.DrawableUtils.getDrawable(R.drawable.ic_rank_type_02e9)
                    3 -> res.DrawableUtils.getDrawable(R.drawable.ic_rank_type_02ed)
                    else -> null
                }
                // A null type, or an ordinal past 3, gives a null drawable, which removes any
                // start icon left from an earlier bind.
                cell.binding.countTextView
                    .setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun attachCompleter(completer: androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Any?>): Any? {
        return when (kind) {
            1 -> {
                val pipeline = target as y.w_2
                // The completer is written to the field k while holding the lock object in h. The
                // label string is the value of the synchronized block.
                synchronized(pipeline.h) {
                    // Because of generic erasure, the cast to Completer<Void> is not checked at
                    // runtime.
                    pipeline.k = completer as androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Void>
                    "CaptureProcessorPipeline-close"
                }
            }
            3 -> {
                val reader = target as androidx.camera.core.p_2
                synchronized(reader.a) {
                    reader.k = completer as androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Void>
                    "ProcessingImageReader-close"
                }
            }
            else -> {
                // The target future and the completer are passed to c0.f.g with a direct executor.
                // The label embeds the future's toString.
                val future = target as com.google.common.util.concurrent.ListenableFuture<Any?>
                c0.f.g(false, future, c0.f.a, completer, com.google.common.util.concurrent.MoreExecutors.directExecutor())
                "nonCancellationPropagating[$future]"
            }
        }
    }

    /**
     * Loads the next page of comments for the detail screen chosen by kind. The refreshLayout
     * argument is not used.
     */
    override fun onLoadMore(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        when (kind) {
            5 -> {
                val activity = target as CommentDetailActivity
                val vm = activity.viewModel
                // The view model's page value is sent as the commentType.
                val commentType = vm.page
                val subjectId = vm.subjectId
                val firstCommentId = vm.commentId
                // The next page is commentPage + 1, so after page 2 the request asks for page 3.
                // sortType is always 1.
                val page = vm.commentPage + 1
                // doFinally runs CallbackDispatcher(vm, 8), whose run() emits loadFinished whether
                // the request succeeds, fails or is disposed. Results go to the comment consumer
                // kind 3, and errors go to ExceptionConsumer.
                val disposable = NetHelper.applyTransform(
                    RetrofitClient.api.getSubCommentsPage(
                        mapOf(
                            "commentType" to commentType,
                            "subjectId" to subjectId,
                            "firstCommentId" to firstCommentId,
                            "curPage" to page,
                            "sortType" to 1
                        )
                    ),
                    "RetrofitClient.api.getSu\u2026edulersUnPackTransform())"
                ).doFinally(CallbackDispatcher(vm, 8))
                    .subscribe(CommentConsumerDispatcher(vm, 3), ExceptionConsumer())
                // The subscription is added to the view model's composite, so it is disposed
                // together with the view model's other subscriptions.
                vm.compositeDisposable.add(disposable)
            }
            10 -> {
                val activity = target as VelviViaDetailActivity
                val vm = activity.vm
                val velviVia = CommentType.velviVia
                val subjectId = vm.velviViaId.toString()
                // PageHelper works out the requested page from curPage. The request asks for 20
                // comments and sends examKey as an explicit null.
                val page = PageHelper.nextPage(vm.curPage, 1, velviVia, "commentType", subjectId, "subjectId")
                // Completion goes to MemoryActionDispatcher kind 1 and results to
                // MemoryConsumerDispatcher kind 1, both built on the same view model.
                val disposable = NetHelper.applyTransform(
                    RetrofitClient.api.getCommentsPage(
                        mapOf(
                            "commentType" to velviVia.value,
                            "subjectId" to subjectId,
                            "curPage" to page,
                            "examKey" to null,
                            "limit" to 20
                        )
                    ),
                    "RetrofitClient.api.getCo\u2026edulersUnPackTransform())"
                ).doFinally(MemoryActionDispatcher(vm, 1))
                    .subscribe(MemoryConsumerDispatcher(vm, 1), ExceptionConsumer())
                vm.compositeDisposable.add(disposable)
            }
            else -> {
                // Every other kind is treated as the special-topic detail screen. The request has
                // the same shape as kind 10, but uses its own subject id and dispatchers.
                val activity = target as SynoLorDetailActivity
                val vm = activity.viewModel
                val synoLor = CommentType.synoLor
                val subjectId = vm.subjectId.toString()
                val page = PageHelper.nextPage(vm.pageSize, 1, synoLor, "commentType", subjectId, "subjectId")
                val disposable = NetHelper.applyTransform(
                    RetrofitClient.api.getCommentsPage(
                        mapOf(
                            "commentType" to synoLor.value,
                            "subjectId" to subjectId,
                            "curPage" to page,
                            "examKey" to null,
                            "limit" to 20
                        )
                    ),
                    "RetrofitClient.api.getCo\u2026edulersUnPackTransform())"
                ).doFinally(SynoLorActionDispatcher(vm, 1))
                    .subscribe(SynoLorConsumerDispatcher(vm, 1), ExceptionConsumer())
                vm.compositeDisposable.add(disposable)
            }
        }
    }

    /**
     * Handles pull-to-refresh. Each kind reloads the data of one screen through its view model,
     * and the refreshLayout argument is not used.
     */
    override fun onRefresh(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        when (kind) {
            11 -> {
                (target as GalnoVelFragment).vm.loadData()
            }
            12 -> {
                (target as PaperMemoryDetailActivity).viewModel.loadComments()
            }
            13 -> {
                (target as SameCityMemoryActivity).viewModel.loadPaperMemories()
            }
            18 -> {
                (target as DradeZoWriteDetailActivity).viewModel.reqPublishComments()
            }
            21 -> {
                (target as TweetWebActivity).viewModel.loadComments()
            }
            22 -> {
                (target as TweetTopicActivity).vm.loadTweets()
            }
            else -> {
                // Every unlisted kind is treated as the tweet feed fragment.
                val fragment = target as TweetFeedFragment
                // The feed cache is cleared before the view model refreshes, so the reload starts
                // from an empty cache.
                FeedCache.clear()
                fragment.vm.refresh()
            }
        }
    }

    /**
     * Used as a completion action, such as a doFinally callback. Most kinds signal the end of a
     * load by emitting Unit on the target view model's loadFinished subject.
     */
    override fun run() {
        when (kind) {
            // Reached from onLoadMore kind 5 once the sub-comment page request ends.
            8 -> {
                (target as CommentDetailVM).loadFinished.onNext(Unit)
            }
            9 -> {
                (target as CommentListVM).loadFinished.onNext(Unit)
            }
            14 -> {
                (target as OralMemoryDetailVM).loadFinished.onNext(Unit)
            }
            15 -> {
                (target as MemoryListVM).loadFinished.onNext(Unit)
            }
            // Kinds 16 and 17 emit false on refreshEvents instead of Unit.
            16 -> {
                (target as RallaRiaVM).refreshEvents.onNext(false)
            }
            17 -> {
                (target as RallaRiaEditVM).refreshEvents.onNext(false)
            }
            20 -> {
                (target as SynoLorListVM).loadFinished.onNext(Unit)
            }
            23 -> {
                (target as SquareListVM).loadFinished.onNext(Unit)
            }
            24 -> {
                (target as TweetDetailVM).loadFinished.onNext(Unit)
            }
            25 -> {
                (target as TweetTopicListVM).loadFinished.onNext(Unit)
            }
            26 -> {
                (target as TweetTopicDetailVM).loadFinished.onNext(Unit)
            }
            28 -> {
                (target as LessonListVM).loadFinished.onNext(Unit)
            }
            else -> {
                // Every unlisted kind is treated as the live room screen.
                val activity = target as LessonLifeLiveRoomActivity
                // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the count text is set to 18 sp and
                // scales with the user's font size.
                activity.binding.sendLuckyMessageCountTextView.setTextSize(2, 18.0f)
            }
        }
    }
}
