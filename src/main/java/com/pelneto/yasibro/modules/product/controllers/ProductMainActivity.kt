/*
 * Shows a product page: a square banner pager, title, description, price, an HTML detail view, a
 * comment list and buy, VIP and consult buttons. initData fetches the product by catalog type or
 * by item code and hands it to ProductDetailViewModel, and initListener subscribes to the view
 * model's streams and writes each value into the bound views. Scrolling and tabs are linked both
 * ways: scrolling fades the tab bar in, and picking a tab scrolls to its section. onResume starts
 * a one-second ticker, and onPause reports its count as a view-duration event and then resets it.
 */
package com.pelneto.yasibro.modules.product.controllers

import account.UserSession
import android.graphics.Color
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import ui.base.BaseActivity
import ui.base.BaseAdapter
import product.ProductMainAppraiseView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.bytedance.applog.AppLog
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.ActivityProductMainBinding
import com.pelneto.yasibro.modules.product.models.ProductCatalogType
import com.pelneto.yasibro.pub.views.CustomLinearLayoutManager
import common.ProductPageHolder
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.net.RxTransformer
import app.product.buydialog.ProductBannerFragment
import app.product.buydialog.ProductMainTabObserver
import style.setCornersBackground
import style.setRoundBackground
import utils.StatusBarUtils
import utils.dp
import app.order.ProductDetailViewModel
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.disposables.Disposable
import org.json.JSONObject

/**
 * catalogType, itemCode, enterFrom and salespersonId are filled by Autowired from the route's
 * extras, and catalogType is read under the key "type".
 */
@Route(path = "/app/ProductMainActivity")
class ProductMainActivity : BaseActivity<ActivityProductMainBinding>() {

    /**
     * While this stays none, initData loads the product by itemCode instead of by type.
     */
    @JvmField
    @Autowired(name = "type")
    var catalogType = ProductCatalogType.none
    val viewModel: ProductDetailViewModel by viewModels()
    @JvmField val cornerRadius = 200f.dp.toFloat()
    /**
     * Seconds the page has been shown since the last onResume. durationTicker raises it, and
     * onPause reports it and sets it back to zero.
     */
    @JvmField var viewDuration: Long = 0
    /**
     * The current ticker subscription, which compositeDisposable also holds. It is kept in its own
     * field so onPause and onResume can remove only this one.
     */
    private var durationTicker: Disposable? = null

    @JvmField
    @Autowired
    var itemCode = ""

    /**
     * Where the page was opened from, sent as getin_from in the view event.
     */
    @JvmField
    @Autowired
    var enterFrom = ""

    /**
     * Stays -1 unless a value is supplied. It is copied to the view model and used by
     * BuyClickListener as the dialog's selected position.
     */
    @JvmField
    @Autowired
    var salespersonId = -1

    /**
     * Every subscription below goes into the activity's compositeDisposable and copies one view
     * model stream into the views.
     */
    override fun initListener() {
        compositeDisposable.add(viewModel.productCatalogType.subscribe(ProductMainTabObserver(this, 0)))
        // Select the matching tab when the catalog type changes
        compositeDisposable.add(viewModel.productCatalogType.subscribe {
            binding.tabLayout.getBinding().apply {
                tabLayout.run {
                    // The second tab is selected only while the banner pager shows its third page;
                    // any other page selects the first tab.
                    val tabIndex = if (binding.topBanner.currentItem == 2) 1 else 0
                    getTabAt(tabIndex)?.select()
                }
            }
        })

        // Banner count and pages
        compositeDisposable.add(viewModel.banners.subscribe {
            // The counter counts from one, so page 0 of a 5-banner list shows 1/5. The pager
            // adapter reads banners.value, so notifying it here rebuilds the pages from the new
            // list.
            binding.bannerCountTextView.text = "${binding.topBanner.currentItem + 1}/${it.size}"
            binding.topBanner.adapter?.notifyDataSetChanged()
        })

        compositeDisposable.add(viewModel.title.subscribe {
            binding.titleTextView.text = it
        })

        compositeDisposable.add(viewModel.desc.subscribe {
            binding.descTextView.text = it
        })

        compositeDisposable.add(viewModel.price.subscribe {
            binding.priceTextView.text = it
        })

        // Product detail html
        compositeDisposable.add(viewModel.info.subscribe {
            binding.contentHtmlWebView.setHtmlData(it)
        })

        // Hide the comment section when there are no comments
        compositeDisposable.add(viewModel.comments.skip(1).subscribe {
            binding.commentLinearLayout.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
        })

        // Refresh the comment list
        compositeDisposable.add(viewModel.comments.subscribe {
            // CommentListAdapter reads comments.value directly, so a full refresh picks up the new
            // list.
            binding.recyclerView.adapter?.notifyDataSetChanged()
        })

        compositeDisposable.add(viewModel.isShowOpenVip.subscribe {
            binding.openVipTextView.visibility = if (it) View.VISIBLE else View.GONE
        })

        // Open-VIP picture
        compositeDisposable.add(viewModel.openDorleRo.subscribe {
            // Glide is bound to this activity, so the load follows the activity's lifecycle.
            Glide.with(this).load(it).into(binding.openVipImageView)
        })

        compositeDisposable.add(viewModel.isShowHelper.subscribe {
            binding.consultTextView.visibility = if (it) View.VISIBLE else View.GONE
        })

        // Stop the load-more animation
        compositeDisposable.add(viewModel.smartRefreshLayoutFinish.subscribe {
            // The load-more listener set in initView starts the animation this stops, and picking
            // a tab stops it too.
            binding.smartRefreshLayout.finishLoadMore()
        })
    }


    /**
     * Connects clicks, scrolling, tab selection and banner paging, and the three click listeners
     * share the 300 ms check kept in AppApplication.
     */
    override fun initView() {
        binding.apply {
            navBackImageView.setOnClickListener(
                BackClickListener(300L, navBackImageView, this@ProductMainActivity)
            )

            // Fade the tab bar in while the page is scrolled down
            nestedScrollView.setOnScrollChangeListener { _: NestedScrollView?,
                _: Int,
                scrollY: Int,
                _: Int,
                _: Int ->
                val maxHeight =
                    binding.commentLinearLayout.y.toInt() - 52f.dp - StatusBarUtils.getStatusBarHeight()
                // maxHeight is the comment section's top minus 52 dp and the status bar height.
                // With maxHeight 800 and scrollY 200 the alpha is 0.25, and from 800 on the bar is
                // fully opaque. If maxHeight is zero or less, this branch never runs and alpha
                // stays 1.
                if (scrollY < maxHeight) {
                    binding.tabLayout.alpha = scrollY / maxHeight.toFloat()
                } else {
                    binding.tabLayout.alpha = 1.0f
                }
            }

            // Scroll to the section of the selected tab
            tabLayout.setTabIndexChange {
                smartRefreshLayout.finishLoadMore()
                // Where each tab scrolls depends on how many tabs exist. With two tabs, tab 1 is
                // the comments; with three, tab 1 is the fragment container and tab 2 is the
                // comments. Every target uses the same 52 dp plus status bar offset as the fade
                // above, and any other count or index does nothing.
                when (binding.tabLayout.getBinding().tabLayout.tabCount) {
                    2 -> {
                        when (it) {
                            0 -> {
                                nestedScrollView.smoothScrollTo(0, 0)
                            }
                            1 -> {
                                nestedScrollView.smoothScrollTo(
                                    0,
                                    binding.commentLinearLayout.y.toInt() - 52f.dp - StatusBarUtils.getStatusBarHeight()
                                )
                            }
                        }
                    }
                    3 -> {
                        when (it) {
                            0 -> {
                                nestedScrollView.smoothScrollTo(0, 0)
                            }
                            1 -> {
                                nestedScrollView.smoothScrollTo(
                                    0,
                                    binding.fragmentContainerFrameLayout.y.toInt() - 52f.dp - StatusBarUtils.getStatusBarHeight()
                                )
                            }
                            2 -> {
                                nestedScrollView.smoothScrollTo(
                                    0,
                                    binding.commentLinearLayout.y.toInt() - 52f.dp - StatusBarUtils.getStatusBarHeight()
                                )
                            }
                        }
                    }
                }
            }

            // Keep the banner counter in sync with the current page
            topBanner.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(positionStart: Int) {
                    super.onPageSelected(positionStart)
                    // banners.value is read when the page is selected, so the total follows the
                    // latest list.
                    binding.bannerCountTextView.text =
                        "${(positionStart + 1).toString()}/${viewModel.banners.value.size}"
                }
            })

            buyTextView.setOnClickListener(
                BuyClickListener(300L, buyTextView, this@ProductMainActivity)
            )

            // This listener takes no activity, since it only opens the VIP entrance.
            openVipTextView.setOnClickListener(OpenVipClickListener(300L, openVipTextView))

            consultTextView.setOnClickListener(
                ConsultClickListener(300L, consultTextView, this@ProductMainActivity)
            )

            // The view model fetches the next comments, and the animation stops when
            // smartRefreshLayoutFinish emits.
            binding.smartRefreshLayout.setOnLoadMoreListener {
                viewModel.requestMoreComments()
            }
        }
    }

    /**
     * Styles the views, sets up the tab bar, pager and comment list, and then starts the product
     * request. The view model's type, itemCode and salespersonId are set before the request is
     * made.
     */
    override fun initData() {
        StatusBarUtils.setStatusBarColor(this@ProductMainActivity, Color.TRANSPARENT)

        // The bar starts hidden, which matches the fade's value at scrollY 0.
        binding.tabLayout.alpha = 0.0f

        // Make the top banner square once the layout has been measured
        binding.smartRefreshLayout.post {
            // post runs after layout, when the width is known, and the height is set equal to it,
            // so a layout 1080 px wide gets a banner 1080 px tall.
            val params = binding.topBanner.layoutParams
            params.height = binding.smartRefreshLayout.width
            binding.topBanner.layoutParams = params
        }

        // Comment list, scrolled by the outer scroll view
        binding.recyclerView.run {
            val linearLayoutManager = CustomLinearLayoutManager(this@ProductMainActivity)
            linearLayoutManager.verticalScrollEnabled = false
            layoutManager = linearLayoutManager
            // The adapter reads the view model's comments, so it shows no rows until that list has
            // items.
            adapter = CommentListAdapter()
        }

        binding.bannerCountTextView.run {
            setRoundBackground(
                Color.parseColor("#56333643"),
                11f.dp
            )
        }

        binding.productInfoConstraintLayout.run {
            setCornersBackground(
                Color.parseColor("#ffffff"),
                0f.dp,
                16f.dp,
                0f.dp,
                16f.dp
            )
        }

        binding.contentHtmlWebView.run {
            setRoundBackground(
                Color.parseColor("#ffffff"),
                16f.dp
            )
        }

        binding.commentLinearLayout.run {
            setCornersBackground(
                Color.parseColor("#ffffff"),
                16f.dp,
                0f.dp,
                16f.dp,
                0f.dp
            )
        }

        binding.tabLayout.initStyle()
        binding.tabLayout.setTabMode(1)
        binding.tabLayout.setTabGravity(1)
        // Two titles are set here, so a tab pick starts out in the two-tab branch of
        // setTabIndexChange.
        binding.tabLayout.setTitles(arrayListOf("详情", "评价"), 0)

        // ViewPager2 keeps up to 10 pages on each side of the current one instead of recreating
        // their fragments.
        binding.topBanner.offscreenPageLimit = 10
        binding.topBanner.adapter = BannerPagerAdapter(this)

        // Load the product, by item code when no catalog type was given
        viewModel.type = catalogType
        viewModel.itemCode = itemCode
        viewModel.salespersonId = salespersonId
        // With catalogType none the request goes by itemCode; any other type sends
        // catalogType.value, and itemCode is not sent.
        val requestObservable = if (catalogType == ProductCatalogType.none) {
            RetrofitClient.api.getCommonProductsByCode(itemCode)
                .compose(RxTransformer.schedulersUnPackTransform())
        } else {
            RetrofitClient.api.getProductsByType(catalogType.value)
                .compose(RxTransformer.schedulersUnPackTransform())
        }
        val disposable = requestObservable.subscribe({
            viewModel.handleProductDetail(it)
        }, ExceptionConsumer())
        // This request is kept with the view model's subscriptions, not the activity's.
        viewModel.compositeDisposable.add(disposable)
    }

    override fun onDestroy() {
        // Clears the shared current-page reference before the activity is torn down.
        ProductPageHolder.current = null
        super.onDestroy()
    }

    /**
     * Stops the count, sends the view-duration event and sets the count back to zero. The event is
     * sent only when the user is logged in and isAgreePrivacy is true.
     */
    override fun onPause() {
        super.onPause()
        // remove disposes the ticker and drops it from the activity's disposables.
        durationTicker?.let(compositeDisposable::remove)
        durationTicker = null
        // These values are read before reporting, and the duration is in whole seconds counted by
        // the ticker.
        val itemId = viewModel.itemCode
        val duration = viewDuration
        val from = enterFrom
        // Report how long the product page was viewed
        if (UserSession.isLogin) {
            // The !! throws if the application instance has not been set.
            val app = AppApplication.instance!!
            if (app.isAgreePrivacy) {
                val map = mapOf(
                    "item_id" to itemId,
                    "view_duration" to duration,
                    "getin_from" to from
                )
                Log.i("UMengManager", "ViewItemPage map=$map")
                // The same map is sent as a JSON event named ViewItemPage.
                AppLog.onEventV3("ViewItemPage", JSONObject(map))
            }
        }
        // The count goes back to zero whether or not the event was sent.
        viewDuration = 0
    }

    /**
     * Starts the count from zero every time the page returns.
     */
    override fun onResume() {
        super.onResume()
        viewDuration = 0
        // Count the seconds the page is shown
        durationTicker?.let(compositeDisposable::remove)
        // interval emits its first tick after one second, so a visit of 2.5 s counts 2 and one
        // under a second counts 0. Ticks are handled on the main thread, the same thread onPause
        // reads viewDuration on.
        val ticker = io.reactivex.rxjava3.core.Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe {
                    viewDuration += 1
                }
        durationTicker = ticker
        // Adding it here also keeps it with the activity's other subscriptions.
        compositeDisposable.add(ticker)
    }

    /**
     * Builds one ProductBannerFragment for each entry of banners.value and reads the list every
     * time it is asked.
     */
    inner class BannerPagerAdapter(fragmentActivity: FragmentActivity) :
        FragmentStateAdapter(fragmentActivity) {
        override fun getItemCount(): Int {
            return viewModel.banners.value.size
        }

        override fun createFragment(position: Int): Fragment {
            return ProductBannerFragment().apply {
                // position has to be within banners.value, and the item count comes from that same
                // list.
                productBean = viewModel.banners.value[position]
            }
        }
    }

    /**
     * Shows comments.value with one ProductMainAppraiseView per row.
     */
    inner class CommentListAdapter : BaseAdapter() {
        override fun getItemCount(): Int {
            return viewModel.comments.value.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
            return BaseAdapter.ViewHolder(ProductMainAppraiseView(parent.context))
        }

        /**
         * The cast holds because onCreateViewHolder builds every row as a ProductMainAppraiseView,
         * and binding sets that view model's comment to the entry at position.
         */
        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            holder.itemView.run {
                (this as ProductMainAppraiseView).vm.apply {
                    comment = viewModel.comments.value[position]
                }
            }
        }
    }
}
