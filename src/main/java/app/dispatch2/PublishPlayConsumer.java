/*
 * Reacts to playback emissions for `OralPublishFragment`, with the behaviour picked by `kind`.
 * Kind 0 swaps the play button icon, and any other kind closes the fragment.
 */
package app.dispatch2;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.databinding.FragmentOralPracticePublishBinding;

import kotlin.Unit;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * 口语练习发布
 */
public final class PublishPlayConsumer implements Consumer {

    @Override
    public final void accept(Object obj) {
        int kind = this.kind;
        OralPublishFragment fragment;
        switch (kind)
        {
            case 0 :
                fragment = this.owner;
                Boolean playing =(Boolean)obj;
                int defaultIndex = OralPublishFragment.defaultIndex;
                // True shows the down icon and false shows the start icon. A null Boolean fails on
                // unboxing.
                if (playing == true) {
                    fragment.binding.playImageView.setImageResource(R.drawable.orl_publush_down_icon);
                } else {
                    fragment.binding.playImageView.setImageResource(R.drawable.orl_publush_start_icon);
                }
                return;
            default :
                fragment = this.owner;
                // The Unit value only marks the event. Receiving it is enough to dismiss.
                Unit unit = (Unit)obj;
                int constant = OralPublishFragment.defaultIndex;
                fragment.dismiss();
                return;
        }
    }

    //传入
    public final int kind;
    public final OralPublishFragment owner;
    //初始化构造函数
    public PublishPlayConsumer(OralPublishFragment owner ,int kind)
    {
       this.kind = kind;
       this.owner = owner;
    }


}
