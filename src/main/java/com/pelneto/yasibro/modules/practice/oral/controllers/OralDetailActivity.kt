/*
 * Shows an oral topic's questions one per page in a ViewPager2, with previous, next, collect and
 * record buttons. initData requests the topic detail through RetrofitClient with oralTopicId and
 * part.value and hands the result to TopicDetailConsumer, together with the view model and all
 * three route fields. viewModel.index is the shared cursor: the page-change callback writes it and
 * the buttons read it. The pager adapter sizes and fills itself from questionList.value. Player
 * state is reset on pause, on finish and before recording.
 */
package com.pelneto.yasibro.modules.practice.oral.controllers

import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Checkable
import androidx.activity.viewModels
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.zenraro.ZenraRoPlayerManager
import ui.base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.ActivityOralDetailBinding
import com.pelneto.yasibro.modules.exam_circle.memory.models.ExamPartType
import app.dispatch.ActionConsumer
import app.dispatch2.OralDetailFragment
import app.dispatch2.OralPublishFragment
import res.DrawableUtils
import app.listen.ResultDispatcher2
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.practice.note.SwitchConsumer
import app.listen2.ViewUpdateConsumer
import unnamed.MessageBuilder
import utils.DensityUtils2
import utils.ScreenUtils as ScreenMetrics
import app.oral.OralTopicDetailViewModel
import app.oral.TopicDetailConsumer

@Route(path = "/app/OralDetailActivity")
class OralDetailActivity : BaseActivity<ActivityOralDetailBinding>() {

    //region live
    private val viewModel by viewModels<OralTopicDetailViewModel>()
    //endregion

    //region Intent
    @JvmField
    @Autowired(name = "oralTopicId")
    var oralTopicId = "" //String

    /**
     * Stays ExamPartType.part1 when no "part" extra is supplied; its value becomes the "part"
     * request parameter.
     */
    @JvmField
    @Autowired(name = "part")
    var part = ExamPartType.part1 //ExamPartType

    /**
     * Defaults to DEFAULT_VALUE, which is 0L here, and is only passed on to TopicDetailConsumer.
     */
    @JvmField
    @Autowired(name = "questionId")
    var questionId = DEFAULT_VALUE.toLong()
    //endregion

    override fun finish() {
        // Reset runs before super.finish(), so it happens on every finish() call, ahead of the
        // later onPause.
        ZenraRoPlayerManager.reset()
        super.finish()
    }

    override fun initListener() {
        viewModel.topicTitle.subscribe(ViewUpdateConsumer(this, 16))
            .apply { compositeDisposable.add(this) }
        viewModel.questionAdapter.data.subscribe(ActionConsumer(this, 9))
            .apply { compositeDisposable.add(this) }
        viewModel.questionList.subscribe(ResultDispatcher2(this, 22))
            .apply { compositeDisposable.add(this) }
        viewModel.selectedTab.subscribe(SwitchConsumer(this, 11))
            .apply { compositeDisposable.add(this) }
    }

    override fun initView() {
        binding.apply {
            // each click is tracked and ignored if it comes within 300 ms of the last one
            collectImageView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    Tracker.onClick(view)
                    val currentTimeMillis = System.currentTimeMillis()
                    // All four handlers share AppApplication.lastClickTime, so a tap on one button
                    // within 300 ms of a tap on another is also dropped. For example, with the
                    // last click at 1000 ms, a tap at 1200 gives 200, which is not above 300, so
                    // it is ignored; a tap at 1301 passes. A Checkable view skips the check.
                    if (currentTimeMillis - AppApplication.lastClickTime > 300L || collectImageView is Checkable) {
                        AppApplication.lastClickTime = currentTimeMillis
                        viewModel.questionAdapter.collect()
                    }
                }
            })
            lastQuestionTextView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    Tracker.onClick(view)
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis - AppApplication.lastClickTime > 300L || lastQuestionTextView is Checkable) {
                        AppApplication.lastClickTime = currentTimeMillis
                        // At index 0 the result is -1, so the toast is shown and the pager stays
                        // where it is.
                        if (viewModel.index - 1 < 0) {
                            ToastUtils.showShort("没有上一题了")
                        } else {
                            viewPager2.setCurrentItem(viewModel.index - 1, true)
                        }
                    }
                }
            })
            nextQuestionTextView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    Tracker.onClick(view)
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis - AppApplication.lastClickTime > 300L || nextQuestionTextView is Checkable) {
                        AppApplication.lastClickTime = currentTimeMillis
                        // The upper bound comes from topicDetail's list, not from questionList.
                        // With 3 questions and index 2, 3 >= 3 shows the toast; a null topicDetail
                        // gives size 0, so the toast is always shown.
                        if (viewModel.index + 1 >= viewModel.topicDetail?.oralQuestionDetailVOList.orEmpty().size) {
                            ToastUtils.showShort("没有下一题了")
                        } else {
                            viewPager2.setCurrentItem(viewModel.index + 1, true)
                        }
                    }
                }
            })
            oralRecordImageView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    Tracker.onClick(view)
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis - AppApplication.lastClickTime > 300L || oralRecordImageView is Checkable) {
                        AppApplication.lastClickTime = currentTimeMillis
                        // Playback is reset first, even when no permission request follows.
                        ZenraRoPlayerManager.reset()
                        // questionList.value must be non-null here or !! throws; the index check
                        // stops a cursor past the end of the list, and the request runs only when
                        // isNull() returns false.
                        if (viewModel.index < viewModel.questionList.value!!.size) {
                            val question = viewModel.questionList.value!![viewModel.index]
                            if (question.isNull()
                                    .not()
                            ) {
                                OralPublishFragment.RecordPermissionHelper.requestPermissions(question)
                            }
                        }
                    }
                }
            })
            viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // setCurrentItem also triggers onPageSelected, so index follows the button
                    // moves as well as any other page change.
                    viewModel.index = position
                }
            })
        }
    }

    override fun initData() {
        // Keeps the display on while this window is visible.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        binding.apply {
            bottomShadowLayout.updateLayoutParams<ViewGroup.LayoutParams> {
                // The shadow is wider than the screen by two dp2px(5.0f) amounts, e.g. 1080 + 2 *
                // 15 = 1110 px when dp2px returns 15. The next line then moves it down by one such
                // amount.
                width = ScreenMetrics.getScreenWidth() + DensityUtils2.dp2px(5.0f) * 2
            }
            bottomShadowLayout.translationY = DensityUtils2.dp2px(5.0f).toFloat()
            viewPager2.adapter = OralDetailPagerAdapter(this@OralDetailActivity)
            // Swipes are disabled, so pages change only through setCurrentItem from the previous
            // and next buttons.
            viewPager2.isUserInputEnabled = false

            DrawableUtils.setCornerRadius(lastQuestionTextView, 30)
            DrawableUtils.setCornerRadius(nextQuestionTextView, 30)
        }

        // The disposable goes into the view model's compositeDisposable rather than the
        // activity's, and ExceptionConsumer handles request errors.
        MessageBuilder.unpack(
            RetrofitClient.api.getOralTopicDetail(
                mapOf(
                    "oralTopicId" to oralTopicId,
                    "part" to part.value
                )
            ), "RetrofitClient.api.oralT\u2026edulersUnPackTransform())"
        )
            .subscribe(TopicDetailConsumer(viewModel, part, oralTopicId, questionId), ExceptionConsumer())
            .apply { viewModel.compositeDisposable.add(this) }
    }

    override fun onPause() {
        super.onPause()
        ZenraRoPlayerManager.reset()
    }

    //region Adapter
    private inner class OralDetailPagerAdapter(fragmentActivity: FragmentActivity) :
        FragmentStateAdapter(fragmentActivity) {
        /**
         * Read on every call, so questionList.value must be non-null before the pager asks for its
         * item count.
         */
        override fun getItemCount(): Int = viewModel.questionList.value!!.size

        override fun createFragment(position: Int): Fragment {
            // Each page gets its question through the property assigned before the fragment is
            // returned.
            return OralDetailFragment().apply {
                question = this@OralDetailActivity.viewModel.questionList.value[position]
            }
        }

    }
    //endregion

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
