/*
 * Shows a search screen that filters the exam schools held in ExamSchoolViewModel.sharedSchools by
 * a typed keyword and lists the matches. Each text change rebuilds vm.schools, whose subscription
 * from initListener refreshes the RecyclerView, and SearchResultAdapter reads vm.schools.value
 * directly for both the row count and each row's data. The add button opens the add screen or,
 * with no session token, the login screen. The screen closes itself whenever
 * AppNotificationManager reports a selected school.
 */
package com.pelneto.yasibro.modules.choose_exam_location.controllers

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.ActivitySearchWelneRaBinding
import com.pelneto.yasibro.modules.choose_exam_location.models.ExamSchoolBean
import com.pelneto.yasibro.modules.login.controllers.LoginActivity
import account.AppNotificationManager
import account.UserSession
import app.chooselocation.SchoolCell
import app.dispatch9.ExamSchoolViewModel
import utils.DensityUtils2
import style.setCornersBackground
import style.setRoundBackground
import ui.base.BaseActivity
import ui.base.BaseAdapter
import rxutils.clearList as clear
import app.callbacks.Router.navigate

@Route(path = "/app/SearchWelneRaActivity")
class SearchWelneRaActivity : BaseActivity<ActivitySearchWelneRaBinding>() {

    val vm: ExamSchoolViewModel by viewModels()
    override fun initView() = with(binding) {
        cancelSearchTextView.click {
            finish()
        }

        searchResultAddTextView.click {
            // A blank token counts as logged out; the login screen is opened only if it is not
            // already the top activity, so repeated taps do not stack copies.
            if (UserSession.token.isBlank()) {
                if (ActivityUtils.getTopActivity() !is LoginActivity) {
                    navigate("/app/LoginActivity")
                }
            } else {
                navigate("/app/AddWelneRaActivity")
            }
        }

        searchClearImageView.click { searchEditText.setText("") }

        searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // Any text, even spaces, shows the clear icon and the results panel; only truly
                // empty text hides them.
                if (editable.toString().isEmpty()) {
                    binding.searchClearImageView.visibility =
                        View.INVISIBLE
                    binding.searchResultConstraintLayout.visibility =
                        View.GONE
                } else {
                    binding.searchClearImageView.visibility =
                        View.VISIBLE
                    binding.searchResultConstraintLayout.visibility =
                        View.VISIBLE
                }

                with(vm) {
                    val keyword = editable.toString()
                    // isBlank differs from the isEmpty check above, so a keyword of "  " leaves
                    // the panel visible but clears the result list.
                    if (keyword.isBlank()) {
                        schools.clear()
                    } else {
                        val list = ArrayList<ExamSchoolBean>()
                        // The match is a case-sensitive substring test that keeps source order and
                        // skips null names, e.g. "Park" matches "North Park Hall" but not "north
                        // park hall".
                        for (bean in ExamSchoolViewModel.sharedSchools.value) {
                            val placeName = bean.placeName
                            if (placeName != null && placeName.contains(keyword)) {
                                list.add(bean)
                            }
                        }
                        // Publishing the new list fires the subscription in initListener, which
                        // redraws the results.
                        schools.onNext(list)
                    }
                }
            }
        })
    }

    override fun initData() {
        with(binding) {
            searchResultConstraintLayout.visibility = View.GONE

            searchLinearLayout.setRoundBackground(Color.parseColor("#F5F6FA"), DensityUtils2.dp2px(14.0f))
            searchResultRecyclerView.apply {
                setCornersBackground(
                    Color.parseColor("#ffffff"),
                    DensityUtils2.dp2px(0.0f),
                    DensityUtils2.dp2px(16.0f),
                    DensityUtils2.dp2px(0.0f),
                    DensityUtils2.dp2px(16.0f)
                )
                layoutManager = LinearLayoutManager(this@SearchWelneRaActivity)
                adapter = SearchResultAdapter()
            }
        }
    }

    override fun initListener() {
        // A school chosen anywhere that reports through schoolSelectedSubject closes this search
        // screen.
        val notificationDisposable = AppNotificationManager.schoolSelectedSubject.subscribe {
            finish()
        }
        compositeDisposable.add(notificationDisposable)
        val searchDisposable = vm.schools.subscribe {
            // The whole list is replaced on each keystroke, so a full refresh is used rather than
            // per-item updates.
            binding.searchResultRecyclerView.adapter?.notifyDataSetChanged()
        }
        compositeDisposable.add(searchDisposable)
    }

    inner class SearchResultAdapter : BaseAdapter() {
        /**
         * Count and bound rows both read the subject's latest value, so they always reflect the
         * same list.
         */
        override fun getItemCount() = vm.schools.value.size
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BaseAdapter.ViewHolder {
            return BaseAdapter.ViewHolder(SchoolCell(parent.context))
        }

        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            with(holder.itemView as SchoolCell) {
                setData(vm.schools.value[position])
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}

// Runs the action only if more than 300 ms passed since the last accepted click; checkable views always pass
private inline fun View.click(crossinline action: () -> Unit) {
    setOnClickListener { view ->
        Tracker.onClick(view)
        val currentTimeMillis = System.currentTimeMillis()
        // Example: last accepted click at 1000 ms, a tap at 1250 ms gives 250, which is not above
        // 300, so it is ignored; a tap at 1301 ms passes.
        if (currentTimeMillis - AppApplication.lastClickTime > 300L || this is Checkable) {
            // Only accepted clicks move the timestamp, and it is stored on AppApplication, so one
            // window is shared by every view using this helper.
            AppApplication.lastClickTime = currentTimeMillis
            action()
        }
    }
}
