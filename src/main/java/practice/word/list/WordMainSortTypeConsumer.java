/*
 * Turns RxJava emissions into actions on the word main activity. The kind set at construction
 * chooses between reloading the word list through the view model and changing the sort-type label.
 */
package practice.word.list;

import com.pelneto.yasibro.databinding.ActivityWordMainBinding;
import com.pelneto.yasibro.modules.practice.word.controllers.WordMainActivity;
import com.pelneto.yasibro.modules.practice.word.models.WordSortType;
import ui.base.BaseActivity;

/**
 * Kind 0 reloads the view model on any kotlin.Unit emission. Any other kind expects a WordSortType and
 * updates the sort label.
 */
public final class WordMainSortTypeConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int kind;
    public final WordMainActivity owner;

    public WordMainSortTypeConsumer(WordMainActivity wordMainActivity, int kind) {
        this.kind = kind;
        this.owner = wordMainActivity;
    }

    @Override
    public final void accept(Object obj) {
        int kind = this.kind;
        if (kind != 0) {
            BaseActivity wordMainActivity = this.owner;
            WordSortType it = (WordSortType) obj;
            int i2 = WordMainActivity.DEFAULT_TAB_INDEX;
            WordSortType timeType = WordSortType.time;
            // Only WordSortType.time shows 按时间 (by time); every other value, including null, shows
            // 按字母 (by letter).
            if (it == timeType) {
                ((ActivityWordMainBinding) wordMainActivity.getBinding()).typeTextView.setText("按时间");
            } else {
                ((ActivityWordMainBinding) wordMainActivity.getBinding()).typeTextView.setText("按字母");
            }
        } else {
            WordMainActivity wordMainActivity2 = this.owner;
            kotlin.Unit it2 = (kotlin.Unit) obj;
            int i3 = WordMainActivity.DEFAULT_TAB_INDEX;
            // The payload is only cast, never read; each emission starts one loadWords call.
            wordMainActivity2.getViewModel().loadWords();
        }
    }
}
