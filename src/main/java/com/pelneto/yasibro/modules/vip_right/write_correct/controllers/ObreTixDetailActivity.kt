/*
 * Shows one correction's detail and a horizontal strip of images, plus a button that copies the
 * correcting code. The detail includes title, time, teacher, status and feedback text. initData
 * styles the two cards and sets up the image list. It then stores correctingId in
 * ObreTixDetailViewModel.questionId and requests getWritingDetail, handing the result to the view
 * model. initListener binds the view model's text and image streams to consumers. The image
 * adapter reads imageList.value directly on each layout pass.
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
import ui.base.BaseActivity
import ui.base.BaseAdapter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.ActivityObreTixDetailBinding
import app.consumer.ActionConsumer
import app.ui.dispatch.EventConsumer
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import com.bumptech.glide.request.RequestOptions as ImageOptions
import app.ui.obretix.ResultDispatcher
import style.setRoundBackground
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import unnamed.MessageBuilder
import utils.ClipboardUtils
import utils.DensityUtils2
import utils.StatusBarUtils
import app.quavatra.ObreTixDetailViewModel
import app.obretix.RouteClickListener
import app.obretix.ObreTixConsumer
import app.obretix.ObreTixDetailConsumer

@Route(path = "/app/ObreTixDetailActivity")
class ObreTixDetailActivity :
    BaseActivity<ActivityObreTixDetailBinding>() {
    companion object { const val INITIAL_VALUE = 0 }

    /**
     * Set from the intent's "correctingId" extra by the injector; when the extra is absent it
     * stays 0, and 0 is still sent to getWritingDetail.
     */
    @JvmField
    @Autowired(name = "correctingId")
    var correctingId: Long = 0

    private val viewModel: ObreTixDetailViewModel by viewModels()

    override fun initListener() {

        viewModel.titleText.subscribe(ObreTixDetailConsumer(this, 0))
            .let { compositeDisposable.add(it) }
        viewModel.timeText.subscribe(ObreTixConsumer(this, 0))
            .let { compositeDisposable.add(it) }
        viewModel.teacherText.subscribe(ActionConsumer(this, 13))
            .let { compositeDisposable.add(it) }
        viewModel.statusText.subscribe(ResultDispatcher(this, 4))
            .let { compositeDisposable.add(it) }
        viewModel.imageList.subscribe(EventConsumer(this, 25)).let { compositeDisposable.add(it) }
        viewModel.feedbackText.subscribe(ObreTixDetailConsumer(this, 1))
            .let { compositeDisposable.add(it) }
    }

    override fun initView() {
        val copyImageView = binding.copyImageView
        copyImageView.setOnClickListener {
            // Ignore clicks within 300 ms of the previous one; checkable views always pass
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || copyImageView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // When detailBean or its correctingCode is null, the click ends with no copy and
                // no toast, but lastClickTime has already been updated.
                val code = viewModel.detailBean?.correctingCode ?: return@setOnClickListener
                ClipboardUtils.copyText(code)
                ToastUtils.showShort("复制成功")
            }
        }
    }

    override fun initData() {
        StatusBarUtils.setStatusBarColor(this, 0)
        binding.baseNavigationView.setTitle("详情")

        // Both cards get a white background with 16dp rounded corners.
        binding.topConstraintLayout.setRoundBackground(
            Color.parseColor("#FFFFFF"), DensityUtils2.dp2px(16f)
        )
        binding.contentConstraintLayout.setRoundBackground(
            Color.parseColor("#FFFFFF"), DensityUtils2.dp2px(16f)
        )

        // Horizontal and not reversed, so the images run left to right in a single row.
        binding.picsRecyclerView.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.picsRecyclerView.addItemDecoration(DetailItemDecoration())
        binding.picsRecyclerView.adapter = DetailPicsAdapter()

        viewModel.questionId = correctingId
        // The request's disposable goes into the view model's compositeDisposable rather than the
        // activity's, so its lifetime follows the view model. A success goes to ActionConsumer
        // with the view model as its target, and an error goes to ExceptionConsumer.
        MessageBuilder.unpackTransform(
            RetrofitClient.api.getWritingDetail(correctingId),
            "RetrofitClient.api.getWr\u2026edulersUnPackTransform())"
        ).subscribe(
            ActionConsumer(viewModel, 19),
            ExceptionConsumer()
        )
            .let { viewModel.compositeDisposable.add(it) }
    }

    inner class DetailItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
        ) {
            // Only the first item gets a 16dp left inset, and every item gets an 8dp right inset;
            // with three images the row reads 16dp, image, 8dp, image, 8dp, image, 8dp.
            if (parent.getChildLayoutPosition(view) == 0) {
                outRect.left = DensityUtils2.dp2px(16f)
            }
            outRect.right = DensityUtils2.dp2px(8f)
        }
    }

    inner class DetailPicsAdapter : BaseAdapter() {
        override fun getItemCount(): Int {
            // The !! throws if imageList has no value when the RecyclerView asks for its count.
            return viewModel.imageList.value!!.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
            val imageView = ImageView(parent.context)
            // Each image view is a fixed 80dp square.
            val width = DensityUtils2.dp2px(80f)
            val height = DensityUtils2.dp2px(80f)
            imageView.layoutParams = ViewGroup.LayoutParams(width, height)
            return BaseAdapter.ViewHolder(imageView)
        }

        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            val imageView = holder.itemView as ImageView
            val item: String = viewModel.imageList.value!![position]
            try {
                // CenterCrop first fills the 80dp square, then RoundedCorners rounds the cropped
                // bitmap with a 19dp radius, so the corners sit on the visible edges.
                Glide.with(imageView.context).asDrawable().load(item)
                    .apply(
                        ImageOptions()
                            .transform(
                                CenterCrop(),
                                RoundedCorners(DensityUtils2.dp2px(19f))
                            )
                    )
                    .into(imageView)
            } catch (e: Exception) {
                // A failed image load leaves the view empty
            }
            // Set again on every bind, so a recycled view carries the listener for the string
            // loaded above rather than one from an earlier position.
            imageView.setOnClickListener(RouteClickListener(300L, imageView, item))
        }
    }
}
