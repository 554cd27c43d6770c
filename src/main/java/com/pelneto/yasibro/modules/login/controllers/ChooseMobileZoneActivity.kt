/*
 * Builds a searchable, letter-grouped list of countries and dialing zones to pick from. initData
 * parses a string-array resource into CountryBean items, sorts them with the view model's
 * comparator, marks where each letter group starts and records that position in vm.letterIndex,
 * then publishes the list to vm.countries and vm.searchResults. A dictionary request may later
 * move one country to the front. Typing filters vm.countries into searchResults and rebuilds
 * letterIndex, and the sidebar uses letterIndex to scroll, so letterIndex must always describe the
 * list currently in searchResults.
 */
package com.pelneto.yasibro.modules.login.controllers

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import android.widget.Checkable
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.ActivityChooseMobileZoneBinding
import com.pelneto.yasibro.modules.login.viewmodels.CountryBean
import java.util.ArrayList
import java.util.Collections
import java.util.Locale
import app.api.AppApiWork
import app.net.ExceptionConsumer
import ui.base.BaseActivity
import ui.base.BaseAdapter
import app.consumers2.ZoneItemClickListener
import pinyin.PinyinConverter
import com.blankj.utilcode.util.ColorUtils as ResourceHelper
import util.DensityUtils
import app.login.verifycode.ZoneCell
import style.setRoundBackground
import app.callback.CountryListViewModel

@Route(path = "/app/ChooseMobileZoneActivity")
class ChooseMobileZoneActivity : BaseActivity<ActivityChooseMobileZoneBinding>() {

    /**
     * Activity-scoped view model that carries all shared state: the full list, the shown list, the
     * letter-to-position map and the sort comparator.
     */
    val vm by viewModels<CountryListViewModel>()

    override fun initData() {
        binding.baseNavigationView.apply { setTitle("\u56fd\u5bb6/\u5730\u533a") }
        binding.searchLinearLayout.apply {
            setRoundBackground(Color.parseColor("#F5F6FA"), DensityUtils.dp2px(14f))
        }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@ChooseMobileZoneActivity)
            adapter = CountryAdapter()
        }

        binding.sideBarCenterTextView.apply {
            setRoundBackground(ResourceHelper.getColor(R.color.color_333), DensityUtils.dp2px(29f))
        }

        binding.sidebar.apply { setTextView(binding.sideBarCenterTextView) }

        vm.apply {
            val list = ArrayList<CountryBean>()
            val countries = resources.getStringArray(R.array.area)
            for (item in countries) {
                val country = CountryBean()
                // Every entry must contain "+": the name is the text before it and the zone keeps
                // the "+", so "Abc+12" gives name "Abc" and zone "+12".
                val i = item.indexOf("+")
                country.name = item.substring(0, i)
                country.zone = item.substring(i)
                // The group letter comes from the first character of the whole entry's pinyin;
                // anything outside A-Z falls into the "#" group.
                var pinyin: String = PinyinConverter.instance.toPinyin(item)
                var sortLetters = pinyin.substring(0, 1).uppercase(Locale.US)
                // \u6b63\u5219\u5339\u914d
                if (sortLetters.matches(Regex("[A-Z]"))) {
                    sortLetters = sortLetters.uppercase(Locale.US)
                    country.sortLetters = sortLetters
                } else {
                    country.sortLetters = "#"
                }
                list.add(country)
            }
            // Sorting must come first, because the grouping pass below only detects a new group
            // when the letter differs from the previous item's.
            Collections.sort(list, comparator)
            letterIndex.clear()
            // lastLetter starts empty, so the first item always opens a group. With sorted letters
            // A, A, B the items get showLetter true, false, true and letterIndex becomes {A: 0, B:
            // 2}.
            var lastLetter = ""
            for ((index, countryItem) in list.withIndex()) {
                if (countryItem.sortLetters != lastLetter) {
                    lastLetter = countryItem.sortLetters ?: ""
                    countryItem.showLetter = true
                    letterIndex[lastLetter] = index
                } else {
                    countryItem.showLetter = false
                }
            }
            // The same list instance goes to both subjects, so the reorder in the callback below
            // also changes vm.countries.
            this.searchResults.onNext(list)
            this.countries.onNext(list)

            compositeDisposable.add(
                AppApiWork.dict("useCountryZone")
                    .subscribe({ zone ->
                        // bring the country with the returned zone to the top
                        val ret = list.indexOfFirst { it.zone == zone.data?.firstOrNull()?.value }
                        // indexOfFirst gives -1 when nothing matches or the response has no data,
                        // and 0 when the country is already first; neither case moves anything.
                        if (ret > 0) {
                            // removeAt then add at 0 moves the item: from index 5 it goes to 0,
                            // and items 0 to 4 shift to 1 to 5.
                            list.add(0, list.removeAt(ret))
                            // While a filter is typed, searchResults holds the filtered list, so
                            // only the full list's groups are rebuilt and republished when the box
                            // is empty.
                            if (binding.searchEditText.text.isNullOrEmpty()) {
                                letterIndex.clear()
                                var previousLetter = ""
                                // After the move a letter can open two groups; for C, A, B, C the
                                // later C group overwrites letterIndex["C"], so the sidebar jumps
                                // to the later C group.
                                for ((index, countryItem) in list.withIndex()) {
                                    if (countryItem.sortLetters != previousLetter) {
                                        previousLetter = countryItem.sortLetters ?: ""
                                        countryItem.showLetter = true
                                        letterIndex[previousLetter] = index
                                    } else {
                                        countryItem.showLetter = false
                                    }
                                }
                                this.searchResults.onNext(list)
                            }
                        }
                    }, ExceptionConsumer())
            )
        }
    }

    override fun initView() {
        binding.sidebar.setOnTouchingLetterChangedListener { position ->
            if (position == null || position == "") return@setOnTouchingLetterChangedListener
            val index = vm.letterIndex[position]
            if (index != null) {
                var firstItem =
                    (binding.recyclerView.layoutManager as LinearLayoutManager)
                        .findFirstVisibleItemPosition()
                var lastItem =
                    (binding.recyclerView.layoutManager as LinearLayoutManager)
                        .findLastVisibleItemPosition()
                // A target above or at the first visible row is scrolled to directly.
                if (index <= firstItem) {
                    binding.recyclerView.scrollToPosition(index)
                } else if (index <= lastItem) {
                    // When the target is already on screen, its child index is its offset from the
                    // first visible row, and scrolling by its top moves it to the top edge.
                    val top: Int = binding.recyclerView.getChildAt(index - firstItem).getTop()
                    binding.recyclerView.scrollBy(0, top)
                } else {
                    // A target below the screen is only brought into view by scrollToPosition,
                    // without aligning it to the top.
                    binding.recyclerView.scrollToPosition(index)
                }
            }
        }

        binding.searchEditText.apply {
            addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {}

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                    override fun afterTextChanged(s: Editable?) {
                        vm.apply {
                            val filterText = s.toString()
                            val filterList = ArrayList<CountryBean>()
                            // Filtering always starts from the full list, so deleting characters
                            // widens the results again; an empty filter matches every item, since
                            // contains("") is true.
                            for (item in countries.value) {
                                var name: String? = item.name
                                val zone: String? = item.zone
                                // Matching is a case-sensitive substring test on either the name
                                // or the zone, so typing "+1" matches zones as well.
                                if (name?.contains(filterText) == true || zone?.contains(filterText) == true) {
                                    filterList.add(item)
                                }
                            }
                            // Positions are rebuilt over the filtered list, so sidebar jumps land
                            // on filtered rows; showLetter is written onto the shared CountryBean
                            // objects.
                            letterIndex.clear()
                            var lastLetter = ""
                            for ((index, countryItem) in filterList.withIndex()) {
                                if (countryItem.sortLetters != lastLetter) {
                                    lastLetter = countryItem.sortLetters ?: ""
                                    countryItem.showLetter = true
                                    vm.letterIndex[lastLetter] = index
                                } else {
                                    countryItem.showLetter = false
                                }
                            }

                            searchResults.onNext(filterList)
                        }
                    }
                }
            )
        }

        val searchClearImageView = binding.searchClearImageView
        searchClearImageView.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            // ignore clicks within 300 ms of the previous one
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || searchClearImageView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // Clearing the text fires afterTextChanged, which restores the full list and its
                // letter index.
                binding.searchEditText.setText("")
            }
        }
    }

    override fun initListener() {
        // The adapter reads vm.searchResults.value directly, so every emission needs a full
        // notifyDataSetChanged.
        val disposable =
            vm.searchResults.subscribe(app.dispatch8.DispatchConsumer(this, 10))
        // The subscription shares compositeDisposable with the dictionary request started in
        // initData.
        compositeDisposable.add(disposable)
    }

    inner class CountryAdapter : BaseAdapter() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(ZoneCell(parent.context))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val cell = holder.itemView as ZoneCell
            // Each bind reads the current searchResults list by position, so the row count and the
            // content always come from the same list.
            cell.setData(vm.searchResults.value[position])
            // The listener gets the position at bind time, which is the index into the list shown
            // at that moment.
            cell.setOnClickListener(
                ZoneItemClickListener(300L, cell, this@ChooseMobileZoneActivity, position)
            )
        }

        override fun getItemCount(): Int {
            return vm.searchResults.value.size
        }
    }

    companion object {
        const val INITIAL_POSITION = 0
        const val initialPosition = 0
    }
}
