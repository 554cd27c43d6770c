package app.tweet.cell

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import account.UserSession
import app.navigation.TweetWebNavigator
import app.square.detail.SquareDetailViewModel
import route.InformationRouter.openDetail as openTweet
import app.util.CommonUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.TweetTextPicCellBinding
import utils.DensityUtils2
import ui.base.BaseCell
import style.setCornerStyle
import style.ViewStyler.setCornerBackground as setInsetStyle

/**
 * Card view that renders one item from a SquareDetailViewModel. initSetup creates the model and
 * styles the backgrounds, initBindVM feeds each model stream into a view, and initBindView wires
 * taps to navigation, collect, like and share actions.
 */
class TweetTextPicCell @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseCell<TweetTextPicCellBinding>(context, attrs, defStyleAttr) {
    /**
     * This is lateinit, so it can be used only after initSetup has assigned it. Reading it from
     * initBindVM or from a click handler before then throws UninitializedPropertyAccessException.
     */
    lateinit var vm: SquareDetailViewModel

    override fun initSetup() {
        // The model receives the cell's own compositeDisposable, so its subscriptions and the ones
        // added in initBindVM are held in one container.
        vm = SquareDetailViewModel(compositeDisposable)

        //设置圆角背景
        binding.parentConstraintLayout.setCornerStyle(Color.parseColor("#ffffff"), DensityUtils2.dp(16f))
        //设置内嵌圆角背景
        setInsetStyle(binding.collectTypeTextView, Color.parseColor("#F5F6FA"), DensityUtils2.dp(0f), DensityUtils2.dp(8f), DensityUtils2.dp(0f), DensityUtils2.dp(8f))
        //设置圆角背景
        binding.picImageView.setCornerStyle(Color.parseColor("#ffffff"), DensityUtils2.dp(16f))
        //设置圆角背景
        binding.hotCommentConstraintLayout.setCornerStyle(Color.parseColor("#F0F9FF"), DensityUtils2.dp(8f))
        //设置圆角背景
        binding.subjectTextView.setCornerStyle(Color.parseColor("#F0F9FF"), DensityUtils2.dp(10f))
    }

    /**
     * Starts the data load with vm.bindData(), then subscribes each model stream to its view.
     * Every Disposable returned is added to compositeDisposable.
     */
    override fun initBindVM() {
        //拉取数据
        vm.bindData()

        //是否来自收藏
        compositeDisposable.add(vm.loading.subscribe {
            // The visibility of collectTypeTextView follows vm.loading. True shows it; false sets
            // GONE, not INVISIBLE, so the view takes no space.
            binding.collectTypeTextView.visibility = if (it) View.VISIBLE else View.GONE
        })

        //用户头像
        compositeDisposable.add(vm.userInfo.subscribe {
            binding.userAvatarView.setData(it)
        })

        //用户名称
        compositeDisposable.add(vm.userDetail.subscribe {
            binding.userNameView.setData(it)
        })

        //是否认证
        compositeDisposable.add(vm.approved.subscribe {
            binding.authTextView.visibility = if (it) View.VISIBLE else View.GONE
        })

        //发布时间
        compositeDisposable.add(vm.showDate.subscribe {
            binding.timeTextView.text = it
        })

        //标题
        compositeDisposable.add(vm.title.subscribe {
            binding.titleTextView.text = it
        })

        //图片
        compositeDisposable.add(vm.coverUrl.subscribe(TweetTextPicImageConsumer(this, 3)))

        //内容
        compositeDisposable.add(vm.introduction.subscribe {
            binding.contentTextView.text = it
            // An empty introduction hides the view completely instead of leaving a blank area. The
            // text is still assigned first.
            binding.contentTextView.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
        })

        //是否显示评论
        compositeDisposable.add(vm.hasComment.subscribe {
            binding.hotCommentConstraintLayout.visibility = if (it) View.VISIBLE else View.GONE
        })

        //评论用户头像
        compositeDisposable.add(vm.commentUser.subscribe {
            binding.commentUserAvatarView.setData(it)
        })

        //评论用户名称
        compositeDisposable.add(vm.commentUserName.subscribe {
            binding.commentUsername.text = it
        })

        //评论时间
        compositeDisposable.add(vm.commentDate.subscribe {
            binding.commentTimeTextView.text = it
        })

        //评论内容
        compositeDisposable.add(vm.commentContent.subscribe {
            binding.commentContentTextView.text = it
        })

        //标签
        compositeDisposable.add(vm.infoType.subscribe {
            binding.subjectTextView.text = it
            // The same rule as the content text applies here: an empty label collapses the tag
            // view.
            binding.subjectTextView.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
        })

        //评论文字
        compositeDisposable.add(vm.commentLabel.subscribe { binding.commentTextView.text = it })

        //是否收藏
        compositeDisposable.add(vm.collectVM.data.subscribe {
            // The collected look is driven by the view's selected state. The same stream is also
            // passed to the consumer below, so each emission reaches two subscribers.
            binding.collectTextView.isSelected = it.isCollect
        })
        // This is the second subscriber on collectVM.data. Its constructor receives this cell and
        // 1.
        compositeDisposable.add(vm.collectVM.data.subscribe(TweetTextPicImageConsumer(this, 1)))
        //分享数
        compositeDisposable.add(vm.shareVM.data.subscribe {
            // The share label text is taken from commonCount() of each value that shareVM.data
            // emits.
            binding.shareTextView.text = it.commonCount()
        })
        //热评点赞
        compositeDisposable.add(vm.hotCommentZanVM.data.subscribe {
            binding.commentZanTextView.isSelected = it.isZan
        })
        // As with the collect stream, hotCommentZanVM.data has two subscribers: the selection
        // update above and this consumer.
        compositeDisposable.add(vm.hotCommentZanVM.data.subscribe(TweetTextPicActionConsumer(this, 1)))

        //是否显示底部操作区
        compositeDisposable.add(vm.shareVisible.subscribe {
            binding.bottomOperationConstraintLayout.visibility = if (it) View.VISIBLE else View.GONE
        })

        //是否可评论
        compositeDisposable.add(vm.commentEnabled.subscribe {
            binding.commentTextView.visibility = if (it) View.VISIBLE else View.GONE
        })
    }

    /**
     * Each of the five click handlers records the click with Tracker, then applies the same 300 ms
     * time check before acting.
     */
    override fun initBindView() {
        //整体点击
        val root = binding.root
        root.setOnClickListener { view ->
            Tracker.onClick(view)
            // lastClickTime lives on AppApplication, so one timestamp is shared by every handler
            // here. For example, a click at 1000 ms stores 1000. A click on any of these views at
            // 1250 ms gives a gap of 250, which is not above 300, so it is dropped and the stamp
            // is not updated. A click at 1350 ms gives 350 and passes. A view that implements
            // Checkable skips the time test.
            val currentTimeMillis = System.currentTimeMillis()
            // 300ms 内的重复点击忽略
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || root is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // Nothing happens if pageBean, informationDetailVO or infoId is null; return@let
                // leaves only the let block.
                vm.pageBean?.informationDetailVO?.let {
                    val id = it.infoId?.toLong() ?: return@let
                    // redirectType picks the target. A value of 3 opens redirectPara, or an empty
                    // string when it is null, through CommonUtils.jumpWithDefaults. A value of 2
                    // opens the tweet detail. Any other value goes through
                    // UserSession.requireLogin with a TweetWebNavigator.
                    when (it.redirectType) {
                        3 -> { //h5
                            CommonUtils.jumpWithDefaults(it.redirectPara.orEmpty())
                        }
                        2 -> { //twitter
                            // This passes false, while the comment button passes true. That flag
                            // is the only difference between the two handlers on the tweet path.
                            openTweet(id, false, UserSession)
                        }
                        else -> { //文章
                            // A card tap uses showCommentDialog = false; the comment button builds
                            // the same navigator with true.
                            UserSession.requireLogin(TweetWebNavigator(id, showCommentDialog = false))
                        }
                    }
                }
            }
        }

        //收藏点击
        val collectTextView = binding.collectTextView
        collectTextView.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || collectTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // The collect state is changed in the model only. The view's selected state
                // updates when collectVM.data emits, through the subscription in initBindVM.
                vm.collectVM.toggleCollect()
            }
        }

        //评论点击
        val commentTextView = binding.commentTextView
        commentTextView.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || commentTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // This uses the same routing as the card tap, except that the tweet and article
                // paths pass true instead of false.
                vm.pageBean?.informationDetailVO?.let {
                    val id = it.infoId?.toLong() ?: return@let
                    when (it.redirectType) {
                        3 -> { //h5
                            CommonUtils.jumpWithDefaults(it.redirectPara.orEmpty())
                        }
                        2 -> { //twitter
                            openTweet(id, true, UserSession)
                        }
                        else -> { //文章
                            UserSession.requireLogin(TweetWebNavigator(id, showCommentDialog = true))
                        }
                    }
                }
            }
        }

        //点赞点击
        val commentZanTextView = binding.commentZanTextView
        commentZanTextView.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || commentZanTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // This works like collect: the model is toggled here, and
                // commentZanTextView.isSelected follows hotCommentZanVM.data.
                vm.hotCommentZanVM.toggleZan()
            }
        }

        //分享点击
        val shareTextView = binding.shareTextView
        shareTextView.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || shareTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // Sharing goes through vm.shareVM. The count shown on shareTextView is updated
                // separately from shareVM.data.
                vm.shareVM.share()
            }
        }
    }
}
