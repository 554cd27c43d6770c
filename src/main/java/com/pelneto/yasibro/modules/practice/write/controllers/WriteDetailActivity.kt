/*
 * Shows one writing sample: question title, HTML sample text, two image banners, a VIP prompt and
 * a text-size picker, all driven by subjects in WriteDetailViewModel. initData styles the views,
 * restores the text size and loads the detail for writeId, handing it to updateWriteDetail. The
 * subscriptions made in initListener then push the values into the views. initView wires click
 * handlers that share one 300 ms tap timestamp in AppApplication, plus scroll, text-selection and
 * banner page listeners. Subject subscriptions and the seconds timer go into the activity's
 * compositeDisposable, while network requests go into the view model's.
 */
package com.pelneto.yasibro.modules.practice.write.controllers

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.ActivityWriteDetailBinding
import com.pelneto.yasibro.modules.practice.note.models.PracticeNoteModule
import com.pelneto.yasibro.modules.practice.note.models.PracticeNoteParameter
import com.pelneto.yasibro.modules.practice.write.models.WriteType
import com.pelneto.yasibro.pub.views.CustomLinearLayoutManager
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.listener.OnPageChangeListener
import account.UmengAnalytics
import account.UserSession
import app.navigation.PracticeNoteNavigator
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.net.schedulersUnPackTransform
import app.practice.write.WriteDetailViewModel
import ui.style.applyStyle
import app.ui.selection.TextSelectionTouchListener
import utils.dp
import app.write.listeners.PicClickListener
import vip.VipEntrance
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import java.util.concurrent.TimeUnit
import ui.base.BaseActivity

@Route(path = "/app/WriteDetailActivity")
class WriteDetailActivity : BaseActivity<ActivityWriteDetailBinding>() {
    companion object {
        /** Constant the Java dispatchers read (their unused default locals). */
        const val INITIAL_INDEX = 0
    }


    /**
     * Set from the intent's "id" extra by the generated injector; if that is absent it stays empty
     * and is still sent to getWriteDetail.
     */
    @JvmField
    @Autowired
    var writeId: String = ""

    /**
     * Becomes true when the user closes the top banner; nothing here sets it back, so the scroll
     * listener keeps topShadowLayout hidden from then on.
     */
    @JvmField var topShadowHidden = false

    /**
     * Scoped to this activity by viewModels(), so the same instance serves every listener and
     * request below.
     */
    val viewModel: WriteDetailViewModel by viewModels()

    /**
     * Binds each view-model subject to the views it drives; every subscription is added to the
     * activity's compositeDisposable.
     */
    override fun initListener() {
        viewModel.writingQuestionSubject.subscribe {
            binding.titleTextView.text = it
        }.addTo(compositeDisposable)
        viewModel.writingSampleSubject.subscribe {
            binding.contentTextView.setHtml(it)
        }.addTo(compositeDisposable)
        viewModel.imageUrlsSubject.subscribe {
            binding.picsBanner.setDatas(it)
            binding.topPicsBanner.setDatas(it)
            // Both counters restart at the first page for the new list, e.g. three URLs give
            // "1/3".
            binding.bannerIndexTextView.text = "1/${it.size}"
            binding.topBannerIndexTextView.text = "1/${it.size}"
            // Only picsBanner is hidden for an empty list; its bottom edge is also the threshold
            // the scroll listener compares against.
            if (it.isEmpty()) {
                binding.picsBanner.visibility = View.GONE
            } else {
                binding.picsBanner.visibility = View.VISIBLE
            }
        }.addTo(compositeDisposable)
        viewModel.vipSubject.subscribe {
            // True means the user already has VIP, so the get-VIP prompt is hidden; false shows
            // it.
            if (it) {
                binding.getVIPFrameLayout.visibility = View.GONE
            } else {
                binding.getVIPFrameLayout.visibility = View.VISIBLE
            }
        }.addTo(compositeDisposable)
        viewModel.textSizeSubject.subscribe {
            // Title and sample text always share one size, so they scale together.
            binding.titleTextView.textSize = it
            binding.contentTextView.textSize = it
        }.addTo(compositeDisposable)
    }

    override fun initView() {
        val noteTextView = binding.noteTextView
        noteTextView.setOnClickListener {
            // The timestamp is app-wide, so a tap on any debounced view blocks taps on the others
            // for 300 ms; a view implementing Checkable skips the check.
            val currentTimeMillis = System.currentTimeMillis()
            // ignore repeated taps within 300 ms
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || noteTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // Does nothing until updateWriteDetail has supplied a detail.
                viewModel.writeDetail?.let {
                    val parameter = PracticeNoteParameter().apply {
                        module = PracticeNoteModule.write
                        // A missing writingId is sent as "0".
                        id = "${it.writingId ?: 0}"
                        question = it.writingQuestion
                        // Joins the essay-type label with the topic name, e.g. a big-type writing
                        // with topic X gives "大作文-X"; an unknown part and a missing topic give
                        // just "-".
                        from = (
                            if (it.writingPart == WriteType.big.value) {
                                "大作文"
                            } else if (it.writingPart == WriteType.small.value) {
                                "小作文"
                            } else {
                                ""
                            }
                        ) + "-" + (it.topicName ?: "")
                    }
                    // The note page is reached only through UserSession.requireLogin, which
                    // receives the navigator rather than the screen opening it directly.
                    UserSession.requireLogin(PracticeNoteNavigator(parameter))
                }
            }
        }
        val getVIPFrameLayout = binding.getVIPFrameLayout
        getVIPFrameLayout.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || getVIPFrameLayout is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // The string passed is the entry label VipEntrance receives for this button.
                VipEntrance.open("写作范文开通会员按钮", UserSession)
            }
        }
        val userSoftTextView = binding.userSoftTextView
        userSoftTextView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || userSoftTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // Requests the config entry "comTestPicUrl"; the unpacked result goes to
                // EventDispatcher.handler27 and errors go to ExceptionConsumer.
                RetrofitClient.api.getConfig("comTestPicUrl")
                    .compose(schedulersUnPackTransform())
                    .subscribe(app.event.handlers.EventDispatcher.handler27, ExceptionConsumer())
                    .addTo(viewModel.compositeDisposable)
            }
        }

        // Each text view gets its own selection listener, and a selection in either one reports a
        // word lookup for this page to analytics.
        val wordSelectTouchListener = TextSelectionTouchListener(binding.titleTextView)
        wordSelectTouchListener.onSelected = { UmengAnalytics.reportViewWords("作文详情页") }
        val htmlSelectTextSelectTouchListener = TextSelectionTouchListener(binding.contentTextView)
        htmlSelectTextSelectTouchListener.onSelected = { UmengAnalytics.reportViewWords("作文详情页") }
        binding.titleTextView.setOnTouchListener(wordSelectTouchListener)
        binding.contentTextView.setOnTouchListener(htmlSelectTextSelectTouchListener)

        // Shows the sticky top layer once scrolling passes the inline banner's bottom: with
        // picsBanner.bottom at 600 px, scrollY 601 shows it and 600 hides it. After the close
        // button sets topShadowHidden, the layer stays hidden.
        binding.nestedScrollView.setOnScrollChangeListener { v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            if (!topShadowHidden && scrollY > binding.picsBanner.bottom) {
                binding.topShadowLayout.visibility = View.VISIBLE
            } else {
                binding.topShadowLayout.visibility = View.GONE
            }
        }

        val studyTextView = binding.studyTextView
        studyTextView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || studyTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                viewModel.writeDetail?.let { writeDetail ->
                    if (writeDetail.vip == true) {
                        // A missing writingId is sent as an empty subjectId.
                        val writingId = writeDetail.writingId ?: ""
                        RetrofitClient.api.saveExercises(
                            mapOf(
                                "exerciseModule" to 0,
                                "exercisePart" to 4,
                                "subjectId" to writingId
                            )
                        ).compose(schedulersUnPackTransform())
                            .subscribe({
                                // The studied toast and event follow only after the save succeeds;
                                // failures go to ExceptionConsumer and the screen is left unchanged.
                                app.practice.write.SwitchConsumer(viewModel, 0).accept(it)
                            }, ExceptionConsumer())
                            .addTo(viewModel.compositeDisposable)
                    }
                }
            }
        }
        val changeTextSizeImageView = binding.changeTextSizeImageView
        changeTextSizeImageView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || changeTextSizeImageView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // Toggles the size picker panel open or closed.
                if (binding.textSizeConstraintLayout.visibility == View.VISIBLE) {
                    binding.textSizeConstraintLayout.visibility = View.GONE
                } else {
                    binding.textSizeConstraintLayout.visibility = View.VISIBLE
                }
            }
        }
        val textSizeBigTextView = binding.textSizeBigTextView
        textSizeBigTextView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || textSizeBigTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // The size button sets its size through the view model, which owns the value, and
                // the views follow through the textSizeSubject subscription. The buttons use 18,
                // 16 and 14, and each choice also closes the panel.
                viewModel.setTextSize(18f)
                binding.textSizeConstraintLayout.visibility = View.GONE
            }
        }
        val textSizeMiddleTextView = binding.textSizeMiddleTextView
        textSizeMiddleTextView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || textSizeMiddleTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                viewModel.setTextSize(16f)
                binding.textSizeConstraintLayout.visibility = View.GONE
            }
        }
        val textSizeSmallTextView = binding.textSizeSmallTextView
        textSizeSmallTextView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || textSizeSmallTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                viewModel.setTextSize(14f)
                binding.textSizeConstraintLayout.visibility = View.GONE
            }
        }
        val topBannerCloseImageView = binding.topBannerCloseImageView
        topBannerCloseImageView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || topBannerCloseImageView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // Setting the flag before hiding stops the next scroll event from showing the
                // layer again.
                topShadowHidden = true
                binding.topShadowLayout.visibility = View.GONE
            }
        }
        binding.picsBanner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // The label is 1-based, so position 0 of 3 images reads "1/3". The !! relies on
                // imageUrlsSubject holding a list, which is where the pages' data comes from.
                binding.bannerIndexTextView.text = "${position + 1}/${viewModel.imageUrlsSubject.value!!.size}"
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        binding.topPicsBanner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                // The top banner keeps its own counter, so the two banners can show different
                // pages.
                binding.topBannerIndexTextView.text = "${position + 1}/${viewModel.imageUrlsSubject.value!!.size}"
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    /**
     * Prepares the views and starts loading; the detail arrives asynchronously and reaches the
     * views only through the subjects.
     */
    override fun initData() {
        binding.baseNavigationView.setTitle("范文")
        CustomLinearLayoutManager(this).verticalScrollEnabled = false
        // Both banners start empty; images arrive via setDatas in the imageUrlsSubject
        // subscription.
        binding.picsBanner.setAdapter(PicsBannerAdapter(ArrayList()))
        binding.topPicsBanner.setAdapter(PicsBannerAdapter(ArrayList()))

        binding.bottomLinearLayout.applyStyle(
            backgroundColor = Color.parseColor("#0096FF"),
            cornerRadius = 16f.dp
        )
        // Eight-digit colors are ARGB, so this and the index backgrounds below are partly
        // transparent.
        binding.noteTextView.applyStyle(
            backgroundColor = Color.parseColor("#56D5D5D5"),
            cornerRadius = 14f.dp
        )
        binding.bannerIndexTextView.applyStyle(
            backgroundColor = Color.parseColor("#56333643"),
            cornerRadius = 11f.dp
        )
        binding.topBannerIndexTextView.applyStyle(
            backgroundColor = Color.parseColor("#56333643"),
            cornerRadius = 11f.dp
        )
        // Restores the saved size before the content request, so the text is styled when it
        // arrives.
        viewModel.restoreTextSize()
        // The request is held in the view model's compositeDisposable; failures go to
        // ExceptionConsumer and leave the views empty.
        RetrofitClient.api.getWriteDetail(writeId)
            .compose(schedulersUnPackTransform())
            .subscribe({
                viewModel.updateWriteDetail(it)
            }, ExceptionConsumer())
            .addTo(viewModel.compositeDisposable)
        // counts the seconds spent on this page
        Observable.interval(0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The first tick fires at once because the initial delay is 0, so after 5 full
                // seconds duration has grown by 6.
                viewModel.duration += 1
            }
            .addTo(compositeDisposable)
        binding.waterMarkView.setShow(true)
        // The watermark overlays the current user's id on the page.
        binding.waterMarkView.setText(UserSession.userId)
    }

    /**
     * Inner so each page's click listener can receive the activity itself.
     */
    inner class PicsBannerAdapter(list: List<String>) : BannerAdapter<String, PicsBannerAdapter.ImageViewHolder>(list) {
        override fun onBindView(holder: ImageViewHolder, data: String, position: Int, size: Int) {
            // Each URL is loaded as a bitmap into the page's ImageView, using that view's context.
            Glide.with(holder.imageView.context).asBitmap().load(data).into(holder.imageView)
            // The listener gets the view, holder, activity and page position, with the same 300 ms
            // figure as the debounced buttons.
            holder.imageView.setOnClickListener(PicClickListener(300L, holder.imageView, holder, this@WriteDetailActivity, position))
        }

        override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
            val imageView = ImageView(parent.context)
            // Each page fills the banner, and FIT_CENTER keeps the whole image visible without
            // cropping.
            imageView.scaleType = ImageView.ScaleType.FIT_CENTER
            imageView.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            )
            return ImageViewHolder(imageView)
        }

        /**
         * Only holds the ImageView that onCreateHolder built.
         */
        inner class ImageViewHolder(view: ImageView) : RecyclerView.ViewHolder(view) {
            var imageView = view
        }
    }
}
