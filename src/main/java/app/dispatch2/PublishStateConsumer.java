/*
 * Restyles the `OralPublishFragment` screen from Boolean emissions, with the behaviour picked by
 * `kind`. Kind 0 switches the layout between recording and finished-recording. Any other kind
 * marks either the public or the private option as selected. Each branch sets every affected view,
 * so the screen follows the latest emission, whatever the earlier ones were.
 */
package app.dispatch2;

import android.graphics.Color;
import android.view.View;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.databinding.FragmentOralPracticePublishBinding;

import app.common.AppUtils;
import io.reactivex.rxjava3.functions.Consumer;
import style.ViewStyler;
import utils.DensityUtils2;

/**
 * 口语练习发布
 */
public final class PublishStateConsumer implements Consumer {

    @Override
    public final void accept(Object obj) {
        int kind = this.kind;
        OralPublishFragment v;
        switch (kind)
        {
            case 0:
                v = this.owner;
                Boolean constant = (Boolean)obj ;
                int defaultIndex = OralPublishFragment.defaultIndex;
                // While recording, the dot gets a fixed colour with a 2.5dp value, the hint and
                // record image show, playback hides, and the publish text gets a fixed grey.
                if ((Boolean)constant == true) {
                    ViewStyler.applyStyle(v.binding.dotView,Color.parseColor("#FFFAD25C"),DensityUtils2.dpToPx(2.5f));
                    v.binding.stateTextView.setText((CharSequence)"正在录音");
                    v.binding.hitTextView.setVisibility(View.VISIBLE);
                    v.binding.recordImageView.setVisibility(View.VISIBLE);
                    v.binding.playFrameLayout.setVisibility(View.GONE);
                    // INVISIBLE keeps the space of the visibility options, so nearby views do not
                    // shift when they reappear.
                    v.binding.publicTextView.setVisibility(View.INVISIBLE);
                    v.binding.privateTextView.setVisibility(View.INVISIBLE);
                    v.binding.publishTextView.setTextColor(Color.parseColor("#AEAEAE"));
                } else {
                    ViewStyler.applyStyle(v.binding.dotView,AppUtils.getColorCompat(R.color.colorPrimaryDark),DensityUtils2.dpToPx(2.5f));
                    v.binding.stateTextView.setText((CharSequence)"完成录音");
                    v.binding.hitTextView.setVisibility(View.INVISIBLE);
                    v.binding.recordImageView.setVisibility(View.GONE);
                    v.binding.playFrameLayout.setVisibility(View.VISIBLE);
                    v.binding.publicTextView.setVisibility(View.VISIBLE);
                    v.binding.privateTextView.setVisibility(View.VISIBLE);
                    v.binding.publishTextView.setTextColor(AppUtils.getColorCompat(R.color.colorPrimaryDark));
                }
                return;
            default :
                v = this.owner;
                Boolean isPrivate = (Boolean)obj;
                int constantIndex = OralPublishFragment.defaultIndex;
                // The selected option gets the bg_private_0326 background with white text, and the
                // other gets bg_public_034f with the other colour. Returning early keeps the
                // public-selected styling below from running.
                if((Boolean) isPrivate == true)
                {
                   v.binding.publicTextView.setBackgroundResource(R.drawable.bg_public_034f);
                   v.binding.publicTextView.setTextColor(Color.parseColor("#FFB4B6BA"));
                   v.binding.privateTextView.setBackgroundResource(R.drawable.bg_private_0326);
                   v.binding.privateTextView.setTextColor(Color.parseColor("#FFFFFF"));
                    return;
                }
                v.binding.publicTextView.setBackgroundResource(R.drawable.bg_private_0326);
                v.binding.publicTextView.setTextColor(Color.parseColor("#FFFFFF"));
                v.binding.privateTextView.setBackgroundResource(R.drawable.bg_public_034f);
                v.binding.privateTextView.setTextColor(Color.parseColor("#FFB4B6BA"));
                return;
        }
    }

    //传入
    public final int kind;
    public final OralPublishFragment owner;
    //初始化构造函数
    public PublishStateConsumer(OralPublishFragment owner ,int kind)
    {
       this.kind = kind;
       this.owner = owner;
    }


}
