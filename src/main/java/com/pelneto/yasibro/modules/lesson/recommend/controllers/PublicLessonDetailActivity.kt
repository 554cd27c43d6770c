/*
 * Shows one public lesson: it plays the lesson video with a custom seek bar and shows teacher,
 * title, live time, follow state, likes and comment count, with actions to share, follow, comment,
 * like, book the lesson or open its live or playback. The route supplies lessonId, and initData
 * fetches the lesson detail and hands it to SwitchConsumer with the view model. initListener
 * subscribes to the view model's streams and writes each value into the bound views. initView
 * wires the click, player and seek-bar callbacks back into the view model. isSeeking is shared
 * between the seek-bar listener and the 100 ms position timer, and finish stops and releases the
 * player.
 */
package com.pelneto.yasibro.modules.lesson.recommend.controllers

import android.graphics.Color
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.Checkable
import android.widget.SeekBar
import androidx.activity.viewModels
import account.AudioFocusManager
import ui.base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.ActivityPublicLessonDetailBinding
import com.pelneto.yasibro.modules.comment.models.CommentType
import com.pelneto.yasibro.modules.component.relation.RelationResultType
import com.pelneto.yasibro.modules.component.zan.ZanType
import com.pelneto.yasibro.modules.lesson.main.models.LessonLivingState
import app.comment.dialog.CommentDialogFragment
import app.comment.dialog.CommentListDialog
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.BiFunction
import java.util.concurrent.TimeUnit
import app.lesson.live.LessonLiveManager
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.net.RxSchedulers
import res.DrawableUtils
import util.time.DateFormatter
import style.ViewStyler
import util.DensityUtils
import utils.ImageLoader
import utils.StatusBarUtils
import app.lesson.AddPublicLessonToCalendarAction
import app.lesson.PublicLessonDetailViewModel
import app.lesson.publiclist.LessonRelationConsumer
import app.lesson.publiclist.LessonStateConsumer

@Route(path = "/app/PublicLessonDetailActivity")
class PublicLessonDetailActivity :
    BaseActivity<ActivityPublicLessonDetailBinding>() {
    companion object { const val INITIAL_VALUE = 0 }

    /** Maps a LessonLivingState's ordinal to the case app.lesson.publiclist.LessonStateConsumer draws: 1 unstart, 2 living, 3 end, 4 playback. */
    object SwitchMaps {
        /**
         * The array is sized to every LessonLivingState value and indexed by ordinal, so any state
         * not set below maps to 0; for example,
         * lessonLivingStateMap[LessonLivingState.end.ordinal] is 3.
         */
        @JvmField
        val lessonLivingStateMap: IntArray =
            IntArray(LessonLivingState.values().size).also {
                it[LessonLivingState.unstart.ordinal] = 1
                it[LessonLivingState.living.ordinal] = 2
                it[LessonLivingState.end.ordinal] = 3
                it[LessonLivingState.playback.ordinal] = 4
            }
    }

    /**
     * Marked for ARouter field injection from the route's extras; it holds 0 until a value is
     * injected.
     */
    @Autowired
    @JvmField
    var lessonId: Long = 0

    /**
     * True only between onStartTrackingTouch and onStopTrackingTouch. While it is set, the
     * position timer leaves the bar alone, so the thumb does not jump back under the user's
     * finger.
     */
    @JvmField var isSeeking = false

    val viewModel: PublicLessonDetailViewModel by viewModels()

    /**
     * Stops and releases the player before super.finish(), so the audio ends as soon as the screen
     * is closed rather than later in teardown.
     */
    override fun finish() {
        binding.styledPlayerView.stop2()
        binding.styledPlayerView.release2()
        super.finish()
    }

    override fun initListener() {
        // Each subscription is added to the activity's compositeDisposable. When audioLossSubject
        // emits (another source takes audio focus), playing video is paused; focus is asked for
        // again in onIsPlayingChanged.
        compositeDisposable.add(
            AudioFocusManager.audioLossSubject
                .subscribe {
                    if (binding.styledPlayerView.player.isPlaying) {
                        binding.styledPlayerView.player.pause()
                    }
                }
        )

        // Poll the playback position every 100 ms to move the seek bar
        compositeDisposable.add(
            Observable.interval(0L, 100L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Progress is in milliseconds, matching the max set from duration on
                    // STATE_READY: at position 65,400 ms the bar shows 65400 of, say, 180000.
                    if (binding.styledPlayerView.player.isPlaying && !isSeeking) {
                        binding.seekBar.progress = binding.styledPlayerView.player.currentPosition.toInt()
                    }
                }
        )
        compositeDisposable.add(
            viewModel.video
                .subscribe {
                    binding.styledPlayerView.setData(it)
                }
        )
        compositeDisposable.add(
            viewModel.teacherAvatar
                .subscribe {
                    ImageLoader.loadRound(it, binding.teacherAvatarImageView, 15.0f)
                }
        )
        compositeDisposable.add(
            viewModel.teacherName
                .subscribe {
                    binding.teacherNameTextView.text = it
                }
        )
        // Relation results of type nothing unselect the follow label, and both attention types
        // select it. Any other type leaves the selection as it was.
        compositeDisposable.add(
            viewModel.relationVM.data
                .subscribe {
                    when (it.resultType) {
                        RelationResultType.nothing -> binding.relationTextView.isSelected = false
                        RelationResultType.onlyAttention,
                        RelationResultType.attentionEachOther -> binding.relationTextView.isSelected = true
                        else -> {}
                    }
                }
        )
        // A second subscriber to the same relation stream, so each result is drawn both by the
        // selector above and by LessonRelationConsumer.
        compositeDisposable.add(viewModel.relationVM.data.subscribe(LessonRelationConsumer(this, 1)))
        // combineLatest waits until both livingState and the appointment data have emitted, then
        // fires on every change of either. The combiner drops both values, so LessonStateConsumer
        // receives only Unit as a signal.
        compositeDisposable.add(
            Observable.combineLatest(
                viewModel.livingState,
                viewModel.appointmentViewModel.data,
                BiFunction { _, _ -> Unit }
            )
                .subscribe(LessonStateConsumer(this, 1))
        )
        compositeDisposable.add(
            viewModel.title
                .subscribe {
                    binding.titleTextView.text = it
                }
        )
        compositeDisposable.add(
            viewModel.livingTime
                .subscribe {
                    binding.liveTimeTextView.text = it
                }
        )
        compositeDisposable.add(
            viewModel.zanVM.data
                .subscribe {
                    binding.fakeBlackCommentInputView.setZanData(it)
                }
        )
        compositeDisposable.add(
            viewModel.commentCount
                .subscribe {
                    binding.fakeBlackCommentInputView.setCommentData(it)
                }
        )
    }

    override fun initView() {
        val shareImageView = binding.shareImageView
        // lastClickTime lives on AppApplication and is shared by the share, follow and
        // lesson-state buttons. A tap on share therefore also blocks a follow tap made within 300
        // ms. Views that are Checkable skip the time check.
        shareImageView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Ignore repeated clicks within 300 ms
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || shareImageView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                viewModel.shareViewModel.share()
            }
        }
        val relationTextView = binding.relationTextView
        relationTextView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || relationTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                viewModel.relationVM.changeRelation()
            }
        }
        binding.styledPlayerView.player.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                when (playbackState) {
                    // 3 is Player.STATE_READY, which sizes the bar to the duration in ms. 4 is
                    // Player.STATE_ENDED, which rewinds to the start so the bar and player restart
                    // from 0.
                    3 -> binding.seekBar.max =
                        binding.styledPlayerView.player.duration.toInt()
                    4 -> binding.styledPlayerView.player.seekTo(0L)
                }
            }

            override fun onIsPlayingChanged(isPlaying: Boolean) {
                Log.i("PublicLessonDetail", "onIsPlayingChanged: isPlaying=$isPlaying")
                // Audio focus is requested each time playback starts. Playing shows a 2 dp bar
                // with the smaller thumb, and paused shows a 4 dp bar with the larger one.
                if (isPlaying) {
                    AudioFocusManager.requestAudioFocus()
                    binding.seekBar.thumb = DrawableUtils.getDrawable(R.drawable.shape_oval_white_25dp)
                    binding.seekBar.progressDrawable = DrawableUtils.getDrawable(R.drawable.shape_solid_white_ff_stroke_6dp_radius_7dp)
                    binding.seekBar.minimumHeight = DensityUtils.dp2px(2.0f)
                } else {
                    binding.seekBar.thumb = DrawableUtils.getDrawable(R.drawable.shape_oval_white_50dp)
                    binding.seekBar.progressDrawable = DrawableUtils.getDrawable(R.drawable.shape_solid_white_99_stroke_6dp_radius_7dp)
                    binding.seekBar.minimumHeight = DensityUtils.dp2px(4.0f)
                }
            }

            override fun onPlaybackParametersChanged(error: PlaybackParameters) {
            }
        })
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only drags by the user update the label. Integer division drops the
                // milliseconds, so progress 65400 with max 180000 formats seconds 65 and 180
                // joined by "/".
                if (fromUser) {
                    binding.seekTimeTextView.text =
                        (DateFormatter.formatSeconds(progress / 1000) +
                                "/" +
                                DateFormatter.formatSeconds(seekBar.max / 1000))
                }
            }

            // During a drag, the time label replaces the info block, and the bar grows to 6 dp
            // with the largest thumb.
            override fun onStartTrackingTouch(seekBar: SeekBar) {
                isSeeking = true
                binding.seekTimeTextView.visibility = View.VISIBLE
                binding.infoConstraintLayout.visibility = View.INVISIBLE
                seekBar.thumb = DrawableUtils.getDrawable(R.drawable.shape_oval_white_100dp)
                seekBar.progressDrawable = DrawableUtils.getDrawable(R.drawable.shape_solid_white_ff_6dp_radius_7dp)
                seekBar.minimumHeight = DensityUtils.dp2px(6.0f)
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                isSeeking = false
                // The player seeks only once, on release, rather than on every progress step. The
                // bar then returns to its 4 dp paused look whatever the play state is.
                binding.styledPlayerView.player.seekTo(seekBar.progress.toLong())
                binding.seekTimeTextView.visibility = View.GONE
                binding.infoConstraintLayout.visibility = View.VISIBLE
                seekBar.thumb = DrawableUtils.getDrawable(R.drawable.shape_oval_white_50dp)
                seekBar.progressDrawable = DrawableUtils.getDrawable(R.drawable.shape_solid_white_99_stroke_6dp_radius_7dp)
                seekBar.minimumHeight = DensityUtils.dp2px(4.0f)
            }
        })
        // Opens the comment editor for this lesson, with the subject id being lessonId as a string
        // and the other four parameters null.
        binding.fakeBlackCommentInputView.writeCommentCallback = {
            val dialog = CommentDialogFragment()
            dialog.show(supportFragmentManager, "CommentDialogFragment")
            dialog.setCommentParams(
                CommentType.publicLessonDetail,
                lessonId.toString(),
                null,
                null,
                null,
                null
            )
        }
        // The list dialog is seeded from the current zanVM value, read at tap time, so it starts
        // with the like state and count shown on the input bar.
        binding.fakeBlackCommentInputView.commentCallback = {
            val dialog = CommentListDialog()
            dialog.commentType = CommentType.publicLessonDetail
            dialog.subjectId = lessonId.toString()
            dialog.zanType = ZanType.publicLessonDetail
            dialog.isLiked = viewModel.zanVM.data.value.isZan
            dialog.zanCount = viewModel.zanVM.data.value.count
            dialog.itemZanType = ZanType.publicLessonDetailComment
            dialog.zanTargetId = viewModel.zanVM.data.value.praisedUserId
            dialog.show(supportFragmentManager, "CommentListDialogFragment")
        }
        binding.fakeBlackCommentInputView.zanCallback = {
            viewModel.zanVM.toggleZan()
        }
        val lessonStateTextView = binding.lessonStateTextView
        lessonStateTextView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || lessonStateTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // Acts on the current state. unstart books the lesson only if it is not already
                // booked, passing an action built on the view model. living goes to loadChecked
                // and playback to loadPublic. end and any other state do nothing.
                when (viewModel.livingState.value) {
                    LessonLivingState.unstart -> {
                        if (!viewModel.appointmentViewModel.data.value.isAppointed) {
                            viewModel.appointmentViewModel.appoint(AddPublicLessonToCalendarAction(viewModel))
                        }
                    }
                    LessonLivingState.living -> {
                        // Nothing happens while lessonDetail or its lessonId is null. liveKey is
                        // set before each load call so that call sees it, and the id is narrowed
                        // to Int.
                        viewModel.lessonDetail?.run {
                            lessonId?.let {
                                LessonLiveManager.liveKey = "老师视频详情页"
                                LessonLiveManager.loadChecked(it.toInt())
                            }
                        }
                    }
                    LessonLivingState.playback -> {
                        viewModel.lessonDetail?.run {
                            lessonId?.let {
                                LessonLiveManager.liveKey = "老师视频详情页"
                                LessonLiveManager.loadPublic(it.toInt())
                            }
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    override fun initData() {
        // Keeps the screen on while this window is shown, then sets the dark status bar,
        // navigation and seek-label styling.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        StatusBarUtils.setLightMode(this, false)
        StatusBarUtils.setColor(this, Color.TRANSPARENT)
        binding.baseNavigationView.setDarkMode()
        binding.fakeBlackCommentInputView.setCollectState(false)
        ViewStyler.style(
            binding.seekTimeTextView,
            Color.parseColor("#56040A2A"),
            DensityUtils.dp2px(22.0f)
        )
        // The view model's elapsedMillis is given lessonId before the detail request starts.
        viewModel.elapsedMillis = lessonId
        // The request runs through schedulersUnPackTransform. A success is passed to
        // SwitchConsumer with the view model, and an error to ExceptionConsumer. Its disposable is
        // kept by the view model's compositeDisposable, not the activity's.
        val d = RetrofitClient.api.getPublicLessonDetail(lessonId)
            .compose(RxSchedulers.schedulersUnPackTransform())
            .subscribe({
                app.consumers.SwitchConsumer(viewModel, 26).accept(it)
            }, ExceptionConsumer())
        viewModel.compositeDisposable.add(d)
    }
}
