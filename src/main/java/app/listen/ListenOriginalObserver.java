/*
 * Feeds the original-text fragment, with the behaviour chosen by the type code. Type 0 receives a
 * detail bean. If the bean is not flagged as null, it publishes the bean's items and listen
 * content into the fragment's view model, then subscribes the view model to the shared progress
 * stream. Any other type receives a zero-based item index: it redraws the list, writes a
 * "position/total" counter and scrolls to that item. The counter's total comes from the view
 * model's detailItems, so that subject must already hold a list.
 */
package app.listen;

import android.graphics.Color;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.audioplayer.ListenDetailState;
import app.practice.listen.ListenDetailSettingsViewModel;
import com.pelneto.yasibro.databinding.FragmentListenDetailOriginalBinding;
import dradezo.ViewUpdateConsumer;
import com.pelneto.yasibro.modules.practice.listen.models.ListenDetailBean;
import com.pelneto.yasibro.modules.practice.listen.models.ListenDetailItemBean;
import com.pelneto.yasibro.pri.mvvm_base.BaseBean;
import utils.SpanTextBuilder;

import java.util.ArrayList;

public final class ListenOriginalObserver implements io.reactivex.rxjava3.functions.Consumer {
    public final int type;
    public final ListenDetailOriginalFragment fragment;

    public ListenOriginalObserver(ListenDetailOriginalFragment listenDetailOriginalFragment, int type) {
        this.type = type;
        this.fragment = listenDetailOriginalFragment;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                ListenDetailOriginalFragment listenDetailOriginalFragment = this.fragment;
                BaseBean baseBean = (BaseBean) obj;
                int i = ListenDetailOriginalFragment.INITIAL_INDEX;
                // isNull() is the bean's own flag; a Java null emission would already fail on this
                // call. A flagged bean changes nothing, including the progress subscription.
                if (!baseBean.isNull()) {
                    ListenDetailSettingsViewModel listenViewModel = listenDetailOriginalFragment.getVm();
                    ListenDetailBean listenDetailBean = (ListenDetailBean) baseBean;
                    io.reactivex.rxjava3.subjects.BehaviorSubject behaviorSubject = listenViewModel.detailItems;
                    ArrayList<ListenDetailItemBean> details = listenDetailBean.getDetails();
                    // RxJava 3 rejects null in onNext, so missing details are published as an
                    // empty list. That also makes later size() reads return 0 instead of failing.
                    if (details == null) {
                        details = new ArrayList<>();
                    }
                    behaviorSubject.onNext(details);
                    io.reactivex.rxjava3.subjects.BehaviorSubject<String> behaviorSubject2 = listenViewModel.getKeyword();
                    String listenContent = listenDetailBean.getListenContent();
                    // Missing listen content is published as an empty keyword for the same reason.
                    behaviorSubject2.onNext(listenContent == null ? "" : listenContent);
                    ListenDetailState listenDetailState = ListenDetailState.INSTANCE;
                    // The subscription is made only after items and keyword are published. Every
                    // valid bean adds another subscription, so two beans leave two live
                    // subscriptions.
                    io.reactivex.rxjava3.disposables.Disposable subscribe = ListenDetailState.progressSubject.subscribe(new ViewUpdateConsumer(listenViewModel, 21));
                    // Adding to the view model's composite ties this subscription's disposal to
                    // the view model rather than to the fragment.
                    listenViewModel.compositeDisposable.add(subscribe);
                    return;
                }
                return;
            default:
                ListenDetailOriginalFragment listenDetailOriginalFragment2 = this.fragment;
                Integer num = (Integer) obj;
                int i2 = ListenDetailOriginalFragment.INITIAL_INDEX;
                ViewBinding viewBinding = listenDetailOriginalFragment2.binding;
                // The list is redrawn before the counter and scroll. A list without an adapter is
                // skipped, but the counter is still written.
                RecyclerView.Adapter adapter = ((FragmentListenDetailOriginalBinding) viewBinding).originalRecyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                ViewBinding viewBinding2 = listenDetailOriginalFragment2.binding;
                TextView textView = ((FragmentListenDetailOriginalBinding) viewBinding2).progressTextView;
                SpanTextBuilder spanTextBuilder = new SpanTextBuilder();
                // For example, index 0 with 8 items renders "1/8", and index -1 renders "0/8".
                spanTextBuilder.append(num.intValue() + 1 + "/");
                spanTextBuilder.foregroundColor = Color.parseColor("#333643");
                spanTextBuilder.append(String.valueOf(listenDetailOriginalFragment2.getVm().detailItems.getValue().size()));
                spanTextBuilder.foregroundColor = Color.parseColor("#8D95A4");
                textView.setText(spanTextBuilder.create());
                // Scrolling is skipped for a negative index or an empty list. For example, index
                // -1 updates the counter to "0/N" but leaves the list where it is.
                if (num.intValue() >= 0 && listenDetailOriginalFragment2.getVm().detailItems.getValue().size() > 0) {
                    ViewBinding viewBinding3 = listenDetailOriginalFragment2.binding;
                    ((FragmentListenDetailOriginalBinding) viewBinding3).originalRecyclerView.smoothScrollToPosition(num.intValue());
                    return;
                }
                return;
        }
    }
}
