/*
 * Turns two kinds of content response into updates on PublicLessonViewModel's subjects, chosen by
 * kind. Kind 0 unpacks an advert list and publishes its first entry, or a new AdvertBean after
 * setNull() when the list is empty, to the advert subject. Every other kind appends a page of
 * recommended lessons to recommendLesson and advances the host's currentPage.
 */
package app.lesson;

import com.pelneto.yasibro.modules.lesson.main.models.LessonRecommendBean;
import com.pelneto.yasibro.pri.models.AdvertBean;
import com.pelneto.yasibro.pri.net.AppApiContentBean;
import com.pelneto.yasibro.pri.net.AppApiListBean;

import java.util.ArrayList;

public final class ContentResponseConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int kind;
    public final PublicLessonViewModel host;

    public ContentResponseConsumer(PublicLessonViewModel host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void accept(Object localObject) {
        switch (this.kind)
        {
            // Listed before case 0, so the return at its end is what keeps this branch from
            // falling through into the advert code.
            default:
                {
                    PublicLessonViewModel this$0 = this.host;
                    AppApiContentBean<AppApiListBean<LessonRecommendBean>> it = (AppApiContentBean<AppApiListBean<LessonRecommendBean>>) localObject;

                    AppApiListBean data = it.getData();
                    // A missing data wrapper and a missing list both become an empty list, which
                    // the size check below then skips.
                    ArrayList<LessonRecommendBean> list = data == null ? null : data.getList();

                    if (list == null) {
                        list = new ArrayList<>();
                    }

                    if (list.size() > 0) {
                        io.reactivex.rxjava3.subjects.BehaviorSubject<ArrayList<LessonRecommendBean>> recommendLessons;
                        recommendLessons = this$0.recommendLesson;
                        // Assumes the subject already holds a list; plus yields a new list of the
                        // held items followed by the fetched ones, e.g. 10 held plus 5 fetched
                        // emits 15.
                        ArrayList<LessonRecommendBean> arrayList = recommendLessons.getValue();
                        // 绑定 list
                        this$0.recommendLesson.onNext((ArrayList<LessonRecommendBean>) kotlin.collections.CollectionsKt.plus(arrayList, list));
                        // The page counter moves only when a page brought items, so an empty page
                        // leaves it unchanged.
                        this$0.currentPage++;
                    }
                    return;
                }

            case 0:
                {
                    PublicLessonViewModel this$0 = this.host;
                    AppApiContentBean<ArrayList<AdvertBean>> it = (AppApiContentBean<ArrayList<AdvertBean>>) localObject;

                    // 绑定广告
                    ArrayList<AdvertBean> list = it.getData();
                    if (list == null)
                        list = new ArrayList();

                    // An empty or null list still emits a value, the setNull() placeholder, so the
                    // advert subject receives something on every call of this path; only the first
                    // advert is ever used.
                    if (list.size() > 0) {
                        this$0.getAdvert().onNext(list.get(0));
                    } else {
                        io.reactivex.rxjava3.subjects.BehaviorSubject<AdvertBean> advert;
                        advert = this$0.getAdvert();
                        advert.onNext((AdvertBean) new AdvertBean().setNull());
                    }
                }
        }
    }




}
