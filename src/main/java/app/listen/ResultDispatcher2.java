/*
 * Routes values emitted by RxJava streams to one of thirty branches, one per integer kind fixed at
 * construction. Each instance pairs one target object with one kind. When a stream emits, accept
 * casts the target and the value to the types that kind expects. It then does one of three things:
 * updates views through the target's binding, pushes a derived value into a subject owned by a
 * view model, or tells an attached list adapter to redraw. Instances share no state beyond what
 * the targets themselves hold, and nothing is returned. If the kind, the target type and the
 * emitted value type do not match, the result is a ClassCastException when a value arrives, not
 * when the dispatcher is built.
 */
package app.listen;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.databinding.ActivityMyOralPracticeBinding;
import com.pelneto.yasibro.databinding.ActivityOneToOneAppointmentBinding;
import com.pelneto.yasibro.databinding.ActivityOneToOneAppraiseBinding;
import com.pelneto.yasibro.databinding.ActivityOralDetailBinding;
import com.pelneto.yasibro.databinding.ActivityOralMainBinding;
import com.pelneto.yasibro.databinding.ActivityOralTopicSearchBinding;
import com.pelneto.yasibro.databinding.ActivityTwelveDayDetailBinding;
import com.pelneto.yasibro.databinding.FragmentListenTopicBinding;
import com.pelneto.yasibro.databinding.FragmentOneToOneAddWechat2DialogBinding;
import com.pelneto.yasibro.databinding.FragmentOralDetailItemBinding;
import com.pelneto.yasibro.databinding.FragmentOralPart1Binding;
import com.pelneto.yasibro.databinding.FragmentOralPart23Binding;
import com.pelneto.yasibro.databinding.FragmentOralPracticeSubmitScoreDialogBinding;
import com.pelneto.yasibro.databinding.ListenDetailIntensiveOriginalCellBinding;
import com.pelneto.yasibro.databinding.ListenDetailListenAudioCellBinding;
import com.pelneto.yasibro.databinding.ListenDetailListenOriginalCellBinding;
import com.pelneto.yasibro.databinding.ListenDetailRecordCellBinding;
import com.pelneto.yasibro.databinding.ListenQuestionItemCellBinding;
import com.pelneto.yasibro.databinding.OneToOneAppointmentCellBinding;
import com.pelneto.yasibro.databinding.OneToOneAppointmentStateCellBinding;
import com.pelneto.yasibro.databinding.OneToOneMainItemCellBinding;
import com.pelneto.yasibro.databinding.OneToOneMainItemCourseCellBinding;
import com.pelneto.yasibro.databinding.OralRecordAudioCellBinding;
import com.pelneto.yasibro.modules.practice.listen.controllers.TwelveDayDetailActivity;
import com.pelneto.yasibro.modules.practice.listen.models.ListenDetailItemBean;
import com.pelneto.yasibro.modules.practice.listen.models.PaperTopicListBean;
import com.pelneto.yasibro.modules.practice.listen.models.UserExerciseLogStatisticsBean;
import com.pelneto.yasibro.modules.practice.oneToOne.controllers.OneToOneAppointmentActivity;
import com.pelneto.yasibro.modules.practice.oneToOne.controllers.OneToOneAppraiseActivity;
import com.pelneto.yasibro.modules.practice.oneToOne.models.Oral1v1AddWechatBean;
import com.pelneto.yasibro.modules.practice.oneToOne.models.Oral1v1AppointmentRecordBean;
import com.pelneto.yasibro.modules.practice.oral.controllers.MyOralPracticeActivity;
import com.pelneto.yasibro.modules.practice.oral.controllers.OralDetailActivity;
import com.pelneto.yasibro.modules.practice.oral.controllers.OralMainActivity;
import com.pelneto.yasibro.modules.practice.oral.controllers.OralTopicSearchActivity;
import com.pelneto.yasibro.modules.practice.oral.veiws.OralRecordAudioCell;
import com.pelneto.yasibro.pri.net.AppApiContentBean;

import app.dispatch.AddWechat2Dialog;
import app.dispatch.AddWechatDialog;
import app.dispatch2.OralDetailFragment;
import app.dispatch2.OralPart1Fragment;
import app.dispatch2.OralPart23Fragment;
import app.dispatch2.OralPracticeSubmitScoreDialog;
import app.listen2.IntensiveOriginalCell;
import app.listen2.ListenAudioCell;
import app.listen2.ListenDetailRecordCell;
import app.listen2.ListenOriginalCell;
import app.listen2.ListenQuestionItemCell;
import app.oneToOne.cell.CourseCellView;
import app.oneToOne.cell.OneToOneAppointmentCell;
import app.oneToOne.cell.OneToOneAppointmentStateCell;
import app.oneToOne.cell.OneToOneMainItemCell;
import app.practice.listen.AudioPlayerViewModel;
import app.practice.listen.ListenDetailViewModel;
import app.practice.listen.ListenPaperViewModel;
import app.practice.listen.UserExerciseLogListViewModel;
import app.practice.listen.WordSplitStateViewModel;
import app.practice.listen.WordSplitViewModel;
import oral.appointment.TextFieldsViewModel;
import style.ViewStyler;
import ui.bean.HCPTabLayoutTabBean;

import java.util.ArrayList;
import java.util.Objects;
import java.util.StringTokenizer;

/**
 * Implements the raw RxJava Consumer type, so an instance can be passed directly to subscribe;
 * because of the raw type, accept receives Object and every branch has to cast it.
 */
public final class ResultDispatcher2 implements io.reactivex.rxjava3.functions.Consumer {
    /**
     * Selects the branch in accept. Kinds 0 to 28 each have their own case, and any other number,
     * negative or larger, falls to the default branch, which expects an OralRecordAudioCell.
     */
    public final int kind;
    /**
     * Receiver of the update; its runtime class must match the cast used by the branch that kind
     * selects.
     */
    public final Object target;

    /**
     * Both arguments are stored without checks, so a wrong target or kind is only detected when
     * accept runs.
     */
    public ResultDispatcher2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        // Each case casts target and obj and then returns, so exactly one branch runs per emission
        // and nothing falls through to the next case.
        switch (this.kind) {
            case 0:
                ListenTopicFragment listenTopicFragment = (ListenTopicFragment)this.target;
                // The emitted list is never read here; the only effect is that the adapter already
                // attached to the recycler view is told its data changed.
                ArrayList topics = (ArrayList)obj;
                Object topicBinding = listenTopicFragment.binding;
                // Throws NullPointerException instead of continuing when the fragment's binding
                // field is null at the moment the value arrives.
                Objects.requireNonNull(topicBinding);
                RecyclerView.Adapter topicAdapter = ((FragmentListenTopicBinding)topicBinding).recyclerView.getAdapter();
                // When no adapter is attached yet, the emission has no visible effect.
                if(topicAdapter != null) {
                    topicAdapter.notifyDataSetChanged();
                }
                return;
            case 1:
                TwelveDayDetailActivity twelveDayDetailActivity = 
                        (TwelveDayDetailActivity)this.target;
                Float speed = (Float)obj;
                TextView speedTextView = twelveDayDetailActivity.getBinding2().speedTextView;
                // The Float is concatenated with Java's default float formatting, so 1.5 shows as
                // x1.5 and 1 shows as x1.0.
                speedTextView.setText("x" + speed);
                return;
            case 2:
                WordSplitViewModel wordSplitViewModel = 
                        (WordSplitViewModel)this.target;
                ListenDetailItemBean itemBean = (ListenDetailItemBean)obj;
                io.reactivex.rxjava3.subjects.BehaviorSubject<String> searchTextSubject = wordSplitViewModel.getSearchText();
                String translateDetail = itemBean.getTranslateDetail();
                // RxJava 3 subjects reject null items, so a missing translation is replaced by an
                // empty string before onNext.
                if(translateDetail == null) {
                    translateDetail = "";
                }
                searchTextSubject.onNext(translateDetail);
                return;
            case 3:
                WordSplitStateViewModel wordSplitStateViewModel = 
                        (WordSplitStateViewModel)this.target;
                // The emitted Boolean is forwarded unchanged to the visible subject.
                wordSplitStateViewModel.getVisible().onNext((Boolean)obj);
                return;
            case 4:
                ListenDetailViewModel listenDetailViewModel = 
                        (ListenDetailViewModel)this.target;
                // The new position is published first, so every later getPosition().getValue()
                // read in this case sees this same number.
                listenDetailViewModel.getPosition().onNext((Integer)obj);
                // Loading and visible are derived from where the position sits in items. With 5
                // items: position 0 gives loading false and visible true, position 4 gives loading
                // true and visible false, and position 2 gives both true. With 0 or 1 items, both
                // are false whatever the position.
                if(((ArrayList)listenDetailViewModel.getItems().getValue()).size() <= 1) {
                    listenDetailViewModel.getLoading().onNext(Boolean.FALSE);
                    listenDetailViewModel.getVisible().onNext(Boolean.FALSE);
                }
                else if(((Number)listenDetailViewModel.getPosition().getValue()).intValue() <= 0) {
                    listenDetailViewModel.getLoading().onNext(Boolean.FALSE);
                    listenDetailViewModel.getVisible().onNext(Boolean.TRUE);
                }
                else if(((Number)listenDetailViewModel.getPosition().getValue()).intValue() >= ((ArrayList)listenDetailViewModel.getItems().getValue()).size() - 1) {
                    listenDetailViewModel.getLoading().onNext(Boolean.TRUE);
                    listenDetailViewModel.getVisible().onNext(Boolean.FALSE);
                }
                else {
                    listenDetailViewModel.getLoading().onNext(Boolean.TRUE);
                    listenDetailViewModel.getVisible().onNext(Boolean.TRUE);
                }
                // This bounds check keeps get from reading past the end when the position is at or
                // beyond the item count; in that case labels keeps whatever it held before.
                if(((Number)listenDetailViewModel.getPosition().getValue()).intValue() < ((ArrayList)listenDetailViewModel.getItems().getValue()).size()) {
                    String englishDetail = ((ListenDetailItemBean)((ArrayList)listenDetailViewModel.getItems().getValue()).get(((Number)listenDetailViewModel.getPosition().getValue()).intValue())).getEnglishDetail();
                    if(englishDetail == null) {
                        englishDetail = "";
                    }
                    ArrayList words = new ArrayList();
                    // Splits on comma, exclamation mark, space, period, semicolon and question
                    // mark. StringTokenizer never returns empty tokens, so "Hi, there!" yields
                    // [Hi, there], and an empty detail yields an empty list that is still
                    // published.
                    StringTokenizer tokenizer = new StringTokenizer(englishDetail, ",! .;?");
                    while(tokenizer.hasMoreTokens()) {
                        words.add(tokenizer.nextToken());
                    }
                    listenDetailViewModel.labels.onNext(words);
                }
                return;
            case 5:
                UserExerciseLogListViewModel userExerciseLogListViewModel = 
                        (UserExerciseLogListViewModel)this.target;
                AppApiContentBean statisticsResponse = (AppApiContentBean)obj;
                io.reactivex.rxjava3.subjects.BehaviorSubject<UserExerciseLogStatisticsBean> statisticsSubject = userExerciseLogListViewModel.statistics;
                // A null data payload is replaced by a default-constructed bean, so subscribers of
                // statistics always receive an object.
                UserExerciseLogStatisticsBean statistics = (UserExerciseLogStatisticsBean)statisticsResponse.getData();
                if(statistics == null) {
                    statistics = new UserExerciseLogStatisticsBean();
                }
                statisticsSubject.onNext(statistics);
                return;
            case 6:
                ListenPaperViewModel listenPaperViewModel = 
                        (ListenPaperViewModel)this.target;
                AppApiContentBean paperResponse = (AppApiContentBean)obj;
                // Unchecked cast of the response data; the elements are cast to PaperTopicListBean
                // one by one in the loop below.
                ArrayList<PaperTopicListBean> paperTopics = (ArrayList)paperResponse.getData();
                if(paperTopics == null) {
                    paperTopics = new ArrayList<>();
                }
                // The raw topic list is stored on the view model next to the derived tab beans; a
                // null payload leaves an empty list there, not null.
                listenPaperViewModel.paperTopicList = paperTopics;
                // For a collection, collectionSizeOrDefault returns its size, so the initial
                // capacity equals the topic count; the default of 10 applies only to
                // non-collection iterables.
                ArrayList tabBeans = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(paperTopics, 10));
                for(Object paperTopic: paperTopics) {
                    HCPTabLayoutTabBean tabBean = new HCPTabLayoutTabBean();
                    tabBean.setTitle(((PaperTopicListBean)paperTopic).getName());
                    // Boolean.TRUE.equals treats a null flag the same as false, so only topics
                    // explicitly flagged get the right image; every other tab has its right image
                    // cleared to null.
                    if(Boolean.TRUE.equals(((PaperTopicListBean)paperTopic).getIfNeedVip())) {
                        tabBean.setRightImage(R.drawable.ic_right_0190);
                    }
                    else {
                        tabBean.setRightImage(null);
                    }
                    tabBeans.add(tabBean);
                }
                // One tab bean is built per topic, in the same order, so tab index i corresponds
                // to paperTopicList index i.
                listenPaperViewModel.topicItems.onNext(tabBeans);
                return;
            case 7:
                AudioPlayerViewModel audioPlayerViewModel = 
                        (AudioPlayerViewModel)this.target;
                // The emitted Float is forwarded as is; unlike kind 1, no text is formatted here.
                audioPlayerViewModel.speed.onNext((Float)obj);
                return;
            case 8:
                IntensiveOriginalCell intensiveOriginalCell = 
                        (IntensiveOriginalCell)this.target;
                Boolean showChinese = (Boolean)obj;
                // Unboxing throws NullPointerException on a null emission. True shows the Chinese
                // text view (0 is View.VISIBLE), and false removes it from layout (8 is
                // View.GONE).
                if(((boolean)showChinese)) {
                    intensiveOriginalCell.getBinding().chinaTextView.setVisibility(0);
                }
                else {
                    intensiveOriginalCell.getBinding().chinaTextView.setVisibility(8);
                }
                return;
            case 9:
                ListenAudioCell listenAudioCell = 
                        (ListenAudioCell)this.target;
                Long audioDuration = (Long)obj;
                SeekBar audioSeekBar = listenAudioCell.getBinding().seekBar;
                // The Long duration is narrowed to int and becomes the seek bar maximum; its unit
                // is whatever the emitter supplies.
                audioSeekBar.setMax(((int)(((long)audioDuration))));
                return;
            case 10:
                ListenOriginalCell listenOriginalCell = 
                        (ListenOriginalCell)this.target;
                String englishText = (String)obj;
                listenOriginalCell.getBinding().englishTextView.setText(englishText);
                return;
            case 11:
                ListenDetailRecordCell listenDetailRecordCell = 
                        (ListenDetailRecordCell)this.target;
                String recordTime = (String)obj;
                listenDetailRecordCell.getBinding().timeTextView.setText(recordTime);
                return;
            case 12:
                ListenQuestionItemCell listenQuestionItemCell = 
                        (ListenQuestionItemCell)this.target;
                String difficulty = (String)obj;
                // When isBlank accepts the label, the icon is removed from layout (8 is
                // View.GONE). Otherwise it is made visible (0) before an image is picked.
                if(kotlin.text.StringsKt.isBlank(difficulty)) {
                    listenQuestionItemCell.getBinding().difficultyImageView.setVisibility(8);
                }
                else {
                    listenQuestionItemCell.getBinding().difficultyImageView.setVisibility(0);
                    // The hash code narrows the candidates and equals confirms the exact label. A
                    // non-blank label that matches none of the three literals leaves the icon
                    // visible but keeps whatever image it already had.
                    switch(difficulty.hashCode()) {
                        case 26131: {
                            if(difficulty.equals("易")) {
                                listenQuestionItemCell.getBinding().difficultyImageView.setImageResource(R.drawable.ic_difficulty_00e6);
                            }
                            break;
                        }
                        case 0x96BE: {
                            if(difficulty.equals("难")) {
                                listenQuestionItemCell.getBinding().difficultyImageView.setImageResource(R.drawable.ic_difficulty_00e5);
                            }
                            break;
                        }
                        case 20013: {
                            if(difficulty.equals("中")) {
                                listenQuestionItemCell.getBinding().difficultyImageView.setImageResource(R.drawable.ic_difficulty_00e7);
                            }
                            break;
                        }
                    }
                }
                return;
            case 13:
                AddWechat2Dialog addWechat2Dialog = 
                        (AddWechat2Dialog)this.target;
                AppApiContentBean wechatResponse = (AppApiContentBean)obj;
                // The bean is handed to the dialog even when the response data is null.
                addWechat2Dialog.setBean((Oral1v1AddWechatBean)wechatResponse.getData());
                Oral1v1AddWechatBean wechatBean = (Oral1v1AddWechatBean)wechatResponse.getData();
                // The URL falls back to an empty string when the bean or its url is null, so load
                // is never given a null string from this code.
                String picUrl = "";
                if(wechatBean != null) {
                    String url = wechatBean.getUrl();
                    if(url != null) {
                        picUrl = url;
                    }
                }
                Object dialogBinding = addWechat2Dialog.binding;
                // Throws NullPointerException when the dialog's binding field is null at the
                // moment the response arrives.
                Objects.requireNonNull(dialogBinding);
                ImageView picImageView = ((FragmentOneToOneAddWechat2DialogBinding)dialogBinding).picImageView;
                // Any exception thrown while building or starting the Glide request is caught and
                // discarded, so it does not propagate out of accept into the stream.
                try {
                    // CenterCrop scales the picture to fill the view and crops whatever overflows.
                    com.bumptech.glide.Glide.with(picImageView.getContext()).asDrawable().load(picUrl).apply(new com.bumptech.glide.request.RequestOptions().transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop())).into(picImageView);
                }
                catch(Exception ignored) {
                }
                return;
            case 14:
                OneToOneAppointmentActivity oneToOneAppointmentActivity = 
                        (OneToOneAppointmentActivity)this.target;
                ArrayList days = (ArrayList)obj;
                // Same pattern as kind 0: the day list itself is not read, only the day recycler's
                // adapter is notified, and nothing happens if no adapter is attached.
                RecyclerView.Adapter dayAdapter = oneToOneAppointmentActivity.getBinding2().dayRecyclerView.getAdapter();
                if(dayAdapter != null) {
                    dayAdapter.notifyDataSetChanged();
                }
                return;
            case 15:
                OneToOneAppraiseActivity oneToOneAppraiseActivity = 
                        (OneToOneAppraiseActivity)this.target;
                String avatarUrl = (String)obj;
                ImageView avatarImageView = oneToOneAppraiseActivity.getBinding2().avatarImageView;
                try {
                    // CenterCrop runs before RoundedCorners, whose radius is 18 dp converted to
                    // pixels, so the corners are rounded on the already cropped image. Exceptions
                    // from the request are swallowed as in kind 13.
                    com.bumptech.glide.Glide.with(avatarImageView.getContext()).asDrawable().load(avatarUrl).apply(new com.bumptech.glide.request.RequestOptions().transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(com.blankj.utilcode.util.SizeUtils.dp2px(18.0f)))).into(avatarImageView);
                }
                catch(Exception ignored) {
                }
                return;
            case 16:
                TextFieldsViewModel textFieldsViewModel = 
                        (TextFieldsViewModel)this.target;
                AppApiContentBean submitResponse = (AppApiContentBean)obj;
                // Only an explicit Boolean.TRUE payload emits a loading event and then opens
                // AddWechatDialog; false, null or any other data does nothing.
                if(Boolean.TRUE.equals(submitResponse.getData())) {
                    textFieldsViewModel.loadingEvents.onNext(kotlin.Unit.INSTANCE);
                    AddWechatDialog.Companion.showDialog();
                }
                return;
            case 17:
                OneToOneAppointmentCell oneToOneAppointmentCell = 
                        (OneToOneAppointmentCell)this.target;
                ArrayList appointments = (ArrayList)obj;
                // The appointment list is not read; only the cell's own recycler adapter is told
                // to redraw.
                RecyclerView.Adapter appointmentAdapter = oneToOneAppointmentCell.getBinding().recyclerView.getAdapter();
                if(appointmentAdapter != null) {
                    appointmentAdapter.notifyDataSetChanged();
                }
                return;
            case 18:
                OneToOneAppointmentStateCell oneToOneAppointmentStateCell = 
                        (OneToOneAppointmentStateCell)this.target;
                String stateTime = (String)obj;
                oneToOneAppointmentStateCell.getBinding().timeTextView.setText(stateTime);
                return;
            case 19:
                OneToOneMainItemCell oneToOneMainItemCell = 
                        (OneToOneMainItemCell)this.target;
                ArrayList mainItems = (ArrayList)obj;
                // As with the other list kinds, the emitted items are ignored and only an attached
                // adapter is refreshed.
                RecyclerView.Adapter mainItemAdapter = oneToOneMainItemCell.getBinding().recyclerView.getAdapter();
                if(mainItemAdapter != null) {
                    mainItemAdapter.notifyDataSetChanged();
                }
                return;
            case 20:
                CourseCellView courseCellView = 
                        (CourseCellView)this.target;
                Integer courseState = (Integer)obj;
                // All three views are hidden first because the same cell may be bound again with a
                // different state; each branch below then shows at most one of them.
                courseCellView.getBinding().cancelTextView.setVisibility(8);
                courseCellView.getBinding().appraiseTextView.setVisibility(8);
                courseCellView.getBinding().descTextView.setVisibility(8);
                // State 0 shows the cancel view unless the appointment record exists and reports
                // ifPastCourseTime as true; a missing record or a null flag still shows it.
                if(courseState != null && courseState == 0) {
                    Oral1v1AppointmentRecordBean appointmentRecord = courseCellView.getVm().appointmentRecord;
                    if(appointmentRecord == null || !Boolean.TRUE.equals(appointmentRecord.getIfPastCourseTime())) {
                        courseCellView.getBinding().cancelTextView.setVisibility(0);
                    }
                }
                else if(courseState != null && courseState == 1) {
                    courseCellView.getBinding().appraiseTextView.setVisibility(0);
                }
                else if(courseState != null && courseState == 2) {
                    courseCellView.getBinding().descTextView.setVisibility(0);
                    courseCellView.getBinding().descTextView.setText("学生取消");
                    ViewStyler.setRoundedBackground(courseCellView.getBinding().descTextView, Color.parseColor("#B5B6BA"), com.blankj.utilcode.util.SizeUtils.dp2px(8.0f));
                    courseCellView.getBinding().descTextView.setTextColor(Color.parseColor("#FFFFFF"));
                }
                else if(courseState != null && courseState == 3) {
                    courseCellView.getBinding().descTextView.setVisibility(0);
                    courseCellView.getBinding().descTextView.setText("老师取消");
                    ViewStyler.setRoundedBackground(courseCellView.getBinding().descTextView, Color.parseColor("#B5B6BA"), com.blankj.utilcode.util.SizeUtils.dp2px(8.0f));
                }
                else if(courseState != null && courseState == 4) {
                    courseCellView.getBinding().descTextView.setVisibility(0);
                    courseCellView.getBinding().descTextView.setText("学生紧急取消");
                    ViewStyler.setRoundedBackground(courseCellView.getBinding().descTextView, Color.parseColor("#EE6A5B"), com.blankj.utilcode.util.SizeUtils.dp2px(8.0f));
                }
                else if(courseState != null && courseState == 5) {
                    courseCellView.getBinding().descTextView.setVisibility(0);
                    courseCellView.getBinding().descTextView.setText("老师紧急取消");
                    ViewStyler.setRoundedBackground(courseCellView.getBinding().descTextView, Color.parseColor("#EE6A5B"), com.blankj.utilcode.util.SizeUtils.dp2px(8.0f));
                }
                else if(courseState != null && courseState == 6) {
                    courseCellView.getBinding().descTextView.setVisibility(0);
                    courseCellView.getBinding().descTextView.setText("学生缺勤");
                    ViewStyler.setRoundedBackground(courseCellView.getBinding().descTextView, Color.parseColor("#EE6A5B"), com.blankj.utilcode.util.SizeUtils.dp2px(8.0f));
                }
                else if(courseState != null && courseState == 7) {
                    courseCellView.getBinding().descTextView.setVisibility(0);
                    courseCellView.getBinding().descTextView.setText("老师缺勤");
                    ViewStyler.setRoundedBackground(courseCellView.getBinding().descTextView, Color.parseColor("#EE6A5B"), com.blankj.utilcode.util.SizeUtils.dp2px(8.0f));
                }
                return;
            case 21:
                MyOralPracticeActivity myOralPracticeActivity = 
                        (MyOralPracticeActivity)this.target;
                ArrayList practices = (ArrayList)obj;
                RecyclerView.Adapter practiceAdapter = myOralPracticeActivity.getBinding2().recyclerView.getAdapter();
                if(practiceAdapter != null) {
                    practiceAdapter.notifyDataSetChanged();
                }
                return;
            case 22:
                OralDetailActivity oralDetailActivity = 
                        (OralDetailActivity)this.target;
                ArrayList details = (ArrayList)obj;
                // ViewPager2 takes a RecyclerView.Adapter, so the same notify call refreshes the
                // detail pages.
                RecyclerView.Adapter pageAdapter = oralDetailActivity.getBinding2().viewPager2.getAdapter();
                if(pageAdapter != null) {
                    pageAdapter.notifyDataSetChanged();
                }
                return;
            case 23:
                OralDetailFragment oralDetailFragment = (OralDetailFragment)this.target;
                kotlin.Unit detailUnit = (kotlin.Unit)obj;
                Object detailBinding = oralDetailFragment.binding;
                Objects.requireNonNull(detailBinding);
                ((FragmentOralDetailItemBinding)detailBinding).smartRefreshLayout.finishLoadMoreWithNoMoreData();
                return;
            case 24:
                OralMainActivity oralMainActivity = (OralMainActivity)this.target;
                SpannableStringBuilder examDistance = (SpannableStringBuilder)obj;
                oralMainActivity.getBinding2().examDistanceTextView.setText(examDistance);
                return;
            case 25:
                OralPart1Fragment oralPart1Fragment = (OralPart1Fragment)this.target;
                kotlin.Unit part1Unit = (kotlin.Unit)obj;
                Object part1FirstBinding = oralPart1Fragment.binding;
                Objects.requireNonNull(part1FirstBinding);
                ((FragmentOralPart1Binding)part1FirstBinding).smartRefreshLayout.finishRefresh();
                // The binding is read and null-checked again before the second call, with the same
                // NullPointerException if it is null.
                Object part1SecondBinding = oralPart1Fragment.binding;
                Objects.requireNonNull(part1SecondBinding);
                ((FragmentOralPart1Binding)part1SecondBinding).smartRefreshLayout.finishLoadMore();
                return;
            case 26:
                OralPart23Fragment oralPart23Fragment = (OralPart23Fragment)this.target;
                kotlin.Unit part23Unit = (kotlin.Unit)obj;
                Object part23FirstBinding = oralPart23Fragment.binding;
                Objects.requireNonNull(part23FirstBinding);
                ((FragmentOralPart23Binding)part23FirstBinding).smartRefreshLayout.finishRefresh();
                Object part23SecondBinding = oralPart23Fragment.binding;
                Objects.requireNonNull(part23SecondBinding);
                ((FragmentOralPart23Binding)part23SecondBinding).smartRefreshLayout.finishLoadMore();
                return;
            case 27:
                OralPracticeSubmitScoreDialog oralPracticeSubmitScoreDialog = 
                        (OralPracticeSubmitScoreDialog)this.target;
                SpannableStringBuilder countText = (SpannableStringBuilder)obj;
                Object scoreDialogBinding = oralPracticeSubmitScoreDialog.binding;
                Objects.requireNonNull(scoreDialogBinding);
                ((FragmentOralPracticeSubmitScoreDialogBinding)scoreDialogBinding).countTextView.setText(countText);
                return;
            case 28:
                OralTopicSearchActivity oralTopicSearchActivity = 
                        (OralTopicSearchActivity)this.target;
                ArrayList searchResults = (ArrayList)obj;
                // The search results themselves are ignored; only an attached result adapter is
                // told to redraw.
                RecyclerView.Adapter searchResultAdapter = oralTopicSearchActivity.getBinding2().searchResultRecyclerView.getAdapter();
                if(searchResultAdapter != null) {
                    searchResultAdapter.notifyDataSetChanged();
                }
                return;
            // Catches every kind other than 0 to 28. An unknown kind is therefore treated as an
            // OralRecordAudioCell, and fails with a ClassCastException if the target is anything
            // else.
            default:
                OralRecordAudioCell oralRecordAudioCell = 
                        (OralRecordAudioCell)this.target;
                Long recordDuration = (Long)obj;
                SeekBar recordSeekBar = oralRecordAudioCell.getBinding().seekBar;
                // As in kind 9, the Long duration is narrowed to int and set as the recording seek
                // bar's maximum.
                recordSeekBar.setMax(((int)(((long)recordDuration))));
                return;
        }
    }
}
