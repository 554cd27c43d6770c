/*
 * Shows one attention tweet as a rounded card and routes a tap on it to a link, a user profile or
 * the tweet page. initSetup builds the view model and backgrounds, initBindVM pushes the model's
 * streams into the bound views, and initBindView wires the card and voice-icon clicks. Mute state
 * comes from VideoPlayerManager, so every cell's voice icon follows one flag.
 */
package app.attention

import android.content.Context
import utils.loadRoundImage2
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import valdatra.GarsaNoInfoViewModel
import app.navigation.TweetWebNavigator
import app.profile.openUserProfile
import app.callbacks.Router
import style.setBackground
import app.util.CommonUtils
import utils.DensityUtils2
import app.video.VideoPlayerManager
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.TeacherAttentionTweetCellBinding
import ui.base.BaseCell

/**
 * Cell for one lesson-attention tweet. vm is lateinit and is assigned in initSetup, so that must
 * run before initBindView or initBindVM reads it.
 */
class TeacherAttentionTweetCellView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : BaseCell<TeacherAttentionTweetCellBinding>(context, null, defStyle)   {
    lateinit var vm: GarsaNoInfoViewModel
    override fun initBindView() {
        val root = binding.root
        // AppApplication.lastClickTime is shared with the voice icon and the purchase-dialog
        // listeners, so a tap on any of them within 300 ms also blocks this one.
        root.setOnClickListener { view ->
            Tracker.onClick(view)
            val now = System.currentTimeMillis()
            // ignore repeated clicks within 300 ms
            if(now - AppApplication.lastClickTime > 300 || root is Checkable){
                AppApplication.lastClickTime = now
                // If lessonBean, its detail or infoId is null, the tap only updates lastClickTime.
                vm.lessonBean?.informationDetailVO?.let {
                    val infoId = it.infoId?.toLong()
                    val redirectType = it.redirectType
                    val redirectPara = it.redirectPara
                    if (infoId != null) {
                        // redirectType 3 opens redirectPara (empty string when null), 2 opens the
                        // profile of user infoId, and any other value, null included, opens the
                        // tweet page for infoId with the comment dialog closed.
                        if (redirectType == 3) {
                            CommonUtils.jumpWithDefaults(redirectPara ?: "")
                        } else if (redirectType == 2) {
                            openUserProfile(infoId, false, Router)
                        } else {
                            Router.navigate(
                                    TweetWebNavigator(
                                            id = infoId,
                                            showCommentDialog = false,
                                    )
                            )
                        }
                    }
                }
            }
                }
        val voiceImageView: View = binding.voiceImageView
        voiceImageView.setOnClickListener { view ->
            Tracker.onClick(view)
            val now = System.currentTimeMillis()
            if (now - AppApplication.lastClickTime > 300 || voiceImageView is Checkable) {
                AppApplication.lastClickTime = now
                // The new flag reaches this icon through the isVoiceClose subscriptions below.
                VideoPlayerManager.toggleVoice()
            }
        }

    }

    override fun initSetup() {
        vm = GarsaNoInfoViewModel(compositeDisposable)
        // Both backgrounds are white, with 16 dp corners converted to pixels for the screen
        // density.
        binding.root.setBackground(Color.parseColor("#ffffff"), DensityUtils2.dp2px(16.0f))
        binding.videoFrameLayout.setBackground(Color.parseColor("#FFFFFF"), DensityUtils2.dp2px(16.0f))
    }

    override fun initBindVM() {
        vm.bindInfo()
        // Every subscription is kept in compositeDisposable so they are all released together with
        // it.
        compositeDisposable.add(vm.userInfoState.subscribe {
            binding.userAvatarView.setData(it)
        })
        compositeDisposable.add(vm.userDetailState.subscribe({
            binding.userNameView.setData(it)
        }))

        compositeDisposable.add(vm.showDateText.subscribe({
          binding.timeTextView.text = it
        }))

        compositeDisposable.add(vm.titleText.subscribe{ title ->
          binding.titleTextView.text = title

        })
      compositeDisposable.add(vm.coverUrl.subscribe{ url ->
        binding.picImageView.loadRoundImage2(url, 16.0f)
      })

        compositeDisposable.add(VideoPlayerManager.isVoiceClose.subscribe({
            // The icon is selected while the voice is closed.
            binding.voiceImageView.isSelected = it
        }))
        // TweetAvatarConsumer 1 gives the voice icon the picture of that flag.
        compositeDisposable.add(VideoPlayerManager.isVoiceClose.subscribe(TweetAvatarConsumer(this, 1)))
    }
   fun showPicture(){
       binding.picImageView.visibility = View.VISIBLE
       binding.playImageView.visibility = View.VISIBLE
       // INVISIBLE keeps the player container's layout space while the cover shows, whereas
       // showVideo uses GONE so cover and play icon take none.
       binding.playerContainerFrameLayout.visibility = View.INVISIBLE
       binding.voiceImageView.visibility = View.INVISIBLE
   }
    fun showVideo(){
        binding.picImageView.visibility = View.GONE
        binding.playImageView.visibility = View.GONE
        binding.playerContainerFrameLayout.visibility = View.VISIBLE
        binding.voiceImageView.visibility = View.VISIBLE
    }

    // Read as static fields by the Java consumers.
    companion object {
        const val ZERO_FLAG = 0
    }
}
