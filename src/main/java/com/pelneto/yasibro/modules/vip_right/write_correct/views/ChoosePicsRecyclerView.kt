/*
 * Shows a list of picture addresses as a horizontal strip: submitList copies them into pics, and
 * the inner adapter reads that same list by position to create, load and bind one ImageView per
 * picture.
 */
package com.pelneto.yasibro.modules.vip_right.write_correct.views

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.garnorex.PicClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import ui.base.BaseAdapter
import utils.dp

/**
 * The writing task's pictures in one horizontal row: 80 dp squares with rounded corners, as the
 * task detail shows them; a tap opens the picture's preview.
 */
class ChoosePicsRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * The one list that both submitList and the adapter read; it holds what is on screen now.
     */
    private val pics = ArrayList<String>()

    init {
        // reverseLayout is false, so the first picture sits at the left.
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        adapter = PicsAdapter()
    }

    /** Shows [list] in place of the pictures shown so far. */
    fun submitList(list: List<String>) {
        pics.clear()
        // The items are copied in, so later changes to the caller's list show only after another
        // submitList.
        pics.addAll(list)
        adapter?.notifyDataSetChanged()
    }

    inner class PicsAdapter : BaseAdapter() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
            return BaseAdapter.ViewHolder(ImageView(parent.context).apply {
                // The 8 dp right margin spaces the pictures apart; the last one keeps it too.
                layoutParams = ViewGroup.MarginLayoutParams(80f.dp, 80f.dp).apply { rightMargin = 8f.dp }
            })
        }

        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            (holder.itemView as ImageView).apply {
                val item = pics[position]
                Glide.with(context).asBitmap().load(item)
                    .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(19f.dp)))
                    .into(this)
                setOnClickListener(PicClickListener(300L, this, item))
            }
        }

        override fun getItemCount(): Int = pics.size
    }
}
