/*
 * Shows a product card in a live lesson and keeps its running sales figure. setData takes an
 * ItemInfoCard and updates the image, title and price. If the card is hidden, it slides up from
 * 150 dp below while fading and scaling in over 500 ms. If the card is already showing, it counts
 * the sales figure up by one every 200 ms toward the new value. hide() plays the reverse animation
 * and then sets the view to GONE. While that runs, isAnimating makes both hide() and setData
 * return early.
 */
package com.pelneto.yasibro.modules.lesson.live.views

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import ui.base.BaseView
import com.bumptech.glide.Glide
import com.pelneto.yasibro.databinding.LivingProductAlertViewBinding
import com.pelneto.yasibro.modules.lesson.live.models.ItemInfoCard
import utils.DensityUtils2
import drawing.circle
import com.bumptech.glide.request.RequestOptions
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.live.consumers.ProductAlertAnimationListener
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import pricing.PriceFormatter
import app.ui.selection.ShaderSpan
import style.setCorner
import java.util.concurrent.TimeUnit
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop

class LivingProductAlertView(context: Context, attr: AttributeSet?) : BaseView<LivingProductAlertViewBinding>(context, attr, 0) {
    
    /**
     * The last card passed to setData; its itemCode tells a new product from an update, and
     * ProductClickListener reads it to open the detail page.
     */
    var itemInfo: ItemInfoCard? = null
    
    /**
     * setData reads this to choose between the enter animation and counting up; hide() clears it.
     */
    var isShowing = false
    //累计销量
    var hotCount = DEFAULT_VALUE.toLong()
    /**
     * The count-up subscription still running, disposed before a new one starts so that two
     * counters never write the sales text at once.
     */
    private var hotCountDisposable: Disposable? = null
    
    companion object {
        const val DEFAULT_VALUE = 0
    }
    
    override fun initSetup() {
        super.initSetup()
        binding.contentConstraintLayout.setCorner(Color.parseColor("#ffffff"), DensityUtils2.dp2pxF(10f))
        binding.closeImageView.circle(20)
    }
    
    /**
     * True from the start to the end of hide()'s animation; calls to hide() and setData during
     * that time are ignored.
     */
    var isAnimating: Boolean = false
    override fun initBindView() {
        super.initBindView()
        // Both listeners do their own 300 ms debouncing against the shared last-click time.
        binding.closeImageView.setOnClickListener(CloseClickListener(300, binding.closeImageView, this))
        binding.contentConstraintLayout.setOnClickListener(ProductClickListener(300, binding.contentConstraintLayout, this))
    }
    
    /**
     * When nothing is showing, the view is set to GONE at once without animating.
     */
    fun hide() {
        if(isAnimating) {
            return
        }
        if(isShowing) {
            val s = ObjectAnimator.ofFloat(this, "translationY", 0f, DensityUtils2.dp2pxF(150f))
            val f = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f)
            val f1 = ObjectAnimator.ofFloat(this, "scaleY", 1f, 0f)
            val f2 = ObjectAnimator.ofFloat(this, "scaleX", 1f, 0f)
            AnimatorSet().apply {
                duration = 500
                playTogether(s, f, f2, f1)
                interpolator = DecelerateInterpolator()
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        isAnimating = true
                    }
                    
                    override fun onAnimationEnd(animation: Animator) {
                        clearAnimation()
                        // Puts translation, alpha and scale back to their start values (0, 1, 1)
                        // while the view goes GONE, so the next enter animation starts from a
                        // normal view.
                        animation.setupStartValues()
                        isShowing = false
                        binding.root.visibility = View.GONE
                        isAnimating = false
                    }
                    
                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })
                start()
            }
        }else{
            isShowing = false
            binding.root.visibility = View.GONE
        }
    }
    
    /**
     * Run by CloseClickListener just before it calls hide().
     */
    var closeCallBack: (()->Unit)? = null
    /**
     * Updates the card from a new ItemInfoCard. It decides whether to animate the card in or count
     * the sales figure up toward the new hotNum.
     */
    @SuppressLint("SetTextI18n")
    fun setData(bean: ItemInfoCard) {
        // A different item code resets hotCount to the new card's hotNum and hides the old card.
        // For example, showing item A at 50 and then receiving B with hotNum 12 sets hotCount to
        // 12.
        if(itemInfo?.itemCode!=bean.itemCode) {
            hotCount = bean.hotNum?.toLong() ?: 0
            hide()
        }
        itemInfo = bean
        if (bean.isNull()) {
            hide()
        } else {
            // The new card is already stored in itemInfo, but nothing is drawn while the hide
            // animation runs.
            if(isAnimating) {
                return
            }
            // The sales row is made visible on every update.
            binding.hotSaleConstraintLayout.visibility = View.VISIBLE
            binding.root.visibility = View.VISIBLE
            
            val imageView = binding.picImageView
            val uri = itemInfo?.imageUrl
            // Glide center-crops the image and rounds only its top-left and top-right corners by 8
            // dp; a failed load is swallowed so the text still updates.
            try {
                val f1 = DensityUtils2.dp2pxF(8f)
                val f2 = DensityUtils2.dp2pxF(8f)
                val f3 = DensityUtils2.dp2pxF(0f)
                val f4 = DensityUtils2.dp2pxF(0f)
                Glide.with(imageView.context).asDrawable().load(uri)
                    .apply(RequestOptions().transform(CenterCrop(), GranularRoundedCorners(f1, f2, f3, f4)))
                    .into(imageView)
            } catch (e: Exception) {
            }
            
            binding.titleTextView.text = itemInfo?.itemName
            binding.priceTextView.text = PriceFormatter.format2PriceCount(itemInfo?.price)
            
            // The text is written directly when the card is entering or the new hotNum is not
            // above hotCount. Otherwise the count-up below writes it.
            if(!isShowing || (itemInfo?.hotNum?.toLong()?:0L) <= hotCount) {
                setHotCount("${itemInfo?.hotNum?:0}")
            }
            // A hotNum of 0 hides the sales row but keeps its space in the layout.
            if(itemInfo?.hotNum==0){
                binding.hotSaleConstraintLayout.visibility = View.INVISIBLE
            }
            
            // Not yet showing: play the enter animation, the reverse of hide().
            if(!isShowing) {
                val s = ObjectAnimator.ofFloat(this, "translationY", DensityUtils2.dp2pxF(150f), 0f)
                val f = ObjectAnimator.ofFloat(this, "alpha", 0f, 1f)
                val f1 = ObjectAnimator.ofFloat(this, "scaleY", 0f, 1f)
                val f2 = ObjectAnimator.ofFloat(this, "scaleX", 0f, 1f)
                AnimatorSet().apply {
                    duration = 500
                    playTogether(s, f, f2, f1)
                    interpolator = DecelerateInterpolator()
                    addListener(ProductAlertAnimationListener(this@LivingProductAlertView))
                    start()
                }
            }else{
                //销量增加逻辑 ，这是自动增加销量
                val newCount = itemInfo?.hotNum?.toLong()?:0L
                // Already showing, so the figure steps toward newCount instead of jumping.
                if(hotCount!=newCount){
                    hotCountDisposable?.dispose()
                    val count = newCount - hotCount
                    if (count >= 0) {
                        Observable.intervalRange(hotCount+1, count, 0, 200,
                            TimeUnit.MILLISECONDS)
                            .doOnComplete { 
                            }
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe { it->
                                setHotCount(it.toString())
                                
                            }.apply {
                                // Kept so the next change can stop it; the view's
                                // compositeDisposable also holds it.
                                hotCountDisposable = this
                                compositeDisposable.add(this)
                            }
                    }
                }
                // Set to the target at once, so the next update compares against the goal and not
                // the figure still being shown.
                hotCount = newCount
            }
        }
    }
    
    /**
     * Writes text into the sales label with a vertical gradient from the top of the text down to
     * one text size, between two fixed colors, applied over the whole string.
     */
    @SuppressLint("SetTextI18n")
    fun setHotCount(text: String){
        binding.hotSaleCountTextView.text = text
        val hotSaleCountTextView = binding.hotSaleCountTextView
        val start = Color.parseColor("#FFFCDB")
        val end = Color.parseColor("#FFEC53")
        val str = hotSaleCountTextView.text.toString()
        val string = SpannableString(str)
        val gradient = LinearGradient(0f, 0f, 0f, hotSaleCountTextView.paint.textSize,
            start, end, Shader.TileMode.CLAMP)
        string.setSpan(ForegroundColorSpan(start), 0, str.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        string.setSpan(ShaderSpan(gradient), 0, str.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        hotSaleCountTextView.text = string
    }
}
