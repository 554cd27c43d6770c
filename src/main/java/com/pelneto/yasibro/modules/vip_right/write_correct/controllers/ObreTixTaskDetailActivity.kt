/*
 * Shows one writing-correction task's detail. The injected correctingId is handed to the view
 * model, a detail request is started, and its result reaches the view model through
 * ActionConsumer. Observers copy each view-model stream (title, times, question, written content)
 * into its text view, and a pics emission redraws the horizontal thumbnail strip. PicsAdapter
 * reads viewModel.pics.value for both its count and its items rather than keeping its own list.
 * The copy button puts the loaded detail's correctingCode on the clipboard, throttled by a click
 * time shared through AppApplication.
 */
package com.pelneto.yasibro.modules.vip_right.write_correct.controllers

import android.graphics.Color
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.ActivityObreTixTaskDetailBinding
import app.net.ExceptionConsumer
import utils.ClipboardUtils
import utils.StatusBarUtils
import utils.dp
import app.garnorex.PicClickListener as ImageClickListener
import app.quavatra.ObreTixDetailViewModel as ObreTixTaskDetailViewModel
import app.consumer.ActionConsumer
import ui.base.BaseActivity
import ui.base.BaseAdapter
import app.net.RetrofitClient
import app.net.RxSchedulersUnPackTransform
import style.ViewStyler as ShapeUtils

@Route(path = "/app/ObreTixTaskDetailActivity")
class ObreTixTaskDetailActivity :
    BaseActivity<ActivityObreTixTaskDetailBinding>() {

    /**
     * Set from the "correctingId" extra by the generated ARouter injector; it stays 0 when the
     * extra is absent.
     */
    @Autowired
    @JvmField
    var correctingId: Long = 0

    /**
     * Public so the nested CopyClickListener can reach the loaded detail through its activity
     * reference.
     */
    val viewModel by viewModels<ObreTixTaskDetailViewModel>()

    override fun initView() {
        StatusBarUtils.setStatusBarColor(this, 0)
        binding.baseNavigationView.setTitle("详情")

        with(binding) {
            // Both cards get the same white background with a 16dp corner radius.
            ShapeUtils.setRoundBackground(
                topConstraintLayout,
                Color.parseColor("#FFFFFF"),
                16f.dp,
                0,
                0,
            )

            ShapeUtils.setRoundBackground(
                contentConstraintLayout,
                Color.parseColor("#FFFFFF"),
                16f.dp,
                0,
                0,
            )

            // Horizontal and not reversed, so thumbnails scroll sideways in list order.
            picsRecyclerView.layoutManager = LinearLayoutManager(
                this@ObreTixTaskDetailActivity,
                RecyclerView.HORIZONTAL,
                false
            )
            picsRecyclerView.addItemDecoration(SpacingDecoration())
            picsRecyclerView.adapter = PicsAdapter()
        }

        // Copied into the view model before the request starts, so both hold the same id.
        viewModel.correctingId = correctingId
        // The request is added to the view model's disposable set, not the activity's. Errors go
        // to ExceptionConsumer.
        viewModel.compositeDisposable.add(
            RetrofitClient.api.getWritingDetail(correctingId)
                .compose(RxSchedulersUnPackTransform())
                .subscribe(ActionConsumer(viewModel, 19), ExceptionConsumer())
        )
    }

    override fun initObserver() {
        // Each subscription goes into the activity's disposable set, and each emitted string
        // replaces its view's text.
        compositeDisposable.add(viewModel.title.subscribe { binding.titleTextView.text = it })
        compositeDisposable.add(
            viewModel.submitTime.subscribe { binding.submitTimeTextView.text = it }
        )
        compositeDisposable.add(
            viewModel.backTime.subscribe { binding.backTimeTextView.text = it }
        )
        compositeDisposable.add(
            viewModel.question.subscribe { binding.questionContentTextView.text = it }
        )
        compositeDisposable.add(
            viewModel.pics.subscribe {
                // The emitted list is ignored; the adapter rereads pics.value, so the whole strip
                // is rebound on every emission.
                binding.picsRecyclerView.adapter?.notifyDataSetChanged()
            }
        )
        compositeDisposable.add(
            viewModel.writeContent.subscribe { binding.writeContentTextView.text = it }
        )
    }

    override fun initListener() {
        with(binding) {
            copyImageView.setOnClickListener(
                CopyClickListener(300L, copyImageView, this@ObreTixTaskDetailActivity)
            )
        }
    }

    /**
     * Nested rather than inner, so it takes the activity explicitly to read viewModel.
     */
    class CopyClickListener constructor(
        private val time: Long,
        private val view: View,
        private val activity: ObreTixTaskDetailActivity,
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            Tracker.onClick(v)
            val curClickTime = System.currentTimeMillis()
            // ignore repeated clicks within the interval
            if (curClickTime - AppApplication.lastClickTime > time || view is Checkable) {
                // The timestamp is stamped before the null checks, so a click before the detail
                // loads still starts a new interval.
                AppApplication.lastClickTime = curClickTime

                // Returns silently, with no toast, while the detail or its code is still null.
                val detail = activity.viewModel.detail ?: return
                val correctingCode = detail.correctingCode ?: return
                ClipboardUtils.copy(correctingCode)

                ToastUtils.showShort("复制成功")
            }
        }
    }

    inner class SpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State,
        ) {
            // Only the first item gets a 16dp left inset, so the strip starts indented.
            if (parent.getChildLayoutPosition(view) == 0) {
                outRect.left = 16f.dp
            }
            // Every item gets 8dp on the right, giving 8dp gaps and an 8dp trailing space after
            // the last item.
            outRect.right = 8f.dp
        }
    }

    inner class PicsAdapter :
        BaseAdapter() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): BaseAdapter.ViewHolder {
            // Each cell is a plain ImageView built in code at a fixed 80x80dp.
            return BaseAdapter.ViewHolder(ImageView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(80f.dp, 80f.dp)
            })
        }

        override fun onBindViewHolder(
            holder: BaseAdapter.ViewHolder,
            position: Int,
        ) {
            (holder.itemView as ImageView).apply {
                // The item is indexed from the same list that getItemCount sizes.
                val item = viewModel.pics.value[position]
                // Exceptions thrown synchronously by Glide are swallowed, leaving the cell blank;
                // the click listener below is still set.
                try {
                    Glide.with(context).asBitmap().load(item).apply(
                        RequestOptions().transform(
                            CenterCrop(),
                            RoundedCorners(19f.dp)
                        )
                    )
                        .into(this)
                } catch (e: Exception) {
                }
                // The image item is passed to the click listener with the same 300 interval that
                // the copy button uses.
                setOnClickListener(ImageClickListener(300L, this, item))
            }
        }

        override fun getItemCount(): Int {
            return viewModel.pics.value.size
        }
    }
}
