/*
 * Full-screen video detail screen for one tweet, opened through the router path and keyed by the
 * injected tweetId. initData styles the window and views, then hands tweetId to
 * SquareDetailViewModel3 through setData. initListener subscribes the view model's streams, a 100
 * ms timer and two combined streams to consumer objects that receive this activity, and collects
 * every subscription in compositeDisposable. initView wires the clicks, the seek bar and the
 * player listener, and most click handlers share one 300 ms debounce through
 * AppApplication.lastClickTime. The seek bar counts milliseconds of player time, and a drag seeks
 * the player only when the finger is released.
 */
package com.pelneto.yasibro.modules.exam_circle.square.controllers

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.Checkable
import android.widget.SeekBar
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import app.comment.dialog.CommentDialogFragment
import app.comment.dialog.CommentListDialog
import app.detail.tweet.CityListBiFunction
import app.detail.tweet.DallaRexBiFunction
import app.detail.tweet.TweetDetailMediaConsumer
import app.detail.tweet.TweetDetailViewUpdater
import app.detail.tweet.TweetDetailZanCoverConsumer
import app.detail.tweet.TweetVideoStateConsumer
import app.detail.tweet.TweetVideoViewConsumer
import app.square.detail.SquareDetailViewModel3
import account.AudioFocusManager
import bottomsheet.HcpBottomSheetDialog
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.ActivityTweetVideoDetailFullBinding
import com.pelneto.yasibro.modules.comment.models.CommentType
import com.pelneto.yasibro.modules.component.report.models.ReportType
import com.pelneto.yasibro.modules.component.zan.ZanType
import com.google.android.exoplayer2.Player
import utils.DensityUtils2
import utils.StatusBarUtils
import style.setGradientBackground
import style.setRoundedBackground
import report2.ReportDialog
import ui.base.BaseActivity
import util.time.DateFormatter
import ui.drawable.getDrawable
import ui.setRadius
import java.util.concurrent.TimeUnit
import dialogs.SpeedPickerDialog

@Route(path = "/app/TweetVideoDetailFullActivity")
class TweetVideoDetailFullActivity : BaseActivity<ActivityTweetVideoDetailFullBinding>() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Read from the "id" extra and left at 0 when that extra is absent. It is passed to setData,
     * to the report dialog and, as a string, to both comment dialogs.
     */
    @JvmField
    @Autowired
    var tweetId: Long = 0

    @JvmField
    @Autowired
    var showCommentDialog: Boolean = false//是否展示评论dialog

    /**
     * Created lazily on first access and scoped to this activity, so every stream and click
     * handler below talks to the same instance.
     */
    val viewModel by viewModels<SquareDetailViewModel3>()

    /**
     * True only while the user drags the seek bar: onStartTrackingTouch sets it and
     * onStopTrackingTouch clears it.
     */
    @JvmField
    var isSeeking=false

    /**
     * Stops and releases the player view before the activity finishes. This runs only on the
     * finish() path, not when the system destroys the activity without calling finish().
     */
    override fun finish() {
        binding.styledPlayerView.stop2()
        binding.styledPlayerView.release2()
        super.finish()
    }

    override fun initListener() {

        // Every subscription's Disposable goes into compositeDisposable so the streams can be
        // disposed together, and each consumer receives this activity as its target.
        AudioFocusManager.audioFocusSubject
            .subscribe(TweetDetailMediaConsumer(this,0)).let { compositeDisposable.add(it) }

        viewModel.pageData
            .subscribe(TweetVideoStateConsumer(this,2)).let { compositeDisposable.add(it) }
        // Ticks every 100 ms, the first one immediately, and delivers each tick on the main
        // thread, so the consumer may touch views; that is ten ticks a second until disposed.
        io.reactivex.rxjava3.core.Observable.interval(0, 100, TimeUnit.MILLISECONDS)
            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(TweetVideoStateConsumer(this,3)).let { compositeDisposable.add(it) }

        viewModel.isFollowed
            .subscribe(TweetDetailViewUpdater(this,3)).let { compositeDisposable.add(it) }

        viewModel.durationText
            .subscribe(TweetVideoViewConsumer(this,3)).let { compositeDisposable.add(it) }
        viewModel.subtitleText
            .subscribe(TweetDetailZanCoverConsumer(this,2)).let { compositeDisposable.add(it) }

        viewModel.contentText
            .subscribe(TweetDetailMediaConsumer(this,4)).let { compositeDisposable.add(it) }

        viewModel.loading
            .subscribe(TweetVideoStateConsumer(this,4)).let { compositeDisposable.add(it) }

        viewModel.lessonRepository.relationState
            .subscribe(TweetDetailViewUpdater(this,4)).let { compositeDisposable.add(it) }

        // combineLatest stays silent until both livingState and appointmentSubject have emitted.
        // After that it combines them again through the BiFunction whenever either one changes.
        io.reactivex.rxjava3.core.Observable.combineLatest(
            viewModel.livingState,
            viewModel.tweetRepository.appointmentSubject,
            DallaRexBiFunction.TWEET_VIDEO_LESSON_STATE
        ).subscribe(TweetVideoStateConsumer(this,0)).let { compositeDisposable.add(it) }

        viewModel.beginTimeText
            .subscribe(TweetDetailViewUpdater(this,0)).let { compositeDisposable.add(it) }

        viewModel.lessonNameText
            .subscribe(TweetVideoViewConsumer(this,0)).let { compositeDisposable.add(it) }

        viewModel.commentRepository.data
            .subscribe(TweetDetailZanCoverConsumer(this,0)).let { compositeDisposable.add(it) }

        viewModel.userRepository.data
            .subscribe(TweetDetailMediaConsumer(this,1)).let { compositeDisposable.add(it) }

        viewModel.commentCount
            .subscribe(TweetVideoStateConsumer(this,1)).let { compositeDisposable.add(it) }

        viewModel.isLiveVisible
            .subscribe(TweetDetailViewUpdater(this,1)).let { compositeDisposable.add(it) }

        viewModel.isPlaybackVisible
            .subscribe(TweetVideoViewConsumer(this,1)).let { compositeDisposable.add(it) }

        viewModel.authorText
            .subscribe(TweetDetailZanCoverConsumer(this,1)).let { compositeDisposable.add(it) }

        viewModel.titleText
            .subscribe(TweetDetailMediaConsumer(this,2)).let { compositeDisposable.add(it) }

        viewModel.typeText
            .subscribe(TweetDetailViewUpdater(this,2)).let { compositeDisposable.add(it) }

        viewModel.priceSpan
            .subscribe(TweetVideoViewConsumer(this,2)).let { compositeDisposable.add(it) }


        // Same pattern: nothing reaches the consumer until isOffShelf and errorText have each
        // emitted once. After that, every change to either one produces a new combined value.
        io.reactivex.rxjava3.core.Observable.combineLatest(
            viewModel.isOffShelf,
            viewModel.errorText,
            CityListBiFunction.TWEET_VIDEO_PAIR
        ).subscribe(TweetDetailMediaConsumer(this,3)).let { compositeDisposable.add(it) }
    }

    override fun initView() {

        // Opens the options dialog, whose title shows the current speed; for example, currentSpeed
        // 1f gives "X 1.0" through Kotlin's float formatting.
        binding.moreImageView.setOnClickListener {
            //300ms内防止重复点击
            val currentTimeMillis = System.currentTimeMillis()
            // This debounce is shared with other handlers through AppApplication.lastClickTime. A
            // tap at 1000 ms followed by one at 1200 ms (200 ≤ 300) is ignored without updating
            // the time, so a tap at 1301 ms passes. Checkable views skip the check.
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || it is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                val d = SpeedPickerDialog()
                d.showTitle = true
                d.title = "X $currentSpeed"
                d.showCancel = true
                d.showConfirm = true
                // Lists every entry of playbackSpeeds with an "X " prefix in array order, for
                // example "X 0.75", "X 1.0" and "X 3.0". PlaybackSpeedListener handles the chosen
                // row.
                d.speedPickerAction = {
                    HcpBottomSheetDialog.showWithTitle(
                        "",
                        ArrayList(playbackSpeeds.map { "X $it" }),
                        PlaybackSpeedListener(this)
                    )
                }
                d.viewModelAction = {
                    viewModel.followRepository.share()
                }
                /**
                 * 跳转举报
                 */
                d.reportAction = {
                    ReportDialog.show(ReportType.tweet, tweetId.toString(), null)
                }

                // Shown on the top activity's fragment manager, so the cast succeeds only when
                // that activity is a FragmentActivity.
                d.show(
                    (ActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager,
                    ""
                )
            }
        }

        // Opens the author profile behind the shared 300 ms debounce; a rejected tap leaves
        // lastClickTime unchanged.
        binding.teacherAvatarImageView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || it is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                viewModel.openUserProfile()
            }
        }


        binding.relationTextView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || it is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                viewModel.lessonRepository.toggleAttention()
            }
        }

        // Listener on the ExoPlayer instance inside the player view: it sizes the seek bar when
        // the player becomes ready and returns to the start when playback ends.
        binding.styledPlayerView.player.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                when (playbackState) {
                    //准备完成
                    3 -> {
                        // In STATE_READY the seek bar max becomes the duration in milliseconds, so
                        // progress values are player positions in ms; for example, a 90 s clip
                        // gives max 90000.
                        binding.seekBar.max=binding.styledPlayerView.player.duration.toInt()
                    }
                    //播放结束
                    4 -> {
                        // In STATE_ENDED, seeking to 0 puts the player back at the start of the
                        // clip.
                        binding.styledPlayerView.player.seekTo(0)
                    }
                }
            }

            override fun onIsPlayingChanged(isPlaying: Boolean) {
                Log.i("TweetVideoDetailFull","onIsPlayingChanged: isPlaying=${isPlaying}")
                // Playing uses the thin 2 dp style and paused uses the 4 dp one; dragging switches
                // to a 6 dp style in onStartTrackingTouch.
                if(isPlaying){
                    binding.seekBar.thumb=R.drawable.play_seek_thumb_shape.getDrawable()
                    binding.seekBar.progressDrawable=R.drawable.play_seek_progress_h.getDrawable()
                    binding.seekBar.minimumHeight=DensityUtils2.dp2px(2.0f)
                }else{
                    binding.seekBar.thumb=R.drawable.play_seek_thumb_shape_r.getDrawable()
                    binding.seekBar.progressDrawable=R.drawable.play_seek_progress_sm_h.getDrawable()
                    binding.seekBar.minimumHeight=DensityUtils2.dp2px(4.0f)
                }
            }
        })

        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar,progress: Int,fromUser: Boolean) {
                // Only user drags update the time label; programmatic progress changes are ignored
                // here. Progress 65000 with max 90000 passes 65 and 90 seconds to formatMinSec.
                if (fromUser) {
                    val sb = StringBuilder().apply {
                        append(DateFormatter.formatMinSec(progress / 1000).toString())
                        append("/")
                        append(DateFormatter.formatMinSec(seekBar.max / 1000).toString())
                    }
                    binding.seekTimeTextView.text = sb.toString()
                }
            }

            // Shows the time label and hides the info block while the drag lasts.
            override fun onStartTrackingTouch(seekBar: SeekBar) {
                isSeeking=true
                binding.seekTimeTextView.visibility = View.VISIBLE
                binding.infoConstraintLayout.visibility=View.INVISIBLE
                seekBar.thumb=R.drawable.play_seek_thumb_shape_big.getDrawable()
                seekBar.progressDrawable=R.drawable.play_seek_progress_b.getDrawable()
                seekBar.minimumHeight=DensityUtils2.dp2px(6.0f)
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                isSeeking=false
                // The player seeks only once, on release, to the progress in ms, so intermediate
                // drag positions never reach the player.
                binding.styledPlayerView.player.seekTo(seekBar.progress.toLong())
                binding.seekTimeTextView.visibility = View.GONE
                binding.infoConstraintLayout.visibility=View.VISIBLE
                seekBar.thumb= R.drawable.play_seek_thumb_shape_r.getDrawable()
                seekBar.progressDrawable=R.drawable.play_seek_progress_sm_h.getDrawable()
                seekBar.minimumHeight=DensityUtils2.dp2px(4.0f)
            }

        })

        //添加评论
        binding.fakeCommentInputView.writeCommentCallback = {
            val dialog = CommentDialogFragment()
            dialog.show(supportFragmentManager, "CommentDialogFragment")
            dialog.setCommentParams(
                CommentType.tweet,
                tweetId.toString(),
                null,
                null,
                null,
                null
            )
        }
        //展示评论列表
        binding.fakeCommentInputView.commentCallback = {
            showCommentListDialog()
        }
        //点赞
        binding.fakeCommentInputView.zanCallback = {
            viewModel.commentRepository.toggle()
        }
        //收藏
        binding.fakeCommentInputView.collectCallback = {
            viewModel.userRepository.toggle()
        }

        // Opens the product detail through the view model, behind the shared 300 ms debounce.
        binding.lessonProductConstraintLayout.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || it is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                viewModel.openProductDetail()
            }
        }

        // Lesson state button; onLessonAction decides what the tap does.
        binding.lessonStateTextView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || it is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                viewModel.onLessonAction()
            }
        }
        //小跳转
        binding.smallJumpImageView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || it is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // The small and big jump views both trigger this same call, each behind the shared
                // debounce.
                viewModel.loadMiniAppConfig()
            }
        }
        //大跳转
        binding.bigJumpFrameLayout.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || it is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                viewModel.loadMiniAppConfig()
            }
        }

    }

    /**
     * Window setup runs first and setData runs last, so the view model receives tweetId (0 when
     * the extra was missing) only after every view is styled.
     */
    override fun initData() {
        // Keeps the screen on for as long as this window is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        StatusBarUtils.setStatusBarLightMode(this, false)
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT)

        // setNavigationBarColor takes effect only when this flag is set; without it, the
        // navigation bar colour set below is not applied.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        val color: Int = Color.parseColor("#000000")
        window.setNavigationBarColor(color)


        binding.baseNavigationView.hide()
        // Rounded backgrounds with 16 dp and 22 dp corner radii, which DensityUtils2 converts to
        // pixels.
        binding.lessonProductConstraintLayout.setRoundedBackground(
            Color.parseColor("#C819191F"),
            DensityUtils2.dp2px(16.0f)
        )
        binding.seekTimeTextView.setRoundedBackground(
            Color.parseColor("#56040A2A"),
            DensityUtils2.dp2px(22.0f)
        )


        // The top and bottom masks use the same two colours in opposite directions, so the first
        // colour sits at each screen edge and the second lies toward the middle.
        binding.topMaskView.setGradientBackground(
            intArrayOf(Color.parseColor("#64080808"), Color.parseColor("#00080808")),
            GradientDrawable.Orientation.TOP_BOTTOM
        )
        binding.bottomMaskView.setGradientBackground(
            intArrayOf(Color.parseColor("#64080808"), Color.parseColor("#00080808")),
            GradientDrawable.Orientation.BOTTOM_TOP
        )

        binding.styledPlayerView.canShowSpeed = false
        binding.moreImageView.setRadius(10)
        viewModel.setData(tweetId)
    }


    override fun onPause() {
        super.onPause()
    }


    /**
     * 展示评论弹窗
     */
    fun showCommentListDialog() {
        //展示评论列表
        val dialog = CommentListDialog()
        //评论类型
        dialog.commentType = CommentType.tweet
        //评论主体ID
        dialog.subjectId = tweetId.toString()
        //点赞类型
        dialog.zanType = ZanType.news

        //主体是否点赞
        dialog.isLiked = viewModel.commentRepository.data.value.isZan
        //主体点赞数
        dialog.zanCount = viewModel.commentRepository.data.value.count

        //评论点赞类型
        dialog.itemZanType = ZanType.newsComment
        //评论点赞目标ID
        dialog.zanTargetId = viewModel.commentRepository.data.value.praisedUserId


        // The like flag, like count and praisedUserId are read from commentRepository.data once,
        // when the dialog opens, so they hold the values current at that moment.
        dialog.show(supportFragmentManager, "CommentListDialogFragment")
    }


    /**
     * Choices offered in the speed bottom sheet, listed in this order.
     */
    @JvmField
    val playbackSpeeds = floatArrayOf(0.75f, 1f, 1.2f, 1.5f, 1.8f, 2f, 3f)
    /**
     * Starts at normal speed and is read here only to build the options dialog title.
     */
    @JvmField
    var currentSpeed = 1f

}
