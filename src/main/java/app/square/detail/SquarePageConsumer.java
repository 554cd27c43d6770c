/*
 * Spreads API responses over the subjects of a SquareCommentViewModel. With classId 0, a detail
 * response is stored as squarePageBean and its fields are pushed into author, flag and string
 * subjects. It then primes collectViewModel and subscribes to its data, keeping that subscription
 * in the view model's compositeDisposable. Any other classId treats the response as the first page
 * of comments: curPage is reset to 1 and the total and the list are emitted. Every lookup goes
 * through null checks, so a partial response yields defaults such as null, "", false or 0 rather
 * than throwing.
 */
package app.square.detail;

import app.collect.CollectViewModel;
import app.consumer.ViewModelConsumer;
import com.pelneto.yasibro.modules.component.collect.CollectType;
import com.pelneto.yasibro.modules.exam_circle.square.models.InformationDetailVO;
import com.pelneto.yasibro.modules.exam_circle.square.models.SquarePageBean;
import com.pelneto.yasibro.modules.exam_circle.square.models.UserInfoCommonVO;
import com.pelneto.yasibro.pri.net.AppApiContentBean;
import com.pelneto.yasibro.pri.net.AppApiListBean;
import ui.bean.UserAvatarViewBean;
import ui.bean.UserNameViewBean;
import util.time.DateFormatter;

import java.util.ArrayList;

public final class SquarePageConsumer implements io.reactivex.rxjava3.functions.Consumer {
    // Selects which callback body runs
    public final int classId;
    public final SquareCommentViewModel viewModel;

    public SquarePageConsumer(SquareCommentViewModel squareCommentViewModel, int classId) {
        this.classId = classId;
        this.viewModel = squareCommentViewModel;
    }

    @Override
    public final void accept(Object t) {
        // These locals are shared by both cases and start as defaults. isFavorite starts true and
        // is cleared below, count starts at 0, and showDate and value start null.
        int classId = this.classId;
        boolean isFavorite = true;
        int count = 0;
        String showDate = null;
        Object value = null;
        switch (classId) {
            case 0:
                {
                    SquareCommentViewModel squareViewModel = this.viewModel;
                    AppApiContentBean bean = (AppApiContentBean) t;
                    // Fails fast on a null view model before any field or subject is written.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(squareViewModel, "this$0");
                    SquarePageBean data = (SquarePageBean) bean.getData();
                    // This is stored first because the favourite, count and id lookups further
                    // down read squarePageBean from the view model, not the local data.
                    squareViewModel.squarePageBean = data;
                    io.reactivex.rxjava3.subjects.BehaviorSubject<UserAvatarViewBean> authorInfo = squareViewModel.authorInfo;
                    String avatar;
                    UserInfoCommonVO userInfo;
                    // Each author field follows the same pattern. With no data or no user info,
                    // the field is null, and it is passed as null into the view bean.
                    if (data != null && (userInfo = data.getUserInfoCommonVO()) != null) {
                        avatar = userInfo.getAvatar();
                    } else {
                        avatar = null;
                    }
                    Boolean ifMember;
                    UserInfoCommonVO userInfo1;
                    if (data != null && (userInfo1 = data.getUserInfoCommonVO()) != null) {
                        ifMember = userInfo1.getIfMember();
                    } else {
                        ifMember = null;
                    }
                    String userId;
                    UserInfoCommonVO userInfo2;
                    if (data != null && (userInfo2 = data.getUserInfoCommonVO()) != null) {
                        userId = userInfo2.getUserId();
                    } else {
                        userId = null;
                    }
                    Integer userRoleType;
                    UserInfoCommonVO userInfo3;
                    if (data != null && (userInfo3 = data.getUserInfoCommonVO()) != null) {
                        userRoleType = userInfo3.getUserRoleType();
                    } else {
                        userRoleType = null;
                    }
                    // The avatar bean gets avatar, member flag, user id and role type; the name
                    // bean below repeats the id and role alongside username and grade.
                    authorInfo.onNext(new UserAvatarViewBean(avatar, ifMember, userId, userRoleType));
                    io.reactivex.rxjava3.subjects.BehaviorSubject<UserNameViewBean> authorDetail = squareViewModel.authorDetail;
                    String username;
                    UserInfoCommonVO userInfo4;
                    if (data != null && (userInfo4 = data.getUserInfoCommonVO()) != null) {
                        username = userInfo4.getUsername();
                    } else {
                        username = null;
                    }
                    Boolean ifMember1;
                    UserInfoCommonVO userInfo5;
                    if (data != null && (userInfo5 = data.getUserInfoCommonVO()) != null) {
                        ifMember1 = userInfo5.getIfMember();
                    } else {
                        ifMember1 = null;
                    }
                    Integer userGrade;
                    UserInfoCommonVO userInfo6;
                    if (data != null && (userInfo6 = data.getUserInfoCommonVO()) != null) {
                        userGrade = userInfo6.getUserGrade();
                    } else {
                        userGrade = null;
                    }
                    String userId1;
                    UserInfoCommonVO userInfo7;
                    if (data != null && (userInfo7 = data.getUserInfoCommonVO()) != null) {
                        userId1 = userInfo7.getUserId();
                    } else {
                        userId1 = null;
                    }
                    Integer userRoleType1;
                    UserInfoCommonVO userInfo8;
                    if (data != null && (userInfo8 = data.getUserInfoCommonVO()) != null) {
                        userRoleType1 = userInfo8.getUserRoleType();
                    } else {
                        userRoleType1 = null;
                    }
                    authorDetail.onNext(new UserNameViewBean(username, ifMember1, userGrade, userId1, userRoleType1));
                    io.reactivex.rxjava3.subjects.BehaviorSubject<Boolean> isLoading = squareViewModel.isLoading;
                    boolean approved;
                    UserInfoCommonVO userInfo9;
                    Boolean ifApprove;
                    // Approval is true only when user info exists and getIfApprove returns TRUE. A
                    // missing link or a null flag gives false.
                    if (data != null && (userInfo9 = data.getUserInfoCommonVO()) != null
                            && (ifApprove = userInfo9.getIfApprove()) != null) {
                        approved = ifApprove;
                    } else {
                        approved = false;
                    }
                    isLoading.onNext(approved);
                    io.reactivex.rxjava3.subjects.BehaviorSubject<String> nickname = squareViewModel.getNickname();
                    DateFormatter dateFormatter = DateFormatter.INSTANCE;
                    // showDate stays null unless the detail object is present, and that null is
                    // passed on to formatRelative.
                    if (data != null) {
                        InformationDetailVO detail = data.getInformationDetailVO();
                        if (detail != null) {
                            showDate = detail.getShowDate();
                            value = showDate;
                        }
                    }
                    // The show date is formatted against the ISO pattern held by DateFormatter,
                    // and the result is emitted on nickname.
                    nickname.onNext(dateFormatter.formatRelative(showDate, DateFormatter.INSTANCE.getISO_FORMAT()));
                    io.reactivex.rxjava3.subjects.BehaviorSubject<String> avatarUrl = squareViewModel.avatarUrl;
                    // typeText starts empty and is replaced below only by a non-null infoTypeStr,
                    // so commentId never receives null.
                    String typeText = "";
                    String title;
                    InformationDetailVO detail;
                    // The title and the three string fields after it fall back to "" on any
                    // missing link, so these String subjects never emit null.
                    if (data == null || (detail = data.getInformationDetailVO()) == null
                            || (title = detail.getTitle()) == null) {
                        title = "";
                    }
                    avatarUrl.onNext(title);
                    io.reactivex.rxjava3.subjects.BehaviorSubject<String> content = squareViewModel.getContent();
                    String titleMediaUrlFirst;
                    InformationDetailVO detail1;
                    if (data == null || (detail1 = data.getInformationDetailVO()) == null
                            || (titleMediaUrlFirst = detail1.getTitleMediaUrlFirst()) == null) {
                        titleMediaUrlFirst = "";
                    }
                    content.onNext(titleMediaUrlFirst);
                    io.reactivex.rxjava3.subjects.BehaviorSubject<String> createDate = squareViewModel.getCreateDate();
                    String redirectPara;
                    InformationDetailVO detail2;
                    if (data == null || (detail2 = data.getInformationDetailVO()) == null
                            || (redirectPara = detail2.getRedirectPara()) == null) {
                        redirectPara = "";
                    }
                    createDate.onNext(redirectPara);
                    io.reactivex.rxjava3.subjects.BehaviorSubject<String> userIdSubject = squareViewModel.getUserId();
                    String introduction;
                    InformationDetailVO detail3;
                    if (data == null || (detail3 = data.getInformationDetailVO()) == null
                            || (introduction = detail3.getIntroduction()) == null) {
                        introduction = "";
                    }
                    userIdSubject.onNext(introduction);
                    io.reactivex.rxjava3.subjects.BehaviorSubject<String> commentId = squareViewModel.getCommentId();
                    if (data != null) {
                        InformationDetailVO detail4 = data.getInformationDetailVO();
                        if (detail4 != null) {
                            String infoTypeStr = detail4.getInfoTypeStr();
                            if (infoTypeStr != null) {
                                typeText = infoTypeStr;
                            }
                        }
                    }
                    commentId.onNext(typeText);
                    int commentsClosed;
                    InformationDetailVO detail5;
                    Integer ifComment;
                    // The flag is 1 only when ifComment is present and equals 0. For example,
                    // ifComment 0 emits TRUE on refreshing, while 1, 5 or null emit FALSE.
                    if (data != null && (detail5 = data.getInformationDetailVO()) != null
                            && (ifComment = detail5.getIfComment()) != null && ifComment.intValue() == 0) {
                        commentsClosed = 1;
                    } else {
                        commentsClosed = 0;
                    }
                    if (commentsClosed != 0) {
                        squareViewModel.refreshing.onNext(Boolean.TRUE);
                    } else {
                        squareViewModel.refreshing.onNext(Boolean.FALSE);
                    }
                    SquarePageBean squarePageBean = squareViewModel.squarePageBean;
                    InformationDetailVO detail6;
                    Integer collected;
                    // isFavorite stays true only when isCollected is exactly 1; a value of 0, 2 or
                    // null clears it.
                    if (squarePageBean == null || (detail6 = squarePageBean.getInformationDetailVO()) == null
                            || (collected = detail6.isCollected()) == null || collected.intValue() != 1) {
                        isFavorite = false;
                    }
                    SquarePageBean squarePageBean1 = squareViewModel.squarePageBean;
                    if (squarePageBean1 != null) {
                        InformationDetailVO detail7 = squarePageBean1.getInformationDetailVO();
                        if (detail7 != null) {
                            // count keeps its default of 0 unless a collect count is present.
                            Integer collectCount = detail7.getCollectCount();
                            if (collectCount != null) {
                                count = collectCount;
                            }
                        }
                    }
                    CollectViewModel collectViewModel = squareViewModel.collectViewModel;
                    CollectType collectType = CollectType.tweet;
                    SquarePageBean squarePageBean2 = squareViewModel.squarePageBean;
                    // A missing info id becomes 0, so the key is "0"; an id of 12345 gives
                    // "12345".
                    long infoIdValue = 0L;
                    if (squarePageBean2 != null) {
                        InformationDetailVO detail8 = squarePageBean2.getInformationDetailVO();
                        if (detail8 != null) {
                            Long infoId = detail8.getInfoId();
                            if (infoId != null) {
                                infoIdValue = infoId;
                            }
                        }
                    }
                    // Collect state is set from the response before the subscription below, with
                    // the tweet type, the id string, the favourite flag and the count.
                    collectViewModel.setCollect(collectType, String.valueOf(infoIdValue), isFavorite, count, null);
                    // ViewModelConsumer with selector 22 handles collect updates for this view
                    // model. Every detail response that reaches this case adds one more
                    // subscription.
                    io.reactivex.rxjava3.disposables.Disposable subscribe = squareViewModel.collectViewModel.getData().subscribe(new ViewModelConsumer(squareViewModel, 22));
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(subscribe, "collectVM.data.subscribe\u20260\n            }\n        }");
                    io.reactivex.rxjava3.disposables.CompositeDisposable compositeDisposable = squareViewModel.compositeDisposable;
                    // Throws if the view model has no compositeDisposable, in which case the
                    // subscription is not recorded.
                    kotlin.jvm.internal.Intrinsics.checkNotNull(compositeDisposable, "compositeDisposable");
                    // Holding the subscription in the composite lets it be disposed together with
                    // the view model's other subscriptions.
                    compositeDisposable.add(subscribe);
                    return;
                }
            default:
                {
                    SquareCommentViewModel squareViewModel = this.viewModel;
                    AppApiContentBean bean = (AppApiContentBean) t;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(squareViewModel, "this$0");
                    // This response is treated as the first page, so the page counter restarts at
                    // 1 whatever it held before.
                    squareViewModel.setCurPage(1);
                    AppApiListBean appApiListBean = (AppApiListBean) bean.getData();
                    if (appApiListBean != null) {
                        value = appApiListBean.getList();
                    }
                    // A missing wrapper or a null list is turned into an empty list, so comments
                    // receives an empty list rather than null.
                    if (value == null) {
                        value = new ArrayList<>();
                    }
                    io.reactivex.rxjava3.subjects.BehaviorSubject<Integer> totalCount = squareViewModel.totalCount;
                    AppApiListBean appApiListBean1 = (AppApiListBean) bean.getData();
                    if (appApiListBean1 != null) {
                        Integer total = appApiListBean1.getTotal();
                        if (total != null) {
                            count = total;
                        }
                    }
                    // The total falls back to 0 when absent, and it is emitted before the comment
                    // list.
                    totalCount.onNext(count);
                    ((io.reactivex.rxjava3.subjects.BehaviorSubject) squareViewModel.getComments()).onNext(value);
                    return;
                }
        }
    }
}
