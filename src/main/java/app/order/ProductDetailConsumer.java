/*
 * Handles API responses for a product detail screen and writes the results into a
 * ProductDetailViewModel. Selector 0 takes the product list response: it stores the first product,
 * emits its banners, texts, price and teachers through the view model subjects, then starts the
 * comments, salesperson and, for two catalogs, banner-switch requests, adding each subscription to
 * the view model's composite disposable. Those responses return to this class with selector 1, to
 * ProductWechatConsumer with selector 1 and to UiUpdateConsumer with selector 23. Finally every
 * product and item is marked up and the whole list is emitted.
 */
package app.order;

import android.text.SpannableStringBuilder;

import app.net.AppApiTransformer;
import app.net.ExceptionConsumer;
import app.net.RetrofitClient;
import pricing.PriceFormatter;
import app.readdetail.UiUpdateConsumer;
import com.pelneto.yasibro.modules.product.models.CommonProductBean;
import com.pelneto.yasibro.modules.product.models.CommonProductItemBean;
import com.pelneto.yasibro.modules.product.models.CommonProductTeacherBean;
import com.pelneto.yasibro.modules.product.models.ProductBannerBean;
import com.pelneto.yasibro.modules.product.models.ProductCatalogType;
import com.pelneto.yasibro.pri.net.AppApiContentBean;
import com.pelneto.yasibro.pri.net.AppApiListBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.blankj.utilcode.util.SpanUtils;

public final class ProductDetailConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int selector;
    public final ProductDetailViewModel viewModel;

    /**
     * i10 selects the branch in accept: 0 for the product list response, and any other value for
     * the comments page.
     */
    public ProductDetailConsumer(ProductDetailViewModel productDetailViewModel, int i10) {
        this.selector = i10;
        this.viewModel = productDetailViewModel;
    }

    @Override
    public final void accept(Object obj) {
        List list;
        int i13 = 0;
        switch (this.selector) {
            case 0:
                ProductDetailViewModel productDetailViewModel = this.viewModel;
                AppApiContentBean appApiContentBean = (AppApiContentBean) obj;
                ArrayList arrayList = (ArrayList) appApiContentBean.getData();
                // A null data list is treated as empty. In that case no product fields are set, no
                // request starts, and only an empty list is emitted at the end.
                if (arrayList == null) {
                    arrayList = new ArrayList();
                }
                if (arrayList.size() > 0) {
                    // Only the first product drives the page fields and the follow-up requests.
                    // The rest are just marked up in the loop below.
                    CommonProductBean commonProductBean = (CommonProductBean) arrayList.get(0);
                    productDetailViewModel.product = commonProductBean;
                    String str = "";
                    productDetailViewModel.orderCode = commonProductBean.getItemCode() == null ? str : commonProductBean.getItemCode();
                    // Both currentCatalog and the catalogType subject are filled from the same
                    // item catalog code. currentCatalog later supplies the catalog for the
                    // comments request and the banner-switch check.
                    productDetailViewModel.currentCatalog = ProductCatalogType.Companion.fromValue(commonProductBean.getItemCatalog());
                    productDetailViewModel.catalogType.onNext(ProductCatalogType.Companion.fromValue(commonProductBean.getItemCatalog()));
                    Iterable imageUrls = commonProductBean.getImageUrls();
                    if (imageUrls == null) {
                        imageUrls = new ArrayList();
                    }
                    // Each image URL becomes an image banner. The list capacity is the source size
                    // when the source is a collection, and 10 otherwise.
                    ArrayList arrayList2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(imageUrls, 10));
                    Iterator it = imageUrls.iterator();
                    while (it.hasNext()) {
                        arrayList2.add(new ProductBannerBean(Boolean.TRUE, (String) it.next(), null));
                    }
                    // A trial video, when present, is inserted at index 0 so that it comes first:
                    // with 3 images and a video, the subject gets 4 banners with the video first
                    // and the image URLs after it.
                    if (commonProductBean.getAuditionVideoUrl() != null) {
                        arrayList2.add(0, new ProductBannerBean(Boolean.FALSE, commonProductBean.getAuditionUrl(), commonProductBean.getAuditionVideoUrl()));
                    }
                    productDetailViewModel.banners.onNext(arrayList2);
                    productDetailViewModel.title.onNext(commonProductBean.getItemName() == null ? str : commonProductBean.getItemName());
                    productDetailViewModel.subtitle.onNext(commonProductBean.getSellingPoint() == null ? str : commonProductBean.getSellingPoint());
                    io.reactivex.rxjava3.subjects.BehaviorSubject behaviorSubject = productDetailViewModel.hint;
                    String itemDetails = commonProductBean.getItemDetails();
                    // The head prepended to the item details sets a device-width, non-scalable
                    // viewport and stretches every img to full width. Null details yield the head
                    // alone.
                    behaviorSubject.onNext("<head><meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0,user-scalable=no\"><style>img{width:100% !important;height:auto;}</style></head>" + (itemDetails == null ? "" : itemDetails));
                    // The single price is emitted first with size 16. A valid range below emits a
                    // second value, which replaces it as the subject's latest value.
                    productDetailViewModel.priceText.onNext(PriceFormatter.instance.format(commonProductBean.getPrice(), 16));
                    if (commonProductBean.getPriceIntervalDesc() != null) {
                        String priceIntervalDesc = commonProductBean.getPriceIntervalDesc();
                        // The range is split on every "-", and only exactly two parts count. For
                        // "99-199", both ends are formatted and joined as low-high, while "-5-10"
                        // splits into three parts and keeps the single price. A part that is not a
                        // number makes parseFloat throw NumberFormatException.
                        List split = kotlin.text.StringsKt.split(priceIntervalDesc, new String[]{"-"}, false, 0);
                        if (split.size() == 2) {
                            SpannableStringBuilder format$default = PriceFormatter.instance.format(Float.parseFloat((String) split.get(0)), 16);
                            SpannableStringBuilder format = PriceFormatter.instance.format(Float.parseFloat((String) split.get(1)), 16);
                            SpanUtils spanTextBuilder = new SpanUtils();
                            spanTextBuilder.append(format$default);
                            spanTextBuilder.append("-");
                            spanTextBuilder.append(format);
                            productDetailViewModel.priceText.onNext(spanTextBuilder.create());
                        }
                    }
                    io.reactivex.rxjava3.subjects.BehaviorSubject behaviorSubject2 = productDetailViewModel.teachers;
                    ArrayList<CommonProductTeacherBean> teacherMiniVOList = commonProductBean.getTeacherMiniVOList();
                    if (teacherMiniVOList == null) {
                        teacherMiniVOList = new ArrayList<>();
                    }
                    behaviorSubject2.onNext(teacherMiniVOList);
                    // The comment query always asks for page 1 of the current catalog and item
                    // code, and a null code is sent as "".
                    int value = productDetailViewModel.currentCatalog.getValue();
                    CommonProductBean commonProductBean2 = productDetailViewModel.product;
                    String itemCode = commonProductBean2 != null ? commonProductBean2.getItemCode() : null;
                    if (itemCode == null) {
                        itemCode = "";
                    }
                    io.reactivex.rxjava3.core.Observable itemCommentsPage = RetrofitClient.api.getItemCommentsPage(kotlin.collections.MapsKt.mapOf(new kotlin.Pair[]{new kotlin.Pair<>("catalog", Integer.valueOf(value)), new kotlin.Pair<>("itemCode", itemCode), new kotlin.Pair<>("curPage", 1)}));
                    io.reactivex.rxjava3.core.Observable compose = itemCommentsPage.compose(new AppApiTransformer());
                    // The comments page returns to this class with selector 1, and the onError
                    // consumer is an ExceptionConsumer.
                    io.reactivex.rxjava3.disposables.Disposable subscribe = compose.subscribe(new ProductDetailConsumer(productDetailViewModel, 1), new ExceptionConsumer(false, 1));
                    productDetailViewModel.compositeDisposable.add(subscribe);
                    // selectedIndex -1 means no salesperson and is sent as a null salespersonId.
                    // Any other index is sent as the id.
                    int i14 = productDetailViewModel.selectedIndex;
                    Integer valueOf = i14 != -1 ? Integer.valueOf(i14) : null;
                    CommonProductBean commonProductBean3 = productDetailViewModel.product;
                    if (commonProductBean3 != null) {
                        String itemCode2 = commonProductBean3.getItemCode();
                        // str is reused here: it still holds "" from above and now takes the item
                        // code, or "" when the code is null.
                        str = itemCode2 != null ? itemCode2 : "";
                    }
                    io.reactivex.rxjava3.core.Observable productSalesperson = RetrofitClient.api.getProductSalesperson(kotlin.collections.MapsKt.mapOf(new kotlin.Pair[]{new kotlin.Pair<>("itemCode", str), new kotlin.Pair<>("type", 0), new kotlin.Pair<>("salespersonId", valueOf)}));
                    io.reactivex.rxjava3.core.Observable compose2 = productSalesperson.compose(new AppApiTransformer());
                    // ProductWechatConsumer with selector 1 stores this response as the view
                    // model's helper, which its selector 0 branch later reads.
                    io.reactivex.rxjava3.disposables.Disposable subscribe2 = compose2.subscribe(new ProductWechatConsumer(productDetailViewModel, 1), new ExceptionConsumer(false, 1));
                    productDetailViewModel.compositeDisposable.add(subscribe2);
                    ProductCatalogType productCatalogType = productDetailViewModel.currentCatalog;
                    // The detail switch request is made only for the draleTia and writeSample
                    // catalogs. UiUpdateConsumer handles it with selector 23.
                    if (productCatalogType == ProductCatalogType.draleTia || productCatalogType == ProductCatalogType.writeSample) {
                        io.reactivex.rxjava3.core.Observable d2 = RetrofitClient.api.getBannerSwitch();
                        io.reactivex.rxjava3.core.Observable compose3 = d2.compose(new AppApiTransformer());
                        io.reactivex.rxjava3.disposables.Disposable subscribe3 = compose3.subscribe(new UiUpdateConsumer(productDetailViewModel, 23), new ExceptionConsumer(false, 1));
                        productDetailViewModel.compositeDisposable.add(subscribe3);
                    }
                }
                // Runs for every product, including when the list is empty. It marks the first
                // product, and the first item of each product, as chosen.
                for (Object obj2 : arrayList) {
                    int i15 = i13 + 1;
                    // The index only goes negative after int overflow, and the Kotlin helper then
                    // throws instead of continuing.
                    if (i13 >= 0) {
                        CommonProductBean commonProductBean4 = (CommonProductBean) obj2;
                        if (i13 == 0) {
                            commonProductBean4.setCustomIsChoose(true);
                        }
                        Iterable itemList = commonProductBean4.getItemList();
                        if (itemList == null) {
                            itemList = new ArrayList();
                        }
                        int i16 = 0;
                        for (Object obj3 : itemList) {
                            int i17 = i16 + 1;
                            if (i16 >= 0) {
                                CommonProductItemBean commonProductItemBean = (CommonProductItemBean) obj3;
                                if (i16 == 0) {
                                    commonProductItemBean.setCustomIsChoose(true);
                                }
                                // Each item receives its parent's code, catalog, order info, name
                                // and limit flag. A null item list is replaced by an empty one, so
                                // it gets nothing.
                                commonProductItemBean.setCustomItemCode(commonProductBean4.getItemCode());
                                commonProductItemBean.setCustomItemCatalog(commonProductBean4.getItemCatalog());
                                commonProductItemBean.setCustomOrderInfo(commonProductBean4.getOrderInfo());
                                commonProductItemBean.setCustomParentProductName(commonProductBean4.getItemName());
                                commonProductItemBean.setCustomIfLimit(commonProductBean4.getIfLimit());
                                i16 = i17;
                            } else {
                                kotlin.collections.CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                        }
                        i13 = i15;
                    } else {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                }
                // The list is emitted only after the marking, so subscribers see the chosen flags
                // and parent fields already set.
                productDetailViewModel.products.onNext(arrayList);
                return;
            // Comments page response: null data or a null list puts an empty list on the comments
            // subject, and quantity is reset to 1 on each page received.
            default:
                ProductDetailViewModel productDetailViewModel2 = this.viewModel;
                AppApiContentBean appApiContentBean2 = (AppApiContentBean) obj;
                AppApiListBean appApiListBean = (AppApiListBean) appApiContentBean2.getData();
                if (appApiListBean != null) {
                    list = appApiListBean.getList();
                } else {
                    list = null;
                }
                if (list == null) {
                    list = new ArrayList();
                }
                productDetailViewModel2.comments.onNext((ArrayList) list);
                productDetailViewModel2.quantity = 1;
                return;
        }
    }
}
