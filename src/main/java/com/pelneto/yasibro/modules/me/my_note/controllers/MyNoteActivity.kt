/*
 * Shows the user's notes in two swipeable tabs, one list for the oral module and one for the
 * writing module, and has a search button. initData gives each of the two prebuilt
 * NoteListFragment instances its module type, hands them to the pager adapter, and links the pager
 * to the custom tab bar. The search button opens the search screen when a session token is present
 * and opens login otherwise. Clicks share a 300 ms throttle through AppApplication.lastClickTime.
 */
package com.pelneto.yasibro.modules.me.my_note.controllers

import account.UserSession
import android.view.View
import android.widget.Checkable
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import ui.base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.ActivityMyNoteBinding
import com.pelneto.yasibro.modules.login.controllers.LoginActivity
import com.pelneto.yasibro.modules.practice.note.models.PracticeNoteModule
import com.google.android.material.tabs.TabLayoutMediator
import app.notes.ui.NoteListFragment
import app.callbacks.Router
import note.viewmodel.NoteBaseViewModel

@Route(path = "/app/MyNoteActivity")
class MyNoteActivity : BaseActivity<ActivityMyNoteBinding>() {

    private val vm by viewModels<NoteBaseViewModel>()

    /**
     * These instances are created once with the activity, and the adapter returns the same
     * objects, so settings made on them here are what the pager shows.
     */
    private var oralFragment = NoteListFragment()
    private var writeFragment = NoteListFragment()
    private val fragments = arrayListOf(oralFragment, writeFragment)

    override fun initView() {
        val searchImageView = binding.searchImageView
        searchImageView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                Tracker.onClick(view)
                val currentTimeMillis = System.currentTimeMillis()
                // Ignore clicks within 300 ms of the last accepted one; checkable views always pass
                if (currentTimeMillis - AppApplication.lastClickTime > 300L || searchImageView is Checkable) {
                    AppApplication.lastClickTime = currentTimeMillis
                    if (UserSession.token.isBlank()) {
                        // A blank token means no signed-in session; the top-activity check keeps a
                        // second login screen from being pushed when one is already in front.
                        if (ActivityUtils.getTopActivity() !is LoginActivity) {
                            Router.navigate("/app/LoginActivity")
                        }
                    } else
                        Router.navigate("/app/MyNoteSearchActivity")
                }
            }
        })
    }

    override fun initData() {
        binding.baseNavigationView.setTitle("我的笔记")

        // The module type is set before the adapter is attached, so each fragment has its module
        // when the pager first creates it.
        oralFragment.moduleType = PracticeNoteModule.oral
        writeFragment.moduleType = PracticeNoteModule.write
        binding.viewPager.adapter = PagerAdapter(this)
        // With a limit equal to the page count (2), both tabs stay alive off screen instead of
        // being rebuilt on each swipe.
        binding.viewPager.offscreenPageLimit = fragments.size
        // The tab configuration callback does nothing, because titles are filled in afterward by
        // setTitles on the custom tab bar.
        TabLayoutMediator(
            binding.tabLayout.getBinding().tabLayout,
            binding.viewPager,
            { _, _ -> }
        ).attach()
        binding.tabLayout.textSize = 14f
        binding.tabLayout.applyStyle()
        // Titles follow the order of the fragments list (oral, then writing), and 0 selects the
        // first tab.
        binding.tabLayout.setTitles(
            arrayListOf(
                "口语",
                "写作"
            ), 0
        )
    }

    inner class PagerAdapter(activity: FragmentActivity) :
        FragmentStateAdapter(activity) {
        override fun getItemCount(): Int {
            return fragments.size
        }

        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }
    }
}
