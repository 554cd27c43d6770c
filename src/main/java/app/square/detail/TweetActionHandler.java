/*
 * Consumer whose constructor mode picks one of three reactions on the comment-list view model.
 * Mode 0 counts emissions by incrementing commentTotal. Mode 1 handles the response to the
 * bottom-bar action by copying a WeChat id, opening a QR code or tips page, or following a native
 * redirect. Any other mode copies a collect result into the page bean's detail. Mode 1 and the
 * collect branch read pageBean from the shared view model and do nothing while it or its detail is
 * null.
 */
package app.square.detail;

import account.UmengAnalytics;
import com.pelneto.yasibro.modules.component.collect.CollectBean;
import com.pelneto.yasibro.modules.exam_circle.square.models.AppAssistantVO;
import com.pelneto.yasibro.modules.exam_circle.square.models.InformationDetailNativePageDataBean;
import com.pelneto.yasibro.modules.exam_circle.square.models.InformationDetailVO;
import com.pelneto.yasibro.modules.exam_circle.square.models.SquarePageBean;
import com.pelneto.yasibro.pri.net.AppApiContentBean;
import app.util.CommonUtils;
import wechat.WXManager;

import java.util.Objects;

public final class TweetActionHandler implements io.reactivex.rxjava3.functions.Consumer {
    /**
     * 0 for a tick, 1 for a bottom-bar response carrying AppApiContentBean, anything else for a
     * CollectBean.
     */
    public final int mode;
    public final CommentListViewModel viewModel;

    public TweetActionHandler(CommentListViewModel commentListViewModel, int mode) {
        this.mode = mode;
        this.viewModel = commentListViewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (mode) {
            case 0: {
                // Timer tick.
                CommentListViewModel model = viewModel;
                // The emitted value is ignored; each emission adds one, so five ticks raise
                // commentTotal by 5.
                model.commentTotal++;
                return;
            }
            case 1: {
                // Bottom bar action: WeChat assistant or native page jump.
                CommentListViewModel commentListViewModel2 = viewModel;
                AppApiContentBean appApiContentBean = (AppApiContentBean) obj;
                // Response data equal to the string "true" selects the copy path; any other value,
                // including null, falls through to the addWxType checks.
                boolean isCopySuccess = Objects.equals(appApiContentBean.getData(), "true");
                SquarePageBean squarePageBean = commentListViewModel2.pageBean;
                InformationDetailVO detailBean = squarePageBean == null ? null : squarePageBean.getInformationDetailVO();
                Integer bottomConfigType;
                // Bottom config type 0 with an assistant present selects the WeChat branch;
                // otherwise control goes to the type 1 native-page check. Type 0 without an
                // assistant does nothing.
                if ((detailBean != null && (bottomConfigType = detailBean.getBottomConfigType()) != null && bottomConfigType.intValue() == 0) && (detailBean == null ? null : detailBean.getAppAssistantVO()) != null) {
                    if (isCopySuccess) {
                        WXManager wXManager = WXManager.INSTANCE;
                        AppAssistantVO appAssistantVO = detailBean.getAppAssistantVO();
                        String assisWx;
                        if (appAssistantVO == null || (assisWx = appAssistantVO.getAssisWx()) == null) {
                            // A missing assistant or id still calls copyWeChatId, with an empty
                            // string.
                            assisWx = "";
                        }
                        wXManager.copyWeChatId(assisWx);
                        // Reported only after a copy; the Long info id is turned into text by
                        // String.valueOf, so a null id is sent as "null".
                        UmengAnalytics.reportDelayedEvent("推文详情页", String.valueOf(detailBean.getInfoId()), "复制加微信");
                        return;
                    }
                    AppAssistantVO appAssistantVO2 = detailBean.getAppAssistantVO();
                    Integer addWxType;
                    // addWxType 0 opens the QR code URL and 1 opens the tips page; a null type or
                    // any other value does nothing.
                    if (appAssistantVO2 != null && (addWxType = appAssistantVO2.getAddWxType()) != null && addWxType.intValue() == 0) {
                        AppAssistantVO appAssistantVO5 = detailBean.getAppAssistantVO();
                        String qrCodeUrl;
                        // Without a QR code URL, neither the launch nor the analytics event
                        // happens.
                        if (appAssistantVO5 != null && (qrCodeUrl = appAssistantVO5.getQrCodeUrl()) != null) {
                            WXManager.INSTANCE.launchQrCode(qrCodeUrl);
                            UmengAnalytics.reportDelayedEvent("推文详情页", String.valueOf(detailBean.getInfoId()), "跳转小程序");
                        }
                    } else {
                        AppAssistantVO appAssistantVO3 = detailBean.getAppAssistantVO();
                        Integer addWxType3;
                        if (appAssistantVO3 != null && (addWxType3 = appAssistantVO3.getAddWxType()) != null && addWxType3.intValue() == 1) {
                            WXManager wXManager2 = WXManager.INSTANCE;
                            AppAssistantVO appAssistantVO4 = detailBean.getAppAssistantVO();
                            String signal;
                            // Only signal is required; the mini-app title and text may be passed
                            // as null.
                            if (appAssistantVO4 != null && (signal = appAssistantVO4.getSignal()) != null) {
                                AppAssistantVO titleSource = detailBean.getAppAssistantVO();
                                String miniAppTitle = titleSource == null ? null : titleSource.getMiniAppTitle();
                                AppAssistantVO textSource = detailBean.getAppAssistantVO();
                                String miniAppText = textSource == null ? null : textSource.getMiniAppText();
                                wXManager2.openTipsPage(signal, miniAppTitle, miniAppText);
                                UmengAnalytics.reportDelayedEvent("推文详情页", String.valueOf(detailBean.getInfoId()), "跳转小程序");
                            }
                        }
                    }
                } else {
                    Integer bottomConfigType2;
                    if (detailBean != null && (bottomConfigType2 = detailBean.getBottomConfigType()) != null && bottomConfigType2.intValue() == 1) {
                        // Type 1 needs native page data and a redirect parameter; a null at any
                        // step skips the jump.
                        if ((detailBean == null ? null : detailBean.getBottomNativePageData()) != null) {
                            InformationDetailNativePageDataBean bottomNativePageData;
                            String redirectPara;
                            if (detailBean != null && (bottomNativePageData = detailBean.getBottomNativePageData()) != null && (redirectPara = bottomNativePageData.getRedirectPara()) != null) {
                                // Unlike the WeChat paths, this jump reports no analytics event.
                                CommonUtils.jumpWithDefaults(CommonUtils.INSTANCE, redirectPara, false, false, 6);
                            }
                        }
                    }
                }
                return;
            }
            default: {
                // Collect result: mirror count and state into the page bean.
                CommentListViewModel commentListViewModel = viewModel;
                CollectBean collectBean = (CollectBean) obj;
                // A result marked null is ignored, leaving both count and collected state
                // unchanged.
                if (!collectBean.isNull()) {
                    InformationDetailVO informationDetailVO = null;
                    SquarePageBean squarePageBean2 = commentListViewModel.pageBean;
                    if (squarePageBean2 != null) {
                        informationDetailVO = squarePageBean2.getInformationDetailVO();
                    }
                    if (informationDetailVO != null) {
                        // Each write re-reads pageBean and its detail, so a missing bean or detail
                        // skips only that write.
                        informationDetailVO.setCollectCount(collectBean.getCount());
                    }
                    // Stored as 1 or 0 because TweetDetailHandler treats only the integer 1 as
                    // collected when it seeds collect state.
                    if (collectBean.isCollect()) {
                        InformationDetailVO informationDetailVO2 = null;
                        SquarePageBean squarePageBean3 = commentListViewModel.pageBean;
                        if (squarePageBean3 != null) {
                            informationDetailVO2 = squarePageBean3.getInformationDetailVO();
                        }
                        if (informationDetailVO2 != null) {
                            informationDetailVO2.setCollected(1);
                        }
                    } else {
                        InformationDetailVO informationDetailVO3 = null;
                        SquarePageBean squarePageBean4 = commentListViewModel.pageBean;
                        if (squarePageBean4 != null) {
                            informationDetailVO3 = squarePageBean4.getInformationDetailVO();
                        }
                        if (informationDetailVO3 != null) {
                            informationDetailVO3.setCollected(0);
                        }
                    }
                }
                return;
            }
        }
    }
}
