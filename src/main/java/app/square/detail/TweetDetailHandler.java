/*
 * Runs once per page response. It stores the SquarePageBean on the view model and emits it to
 * pageData. It then reads the detail, author, product and lesson parts and pushes display values
 * into the view model's BehaviorSubject fields, replacing each missing part or field with an empty
 * string, false, zero or a default state. For relation, appointment, zan, collect and share, it
 * first seeds state through the matching view model or repository, then subscribes a consumer
 * built from the detail or lesson object and adds that subscription to compositeDisposable. The
 * bottom-bar picture is decided last.
 */
package app.square.detail;

import app.callback4.CallbackDispatcher;
import app.callback4.CallbackDispatcher2;
import app.collect.CollectViewModel;
import com.pelneto.yasibro.modules.component.collect.CollectType;
import com.pelneto.yasibro.modules.component.relation.RelationResultType;
import com.pelneto.yasibro.modules.component.relation.RelationType;
import com.pelneto.yasibro.modules.component.zan.ZanType;
import com.pelneto.yasibro.modules.exam_circle.square.models.AppAssistantVO;
import com.pelneto.yasibro.modules.exam_circle.square.models.InformationDetailNativePageDataBean;
import com.pelneto.yasibro.modules.exam_circle.square.models.InformationDetailVO;
import com.pelneto.yasibro.modules.exam_circle.square.models.SquarePageBean;
import com.pelneto.yasibro.modules.exam_circle.square.models.UserInfoCommonVO;
import com.pelneto.yasibro.modules.lesson.attention.models.GarsaNoCourseBean;
import com.pelneto.yasibro.modules.lesson.attention.models.GarsaNoProductBean;
import com.pelneto.yasibro.modules.lesson.main.models.LessonLivingState;
import com.pelneto.yasibro.modules.lesson.main.models.LessonType;
import com.pelneto.yasibro.pri.net.AppApiContentBean;
import pricing.PriceFormatter;
import kotlin.text.StringsKt;
import app.relation.RelationViewModel;
import share2.ShareType;
import share2.ShareViewModel;
import util.time.DateFormatter;
import unnamed.MessageBuilder;

/**
 * Applies a loaded square page to the detail view model and wires up the
 * relation, appointment, zan, collect and share components.
 */
public final class TweetDetailHandler implements io.reactivex.rxjava3.functions.Consumer {
    public final SquareDetailViewModel3 viewModel;
    /**
     * Key for the zan and collect targets; share uses the detail's own infoId instead.
     */
    public final long tweetId;

    @Override
    public final void accept(Object obj) {
        AppApiContentBean it = (AppApiContentBean) obj;
        // The raw page, possibly null, is stored first; pageData receives only a non-null page.
        this.viewModel.setSquarePage((SquarePageBean) it.getData());
        // getData() is re-read and cast for each section, so every section handles a null page on
        // its own.
        SquarePageBean squarePage2 = (SquarePageBean) it.getData();
        if (squarePage2 != null) {
            this.viewModel.pageData.onNext(squarePage2);
        }
        SquarePageBean squarePage3 = (SquarePageBean) it.getData();
        InformationDetailVO informationDetailVO2 = squarePage3 == null ? null : squarePage3.getInformationDetailVO();
        SquarePageBean squarePage4 = (SquarePageBean) it.getData();
        UserInfoCommonVO userInfoCommonVO = squarePage4 == null ? null : squarePage4.getUserInfoCommonVO();
        SquarePageBean squarePage5 = (SquarePageBean) it.getData();
        GarsaNoProductBean garsaNoProductBean = squarePage5 == null ? null : squarePage5.getItemVO();
        SquarePageBean squarePage6 = (SquarePageBean) it.getData();
        GarsaNoCourseBean garsaNoCourseBean = squarePage6 == null ? null : squarePage6.getAppLessonVO();
        SquarePageBean squarePage7 = (SquarePageBean) it.getData();
        Integer showLiveType = squarePage7 == null ? null : squarePage7.getShowLiveType();
        // showLiveType 0 or 1 shows the live section and 2 shows playback; null or other values
        // hide both. The lesson status below may still hide live.
        if (showLiveType != null && showLiveType.intValue() == 0 || (showLiveType != null && showLiveType.intValue() == 1)) {
            this.viewModel.isLiveVisible.onNext(true);
        } else {
            this.viewModel.isLiveVisible.onNext(false);
        }
        if (showLiveType != null && showLiveType.intValue() == 2) {
            this.viewModel.isPlaybackVisible.onNext(true);
        } else {
            this.viewModel.isPlaybackVisible.onNext(false);
        }
        io.reactivex.rxjava3.subjects.BehaviorSubject<String> behaviorSubject = this.viewModel.contentText;
        String username = userInfoCommonVO == null ? null : userInfoCommonVO.getUsername();
        if (username == null) {
            username = "";
        }
        // username goes to contentText and avatar to subtitleText, each empty when missing.
        behaviorSubject.onNext(username);
        io.reactivex.rxjava3.subjects.BehaviorSubject<String> behaviorSubject2 = this.viewModel.subtitleText;
        String avatar = userInfoCommonVO == null ? null : userInfoCommonVO.getAvatar();
        if (avatar == null) {
            avatar = "";
        }
        behaviorSubject2.onNext(avatar);
        io.reactivex.rxjava3.subjects.BehaviorSubject<Boolean> behaviorSubject3 = this.viewModel.loading;
        Boolean ifApprove = userInfoCommonVO == null ? null : userInfoCommonVO.getIfApprove();
        // A missing author or a null ifApprove flag emits true to loading.
        behaviorSubject3.onNext(Boolean.valueOf(ifApprove == null ? true : ifApprove.booleanValue()));
        Integer userRoleType;
        // userRoleType 2 selects the teacher relation type; any other value, or a missing author,
        // selects user.
        RelationType relationType = (userInfoCommonVO != null && (userRoleType = userInfoCommonVO.getUserRoleType()) != null && userRoleType.intValue() == 2) ? RelationType.tearcher : RelationType.user;
        RelationViewModel relationViewModel = this.viewModel.lessonRepository;
        SquarePageBean squarePage8 = (SquarePageBean) it.getData();
        UserInfoCommonVO pageUserInfo;
        // A missing user id reaches updateRelation as the string "null" through String.valueOf.
        String userId = (squarePage8 == null || (pageUserInfo = squarePage8.getUserInfoCommonVO()) == null) ? null : pageUserInfo.getUserId();
        // The attention state, possibly null, is converted by
        // RelationResultType.Companion.fromValue before it seeds the relation.
        relationViewModel.updateRelation(relationType, String.valueOf(userId), RelationResultType.Companion.fromValue(informationDetailVO2 == null ? null : informationDetailVO2.getAttentionState()));
        // Seeding precedes the subscription; the dispatcher holds the detail object, which may be
        // null.
        this.viewModel.compositeDisposable.add(relationViewModel.relationState.subscribe(new CallbackDispatcher(informationDetailVO2, 23)));
        Integer lessonStatus;
        boolean z;
        // Lesson status 1 maps to unstart, 2 to living and 5 to playback; anything else, or a
        // missing lesson, maps to end. End and playback also emit false to isLiveVisible,
        // overriding the showLiveType choice above.
        if (garsaNoCourseBean != null && (lessonStatus = garsaNoCourseBean.getLessonStatus()) != null && lessonStatus.intValue() == 1) {
            z = true;
        } else {
            z = false;
        }
        Integer lessonStatus2;
        Integer lessonStatus5;
        if (z) {
            this.viewModel.livingState.onNext(LessonLivingState.unstart);
        } else if (garsaNoCourseBean != null && (lessonStatus2 = garsaNoCourseBean.getLessonStatus()) != null && lessonStatus2.intValue() == 2) {
            this.viewModel.livingState.onNext(LessonLivingState.living);
        } else if (garsaNoCourseBean == null || (lessonStatus5 = garsaNoCourseBean.getLessonStatus()) == null || lessonStatus5.intValue() != 5) {
            this.viewModel.livingState.onNext(LessonLivingState.end);
            this.viewModel.isLiveVisible.onNext(false);
        } else {
            this.viewModel.livingState.onNext(LessonLivingState.playback);
            this.viewModel.isLiveVisible.onNext(false);
        }
        // Appointment state is published for the lesson as the open-public lesson type; without a
        // lesson, the id and appointment are passed as null.
        this.viewModel.tweetRepository.publish(garsaNoCourseBean != null ? garsaNoCourseBean.getLessonId() : null, LessonType.openPublic.getValue(), garsaNoCourseBean != null ? garsaNoCourseBean.getAppointment() : null, 0);
        // Subscribed only after publish, so AppointmentConsumer starts from the state just set.
        this.viewModel.compositeDisposable.add(this.viewModel.tweetRepository.appointment.subscribe(new AppointmentConsumer(garsaNoCourseBean, 0)));
        io.reactivex.rxjava3.subjects.BehaviorSubject<String> behaviorSubject4 = this.viewModel.authorText;
        String imageUrl = garsaNoProductBean == null ? null : garsaNoProductBean.getImageUrl();
        if (imageUrl == null) {
            imageUrl = "";
        }
        // The product image URL goes to authorText and the item name to titleText, each empty when
        // missing.
        behaviorSubject4.onNext(imageUrl);
        io.reactivex.rxjava3.subjects.BehaviorSubject<String> behaviorSubject5 = this.viewModel.titleText;
        String itemName = garsaNoProductBean == null ? null : garsaNoProductBean.getItemName();
        if (itemName == null) {
            itemName = "";
        }
        behaviorSubject5.onNext(itemName);
        // Without a product, the formatter receives a null price.
        this.viewModel.priceSpan.onNext(PriceFormatter.INSTANCE.formatPrice(garsaNoProductBean == null ? null : garsaNoProductBean.getPrice(), 10));
        io.reactivex.rxjava3.subjects.BehaviorSubject<Boolean> behaviorSubject6 = this.viewModel.isFollowed;
        Integer videoType;
        // isFollowed is true only when the detail's videoType is exactly 1.
        boolean z2 = informationDetailVO2 != null && (videoType = informationDetailVO2.getVideoType()) != null && videoType.intValue() == 1;
        behaviorSubject6.onNext(Boolean.valueOf(z2));
        io.reactivex.rxjava3.subjects.BehaviorSubject<String> behaviorSubject7 = this.viewModel.durationText;
        String redirectPara = informationDetailVO2 == null ? null : informationDetailVO2.getRedirectPara();
        if (redirectPara == null) {
            redirectPara = "";
        }
        // redirectPara goes to durationText and the title to beginTimeText, each empty when
        // missing.
        behaviorSubject7.onNext(redirectPara);
        io.reactivex.rxjava3.subjects.BehaviorSubject<String> behaviorSubject8 = this.viewModel.beginTimeText;
        String title2 = informationDetailVO2 == null ? null : informationDetailVO2.getTitle();
        if (title2 == null) {
            title2 = "";
        }
        behaviorSubject8.onNext(title2);
        String lessonBeginTime = garsaNoCourseBean == null ? null : garsaNoCourseBean.getLessonBeginTime();
        // The lesson begin time is converted from the ISO format to a month-day-time pattern,
        // joined after a fixed prefix and emitted to lessonNameText; without a lesson, formatDate
        // receives null.
        MessageBuilder.emitConcat("直播时间：", DateFormatter.INSTANCE.formatDate(lessonBeginTime, DateFormatter.INSTANCE.getISO_FORMAT(), "MM月dd日 HH:mm:ss"), this.viewModel.lessonNameText);
        Boolean praiseFlag;
        boolean praised;
        if (informationDetailVO2 != null && (praiseFlag = informationDetailVO2.getPraiseFlag()) != null) {
            praised = praiseFlag.booleanValue();
        } else {
            praised = false;
        }
        // Defaults to "0", so a missing comment count string later parses to 0.
        String commentCountStr = "0";
        String praisedCount;
        if (informationDetailVO2 == null || (praisedCount = informationDetailVO2.getPraisedCount()) == null) {
            praisedCount = "0";
        }
        // toIntOrNull gives null for non-numeric text such as "12k", which becomes 0; "15" gives
        // 15.
        Integer num4 = StringsKt.toIntOrNull(praisedCount);
        int praiseCount = num4 == null ? 0 : num4.intValue();
        // Zan is keyed by tweetId; the author id may be null.
        this.viewModel.commentRepository.updateZanState(ZanType.news, String.valueOf(this.tweetId), praised, praiseCount, userInfoCommonVO == null ? null : userInfoCommonVO.getUserId());
        this.viewModel.compositeDisposable.add(this.viewModel.commentRepository.zanSubject.subscribe(new app.dispatch3.ActionDispatcher(informationDetailVO2, 22)));
        Integer collected;
        boolean isCollected;
        // Only the integer 1 counts as collected, the same value TweetActionHandler writes after a
        // collect.
        if (informationDetailVO2 != null && (collected = informationDetailVO2.isCollected()) != null && collected.intValue() == 1) {
            isCollected = true;
        } else {
            isCollected = false;
        }
        Integer collectCount;
        int collectCountValue;
        if (informationDetailVO2 != null && (collectCount = informationDetailVO2.getCollectCount()) != null) {
            collectCountValue = collectCount.intValue();
        } else {
            collectCountValue = 0;
        }
        CollectViewModel collectViewModel = this.viewModel.userRepository;
        // Collect state is seeded, keyed by tweetId, before TaggedConsumer subscribes to
        // getCollectState().
        collectViewModel.setCollect(CollectType.tweet, String.valueOf(this.tweetId), isCollected, collectCountValue, null);
        this.viewModel.compositeDisposable.add(collectViewModel.getCollectState().subscribe(new TaggedConsumer(informationDetailVO2, 3)));
        if (informationDetailVO2 != null) {
            String countStr = informationDetailVO2.getCommentCountStr();
            if (countStr != null) {
                commentCountStr = countStr;
            }
        }
        Integer num6 = StringsKt.toIntOrNull(commentCountStr);
        int commentCountValue = num6 == null ? 0 : num6.intValue();
        // commentCount receives the parsed count string, or 0 when it is missing or non-numeric.
        this.viewModel.commentCount.onNext(Integer.valueOf(commentCountValue));
        ShareViewModel shareViewModel = this.viewModel.followRepository;
        ShareType tweet = ShareType.tweet;
        long infoId = 0L;
        if (informationDetailVO2 != null) {
            Long id = informationDetailVO2.getInfoId();
            if (id != null) {
                infoId = id.longValue();
            }
        }
        // Share is keyed by infoId, which is 0 when the detail or its id is missing; the share
        // count, title, introduction and first media URL may each be null.
        shareViewModel.publishShare(tweet, String.valueOf(infoId), informationDetailVO2 == null ? null : informationDetailVO2.getShareCount(), null, informationDetailVO2 == null ? null : informationDetailVO2.getTitle(), informationDetailVO2 == null ? null : informationDetailVO2.getIntroduction(), informationDetailVO2 == null ? null : informationDetailVO2.getTitleMediaUrlFirst());
        this.viewModel.compositeDisposable.add(shareViewModel.shareBean.subscribe(new CallbackDispatcher2(informationDetailVO2, 28)));
        Integer ifComment;
        boolean commentClosed;
        // ifComment 0 emits true to isOffShelf; any other value, or a missing detail, emits false.
        if (informationDetailVO2 != null && (ifComment = informationDetailVO2.getIfComment()) != null && ifComment.intValue() == 0) {
            commentClosed = true;
        } else {
            commentClosed = false;
        }
        if (commentClosed) {
            this.viewModel.isOffShelf.onNext(true);
        } else {
            this.viewModel.isOffShelf.onNext(false);
        }
        Integer bottomConfigType;
        // Bottom config 0 with an assistant emits the WeChat picture URL to errorText and returns;
        // a missing picture emits an empty string.
        if ((informationDetailVO2 != null && (bottomConfigType = informationDetailVO2.getBottomConfigType()) != null && bottomConfigType.intValue() == 0) && (informationDetailVO2 == null ? null : informationDetailVO2.getAppAssistantVO()) != null) {
            io.reactivex.rxjava3.subjects.BehaviorSubject<String> behaviorSubject9 = this.viewModel.errorText;
            String str3 = "";
            AppAssistantVO appAssistantVO;
            String wxPicUrl;
            if (!(informationDetailVO2 == null || (appAssistantVO = informationDetailVO2.getAppAssistantVO()) == null || (wxPicUrl = appAssistantVO.getWxPicUrl()) == null)) {
                str3 = wxPicUrl;
            }
            behaviorSubject9.onNext(str3);
            return;
        }
        // Config 1 with native page data emits that page's picture. In every other case this call
        // emits nothing to errorText, so the subject keeps its previous value.
        if ((informationDetailVO2 != null && (bottomConfigType = informationDetailVO2.getBottomConfigType()) != null && bottomConfigType.intValue() == 1) && (informationDetailVO2 == null ? null : informationDetailVO2.getBottomNativePageData()) != null) {
            io.reactivex.rxjava3.subjects.BehaviorSubject<String> behaviorSubject10 = this.viewModel.errorText;
            String str4 = "";
            InformationDetailNativePageDataBean bottomNativePageData;
            String pic;
            if (!(informationDetailVO2 == null || (bottomNativePageData = informationDetailVO2.getBottomNativePageData()) == null || (pic = bottomNativePageData.getPic()) == null)) {
                str4 = pic;
            }
            behaviorSubject10.onNext(str4);
        }
    }

    public TweetDetailHandler(SquareDetailViewModel3 squareDetailViewModel3, long tweetId) {
        this.viewModel = squareDetailViewModel3;
        this.tweetId = tweetId;
    }
}
