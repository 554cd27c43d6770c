/*
 * Shows one user search result. It builds a SearchUserViewModel on the cell's compositeDisposable,
 * then binds avatar, name and growth streams to views and hides the relation button when the user
 * is the viewer. Tapping the cell opens that user's main page behind a login check. Tapping the
 * relation button refreshes the relation view model. Both taps use the app-wide click delay.
 * initSetup must run before initBindView's listeners fire and before initBindVM, because both read
 * vm.
 */
package app.home.searchuser

import account.UserSession
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import app.navigation.UserMainNavigator
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.HomeSearchUserCellBinding
import home.search.viewmodel.SearchUserViewModel
import ui.base.BaseCell

class HomeSearchUserCell(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCell<HomeSearchUserCellBinding>(context, null, defStyleAttr) {

    companion object {
        const val INITIAL_STATE = 0
    }

    /**
     * Reading this before initSetup throws UninitializedPropertyAccessException.
     */
    lateinit var vm: SearchUserViewModel

    override fun initSetup() {
        vm = SearchUserViewModel(compositeDisposable)
    }

    override fun initBindView() {
        binding.root.setOnClickListener(UserIdClickListener(
            delayMillis = 300L,
            clickedView = binding.root,
            cell = this
        ))
        binding.relationFrameLayout.setOnClickListener(RelationClickListener(
            delayMillis = 300L,
            clickedView = binding.relationFrameLayout,
            cell = this
        ))
    }

    class UserIdClickListener(
        private val delayMillis: Long,
        private val clickedView: View,
        private val cell: HomeSearchUserCell
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            Tracker.onClick(v)
            val currentTime = System.currentTimeMillis()
            // Ignore repeated clicks within the delay, except on checkable views
            if (currentTime - AppApplication.lastClickTime > delayMillis || clickedView is Checkable) {
                AppApplication.lastClickTime = currentTime
                // When vm.user or its userId is null, the return exits without navigating, but
                // lastClickTime has already been updated, so the delay window still starts.
                UserSession.requireLogin(UserMainNavigator(userId = cell.vm.user?.userId ?: return))
            }
        }
    }

    class RelationClickListener(
        private val delayMillis: Long,
        private val clickedView: View,
        private val cell: HomeSearchUserCell
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            Tracker.onClick(v)
            val currentTime = System.currentTimeMillis()
            // Ignore repeated clicks within the delay, except on checkable views
            if (currentTime - AppApplication.lastClickTime > delayMillis || clickedView is Checkable) {
                AppApplication.lastClickTime = currentTime
                // The refreshed result comes back through the relationVM.data subscription in
                // initBindVM.
                cell.vm.relationVM.refresh()
            }
        }
    }

    override fun initBindVM() {
        vm.refresh()
        // Each subscription's Disposable goes into compositeDisposable so it ends with the cell's
        // other subscriptions.
        vm.avatarInfo.subscribe {
            binding.userAvatarView.setData(it)
        }.run {
            compositeDisposable.add(this)
        }
        vm.nameInfo.subscribe {
            binding.userNameView.setData(it)
        }.run {
            compositeDisposable.add(this)
        }
        vm.growthInfo.subscribe {
            binding.userNameView2.setData(it)
        }.run {
            compositeDisposable.add(this)
        }
        vm.relationVM.let {
            // The relation button is shown only when the user is not the viewer.
            it.isMe.subscribe { isMe ->
                if (isMe) {
                    binding.relationFrameLayout.visibility = View.GONE
                } else {
                    binding.relationFrameLayout.visibility = View.VISIBLE
                }
            }.run {
                compositeDisposable.add(this)
            }
            // Each relation data emission is passed to a CallbackDispatcher2 built around this
            // cell.
            it.data.subscribe { data ->
                app.callback2.CallbackDispatcher2(this@HomeSearchUserCell, 3).accept(data)
            }.run {
                compositeDisposable.add(this)
            }
        }
    }
}
