/*
 * Handles the response of an information-detail page request for a comment-list view model. It
 * stores the page data, pushes derived values into the view model's subjects, registers the item
 * with collect, like and share state holders, and finally loads comments. Every subscription made
 * here goes into the view model's composite disposable, so it lives until that container is
 * cleared. Page data is stored first because later steps read it back from viewModel.pageBean.
 */
package app.square.detail;

import com.pelneto.yasibro.modules.component.collect.CollectType;
import com.pelneto.yasibro.modules.component.zan.ZanType;
import com.pelneto.yasibro.modules.exam_circle.square.models.AppAssistantVO;
import com.pelneto.yasibro.modules.exam_circle.square.models.InformationDetailNativePageDataBean;
import com.pelneto.yasibro.modules.exam_circle.square.models.InformationDetailVO;
import com.pelneto.yasibro.modules.exam_circle.square.models.SquarePageBean;
import com.pelneto.yasibro.pri.net.AppApiContentBean;

import account.UserSession;
import app.collect.CollectViewModel;
import app.config.AppConfig;
import app.dispatch3.ActionDispatcher;
import share2.ShareType;
import share2.ShareViewModel;

/**
 * The info id captured at construction feeds the generated page URL and the like state. Collect
 * and share use the id found in the response.
 */
public final class InformationCollectConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final CommentListViewModel viewModel;
    public final long infoId;

    public InformationCollectConsumer(CommentListViewModel commentListViewModel, long infoId) {
        this.viewModel = commentListViewModel;
        this.infoId = infoId;
    }

    @Override
    public final void accept(Object response) {
        boolean ifCommentZero;
        boolean assistantBottom;
        boolean nativeBottom;
        boolean collected;
        boolean praised;
        InformationDetailVO informationDetailVO;
        InformationDetailVO countVO;
        InformationDetailVO idVO;
        Integer ifComment;
        Integer bottomConfigType;
        Integer nativeConfigType;
        Integer collectCount;
        Integer isCollected;
        Long pageInfoId;
        Long detailInfoId;
        Boolean praiseFlag;
        CommentListViewModel viewModel = this.viewModel;
        long infoId = this.infoId;
        AppApiContentBean appApiContentBean = (AppApiContentBean) response;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // Stored before anything else because the collect block below reads pageBean again rather
        // than the local detail object.
        viewModel.pageBean = (SquarePageBean) appApiContentBean.getData();
        io.reactivex.rxjava3.subjects.BehaviorSubject<SquarePageBean> pageSubject = viewModel.pageState;
        SquarePageBean squarePageBean = (SquarePageBean) appApiContentBean.getData();
        // Subscribers of pageState always receive a non-null page, since a response without data
        // is replaced by an empty SquarePageBean. pageBean itself stays null then, and every later
        // detail lookup yields null.
        if (squarePageBean == null) {
            squarePageBean = new SquarePageBean();
        }
        pageSubject.onNext(squarePageBean);
        SquarePageBean currentPage = viewModel.pageBean;
        String mediaUrl = null;
        InformationDetailVO detailVO = currentPage != null ? currentPage.getInformationDetailVO() : null;
        Integer redirectType = detailVO != null ? detailVO.getRedirectType() : null;
        String redirectPara = detailVO != null ? detailVO.getRedirectPara() : null;
        String picUrl = "";
        // 0: build the information page URL, 1: use the redirect parameter as is
        if (redirectType != null && redirectType.intValue() == 0) {
            // For infoId 42 this emits the base URL followed by information?infoId=42, the current
            // session token and style=1. Any redirect type other than 0 or 1, including null,
            // emits nothing, so keyword keeps its previous value.
            viewModel.getKeyword().onNext(AppConfig.instance.getBaseUrl() + "information?infoId=" + infoId + "&token=" + UserSession.token + "&style=1");
        } else if (redirectType != null && redirectType.intValue() == 1) {
            io.reactivex.rxjava3.subjects.BehaviorSubject<String> keywordSubject = viewModel.getKeyword();
            // A redirect type of 1 with no parameter emits an empty string rather than skipping
            // the emission.
            if (redirectPara == null) {
                redirectPara = "";
            }
            keywordSubject.onNext(redirectPara);
        }
        // Only an ifComment value of exactly 0 emits TRUE to isLoggedIn. A null detail, a null
        // flag or any other value emits FALSE, so one value is always pushed.
        if (detailVO != null && (ifComment = detailVO.getIfComment()) != null && ifComment.intValue() == 0) {
            ifCommentZero = true;
        } else {
            ifCommentZero = false;
        }
        if (ifCommentZero) {
            viewModel.isLoggedIn().onNext(Boolean.TRUE);
        } else {
            viewModel.isLoggedIn().onNext(Boolean.FALSE);
        }
        // Bottom config 0 with an assistant object emits the assistant's wxPicUrl to replyText.
        // Config 1 with native page data emits that page's pic instead. An absent picture emits
        // the empty default, and any other combination emits nothing.
        if (detailVO != null && (bottomConfigType = detailVO.getBottomConfigType()) != null && bottomConfigType.intValue() == 0) {
            assistantBottom = true;
        } else {
            assistantBottom = false;
        }
        if (assistantBottom && (detailVO == null ? null : detailVO.getAppAssistantVO()) != null) {
            io.reactivex.rxjava3.subjects.BehaviorSubject<String> replySubject = viewModel.replyText;
            if (detailVO != null) {
                AppAssistantVO appAssistantVO = detailVO.getAppAssistantVO();
                if (appAssistantVO != null) {
                    String wxPicUrl = appAssistantVO.getWxPicUrl();
                    if (wxPicUrl != null) {
                        picUrl = wxPicUrl;
                    }
                }
            }
            replySubject.onNext(picUrl);
        } else {
            if (detailVO != null && (nativeConfigType = detailVO.getBottomConfigType()) != null && nativeConfigType.intValue() == 1) {
                nativeBottom = true;
            } else {
                nativeBottom = false;
            }
            if (nativeBottom && (detailVO == null ? null : detailVO.getBottomNativePageData()) != null) {
                io.reactivex.rxjava3.subjects.BehaviorSubject<String> replySubject = viewModel.replyText;
                if (detailVO != null) {
                    InformationDetailNativePageDataBean bottomNativePageData = detailVO.getBottomNativePageData();
                    if (bottomNativePageData != null) {
                        String pic = bottomNativePageData.getPic();
                        if (pic != null) {
                            picUrl = pic;
                        }
                    }
                }
                replySubject.onNext(picUrl);
            }
        }
        SquarePageBean collectPage = viewModel.pageBean;
        // Collected only when isCollected equals 1. The count and the id default to 0 when the
        // page or detail lacks them, so a missing id registers the item under "0".
        if (collectPage != null && (informationDetailVO = collectPage.getInformationDetailVO()) != null && (isCollected = informationDetailVO.isCollected()) != null && isCollected.intValue() == 1) {
            collected = true;
        } else {
            collected = false;
        }
        SquarePageBean countPage = viewModel.pageBean;
        int count;
        if (countPage != null && (countVO = countPage.getInformationDetailVO()) != null && (collectCount = countVO.getCollectCount()) != null) {
            count = collectCount;
        } else {
            count = 0;
        }
        SquarePageBean idPage = viewModel.pageBean;
        long shareInfoId = 0L;
        long collectInfoId;
        if (idPage != null && (idVO = idPage.getInformationDetailVO()) != null && (pageInfoId = idVO.getInfoId()) != null) {
            collectInfoId = pageInfoId;
        } else {
            collectInfoId = 0L;
        }
        // The collect state is set before subscribing to getCollectState. The subscriber is built
        // with the same detail object and tag 3.
        viewModel.userRepo.setCollect(CollectType.tweet, String.valueOf(collectInfoId), collected, count, null);
        io.reactivex.rxjava3.disposables.Disposable collectDisposable = viewModel.userRepo.getCollectState().subscribe(new TaggedConsumer(detailVO, 3));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(collectDisposable, "collectVM.data.subscribe…0\n            }\n        }");
        io.reactivex.rxjava3.disposables.CompositeDisposable compositeDisposable = viewModel.compositeDisposable;
        kotlin.jvm.internal.Intrinsics.checkNotNull(compositeDisposable, "compositeDisposable");
        // Adding to the composite ties this subscription's lifetime to the view model.
        // checkNotNull throws if the container is null.
        compositeDisposable.add(collectDisposable);
        if (detailVO != null && (praiseFlag = detailVO.getPraiseFlag()) != null) {
            praised = praiseFlag.booleanValue();
        } else {
            praised = false;
        }
        String praisedCount;
        // A missing count becomes "0". toIntOrNull turns text such as "15" into 15 and non-numeric
        // text such as "1.2k" into null, which is then passed as 0.
        if (detailVO == null || (praisedCount = detailVO.getPraisedCount()) == null) {
            praisedCount = "0";
        }
        Integer parseIntOrNull = kotlin.text.StringsKt.toIntOrNull(praisedCount);
        // Unlike the collect call, the like state is keyed by the constructor's infoId, not the id
        // in the response.
        viewModel.commentRepo.updateZanState(ZanType.news, String.valueOf(infoId), praised, (parseIntOrNull != null ? parseIntOrNull.intValue() : 0), null);
        io.reactivex.rxjava3.disposables.Disposable zanDisposable = viewModel.commentRepo.getData().subscribe(new ActionDispatcher(detailVO, 22));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(zanDisposable, "zanVM.data.subscribe {\n …{it.count}\"\n            }");
        io.reactivex.rxjava3.disposables.CompositeDisposable zanCompositeDisposable = viewModel.compositeDisposable;
        kotlin.jvm.internal.Intrinsics.checkNotNull(zanCompositeDisposable, "compositeDisposable");
        zanCompositeDisposable.add(zanDisposable);
        ShareViewModel shareViewModel = viewModel.followRepo;
        ShareType shareType = ShareType.tweet;
        // shareInfoId stays 0 when the detail or its id is null. Share count, title, introduction
        // and media URL are then passed as null.
        if (detailVO != null && (detailInfoId = detailVO.getInfoId()) != null) {
            shareInfoId = detailInfoId.longValue();
        }
        String shareId = String.valueOf(shareInfoId);
        Integer shareCount = detailVO == null ? null : detailVO.getShareCount();
        String title = detailVO == null ? null : detailVO.getTitle();
        String introduction = detailVO == null ? null : detailVO.getIntroduction();
        if (detailVO != null) {
            mediaUrl = detailVO.getTitleMediaUrlFirst();
        }
        shareViewModel.publishShare(shareType, shareId, shareCount, null, title, introduction, mediaUrl);
        // The share subscriber receives the same detail object with tag 1 and, like the two above,
        // is registered in the composite.
        io.reactivex.rxjava3.disposables.Disposable shareDisposable = viewModel.followRepo.shareBean.subscribe(new PraiseShareConsumer(detailVO, 1));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(shareDisposable, "shareVM.data.subscribe {… = it.count\n            }");
        io.reactivex.rxjava3.disposables.CompositeDisposable shareCompositeDisposable = viewModel.compositeDisposable;
        kotlin.jvm.internal.Intrinsics.checkNotNull(shareCompositeDisposable, "compositeDisposable");
        shareCompositeDisposable.add(shareDisposable);
        // Comments load last, after the page state and all three state holders are set up.
        viewModel.loadComments();
    }
}
