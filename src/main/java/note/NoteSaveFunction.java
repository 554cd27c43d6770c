/*
 * Turns the response of a picture upload into the request that stores a note. The uploaded entries
 * in the response data are merged into the view model's chosen pictures at the positions listed in
 * needUploadImageIndex. The merged list is then joined with commas. If the view model already
 * holds a lastNote, the note is updated by its notebookId together with the current question text;
 * otherwise a new note is saved with the title passed in. The request chosen is passed through
 * MessageBuilder.transform and returned as the Observable.
 */
package note;

import android.util.ArrayMap;

import com.pelneto.yasibro.modules.practice.note.models.PracticeNoteLastBean;
import com.pelneto.yasibro.pri.net.AppApiContentBean;

import app.net.RetrofitClient;

import kotlin.Pair;

import functional.MapBuilder;

import com.zalrerex.utils.ListUtils;

import java.util.ArrayList;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.functions.Function;

import collections.CollectionUtils;

import unnamed.MessageBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class NoteSaveFunction implements Function {
    public final PracticeNoteViewModel viewModel;
    public final int noteModule;
    public final String noteContentId;
    public final String noteTitle;
    /**
     * Its values are indexes into choosePics that mark the pictures to be replaced by upload
     * results; its keys are not read here.
     */
    public final ArrayMap needUploadImageIndex;

    public NoteSaveFunction(PracticeNoteViewModel practiceNoteViewModel, int noteModule, String noteContentId, String noteTitle, ArrayMap needUploadImageIndex) {
        this.viewModel = practiceNoteViewModel;
        this.noteModule = noteModule;
        this.noteContentId = noteContentId;
        this.noteTitle = noteTitle;
        this.needUploadImageIndex = needUploadImageIndex;
    }

    @Override
    public final Object apply(Object obj) {
        Observable observableTransform;
        PracticeNoteViewModel practiceNoteViewModel = this.viewModel;
        int noteModule = this.noteModule;
        String noteContentId = this.noteContentId;
        String noteTitle = this.noteTitle;
        ArrayMap needUploadImageIndex = this.needUploadImageIndex;
        AppApiContentBean appApiContentBean = (AppApiContentBean) obj;
        Intrinsics.checkNotNullParameter(practiceNoteViewModel, "this$0");
        Intrinsics.checkNotNullParameter(noteContentId, "$noteContentId");
        Intrinsics.checkNotNullParameter(noteTitle, "$noteTitle");
        Intrinsics.checkNotNullParameter(needUploadImageIndex, "$needUploadImageIndex");
        ArrayList arrayList = new ArrayList();
        // Holds the upload results in order. uploadedData must hold at least as many entries as
        // choosePics has marked positions, or get throws IndexOutOfBoundsException; a null list
        // becomes an empty one.
        ArrayList uploadedData = (ArrayList) appApiContentBean.getData();
        if (uploadedData == null) {
            uploadedData = new ArrayList();
        }
        Object value = practiceNoteViewModel.choosePics.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "choosePics.value");
        int index = 0;
        int uploadedIndex = 0;
        // Pictures at the upload indexes are replaced by the returned data, in order
        for (Object obj2 : (Iterable) value) {
            int nextIndex = index + 1;
            // The running index stays non-negative unless the int counter overflows, and that case
            // is reported through ListUtils.
            if (index < 0) {
                ListUtils.throwIndexOverflow();
                throw null;
            }
            String pic = (String) obj2;
            // Each picture costs a linear scan of the map's values. For example, pictures [a, b,
            // c] with values {1, 2} and data [x, y] give [a, x, y].
            if (needUploadImageIndex.values().contains(Integer.valueOf(index))) {
                arrayList.add(uploadedData.get(uploadedIndex));
                uploadedIndex++;
            } else {
                arrayList.add(pic);
            }
            index = nextIndex;
        }
        PracticeNoteLastBean practiceNoteLastBean = practiceNoteViewModel.lastNote;
        if (practiceNoteLastBean != null) {
            Integer notebookId = practiceNoteLastBean.getNotebookId();
            // A missing notebookId is sent as 0.
            int notebookIdValue = notebookId == null ? 0 : notebookId.intValue();
            // The update branch sends the current titleSubject value as the question, while the
            // save branch sends noteTitle.
            Object question = practiceNoteViewModel.titleSubject.getValue();
            Intrinsics.checkNotNullExpressionValue(question, "question.value");
            observableTransform = MessageBuilder.transform(RetrofitClient.appApi.updateNotebook(MapBuilder.of(new Pair("notebookId", Integer.valueOf(notebookIdValue)), new Pair("images", CollectionUtils.joinToString(arrayList, ",", null, null, 0, null, null, 62)), new Pair("noteContent", practiceNoteViewModel.getContent()), new Pair("noteContentId", noteContentId), new Pair("noteContentQuestion", (String) question), new Pair("noteModule", Integer.valueOf(noteModule)))), "RetrofitClient.api.updat\u2026edulersUnPackTransform())");
        } else {
            observableTransform = MessageBuilder.transform(RetrofitClient.appApi.saveNotebook(MapBuilder.of(new Pair("images", CollectionUtils.joinToString(arrayList, ",", null, null, 0, null, null, 62)), new Pair("noteContent", practiceNoteViewModel.getContent()), new Pair("noteContentId", noteContentId), new Pair("noteModule", Integer.valueOf(noteModule)), new Pair("noteContentQuestion", noteTitle))), "RetrofitClient.api.saveN\u2026edulersUnPackTransform())");
        }
        return observableTransform;
    }
}
