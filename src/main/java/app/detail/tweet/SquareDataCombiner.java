/*
 * Supplies BiFunction instances for RxJava operators that join two sources, each fixed by its
 * constructor type to one of eleven behaviours. apply switches on type and stores the outcome in
 * obj. Several branches return kotlin.Unit.INSTANCE as a bare signal, others wrap the inputs in a
 * kotlin.Pair, and type 8 turns two dictionary responses into data for a two-level wheel picker.
 * The static instances hold types 0 through 10 and carry no mutable state.
 */
package app.detail.tweet;

import com.pelneto.yasibro.modules.exam_circle.square.controllers.TweetVideoDetailNewActivity;
import com.pelneto.yasibro.modules.exam_circle.square.views.TweetWebRecommendLessonView;
import com.pelneto.yasibro.modules.lesson.main.models.LessonLivingState;
import com.pelneto.yasibro.pri.models.DictBean;
import com.pelneto.yasibro.pri.net.AppApiContentBean;

import java.util.ArrayList;
import java.util.List;

import app.lesson.live.LessonAppointmentBean;
import app.wheelpicker.WheelPickerDataBean;
import home.live.LiveItemCellView;
import app.dispatch5.LessonTabFragment;
import app.dispatch8.PayedLessonScheduleCell;
import app.oral.collect.OralCollectCell;
import vip.lesson.cell.BrariRelCellView;

// Rx combiners of two values, picked by type.
public final class SquareDataCombiner implements io.reactivex.rxjava3.functions.BiFunction {
    public static final SquareDataCombiner pairCombiner = new SquareDataCombiner(0);
    public static final SquareDataCombiner boolPairCombiner = new SquareDataCombiner(1);

    public static final SquareDataCombiner statePairCombiner = new SquareDataCombiner(2);

    public static final SquareDataCombiner ignoredCombiner = new SquareDataCombiner(3);

    public static final SquareDataCombiner boolIntCombiner = new SquareDataCombiner(4);

    public static final SquareDataCombiner boolStateCombiner = new SquareDataCombiner(5);

    public static final SquareDataCombiner stringCombiner = new SquareDataCombiner(6);

    public static final SquareDataCombiner boolBoolCombiner = new SquareDataCombiner(7);

    public final static SquareDataCombiner contentListCombiner = new SquareDataCombiner(8);

    public static final SquareDataCombiner contentPairCombiner = new SquareDataCombiner(9);

    public static final SquareDataCombiner boolCombiner = new SquareDataCombiner(10);
    /**
     * Any value outside 0 to 9 runs the default branch, which is how boolCombiner with type 10
     * reaches it.
     */
    public final int type;

    public SquareDataCombiner(int type) {
        this.type = type;
    }

    @Override
    public final Object apply(Object object1, Object object2) {
        Object obj;
        switch (this.type) {
            case 0:
                int detailDefaultValue = TweetVideoDetailNewActivity.DEFAULT_VALUE;
                Boolean follow = (Boolean) object1;
                // The String cast happens inline, so a wrong second type still throws
                // ClassCastException before the Pair is built.
                obj = new kotlin.Pair<>(follow, (String) object2);
                break;
            case 1:
                int recommendViewStyle = TweetWebRecommendLessonView.NO_STYLE;
                Boolean success1 = (Boolean) object1;
                Boolean success2 = (Boolean) object2;
                // The inputs are ignored here. The shared kotlin.Unit.INSTANCE only marks that both sources
                // emitted.
                obj = kotlin.Unit.INSTANCE;
                break;
            case 2:
                int recommendLessonStyle = TweetWebRecommendLessonView.NO_STYLE;
                LessonLivingState state1 = (LessonLivingState) object1;
                LessonAppointmentBean appointment1 = (LessonAppointmentBean) object2;
                obj = kotlin.Unit.INSTANCE;
                break;
            case 3:
                int liveItemDefaultValue = LiveItemCellView.DEFAULT_VALUE;
                LessonLivingState state2 = (LessonLivingState) object1;
                LessonAppointmentBean appointment2 = (LessonAppointmentBean) object2;
                obj = kotlin.Unit.INSTANCE;
                break;
            case 4:
                LessonTabFragment.Companion lessonTabFragment = LessonTabFragment.Companion;
                Boolean isFullSpan = (Boolean) object1;
                Integer lessonCount = (Integer) object2;
                // Pair keeps argument order: first is the Boolean, second the Integer count.
                obj = new kotlin.Pair<>(isFullSpan, lessonCount);
                break;
            case 5:
                int scheduleDefaultValue = PayedLessonScheduleCell.defaultValue;
                Boolean isFullSpan2 = (Boolean) object1;
                obj = new kotlin.Pair<>(isFullSpan2, (LessonLivingState) object2);
                break;
            case 6:
                String count1 = (String) object1;
                String count2 = (String) object2;
                obj = kotlin.Unit.INSTANCE;
                break;
            case 7:
                int oralCollectStyle = OralCollectCell.DEFAULT_STYLE;
                Boolean login = (Boolean) object1;
                Boolean vip = (Boolean) object2;
                obj = kotlin.Unit.INSTANCE;
                break;
            case 8:
                AppApiContentBean classify1 = (AppApiContentBean) object1;
                AppApiContentBean classify2 = (AppApiContentBean) object2;
                // options ends up with exactly two parent entries in fixed order. The first is fed
                // from classify1 and the second from classify2.
                ArrayList<WheelPickerDataBean> options = new ArrayList<>();
                WheelPickerDataBean studyingOption = new WheelPickerDataBean();
                studyingOption.setTitle("在读");
                WheelPickerDataBean graduatedOption = new WheelPickerDataBean();
                graduatedOption.setTitle("已毕业");
                // getData is cast to ArrayList<DictBean>, so data of another List type would throw
                // ClassCastException. A null result is replaced by an empty list, so the loop adds
                // nothing and the parent entry gets an empty sub-list.
                ArrayList<DictBean> classify1Data = (ArrayList<DictBean>) classify1.getData();
                if (classify1Data == null) {
                    classify1Data = new ArrayList<>();
                }
                List<DictBean> studyingClassifyBeanList = classify1Data;
                // collectionSizeOrDefault returns the list's size when given a Collection, so the
                // capacity matches the number of children. The 10 applies only to an Iterable that
                // is not a Collection.
                List<WheelPickerDataBean> studyingChildren = new ArrayList<>(kotlin.collections.CollectionsKt.
                        collectionSizeOrDefault(studyingClassifyBeanList, 10));
                for (DictBean classify : studyingClassifyBeanList) {
                    WheelPickerDataBean studyingItem = new WheelPickerDataBean();
                    String value = classify.getValue();
                    // A null dictionary value becomes an empty title rather than being skipped.
                    // For three entries with values A, null and B, the sub-list holds three items,
                    // the middle one titled with an empty string.
                    studyingItem.setTitle((value != null ? value : ""));
                    studyingChildren.add(studyingItem);
                }
                // The cast targets the concrete ArrayList created above, so it cannot fail.
                studyingOption.setSubList((ArrayList<WheelPickerDataBean>) studyingChildren);
                ArrayList<DictBean> classify2Data = (ArrayList<DictBean>) classify2.getData();
                if (classify2Data == null) {
                    classify2Data = new ArrayList<>();
                }
                List<DictBean> graduatedClassifyBeanList = classify2Data;
                // Same mapping as for the first list, applied to classify2's data.
                List<WheelPickerDataBean> graduatedChildren = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(graduatedClassifyBeanList, 10));
                for (DictBean classify : graduatedClassifyBeanList) {
                    WheelPickerDataBean graduatedItem = new WheelPickerDataBean();
                    String value = classify.getValue();
                    graduatedItem.setTitle((value != null ? value : ""));
                    graduatedChildren.add(graduatedItem);
                }
                graduatedOption.setSubList((ArrayList<WheelPickerDataBean>) graduatedChildren);
                options.add(studyingOption);
                options.add(graduatedOption);

                // The Triple carries the two source lists and the picker options. When data was
                // null, the source list is the empty replacement, not null. Subscribers therefore
                // get both the raw values and the display structure.
                obj = new kotlin.Triple<>(
                        classify1Data,
                        classify2Data,
                        options
                );
                break;
            case 9:
                AppApiContentBean info = (AppApiContentBean) object1;
                AppApiContentBean bookmarks = (AppApiContentBean) object2;
                // Keeps both responses whole, info first and bookmarks second, leaving all
                // unpacking to the subscriber.
                obj = new kotlin.Pair<>(info, bookmarks);
                break;
            default:
                int vipDefaultIndex = BrariRelCellView.DEFAULT_INDEX;
                Boolean priceVisibility = (Boolean) object1;
                Boolean tagsVisibility = (Boolean) object2;
                obj = kotlin.Unit.INSTANCE;
                break;
        }
        // Every branch assigns obj before its break, so the single return always has a value.
        return obj;
    }

}
