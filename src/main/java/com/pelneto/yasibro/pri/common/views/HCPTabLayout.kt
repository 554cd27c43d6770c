/*
 * Wraps a Material TabLayout whose tabs are custom views inflated from HcpTabViewBinding, each
 * with a title, an optional count badge, a right image and a red dot. setBeansData and setTitles
 * rebuild every tab from the current padding, size and bold settings. refreshTabStyles then paints
 * the tab at one index as selected and the rest as unselected, and stores that index in
 * currentPosition. The listener from initSetup calls refreshTabStyles on each selection and
 * reports new selections through tabIndexChange. Style fields take effect only on the next rebuild
 * or refresh, and most short methods forward to these.
 */
package com.pelneto.yasibro.pri.common.views

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import ui.base.BaseView
import ui.bean.HCPTabLayoutTabBean
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.HcpTabLayoutBinding
import com.pelneto.yasibro.databinding.HcpTabViewBinding
import com.google.android.material.tabs.TabLayout
import app.common.AppUtils
import res.DrawableUtils
import style.ViewStyler
import util.DensityUtils
import java.util.ArrayList

class HCPTabLayout(context: Context, attributeSet: AttributeSet?) :
    BaseView<HcpTabLayoutBinding>(context, attributeSet, 0) {

    companion object {
        const val initialPosition = 0
    }

    /**
     * Called with the new index from onTabSelected only. Reselecting the current tab,
     * setScrollPosition and a direct refreshTabStyles call never invoke it.
     */
    var tabIndexChange: ((Int) -> Unit)? = null

    /**
     * Index painted as selected. refreshTabStyles writes it, and setTabs, setTitle, setData and
     * the restyle methods read it as their default.
     */
    var currentPosition = 0

    /**
     * Values are in sp, as TextView.textSize takes them. textSize is used when tabs are built and
     * for unselected tabs, and selectTextSize for the selected tab.
     */
    var textSize: Float = 16f
    var selectTextSize: Float = 16f

    /**
     * Horizontal padding in pixels given to each tab view on rebuild; -1 keeps TabLayout's own
     * padding.
     */
    var tabSpace: Int = -1
        set(value) {
            field = value
        }

    /**
     * Read by refreshTabStyles; assigning them repaints nothing until the next refresh.
     */
    var selectBackColor: Int = Color.parseColor("#00ffffff")
    var selectTextColor: Int = Color.parseColor("#333643")
    var unSelectBackColor: Int = Color.parseColor("#00ffffff")
    var unSelectTextColor: Int = Color.parseColor("#8E95A3")

    /**
     * Pixel padding inside each tab's custom view, applied only when tabs are built.
     */
    var textPaddingLeftRight: Int = DensityUtils.dpToPx(12f)
    var textPaddingTopBottom: Int = DensityUtils.dpToPx(6f)

    private var bold = true

    /**
     * Affects only tabs built afterwards; existing titles keep their typeface unless
     * applyDefaultStyle re-bolds them.
     */
    fun setBold(bold: Boolean) {
        this.bold = bold
    }

    // Intentionally does nothing.
    fun setTabPadding(padding: Int) {
    }

    /**
     * Stores the colours for later refreshes and recolours only the titles now, choosing by
     * currentPosition. Backgrounds and sizes stay as they were.
     */
    fun updateTextColors(newSelectTextColor: Int, newUnSelectTextColor: Int) {
        selectTextColor = newSelectTextColor
        unSelectTextColor = newUnSelectTextColor
        for (position in 0 until binding.tabLayout.tabCount) {
            val tab = binding.tabLayout.getTabAt(position)
            if (tab != null) {
                val customView = tab.customView
                if (customView != null) {
                    val parentConstraintLayout = customView.findViewById<ConstraintLayout>(R.id.parentConstraintLayout)
                    val titleTextView = customView.findViewById<TextView>(R.id.titleTextView)
                    if (position == currentPosition) {
                        titleTextView.setTextColor(newSelectTextColor)
                    } else {
                        titleTextView.setTextColor(newUnSelectTextColor)
                    }
                }
            }
        }
    }

    /**
     * Changes only the text. A tab built by setBeansData with a null count keeps its count view
     * GONE, and a position with no tab is ignored.
     */
    fun setBadgeCount(position: Int, count: String) {
        val tab = binding.tabLayout.getTabAt(position)
        if (tab != null) {
            val customView = tab.customView
            if (customView != null) {
                customView.findViewById<TextView>(R.id.countTextView).text = count
            }
        }
    }

    /**
     * GONE rather than INVISIBLE, so a hidden dot takes no space; a position with no tab is
     * ignored.
     */
    fun setRedDotVisible(position: Int, visible: Boolean) {
        val tab = binding.tabLayout.getTabAt(position)
        if (tab != null) {
            val customView = tab.customView
            if (customView != null) {
                val redDotView = customView.findViewById<View>(R.id.redDotView)
                if (visible) {
                    redDotView.visibility = View.VISIBLE
                } else {
                    redDotView.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Rebuilds every tab from beans without choosing an index. The first tab added to an empty
     * TabLayout becomes selected, so the listener from initSetup can fire for index 0. That
     * reports 0 through tabIndexChange and sets currentPosition to 0 before the final restyle.
     */
    fun setBeansData(beans: ArrayList<HCPTabLayoutTabBean>) {
        binding.tabLayout.removeAllTabs()
        for (element in beans) {
            val tabBinding = HcpTabViewBinding.inflate(LayoutInflater.from(context), binding.tabLayout, false)
            tabBinding.parentConstraintLayout.setPadding(
                textPaddingLeftRight, textPaddingTopBottom,
                textPaddingLeftRight, textPaddingTopBottom
            )
            val scrollTab = binding.tabLayout.newTab()
            scrollTab.customView = tabBinding.root
            tabBinding.titleTextView.text = element.title
            tabBinding.titleTextView.textSize = textSize
            if (bold) {
                tabBinding.titleTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            } else {
                tabBinding.titleTextView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            }
            // rightImage is drawn at the end of the title; null clears any earlier drawable.
            if (element.rightImage == null) {
                tabBinding.titleTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
            } else {
                tabBinding.titleTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, DrawableUtils.getDrawable(element.rightImage!!), null)
            }
            // A null count hides the badge so it takes no space.
            if (element.count == null) {
                tabBinding.countTextView.text = ""
                tabBinding.countTextView.visibility = View.GONE
            } else {
                tabBinding.countTextView.text = element.count
                tabBinding.countTextView.visibility = View.VISIBLE
            }
            binding.tabLayout.addTab(scrollTab)
        }
        // The TabLayout's first child holds the tab views. Each gets tabSpace pixels on both
        // sides, so 8 leaves 16 px between neighbouring custom views. A 1 dp minimum width lets
        // the padding, not TabLayout's default minimum, set the width.
        if (tabSpace != -1) {
            val tabStrip = binding.tabLayout.getChildAt(0) as ViewGroup
            for (i in 0 until tabStrip.childCount) {
                val tabView = tabStrip.getChildAt(i)
                tabView.minimumWidth = DensityUtils.dpToPx(1f)
                tabView.setPadding(tabSpace, tabView.paddingTop, tabSpace, tabView.paddingBottom)
            }
        }
        refreshTabStyles(currentPosition)
    }

    /**
     * Rebuilds title-only tabs with no badge or image, and selects the tab whose index equals
     * position as it is added, which fires the listener. If no index matches, no tab is selected
     * and every tab is painted unselected.
     */
    fun setTitles(titles: ArrayList<String>, position: Int) {
        binding.tabLayout.removeAllTabs()
        for (element in titles.withIndex()) {
            val tabBinding = HcpTabViewBinding.inflate(LayoutInflater.from(context), binding.tabLayout, false)
            tabBinding.parentConstraintLayout.setPadding(
                textPaddingLeftRight, textPaddingTopBottom,
                textPaddingLeftRight, textPaddingTopBottom
            )
            val scrollTab = binding.tabLayout.newTab()
            scrollTab.customView = tabBinding.root
            tabBinding.titleTextView.text = element.value
            tabBinding.titleTextView.textSize = textSize
            if (bold) {
                tabBinding.titleTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            } else {
                tabBinding.titleTextView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            }
            binding.tabLayout.addTab(scrollTab, element.index, element.index == position)
        }
        if (tabSpace != -1) {
            val tabStrip = binding.tabLayout.getChildAt(0) as ViewGroup
            for (i in 0 until tabStrip.childCount) {
                val tabView = tabStrip.getChildAt(i)
                tabView.minimumWidth = DensityUtils.dpToPx(1f)
                tabView.setPadding(tabSpace, tabView.paddingTop, tabSpace, tabView.paddingBottom)
            }
        }
        // Set after the loop, so the restyle and later default-position calls use position even if
        // no tab matched it.
        currentPosition = position
        refreshTabStyles(position)
    }

    /** Replaces the tabs with [beans], as setBeansData does. */
    fun setNewData(beans: ArrayList<HCPTabLayoutTabBean>) = setBeansData(beans)

    /** Replaces the tabs with [beans], then selects [position]. */
    fun setList(beans: ArrayList<HCPTabLayoutTabBean>, position: Int) {
        setBeansData(beans)
        // setPosition is posted, so the selection and tabIndexChange come on a later UI-thread
        // pass, after setBeansData has already styled the tabs.
        setPosition(position)
    }

    /** Replaces the tabs with [titles], as setTitles does; without a position the current one stays selected. */
    fun setTabs(titles: ArrayList<String>, position: Int = currentPosition) = setTitles(titles, position)

    /** Removes every tab. */
    fun clearTabs() = binding.tabLayout.removeAllTabs()

    /** Sets the callback run with the index of each newly selected tab (the tabIndexChange property). */
    @JvmName("onTabIndexChange")
    fun setTabIndexChange(callback: (Int) -> Unit) {
        tabIndexChange = callback
    }

    /** Sets the horizontal text padding, in pixels, that the next setBeansData or setTitles call uses. */
    @JvmName("applyTextPaddingLeftRight")
    fun setTextPaddingLeftRight(padding: Int) {
        textPaddingLeftRight = padding
    }

    /** Restyles the existing tabs' backgrounds, colours and sizes from the current settings. */
    fun updateBackgroundDrawable() {
        refreshTabStyles(currentPosition)
    }

    /** Sets up the default look, as applyDefaultStyle does. */
    fun initTabStyle() = applyDefaultStyle()

    // Names the pages call for the same default look.
    fun setupTabs() = applyDefaultStyle()
    fun applyStyle() = applyDefaultStyle()
    fun initStyle() = applyDefaultStyle()
    fun setStyle() = applyDefaultStyle()
    fun applyTabStyle() = applyDefaultStyle()
    fun setDefaultColors() = applyDefaultStyle()
    fun initTabs() = applyDefaultStyle()
    fun setTabAppearance() = applyDefaultStyle()
    fun setTabTextColors() = applyDefaultStyle()
    /**
     * This no-argument overload restyles through applyDefaultStyle, unlike the two-argument
     * updateTextColors above.
     */
    fun updateTextColors() = applyDefaultStyle()
    fun selectTab() = applyDefaultStyle()
    /**
     * Shows the bottom line only; no margin is changed.
     */
    fun setLineMarginTop() = showBottomLine()
    fun configure() = applyDefaultStyle()

    /** Selects the tab at initialPosition. */
    fun setInitialPosition() = setPosition(initialPosition)

    /** Replaces the tabs with [titles] and selects [position], as setTitles does. */
    fun setTabTitles(titles: ArrayList<String>, position: Int) = setTitles(titles, position)

    /** Replaces the tabs with [titles]; the current position stays selected. */
    fun setTitle(titles: ArrayList<String>) = setTitles(titles, currentPosition)

    /** Replaces the tabs with [titles] (a missing title shows empty); the current position stays selected. */
    fun setData(titles: List<String?>) = setTitles(titles.mapTo(ArrayList()) { it ?: "" }, currentPosition)

    /** The currentPosition property, under the getter name the pages call. */
    @JvmName("currentPositionValue")
    fun getCurrentPosition() = currentPosition

    /** The default look: bold titles and no visible indicator, with the current tabs restyled. */
    fun applyDefaultStyle() {
        setBold(true)
        setSelectedTabIndicatorColor()
        // setBold covers only future builds, so titles already shown are bolded here.
        for (i in 0 until binding.tabLayout.tabCount) {
            binding.tabLayout.getTabAt(i)?.customView?.findViewById<TextView>(R.id.titleTextView)
                ?.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        }
        refreshTabStyles(currentPosition)
    }

    fun showBottomLine() {
        binding.bottomLineView.visibility = View.VISIBLE
    }

    /**
     * Moves the indicator and scroll to position without selecting the tab. No listener fires and
     * tabIndexChange is not called; only the styling follows.
     */
    fun setScrollPosition(position: Int) {
        currentPosition = position
        binding.tabLayout.setScrollPosition(position, 0f, true, true)
        refreshTabStyles(position)
    }

    /**
     * Deferred with post, so tabs added in the same pass exist when it runs. select() on another
     * tab runs onTabSelected, which restyles and calls tabIndexChange. On the already selected
     * tab, only onTabReselected restyles. A position with no tab selects nothing, yet it still
     * becomes currentPosition and is painted.
     */
    fun setPosition(position: Int) {
        post {
            currentPosition = position
            binding.tabLayout.getTabAt(position)?.select()
            refreshTabStyles(position)
        }
    }

    override fun initSetup() {
        super.initSetup()
        // Keeps the painted style in step with taps. A reselection only restyles, so
        // tabIndexChange is reported once per change of tab.
        val selectAtListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                refreshTabStyles(tab!!.position)
                tabIndexChange?.invoke(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                refreshTabStyles(tab!!.position)
            }

        }
        binding.tabLayout.addOnTabSelectedListener(
            selectAtListener
        )
    }

    fun setTabMode(tabMode: Int) {
        binding.tabLayout.tabMode = tabMode
    }

    fun setTabGravity(tabGravity: Int) {
        binding.tabLayout.tabGravity = tabGravity
    }

    /**
     * The default is the transparent colour resource, which hides the indicator line.
     */
    fun setSelectedTabIndicatorColor(color: Int = AppUtils.getColorCompat(R.color.transparent_app)) {
        binding.tabLayout.setSelectedTabIndicatorColor(color)
    }

    /**
     * A disabled tab view no longer takes taps, so it cannot be selected by touch; a missing tab
     * is ignored.
     */
    fun setTabEnabled(position: Int, enabled: Boolean) {
        binding.tabLayout.getTabAt(position)?.view?.isEnabled = enabled
    }

    /**
     * Sets currentPosition first, even when there are no tabs to paint. Each tab with a custom
     * view gets a background with 10 dp corners. For example, position 1 of 3 paints tab 1 with
     * the select colours and selectTextSize, and tabs 0 and 2 with the unselected colours and
     * textSize. An index out of range paints all tabs unselected.
     */
    fun refreshTabStyles(position: Int) {
        currentPosition = position
        if (binding.tabLayout.tabCount == 0) {
            return
        }
        for (i in 0 until binding.tabLayout.tabCount) {
            val tab = binding.tabLayout.getTabAt(i)
            if (tab != null) {
                val customView = tab.customView
                if (customView != null) {
                    val parentConstraintLayout = customView.findViewById<ConstraintLayout>(R.id.parentConstraintLayout)
                    val titleTextView = customView.findViewById<TextView>(R.id.titleTextView)

                    if (i == position) {
                        ViewStyler.setRoundedBackground(parentConstraintLayout, selectBackColor, DensityUtils.dpToPx(10f))
                        titleTextView.setTextColor(selectTextColor)
                        titleTextView.textSize = selectTextSize
                    } else {
                        ViewStyler.setRoundedBackground(parentConstraintLayout, unSelectBackColor, DensityUtils.dpToPx(10f))
                        titleTextView.textSize = textSize
                        titleTextView.setTextColor(unSelectTextColor)
                    }
                }
            }
        }
    }
}
