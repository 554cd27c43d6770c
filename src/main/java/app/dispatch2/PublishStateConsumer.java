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

    /**
     * kind 0 switches between the recording and finished layouts from a Boolean. Any other kind
     * styles the public or private choice. A null payload throws on unboxing in both branches.
     */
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
                // While recording, the hint and record icon show and playback is gone. The public
                // and private options become invisible but keep their space, and the publish text
                // is greyed.
                if ((Boolean)constant == true) {
                    ViewStyler.applyStyle(((FragmentOralPracticePublishBinding)v.binding).dotView,Color.parseColor("#FFFAD25C"),DensityUtils2.dpToPx(2.5f));
                    ((FragmentOralPracticePublishBinding)v.binding).stateTextView.setText((CharSequence)"正在录音");
                    ((FragmentOralPracticePublishBinding)v.binding).hitTextView.setVisibility(View.VISIBLE);
                    ((FragmentOralPracticePublishBinding)v.binding).recordImageView.setVisibility(View.VISIBLE);
                    ((FragmentOralPracticePublishBinding)v.binding).playFrameLayout.setVisibility(View.GONE);
                    ((FragmentOralPracticePublishBinding)v.binding).publicTextView.setVisibility(View.INVISIBLE);
                    ((FragmentOralPracticePublishBinding)v.binding).privateTextView.setVisibility(View.INVISIBLE);
                    ((FragmentOralPracticePublishBinding)v.binding).publishTextView.setTextColor(Color.parseColor("#AEAEAE"));
                } else {
                    // The finished state reverses every visibility set above and uses the primary
                    // dark color for both the dot and the publish text.
                    ViewStyler.applyStyle(((FragmentOralPracticePublishBinding)v.binding).dotView,AppUtils.getColorCompat(R.color.colorPrimaryDark),DensityUtils2.dpToPx(2.5f));
                    ((FragmentOralPracticePublishBinding)v.binding).stateTextView.setText((CharSequence)"完成录音");
                    ((FragmentOralPracticePublishBinding)v.binding).hitTextView.setVisibility(View.INVISIBLE);
                    ((FragmentOralPracticePublishBinding)v.binding).recordImageView.setVisibility(View.GONE);
                    ((FragmentOralPracticePublishBinding)v.binding).playFrameLayout.setVisibility(View.VISIBLE);
                    ((FragmentOralPracticePublishBinding)v.binding).publicTextView.setVisibility(View.VISIBLE);
                    ((FragmentOralPracticePublishBinding)v.binding).privateTextView.setVisibility(View.VISIBLE);
                    ((FragmentOralPracticePublishBinding)v.binding).publishTextView.setTextColor(AppUtils.getColorCompat(R.color.colorPrimaryDark));
                }
                return;
            default :
                v = this.owner;
                Boolean isPrivate = (Boolean)obj;
                int constantIndex = OralPublishFragment.defaultIndex;
                // When private is chosen, private gets white text and public gets grey. The two
                // background resources swap between them.
                if((Boolean) isPrivate == true)
                {
                   ((FragmentOralPracticePublishBinding)v.binding).publicTextView.setBackgroundResource(2131231567);
                   ((FragmentOralPracticePublishBinding)v.binding).publicTextView.setTextColor(Color.parseColor("#FFB4B6BA"));
                   ((FragmentOralPracticePublishBinding)v.binding).privateTextView.setBackgroundResource(2131231526);
                   ((FragmentOralPracticePublishBinding)v.binding).privateTextView.setTextColor(Color.parseColor("#FFFFFF"));
                    // Returns early so the public-selected styling below does not overwrite the
                    // private one.
                    return;
                }
                ((FragmentOralPracticePublishBinding)v.binding).publicTextView.setBackgroundResource(2131231526);
                ((FragmentOralPracticePublishBinding)v.binding).publicTextView.setTextColor(Color.parseColor("#FFFFFF"));
                ((FragmentOralPracticePublishBinding)v.binding).privateTextView.setBackgroundResource(2131231567);
                ((FragmentOralPracticePublishBinding)v.binding).privateTextView.setTextColor(Color.parseColor("#FFB4B6BA"));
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
