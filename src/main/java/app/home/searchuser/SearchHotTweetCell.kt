/*
 * Binds a recommended-tweet card to a RecommendTweetViewModel: its title, introduction, type
 * label, answer count and cover streams fill the card, and collectVM drives a separate collect
 * button. A tap on the card picks one of three destinations by redirectType. A tap on the collect
 * text calls collectVM.collect(), and the button's selected state follows collectVM.data. Both
 * click listeners read and write the same global lastClickTime, so tapping the card and then the
 * collect button within 300 ms drops the second tap. PageRouter and NavigationHelper are import
 * aliases of account.UserSession and route.InformationRouter.
 */
package app.home.searchuser

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import account.UserSession as PageRouter
import account.UmengAnalytics
import app.navigation.TweetWebNavigator
import route.InformationRouter as NavigationHelper
import app.util.CommonUtils
import utils.DensityUtils2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.HomeSearchHotTweetCellBinding
import home.search.viewmodel.RecommendTweetViewModel
import ui.base.BaseCell
import style.createCardStyle

class SearchHotTweetCell(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCell<HomeSearchHotTweetCellBinding>(context, null, defStyleAttr) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    lateinit var vm: RecommendTweetViewModel

    override fun initSetup() {
        vm = RecommendTweetViewModel(compositeDisposable)

        binding.root.createCardStyle(Color.parseColor("#F0F9FF"), DensityUtils2.dpToPx(16.0f))
    }

    override fun initBindView() {
        val root = binding.root
        root.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                Tracker.onClick(view)
                val currentTimeMillis = System.currentTimeMillis()
                // Ignore repeated taps within 300 ms unless the view is checkable
                if (currentTimeMillis - AppApplication.lastClickTime > 300L || root is Checkable) {
                    AppApplication.lastClickTime = currentTimeMillis
                    vm.tweet?.apply {
                        // The ad type is set before the id check, so it changes even when the tap
                        // leads nowhere.
                        UmengAnalytics.adType = "搜索列表页"
                        val tweetId = infoId?.toLong()
                        val redirectType = this.redirectType
                        val redirectPara = this.redirectPara
                        // Every branch needs a non-null infoId, including the type 3 jump, which
                        // uses only redirectPara. Type 2 opens the detail screen for that id, type
                        // 3 jumps to redirectPara or an empty string, and any other value opens
                        // the web navigator.
                        if (tweetId != null) {
                            when (redirectType) {
                                3 -> {
                                    CommonUtils.jumpWithDefaults(redirectPara ?: "")
                                }
                                2 -> {
                                    NavigationHelper.openDetail(tweetId, false, PageRouter)
                                }
                                else -> {
                                    PageRouter.navigate(TweetWebNavigator(tweetId, false))
                                }
                            }
                        }
                    }
                }
            }
        })

        val collectTextView = binding.collectTextView
        collectTextView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                Tracker.onClick(view)
                val currentTimeMillis = System.currentTimeMillis()
                // Ignore repeated taps within 300 ms unless the view is checkable
                if (currentTimeMillis - AppApplication.lastClickTime > 300L || collectTextView is Checkable) {
                    AppApplication.lastClickTime = currentTimeMillis
                    vm.collectVM.collect()
                }
            }
        })
    }

    override fun initBindVM() {
        vm.refresh()

        vm.title.subscribe {
            binding.titleTextView.text = it
        }.also { compositeDisposable.add(it) }

        vm.introduction.subscribe {
            binding.contentTextView.text = it
        }.also { compositeDisposable.add(it) }

        vm.infoType.subscribe {
            binding.labelTextView.text = it
        }.also { compositeDisposable.add(it) }

        vm.answerCount.subscribe {
            binding.commentTextView.text = it
        }.also { compositeDisposable.add(it) }

        vm.cover.subscribe {
            // RoundedCorners takes pixels, so the 14 here is not scaled by density, unlike the
            // dpToPx value given to createCardStyle.
            Glide.with(binding.picImageView).load(it).transform(RoundedCorners(14)).into(binding.picImageView)
        }.also { compositeDisposable.add(it) }

        // collectVM.data has two subscribers: this one mirrors isCollect into the button's
        // selected state, and the next hands each value to HotTweetCellConsumer.
        vm.collectVM.data.subscribe {
            binding.collectTextView.isSelected = it.isCollect
        }.also { compositeDisposable.add(it) }
        vm.collectVM.data.subscribe(HotTweetCellConsumer(this, 1)).also { compositeDisposable.add(it) }
    }
}
