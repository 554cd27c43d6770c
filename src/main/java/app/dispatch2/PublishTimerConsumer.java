/*
 * Updates the countdown text and the progress maximum of `OralPublishFragment` from timer
 * emissions, with the behaviour picked by `kind`. Kind 0 takes a ready-made String, and any other
 * kind takes a Long maximum.
 */
package app.dispatch2;

import com.pelneto.yasibro.databinding.FragmentOralPracticePublishBinding;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * 口语练习发布
 */
public final class PublishTimerConsumer implements Consumer {

    @Override
    public final void accept(Object obj) {
        int kind = this.kind;
        OralPublishFragment v;
        switch (kind)
        {
            case 0:
                v = this.owner;
                 String text = (String) obj;
                 int defaultIndex = OralPublishFragment.defaultIndex;
                 // The text is shown exactly as emitted, with no formatting here.
                 v.binding.timeLeftTextView.setText((CharSequence)text);
                 return;
            default:
                v = this.owner;
                Long max = (Long)obj;
                int constant = OralPublishFragment.defaultIndex;
                // Zero or negative maximums are ignored, so the progress view keeps its previous
                // max.
                if ((Long) max > 0L) {
                    v.binding.circleProgressView.setMax(max);
                }
                return;
        }
    }

    //传入
    public final int kind;
    public final OralPublishFragment owner;
    //初始化构造函数
    public PublishTimerConsumer(OralPublishFragment owner ,int kind)
    {
       this.kind = kind;
       this.owner = owner;
    }


}
