package studycard.view

import android.widget.ImageView
import utils.ImageLoader

/** Loads the network image [url] into this view (the study card cells' pictures). */
fun ImageView.bindNetImg(url: String?) = ImageLoader.load(url, this)
