package com.pelneto.yasibro.pub.views.marqueerecyclerview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * A list that scrolls by itself, a little every frame, like a marquee: start() begins and stop()
 * ends it, and it only runs while auto run is on and the view is attached. With a
 * LooperLayoutManager the items go round without end.
 */
class MarqueeRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var autoRun = false
    private var running = false

    /** Pixels moved per step; a step every [STEP_MILLIS] ms. */
    private val stepPx = 2

    private val stepTask = object : Runnable {
        override fun run() {
            if (running && autoRun) {
                scrollBy(stepPx, stepPx)
                postDelayed(this, STEP_MILLIS)
            }
        }
    }

    fun setAutoRun(autoRun: Boolean) {
        this.autoRun = autoRun
        if (running && autoRun) {
            removeCallbacks(stepTask)
            postDelayed(stepTask, STEP_MILLIS)
        }
    }

    fun start() {
        if (running) {
            stop()
        }
        running = true
        postDelayed(stepTask, STEP_MILLIS)
    }

    fun stop() {
        running = false
        removeCallbacks(stepTask)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (running) {
            removeCallbacks(stepTask)
            postDelayed(stepTask, STEP_MILLIS)
        }
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(stepTask)
        super.onDetachedFromWindow()
    }

    companion object {
        private const val STEP_MILLIS = 16L
    }
}
