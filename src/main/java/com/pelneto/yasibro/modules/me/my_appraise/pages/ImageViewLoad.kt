package com.pelneto.yasibro.modules.me.my_appraise.pages

import android.widget.ImageView
import utils.ImageLoader

/** Loads the picture at [url] into this view (see [ImageLoader.load]). */
fun ImageView.loadImg(url: String?) = ImageLoader.load(url, this)
