/*
 * Builds the final writing-submission request once pictures are uploaded. Each uploaded local path
 * is replaced with the upload's returned value, the pictures are joined with commas, and
 * submitWrite receives them with the prompt, text, word count, write type, and the extra text and
 * value captured at construction. The view model's chosen pictures, prompt, content and count are
 * read at the moment the upload result arrives.
 */
package app.quavatra;

import android.util.ArrayMap;

import com.pelneto.yasibro.pri.net.AppApiContentBean;

import app.api.ApiRequests;

import java.util.ArrayList;
import java.util.Iterator;

public final class ObreTixSubmitFunction implements io.reactivex.rxjava3.functions.Function {

    public final ObreTixViewModel viewModel;
    public final kotlin.jvm.internal.Ref.IntRef ifAddWordsValue;
    /**
     * Passed unchanged to submitWrite after the write type; no null check is made on it here.
     */
    public final String extraText;
    public final Float extraValue;
    public final ArrayMap needUploadImageIndex;

    public ObreTixSubmitFunction(ObreTixViewModel obreTixViewModel, kotlin.jvm.internal.Ref.IntRef ifAddWordsValue, String extraText, Float extraValue, ArrayMap arrayMap) {
        this.viewModel = obreTixViewModel;
        this.ifAddWordsValue = ifAddWordsValue;
        this.extraText = extraText;
        this.extraValue = extraValue;
        this.needUploadImageIndex = arrayMap;
    }

    @Override
    public final Object apply(Object obj) {
        ObreTixViewModel obreTixViewModel = this.viewModel;
        kotlin.jvm.internal.Ref.IntRef addWords = this.ifAddWordsValue;
        String text = this.extraText;
        Float value = this.extraValue;
        ArrayMap arrayMap = this.needUploadImageIndex;
        AppApiContentBean appApiContentBean = (AppApiContentBean) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obreTixViewModel, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(addWords, "$ifAddWordsValue");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(arrayMap, "$needUploadImageIndex");
        ArrayList arrayList = new ArrayList();
        ArrayList uploaded = (ArrayList) appApiContentBean.getData();
        // Same matching rule as the draft step: the upload must return a value for every distinct
        // rank in the map, or the get below throws IndexOutOfBoundsException.
        if (uploaded == null) {
            uploaded = new ArrayList();
        }
        Object pics = obreTixViewModel.choosePics.getValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(pics, "choosePics.value");
        Iterator it = ((Iterable) pics).iterator();
        int index = 0;
        // Pictures whose path was uploaded take the returned values
        while (it.hasNext()) {
            Object item = it.next();
            int nextIndex = index + 1;
            if (index < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            String path = (String) item;
            // A local path takes the uploaded value at its place in the upload, which runs in the
            // order of the map's values, so a path chosen twice takes it at every position.
            // Example: pictures [a, b, a], map {a: 2}, uploaded [u] gives [u, b, u].
            Integer at = (Integer) arrayMap.get(path);
            if (at != null) {
                int uploadIndex = 0;
                // Ranks are compared, not used as positions, so a map {x: 4, y: 1} sends y to
                // uploaded[0] and x to uploaded[1].
                for (Object v : arrayMap.values()) if ((Integer) v < at) uploadIndex++;
                arrayList.add(uploaded.get(uploadIndex));
            } else {
                arrayList.add(path);
            }
            index = nextIndex;
        }
        ApiRequests apiRequests = ApiRequests.INSTANCE;
        // The shared reference is read when the upload result arrives, so any change made to it
        // before then is the value that gets sent.
        int addWordsValue = addWords.element;
        String joinedPics = collections.CollectionUtils.joinToString(arrayList, ",", null, null, 0, null, null, 62);
        String prompt = obreTixViewModel.getPrompt();
        String content = obreTixViewModel.getContent();
        // The count must already hold a number; a null count stops here with a
        // NullPointerException.
        Object wordCount = obreTixViewModel.writeContentCount.getValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(wordCount, "writeContentCount.value");
        return apiRequests.submitWrite(addWordsValue, joinedPics, prompt, content, ((Number) wordCount).intValue(), obreTixViewModel.writeType.getValue().getValue(), text, value);
    }
}
