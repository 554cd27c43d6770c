/*
 * Handles two loads for an AdvertListViewModel, chosen by kind: a banner advert and a page of the
 * memory list. For the advert, only the first item counts. It is replaced by a null-marked
 * AdvertBean when its id matches the closed advert id stored in SystemPrefs. For a list page,
 * pageNo advances and the items are appended to memoryList.
 */
package app.callback4;

import com.pelneto.yasibro.pri.models.AdvertBean;
import com.pelneto.yasibro.pri.net.AppApiContentBean;
import com.pelneto.yasibro.pri.net.AppApiListBean;

import app.config.SystemPrefs;

import java.util.ArrayList;
import java.util.Collection;

public final class ListLoadConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int kind;

    public final AdvertListViewModel owner;

    public ListLoadConsumer(AdvertListViewModel advertListViewModel, int kind) {
        this.kind = kind;
        this.owner = advertListViewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                AdvertListViewModel advertListViewModel = this.owner;
                AppApiContentBean appApiContentBean = (AppApiContentBean) obj;
                ArrayList arrayList = (ArrayList) appApiContentBean.getData();
                if (arrayList == null) {
                    arrayList = new ArrayList();
                }
                if (arrayList.size() > 0) {
                    SystemPrefs systemPrefs = SystemPrefs.INSTANCE;
                    // -1 is the default when no advert id is stored. Example: a stored 42 and a
                    // first adId of 42 emit the null-marked bean, while a first adId of 7 emits
                    // that advert.
                    int closedAdvertId = SystemPrefs.systemPrefs.getInt("velviViaListCloseAdvertId", -1);
                    Integer adId = ((AdvertBean) arrayList.get(0)).getAdId();
                    // An advert without an id is always shown.
                    if (adId != null && closedAdvertId == adId.intValue()) {
                        ((io.reactivex.rxjava3.subjects.BehaviorSubject) advertListViewModel.advert).onNext((AdvertBean) new AdvertBean().setNull());
                        return;
                    } else {
                        ((io.reactivex.rxjava3.subjects.BehaviorSubject) advertListViewModel.advert).onNext(arrayList.get(0));
                        return;
                    }
                }
                ((io.reactivex.rxjava3.subjects.BehaviorSubject) advertListViewModel.advert).onNext((AdvertBean) new AdvertBean().setNull());
                return;
            default:
                AdvertListViewModel advertListViewModel2 = this.owner;
                AppApiContentBean appApiContentBean2 = (AppApiContentBean) obj;
                // pageNo advances before the body is read, so even an empty or missing page moves
                // it on, unlike the comment paging.
                advertListViewModel2.pageNo++;
                AppApiListBean appApiListBean = (AppApiListBean) appApiContentBean2.getData();
                ArrayList list = appApiListBean == null ? null : appApiListBean.getList();
                if (list == null) {
                    list = new ArrayList();
                }
                io.reactivex.rxjava3.subjects.BehaviorSubject behaviorSubject = advertListViewModel2.memoryList;
                Object current = behaviorSubject.getValue();
                // The appended list is a new list holding the current items followed by the page.
                behaviorSubject.onNext((ArrayList) kotlin.collections.CollectionsKt.plus((Collection) current, list));
                return;
        }
    }
}
