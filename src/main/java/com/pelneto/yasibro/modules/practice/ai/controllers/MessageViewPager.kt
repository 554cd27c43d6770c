package com.pelneto.yasibro.modules.practice.ai.controllers

/** How far the AI practice page's app bar is collapsed, from 0 (expanded) to 1 (collapsed). */
object MessageViewPager {
    var offset = 0f
}
