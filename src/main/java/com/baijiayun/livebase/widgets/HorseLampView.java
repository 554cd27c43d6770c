/*
 * Shows an LPHorseLamp text over this layout in one or two lanes. In "roll" mode the text scrolls
 * from right to left, and in any other mode it jumps to random positions on a timer.
 * startHorseLamp stores the lamp and calls startMarqueeTape, which also runs again after every
 * size change and first disposes the previous RxJava subscriptions. In roll mode each pass is a
 * TextView from getTextView moved by an ObjectAnimator, and the animator's end listener feeds
 * marqueeEmitter, whose delayed stream starts the next pass. Detaching cancels the animators and
 * disposes both subscriptions.
 */
package com.baijiayun.livebase.widgets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baijiayun.bjyutils.reactivex.RxUtils;
import com.baijiayun.bjyutils.screen.DisplayUtils;
import com.baijiayun.livebase.models.LPHorseLamp;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import io.reactivex.disposables.Disposable;

import java.util.Random;
import java.util.concurrent.TimeUnit;

public class HorseLampView extends RelativeLayout {
    private final Random random = new Random();
    private LPHorseLamp horseLamp;
    /**
     * Latest upper-lane and lower-lane roll animators, kept so cancelMarqueeTapeAnimation can stop
     * them.
     */
    private ObjectAnimator objectAnimator;
    private ObjectAnimator objectAnimatorDouble;

    private Disposable disposeOfMarquee;
    private Disposable disposeOfMarqueeDouble;

    public HorseLampView(Context context) {
        this(context, null);
    }

    public HorseLampView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorseLampView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public HorseLampView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * cancel() on a started animator calls its listeners' onAnimationEnd, so the moving TextView
     * is removed before removeAllListeners detaches the listener.
     */
    private void cancelMarqueeTapeAnimation() {
        if (objectAnimator != null) {
            objectAnimator.cancel();
            objectAnimator.removeAllListeners();
        }

        if (objectAnimatorDouble != null) {
            objectAnimatorDouble.cancel();
            objectAnimatorDouble.removeAllListeners();
        }
    }

    /**
     * Builds and adds one lamp TextView, with alpha taken as opacity scaled to 0..255: opacity 0.5
     * gives round(127.5) = 128. Color.parseColor throws on a color string it cannot parse.
     */
    private TextView getTextView(LPHorseLamp horseLamp, boolean doubleLamp) {
        TextView textView = new TextView(getContext());
        textView.setText(horseLamp.value);
        textView.setTextColor(androidx.core.graphics.ColorUtils.setAlphaComponent(Color.parseColor(horseLamp.color), Math.round(horseLamp.opacity * 255)));
        textView.setTextSize(horseLamp.fontSize);
        textView.setSingleLine(true);
        textView.setPadding(20, 10, 20, 10);
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundColor(androidx.core.graphics.ColorUtils.setAlphaComponent(Color.parseColor(horseLamp.backgroundColor), Math.round(horseLamp.backgroundOpacity * 255)));
        textView.getPaint().setFakeBoldText(horseLamp.fontBold == 1);
        int[] size = DisplayUtils.getUnDisplayViewSize(textView);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // With two lamps each lane gets half the height, the upper lane (doubleLamp false) from 0
        // and the lower one from containerHalfHeight. Example: height 200 and text 40 high give
        // the lower lane 100 + nextInt(60), a top margin of 100 to 159, so the text stays inside
        // its half.
        int containerHalfHeight = getHeight() / 2;
        if (horseLamp.count == 1) {
            // Text at least as tall as the view is clamped to that height, auto-sized and pinned
            // to the top, which also keeps nextInt from getting a bound of zero or less.
            if (size[1] >= getHeight()) {
                textView.setHeight(getHeight());
                size[1] = getHeight();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                    textView.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
                } else if (textView instanceof androidx.core.widget.AutoSizeableTextView) {
                    ((androidx.core.widget.AutoSizeableTextView) textView).setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
                }
                layoutParams.topMargin = 0;
            } else {
                layoutParams.topMargin = random.nextInt(getHeight() - size[1]);
            }
        } else {
            if (size[1] >= containerHalfHeight) {
                textView.setHeight(containerHalfHeight);
                size[1] = containerHalfHeight;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                    textView.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
                } else if (textView instanceof androidx.core.widget.AutoSizeableTextView) {
                    ((androidx.core.widget.AutoSizeableTextView) textView).setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
                }
                layoutParams.topMargin = doubleLamp ? containerHalfHeight : 0;
            } else {
                layoutParams.topMargin = (doubleLamp ? containerHalfHeight : 0) + random.nextInt(containerHalfHeight - size[1]);
            }
        }
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        // Start just outside the right edge so the text can scroll in
        layoutParams.rightMargin = -size[0];
        addView(textView, layoutParams);
        return textView;
    }

    private TextView textViewBlink;
    private TextView textViewBlinkDouble;

    private void restartMarqueeTapeInternal() {
        if (horseLamp != null) {
            startMarqueeTape();
        }
    }

    /**
     * Fed by the end listener of a finished roll. It is assigned synchronously when
     * startMarqueeTape subscribes and replaced on every restart.
     */
    public ObservableEmitter<Boolean> marqueeEmitter;

    private void onMarqueeTapeEmitted(Boolean secondRoll) {
        showMarqueeTapeRoll(horseLamp, secondRoll);
    }

    /**
     * Fed when an upper-lane roll starts with two lamps, and its stream waits two seconds before
     * starting the lower lane.
     */
    public ObservableEmitter<Boolean> secondMarqueeEmitter;

    private void showSecondMarqueeTape(Boolean ignored) {
        showMarqueeTapeRoll(horseLamp, true);
    }

    private void showMarqueeTapeRoll(LPHorseLamp horseLamp, boolean doubleLamp) {
        final TextView textView = getTextView(horseLamp, doubleLamp);

        // The distance is the text width plus the view width, so the text travels from just off
        // the right edge to just off the left. Seconds are distance / 30 in integer division,
        // about 30 px per second: 300 + 1080 = 1380 px gives 46 s, and under 30 px gives 0 s.
        int[] size = DisplayUtils.getUnDisplayViewSize(textView);
        int duration = size[0] + getMeasuredWidth();
        long durationSecond = duration / 30;

        final ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(textView, "translationX", -duration);
        objectAnimator.setDuration(durationSecond * 1000);
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                removeView(textView);
                // With two lamps only the lower lane's end schedules the next cycle, so the cycle
                // waits for the later lane. The next cycle always starts with the upper lane
                // because false is emitted.
                if (horseLamp.count == 1) {
                    marqueeEmitter.onNext(false);
                } else {
                    if (doubleLamp) {
                        marqueeEmitter.onNext(false);
                    }
                }
            }
        });
        objectAnimator.start();
        if (doubleLamp) {
            this.objectAnimatorDouble = objectAnimator;
        } else {
            this.objectAnimator = objectAnimator;
            if (horseLamp.count == 2) {
                secondMarqueeEmitter.onNext(false);
            }
        }
    }

    /**
     * Each tick applies a fresh LayoutParams without the ALIGN_PARENT_END rule, so the first tick
     * replaces the off-screen placement that getTextView set. containerHeight is one lane's
     * height, and the lower lane is offset by that height.
     */
    private Disposable startMarqueeBlinkAnimator(LPHorseLamp horseLamp, int containerHeight, boolean doubleLamp) {
        TextView textView = getTextView(horseLamp, doubleLamp);
        int[] size = DisplayUtils.getUnDisplayViewSize(textView);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        if (doubleLamp) {
            textViewBlinkDouble = textView;
        } else {
            textViewBlink = textView;
        }
        // Move the text to a random position every displayBlinkDuration seconds
        return Observable.interval(0, horseLamp.displayBlinkDuration, TimeUnit.SECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    int topMargin = doubleLamp ? containerHeight : 0;
                    if (size[1] >= containerHeight) {
                        layoutParams.topMargin = topMargin;
                    } else {
                        layoutParams.topMargin = topMargin + random.nextInt(containerHeight - size[1]);
                    }
                    // Text wider than the view gets a left margin of about -3/4 to +1/4 of its
                    // width, because the minus applies before the division: width 400 gives -197
                    // to 100.
                    if (getMeasuredWidth() <= size[0]) {
                        layoutParams.leftMargin = -random.nextInt(size[0]) / 4 * 3 + size[0] / 4;
                    } else {
                        layoutParams.leftMargin = random.nextInt(getWidth() - size[0]);
                    }
                    textView.setLayoutParams(layoutParams);
                    textView.invalidate();
                });
    }

    private void startMarqueeTape() {
        // Disposing before the cancel below means the end callbacks that cancel fires reach
        // disposed emitters and schedule no extra roll.
        RxUtils.dispose(disposeOfMarquee);
        RxUtils.dispose(disposeOfMarqueeDouble);

        if ("roll".equals(horseLamp.displayMode)) {
            cancelMarqueeTapeAnimation();
            // Each finished roll emits through marqueeEmitter to schedule the next one after the delay
            disposeOfMarquee = Observable.<Boolean>create(emitter -> marqueeEmitter = emitter)
                    .delay(horseLamp.displayRollDuration, TimeUnit.SECONDS)
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(this::onMarqueeTapeEmitted);
            if (horseLamp.count == 2) {
                disposeOfMarqueeDouble = Observable.<Boolean>create(emitter -> secondMarqueeEmitter = emitter)
                        .delay(2, TimeUnit.SECONDS)
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(this::showSecondMarqueeTape);
            }
            // The emitters must already be set here, because this roll's start (with two lamps)
            // and its end listener both call them. Observable.create assigns them during
            // subscribe.
            showMarqueeTapeRoll(horseLamp, false);
        } else {
            // Views from an earlier blink run are removed so that a restart after a resize leaves
            // no stale copies.
            if (textViewBlink != null) {
                removeView(textViewBlink);
            }
            int height = getMeasuredHeight();
            if (horseLamp.count == 1) {
                disposeOfMarquee = startMarqueeBlinkAnimator(horseLamp, height, false);
            } else {
                if (textViewBlinkDouble != null) {
                    removeView(textViewBlinkDouble);
                }
                disposeOfMarquee = startMarqueeBlinkAnimator(horseLamp, height / 2, false);
                disposeOfMarqueeDouble = startMarqueeBlinkAnimator(horseLamp, height / 2, true);
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelMarqueeTapeAnimation();
        RxUtils.dispose(disposeOfMarquee);
        RxUtils.dispose(disposeOfMarqueeDouble);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Posted so the restart runs after this layout pass, when getHeight and getMeasuredWidth
        // report the new size that getTextView and the roll duration read.
        post(this::restartMarqueeTapeInternal);
    }

    /**
     * A null lamp is stored but starts nothing, and later resizes then skip the restart too.
     */
    public void startHorseLamp(LPHorseLamp horseLamp) {
        this.horseLamp = horseLamp;
        if (horseLamp != null) {
            startMarqueeTape();
        }
    }
}
