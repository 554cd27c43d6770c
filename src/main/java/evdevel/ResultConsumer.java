/*
 * Turns one emitted value into updates on a screen, cell or view model, picking the handler from
 * the integer code fixed at construction. Each handler casts the stored owner and the emitted
 * value to the types that code expects. It then either pushes derived values into the owner's
 * BehaviorSubjects or writes straight into the owner's view binding. Many handlers unwrap an
 * AppApiContentBean and replace null data with an empty string, an empty list or a fresh bean
 * before passing it on. The instance holds no state besides the owner and the code, so one
 * instance can be subscribed to a stream and reused for every emission.
 */
package evdevel;

import android.graphics.Color;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.util.ArrayMap;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.databinding.ActivityElriNoReportBinding;
import com.pelneto.yasibro.databinding.ActivityReadDetailBinding;
import com.pelneto.yasibro.databinding.ActivityReadMainBinding;
import com.pelneto.yasibro.databinding.ActivityWriteDetailBinding;
import com.pelneto.yasibro.databinding.ActivityWriteSearchBinding;
import com.pelneto.yasibro.databinding.BandDescriptorsCellBinding;
import com.pelneto.yasibro.databinding.DetailedCorrectionCellBinding;
import com.pelneto.yasibro.databinding.FragmentElriNoChooseItemBinding;
import com.pelneto.yasibro.databinding.FragmentElriNoChooseOralDialogBinding;
import com.pelneto.yasibro.databinding.FragmentRankItemBinding;
import com.pelneto.yasibro.databinding.FragmentReadDetailQuestionBinding;
import com.pelneto.yasibro.databinding.FragmentReadDetailRecordBinding;
import com.pelneto.yasibro.databinding.FragmentReadQuestionBinding;
import com.pelneto.yasibro.databinding.FragmentReadTopicBinding;
import com.pelneto.yasibro.databinding.FragmentWordComponentDialogBinding;
import com.pelneto.yasibro.databinding.FragmentWordDialogBinding;
import com.pelneto.yasibro.databinding.FragmentWordMainItemBinding;
import com.pelneto.yasibro.databinding.FragmentWriteSmallBinding;
import com.pelneto.yasibro.databinding.DallaRexChangeTeacherCellBinding;
import com.pelneto.yasibro.databinding.ElriNoChooseOralCellBinding;
import com.pelneto.yasibro.databinding.RankItemCellBinding;
import com.pelneto.yasibro.databinding.RankTopCellBinding;
import com.pelneto.yasibro.modules.practice.listen.models.UserExerciseLogStatisticsBean;
import com.pelneto.yasibro.modules.practice.listen.views.CalcQuestionNumsBean;
import com.pelneto.yasibro.modules.practice.oral_mock.models.AdviceVOBean;
import com.pelneto.yasibro.modules.practice.oral_mock.models.OralItemRightBean;
import com.pelneto.yasibro.modules.practice.oral_mock.models.DallaRexAndReviewInfoBean;
import com.pelneto.yasibro.modules.practice.oral_mock.models.DallaRexQuestionTotalBean;
import com.pelneto.yasibro.modules.practice.oral_mock.models.DallaRexReportBean;
import com.pelneto.yasibro.modules.practice.oral_mock.models.ScoreDescriptionsBean;
import com.pelneto.yasibro.modules.practice.oral_review.controllers.ElriNoReportActivity;
import com.pelneto.yasibro.modules.practice.rank.models.RankBean;
import com.pelneto.yasibro.modules.practice.rank.models.RankDateType;
import com.pelneto.yasibro.modules.practice.rank.models.RankListBean;
import com.pelneto.yasibro.modules.practice.rank.views.RankItemCell;
import com.pelneto.yasibro.modules.practice.rank.views.RankTopCell;
import com.pelneto.yasibro.modules.practice.read.controllers.ReadDetailActivity;
import com.pelneto.yasibro.modules.practice.read.controllers.ReadMainActivity;
import com.pelneto.yasibro.modules.practice.write.controllers.WriteDetailActivity;
import com.pelneto.yasibro.modules.practice.write.controllers.WriteSearchActivity;
import com.pelneto.yasibro.modules.product.models.ProductCatalogType;
import com.pelneto.yasibro.pri.net.AppApiContentBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import account.UserSession;
import analytics.Analytics;
import kotlin.collections.CollectionsKt;
import app.navigation.ProductMainRoute;
import app.oral.cell.BandDescriptorsCell;
import app.oral.cell.DetailedCorrectionCell;
import app.oral.cell.DallaRexTeacherCell;
import app.elrino.choose.ElriNoChooseDialog;
import app.elrino.choose.ElriNoTopicFragment;
import app.elrino.ui.ElriNoChooseOralCell;
import practice3.PracticeProgressViewModel;
import practice3.UserExerciseLogViewModel;
import app.rank.RankViewModel;
import app.rank.ui.RankItemFragment;
import app.readdetail.ReadDetailQuestionFragment;
import app.readdetail.ReadDetailRecordFragment;
import app.readdetail.ReadQuestionFragment;
import app.readdetail.ReadTopicFragment;
import utils.SpanTextBuilder;
import kotlin.text.StringsKt;
import app.text.StringNumbersKt;
import app.write.listeners.WriteSmallFragment;
import app.practice.write.WritePracticeViewModel;
import dialog.BottomDialogFragment;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import kotlin.Unit;
import oral.review.model.ElriNoListViewModel;
import practice.word.list.WordComponentDialog;
import practice.word.list.WordDialogFragment;
import practice.word.list.WordMainFragment;
import ui.bean.UserAvatarViewBean;
import ui.base.BaseView;
import app.oral.OralRecordAudioCellBean;

/**
 * Shared Rx consumer; {@code type} selects which owner's result handler runs.
 */
public final class ResultConsumer implements Consumer<Object> {

    /**
     * Target of every handler; it is cast to the type the chosen case expects, so the owner and
     * the type code must be paired correctly when the consumer is built.
     */
    public final Object owner;

    /**
     * Stores both values once; they are final, so a consumer never switches owner or handler after
     * construction.
     */
    public ResultConsumer(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    /**
     * Selects the case in accept; codes 0 through 28 have their own handlers and any other value
     * falls to the default branch.
     */
    public final int type;

    /**
     * Runs on every emission; a mismatch between the owner, the emitted value and the type code
     * shows up as a ClassCastException on the first cast of that case.
     */
    @Override
    public final void accept(Object t) {
        // Every case except 11 ends with return, and case 11 ends with break, so exactly one
        // handler runs per emission and nothing runs after the switch.
        switch (type) {
            case 0: {
                // Review-info response: the data is stored on the view model first, and later
                // steps read it back through getReviewInfo rather than from the bean.
                DallaRexReviewInfoViewModel orvm = (DallaRexReviewInfoViewModel) owner;
                AppApiContentBean bean = (AppApiContentBean) t;
                orvm.setReviewInfo((DallaRexAndReviewInfoBean) bean.getData());

                // The notice text is built as two segments: a fixed heading with a gray foreground
                // color, then the comment policy. Each segment is begun with applyLast before its
                // fields are set.
                SpanTextBuilder builder = new SpanTextBuilder();
                builder.applyLast();
                builder.type = 0;
                builder.text = "·服务须知\n\n";
                builder.foregroundColor = Color.parseColor("#B5B6BA");

                DallaRexAndReviewInfoBean reviewInfo = orvm.getReviewInfo();
                String commentPolicy;
                // A missing review info or a null policy becomes an empty string, so the second
                // segment always exists and the content subject always receives a value.
                if (reviewInfo == null) {
                    commentPolicy = "";
                } else {
                    commentPolicy = reviewInfo.getCommentPolicy();
                    if (commentPolicy == null) {
                        commentPolicy = "";
                    }
                }
                builder.applyLast();
                builder.type = 0;
                builder.text = commentPolicy;
                SpannableStringBuilder build = builder.create();
                orvm.getContent().onNext(build);


                DallaRexAndReviewInfoBean reviewInfo1 = orvm.getReviewInfo();
                // A null review info or a null right list becomes an empty list, so the items
                // subject below always emits a list and never null.
                ArrayList<OralItemRightBean> list = null;
                if (reviewInfo1 != null) {
                    list = reviewInfo1.getOralItemRightList();
                }
                if (list == null) {
                    list = new ArrayList<OralItemRightBean>();
                }
                // When entries exist, the first one is preselected. It becomes the view model's
                // item, its teacher id becomes the position, and it is flagged as chosen.
                if (list.size() > 0) {
                    OralItemRightBean oralItemRightBean = list.get(0);
                    orvm.setItem(oralItemRightBean);
                    orvm.setPosition(oralItemRightBean.getTeacherId());
                    Boolean bool = true;
                    oralItemRightBean.setCustomIsChoose(bool);
                    Integer rightNum = oralItemRightBean.getRightNum();
                    // The loading subject carries true only when the first entry's right count is
                    // above zero; a null count counts as 0. For example, rightNum 2 gives true,
                    // while null or 0 gives false.
                    if ((rightNum == null ? 0 : rightNum) > 0) {
                        orvm.getLoading().onNext(bool);
                    } else {
                        orvm.getLoading().onNext(false);
                    }
                    BehaviorSubject<String> title = orvm.getTitle();
                    // The title subject receives the picture URL and the subtitle receives the
                    // teacher name, and each null becomes an empty string.
                    String picUrl = oralItemRightBean.getPicUrl();
                    if (picUrl == null) {
                        picUrl = "";
                    }
                    title.onNext(picUrl);
                    BehaviorSubject<String> subtitle = orvm.getSubtitle();
                    String teacherName = oralItemRightBean.getTeacherName();
                    if (teacherName == null) {
                        teacherName = "";
                    }
                    subtitle.onNext(teacherName);
                } else {
                    orvm.getLoading().onNext(false);
                }
                orvm.getItems().onNext(list);
                return;
            }
            case 1: {
                // Report response: the raw data is saved on the view model as is. A local copy
                // replaces null with a fresh empty report, so the getters below do not hit a null
                // report.
                DallaRexReportViewModel omrvm = (DallaRexReportViewModel) owner;
                AppApiContentBean bean1 = (AppApiContentBean) t;
                omrvm.setReport((DallaRexReportBean) bean1.getData());
                DallaRexReportBean report = (DallaRexReportBean) bean1.getData();
                if (report == null) report = new DallaRexReportBean();
                // A null synthesize score is shown as 0; String.valueOf turns either value into
                // the text for the total score.
                omrvm.totalScoreText.onNext(String.valueOf(report.getSynthesizeScore() == null ? (Object) 0 : report.getSynthesizeScore()));
                omrvm.commentText.onNext(report.getOralTopicName() == null ? "" : report.getOralTopicName());
                int recordingTime = report.getRecordingTime() == null ? 0 : report.getRecordingTime();//录音时长
                // Converts the recording time to whole minutes, rounding up, with a floor of 1.
                // For example, 125 gives 2 + 1 = 3, 120 gives 2, and 0 gives 0, which is then
                // raised to 1.
                recordingTime = recordingTime / 60 + (recordingTime % 60 > 0 ? 1 : 0);
                if (recordingTime == 0) {
                    recordingTime = 1;
                }
                BehaviorSubject<String> levelText = omrvm.levelText;
                // Combines the question count (null counts as 0) and the rounded minutes into one
                // label for the level subject.
                String t_qs = "共 " + (report.getQuestionNums() == null ? 0 : report.getQuestionNums()) + " 题 录音时长 " + recordingTime + " 分钟";
                levelText.onNext(t_qs);

                String systemAvgScore = report.getSystemAvgScore();
                List<String> systemAvgScores = null;//系统均分
                // The comma-separated average scores are split with no limit. Parts are then
                // dropped only until the first non-empty one, and empty parts after it are kept.
                // For example, ",3.5,,4" splits to "", "3.5", "", "4" and keeps "3.5", "", "4".
                if (systemAvgScore != null) {
                    // leading empty parts are skipped
                    List<String> parts = StringsKt.split(systemAvgScore, new String[]{","}, false, 0);
                    ArrayList<String> kept = new ArrayList<>();
                    boolean started = false;
                    for (String part : parts) {
                        if (started) {
                            kept.add(part);
                            continue;
                        }
                        if (part.length() != 0) {
                            kept.add(part);
                            started = true;
                        }
                    }
                    systemAvgScores = new ArrayList<>(kept);
                }
                if (systemAvgScores == null) systemAvgScores = new ArrayList<String>();
                // Parses each kept part into a float, presized to the part count. Any part that
                // parseFloatOrNull rejects becomes 0.0f, so the example above yields 3.5, 0.0, 4.0
                // and the list length equals the kept-part count.
                ArrayList<Float> fs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(systemAvgScores, 10));
                Iterator iterator = systemAvgScores.iterator();
                while (iterator.hasNext()) {
                    String next = (String) iterator.next();
                    Float aFloat = StringNumbersKt.parseFloatOrNull(next);
                    fs.add(aFloat == null ? 0.0f : aFloat);
                }
                omrvm.fluencyScores.onNext(fs);

                // The teacher score string goes through the same split, leading-empty trim and
                // float parse as the average scores, and the result feeds the accuracy subject. A
                // null string gives an empty list.
                String teacherScore = report.getTeacherScore();//教师评分
                List<String> s = null;
                if (teacherScore != null) {
                    // leading empty parts are skipped
                    List<String> parts = StringsKt.split(teacherScore, new String[]{","}, false, 0);
                    ArrayList<String> kept = new ArrayList<>();
                    boolean started = false;
                    for (String part : parts) {
                        if (started) {
                            kept.add(part);
                            continue;
                        }
                        if (part.length() != 0) {
                            kept.add(part);
                            started = true;
                        }
                    }
                    s = new ArrayList<>(kept);
                }
                if (s == null) s = new ArrayList<String>();
                fs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(s, 10));
                iterator = s.iterator();
                while (iterator.hasNext()) {
                    String next = (String) iterator.next();
                    Float aFloat = StringNumbersKt.parseFloatOrNull(next);
                    fs.add(aFloat == null ? 0.0f : aFloat);
                }
                omrvm.accuracyScores.onNext(fs);

                // Null score-description and advice lists become empty lists and a null exam
                // advice becomes an empty string, so each of these subjects gets a value on every
                // report.
                ArrayList<ScoreDescriptionsBean> sd_list = report.getScoreDescriptionsList() == null ? new ArrayList<ScoreDescriptionsBean>() : report.getScoreDescriptionsList();
                omrvm.scoreDescriptions.onNext(sd_list);

                omrvm.adviceList.onNext(report.getAdviceVOList() == null ? new ArrayList<AdviceVOBean>() : report.getAdviceVOList());
                omrvm.overview.onNext(report.getExamAdvice() == null ? "" : report.getExamAdvice());
                return;
            }
            case 2: {
                DallaRexQuestionListViewModel omqlvm = (DallaRexQuestionListViewModel) owner;
                AppApiContentBean bean2 = (AppApiContentBean) t;

                // The data is a Boolean where null counts as false. True leads to the upgrade
                // product route, and false shows a limit dialog.
                Boolean resultBoolean = (Boolean) bean2.getData();
                if (resultBoolean == null ? false : resultBoolean) {

                    DallaRexQuestionTotalBean totalBean = omqlvm.totalBean;
                    // The paper id defaults to "0" when there is no total bean or its id is null.
                    // It is written to the shared Analytics field before the route starts.
                    String oralPaperId = totalBean == null ? "0" : totalBean.getOralPaperId();//试卷ID
                    if (oralPaperId == null) oralPaperId = "0";
                    Analytics.oralPaperId = String.valueOf(oralPaperId);

                    ProductCatalogType productCatalogType = ProductCatalogType.dallaRexUpgrade;
                    String title = "";
                    UserSession userSession = UserSession.INSTANCE;
                    String source = "口语模考获取报告";
                    int tab = -1;
                    // Routes through requireLogin with the upgrade catalog type, an empty title, a
                    // fixed source label and tab -1.
                    userSession.requireLogin(new ProductMainRoute(productCatalogType, title, source, tab));
                } else {
                    String text = "今日获取报告到达上限\n请联系小助手";
                    String btnText = "去添加";
                    final boolean isLeftButton = true;
                    // A bottom dialog with a single action button; pressing it is handled by
                    // DallaRexReloadAction.
                    BottomDialogFragment.Companion.show("提示", text, btnText, isLeftButton, DallaRexReloadAction.INSTANCE);
                }
                return;
            }
            case 3: {
                BandDescriptorsCell bdc = (BandDescriptorsCell) owner;
                // The emitted string is placed as is in the cell's Chinese title view.
                String text = (String) t;
                int index = BandDescriptorsCell.DEFAULT_INDEX;
                bdc.getBinding().titleCNTextView.setText(text);
                return;
            }
            case 4: {
                DetailedCorrectionCell dcc = (DetailedCorrectionCell) owner;
                String text1 = (String) t;
                int index1 = DetailedCorrectionCell.DEFAULT_INDEX;
                // The emitted string is parsed as HTML, so its markup is rendered as styled text
                // rather than shown literally.
                dcc.getBinding().contentTextView.setText(Html.fromHtml(text1));
                return;
            }
            case 5: {
                DallaRexTeacherCell omtc = (DallaRexTeacherCell) owner;
                // For this case and cases 6, 7 and 19, the emitted list is not read. The handler
                // only tells the current adapter, if one is attached, to redraw everything, and a
                // missing adapter skips the refresh.
                ArrayList items = (ArrayList) t;
                int DEFAULT_INDEX = DallaRexTeacherCell.DEFAULT_INDEX;
                RecyclerView.Adapter adapter = omtc.getBinding().recyclerView.getAdapter();
                if (adapter != null) adapter.notifyDataSetChanged();
                return;
            }
            case 6: {
                ElriNoTopicFragment ortf = (ElriNoTopicFragment) owner;
                ArrayList items1 = (ArrayList) t;
                int default_position = ElriNoTopicFragment.DEFAULT_POSITION;
                ViewBinding binding6 = ortf.binding;
                // The fragment's binding must be non-null when the list emits; otherwise
                // requireNonNull throws before the adapter is reached. The same check guards every
                // binding read below.
                Objects.requireNonNull(binding6);
                RecyclerView.Adapter adapter1 = ((FragmentElriNoChooseItemBinding) binding6).recyclerView.getAdapter();
                if (adapter1 != null) adapter1.notifyDataSetChanged();
                return;
            }
            case 7: {
                ElriNoChooseDialog ordf = (ElriNoChooseDialog) owner;
                ArrayList items2 = (ArrayList) t;
                int default_value = ElriNoChooseDialog.DEFAULT_VALUE;
                ViewBinding binding7 = ordf.binding;
                Objects.requireNonNull(binding7);
                RecyclerView.Adapter adapter2 = ((FragmentElriNoChooseOralDialogBinding) binding7).recyclerView.getAdapter();
                if (adapter2 != null) adapter2.notifyDataSetChanged();
                return;
            }
            case 8: {
                ElriNoReportActivity orra = (ElriNoReportActivity) owner;
                List<Float> fs_list = (List<Float>) t;
                int default_reportId = ElriNoReportActivity.defaultReportId;
                // Scores are applied only when exactly four values arrive, and any other size
                // leaves the component unchanged. The second and third values are passed in
                // swapped positions, so the list order 0, 1, 2, 3 reaches setScores as 0, 2, 1, 3.
                if (fs_list.size() == 4) {
                    orra.getBinding().synthesisScoreComponentView.setScores(
                            ((Number) fs_list.get(0)).floatValue(),
                            ((Number) fs_list.get(2)).floatValue(),
                            ((Number) fs_list.get(1)).floatValue(),
                            ((Number) fs_list.get(3)).floatValue());
                }
                return;
            }
            case 9: {
                ElriNoListViewModel orlvm = (ElriNoListViewModel) owner;
                AppApiContentBean bean9 = (AppApiContentBean) t;
                // The data is a map from catalog to topic list, looked up with the catalog
                // subject's current value. A missing key emits an empty list, and a null map emits
                // nothing at all.
                ArrayMap map = (ArrayMap) bean9.getData();
                if (map != null) {
                    ArrayList value = (ArrayList) map.get(orlvm.catalog.getValue());
                    if (value == null) value = new ArrayList<>();
                    orlvm.getTopics().onNext(value);
                }
                return;
            }
            case 10: {
                ElriNoChooseOralCell orco = (ElriNoChooseOralCell) owner;
                OralRecordAudioCellBean value = (OralRecordAudioCellBean) t;
                int default_style = ElriNoChooseOralCell.DEFAULT_STYLE;
                // A value flagged by isNull is ignored, so the audio cell keeps its previous
                // binding instead of being bound to a placeholder.
                if (!value.isNull()) {
                    orco.getBinding().oralRecordAudioCell.getVm().bind(value);
                }
                return;
            }
            case 11: {
                RankItemFragment rif = (RankItemFragment) owner;
                RankDateType type = (RankDateType) t;
                int default_value1 = RankItemFragment.DEFAULT_VALUE;
                // Shifts the enum ordinal by one so that null maps to -1. Ordinals 0, 1 and 2
                // become 1, 2 and 3 and set the date label. Null, or any ordinal from 3 up, leaves
                // the label as it was.
                int typeIndex = type == null ? -1 : (type.ordinal() + 1);
                switch (typeIndex) {
                    case -1:
                        break;
                    case 1:
                        ViewBinding binding = rif.binding;
                        Objects.requireNonNull(binding);
                        ((FragmentRankItemBinding) binding).dateTextView.setText("今日榜");
                        break;
                    case 2:
                        ViewBinding binding1 = rif.binding;
                        Objects.requireNonNull(binding1);
                        ((FragmentRankItemBinding) binding1).dateTextView.setText("7日榜");
                        break;
                    case 3:
                        ViewBinding binding2 = rif.binding;
                        Objects.requireNonNull(binding2);
                        ((FragmentRankItemBinding) binding2).dateTextView.setText("30日榜");
                        break;
                }
                break;
            }
            case 12: {
                RankViewModel rvm = (RankViewModel) owner;
                AppApiContentBean bean5 = (AppApiContentBean) t;
                // The top rank comes from the single-entry field of the list bean. When it or the
                // bean is null, a placeholder made by setNull is emitted instead, so the rank
                // subject always receives a bean.
                RankListBean rlb = (RankListBean) bean5.getData();
                RankBean topRank = rlb == null ? null : rlb.getStudyRankingSimpleVO();
                if (topRank == null) {
                    topRank = (RankBean) new RankBean().setNull();
                }
                // The top entry and every list entry are stamped with the view model's rank type
                // and current date type before emission, so the cells can read both from the bean.
                topRank.setCustomType(rvm.rankType);
                topRank.setCustomRankDateType(rvm.getDateType().getValue());
                rvm.getRankBean().onNext(topRank);

                RankListBean bean = (RankListBean) bean5.getData();
                ArrayList<RankBean> list1 = null;
                if (bean != null) {
                    list1 = bean.getStudyRankingSimpleVOList();
                }
                if (list1 == null) {
                    list1 = new ArrayList<RankBean>();
                }
                for (RankBean rb : list1) {
                    rb.setCustomType(rvm.rankType);
                    rb.setCustomRankDateType(rvm.getDateType().getValue());
                }

                // Moves up to three leading entries out of list1 into list2 with removeFirst, so
                // list1 itself is shortened. With five entries, list2 gets the first three and
                // list1 keeps the last two. With two entries, list2 gets both and list1 is left
                // empty.
                ArrayList<RankBean> list2 = new ArrayList<RankBean>();
                for (int i = 0; i < 3; i++) {
                    if (list1.size() > 0) {
                        list2.add(CollectionsKt.removeFirst(list1));
                    }
                }
                rvm.getRankList().onNext(list2);

                // Emitted after the loop, so the other-rank subject receives only the entries that
                // were not moved into the first three.
                rvm.getOtherRankList().onNext(list1);
                return;
            }
            case 13: {
                RankItemCell ric = (RankItemCell) owner;
                UserAvatarViewBean uvb = (UserAvatarViewBean) t;
                int default_style1 = RankItemCell.DEFAULT_STYLE;
                ric.getBinding().userAvatarView.setData(uvb);
                return;
            }
            case 14: {
                // The owner is declared as BaseView and cast to RankTopCell only when its binding
                // is read; a non-RankTopCell owner fails there.
                BaseView rtc = (BaseView) owner;
                UserAvatarViewBean uvb1 = (UserAvatarViewBean) t;
                int default_style14 = RankTopCell.DEFAULT_STYLE;
                ((RankTopCell) rtc).getBinding().userAvatarView.setData(uvb1);
                return;
            }
            case 15: {
                ReadDetailActivity rda = (ReadDetailActivity) owner;
                String text15 = (String) t;
                int FLAG = ReadDetailActivity.DEFAULT_FLAG;
                // The emitted string becomes the navigation bar title unchanged.
                rda.getBinding().baseNavigationView.setTitle(text15);
                return;
            }
            case 16: {
                ReadDetailQuestionFragment rdqf = (ReadDetailQuestionFragment) owner;
                CalcQuestionNumsBean context = (CalcQuestionNumsBean) t;
                int defaultIndex16 = ReadDetailQuestionFragment.defaultIndex;
                ViewBinding binding16 = rdqf.binding;
                Objects.requireNonNull(binding16);
                TextView numberTextView = ((FragmentReadDetailQuestionBinding) binding16).answerNumberTextView;

                // Builds a two-part counter as done count plus "/" followed by the total count.
                // Each part's foreground color is assigned right after its append, and a null
                // count shows as 0. For example, 3 done of 10 renders "3/10", and both null
                // renders "0/0".
                SpanTextBuilder builder1 = new SpanTextBuilder();
                Integer doneCount = context.getDoneCount();
                builder1.append((doneCount == null ? 0 : doneCount) + "/");
                builder1.foregroundColor = Color.parseColor("#333643");
                Integer allCount = context.getAllCount();
                builder1.append(String.valueOf(allCount == null ? 0 : allCount));
                builder1.foregroundColor = Color.parseColor("#8D95A4");
                numberTextView.setText(builder1.create());
                return;
            }
            case 17: {
                ReadDetailRecordFragment rdrf = (ReadDetailRecordFragment) owner;
                // A Unit emission is only a signal. It ends both the pull-to-refresh and the
                // load-more state on the same layout, each through a fresh null check of the
                // binding.
                Unit value17 = (Unit) t;
                int defaultIndex10 = ReadDetailRecordFragment.defaultIndex;
                ViewBinding binding17 = rdrf.binding;
                Objects.requireNonNull(binding17);
                ((FragmentReadDetailRecordBinding) binding17).smartRefreshLayout.finishRefresh();
                ViewBinding binding17b = rdrf.binding;
                Objects.requireNonNull(binding17b);
                ((FragmentReadDetailRecordBinding) binding17b).smartRefreshLayout.finishLoadMore();
                return;
            }
            case 18: {
                ReadMainActivity rma = (ReadMainActivity) owner;
                SpannableStringBuilder builder = (SpannableStringBuilder) t;
                int index18 = ReadMainActivity.DEFAULT_INDEX;
                // The already-styled text is set directly with no conversion.
                rma.getBinding().practicedTextView.setText(builder);
                return;
            }
            case 19: {
                ReadQuestionFragment rqf = (ReadQuestionFragment) owner;
                ArrayList list = (ArrayList) t;
                int INITIAL_INDEX = ReadQuestionFragment.INITIAL_INDEX;
                ViewBinding binding19 = rqf.binding;
                Objects.requireNonNull(binding19);
                RecyclerView.Adapter adapter19 = ((FragmentReadQuestionBinding) binding19).recyclerView.getAdapter();
                if (adapter19 != null) adapter19.notifyDataSetChanged();
                return;
            }
            case 20: {
                ReadTopicFragment rtf = (ReadTopicFragment) owner;
                // A Unit signal that ends only the refresh state; this layout has no load-more
                // call here.
                Unit value20 = (Unit) t;
                int default_tab = ReadTopicFragment.DEFAULT_TAB;
                ViewBinding binding20 = rtf.binding;
                Objects.requireNonNull(binding20);
                ((FragmentReadTopicBinding) binding20).smartRefreshLayout.finishRefresh();
                return;
            }
            case 21: {
                UserExerciseLogViewModel uel = (UserExerciseLogViewModel) owner;
                AppApiContentBean bean21 = (AppApiContentBean) t;
                // A null statistics payload is replaced with a new default bean, so subscribers
                // never receive null.
                uel.statistics.onNext(bean21.getData() == null ? new UserExerciseLogStatisticsBean() : (UserExerciseLogStatisticsBean) bean21.getData());
                return;
            }
            case 22: {
                PracticeProgressViewModel ppvm = (PracticeProgressViewModel) owner;
                AppApiContentBean bean22 = (AppApiContentBean) t;
                // The response body is not inspected; any emission triggers a reload of practice
                // info.
                ppvm.loadPracticeInfo();
                return;
            }
            case 23: {
                WordComponentDialog wcd = (WordComponentDialog) owner;
                String text23 = (String) t;
                WordComponentDialog.Companion companion23 = WordComponentDialog.Companion;
                ViewBinding binding23 = wcd.binding;
                Objects.requireNonNull(binding23);
                ((FragmentWordComponentDialogBinding) binding23).usaVoiceTextView.setText(text23);
                return;
            }
            case 24: {
                WordDialogFragment wdf = (WordDialogFragment) owner;
                String text24 = (String) t;
                WordDialogFragment instance24 = WordDialogFragment.INSTANCE;
                ViewBinding binding24 = wdf.binding;
                Objects.requireNonNull(binding24);
                ((FragmentWordDialogBinding) binding24).explainsTextView.setText(text24);
                return;
            }
            case 25: {
                WordMainFragment wmf = (WordMainFragment) owner;
                ArrayList items25 = (ArrayList) t;
                int viewTypeItem = WordMainFragment.VIEW_TYPE_ITEM;
                // An empty list shows the empty-state text and any other size hides it. The list
                // contents are not otherwise used here.
                if (items25.size() == 0) {
                    ViewBinding binding25 = wmf.binding;
                    Objects.requireNonNull(binding25);
                    ((FragmentWordMainItemBinding) binding25).emptyTextView.setVisibility(View.VISIBLE);
                } else {
                    ViewBinding binding25 = wmf.binding;
                    Objects.requireNonNull(binding25);
                    ((FragmentWordMainItemBinding) binding25).emptyTextView.setVisibility(View.GONE);
                }
                return;
            }
            case 26: {
                WriteDetailActivity wda = (WriteDetailActivity) owner;
                ArrayList t_pics = (ArrayList) t;
                int default_int = WriteDetailActivity.INITIAL_INDEX;
                //图片
                if (t_pics.size() == 0) {
                    (wda.getBinding().picContainerFrameLayout).setVisibility(View.GONE);
                } else {
                    (wda.getBinding().picContainerFrameLayout).setVisibility(View.VISIBLE);
                }
                // Both banners get their own adapter instance built over the same list, so the top
                // banner and the main banner show the same pictures.
                wda.getBinding().picsBanner.setAdapter(wda.new PicsBannerAdapter(t_pics));
                wda.getBinding().topPicsBanner.setAdapter(wda.new PicsBannerAdapter(t_pics));
                // The index labels always start at "1/" plus the count. For example, 3 pictures
                // give "1/3", and 0 pictures give "1/0", which is then hidden below.
                wda.getBinding().bannerIndexTextView.setText("1/" + t_pics.size());
                wda.getBinding().topBannerIndexTextView.setText("1/" + t_pics.size());
                // The index labels are visible only with two or more pictures; one picture or none
                // hides both.
                if (t_pics.size() > 1) {
                    wda.getBinding().bannerIndexTextView.setVisibility(View.VISIBLE);
                    wda.getBinding().topBannerIndexTextView.setVisibility(View.VISIBLE);
                } else {
                    wda.getBinding().bannerIndexTextView.setVisibility(View.GONE);
                    wda.getBinding().topBannerIndexTextView.setVisibility(View.GONE);
                }
                return;
            }
            case 27: {
                WriteSearchActivity wsa = (WriteSearchActivity) owner;
                Unit value27 = (Unit) t;
                int default_int1 = WriteSearchActivity.DEFAULT_INT;
                // A Unit signal that ends both refresh and load-more, so the layout stops its
                // spinners after either kind of request.
                wsa.getBinding().smartRefreshLayout.finishRefresh();
                wsa.getBinding().smartRefreshLayout.finishLoadMore();
                return;
            }
            case 28: {
                WriteSmallFragment wsf = (WriteSmallFragment) owner;
                ArrayList items28 = (ArrayList) t;
                int INITIAL_TAB = WriteSmallFragment.INITIAL_TAB;
                // Same empty-state toggle as case 25, applied to this fragment's empty layout.
                if (items28.size() == 0) {
                    ViewBinding binding28 = wsf.binding;
                    Objects.requireNonNull(binding28);
                    ((FragmentWriteSmallBinding) binding28).emptyLinearLayout.setVisibility(View.VISIBLE);
                } else {
                    ViewBinding binding28 = wsf.binding;
                    Objects.requireNonNull(binding28);
                    ((FragmentWriteSmallBinding) binding28).emptyLinearLayout.setVisibility(View.GONE);
                }
                return;
            }
            default: {
                // Reached for any code outside 0 to 28, so an unexpected code is treated as a
                // write-practice response. A null list becomes empty, and sourceList is assigned
                // before filterWriteList is called.
                WritePracticeViewModel wpvm = (WritePracticeViewModel) owner;
                AppApiContentBean beanTemp = (AppApiContentBean) t;
                ArrayList sourceList = (ArrayList) beanTemp.getData();
                if (sourceList == null) sourceList = new ArrayList<>();
                wpvm.sourceList = sourceList;
                wpvm.filterWriteList();
                return;
            }
        }
    }

}
