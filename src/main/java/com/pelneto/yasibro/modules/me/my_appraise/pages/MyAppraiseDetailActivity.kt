/*
 * Lets the user rate and review one of three kinds of order, chosen by param.type: 1, 2 or 3.
 * initView requests the item's picture, title, description, heading mode and teacher list and
 * pushes each into subjects on the view model. initObserver binds those subjects to the views, and
 * TeacherAdapter reads and changes the teacher list held by the view model. On submit, the score,
 * the text and, where required, the chosen teacher are posted to the endpoint for that type. A
 * success emits on finish, which closes the activity.
 */
package com.pelneto.yasibro.modules.me.my_appraise.pages

import android.graphics.Color
import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.net.RetrofitClient
import ui.base.BaseActivity
import ui.base.BaseAdapter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.ActivityMyAppraiseDetailBinding
import com.pelneto.yasibro.modules.exam_circle.publish_oral_memory.views.MyFlexboxLayoutManager
import app.net.ExceptionConsumer
import model.AppraiseOrderParam
import app.net.ApiWorkHelper
import style.setRoundBackground
import util.DensityUtils
import utils.SpanTextBuilder as SpanBuilder
import viewmodel.MyAppraiseDetailViewModel

@Route(path = "/app/MyAppraiseDetailActivity")
class MyAppraiseDetailActivity : BaseActivity<ActivityMyAppraiseDetailBinding>() {

    companion object {
        val events = io.reactivex.rxjava3.subjects.PublishSubject.create<Unit>()
    }

    private val viewModel by viewModels<MyAppraiseDetailViewModel>()

    @Autowired
    @JvmField
    var param: AppraiseOrderParam = AppraiseOrderParam()

    /**
     * Chooses the requests by param.type, and each response feeds the view model's subjects rather
     * than the views directly. A type outside 1 to 3 sends no request, so the screen stays empty.
     */
    override fun initView() {
        binding.baseNavigationView.setTitle("评价")
        binding.editText.setRoundBackground(
            Color.parseColor("#F6F6F7"),
            DensityUtils.dp2px(16f)
        )
        binding.teacherRecyclerView.run {
            layoutManager = MyFlexboxLayoutManager(this@MyAppraiseDetailActivity)
            addItemDecoration(SpacingItemDecoration())
            adapter = TeacherAdapter()
        }
        viewModel.run {
            // Qualified so the name resolves against the activity and not the run receiver.
            val param = this@MyAppraiseDetailActivity.param
            // Kept on the view model because the submit handler reads the type and ids from it,
            // not from the activity field.
            this.orderParam = param
            when (param.type) {
                1 -> {
                    // A missing order code is sent as an empty string rather than skipping the
                    // request.
                    val code = param.orderCode ?: ""
                    ApiWorkHelper.schedulersUnPack(
                        RetrofitClient
                            .api
                            .getMyAppraiseOrderInfo(
                                mapOf(
                                    "orderCode" to code
                                )
                            )
                    ).subscribe(
                        {
                            // A null body is ignored, and each null field becomes an empty string,
                            // 0 or an empty list before it is emitted.
                            it?.let {
                                // Stored because submit reads orderInfo.topCatalog to decide
                                // whether a teacher must be chosen.
                                orderInfo = it
                                teacherList.onNext(it.teacherList ?: arrayListOf())
                                title.onNext(it.chargeCourseName ?: "")
                                desc.onNext(it.checkName ?: "")
                                pic.onNext(it.photoUrl ?: "")
                                topCatalog.onNext(it.topCatalog ?: 0)
                            }
                        },
                        ExceptionConsumer()
                    ).let {
                        // Requests are held by the view model's disposables, while the view
                        // subscriptions in initObserver are held by the activity's.
                        this@run.compositeDisposable.add(it)
                    }
                }
                // Two independent requests: the details and the teacher list can arrive in either
                // order, and a failure in one does not stop the other.
                2 -> {
                    ApiWorkHelper.schedulersUnPack(
                        RetrofitClient
                            .api
                            .getPayedLessonDevelopMentInfo(
                                mapOf("chargeCourseId" to (param.chargeCourseId ?: 0L))
                            )
                    ).subscribe(
                        {
                            it?.let {
                                title.onNext(it.title ?: "")
                                desc.onNext(it.description ?: "")
                                pic.onNext(it.pic ?: "")
                                // Fixed at 2 for this type, so the heading always gets the second
                                // label in initObserver.
                                topCatalog.onNext(2)
                            }
                        },
                        ExceptionConsumer()
                    ).let {
                        this@run.compositeDisposable.add(it)
                    }
                    ApiWorkHelper.schedulersUnPack(
                        RetrofitClient
                            .api
                            .getMyAppraiseTeacherList(
                                mapOf(
                                    "chargeCourseId" to (param.chargeCourseId ?: 0L)
                                )
                            )
                    ).subscribe(
                        {
                            it?.let {
                                teacherList.onNext(it)
                            }
                        },
                        ExceptionConsumer()
                    ).let {
                        this@run.compositeDisposable.add(it)
                    }
                }
                // No teacher request and no topCatalog emission here, so the teacher list and
                // heading keep whatever state they start with.
                3 -> {
                    ApiWorkHelper.schedulersUnPack(
                        RetrofitClient
                            .api
                            .getMyAppraiseFree1v1Info(
                                mapOf("courseLogId" to (param.courseLogId ?: 0L))
                            )
                    ).subscribe(
                        {
                            it?.let {
                                pic.onNext(it.pic ?: "")
                                desc.onNext(it.reportDesc ?: "")
                                title.onNext(it.title ?: "")
                            }
                        },
                        ExceptionConsumer()
                    ).let {
                        this@run.compositeDisposable.add(it)
                    }
                }
            }
        }
    }

    /**
     * Subscriptions are added to the activity's disposables, so they are tied to the activity
     * rather than to the view model.
     */
    override fun initObserver() {
        viewModel.run {
            finish.subscribe {
                this@MyAppraiseDetailActivity.finish()
            }.let {
                this@MyAppraiseDetailActivity.compositeDisposable.add(it)
            }
            // Each emitted URL, including the empty string used for a missing picture, is passed
            // straight to loadImg.
            pic.subscribe(binding.imageView::loadImg).let {
                this@MyAppraiseDetailActivity.compositeDisposable.add(it)
            }
            title.subscribe {
                binding.titleTextView.text = it
            }.let {
                this@MyAppraiseDetailActivity.compositeDisposable.add(it)
            }
            desc.subscribe {
                binding.descTextView.text = it
            }.let {
                this@MyAppraiseDetailActivity.compositeDisposable.add(it)
            }
            // The adapter holds no copy of the list; it reads teacherList from the view model, so
            // a full rebind is enough to show new data or a changed selection.
            teacherList.subscribe {
                binding.teacherRecyclerView.adapter?.notifyDataSetChanged()
            }.let {
                this@MyAppraiseDetailActivity.compositeDisposable.add(it)
            }
            topCatalog.subscribe {
                // Values other than 1 and 2, such as the 0 used for a missing topCatalog, leave
                // the heading text unchanged.
                when (it) {
                    1 -> {
                        binding.teacherTitleTextView.text = "教学老师"
                    }
                    2 -> {
                        binding.teacherTitleTextView.text = "指导老师"
                    }
                }
            }.let {
                this@MyAppraiseDetailActivity.compositeDisposable.add(it)
            }
        }
    }

    override fun initListener() {
        // The float rating is truncated, so 3.5 is stored as 3 and 0.5 as 0, which the submit
        // check treats as no rating.
        binding.simpleRatingBar.setOnRatingChangeListener { _, rate, _ ->
            viewModel.score = rate.toInt()
        }
        binding.editText.run {
            addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?, start: Int, count: Int, after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?, start: Int, before: Int, count: Int
                    ) {
                    }

                    // Only the count label reacts to edits: it shows the length followed by
                    // "/200", grey when empty and blue otherwise. For example, 12 characters give
                    // "12/200" in the blue style. Nothing here limits the length to 200.
                    override fun afterTextChanged(s: Editable?) {
                        viewModel.content = s.toString()
                        val l = s.toString().length
                        if (l == 0) {
                            binding.editCountTextView.text =
                                SpanBuilder().append("${l}").setForegroundColor(
                                    Color.parseColor("#B5B6BA")
                                ).append("/200").create()
                        } else {
                            binding.editCountTextView.text =
                                SpanBuilder().append("${l}").setForegroundColor(
                                    Color.parseColor("#0096FF")
                                ).append("/200").create()
                        }
                    }
                }
            )
        }
        binding.submitTextView.run {
            setOnClickListener {
                // ignore taps within 300 ms of the previous one, except on checkable views
                val currentTimeMillis = System.currentTimeMillis()
                // lastClickTime lives on the application, so a tap on any other view that updates
                // it within 300 ms also blocks this one.
                if (currentTimeMillis - AppApplication.lastClickTime > 300L || this is Checkable) {
                    AppApplication.lastClickTime = currentTimeMillis
                    // Checks run in order: score first, then text, then, for types that need one,
                    // the teacher. Only the first failing check shows a toast.
                    if (viewModel.score == 0) {
                        ToastUtils.showShort("请选择评分")
                        return@setOnClickListener
                    }
                    // isBlank also rejects text made only of whitespace.
                    if (viewModel.content.isBlank()) {
                        ToastUtils.showShort("请输入评价内容")
                        return@setOnClickListener
                    }
                    val content = viewModel.content
                    val score = viewModel.score
                    when (viewModel.orderParam?.type ?: 0) {
                        1 -> {
                            val orderCode = viewModel.orderParam?.orderCode ?: ""
                            // A teacher is required only when the loaded order has topCatalog 1.
                            // If orderInfo has not arrived yet, or has another catalog, teacherId
                            // is sent as null.
                            val teacherId = if (viewModel.orderInfo?.topCatalog == 1) {
                                var id: Int? = null
                                // Keeps the last selected teacher. The adapter's click handler
                                // leaves at most one teacher marked, so in practice this finds
                                // zero or one.
                                for (teacher in viewModel.teacherList.value) {
                                    if (teacher.customChoose == true) {
                                        id = teacher.id
                                    }
                                }
                                if (id == null) {
                                    ToastUtils.showShort("请选择老师")
                                    return@setOnClickListener
                                }
                                id
                            } else null
                            ApiWorkHelper.schedulersUnPack(
                                RetrofitClient
                                    .api
                                    .addOrderAppraises(
                                        mapOf(
                                            "orderCode" to orderCode,
                                            "content" to content,
                                            "score" to score,
                                            "teacherId" to teacherId
                                        )
                                    )
                            ).subscribe(
                                {
                                    // finish is emitted before the toast, and the initObserver
                                    // subscription closes the activity. On error,
                                    // ExceptionConsumer handles the failure and the screen stays
                                    // open.
                                    viewModel.finish.onNext(Unit)
                                    ToastUtils.showShort("评价已提交")
                                },
                                ExceptionConsumer()
                            ).let {
                                viewModel.compositeDisposable.add(it)
                            }
                        }
                        // Unlike type 1, a teacher is always required here, whatever the heading
                        // mode is.
                        2 -> {
                            // A missing chargeCourseId is sent as 0, matching the value used when
                            // the data was loaded.
                            val chargeCourseId = viewModel.orderParam?.chargeCourseId ?: 0L
                            var teacherId: Int? = null
                            for (teacher in viewModel.teacherList.value) {
                                if (teacher.customChoose == true) {
                                    teacherId = teacher.id
                                }
                            }
                            if (teacherId == null) {
                                ToastUtils.showShort("请选择老师")
                                return@setOnClickListener
                            }
                            ApiWorkHelper.schedulersUnPack(
                                RetrofitClient
                                    .api
                                    .addPayedLessonAppraise(
                                        mapOf(
                                            "chargeCourseId" to chargeCourseId,
                                            "content" to content,
                                            "score" to score,
                                            "teacherId" to teacherId
                                        )
                                    )
                            ).subscribe(
                                {
                                    viewModel.finish.onNext(Unit)
                                    ToastUtils.showShort("评价已提交")
                                },
                                ExceptionConsumer()
                            ).let {
                                viewModel.compositeDisposable.add(it)
                            }
                        }
                        // This type sends no teacher, so only score and text are validated.
                        3 -> {
                            val id = viewModel.orderParam?.courseLogId ?: 0L
                            ApiWorkHelper.schedulersUnPack(
                                RetrofitClient
                                    .api
                                    .ad1v1Appraise(
                                        mapOf(
                                            "courseLogId" to id,
                                            "content" to content,
                                            "score" to score
                                        )
                                    )
                            ).subscribe(
                                {
                                    viewModel.finish.onNext(Unit)
                                    ToastUtils.showShort("评价已提交")
                                },
                                ExceptionConsumer()
                            ).let {
                                viewModel.compositeDisposable.add(it)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Inner class so it can read the activity's viewModel. Item count and content come from
     * teacherList each time the adapter is asked, so it has to be rebound after every emission.
     */
    inner class TeacherAdapter : BaseAdapter() {
        override fun onCreateViewHolder(
            parent: ViewGroup, viewType: Int
        ): BaseAdapter.ViewHolder {
            // Each item is a fixed 80 by 40 dp TextView that starts with the unselected style.
            // onBindViewHolder then restyles it according to the selection.
            return BaseAdapter.ViewHolder(
                TextView(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        DensityUtils.dp2px(80f),
                        DensityUtils.dp2px(40f)
                    )
                    gravity = Gravity.CENTER
                    setTextColor(Color.parseColor("#333643"))
                    textSize = 16f
                    setRoundBackground(
                        Color.parseColor("#F5F5F5"),
                        DensityUtils.dp2px(12f)
                    )
                }
            )
        }

        override fun getItemCount(): Int {
            return viewModel.teacherList.value.size
        }

        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            holder.itemView.run {
                val teacher = viewModel.teacherList.value[position]
                (this as TextView).text = teacher.name
                // customChoose may be null, and only an explicit true counts as selected. Both
                // branches restyle the item, so a recycled view never keeps another item's look.
                if (teacher.customChoose == true) {
                    setRoundBackground(
                        Color.parseColor("#160096FF"),
                        DensityUtils.dp2px(12f),
                        DensityUtils.dp2px(1f),
                        Color.parseColor("#0096FF")
                    )
                    setTextColor(Color.parseColor("#0096FF"))
                } else {
                    setRoundBackground(
                        Color.parseColor("#F5F5F5"),
                        DensityUtils.dp2px(12f)
                    )
                    setTextColor(Color.parseColor("#333643"))
                }
                // Tapping toggles this teacher and clears all others. With A selected, tapping B
                // gives A false and B true. Tapping B again gives both false. The position is
                // captured at bind time, so this relies on the full rebind that follows every
                // change.
                setOnClickListener {
                    val list = viewModel.teacherList.value
                    list.forEachIndexed { index, bean ->
                        bean.customChoose = if (index == position) {
                            bean.customChoose != true
                        } else {
                            false
                        }
                    }
                    // Re-emits the same mutated list so that the teacherList observer calls
                    // notifyDataSetChanged and every item is restyled.
                    viewModel.teacherList.onNext(list)
                }
            }
        }
    }

    /**
     * Adds an 8 dp gap to the left of and below every item, including the first in each row, and
     * no gap on the right or top.
     */
    class SpacingItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
        ) {
            outRect.apply {
                left = DensityUtils.dp2px(8f)
                bottom = DensityUtils.dp2px(8f)
            }
        }
    }
}
