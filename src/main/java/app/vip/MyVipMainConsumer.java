/*
 * Turns server responses into VipViewModel state, chosen by kind. Kind 0 reads the first VIP
 * catalogue entry, publishes its products and preselects the first. It then derives the page
 * visibility, VIP state and title from the user's purchase record. Other kinds push agreement info
 * into agreement, using an empty bean when the data is missing.
 */
package app.vip;

import com.pelneto.yasibro.modules.me.my_vip.models.ProductBean;
import com.pelneto.yasibro.modules.me.my_vip.models.UsersBuyRecordVO;
import com.pelneto.yasibro.modules.me.my_vip.models.VipMainBean;
import com.pelneto.yasibro.modules.me.my_vip.models.VipState;
import com.pelneto.yasibro.modules.product.models.ProductAgreementInfoBean;
import com.pelneto.yasibro.pri.net.AppApiContentBean;

import java.util.ArrayList;

public final class MyVipMainConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int kind;
    public final VipViewModel viewModel;

    public MyVipMainConsumer(VipViewModel vipViewModel, int i) {
        this.kind = i;
        this.viewModel = vipViewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                VipViewModel viewModel = this.viewModel;
                AppApiContentBean bean = (AppApiContentBean) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "this$0");
                ArrayList<VipMainBean> arrayList = (ArrayList) bean.getData();
                if (arrayList == null) {
                    arrayList = new ArrayList<>();
                }
                // An empty or missing list emits nothing, so every subject keeps its previous
                // value.
                if (arrayList.size() > 0) {
                    boolean showButton = false;
                    VipMainBean vipMainBean = arrayList.get(0);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(vipMainBean, "newList[0]");
                    ArrayList<ProductBean> itemList = vipMainBean.getItemList();
                    if (itemList == null) {
                        itemList = new ArrayList<>();
                    }
                    viewModel.products.onNext(itemList);
                    if (itemList.size() > 0) {
                        // The first product is selected only when one exists, so index 0 is never
                        // used on an empty list.
                        viewModel.selectProduct(0);
                    }
                    UsersBuyRecordVO usersBuyRecordVO = vipMainBean.getUsersBuyRecordVO();
                    // Each field of the purchase record is read with a null check. A missing
                    // record means not a member, no purchase history and an empty status text.
                    Boolean member = usersBuyRecordVO == null ? null : usersBuyRecordVO.isMember();
                    boolean isMember = member != null ? member : false;
                    UsersBuyRecordVO usersBuyRecordVO2 = vipMainBean.getUsersBuyRecordVO();
                    Boolean historyBuy = usersBuyRecordVO2 == null ? null : usersBuyRecordVO2.getHistoryBuy();
                    boolean hasBuyRecord = historyBuy != null ? historyBuy : false;
                    UsersBuyRecordVO usersBuyRecordVO3 = vipMainBean.getUsersBuyRecordVO();
                    String memberStatusText = usersBuyRecordVO3 == null ? null : usersBuyRecordVO3.getMemberStatusText();
                    if (memberStatusText == null) {
                        memberStatusText = "";
                    }
                    // Members get vipState vip and the server's status text. Non-members always
                    // see the page. They get notVipAndHasBuyRecord with the server text if they
                    // bought before, otherwise notVipAndNoBuyRecord with a fixed invitation title.
                    if (isMember) {
                        UsersBuyRecordVO usersBuyRecordVO4 = vipMainBean.getUsersBuyRecordVO();
                        if (usersBuyRecordVO4 != null) {
                            // Comparing with Boolean.TRUE makes a null ifShowButton count as
                            // false.
                            showButton = kotlin.jvm.internal.Intrinsics.areEqual(usersBuyRecordVO4.getIfShowButton(), Boolean.TRUE);
                        }
                        if (showButton) {
                            viewModel.pageVisible.onNext(Boolean.TRUE);
                        } else {
                            viewModel.pageVisible.onNext(Boolean.FALSE);
                        }
                        // For example, a member whose ifShowButton is false gets pageVisible
                        // false, vipState vip and the server status text as the title.
                        viewModel.vipState.onNext(VipState.vip);
                        viewModel.vipTitle.onNext(memberStatusText);
                    } else {
                        viewModel.pageVisible.onNext(Boolean.TRUE);
                        if (hasBuyRecord) {
                            viewModel.vipState.onNext(VipState.notVipAndHasBuyRecord);
                            viewModel.vipTitle.onNext(memberStatusText);
                        } else {
                            viewModel.vipState.onNext(VipState.notVipAndNoBuyRecord);
                            // This title ignores memberStatusText, even when the server sent one.
                            viewModel.vipTitle.onNext("开通会员，畅享会员权益");
                        }
                    }
                }
                return;
            default:
                VipViewModel viewModel2 = this.viewModel;
                AppApiContentBean bean2 = (AppApiContentBean) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel2, "this$0");
                io.reactivex.rxjava3.subjects.BehaviorSubject<ProductAgreementInfoBean> behaviorSubject = viewModel2.agreement;
                ProductAgreementInfoBean data = (ProductAgreementInfoBean) bean2.getData();
                // A missing payload becomes an empty bean, because subjects reject null values.
                if (data == null) {
                    data = new ProductAgreementInfoBean();
                }
                behaviorSubject.onNext(data);
                return;
        }
    }
}
