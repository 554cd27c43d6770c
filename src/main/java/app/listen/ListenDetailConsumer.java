/*
 * Drives ListenDetailIntensiveFragment from view-model events. For kind 0, a detail bean not
 * marked null fills the view model's item list, then subscribes that view model to six
 * ListenIntensivePlayer streams, each through its own consumer: playback state, speed, repeat
 * mode, timing mode, current cell position and play-all. Every one of those subscriptions is
 * stored in the view model's compositeDisposable, so disposing it ends them together. Every other
 * kind only refreshes the original-text list adapter.
 */
package app.listen;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.audioplayer.ListenIntensivePlayer;
import app.practice.listen.ListenDetailViewModel;
import app.practice.listen.ToggleStateConsumer;
import garrodex.ResultConsumer;
import dradezo.ViewUpdateConsumer;
import com.pelneto.yasibro.databinding.FragmentListenDetailIntensiveBinding;
import com.pelneto.yasibro.modules.practice.listen.models.ListenDetailBean;
import com.pelneto.yasibro.modules.practice.listen.models.ListenDetailItemBean;
import kotlin.jvm.internal.Intrinsics;
import ui.base.BaseFragment;

import java.util.ArrayList;

public final class ListenDetailConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int kind;
    public final ListenDetailIntensiveFragment owner;

    public ListenDetailConsumer(ListenDetailIntensiveFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object localObject) {
        switch (this.kind)
        {
            case 0:
                ListenDetailIntensiveFragment this$0 = this.owner;
                ListenDetailBean it = (ListenDetailBean) localObject;

                // A bean flagged by isNull() is skipped entirely, so neither items nor player
                // subscriptions are set up.
                if (!it.isNull()) {
                    io.reactivex.rxjava3.subjects.BehaviorSubject<ArrayList<ListenDetailItemBean>> items;
                    io.reactivex.rxjava3.disposables.Disposable disposable;
                    ArrayList<ListenDetailItemBean> details;
                    ListenDetailViewModel vm = this$0.getViewModel();
                    items = vm.getItems();
                    details = it.getDetails();
                    // Null details become an empty list, so the items subject always receives a
                    // list on this path.
                    if (details == null)
                        details = new ArrayList<>();
                    // Items are emitted before the player subscriptions, so any value those
                    // streams deliver on subscribing meets a filled list.
                    items.onNext(details);

                    // 订阅播放状态
                    io.reactivex.rxjava3.disposables.CompositeDisposable compositeDisposable;
                    // Each accepted bean adds these six subscriptions again; they last until the
                    // composite is disposed or cleared.
                    disposable = ListenIntensivePlayer.playbackStateSubject.subscribe(new ToggleStateConsumer(vm, 0));
                    compositeDisposable = vm.compositeDisposable;
                    compositeDisposable.add(disposable);

                    // 订阅倍速
                    io.reactivex.rxjava3.disposables.CompositeDisposable compositeDisposable1;
                    // Speed goes to ResultDispatcher kind 4, which is a different class from the
                    // ResultDispatcher2 kind 4 used for the play position below.
                    disposable = ListenIntensivePlayer.speedSubject.subscribe(new ResultDispatcher(vm, 4));
                    compositeDisposable1 = vm.compositeDisposable;
                    compositeDisposable1.add(disposable);

                    // 订阅重复
                    disposable = ListenIntensivePlayer.repeatModeSubject.subscribe(new ResultConsumer(vm, 28));
                    compositeDisposable = vm.compositeDisposable;
                    compositeDisposable.add(disposable);

                    // 订阅间隔
                    disposable = ListenIntensivePlayer.timingModeSubject.subscribe(new ViewUpdateConsumer(vm, 20));
                    compositeDisposable = vm.compositeDisposable;
                    compositeDisposable.add(disposable);

                    // 订阅当前播放位置
                    disposable = ListenIntensivePlayer.INSTANCE.getCurrentCellPlayPosition().subscribe(new ResultDispatcher2(vm, 4));
                    compositeDisposable = vm.compositeDisposable;
                    compositeDisposable.add(disposable);

                    // 订阅是否播放全部
                    disposable = ListenIntensivePlayer.isPlayAll.subscribe(new ToggleStateConsumer(vm, 1));
                    compositeDisposable = vm.compositeDisposable;
                    compositeDisposable.add(disposable);
                }
                return;

            // Every other kind ignores the value and redraws originalRecyclerView; a null adapter
            // means there is nothing to redraw yet.
            default:
                BaseFragment fragment = this.owner;

                ViewBinding viewBinding = fragment.binding;
                // Throws NullPointerException if the fragment's binding is gone.
                Intrinsics.checkNotNull(viewBinding);
                RecyclerView.Adapter adapter = ((FragmentListenDetailIntensiveBinding) viewBinding).originalRecyclerView.getAdapter();
                if (adapter != null)
                    adapter.notifyDataSetChanged();
        }
    }


}
