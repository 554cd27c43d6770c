/*
 * Lets the user choose an exam location, either from the located city, hot cities or schools, or
 * an alphabetical city list. Location permissions start an AMap location client, and the located
 * city is pushed into CityPickerViewModel. The view model's streams then drive four RecyclerView
 * adapters, which read its current values on every count and bind. initListener only refreshes
 * labels and lists when those streams emit. initData reads the routed fields from, chosenLocation
 * and examType, seeds the keyword, links the city streams and fetches exam cities. A
 * school-selected event from anywhere closes the screen.
 */
package com.pelneto.yasibro.modules.choose_exam_location.controllers

import android.Manifest
import android.graphics.Rect
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ui.base.BaseActivity
import ui.base.BaseAdapter
import app.chooselocation.CitySchoolCell
import app.chooselocation.HotCityCell
import app.chooselocation.SchoolCell
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.location.AMapLocationClient
import com.blankj.utilcode.util.ActivityUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.ActivityChooseWelneRaBinding
import com.pelneto.yasibro.modules.choose_exam_location.models.ChooseWelneRaExamType
import com.pelneto.yasibro.modules.choose_exam_location.models.ChooseWelneRaFrom
import com.pelneto.yasibro.modules.choose_exam_location.models.ExamSchoolBean
import com.pelneto.yasibro.modules.login.controllers.LoginActivity
import com.pelneto.yasibro.pub.views.CustomLinearLayoutManager
import com.tbruyelle.rxpermissions3.RxPermissions
import app.welnera.WelneRaHolder
import io.reactivex.rxjava3.core.Observable
import account.AppNotificationManager
import account.UserSession as UserManager
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.net.schedulersUnPackTransform
import res.getColorCompat
import com.pelneto.yasibro.utils.LogUtils.createSpanBuilder as newSpanBuilder
import style.setBackgroundWithInsets
import style.setRoundedBackground
import density.dp2px
import app.dispatch9.CityPickerViewModel
import app.dispatch9.ExamSchoolViewModel
import app.callback7.SwitchConsumer

@Route(path = "/app/ChooseWelneRaActivity")
class ChooseWelneRaActivity : BaseActivity<ActivityChooseWelneRaBinding>() {

    /**
     * Holds all list and search state; the adapters below read its current values directly, so
     * notifyDataSetChanged is the only refresh they need.
     */
    val vm: CityPickerViewModel by viewModels()

    /**
     * Layout manager for allRecyclerView; the outer scroll view's listener toggles its
     * isScrollEnabled, so the inner list scrolls only once the outer view has reached the list's
     * top.
     */
    val layoutManager = CustomLinearLayoutManager(this)

    /**
     * Initial search keyword; null is turned into an empty string, which hides the chosen-location
     * chip.
     */
    @Autowired
    @JvmField
    var chosenLocation: String? = null

    /**
     * Copied into WelneRaHolder.location in initData and sent back, paired with an emptied school,
     * when the choice is cleared.
     */
    @Autowired
    @JvmField
    var from: ChooseWelneRaFrom = ChooseWelneRaFrom.none

    /**
     * Its value selects which exam cities getExamCities returns.
     */
    @Autowired
    @JvmField
    var examType: ChooseWelneRaExamType = ChooseWelneRaExamType.all

    /**
     * The running location client, or null; it is released before a new one is created and again
     * on back or destroy.
     */
    @JvmField var locationClient: AMapLocationClient? = null

    override fun initListener() {
        // Any selection event closes this screen, including the one the clear button emits.
        compositeDisposable.add(AppNotificationManager.schoolSelectedSubject.subscribe {
            finish()
        })
        compositeDisposable.add(vm.searchKeyword.subscribe {
            // An empty keyword hides both the chip and its clear button; otherwise the chip shows
            // the keyword.
            if (it.isEmpty()) {
                binding.chosenLocationTextView.visibility = View.GONE
                binding.chosenLocationClearImageView.visibility = View.GONE
            } else {
                binding.chosenLocationTextView.visibility = View.VISIBLE
                binding.chosenLocationClearImageView.visibility = View.VISIBLE
                binding.chosenLocationTextView.text = it
            }
        })
        compositeDisposable.add(vm.searchText.subscribe {
            binding.currentLocationTextView.text = it
        })
        compositeDisposable.add(vm.filteredSchools.subscribe {
            binding.locationRecyclerView.adapter?.notifyDataSetChanged()
        })
        compositeDisposable.add(vm.allCities.subscribe {
            binding.hotCityRecyclerView.adapter?.notifyDataSetChanged()
        })
        compositeDisposable.add(vm.hotSchools.subscribe {
            binding.hotSchoolRecyclerView.adapter?.notifyDataSetChanged()
        })
        compositeDisposable.add(vm.sortedCities.subscribe {
            binding.allRecyclerView.adapter?.notifyDataSetChanged()
        })
    }

    override fun initView() {
        // Each click handler ignores taps that follow the previous one within 300 ms
        val addWelneRaTextView = binding.addWelneRaTextView
        addWelneRaTextView.setOnClickListener {
            Tracker.onClick(it)
            val currentTimeMillis = System.currentTimeMillis()
            // lastClickTime is shared app-wide, so a tap here is also dropped if any other guarded
            // view was tapped within 300 ms. For example, a tap at 1000 ms followed by one at 1250
            // ms gives 250, which is not above 300, so it is ignored.
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || addWelneRaTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // A blank token sends the user to login instead, unless the login screen is
                // already on top, so it is not stacked twice.
                if (UserManager.token.isBlank()) {
                    if (ActivityUtils.getTopActivity() !is LoginActivity) {
                        ARouter.getInstance().build("/app/LoginActivity").navigation()
                    }
                } else {
                    ARouter.getInstance().build("/app/AddWelneRaActivity").navigation()
                }
            }
        }
        val chosenLocationClearImageView = binding.chosenLocationClearImageView
        chosenLocationClearImageView.setOnClickListener {
            Tracker.onClick(it)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || chosenLocationClearImageView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // Emits the origin paired with an emptied ExamSchoolBean, which tells listeners
                // that the location was cleared.
                AppNotificationManager.schoolSelectedSubject.onNext(from to (ExamSchoolBean().setNull() as ExamSchoolBean))
                finish()
            }
        }
        binding.sidebar.setOnTouchingLetterChangedListener { letter ->
            val position = vm.sortedCities.value.indexOfFirst { it.sortLetters == letter }
            // indexOfFirst gives -1 when no city has that letter, and the touch is then ignored.
            if (position >= 0) {
                // findViewByPosition is null for rows not yet laid out; then the list is brought
                // into view and scrolled to that row. The target offset is the list's top inside the
                // scroll content plus the row's top inside the list.
                layoutManager.findViewByPosition(position)?.let {
                    // For example, a list top of 800 px and a row top of 240 px scroll the outer
                    // view to 1040.
                    binding.scrollView.smoothScrollTo(0, binding.allRecyclerView.top + it.top)
                } ?: run {
                    binding.scrollView.smoothScrollTo(0, binding.allRecyclerView.top)
                    binding.allRecyclerView.scrollToPosition(position)
                }
            }
        }
        val searchLinearLayout = binding.searchLinearLayout
        searchLinearLayout.setOnClickListener {
            Tracker.onClick(it)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || searchLinearLayout is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // Publishes the current hot-school list on ExamSchoolViewModel.sharedSchools
                // before opening the search route.
                ExamSchoolViewModel.sharedSchools.onNext(vm.hotSchools.value)
                ARouter.getInstance().build("/app/SearchWelneRaActivity").navigation()
            }
        }
        val reloadLocationImageView = binding.reloadLocationImageView
        reloadLocationImageView.setOnClickListener {
            Tracker.onClick(it)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || reloadLocationImageView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                requestLocationPermissions()
            }
        }
        // The selected tab index is passed straight to the view model.
        binding.tabLayout.setTabIndexChange {
            vm.selectTab(it)
        }
        // For example, with the list's top at 800, a scrollY of 799 keeps inner scrolling off so
        // the outer view moves. A scrollY of 800 turns inner scrolling on.
        binding.scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            layoutManager.isScrollEnabled = scrollY >= binding.allRecyclerView.top
        }
        // Only logs the vertical delta; it has no effect on layout.
        binding.allRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                Log.i("sdfsadfas", "allRecyclerView: scrollY=$dy")
            }
        })
    }

    override fun initData() {
        // Publishes the origin to WelneRaHolder before anything else in this setup.
        WelneRaHolder.location = from

        binding.baseNavigationView.setTitle("选择考场")
        // Radii and insets are given in dp and converted to pixels by dp2px.
        setRoundedBackground(
            binding.searchLinearLayout,
            "#F5F6FA".toColorInt(),
            dp2px(14f)
        )
        setRoundedBackground(
            binding.chosenLocationTextView,
            "#F5F6FA".toColorInt(),
            dp2px(12f)
        )
        setBackgroundWithInsets(
            binding.locationStateFrameLayout,
            "#ffffff".toColorInt(),
            dp2px(0f),
            dp2px(16f),
            dp2px(0f),
            dp2px(16f)
        )
        setRoundedBackground(
            binding.hotCityLinearLayout,
            "#ffffff".toColorInt(),
            dp2px(16f)
        )
        setBackgroundWithInsets(
            binding.tabFrameLayout,
            "#ffffff".toColorInt(),
            dp2px(16f),
            dp2px(0f),
            dp2px(16f),
            dp2px(0f)
        )
        setRoundedBackground(
            binding.sideBarCenterTextView,
            getColorCompat(R.color.js_app_theme_color),
            dp2px(29f)
        )
        // Lets the sidebar show the letter being touched in the centred bubble.
        binding.sidebar.setTextView(binding.sideBarCenterTextView)
        binding.locationRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.locationRecyclerView.adapter = SchoolLocationAdapter()
        // Four hot cities per row; the decoration adds a 12 dp gap above each cell.
        binding.hotCityRecyclerView.layoutManager = GridLayoutManager(this, 4)
        binding.hotCityRecyclerView.addItemDecoration(HotCityItemDecoration())
        binding.hotCityRecyclerView.adapter = HotCityAdapter()
        binding.hotSchoolRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.hotSchoolRecyclerView.adapter = HotSchoolAdapter()

        //国内国外
        binding.tabLayout.initTabStyle()
        binding.tabLayout.setTabMode(2)
        binding.tabLayout.setTitles(arrayListOf("国内（含港澳台）", "国外"), 0)

        // Starts disabled so the outer scroll view owns the gesture until the scroll listener
        // enables it.
        layoutManager.isScrollEnabled = false
        binding.allRecyclerView.layoutManager = layoutManager
        binding.allRecyclerView.adapter = ShowCityAdapter()
        // Posted so the heights are measured first. For example, a scroll view of 1600 px minus a
        // tab frame of 120 px gives a list height of 1480, so the tabs and the list fill the
        // viewport together.
        binding.root.post {
            val params = binding.allRecyclerView.layoutParams
            params.height = binding.scrollView.height - binding.tabFrameLayout.height
            binding.allRecyclerView.layoutParams = params
        }

        // Needed for the click span on "重试" to receive taps.
        binding.cannotLocationTextView.movementMethod = LinkMovementMethod.getInstance()
        val cannotLocationTextView = binding.cannotLocationTextView
        // Builds two runs: the plain failure message, then a coloured clickable retry that
        // requests the permissions again.
        val spanBuilder = newSpanBuilder()
        spanBuilder.type = 0
        spanBuilder.text = "获取定位失败，请检查网络或权限后"
        spanBuilder.applyLast()
        spanBuilder.type = 0
        spanBuilder.text = "重试"
        spanBuilder.setClickSpan(ContextCompat.getColor(AppApplication.instance!!, R.color.record_state_accent), false) {
            requestLocationPermissions()
        }
        cannotLocationTextView.text = spanBuilder.create()

        // Seeds the keyword stream, using an empty string when no location was passed in.
        vm.searchKeyword.onNext(chosenLocation ?: "")
        // combineLatest waits until all three streams have emitted once, then recomputes the
        // located schools whenever any of them changes. The subscription is owned by the view
        // model's disposable.
        vm.compositeDisposable.add(
            Observable.combineLatest(vm.searchText, vm.schoolCities, vm.provinceCities) { city, schoolCities, provinceCities ->
                Triple(city, schoolCities, provinceCities)
            }.subscribe {
                vm.updateLocationSchool(it.first, it.second, it.third)
            })
        // Fetches exam cities for the routed exam type and hands the unpacked result to
        // SwitchConsumer; errors go to ExceptionConsumer.
        vm.compositeDisposable.add(
            RetrofitClient.api.getExamCities(examType.value).compose(schedulersUnPackTransform())
                .subscribe({
                    SwitchConsumer<Any>(vm, 4).accept(it)
                }, ExceptionConsumer())
        )

        // Tries to locate the user as soon as the screen opens.
        requestLocationPermissions()
    }

    /** The name app.callbacks2.ChooseWelneRaClickHandler calls this by. */
    fun checkLocationPermission() = requestLocationPermissions()

    /**
     * RxPermissions emits true only when all five permissions are granted, so denying any one of
     * them, even a storage permission, shows the failure text.
     */
    fun requestLocationPermissions() {
        compositeDisposable.add(
            RxPermissions(this).request(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE,
            ).subscribe { isGranted ->
                if (isGranted) {
                    binding.cannotLocationTextView.visibility = View.GONE
                    // Stops any earlier client so that repeated retries never leave more than one
                    // running.
                    releaseLocationClient()
                    val client = AMapLocationClient(applicationContext)
                    // An errorCode of 0 is AMap's success case; the city goes into searchText,
                    // which feeds both the location label and the combined school lookup. Any
                    // other result shows the failure text.
                    client.setLocationListener { location ->
                        if (location != null && location.errorCode == 0) {
                            vm.searchText.onNext(location.city)
                        } else {
                            binding.cannotLocationTextView.visibility = View.VISIBLE
                        }
                    }
                    client.startLocation()
                    // Kept so the client can be stopped and released later.
                    locationClient = client
                } else {
                    binding.cannotLocationTextView.visibility = View.VISIBLE
                }
            })
    }

    override fun onBackPressed() {
        // Also unregisters the listener and clears the field before super, so the later release in
        // onDestroy finds null and does nothing.
        locationClient?.let {
            it.stopLocation()// 停止定位后，本地定位服务并不会被销毁
            it.unRegisterLocationListener { }
            it.onDestroy()
            locationClient = null
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        releaseLocationClient()
        super.onDestroy()
    }

    /**
     * Does nothing when no client exists, so calling it more than once is harmless.
     */
    private fun releaseLocationClient() {
        locationClient?.let {
            it.stopLocation()
            it.onDestroy()
            locationClient = null
        }
    }

    /**
     * Shows the schools filtered for the located or selected city.
     */
    inner class SchoolLocationAdapter : BaseAdapter() {
        override fun getItemCount(): Int {
            return vm.filteredSchools.value.size
        }

        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            val cell = holder.itemView as SchoolCell
            cell.setData(vm.filteredSchools.value[position])
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BaseAdapter.ViewHolder {
            return BaseAdapter.ViewHolder(SchoolCell(parent.context))
        }
    }

    /**
     * Alphabetical city list; the sidebar looks up rows by their index in the same sortedCities
     * value.
     */
    inner class ShowCityAdapter : BaseAdapter() {
        override fun getItemCount(): Int {
            return vm.sortedCities.value.size
        }

        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            val cell = holder.itemView as CitySchoolCell
            cell.setData(vm.sortedCities.value[position])
            // Selects the city at this row's index in the current sortedCities value.
            cell.setCityCallback {
                vm.selectCity(vm.sortedCities.value[position])
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BaseAdapter.ViewHolder {
            return BaseAdapter.ViewHolder(CitySchoolCell(parent.context))
        }
    }

    /**
     * Lists the hot schools, the same list that the search button publishes.
     */
    inner class HotSchoolAdapter : BaseAdapter() {
        override fun getItemCount(): Int {
            return vm.hotSchools.value.size
        }

        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            val cell = holder.itemView as SchoolCell
            cell.setData(vm.hotSchools.value[position])
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BaseAdapter.ViewHolder {
            return BaseAdapter.ViewHolder(SchoolCell(parent.context))
        }
    }

    /**
     * Despite its name, this adapter lists every entry of allCities in the four-column grid.
     */
    inner class HotCityAdapter : BaseAdapter() {
        override fun getItemCount(): Int {
            return vm.allCities.value.size
        }

        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            val cell = holder.itemView as HotCityCell
            cell.setData(vm.allCities.value[position])
            val rootView = cell.rootView
            // The listener is set again on each bind and uses the same shared 300 ms guard as the
            // buttons above.
            rootView.setOnClickListener {
                Tracker.onClick(it)
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - AppApplication.lastClickTime > 300L || rootView is Checkable) {
                    AppApplication.lastClickTime = currentTimeMillis
                    vm.selectCity(vm.allCities.value[position])
                }
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BaseAdapter.ViewHolder {
            return BaseAdapter.ViewHolder(HotCityCell(parent.context))
        }
    }

    inner class HotCityItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Applies to every cell, including the first row.
            outRect.top = dp2px(12f)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
