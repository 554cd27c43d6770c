package app.callbacks;

import com.pelneto.yasibro.pri.models.AdvertBean;
import com.pelneto.yasibro.pri.net.AppApiContentBean;

import java.util.ArrayList;

import unnamed.HomeMainBean;
import unnamed.HomeMainPracticeBean;
import unnamed.HomeMainWishBean;
import unnamed.HomePublicLessonBean;

/**
 * Combines the home tab's eight requests, in HomeViewModel's zip order (modules, recommend banners,
 * king-kong adverts, hot adverts, practice data, wish list, homework, public classes), into the home
 * list. Each module from the module list gets the data of its moduleType; the module types are
 * HomeTabFragment's view types.
 */
public final class HomeZipper implements io.reactivex.rxjava3.functions.Function8<Object, Object, Object, Object, Object, Object, Object, Object, ArrayList<HomeMainBean>> {
    // The module types of HomeTabFragment (BANNER_INDEX, KING_KONG_INDEX, ...).
    static final int BANNER = 1;
    static final int KING_KONG = 2;
    static final int PRACTICE = 3;
    static final int WISH = 4;
    static final int TODAY_PUBLIC_CLASS = 9;
    static final int HOT_AD = 100;

    @Override
    public ArrayList<HomeMainBean> apply(Object modules, Object banners, Object kingKong, Object hotAdverts,
            Object practice, Object wishList, Object homework, Object publicClasses) {
        ArrayList<HomeMainBean> list = new ArrayList<>();
        ArrayList<HomeMainBean> moduleList = (ArrayList<HomeMainBean>) ((AppApiContentBean) modules).getData();
        if (moduleList == null) {
            return list;
        }
        ArrayList<AdvertBean> recommendData = (ArrayList<AdvertBean>) ((AppApiContentBean) banners).getData();
        ArrayList<AdvertBean> kingKongData = (ArrayList<AdvertBean>) ((AppApiContentBean) kingKong).getData();
        ArrayList<AdvertBean> hotAdvert = (ArrayList<AdvertBean>) ((AppApiContentBean) hotAdverts).getData();
        ArrayList<HomeMainPracticeBean> practiceData = (ArrayList<HomeMainPracticeBean>) ((AppApiContentBean) practice).getData();
        HomeMainWishBean wishData = (HomeMainWishBean) ((AppApiContentBean) wishList).getData();
        HomePublicLessonBean lessons = (HomePublicLessonBean) ((AppApiContentBean) publicClasses).getData();
        // The homework result has no place in HomeMainBean: it only makes the zip wait for it.
        for (HomeMainBean module : moduleList) {
            if (module == null) {
                continue;
            }
            // A module without a type is kept: the home tab shows it as a blank row.
            int moduleType = module.getModuleType() == null ? -1 : module.getModuleType();
            switch (moduleType) {
                case BANNER:
                    module.setRecommendData(recommendData == null ? new ArrayList<>() : recommendData);
                    break;
                case KING_KONG:
                    module.setKingKongData(kingKongData == null ? new ArrayList<>() : kingKongData);
                    break;
                case PRACTICE:
                    module.setPracticeData(practiceData == null ? new ArrayList<>() : practiceData);
                    break;
                case WISH:
                    module.setWishExtData(wishData);
                    break;
                case TODAY_PUBLIC_CLASS:
                    module.setPublicLesson(lessons == null || lessons.getClasses() == null ? new ArrayList<>()
                            : new ArrayList<>(lessons.getClasses()));
                    break;
                default:
                    break;
            }
            list.add(module);
            // The hot adverts are not a server module: they get their own row under the practice
            // module, and only when there is one.
            if (moduleType == PRACTICE && hotAdvert != null && !hotAdvert.isEmpty()) {
                HomeMainBean hotModule = new HomeMainBean();
                hotModule.setModuleType(HOT_AD);
                hotModule.setHotAdvert(hotAdvert);
                list.add(hotModule);
            }
        }
        return list;
    }
}
