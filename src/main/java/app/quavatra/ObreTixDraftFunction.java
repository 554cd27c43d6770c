/*
 * Builds the request that saves a writing draft once the picture upload has answered. Each
 * uploaded local picture path is swapped for the value the upload returned, the pictures are
 * joined with commas, and they go to modifyWrite along with the view model's start time, text and
 * counts. It maps the upload response to the draft-saving Observable, reading the view model's
 * state at that moment.
 */
package app.quavatra;

import android.util.ArrayMap;

import com.pelneto.yasibro.pri.net.AppApiContentBean;

import app.api.ApiRequests;

import java.util.ArrayList;
import java.util.Iterator;

public final class ObreTixDraftFunction implements io.reactivex.rxjava3.functions.Function<Object, io.reactivex.rxjava3.core.Observable> {

    public final ObreTixSubmitViewModel viewModel;
    public final kotlin.jvm.internal.Ref.IntRef ifAddWordsValue;
    /**
     * Maps a local picture path to its upload rank; only its keys and the ordering of its values
     * are used.
     */
    public final ArrayMap needUploadImageIndex;

    public ObreTixDraftFunction(ObreTixSubmitViewModel obreTixSubmitViewModel, kotlin.jvm.internal.Ref.IntRef ifAddWordsValue, ArrayMap arrayMap) {
        this.viewModel = obreTixSubmitViewModel;
        this.ifAddWordsValue = ifAddWordsValue;
        this.needUploadImageIndex = arrayMap;
    }

    @Override
    public final io.reactivex.rxjava3.core.Observable apply(Object obj) {
        ObreTixSubmitViewModel obreTixSubmitViewModel = this.viewModel;
        kotlin.jvm.internal.Ref.IntRef addWords = this.ifAddWordsValue;
        ArrayMap arrayMap = this.needUploadImageIndex;
        AppApiContentBean appApiContentBean = (AppApiContentBean) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obreTixSubmitViewModel, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(addWords, "$ifAddWordsValue");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(arrayMap, "$needUploadImageIndex");
        ArrayList arrayList = new ArrayList();
        ArrayList uploaded = (ArrayList) appApiContentBean.getData();
        // The upload must return a value for every distinct rank in the map, because the get below
        // throws IndexOutOfBoundsException otherwise.
        if (uploaded == null) {
            uploaded = new ArrayList();
        }
        Object pics = obreTixSubmitViewModel.imagePaths.getValue();
        // The picture list must be set; a null value stops here with a NullPointerException.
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
                // The index is the count of ranks smaller than this path's rank, so ranks need not
                // start at 0 or be contiguous. For example, ranks {x: 5, y: 9} send x to
                // uploaded[0] and y to uploaded[1].
                for (Object v : arrayMap.values()) if ((Integer) v < at) uploadIndex++;
                arrayList.add(uploaded.get(uploadIndex));
            } else {
                arrayList.add(path);
            }
            index = nextIndex;
        }
        ApiRequests apiRequests = ApiRequests.INSTANCE;
        Long startTime = obreTixSubmitViewModel.getStartTime();
        int addWordsValue = addWords.element;
        // The pictures are joined with "," and no prefix or suffix, so [u, b] gives "u,b".
        String joinedPics = collections.CollectionUtils.joinToString(arrayList, ",", null, null, 0, null, null, 62);
        String lastInput = obreTixSubmitViewModel.lastInput;
        String content = obreTixSubmitViewModel.getContent();
        Object wordCount = obreTixSubmitViewModel.wordCount.getValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(wordCount, "writeContentCount.value");
        // The word count must already hold a number; the write type's value is passed as the last
        // argument.
        return apiRequests.modifyWrite(startTime, addWordsValue, joinedPics, lastInput, content, ((Number) wordCount).intValue(), obreTixSubmitViewModel.writeType.getValue().getValue());
    }
}
