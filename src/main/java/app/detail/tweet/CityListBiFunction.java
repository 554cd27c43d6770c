/*
 * Combines two values into one result for RxJava, with the body picked by the integer type fixed
 * at construction. Most types either wrap both inputs in a kotlin.Pair or drop them and return
 * kotlin.Unit.INSTANCE, so callers only learn that both values arrived. Type 5 turns two city
 * responses into a three-level wheel picker tree of group, city and district. Type 8 unwraps two
 * responses of different shapes into a pair of non-null lists. The only field is the final type,
 * so one shared instance can serve many streams.
 */
package app.detail.tweet;

import app.lesson.live.LessonAppointmentBean;
import app.wheelpicker.WheelPickerDataBean;

import com.pelneto.yasibro.modules.lesson.main.models.LessonLivingState;
import com.pelneto.yasibro.modules.me.user_info.models.UserInfoCityBean;
import com.pelneto.yasibro.pri.net.AppApiContentBean;
import com.pelneto.yasibro.pri.net.AppApiListBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CityListBiFunction implements io.reactivex.rxjava3.functions.BiFunction {
    /**
     * Each shared instance fixes one type from 0 to 10; callers must pick the instance whose body
     * matches their two inputs, since every body casts them and a mismatch throws
     * ClassCastException.
     */
    public static final CityListBiFunction TWEET_VIDEO_PAIR = new CityListBiFunction(0);
    public static final CityListBiFunction WISH_POOL_UNIT = new CityListBiFunction(1);
    public static final CityListBiFunction LESSON_STATE_UNIT = new CityListBiFunction(2);
    public static final CityListBiFunction PUBLIC_LESSON_STATE_UNIT = new CityListBiFunction(3);
    public static final CityListBiFunction FLAG_AND_COUNT_UNIT = new CityListBiFunction(4);
    public static final CityListBiFunction CITY_PICKER_ITEMS = new CityListBiFunction(5);
    public static final CityListBiFunction CONTENT_PAIR = new CityListBiFunction(6);
    public static final CityListBiFunction COUNTS_UNIT = new CityListBiFunction(7);
    public static final CityListBiFunction LIST_PAIR = new CityListBiFunction(8);
    public static final CityListBiFunction OTHER_CONTENT_PAIR = new CityListBiFunction(9);
    public static final CityListBiFunction FLAGS_UNIT = new CityListBiFunction(10);
    // Selects which of the merged function bodies runs
    public final int type;

    /**
     * Any int is accepted; every value other than 0 to 9, not just 10, reaches the default body,
     * which casts both inputs to Boolean and returns kotlin.Unit.INSTANCE.
     */
    public CityListBiFunction(int type) {
        this.type = type;
    }

    @Override
    public final Object apply(Object left, Object right) {
        switch (this.type) {
            case 0:
                // The casts only check types; the pair holds the same two objects in left, right
                // order.
                return new kotlin.Pair<>((Boolean) left, (String) right);
            case 1:
                ArrayList firstList = (ArrayList) left;
                ArrayList secondList = (ArrayList) right;
                // Cases 1 to 4, 7 and the default ignore both values and return the same constant
                // kotlin.Unit.INSTANCE.
                return kotlin.Unit.INSTANCE;
            case 2:
                LessonLivingState lesson = (LessonLivingState) left;
                LessonAppointmentBean appointment = (LessonAppointmentBean) right;
                return kotlin.Unit.INSTANCE;
            case 3:
                LessonLivingState publicLesson = (LessonLivingState) left;
                LessonAppointmentBean publicAppointment = (LessonAppointmentBean) right;
                return kotlin.Unit.INSTANCE;
            case 4:
                Boolean portrait = (Boolean) left;
                Integer num = (Integer) right;
                return kotlin.Unit.INSTANCE;
            case 5:
                AppApiContentBean domesticBean = (AppApiContentBean) left;
                AppApiContentBean internationalBean = (AppApiContentBean) right;
                // The result always holds exactly two top-level items, the first titled "国内" and
                // built from left, the second titled "国外" and built from right, each with cities
                // as sub-items and each city with its districts as sub-items.
                ArrayList<WheelPickerDataBean> courseGroupList = new ArrayList<>();
                WheelPickerDataBean domesticPickerItem = new WheelPickerDataBean();
                domesticPickerItem.setTitle("国内");
                WheelPickerDataBean foreignPickerItem = new WheelPickerDataBean();
                foreignPickerItem.setTitle("国外");
                // The data must be an ArrayList or the cast throws; null data is treated as an
                // empty list, so the group item still appears, with an empty sub-list.
                List<UserInfoCityBean> domesticList = (ArrayList) domesticBean.getData();
                if (domesticList == null) {
                    domesticList = new ArrayList<>();
                }
                // collectionSizeOrDefault returns the size of any Collection, so this only
                // presizes the list; the 10 is the fallback for iterables that are not
                // collections.
                ArrayList domesticCityItems = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(domesticList, 10));
                Iterator cityIterator = domesticList.iterator();
                while (cityIterator.hasNext()) {
                    UserInfoCityBean cityBean = (UserInfoCityBean) cityIterator.next();
                    WheelPickerDataBean cityPickerItem = new WheelPickerDataBean();
                    String name = cityBean.getName();
                    // A null name becomes an empty title, so every picker item gets a non-null
                    // title.
                    if (name == null) {
                        name = "";
                    }
                    cityPickerItem.setTitle(name);
                    // Only two levels below the group are read; children of a district are not
                    // copied. Example: domestic data [A with children [a1, a2], B with null
                    // children] gives the first group the sub-list [A: [a1, a2], B: []].
                    List<UserInfoCityBean> children = cityBean.getChildren();
                    if (children == null) {
                        children = new ArrayList<>();
                    }
                    ArrayList districtItems = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(children, 10));
                    Iterator districtIterator = children.iterator();
                    while (districtIterator.hasNext()) {
                        UserInfoCityBean districtBean = (UserInfoCityBean) districtIterator.next();
                        WheelPickerDataBean districtPickerItem = new WheelPickerDataBean();
                        String districtName = districtBean.getName();
                        if (districtName == null) {
                            districtName = "";
                        }
                        districtPickerItem.setTitle(districtName);
                        districtItems.add(districtPickerItem);
                    }
                    cityPickerItem.setSubList(districtItems);
                    domesticCityItems.add(cityPickerItem);
                }
                domesticPickerItem.setSubList(domesticCityItems);
                // Same conversion as the domestic branch, applied to right; its output goes under
                // the second top-level item.
                List<UserInfoCityBean> foreignList = (ArrayList) internationalBean.getData();
                if (foreignList == null) {
                    foreignList = new ArrayList<>();
                }
                ArrayList foreignCityItems = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(foreignList, 10));
                Iterator foreignCityIterator = foreignList.iterator();
                while (foreignCityIterator.hasNext()) {
                    UserInfoCityBean foreignCityBean = (UserInfoCityBean) foreignCityIterator.next();
                    WheelPickerDataBean foreignCityPickerItem = new WheelPickerDataBean();
                    String foreignCityName = foreignCityBean.getName();
                    if (foreignCityName == null) {
                        foreignCityName = "";
                    }
                    foreignCityPickerItem.setTitle(foreignCityName);
                    List<UserInfoCityBean> foreignChildren = foreignCityBean.getChildren();
                    if (foreignChildren == null) {
                        foreignChildren = new ArrayList<>();
                    }
                    ArrayList foreignDistrictItems = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(foreignChildren, 10));
                    Iterator foreignDistrictIterator = foreignChildren.iterator();
                    while (foreignDistrictIterator.hasNext()) {
                        UserInfoCityBean foreignDistrictBean = (UserInfoCityBean) foreignDistrictIterator.next();
                        WheelPickerDataBean foreignDistrictPickerItem = new WheelPickerDataBean();
                        String foreignDistrictName = foreignDistrictBean.getName();
                        if (foreignDistrictName == null) {
                            foreignDistrictName = "";
                        }
                        foreignDistrictPickerItem.setTitle(foreignDistrictName);
                        foreignDistrictItems.add(foreignDistrictPickerItem);
                    }
                    foreignCityPickerItem.setSubList(foreignDistrictItems);
                    foreignCityItems.add(foreignCityPickerItem);
                }
                foreignPickerItem.setSubList(foreignCityItems);
                // The picker sees the domestic group at position 0 and the foreign group at
                // position 1.
                courseGroupList.add(domesticPickerItem);
                courseGroupList.add(foreignPickerItem);
                return courseGroupList;
            case 6:
                AppApiContentBean firstBean = (AppApiContentBean) left;
                AppApiContentBean secondBean = (AppApiContentBean) right;
                // Both beans pass through unread, left first.
                return new kotlin.Pair<>(firstBean, secondBean);
            case 7:
                Integer committedCount = (Integer) left;
                Integer olderCount = (Integer) right;
                return kotlin.Unit.INSTANCE;
            case 8:
                AppApiContentBean teacherBean = (AppApiContentBean) left;
                AppApiContentBean studentBean = (AppApiContentBean) right;
                // The two responses have different shapes: left's data is the list itself, while
                // right's data is an AppApiListBean whose getList holds the list.
                List inList = (ArrayList) teacherBean.getData();
                if (inList == null) {
                    inList = new ArrayList();
                }
                AppApiListBean sta = (AppApiListBean) studentBean.getData();
                // A null wrapper and a null list both give an empty list, so neither half of the
                // returned pair is null.
                List second = sta != null ? sta.getList() : null;
                if (second == null) {
                    second = new ArrayList();
                }
                return new kotlin.Pair<>(inList, second);
            case 9:
                AppApiContentBean studentBean2 = (AppApiContentBean) left;
                AppApiContentBean teacherBean2 = (AppApiContentBean) right;
                // Same as type 6: the beans are paired in argument order without being read.
                return new kotlin.Pair<>(studentBean2, teacherBean2);
            default:
                Boolean firstFlag = (Boolean) left;
                Boolean secondFlag = (Boolean) right;
                return kotlin.Unit.INSTANCE;
        }
    }
}
