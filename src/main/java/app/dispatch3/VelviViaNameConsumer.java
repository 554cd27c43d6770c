/*
 * Rebinds parts of a VelviViaCell from emitted values: type 0 rebuilds the teacher flexbox from a
 * list of strings, type 1 sets the user name bean, and any other type sets the part 3 text. The
 * teacher path fills TeacherImpressCell's static viewPool, which is shared with every other user
 * of that class.
 */
package app.dispatch3;

import com.pelneto.yasibro.databinding.VelviViaCellBinding;
import com.pelneto.yasibro.modules.exam_circle.memory.views.VelviViaCell;
import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;

import ui.bean.UserNameViewBean;

public final class VelviViaNameConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int type;
    public final VelviViaCell cell;

    public VelviViaNameConsumer(VelviViaCell cell, int type) {
        this.type = type;
        this.cell = cell;
    }

    @Override
    public final void accept(Object it) {
        switch (type) {
            case 0: {
                // return the current teacher cells to the pool before rebuilding the layout
                int childCount = cell.getBinding().teacherFlexboxLayout.getChildCount();
                // Each child must be a TeacherImpressCell or the cast throws; the pool has to be
                // filled before removeAllViews, because afterwards the layout has no children left
                // to read.
                for (int i = 0; i < childCount; i++) {
                    LinkedList<TeacherImpressCell> linkedList = TeacherImpressCell.viewPool;
                    FlexboxLayout flexboxLayout = cell.getBinding().teacherFlexboxLayout;
                    linkedList.add((TeacherImpressCell) androidx.core.view.ViewGroupKt.get(flexboxLayout, i));
                }
                cell.getBinding().teacherFlexboxLayout.getAlignItems();
                cell.getBinding().teacherFlexboxLayout.removeAllViews();
                // The value must be an ArrayList of String; an empty list leaves the layout empty,
                // and a list such as "A", "B" produces two cells in that order.
                Iterator<String> it2 = ((ArrayList<String>) it).iterator();
                while (it2.hasNext()) {
                    // Each cell is obtained with the host cell's context and filled with its
                    // string before it is added.
                    TeacherImpressCell obtain = TeacherImpressCell.obtain(cell.getContext());
                    obtain.setData(it2.next());
                    cell.getBinding().teacherFlexboxLayout.addView(obtain);
                }
                break;
            }
            case 1: {
                cell.getBinding().userNameView.setData((UserNameViewBean) it);
                break;
            }
            default: {
                cell.getBinding().part3TextView.setText((String) it);
            }
        }
    }
}
