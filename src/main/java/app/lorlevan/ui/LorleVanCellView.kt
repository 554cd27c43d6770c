/*
 * Renders one wish as a list cell backed by a WishItemViewModel. initSetup creates the view model
 * on the cell's compositeDisposable and styles the card. initBindVM refreshes the view model's
 * state and subscribes a consumer to each of its streams. initBindView sends a long press to
 * reporting, a fulfil tap to fulfilCallback and a like tap to zanViewModel.toggle(). vm is
 * lateinit and assigned only in initSetup, so any earlier read of it throws.
 */
package app.lorlevan.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import androidx.core.content.ContextCompat
import app.wish.WishItemViewModel
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.LorleVanCellBinding
import style.ViewStyler
import ui.base.BaseCell
import util.DensityUtils

class LorleVanCellView : BaseCell<LorleVanCellBinding>  {

    // 数据
    lateinit var vm : WishItemViewModel
    /**
     * Runs on an accepted tap of the fulfil text. If it is null, the tap only counts toward the
     * debounce.
     */
    var fulfilCallback : (()->Unit)? = null
    // bit 4 of defStyleRes selects the default style attribute
    constructor(context: Context,attrs : AttributeSet?, defStyleAttr : Int, defStyleRes: Int) : super(context,
        null, if ((defStyleRes and 4) != 0) 0 else defStyleAttr)
    constructor(context: Context) : this(context, null, 0, 0)

    override fun initBindVM() {
        // State is refreshed before any subscription is made. Every Disposable goes into
        // compositeDisposable, the same container the view model was built with, so disposing it
        // ends all thirteen subscriptions together.
        vm.refreshState()
        vm.userInfo.subscribe(LorleVanAvatarConsumer(this, 0)).also { compositeDisposable.add(it) }
        vm.userDetail.subscribe(LorleVanUserConsumer(this, 0)).also { compositeDisposable.add(it) }
        vm.createDate.subscribe(LorleVanAvatarConsumer(this, 1)).also { compositeDisposable.add(it) }
        vm.luckyValue.subscribe(LorleVanContentConsumer(this, 1)).also { compositeDisposable.add(it) }
        vm.content.subscribe(LorleVanRelConsumer(this, 1)).also { compositeDisposable.add(it) }
        vm.liked.subscribe(LorleVanZanConsumer(this, 1)).also { compositeDisposable.add(it) }
        vm.images.subscribe(LorleVanUserConsumer(this, 1)).also { compositeDisposable.add(it) }
        vm.hasRelation.subscribe(LorleVanAvatarConsumer(this, 2)).also { compositeDisposable.add(it) }
        vm.relationContent.subscribe(LorleVanContentConsumer(this, 2)).also { compositeDisposable.add(it) }
        vm.relationImages.subscribe(LorleVanRelConsumer(this, 2)).also { compositeDisposable.add(it) }
        vm.canFulfil.subscribe(LorleVanContentConsumer(this, 0)).also { compositeDisposable.add(it) }
        vm.fulfilled.subscribe(LorleVanRelConsumer(this, 0)).also { compositeDisposable.add(it) }
        vm.zanViewModel.data.subscribe(LorleVanZanConsumer(this, 0)).also { compositeDisposable.add(it) }
    }

    override fun initBindView() {
        binding.root.setOnLongClickListener(ReportLongClickListener(this, 0))
        val fulfilTextView = binding.fulfilTextView
        fulfilTextView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                Tracker.onClick(view)
                val currentTime = System.currentTimeMillis()
                // ignore repeated clicks within 300 ms
                if (currentTime - AppApplication.lastClickTime > 300L || fulfilTextView is Checkable) {
                    AppApplication.lastClickTime = currentTime
                    fulfilCallback?.invoke()
                }
            }
        })
        val zanTextView = binding.zanTextView
        zanTextView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                Tracker.onClick(view)
                val currentTime = System.currentTimeMillis()
                // The like toggle shares the global click timestamp with the fulfil text. Tapping
                // one within 300 ms of the other drops the second tap.
                if (currentTime - AppApplication.lastClickTime > 300L || zanTextView is Checkable) {
                    AppApplication.lastClickTime = currentTime
                    vm.zanViewModel.toggle()
                }
            }
        })
    }

    override fun initSetup() {
        vm = WishItemViewModel(compositeDisposable)
        // 样式
        ViewStyler.style(
            binding.root,
            backgroundColor = Color.parseColor("#ffffff"),
            radius = DensityUtils.dp(16f)
        )
        // AppApplication.instance!! throws if the application instance is unset. The inner block
        // gets the theme background color with the same 16 dp radius as the white card around it.
        ViewStyler.style(
            binding.relLinearLayout,
            backgroundColor = ContextCompat.getColor(AppApplication.instance!!,
                R.color.theme_background_color
            ),
            radius = DensityUtils.dp(16f)
        )
    }
}
