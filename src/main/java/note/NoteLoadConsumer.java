/*
 * Handles results from note requests. Actions 0 and 1 treat the emitted value as a save response
 * and call onSaveSuccess on the view model. Any other action treats it as a list of loaded note
 * items. For a non-empty list, the first item's text and comma-separated picture names are pushed
 * into the view model's content and choosePics streams, and then fetchNote is called. An empty
 * list leaves the view model untouched.
 */
package note;

import com.pelneto.yasibro.pri.net.AppApiContentBean;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Consumer;
import notedata.NoteContentItem;

public final class NoteLoadConsumer implements Consumer {
    public final PracticeNoteViewModel viewModel;
    public final int action;

    public NoteLoadConsumer(PracticeNoteViewModel practiceNoteViewModel, int action) {
        this.action = action;
        this.viewModel = practiceNoteViewModel;
    }

    @Override
    public final void accept(Object obj) {
        // The action fixed at construction decides how the emitted value is cast, so a value of
        // the wrong type for the action fails with a ClassCastException.
        switch (this.action) {
            case 0:
                PracticeNoteViewModel practiceNoteViewModel = this.viewModel;
                AppApiContentBean appApiContentBean = (AppApiContentBean) obj;
                Intrinsics.checkNotNullParameter(practiceNoteViewModel, "this$0");
                practiceNoteViewModel.onSaveSuccess();
                return;
            case 1:
                PracticeNoteViewModel practiceNoteViewModel2 = this.viewModel;
                AppApiContentBean appApiContentBean2 = (AppApiContentBean) obj;
                Intrinsics.checkNotNullParameter(practiceNoteViewModel2, "this$0");
                practiceNoteViewModel2.onSaveSuccess();
                return;
            default:
                PracticeNoteViewModel practiceNoteViewModel3 = this.viewModel;
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(practiceNoteViewModel3, "this$0");
                Intrinsics.checkNotNullExpressionValue(list, "it");
                // Only the first item is read and any later items are ignored.
                if (!list.isEmpty()) {
                    NoteContentItem noteContentItem = (NoteContentItem) list.get(0);
                    String content = noteContentItem.noteContent;
                    // A null body becomes an empty string, so setContent and contentSubject still
                    // receive a value.
                    if (content == null) {
                        content = "";
                    }
                    practiceNoteViewModel3.setContent(content);
                    practiceNoteViewModel3.contentSubject.onNext(content);
                    String noteImages = noteContentItem.noteImages;
                    ArrayList pics = null;
                    if (noteImages != null) {
                        ArrayList arrayList = new ArrayList();
                        boolean started = false;
                        // Leading empty parts are dropped, everything from the first non-empty part is kept
                        for (Object part : StringsKt.split(noteImages, new String[]{","}, false, 0)) {
                            // For example ",,a.png,,b.png" splits into ["", "", "a.png", "",
                            // "b.png"] and yields ["a.png", "", "b.png"], because only the empty
                            // parts before the first real name are skipped.
                            if (started) {
                                arrayList.add(part);
                            } else if (!(((String) part).length() == 0)) {
                                arrayList.add(part);
                                started = true;
                            }
                        }
                        pics = new ArrayList(arrayList);
                    }
                    // When noteImages is null, an empty list is emitted so that choosePics still
                    // gets a value.
                    if (pics == null) {
                        pics = new ArrayList();
                    }
                    practiceNoteViewModel3.choosePics.onNext(pics);
                    // fetchNote is reached only when the list had at least one item.
                    practiceNoteViewModel3.fetchNote();
                    return;
                }
                return;
        }
    }
}
