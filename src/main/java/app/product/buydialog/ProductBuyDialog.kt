/*
 * Shows a bottom sheet for picking a product type and then one of its items, and then either opens
 * an already bought lesson or sends the chosen item to ordering. The caller fills productList and
 * selectedPosition, and initView pushes them into the LessonSkuViewModel streams. initData
 * subscribes the dialog's observers to those streams, and the subscriptions are held in
 * compositeDisposable. Both RecyclerView adapters read the view model's current products and items
 * values when they bind, so what they show is whatever those streams last received. The close
 * button, the buy button and the type chips share one 300 ms debounce through
 * AppApplication.lastClickTime.
 */
package app.product.buydialog

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.navigation.PayedLessonDetailNavigator
import app.navigation.ProductOrderRoute
import app.order.LessonSkuViewModel
import app.practice.write.ResultConsumer
import account.UserSession
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.FragmentProductBuyDialogBinding
import com.pelneto.yasibro.modules.exam_circle.publish_oral_memory.views.MyFlexboxLayoutManager
import com.pelneto.yasibro.modules.product.models.CommonProductBean
import com.pelneto.yasibro.modules.product.models.ProductCatalogType
import compat.ColorCompat
import density.dp2px
import pricing.PriceFormatter
import product.ProductItemView
import ui.base.BaseAdapter
import ui.base.BaseBottomSheetDialogFragment
import style.setCornersBackground
import style.setSolidBackground
import style.setStrokeBackground

class ProductBuyDialog : BaseBottomSheetDialogFragment<FragmentProductBuyDialogBinding>() {

    companion object {
        /**
         * Item index passed to selectItem when the user switches product type, so the first item
         * of the newly chosen type becomes selected.
         */
        const val DEFAULT_POSITION = 0
    }

    val viewModelLazy = viewModels<LessonSkuViewModel>()

    /**
     * Each read goes through the viewModels lazy delegate, so the view model is created on first
     * access and the same instance is returned after that.
     */
    val viewModel: LessonSkuViewModel get() = viewModelLazy.value

    /**
     * Set by the caller before the dialog is shown. initView publishes it as the products stream
     * and searches it for the entry flagged customIsChoose. An empty list publishes an empty
     * products list and leaves the other streams untouched.
     */
    var productList: ArrayList<CommonProductBean> = arrayListOf()

    /**
     * Copied into viewModel.selectedIndex in initView and later written onto the ordered item as
     * customSalespersonId. It stays -1 if the caller never sets it.
     */
    var selectedPosition: Int = -1

    /**
     * Nine streams are subscribed here. The same observer classes are reused with different
     * integer arguments for different streams, for example BuyDialogDismissObserver for both
     * finish and selectedItemText.
     */
    override fun initData() {
        compositeDisposable.add(
            viewModel.finish.subscribe(BuyDialogDismissObserver(this, 0))
        )

        compositeDisposable.add(
            viewModel.imageUrl.subscribe(BuyDialogPicObserver(this, 0))
        )
        compositeDisposable.add(
            viewModel.priceText.subscribe(BuyDialogPriceObserver(this, 0))
        )
        compositeDisposable.add(
            viewModel.discountDesc.subscribe(BuyDialogDiscountObserver(this, 0))
        )
        compositeDisposable.add(
            viewModel.tagText.subscribe(ResultConsumer(this, 4))
        )
        compositeDisposable.add(
            viewModel.selectedItemText.subscribe(BuyDialogDismissObserver(this, 1))
        )
        compositeDisposable.add(
            viewModel.products.subscribe(BuyDialogPicObserver(this, 1))
        )
        compositeDisposable.add(
            viewModel.items.subscribe(BuyDialogPriceObserver(this, 1))
        )
        compositeDisposable.add(
            viewModel.loading.subscribe(BuyDialogDiscountObserver(this, 1))
        )
    }

    override fun initListener() {

        with(binding) {
            closeImageView.setOnClickListener { view ->
                Tracker.onClick(view)
                // ignore repeated clicks within 300 ms
                val currentTimeMillis = System.currentTimeMillis()
                // Passes only if more than 300 ms have gone by since any click recorded in the
                // shared AppApplication.lastClickTime. For example, a tap at 1000 ms after one at
                // 800 ms is ignored, while a Checkable view always passes.
                if (currentTimeMillis - AppApplication.lastClickTime > 300L || closeImageView is Checkable) {
                    AppApplication.lastClickTime = currentTimeMillis
                    dismiss()
                }
            }

            buyTextView.setOnClickListener { view ->
                Tracker.onClick(view)
                // ignore repeated clicks within 300 ms
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - AppApplication.lastClickTime > 300L || buyTextView is Checkable) {
                    AppApplication.lastClickTime = currentTimeMillis
                    // Every item flagged customIsChoose is acted on, so two flagged items would
                    // start two navigations.
                    val items = viewModel.items.value
                    items.forEach { productItem ->
                        if (productItem.customIsChoose) {
                            // the lesson is already bought: open it instead of ordering
                            if (viewModel.loading.value) {
                                // attrValueList is parsed as the lesson id. A null value becomes
                                // "", and any non-numeric text makes toLongOrNull return null, so
                                // that item is skipped instead of throwing.
                                val cid = productItem.attrValueList ?: ""
                                val id = cid.toLongOrNull() ?: return@forEach
                                UserSession.requireLogin(
                                    PayedLessonDetailNavigator(id)
                                )
                            } else {
                                // The current quantity and selectedIndex are written into the item
                                // itself before it is handed to ProductOrderRoute, so the order
                                // carries them.
                                productItem.customCount = viewModel.quantity.value
                                productItem.customSalespersonId = viewModel.selectedIndex
                                UserSession.requireLogin(
                                    ProductOrderRoute(productItem)
                                )
                                // Emits on finish, whose subscriber was registered in initData.
                                // The lesson-opening branch emits nothing.
                                viewModel.finish.onNext(Unit)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun initView() {
        with(binding) {
            // White background with a 16 dp radius on the first and third corner arguments and 0
            // on the other two.
            root.setCornersBackground(
                Color.parseColor("#ffffff"),
                16f.dp2px().toFloat(),
                0f.dp2px().toFloat(),
                16f.dp2px().toFloat(),
                0f.dp2px().toFloat()
            )

            // Both lists lay their chips out with the flexbox manager and the same spacing
            // decoration.
            typeParentRecyclerView.layoutManager = MyFlexboxLayoutManager(context)
            typeParentRecyclerView.addItemDecoration(SpaceItemDecoration())
            typeParentRecyclerView.adapter = ParentTypeAdapter()

            typeRecyclerView.layoutManager = MyFlexboxLayoutManager(context)
            typeRecyclerView.addItemDecoration(SpaceItemDecoration())
            typeRecyclerView.adapter = ProductItemAdapter()

            // Strike-through is added to the existing paint flags, which are kept.
            tagTextView.paint.flags = tagTextView.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        }
        // Copied before any stream is fed, so selectedIndex is already set when observers react.
        viewModel.selectedIndex = selectedPosition
        viewModel.products.onNext(productList)
        // Only a type flagged customIsChoose publishes its item list, with an empty list when
        // itemList is null. If no type is flagged, items keeps its earlier value. Within that
        // type, each flagged item publishes its image, label, price, discount and tag, and every
        // null text field becomes "".
        productList.forEach { product ->
            if (product.customIsChoose) {
                viewModel.items.onNext(product.itemList ?: arrayListOf())
                product.itemList?.forEach { productItem ->
                    if (productItem.customIsChoose) {
                        viewModel.imageUrl.onNext(productItem.imageUrl ?: "")
                        // The label is a fixed Chinese prefix meaning "Selected:" followed by the
                        // item name.
                        viewModel.selectedItemText.onNext("已选：${productItem.itemName ?: ""}")
                        val price = productItem.price
                        viewModel.priceText.onNext(PriceFormatter.format(price, 16))
                        viewModel.discountDesc.onNext(productItem.discountDesc ?: "")
                        viewModel.tagText.onNext(productItem.tag ?: "")
                        // Only the lesson_all and lesson_single catalogs load lesson products.
                        // They pass the same attrValueList that the buy button later parses as a
                        // lesson id.
                        if (
                            productItem.customItemCatalog == ProductCatalogType.lesson_all.value ||
                            productItem.customItemCatalog == ProductCatalogType.lesson_single.value
                        ) {
                            viewModel.loadLessonProducts(productItem.attrValueList ?: "")
                        }
                    }
                }
            }
        }
    }

    inner class SpaceItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Each chip gets 12 dp on the right and 8 dp on top, with no left or bottom offset, so
            // the last chip in a row also keeps its right gap.
            outRect.right = 12f.dp2px()
            outRect.top = 8f.dp2px()
        }
    }

    inner class ProductItemAdapter : BaseAdapter() {
        override fun getItemCount(): Int {
            // Reads items.value each time RecyclerView asks, so the count follows the latest
            // emission rather than a copy held by the adapter.
            return viewModel.items.value.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.itemView.let { pv ->
                pv as ProductItemView
                viewModel.items.value[position].let {
                    pv.setData(it)
                }
                // A new listener is built on every bind and bound to that position, with its own
                // 300 ms interval.
                pv.setOnClickListener(
                    DebouncedItemClickListener(300L, pv, this@ProductBuyDialog, position)
                )
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewHolder {

            // The item view is created without layout params; ProductItemView draws its content
            // from the setData call in onBindViewHolder.
            val pv = ProductItemView(parent.context)

            return ViewHolder(pv)

        }

    }

    inner class ParentTypeAdapter : BaseAdapter() {
        override fun getItemCount(): Int {
            return viewModel.products.value.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val viewHolder = holder
            viewHolder.itemView.let { tv ->
                tv as TextView
                val data = viewModel.products.value[position]
                tv.text = data.itemTypeName
                // The chosen type gets a 1 dp stroke in base_ysb over the same grey fill, and the
                // others get the plain fill. Both use a 16 dp radius. AppApplication.instance!!
                // throws if instance is null.
                if (data.customIsChoose) {
                    tv.setStrokeBackground(
                        Color.parseColor("#F4F4F4"),
                        16f.dp2px().toFloat(),
                        1f.dp2px(),
                        ColorCompat.getColor(AppApplication.instance!!, R.color.base_ysb),
                    )
                } else {
                    tv.setSolidBackground(
                        Color.parseColor("#F4F4F4"),
                        16f.dp2px().toFloat(),
                    )
                }
                tv.setOnClickListener { view ->
                    Tracker.onClick(view)
                    // ignore repeated clicks within 300 ms
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis - AppApplication.lastClickTime > 300L || tv is Checkable) {
                        AppApplication.lastClickTime = currentTimeMillis
                        viewModel.apply {
                            // Changes the beans in place and then re-emits the same list. For
                            // example, clicking position 1 of three types leaves the flags as
                            // false, true, false and publishes type 1's items.
                            val newList = products.value
                            newList.forEachIndexed { index, bean ->
                                if (position == index) {
                                    bean.customIsChoose = true
                                    items.onNext(bean.itemList ?: arrayListOf())
                                    // Runs after items has received the new type's list, so index
                                    // 0 refers to that list.
                                    selectItem(DEFAULT_POSITION)
                                } else {
                                    bean.customIsChoose = false
                                }
                            }
                            products.onNext(newList)
                        }
                    }
                }
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewHolder {

            // Chip view with wrap-content size, 24 dp horizontal and 12 dp vertical padding, and
            // the unselected background. onBindViewHolder replaces the background to match the
            // selection.
            val pv = TextView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                )
                24f.dp2px().let { px ->
                    12f.dp2px().let { py ->
                        setPadding(px, py, px, py)
                    }
                }
                // TextView.setTextSize interprets this value in sp, so the text follows the user's
                // font scaling.
                textSize = 14f
                setTextColor(Color.parseColor("#333643"))
                setSolidBackground(
                    Color.parseColor("#F4F4F4"),
                    16f.dp2px().toFloat(),
                )
            }

            return ViewHolder(pv)

        }

    }
}
