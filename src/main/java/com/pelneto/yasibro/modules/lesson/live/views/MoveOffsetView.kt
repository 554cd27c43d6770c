package com.pelneto.yasibro.modules.lesson.live.views

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.FrameLayout
import io.reactivex.rxjava3.subjects.BehaviorSubject

//透明手势层：输出滑动步数及单击、双击回调
class MoveOffsetView(ctx: Context, attr: AttributeSet?)
    : FrameLayout(ctx, attr, 0), GestureDetector.OnGestureListener {

    /**
     * Starts at construction time, so a tap within 200 ms of creation counts as a double tap.
     */
    var lastTapTime = System.currentTimeMillis()

    val scrollingSubject = BehaviorSubject.createDefault(false)
    //垂直方向滚动次数，
    val scrollOffsetY = BehaviorSubject.createDefault(0)
    //水平方向滚动次数，
    val scrollOffsetX = BehaviorSubject.createDefault(0)
    
    var verticalStep = 0
    var horizontalStep = 0
    
    var lastY = 0f
    var lastX = 0f
    //滑动判定阈值
    var scrollThreshold = 10

    /**
     * Returning true here lets GestureDetector keep delivering scroll and tap events for this
     * gesture.
     */
    override fun onDown(e: MotionEvent): Boolean {
        Log.i("ChangeBrightnessView", "onDown...")
        return true
    }

    override fun onShowPress(e: MotionEvent) {
        Log.i("ChangeBrightnessView", "onShowPress...")
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        Log.i("ChangeBrightnessView", "onSingleTapUp...")
        // A single click fires on every tap, including the second tap of a double. A double click
        // fires as well when taps are under 200 ms apart. The time is updated either way, so three
        // quick taps give two doubles.
        clickCallback?.invoke()//单击
        val currentTime = System.currentTimeMillis()
        if(currentTime - lastTapTime < 200){
            doubleClickCallback?.invoke()//双击
            lastTapTime = currentTime
        }else{
            lastTapTime = currentTime
        }

        return false
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, p2: Float, p3: Float): Boolean {
        Log.i("ChangeBrightnessView", "onScroll...")
        Log.i("Asdfsafasdfa", "onScroll...e1.getY()=" + e1!!.y + " e2.getY()=" + e2.y)
        Log.i("Asdfsafasdfa2", "onScroll...p2=$p2 p3=$p3")

        scrollingSubject.onNext(true)
        
        // 0 marks "unset" after ACTION_DOWN, so the reference point is seeded from the down event.
        if(lastY == 0f){
            lastY = e1.y
        }
        if(lastX == 0f){
            lastX = e1.x
        }
        
        // Only one step per callback, and horizontal moves are checked first. Each step moves the
        // reference point, so 35 px of small moves can give 3 steps. Up raises verticalStep and
        // down lowers it.
        if(lastX - e2.x > scrollThreshold) {
            Log.i("ChangeBrightnessView", "向左滑..")
            lastX = e2.x
            horizontalStep--
            scrollOffsetX.onNext(horizontalStep)
        }else if(e2.x - lastX > scrollThreshold){
            Log.i("ChangeBrightnessView", "向右滑..")
            lastX = e2.x
            horizontalStep++
            scrollOffsetX.onNext(horizontalStep)
        }else if( lastY - e2.y > scrollThreshold){
            Log.i("ChangeBrightnessView", "向上滑...")
            lastY = e2.y
            verticalStep++
            scrollOffsetY.onNext(verticalStep)
        }else if(e2.y - lastY > scrollThreshold){
            Log.i("ChangeBrightnessView", "向下滑...")
            lastY = e2.y
            verticalStep--
            scrollOffsetY.onNext(verticalStep)
        }
      
        return true
    }

    override fun onLongPress(e: MotionEvent) {
        Log.i("ChangeBrightnessView", "onLongPress...")
    }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, p2: Float, p3: Float): Boolean {
        Log.i("ChangeBrightnessView", "onFling...")
        return false
    }

    var gestureDetector = GestureDetector(context, this)

    var clickCallback: (()->Unit)? = null
    var doubleClickCallback: (()->Unit)? = null

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Steps restart per touch, so emitted offsets are relative to this gesture's
                // start.
                verticalStep = 0
                horizontalStep = 0
                lastX = 0f
                lastY = 0f
                Log.i("ChangeBrightnessView", "ACTION_DOWN...")
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                Log.i("ChangeBrightnessView", "ACTION_UP...ACTION_CANCEL")
                // Emitted on every up or cancel, even when no scroll happened.
                scrollingSubject.onNext(false)
            }
        }
        gestureDetector.onTouchEvent(event)
        // Always consumes the touch so this layer gets the whole gesture.
        return true
    }

    // ---- A level kept from the drags, under the names the playback and player views read ----

    /** A level a drag reached and the drag it came from (vertical: FROM_TOP, horizontal: FROM_LEFT). */
    data class ProgressChange(val direction: BrightnessProgressView.Direction, val newProgress: Int)

    /** The level runs from 0 to max; one drag step moves it by one. */
    var max = 100

    private var level = 0
    private var levelAtDragStart = 0
    private var volumeBeforeMute = -1

    /** Every level a drag reaches, with the drag's direction. */
    val progressSubject = BehaviorSubject.createDefault(ProgressChange(BrightnessProgressView.Direction.FROM_TOP, 0))

    /** Every level a drag reaches. */
    val valueChanges = BehaviorSubject.createDefault(0)
    val levelChanges get() = valueChanges

    /** Every level a drag reaches, as a share of max (0 to 1). */
    val percent: io.reactivex.rxjava3.core.Observable<Float> get() = valueChanges.map { it.toFloat() / max }

    /**
     * Every drag step as the share of max reached (0 to 1) and the drag position in px along this view: from the
     * top for vertical drags (up raises the level, so a full level sits at 0) and from the left for horizontal
     * ones. NormalVideoPlayerView sizes its level bars from it.
     */
    val scrollPositionY: io.reactivex.rxjava3.core.Observable<Pair<Float, Int>>
        get() = scrollOffsetY.map { (level.toFloat() / max).let { share -> Pair(share, ((1 - share) * height).toInt()) } }
    val scrollPositionX: io.reactivex.rxjava3.core.Observable<Pair<Float, Int>>
        get() = scrollOffsetX.map { (level.toFloat() / max).let { share -> Pair(share, (share * width).toInt()) } }

    /** The current level; setting it emits nothing, so a view can show a level it applied itself. */
    var progress: Int
        get() = level
        set(value) {
            level = value.coerceIn(0, max)
        }
    var value: Int
        get() = level
        set(value) {
            progress = value
        }

    /** The progress area keeps the playback position, in seconds, as its level. */
    fun setSeconds(seconds: Int) {
        level = seconds
    }

    fun getSeconds(): Int = level

    init {
        // A drag starts from the level held when it begins; each step then moves it by one, up
        // and right raising it.
        scrollingSubject.distinctUntilChanged().subscribe { if (it) levelAtDragStart = level }
        scrollOffsetY.skip(1).subscribe { dragTo(BrightnessProgressView.Direction.FROM_TOP, levelAtDragStart + verticalStep + horizontalStep) }
        scrollOffsetX.skip(1).subscribe { dragTo(BrightnessProgressView.Direction.FROM_LEFT, levelAtDragStart + verticalStep + horizontalStep) }
    }

    private fun dragTo(direction: BrightnessProgressView.Direction, target: Int) {
        level = target.coerceIn(0, max)
        progressSubject.onNext(ProgressChange(direction, level))
        valueChanges.onNext(level)
    }

    /** Forgets the current drag's steps and reference point, e.g. after the layout changed. */
    fun resetProgress() {
        verticalStep = 0
        horizontalStep = 0
        lastX = 0f
        lastY = 0f
    }

    /** Mutes the music stream, keeping its volume for [resumeVolume]. */
    fun mute() {
        if (volumeBeforeMute < 0) volumeBeforeMute = com.blankj.utilcode.util.VolumeUtils.getVolume(android.media.AudioManager.STREAM_MUSIC)
        com.blankj.utilcode.util.VolumeUtils.setVolume(android.media.AudioManager.STREAM_MUSIC, 0, 0)
    }

    /** Puts back the music volume [mute] kept; without a mute before, nothing changes. */
    fun resumeVolume() {
        if (volumeBeforeMute >= 0) {
            com.blankj.utilcode.util.VolumeUtils.setVolume(android.media.AudioManager.STREAM_MUSIC, volumeBeforeMute, 0)
            volumeBeforeMute = -1
        }
    }

    // Touches another view forwards to this gesture layer, one action at a time.
    fun onDownAction(event: MotionEvent) = onTouchEvent(event)

    fun onMoveAction(event: MotionEvent) = onTouchEvent(event)

    fun onUpAction(event: MotionEvent) = onTouchEvent(event)
}
