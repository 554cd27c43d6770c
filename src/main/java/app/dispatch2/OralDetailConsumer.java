/*
 * Applies emissions from an oral topic detail stream to an `OralDetailFragment`, with the
 * behaviour picked by `kind`. For kind 0 the emission is a question bean that rebuilds the
 * question area. For any other kind the emission is a list, and receiving it triggers a full
 * refresh of the record list adapter.
 */
package app.dispatch2;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.pelneto.yasibro.databinding.FragmentOralDetailItemBinding;
import com.pelneto.yasibro.modules.practice.oral.models.OralTopicDetailQuestionBean;
import app.dispatch4.OralDetailQuestionCell;
import io.reactivex.rxjava3.functions.Consumer;
import ui.base.BaseFragment;
import app.oral.OralTopicDetailViewModel2;

import java.util.ArrayList;

public final class OralDetailConsumer implements Consumer {

    @Override
    public final void accept(Object it) {
       // Only 0 is tested, so any other kind value takes the list refresh path.
       switch (this.kind)
       {
          case 0:
              OralDetailFragment v = this.target;
              OralTopicDetailQuestionBean TopicDetailQuestionBean = (OralTopicDetailQuestionBean)it;
              int constant = OralDetailFragment.DEFAULT_VALUE;
              Context ctx = v.getContext();
              // With no context the fragment cannot build a view, so the emission is dropped.
              if(ctx == null)
              {
                  return;
              }
              // Clearing first keeps at most one question cell in the frame. A bean flagged as
              // null leaves the frame empty.
              v.binding.questionFrameLayout.removeAllViews();
              if(TopicDetailQuestionBean.isNull() == false)
              {
                  OralDetailQuestionCell cell = new OralDetailQuestionCell(ctx,null,0);
                  cell.getVm().setQuestion(TopicDetailQuestionBean);
                  v.binding.questionFrameLayout.addView(cell);
              }
              return;
          default:
              BaseFragment fragment = this.target;
              // Only the cast is checked here. The list contents are not passed to the adapter.
              ArrayList practiceList = (ArrayList)it;
              int defaultValue = OralDetailFragment.DEFAULT_VALUE;
              RecyclerView.Adapter adapter = ((FragmentOralDetailItemBinding)fragment.binding).userOralRecordRecyclerView.getAdapter();
              // An adapter that is not yet attached is skipped instead of refreshed.
              if(adapter != null)
              {
                  adapter.notifyDataSetChanged();
              }
              return;
       }
    }

    public final int kind;
    public final OralDetailFragment target;


    //构造函数
    public  OralDetailConsumer(OralDetailFragment target , int kind)
    {
        this.kind = kind;
        this.target = target;
    }

}
