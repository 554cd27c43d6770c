/*
 * Runs the tweet video detail screen. The route fills id and showCommentDialog, initData passes id
 * to SquareDetailViewModel3, and initListener binds the view model's streams to the layout,
 * holding each subscription in compositeDisposable. initView wires up the player and the seek bar.
 * The seek bar is driven both by a 100 ms poll of the player position and by user drags, and the
 * shared seeking flag keeps the poll from overwriting a drag. Every clickable view uses its own
 * nested listener, and all of them share one app-wide debounce time before calling a single view
 * model action.
 */
package com.pelneto.yasibro.modules.exam_circle.square.controllers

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
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.ActivityTweetVideoDetailNewBinding
import com.pelneto.yasibro.modules.comment.models.CommentType
import com.pelneto.yasibro.modules.component.relation.RelationResultType
import com.pelneto.yasibro.modules.component.zan.ZanType
import com.pelneto.yasibro.modules.lesson.main.models.LessonLivingState
import utils.ImageLoader
import com.google.android.exoplayer2.Player
import app.comment.dialog.CommentDialogFragment
import app.detail.tweet.VideoDetailRelationConsumer
import app.comment.dialog.CommentListDialog as CommentListDialogFragment
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction
import ui.drawable.drawable
import app.square.detail.SquareDetailViewModel3
import util.time.DateFormatter
import style.setCornerBackground
import java.util.concurrent.TimeUnit

/**
 * 说说/视频详情
 */
@Route(path = "/app/TweetVideoDetailNewActivity")
class TweetVideoDetailNewActivity :
    BaseActivity<ActivityTweetVideoDetailNewBinding>() {

    /**
     * Filled from the intent extra "id" by the injector and kept at 0 if that extra is absent. It
     * is passed to vm.setData and is also the subject id for both comment dialogs.
     */
    @JvmField
    @Autowired
    var id: Long = 0

    /**
     * When true, the comment list opens on the first pageData emission, and the flag is then
     * cleared.
     */
    @JvmField
    @Autowired
    var showCommentDialog = false

    val vm: SquareDetailViewModel3 by viewModels()

    /**
     * True only between onStartTrackingTouch and onStopTrackingTouch. While it is set, the
     * progress poll leaves the seek bar alone so the user's drag position is not replaced.
     */
    @JvmField var seeking: Boolean = false

    /**
     * Stops and releases the player before finishing, on both the user's back path and the view
     * model's finish request.
     */
    override fun finish() {
        binding.styledPlayerView.stop2()
        binding.styledPlayerView.release2()
        super.finish()
    }


    override fun initListener() {
        // The view model asks the screen to close (the taken-down post dialog).
        compositeDisposable.add(vm.finish.subscribe { finish() })
        // Only a true value acts, by pausing. A false value does not resume playback.
        compositeDisposable.add(AudioFocusManager.audioLoss.subscribe {
            //跟随语音焦点切换播放状态
            if (it) {
                binding.styledPlayerView.player?.pause()
            }
        })
        compositeDisposable.add(vm.pageData.subscribe {
            // Runs on every bean emission; the flag is cleared so the comment list opens only once.
            if (showCommentDialog) {
                showCommentDialog = false
                showCommentListDialog()
            }
        })
        // Ticks at once and then every 100 ms on the main thread. The seek bar max is set to the
        // duration in STATE_READY, so position and progress share milliseconds. For example, a
        // position of 125000 ms becomes progress 125000.
        compositeDisposable.add(Observable.interval(0, 100, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                //更新进度
                val player = binding.styledPlayerView.player
                if (!seeking && player != null) {
                    binding.seekBar.progress = player.currentPosition.toInt()
                }
            })
        compositeDisposable.add(vm.durationText.subscribe {
            binding.styledPlayerView.setData(it)
        })
        compositeDisposable.add(vm.subtitleText.subscribe {
            ImageLoader.loadCorner(it, binding.teacherAvatarImageView, 15.0f)
        })
        compositeDisposable.add(vm.contentText.subscribe {
            binding.teacherNameTextView.text = it
        })
        compositeDisposable.add(vm.loading.subscribe {
            if (it) {
                binding.authTextView.visibility = View.VISIBLE
            } else {
                binding.authTextView.visibility = View.GONE
            }
        })
        // The follow text shows only when there is no relation. The two attention states hide it,
        // and any other result type leaves its visibility as it was.
        compositeDisposable.add(vm.lessonRepository.relationState.subscribe {
            when (it.resultType) {
                RelationResultType.nothing -> binding.relationTextView.visibility = View.VISIBLE
                RelationResultType.onlyAttention -> binding.relationTextView.visibility = View.GONE
                RelationResultType.attentionEachOther -> binding.relationTextView.visibility = View.GONE
                else -> {
                }
            }
        })
        // The follow button's word, colour and background follow the same relation.
        compositeDisposable.add(vm.lessonRepository.relationState.subscribe(VideoDetailRelationConsumer(this, 4)))
        // combineLatest emits only after both livingState and appointmentSubject have emitted. It
        // then re-runs whenever either one emits again. Only the state decides visibility: the
        // state button hides at end and shows for unstart, living and playback.
        compositeDisposable.add(Observable.combineLatest(vm.livingState, vm.tweetRepository.appointmentSubject,
            BiFunction { state: LessonLivingState, data: Any -> Pair(state, data) })
            .subscribe {
                when (it.first) {
                    LessonLivingState.unstart -> binding.lessonStateTextView.visibility = View.VISIBLE
                    LessonLivingState.living -> binding.lessonStateTextView.visibility = View.VISIBLE
                    LessonLivingState.end -> binding.lessonStateTextView.visibility = View.GONE
                    LessonLivingState.playback -> binding.lessonStateTextView.visibility = View.VISIBLE
                    else -> {
                    }
                }
            })
        compositeDisposable.add(vm.beginTimeText.subscribe {
            binding.titleTextView.text = it
        })
        compositeDisposable.add(vm.lessonNameText.subscribe {
            binding.liveTimeTextView.text = it
        })
        compositeDisposable.add(vm.commentRepository.data.subscribe {
            binding.fakeBlackCommentInputView.setZanData(it)
        })
        compositeDisposable.add(vm.userRepository.data.subscribe {
            binding.fakeBlackCommentInputView.setCollectData(it)
        })
        compositeDisposable.add(vm.commentCount.subscribe {
            binding.fakeBlackCommentInputView.setCommentData(it)
        })
        compositeDisposable.add(vm.isLiveVisible.subscribe {
            if (it) {
                binding.lessonInfoConstraintLayout.visibility = View.VISIBLE
            } else {
                binding.lessonInfoConstraintLayout.visibility = View.GONE
            }
        })
        compositeDisposable.add(vm.isPlaybackVisible.subscribe {
            if (it) {
                binding.lessonProductConstraintLayout.visibility = View.VISIBLE
            } else {
                binding.lessonProductConstraintLayout.visibility = View.GONE
            }
        })
        compositeDisposable.add(vm.authorText.subscribe {
            ImageLoader.loadCorner(it, binding.lessonProductImageView, 16.0f)
        })
        compositeDisposable.add(vm.titleText.subscribe {
            binding.lessonProductTitleTextView.text = it
        })
        compositeDisposable.add(vm.typeText.subscribe {
            binding.lessonProductCountTextView.text = it
        })
        compositeDisposable.add(vm.priceSpan.subscribe {
            binding.lessonProductPriceTextView.text = it
        })
        // Only isOffShelf decides visibility, where true shows the comment bar. errorText must
        // still emit once, because combineLatest needs a value from each source before anything is
        // shown.
        compositeDisposable.add(Observable.combineLatest(vm.isOffShelf, vm.errorText,
            BiFunction { canComment: Boolean, errorText: Any -> Pair(canComment, errorText) })
            .subscribe {
                if (it.first) {
                    binding.fakeBlackCommentInputView.visibility = View.VISIBLE
                } else {
                    binding.fakeBlackCommentInputView.visibility = View.GONE
                }
            })
    }

    /**
     * Reads the like state, like count and target id from the current commentRepository data
     * value. That value must already be set, or the !! throws. The same dialog opens from the
     * deferred pageData path and from the comment bar's commentCallback.
     */
    fun showCommentListDialog() {
        val commentListDialog = CommentListDialogFragment()
        commentListDialog.commentType = CommentType.tweet
        commentListDialog.subjectId = id.toString()
        commentListDialog.zanType = ZanType.news
        commentListDialog.isLiked = vm.commentRepository.data.value!!.isZan
        commentListDialog.zanCount = vm.commentRepository.data.value!!.count
        commentListDialog.itemZanType = ZanType.newsComment
        commentListDialog.zanTargetId = vm.commentRepository.data.value!!.praisedUserId
        commentListDialog.show(supportFragmentManager, "CommentListDialogFragment")
    }

    override fun initView() {

        binding.teacherAvatarImageView.setOnClickListener(TeacherAvatarClickListener(300, binding.teacherAvatarImageView, this))
        binding.shareImageView.setOnClickListener(ShareClickListener(300, binding.shareImageView, this))
        binding.relationTextView.setOnClickListener(RelationClickListener(300, binding.relationTextView, this))

        // The !! requires the player view to already hold a player when initView runs.
        binding.styledPlayerView.player!!.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                when (playbackState) {
                    // On end the player is put back to position 0, so the next start plays from
                    // the beginning.
                    Player.STATE_ENDED -> {
                        binding.styledPlayerView.player!!.seekTo(0)
                    }
                    Player.STATE_READY -> {
                        // Sets max to the duration in milliseconds, the same unit the poll and
                        // seekTo use.
                        binding.seekBar.max = binding.styledPlayerView.player!!.duration.toInt()
                    }
                }
            }

            override fun onIsPlayingChanged(isPlaying: Boolean) {
                Log.i("TweetVideoDetailNew", "onIsPlayingChanged: isPlaying=$isPlaying")
                // Playing uses a 2 dp bar and paused uses a 4 dp bar; the drag style is set
                // separately below.
                if (isPlaying) {
                    //播放时的样式
                    binding.seekBar.thumb = R.drawable.bg_item_play_thumb.drawable()
                    binding.seekBar.progressDrawable = R.drawable.bg_item_play_seek_bar.drawable()
                    binding.seekBar.minimumHeight = SizeUtils.dp2px(2.0f)
                } else {
                    //暂停时的样式
                    binding.seekBar.thumb = R.drawable.bg_item_pause_thumb.drawable()
                    binding.seekBar.progressDrawable = R.drawable.bg_item_pause_seek_bar.drawable()
                    binding.seekBar.minimumHeight = SizeUtils.dp2px(4.0f)
                }
            }
        })
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, process: Int, trigger: Boolean) {
                // Only user drags update the label, because the poll sets progress with trigger
                // false. Values are milliseconds divided by 1000. For example, progress 65000 of
                // max 300000 shows formatMinSec(65)/formatMinSec(300).
                if (trigger) {
                    binding.seekTimeTextView.text = "${DateFormatter.formatMinSec(process / 1000)}/${DateFormatter.formatMinSec(seekBar.max / 1000)}"
                }
            }

            // For the whole drag, the time label replaces the info block and the bar takes a 6 dp
            // shadow style.
            override fun onStartTrackingTouch(seekBar: SeekBar) {
                seeking = true
                binding.seekTimeTextView.visibility = View.VISIBLE
                binding.infoConstraintLayout.visibility = View.INVISIBLE
                //拖动时的样式
                seekBar.thumb = R.drawable.bg_item_pause_thumb_shadow.drawable()
                seekBar.progressDrawable = R.drawable.bg_item_pause_seek_bar_shadow.drawable()
                seekBar.minimumHeight = SizeUtils.dp2px(6.0f)
            }

            // Clearing seeking lets the poll resume, and the player jumps to the dragged
            // millisecond. The label and info block swap back, and the bar returns to the 4 dp
            // paused style.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                Tracker.onStopTrackingTouch(seekBar)
                seeking = false
                binding.styledPlayerView.player!!.seekTo(seekBar.progress.toLong())
                binding.seekTimeTextView.visibility = View.GONE
                binding.infoConstraintLayout.visibility = View.VISIBLE
                //暂停时的样式
                seekBar.thumb = R.drawable.bg_item_pause_thumb.drawable()
                seekBar.progressDrawable = R.drawable.bg_item_pause_seek_bar.drawable()
                seekBar.minimumHeight = SizeUtils.dp2px(4.0f)
            }
        })

        // show runs before setCommentParams, which passes the tweet type and id with the four
        // remaining parameters null.
        binding.fakeBlackCommentInputView.writeCommentCallback = {
            //发送评论
            val commentDialogFragment = CommentDialogFragment()
            commentDialogFragment.show(this@TweetVideoDetailNewActivity.supportFragmentManager, "CommentDialogFragment")
            commentDialogFragment.setCommentParams(CommentType.tweet, id.toString(), null, null, null, null)
        }
        binding.fakeBlackCommentInputView.commentCallback = {
            //点击评论，打开评论列表
            showCommentListDialog()
        }
        binding.fakeBlackCommentInputView.zanCallback = {
            vm.commentRepository.zan()
        }
        binding.fakeBlackCommentInputView.collectCallback = {
            vm.userRepository.collect()
        }

        binding.lessonProductConstraintLayout.setOnClickListener(LessonProductClickListener(300, binding.lessonProductConstraintLayout, this))
        binding.lessonStateTextView.setOnClickListener(LessonStateClickListener(300, binding.lessonStateTextView, this))
        binding.smallJumpImageView.setOnClickListener(SmallJumpClickListener(300, binding.smallJumpImageView, this))
        binding.bigJumpFrameLayout.setOnClickListener(BigJumpClickListener(300, binding.bigJumpFrameLayout, this))
    }

    override fun initData() {
        // Keeps the screen on for as long as this window is shown, during playback or not.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        BarUtils.setStatusBarLightMode(this, false)
        BarUtils.setStatusBarColor(this, 0)
        binding.baseNavigationView.setDarkStyle()

        binding.lessonProductConstraintLayout.setCornerBackground(color = Color.parseColor("#1A1A1A"), radius = SizeUtils.dp2px(16.0f))
        binding.seekTimeTextView.setCornerBackground(color = Color.parseColor("#56040A2A"), radius = SizeUtils.dp2px(22.0f))

        // Starts loading for the injected id. Results reach the views only through the streams
        // subscribed in initListener.
        vm.setData(id)
    }


    override fun onPause() {
        super.onPause()
    }


    /**
     * Debounce: a click passes if more than ms has elapsed since the last accepted click anywhere
     * in the app, or always if the view is Checkable. With ms 300, clicks at 1000 and 1200 ms mean
     * the second one is dropped. A click at 1400 then passes, since 400 is greater than 300. Each
     * accepted click resets the shared time.
     */
    class TeacherAvatarClickListener(private val ms: Long, private val targetView: View, private val activity: TweetVideoDetailNewActivity) :
        View.OnClickListener {
        override fun onClick(v: View) {
            Tracker.onClick(v)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > ms || targetView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                activity.vm.openUserProfile()
            }
        }
    }

    /**
     * Same shared debounce; an accepted click calls followRepository.share.
     */
    class ShareClickListener(private val ms: Long, private val targetView: View, private val activity: TweetVideoDetailNewActivity) :
        View.OnClickListener {
        override fun onClick(v: View) {
            Tracker.onClick(v)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > ms || targetView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                activity.vm.followRepository.share()
            }
        }
    }

    /**
     * Same shared debounce; an accepted click toggles attention, and the result comes back through
     * relationState.
     */
    class RelationClickListener(private val ms: Long, private val targetView: View, private val activity: TweetVideoDetailNewActivity) :
        View.OnClickListener {
        override fun onClick(v: View) {
            Tracker.onClick(v)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > ms || targetView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                activity.vm.lessonRepository.toggleAttention()
            }
        }
    }

    /**
     * Same shared debounce; an accepted click calls openProductDetail.
     */
    class LessonProductClickListener(private val ms: Long, private val targetView: View, private val activity: TweetVideoDetailNewActivity) :
        View.OnClickListener {
        override fun onClick(v: View) {
            Tracker.onClick(v)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > ms || targetView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                activity.vm.openProductDetail()
            }
        }
    }

    /**
     * Same shared debounce; an accepted click hands the current lesson state to onLessonAction.
     */
    class LessonStateClickListener(private val ms: Long, private val targetView: View, private val activity: TweetVideoDetailNewActivity) :
        View.OnClickListener {
        override fun onClick(v: View) {
            Tracker.onClick(v)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > ms || targetView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                activity.vm.onLessonAction()
            }
        }
    }

    /**
     * The small and big jump views both call loadMiniAppConfig, each through the same shared
     * debounce.
     */
    class SmallJumpClickListener(private val ms: Long, private val targetView: View, private val activity: TweetVideoDetailNewActivity) :
        View.OnClickListener {
        override fun onClick(v: View) {
            Tracker.onClick(v)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > ms || targetView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                activity.vm.loadMiniAppConfig()
            }
        }
    }

    class BigJumpClickListener(private val ms: Long, private val targetView: View, private val activity: TweetVideoDetailNewActivity) :
        View.OnClickListener {
        override fun onClick(v: View) {
            Tracker.onClick(v)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > ms || targetView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                activity.vm.loadMiniAppConfig()
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /** Maps a LessonLivingState's ordinal to the case VideoDetailLiveStateConsumer draws: 1 unstart, 2 living, 3 end, 4 playback. */
    object LivingStateMap {
        /**
         * States not assigned below keep 0. The array is sized from values(), so every ordinal has
         * a slot.
         */
        @JvmField
        val `$SwitchMap$com$pelneto$yasibro$modules$lesson$main$models$LessonLivingState`: IntArray =
            IntArray(LessonLivingState.values().size).also {
                it[LessonLivingState.unstart.ordinal] = 1
                it[LessonLivingState.living.ordinal] = 2
                it[LessonLivingState.end.ordinal] = 3
                it[LessonLivingState.playback.ordinal] = 4
            }
    }
}
