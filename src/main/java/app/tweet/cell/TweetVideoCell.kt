/*
 * Renders one video post as a list cell. It styles the card, sends throttled clicks to a per-cell
 * SquareDetailViewModel2, and mirrors that model's streams and the shared player manager's voice
 * flag into the bound views. vm is lateinit and is assigned only in initSetup, so initSetup must
 * run before initBindView or initBindVM touches it. Every subscription goes into
 * compositeDisposable. showCover and showPlayer switch between the cover image and the player
 * container, and showPlayer starts an elapsed-time ticker held in timerDisposable.
 */
package app.tweet.cell

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import account.UserSession
import app.square.detail.SquareDetailViewModel2
import app.video.VideoPlayerManager as TweetVideoCellPlayManager
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.TweetVideoCellBinding
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import route.InformationRouter
import style.ViewStyler
import ui.base.BaseCell
import utils.DensityUtils2
import utils.ImageLoader
import java.util.concurrent.TimeUnit

class TweetVideoCell(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    BaseCell<TweetVideoCellBinding>(context, attrs, defStyleAttr) {

    /**
     * Reading this before initSetup has run throws UninitializedPropertyAccessException.
     */
    lateinit var vm: SquareDetailViewModel2

    /**
     * Null until the first showPlayer call. After showCover it still points to the disposed ticker
     * until showPlayer replaces it.
     */
    var timerDisposable: Disposable? = null

    override fun initSetup(){
        // The view model receives the cell's own compositeDisposable rather than a separate one.
        vm = SquareDetailViewModel2(compositeDisposable)
        ViewStyler.setRoundedBackground(binding.parentConstraintLayout, Color.parseColor("#ffffff"), DensityUtils2.dp(16F))
        ViewStyler.setTagBackground(binding.collectTypeTextView, Color.parseColor("#F5F6FA"), DensityUtils2.dp(0F), DensityUtils2.dp(8F), DensityUtils2.dp(0F), DensityUtils2.dp(8F))
        ViewStyler.setRoundedBackground(binding.videoFrameLayout, Color.parseColor("#ffffff"), DensityUtils2.dp(16F))
        ViewStyler.setRoundedBackground(binding.hotCommentConstraintLayout, Color.parseColor("#F0F9FF"), DensityUtils2.dp(8F))
        ViewStyler.setRoundedBackground(binding.subjectTextView, Color.parseColor("#F0F9FF"), DensityUtils2.dp(10F))
    }

    override fun initBindView(){
        binding.root.onThrottledClick {
            // The root and the comment button open the same detail page for infoId, with false
            // here and true for the comment button. If the bean, the detail VO or the id is null,
            // the click does nothing.
            vm.squarePageBean?.informationDetailVO?.infoId?.let {
                InformationRouter.openDetail(it.toLong(), false, UserSession)
            }
        }
        binding.collectTextView.onThrottledClick {
            vm.collectViewModel.collect()
        }
        binding.commentZanTextView.onThrottledClick {
            vm.zanViewModel.zan()
        }
        binding.commentTextView.onThrottledClick {
            vm.squarePageBean?.informationDetailVO?.infoId?.let {
                InformationRouter.openDetail(it.toLong(), true, UserSession)
            }
        }
        binding.shareTextView.onThrottledClick {
            vm.shareViewModel.share()
        }
        binding.voiceImageView.onThrottledClick {
            TweetVideoCellPlayManager.toggleVoice()
        }
    }

    override fun initBindVM(){
        // The load is started first, and the subscriptions below are attached after it.
        vm.refresh()
        // Each subscription is added to compositeDisposable, so disposing that container detaches
        // all of them at once.
        compositeDisposable.add(vm.isLoading.subscribe {
            if (it) {
                binding.collectTypeTextView.visibility = View.VISIBLE
            } else {
                binding.collectTypeTextView.visibility = View.GONE
            }
        })
        compositeDisposable.add(vm.authorInfo.subscribe {
            binding.userAvatarView.setData(it)
        })
        compositeDisposable.add(vm.authorDetail.subscribe {
            binding.userNameView.setData(it)
        })
        compositeDisposable.add(vm.approved.subscribe {
            if (it) {
                binding.authTextView.visibility = View.VISIBLE
            } else {
                binding.authTextView.visibility = View.GONE
            }
        })
        compositeDisposable.add(vm.showDate.subscribe {
            binding.timeTextView.text = it
        })
        compositeDisposable.add(vm.title.subscribe {
            binding.titleTextView.text = it
        })
        compositeDisposable.add(vm.coverUrl.subscribe {
            ImageLoader.loadRound(it, binding.picImageView, 16.0f)
        })
        compositeDisposable.add(vm.introduction.subscribe {
            binding.contentTextView.text = it
            // The text is assigned even when it is empty, but an empty introduction collapses the
            // view with GONE.
            if (it.isEmpty()) {
                binding.contentTextView.visibility = View.GONE
            } else {
                binding.contentTextView.visibility = View.VISIBLE
            }
        })

        compositeDisposable.add(vm.hasComment.subscribe {
            if (it) {
                binding.hotCommentConstraintLayout.visibility = View.VISIBLE
            } else {
                binding.hotCommentConstraintLayout.visibility = View.GONE
            }
        })
        compositeDisposable.add(vm.commentUser.subscribe { binding.commentUserAvatarView.setData(it) })
        compositeDisposable.add(vm.commentUserName.subscribe { binding.commentUsername.text = it })
        compositeDisposable.add(vm.commentDate.subscribe { binding.commentTimeTextView.text = it })
        compositeDisposable.add(vm.commentContent.subscribe { binding.commentContentTextView.text = it })
        compositeDisposable.add(vm.infoType.subscribe {
            // When infoType is empty, the subject view is hidden and its previous text is left in
            // place.
            if (it.isEmpty()) {
                binding.subjectTextView.visibility = View.GONE
            } else {
                binding.subjectTextView.text = it
                binding.subjectTextView.visibility = View.VISIBLE
            }
        })
        compositeDisposable.add(vm.commentLabel.subscribe { binding.commentTextView.text = it })

        // The collect stream has two subscribers. This one only mirrors isCollect into the
        // selected state, and the consumer below gets the same items.
        compositeDisposable.add(vm.collectViewModel.data.subscribe {
            binding.collectTextView.isSelected = it.isCollect
        })
        compositeDisposable.add(vm.collectViewModel.data.subscribe(TweetVideoCollectConsumer(this, 1)))
        compositeDisposable.add(vm.shareViewModel.data.subscribe {
            binding.shareTextView.text = it.commonCount()
        })
        compositeDisposable.add(vm.zanViewModel.data.subscribe {
            binding.commentZanTextView.isSelected = it.isZan
        })
        compositeDisposable.add(vm.zanViewModel.data.subscribe(TweetVideoInfoConsumer(this, 1)))
        // A single flag governs both the collect and share buttons, so they are always shown or
        // hidden together.
        compositeDisposable.add(vm.redirectEnabled.subscribe {
            if (it) {
                binding.collectTextView.visibility = View.VISIBLE
                binding.shareTextView.visibility = View.VISIBLE
            } else {
                binding.collectTextView.visibility = View.GONE
                binding.shareTextView.visibility = View.GONE
            }
        })
        compositeDisposable.add(vm.commentEnabled.subscribe {
            if (it) {
                binding.commentTextView.visibility = View.VISIBLE
            } else {
                binding.commentTextView.visibility = View.GONE
            }
        })

        // The voice flag comes from the shared player manager rather than from vm. When voice is
        // closed, the icon is marked selected.
        compositeDisposable.add(TweetVideoCellPlayManager.isVoiceClose.subscribe {
            binding.voiceImageView.isSelected = it
        })
        compositeDisposable.add(TweetVideoCellPlayManager.isVoiceClose.subscribe(TweetVideoMediaConsumer(this, 2)))
    }

    /**
     * The player container and timer text become INVISIBLE rather than GONE, so they keep their
     * layout space. The ticker is disposed here but stays in compositeDisposable until showPlayer
     * removes it.
     */
    fun showCover() {
        binding.picImageView.visibility = View.VISIBLE
        binding.playImageView.visibility = View.VISIBLE
        binding.playerContainerFrameLayout.visibility = View.INVISIBLE
        binding.videoTimeTextView.visibility = View.INVISIBLE
        timerDisposable?.dispose()
        binding.voiceImageView.visibility = View.INVISIBLE
    }

    fun showPlayer() {
        binding.picImageView.visibility = View.GONE
        binding.playImageView.visibility = View.GONE
        binding.playerContainerFrameLayout.visibility = View.VISIBLE
        binding.videoTimeTextView.visibility = View.VISIBLE
        binding.videoTimeTextView.text = "00:00"
        // CompositeDisposable.remove also disposes what it removes, so calling showPlayer again
        // stops any earlier ticker before a new one starts.
        timerDisposable?.let { compositeDisposable.remove(it) }
        // interval emits 0 after the first second, so adding 1 gives the elapsed seconds. For
        // example, tick 74 becomes 75, shown as "01:15". Ticks run off the main thread, so they
        // are moved to it before the text view is touched.
        timerDisposable = Observable.interval(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val seconds = it + 1
                binding.videoTimeTextView.text = String.format("%02d:%02d", seconds / 60, seconds % 60)
            }
        // Registering the ticker here means it also stops when the cell's compositeDisposable is
        // disposed.
        timerDisposable?.let { compositeDisposable.add(it) }
        binding.voiceImageView.visibility = View.VISIBLE
    }

    // Ignores a click that follows the last accepted one within 300 ms, unless the view is checkable
    private inline fun View.onThrottledClick(crossinline action: () -> Unit) {
        // The listener's view argument is used for tracking, while this captured receiver is the
        // one checked for Checkable.
        val clickedView = this
        setOnClickListener { view ->
            Tracker.onClick(view)
            // AppApplication.lastClickTime is app-wide, so a recent click on any view using it
            // blocks this one. A Checkable view skips the 300 ms check but still resets the
            // timestamp. The tracker above records every click, including ones this check drops.
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || clickedView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                action()
            }
        }
    }
}
