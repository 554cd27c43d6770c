/*
 * A row of the ranked announcement list. On tap it opens the announcement's redirect and then
 * tells the server the entry was read. The announcement field is set from outside by the list
 * adapter, and a tap does nothing useful until it is set. The read request's subscription goes
 * into the cell's compositeDisposable, and its result is ignored through EmptyConsumer.
 */
package home.live

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.HomeHotspotItemCellBinding
import com.pelneto.yasibro.pri.net.AppApiContentBean
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import io.reactivex.rxjava3.functions.Consumer
import ui.base.BaseCell
import unnamed.ApiTransformer
import unnamed.HomeAnnouncementBean
import app.util.CommonUtils

class HotspotItemCell @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseCell<HomeHotspotItemCellBinding>(context, attrs, defStyleAttr) {


    var announcement: HomeAnnouncementBean? = null


    override fun initSetup() {

    }


    override fun initBindVM() {

    }


    override fun initBindView() {
        binding.root.setOnClickListener(HotspotClickListener(300L, binding.root, this))
    }


    class HotspotClickListener(private val delta: Long, private val view: View, private val cell: HotspotItemCell) : View.OnClickListener {


        override fun onClick(v: View?) {
            Tracker.onClick(v)
            val nowTime = System.currentTimeMillis()
            // ignore repeated taps within the debounce interval, except on checkable views
            if (nowTime - AppApplication.lastClickTime > delta || view is Checkable) {
                AppApplication.lastClickTime = nowTime
                // A null announcement skips both the redirect and the read request, though
                // lastClickTime has already been updated.
                cell.announcement?.let {
                    CommonUtils.instance.dealJump(it.redirectType, it.redirectPara)
                    // The read request is sent only when hotId is present, and only after the
                    // redirect has been started.
                    it.hotId?.let { hotId ->
                        // mark the hotspot as read
                        val disposable = ApiTransformer.unpack(
                                RetrofitClient.api.addHotInfoRead(hotId.toLong()),
                                "RetrofitClient.api.hotsp\u2026edulersUnPackTransform())"
                        ).subscribe(EmptyConsumer(), ExceptionConsumer(false))
                        cell.compositeDisposable.add(disposable)
                    }
                }
            }
        }


    }


    class EmptyConsumer : Consumer<AppApiContentBean<Boolean>> {

        /**
         * Accepts the unpacked response and does nothing with it. Only the request's effect on the
         * server matters.
         */
        override fun accept(t: AppApiContentBean<Boolean>) {
            // the response is not used
        }


    }


}
