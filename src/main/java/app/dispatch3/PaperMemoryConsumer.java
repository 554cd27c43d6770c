/*
 * RxJava consumer that pushes each emitted value into a PaperMemoryUserItemCell's binding, with
 * the type code choosing the target view.
 */
package app.dispatch3;

import android.view.View;

import com.pelneto.yasibro.databinding.PaperMemoryUserItemCellBinding;

public final class PaperMemoryConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int type;
    public final PaperMemoryUserItemCell cell;

    public PaperMemoryConsumer(PaperMemoryUserItemCell cell, int type) {
        this.type = type;
        this.cell = cell;
    }

    @Override
    public final void accept(Object it) {
        // Type 0 expects a String label; any other type expects a Boolean flag.
        switch (type) {
            case 0: {
                cell.getBinding().typeTextView.setText((String) it);
                break;
            }
            default: {
                if ((Boolean) it) {
                    // 0 is View.VISIBLE; the false branch uses INVISIBLE, so the view keeps its
                    // layout space while hidden.
                    cell.getBinding().dradeZoPracticeTextView.setVisibility(0);
                } else {
                    cell.getBinding().dradeZoPracticeTextView.setVisibility(View.INVISIBLE);
                }
            }
        }
    }
}
