/*
 * Connects two RxJava streams to the product main screen. Case 0 ignores its value and ends the
 * refresh layout's load-more state, and any other caseId passes a String of HTML to the content
 * web view through setHtmlData.
 */
package app.product.buydialog;

import com.pelneto.yasibro.databinding.ActivityProductMainBinding;
import com.pelneto.yasibro.modules.component.web.HCPWebView;
import com.pelneto.yasibro.modules.product.controllers.ProductMainActivity;

import io.reactivex.rxjava3.functions.Consumer;

public final class ProductMainContentObserver implements Consumer {
    // Selects which of the merged observers this instance runs.
    public final int caseId;
    public final ProductMainActivity activity;

    public ProductMainContentObserver(ProductMainActivity productMainActivity, int caseId) {
        this.caseId = caseId;
        this.activity = productMainActivity;
    }

    @Override // Consumer
    public final void accept(Object obj) {
        switch (this.caseId) {
            case 0:
                {
                    ((ActivityProductMainBinding) this.activity.getBinding()).smartRefreshLayout.finishLoadMore();
                    return;
                }
            default:
                {
                    String html = (String) obj;
                    HCPWebView contentHtmlWebView = ((ActivityProductMainBinding) this.activity.getBinding()).contentHtmlWebView;
                    contentHtmlWebView.setHtmlData(html);
                    return;
                }
        }
    }
}
