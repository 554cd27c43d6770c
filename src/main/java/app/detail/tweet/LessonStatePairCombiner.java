/*
 * Supplies BiFunction instances for RxJava operators that merge the latest values of two sources.
 * The type given at construction fixes each instance to one of seven behaviours. Seven shared
 * static instances cover types 0 through 6. apply switches on type, casts both arguments, and
 * returns one of three things: kotlin.Unit.INSTANCE, a kotlin.Pair of the two inputs, or a new
 * two-element list of tab beans. Nothing changes after construction, so one instance can serve
 * several streams.
 */
package app.detail.tweet;

import com.pelneto.yasibro.modules.exam_circle.square.controllers.TweetVideoDetailNewActivity;
import com.pelneto.yasibro.modules.lesson.main.models.LessonLivingState;
import com.pelneto.yasibro.modules.me.user_main.controllers.UserMainActivity;

import app.lesson.live.LessonAppointmentBean;
import app.attention.TeacherGarsaNoCell;
import app.live.consumers.LiveProductCell;
import app.lesson.payed.MyLessonFragment;
import app.dispatch8.PayedLessonDetailCell;
import lesson.cell.PublicLessonCell;
import ui.bean.HCPTabLayoutTabBean;

// Rx combiners of two values, picked by type.
public final class LessonStatePairCombiner implements io.reactivex.rxjava3.functions.BiFunction {
    public static final LessonStatePairCombiner unitCombiner = new LessonStatePairCombiner(0);
    public static final LessonStatePairCombiner pairCombiner = new LessonStatePairCombiner(1);
    public static final LessonStatePairCombiner tripleCombiner = new LessonStatePairCombiner(2);
    public static final LessonStatePairCombiner intPairCombiner = new LessonStatePairCombiner(3);

    public static final LessonStatePairCombiner boolPairCombiner = new LessonStatePairCombiner(4);

    public static final LessonStatePairCombiner stateUnitCombiner = new LessonStatePairCombiner(5);

    public static final LessonStatePairCombiner listCombiner = new LessonStatePairCombiner(6);
    /**
     * Set once in the constructor. Any value other than 0 to 5 falls through to the list-building
     * default branch, so type 6 and, for example, 42 behave the same.
     */
    public final int type;

    public LessonStatePairCombiner(int type) {
        this.type = type;
    }

    @Override
    public final Object apply(Object object1, Object object2) {
        // Each branch casts object1 and object2 to the types its stream must emit. A mismatch
        // throws ClassCastException out of apply, and RxJava reports that to the subscriber as an
        // error.
        switch (this.type) {
            case 0:
                LessonLivingState state1 = (LessonLivingState) object1;
                LessonAppointmentBean appointment1 = (LessonAppointmentBean) object2;
                int detailDefaultValue = TweetVideoDetailNewActivity.DEFAULT_VALUE;
                // Both inputs are discarded and the same kotlin.Unit.INSTANCE is returned for every pair
                // (cases 0, 1 and 5). Subscribers learn only that both sources emitted.
                return kotlin.Unit.INSTANCE;
            case 1:
                LessonLivingState state2 = (LessonLivingState) object1;
                LessonAppointmentBean appointment2 = (LessonAppointmentBean) object2;
                int attentionDefaultIndex = TeacherGarsaNoCell.defaultIndex;
                return kotlin.Unit.INSTANCE;
            case 2:
                Integer count = (Integer) object1;
                Boolean login = (Boolean) object2;
                int viewType = LiveProductCell.VIEW_TYPE;
                // Wraps the two values unchanged and in order: first is the Integer from the first
                // source, second the Boolean from the second.
                return new kotlin.Pair<>(count, login);
            case 3:
                Integer page1 = (Integer) object1;
                Integer page2 = (Integer) object2;
                int lessonTabIndex = MyLessonFragment.DEFAULT_TAB_INDEX;
                return new kotlin.Pair<>(page1, page2);
            case 4:
                Boolean oral = (Boolean) object1;
                LessonLivingState state3 = (LessonLivingState) object2;
                int payedDefaultValue = PayedLessonDetailCell.DEFAULT_VALUE;
                return new kotlin.Pair<>(oral, state3);
            case 5:
                LessonLivingState state4 = (LessonLivingState) object1;
                LessonAppointmentBean appointment3 = (LessonAppointmentBean) object2;
                int publicDefaultValue = PublicLessonCell.DEFAULT_VALUE;
                return kotlin.Unit.INSTANCE;
            default:
                String interactCountText = (String) object1;
                String exerciseCountText = (String) object2;
                int userTabIndex = UserMainActivity.DEFAULT_TAB_INDEX;
                // Builds a fresh ArrayList of two tab beans on every call, so no list is shared
                // between emissions. The first source's text goes into the first bean and the
                // second source's text into the second, with the middle argument left null.
                return kotlin.collections.CollectionsKt.arrayListOf(new HCPTabLayoutTabBean[]{
                        new HCPTabLayoutTabBean("动态", null, interactCountText),
                        new HCPTabLayoutTabBean("练习", null, exerciseCountText)
                });
        }
    }

}
