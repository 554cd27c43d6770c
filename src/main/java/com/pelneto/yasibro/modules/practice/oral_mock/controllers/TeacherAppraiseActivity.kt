/*
 * Shows a teacher's appraisal for one report and lets the user rate it and comment on it. initData
 * passes the injected reportId and isFromPush to the view model and then calls loadEvaluation.
 * initListener subscribes to the view model's streams and switches between the input form and the
 * appraisal already sent. Suggested comment words appear as tappable chips in a wrapping list, and
 * tapping one appends its word to the input. Submitting posts the rating and text, and the three
 * click handlers share one app-wide timestamp to drop quick repeat taps.
 */
package com.pelneto.yasibro.modules.practice.oral_mock.controllers

import android.graphics.Color
import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.ActivityTeacherAppraiseBinding
import com.pelneto.yasibro.modules.exam_circle.publish_oral_memory.views.MyFlexboxLayoutManager
import account.UserSession
import ui.base.BaseActivity
import ui.base.BaseAdapter
import style.setRoundBackground
import app.navigation.DallaRexReportRoute
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.net.SchedulersUnPackTransform
import utils.DensityUtils2
import utils.ImageLoader
import evdevel.DallaRexEvaluationViewModel

@Route(path = "/app/TeacherAppraiseActivity")
class TeacherAppraiseActivity : BaseActivity<ActivityTeacherAppraiseBinding>() {
    companion object {
        /**
         * Fallback report id when the launching intent has no "reportId" extra.
         */
        const val DEFAULT_INT = 0
    }

    /**
     * Filled from the "reportId" extra by the router's injector, and handed to the view model in
     * initData.
     */
    @Autowired
    @JvmField
    var reportId = DEFAULT_INT

    @Autowired
    @JvmField
    var isFromPush = false

    /**
     * Holds the input text, the rating and the report id that the submit handler reads.
     */
    val vm: DallaRexEvaluationViewModel by viewModels()

    override fun initListener() {
        // True shows the read-only text of the user's own appraisal, and false shows the editable
        // form. The two sets of views are always opposite.
        compositeDisposable.add(vm.hasAppraise
            .subscribe {
                if (it) {
                    binding.editText.visibility = View.GONE
                    binding.submitTextView.visibility = View.GONE
                    binding.appraisedContentTextView.visibility = View.VISIBLE
                } else {
                    binding.editText.visibility = View.VISIBLE
                    binding.submitTextView.visibility = View.VISIBLE
                    binding.appraisedContentTextView.visibility = View.GONE
                }
            })

        compositeDisposable.add(vm.isFromPush
            .subscribe {
                if (it) {
                    binding.viewReportTextView.visibility = View.VISIBLE
                } else {
                    binding.viewReportTextView.visibility = View.GONE
                }
            })

        compositeDisposable.add(vm.teacherAvatar
            .subscribe {
                ImageLoader.loadRound(it, binding.teacherAvatarImageView, 18.0f)
            })

        compositeDisposable.add(vm.teacherName
            .subscribe { binding.teacherNameTextView.text = it })

        // The score is converted to the bar's Float rating, so 4 becomes 4.0.
        compositeDisposable.add(vm.userScore
            .subscribe { binding.simpleRatingBar.rating = it.toFloat() })

        compositeDisposable.add(vm.userContent
            .subscribe { binding.appraisedContentTextView.text = it })

        compositeDisposable.add(vm.teacherReply
            .subscribe {
                // An empty reply hides its view rather than showing a blank box. A non-empty reply
                // sets the text first and then shows the view.
                if (it.isEmpty()) {
                    binding.appraisedTeacherContentTextView.visibility = View.GONE
                } else {
                    binding.appraisedTeacherContentTextView.text = it
                    binding.appraisedTeacherContentTextView.visibility = View.VISIBLE
                }
            })

        compositeDisposable.add(vm.teacherReplyDate
            .subscribe { binding.teacherReplyTimeTextView.text = it })

        // This only triggers a redraw. The adapter reads vm.commentWords.value itself, so the
        // emitted list is not used here.
        compositeDisposable.add(vm.commentWords.subscribe { binding.recyclerView.adapter?.notifyDataSetChanged() })
    }

    override fun initView() {
        val viewReportTextView = binding.viewReportTextView
        viewReportTextView.setOnClickListener { view ->
            Tracker.onClick(view)
            // Ignores clicks within 300 ms of the previous one
            val currentTimeMillis = System.currentTimeMillis()
            // lastClickTime is shared by every debounced view. For example, a chip tapped at
            // t=1000 ms followed by a tap here at t=1200 ms drops the second tap, because 200 is
            // not over 300.
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || viewReportTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // Nothing happens while vm.reportId is null.
                vm.reportId?.let {
                    UserSession.requireLogin(DallaRexReportRoute(it))
                }
            }
        }

        // The rating is truncated to an Int for the submitted score, so 3.5 stars becomes 3.
        binding.simpleRatingBar.setOnRatingChangeListener { _, rating, _ -> vm.wordLimit = rating.toInt() }

        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                // Keeps vm.wordText in step with every edit, including chip words the adapter
                // appends. The submit handler reads this value, not the EditText.
                vm.wordText = s.toString()
            }

        })
        val submitTextView = binding.submitTextView
        submitTextView.setOnClickListener { view ->
            Tracker.onClick(view)
            // Ignores clicks within 300 ms of the previous one
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || submitTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                val inputText = vm.wordText
                // Whitespace-only input counts as blank: it shows a toast and sends nothing.
                if (inputText.isBlank()) {
                    ToastUtils.showShort("请输入内容")
                    return@setOnClickListener
                }
                // The request is sent only with a non-null report id. The map pairs elriNoId with
                // the id, userScore with the truncated rating and userEvaluation with the text.
                // The subscription is added to the view model's disposable container rather than
                // the activity's.
                vm.reportId?.let { reportId ->
                    vm.wordLimit.let { limitNum ->
                        vm.compositeDisposable.add(RetrofitClient.api
                            .submitElriNoEvaluation(
                                mapOf(
                                    "elriNoId" to reportId,
                                    "userScore" to limitNum,
                                    "userEvaluation" to inputText))
                            .compose(SchedulersUnPackTransform())
                            // Success reloads the review, which now holds the appraisal just sent.
                            .subscribe(app.dispatch2.CallbackDispatcher(vm, 18), ExceptionConsumer()))
                    }
                }
            }
        }
    }

    override fun initData() {
        binding.baseNavigationView.setTitle("评价")
        // The input, the sent appraisal and the teacher reply share the same light grey background
        // with 16 dp rounded corners.
        binding.editText.setRoundBackground(Color.parseColor("#F6F6F7"), DensityUtils2.dp2px(16f))
        binding.appraisedContentTextView.setRoundBackground(Color.parseColor("#F6F6F7"), DensityUtils2.dp2px(16f))
        binding.appraisedTeacherContentTextView.setRoundBackground(Color.parseColor("#F6F6F7"), DensityUtils2.dp2px(16f))

        // The flex layout wraps chips into rows, and the adapter draws them from vm.commentWords.
        binding.recyclerView.layoutManager = MyFlexboxLayoutManager(this)
        binding.recyclerView.addItemDecoration(SpacingItemDecoration())
        binding.recyclerView.adapter = CommentWordsAdapter()
        // The id and the push flag are handed over before loading starts.
        vm.reportId = reportId
        // Emitting the flag drives the isFromPush subscription, which shows or hides
        // viewReportTextView.
        vm.isFromPush.onNext(isFromPush)
        vm.loadEvaluation()
    }

    inner class CommentWordsAdapter: BaseAdapter(){
        /**
         * Reads the current list on every call, so after notifyDataSetChanged the count follows
         * the latest emission.
         */
        override fun getItemCount(): Int = vm.commentWords.value.size

        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            (holder.itemView as TextView).apply {
                val text: String = vm.commentWords.value[position]
                setText(text)
                // Each bind replaces the listener, which captures this position's word.
                setOnClickListener { view ->
                    Tracker.onClick(view)
                    // Ignores clicks within 300 ms of the previous one
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis - AppApplication.lastClickTime > 300L || this is Checkable) {
                        AppApplication.lastClickTime = currentTimeMillis
                        // Appending fires the text watcher set up in initView, so vm.wordText
                        // picks up the word too.
                        binding.editText.append(text)
                    }
                }
            }
        }

        /**
         * viewType is ignored. Every chip is a wrap-content TextView with 14 dp horizontal and 7
         * dp vertical padding, 12 sp text and a 12 dp rounded background.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
            return BaseAdapter.ViewHolder(TextView(parent.context)
                .apply {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT)
                    setPadding(DensityUtils2.dp2px(14f), DensityUtils2.dp2px(7f), DensityUtils2.dp2px(14f),DensityUtils2.dp2px(7f))
                    setTextSize(12f)
                    setRoundBackground(Color.parseColor("#16B5B6BA"), DensityUtils2.dp2px(12f))
                    setTextColor(Color.parseColor("#8E95A3"))
                })
        }
    }

    class SpacingItemDecoration : RecyclerView.ItemDecoration() {
        /**
         * Every item gets 12 dp above it and to its right, with none to the left or below. Chips
         * in the first row are therefore also pushed down by 12 dp.
         */
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.top = DensityUtils2.dp2px(12f)
            outRect.right = DensityUtils2.dp2px(12f)
        }
    }
}
