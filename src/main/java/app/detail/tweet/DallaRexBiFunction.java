/*
 * Combines two values for RxJava with a body chosen by the type fixed at construction. Most types
 * return the inputs as a kotlin.Pair or discard them for kotlin.Unit.INSTANCE. Type 4 builds the
 * ordered corpus list for an oral mock: it splices three groups of question entries in at fixed
 * positions, then filters or reorders entries according to DallaRexHolder's mock type. It also
 * writes shared state on DallaRexHolder, namely the question total, the questionIndex counter and
 * the answer list, so readers of those fields see the values from the latest call.
 */
package app.detail.tweet;

import app.lesson.live.LessonAppointmentBean;

import com.pelneto.yasibro.modules.lesson.main.models.LessonLivingState;
import com.pelneto.yasibro.modules.practice.oral_mock.models.DallaRexCorpusBean;
import com.pelneto.yasibro.modules.practice.oral_mock.models.DallaRexQuestionBean;
import com.pelneto.yasibro.modules.practice.oral_mock.models.DallaRexQuestionTotalBean;
import com.pelneto.yasibro.modules.practice.oral_mock.models.DallaRexType;
import com.pelneto.yasibro.pri.net.AppApiContentBean;

import dallarex.DallaRexHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DallaRexBiFunction implements io.reactivex.rxjava3.functions.BiFunction {
    public static final DallaRexBiFunction TWEET_VIDEO_LESSON_STATE = new DallaRexBiFunction(0);
    public static final DallaRexBiFunction TWEET_WEB_PAIR = new DallaRexBiFunction(1);
    public static final DallaRexBiFunction FLAG_AND_COUNT_UNIT = new DallaRexBiFunction(2);
    public static final DallaRexBiFunction FLAG_AND_TEXT_PAIR = new DallaRexBiFunction(3);
    public static final DallaRexBiFunction ORAL_MOCK_CORPUS = new DallaRexBiFunction(4);
    public static final DallaRexBiFunction CONTENT_PAIR = new DallaRexBiFunction(5);
    // Selects which of the merged function bodies runs
    public final int type;

    /**
     * Every value other than 0 to 4 reaches the default body, which pairs two AppApiContentBean
     * inputs.
     */
    public DallaRexBiFunction(int type) {
        this.type = type;
    }

    @Override
    public final Object apply(Object left, Object right) {
        switch (this.type) {
            case 0:
                LessonLivingState lesson = (LessonLivingState) left;
                LessonAppointmentBean appointment = (LessonAppointmentBean) right;
                // Both values are ignored and the shared constant kotlin.Unit.INSTANCE is returned, as in case
                // 2.
                return kotlin.Unit.INSTANCE;
            case 1:
                return new kotlin.Pair<>((Boolean) left, (String) right);
            case 2:
                Boolean registered = (Boolean) left;
                Integer num = (Integer) right;
                return kotlin.Unit.INSTANCE;
            case 3:
                Boolean enabled = (Boolean) left;
                return new kotlin.Pair<>(enabled, (String) right);
            case 4:
                AppApiContentBean corpusBean = (AppApiContentBean) left;
                AppApiContentBean totalBean = (AppApiContentBean) right;
                // This is set from the raw data before the null fallback below, so
                // DallaRexHolder.questionTotal can be null even when a substitute bean is used
                // locally.
                DallaRexHolder.INSTANCE.setQuestionTotal((DallaRexQuestionTotalBean) totalBean.getData());
                // Practice ids are collected in splice order, oralOne questions, then oralTwo,
                // then oralThree; a question without an id still gets a corpus entry but adds
                // nothing here.
                ArrayList<String> answers = new ArrayList<>();
                // The data must be an ArrayList or the cast throws; a null corpus becomes an empty
                // list, and the fixed insert positions below then need the list to be long enough,
                // or add and addAll throw IndexOutOfBoundsException.
                List corpus = (ArrayList) corpusBean.getData();
                if (corpus == null) {
                    corpus = new ArrayList();
                }
                DallaRexQuestionTotalBean bean = (DallaRexQuestionTotalBean) totalBean.getData();
                if (bean == null) {
                    bean = new DallaRexQuestionTotalBean();
                }
                List oralOne = bean.getOralOne();
                if (oralOne == null) {
                    oralOne = new ArrayList();
                }
                if (oralOne.size() > 0) {
                    // questionIndex is a static counter that this method only increases, by the
                    // number of questions inserted; nothing here resets it, so repeated calls keep
                    // adding.
                    DallaRexHolder.questionIndex = DallaRexHolder.questionIndex + oralOne.size();
                    ArrayList oralOneCorpus = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(oralOne, 10));
                    Iterator oralOneIterator = oralOne.iterator();
                    while (oralOneIterator.hasNext()) {
                        DallaRexQuestionBean dallaRexQuestionBean = (DallaRexQuestionBean) oralOneIterator.next();
                        String oralPracticeId = dallaRexQuestionBean.getOralPracticeId();
                        if (oralPracticeId != null) {
                            answers.add(oralPracticeId);
                        }
                        DallaRexCorpusBean dallaRexCorpusBean = new DallaRexCorpusBean();
                        dallaRexCorpusBean.setCustomIsOralQuestion(Boolean.TRUE);
                        dallaRexCorpusBean.setCustomDallaRexQuestionBean(dallaRexQuestionBean);
                        oralOneCorpus.add(dallaRexCorpusBean);
                    }
                    // Position 5 keeps the first five corpus entries in front. Example: a 20-entry
                    // corpus with 3 oralOne questions grows to 23, with the questions at positions
                    // 5 to 7.
                    corpus.addAll(5, oralOneCorpus);
                }
                if (bean.getOralTwo() != null) {
                    DallaRexQuestionBean oralTwo = bean.getOralTwo();
                    if (oralTwo != null) {
                        String oralTwoPracticeId = oralTwo.getOralPracticeId();
                        if (oralTwoPracticeId != null) {
                            answers.add(oralTwoPracticeId);
                        }
                    }
                    DallaRexHolder.questionIndex = DallaRexHolder.questionIndex + 1;
                    DallaRexCorpusBean oralTwoCorpusBean = new DallaRexCorpusBean();
                    Boolean trueValue = Boolean.TRUE;
                    oralTwoCorpusBean.setCustomIsOralQuestion(trueValue);
                    oralTwoCorpusBean.setCustomIsOralTwo(trueValue);
                    oralTwoCorpusBean.setCustomDallaRexQuestionBean(bean.getOralTwo());
                    // The position counts the oralOne entries already inserted; in the example the
                    // oralTwo entry lands at 3 + 10 = 13 and the list grows to 24.
                    corpus.add(oralOne.size() + 10, oralTwoCorpusBean);
                }
                List oralThree = bean.getOralThree();
                if (oralThree == null) {
                    oralThree = new ArrayList();
                }
                if (oralThree.size() > 0) {
                    DallaRexHolder.questionIndex = DallaRexHolder.questionIndex + oralThree.size();
                    ArrayList oralThreeCorpus = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(oralThree, 10));
                    Iterator oralThreeIterator = oralThree.iterator();
                    while (oralThreeIterator.hasNext()) {
                        DallaRexQuestionBean oralThreeQuestion = (DallaRexQuestionBean) oralThreeIterator.next();
                        // A null question still gets a corpus entry holding null; only its id is
                        // skipped.
                        String oralThreePracticeId = oralThreeQuestion != null ? oralThreeQuestion.getOralPracticeId() : null;
                        if (oralThreePracticeId != null) {
                            answers.add(oralThreePracticeId);
                        }
                        DallaRexCorpusBean oralThreeCorpusBean = new DallaRexCorpusBean();
                        oralThreeCorpusBean.setCustomIsOralQuestion(Boolean.TRUE);
                        oralThreeCorpusBean.setCustomDallaRexQuestionBean(oralThreeQuestion);
                        oralThreeCorpus.add(oralThreeCorpusBean);
                    }
                    // The position is oralOne.size() + 14, four past the oralTwo slot, and it is
                    // the same when oralTwo is absent. In the example the oralThree entries start
                    // at 17, leaving three corpus entries between them and the oralTwo entry at
                    // 13.
                    corpus.addAll(oralOne.size() + 13 + 1, oralThreeCorpus);
                }
                // Only mock5min and mock15min change the spliced list; any other mock type returns
                // it as built.
                if (DallaRexHolder.INSTANCE.getMockType() == DallaRexType.mock5min) {
                    // The short mock drops the entries with index 6 and 7
                    ArrayList filtered = new ArrayList();
                    Iterator corpusIterator = corpus.iterator();
                    while (corpusIterator.hasNext()) {
                        Object next = corpusIterator.next();
                        DallaRexCorpusBean mockCorpusBean = (DallaRexCorpusBean) next;
                        // getIndex is a value on each entry, not its list position; entries with a
                        // null index are kept, and the result is a new list.
                        Integer index = mockCorpusBean.getIndex();
                        if ((index == null || index.intValue() != 6) && (index == null || index.intValue() != 7)) {
                            filtered.add(next);
                        }
                    }
                    corpus = filtered;
                } else if (DallaRexHolder.INSTANCE.getMockType() == DallaRexType.mock15min) {
                    // Moves entries by position: the one at 11 goes to 7, then the one at 12,
                    // which is still the original 12, goes to 10. With original positions p,
                    // positions 7 to 12 end as p11, p7, p8, p12, p9, p10; the list needs at least
                    // 13 entries.
                    Object movedBean = corpus.remove(11);
                    corpus.add(7, (DallaRexCorpusBean) movedBean);
                    Object secondMovedBean = corpus.remove(12);
                    corpus.add(10, (DallaRexCorpusBean) secondMovedBean);
                }
                // Replaces the holder's previous answer list with this call's ids.
                DallaRexHolder.answerList = answers;
                return corpus;
            default:
                AppApiContentBean audioCaseLetterBean = (AppApiContentBean) left;
                AppApiContentBean sectionRecordBean = (AppApiContentBean) right;
                return new kotlin.Pair<>(audioCaseLetterBean, sectionRecordBean);
        }
    }
}
