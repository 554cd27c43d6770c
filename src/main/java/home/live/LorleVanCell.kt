/*
 * Home card for the wish pool: initSetup styles the card and starts an auto-scrolling, looping
 * RecyclerView whose inner adapter reads the outer wishList, and setData later swaps that list in
 * and refreshes it. setData also picks one of two layouts: with a userWishVO it shows the user's
 * own wish (avatar plus a span-built line) and labels the button 去还愿, otherwise it shows the
 * empty-state layout labelled 去许愿. The card opens the wish pool at most once per two seconds,
 * while the button uses the app-wide 300 ms lastClickTime gate and routes by the same userWishVO
 * test, so label and action stay in step.
 */
package home.live

import com.jakewharton.rxbinding4.view.clicks
import account.UmengAnalytics
import account.UserSession
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import ui.base.BaseAdapter
import ui.base.BaseCell
import com.bumptech.glide.Glide
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.HomeLorleVanCellBinding
import com.pelneto.yasibro.modules.home.lorlevan.models.LorleVanBean
import com.pelneto.yasibro.pub.views.marqueerecyclerview.LooperLayoutManager
import app.callbacks.Router as AppRouter
import app.navigation.LorleVanRoute
import style.setCornerBackground
import style.setStrokeBackground
import unnamed.HomeMainWishBean
import utils.SpanTextBuilder
import utils.dpToPx
import java.util.concurrent.TimeUnit

class LorleVanCell @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    BaseCell<HomeLorleVanCellBinding>(context, null, defStyleAttr) {
    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Last bean given to setData; the button handler reads it, and while it is null the button
     * takes the 去许愿 path.
     */
    var bean: HomeMainWishBean? = null
    /**
     * Read directly by LorleVanAdapter, so every replacement must be followed by
     * notifyDataSetChanged.
     */
    var wishList = arrayListOf<LorleVanBean>()

    override fun initBindView() {
        // 两秒内只响应一次点击，进入心愿池
        compositeDisposable.add(
            binding.root.clicks().throttleFirst(2L, TimeUnit.SECONDS).subscribe {
                // throttleFirst passes the first click and drops the rest for two seconds: clicks
                // at 0 s, 1.5 s and 2.1 s open the route twice. This throttle is separate from
                // lastClickTime.
                UserSession.requireLogin(LorleVanRoute(false, false, null))
            }
        )

        val wishStateTextView = binding.wishStateTextView
        wishStateTextView.setOnClickListener { view ->
            Tracker.onClick(view)
            // 点击时间间隔 300 毫秒
            val now = System.currentTimeMillis()
            // Same shared 300 ms gate as the other cells: a tap here within 300 ms of a throttled
            // tap anywhere else is ignored.
            if (now - AppApplication.lastClickTime > 300L || wishStateTextView is Checkable) {
                AppApplication.lastClickTime = now
                if (bean?.userWishVO != null) {
                    bean?.userWishVO?.let {
                        UserSession.requireLogin(LorleVanRoute(false, true, it))
                        // The analytics tag matches the label setData put on the button for this
                        // case.
                        UmengAnalytics.reportClickMainFunction3("去还愿")
                    }
                } else {
                    UserSession.requireLogin(LorleVanRoute(true, false, null))
                    UmengAnalytics.reportClickMainFunction3("去许愿")
                }
            }
        }
    }

    override fun initSetup() {
        binding.root.setCornerBackground(
            Color.parseColor("#FFFFFF"),
            16f.dpToPx, 16f.dpToPx, 16f.dpToPx, 16f.dpToPx
        )
        binding.wishStateTextView.setStrokeBackground(
            Color.parseColor("#FFFFFF"),
            12f.dpToPx, 1f.dpToPx, Color.parseColor("#0096FF")
        )
        binding.myWishWhiteConstraintLayout.setStrokeBackground(
            Color.parseColor("#FFFFFF"),
            12f.dpToPx, 1f.dpToPx, Color.parseColor("#FFFFFF")
        )

        // Auto-run plus a looping layout manager keep the list scrolling round continuously; the
        // adapter shows nothing until setData fills wishList.
        binding.recyclerView.setAutoRun(true)
        val layoutManager = LooperLayoutManager()
        layoutManager.looping = true
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = LorleVanAdapter()

        // 开始自动滚动
        binding.recyclerView.start()
    }

    fun setData(bean: HomeMainWishBean) {
        this.bean = bean
        // A null list becomes empty, so the adapter shows no rows instead of failing.
        wishList = bean.wishVOList ?: arrayListOf()
        binding.recyclerView.adapter?.notifyDataSetChanged()

        if (bean.userWishVO != null) {
            binding.titleTextView.text = "我的心愿"
            binding.wishStateTextView.text = "去还愿"

            val userWishVO = bean.userWishVO
            val avatarUrl = userWishVO?.userInfoCommonVO?.avatar ?: ""
            val avatarImageView = binding.myWishAvatarImageView
            // Any exception from starting the Glide request is swallowed, leaving the image view
            // as it was.
            try {
                Glide.with(avatarImageView.context).asDrawable().load(avatarUrl)
                    .apply(com.bumptech.glide.request.RequestOptions().transform(com.bumptech.glide.load.resource.bitmap.CenterCrop(), com.bumptech.glide.load.resource.bitmap.RoundedCorners(11f.dpToPx))).into(avatarImageView)
            } catch (e: Exception) {
                // 头像加载失败时忽略
            }

            // 每追加一段文字前，先提交上一段
            val contentBuilder = SpanTextBuilder()
            // The first applyPending has nothing queued; each later one commits the segment set
            // before it. For content "hi" with an image, the segments are 我：, hi and [图片].
            contentBuilder.applyPending()
            contentBuilder.type = 0
            contentBuilder.text = "我："
            // Only the 我： segment gets this colour, since it is set before the next applyPending.
            contentBuilder.foregroundColor = Color.parseColor("#8E95A3")
            val content = userWishVO?.content ?: ""
            contentBuilder.applyPending()
            contentBuilder.type = 0
            contentBuilder.text = content
            // A null userWishVO or a null or blank image URL adds no [图片] tag.
            if (!userWishVO?.image.isNullOrBlank()) {
                contentBuilder.applyPending()
                contentBuilder.type = 0
                contentBuilder.text = "[图片]"
            }
            binding.myWishContentTextView.text = contentBuilder.build()

            // Each branch leaves exactly one of the two layouts visible.
            binding.myWishConstraintLayout.visibility = View.VISIBLE
            binding.noWishConstraintLayout.visibility = View.GONE
        } else {
            binding.titleTextView.text = "心愿池"
            binding.myWishConstraintLayout.visibility = View.GONE
            binding.noWishConstraintLayout.visibility = View.VISIBLE
            binding.wishStateTextView.text = "去许愿"
        }
    }

    inner class LorleVanAdapter : BaseAdapter() {
        override fun getItemCount() = wishList.size

        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            // The cast holds because onCreateViewHolder only ever creates LorleVanMessageCell.
            val cell = (holder.itemView as LorleVanMessageCell)
            cell.setData(wishList[position])
            // A new HeartPoolClickListener built with 300L and the cell replaces the listener on
            // each bind, so a recycled cell keeps only its latest one.
            cell.setOnClickListener(HeartPoolClickListener(300L, cell))
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
            return BaseAdapter.ViewHolder(LorleVanMessageCell(parent.context))
        }
    }
}
