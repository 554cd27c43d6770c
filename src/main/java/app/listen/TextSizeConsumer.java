/*
 * Restyles ListenDetailIntensiveFragment when text-size or list events arrive. For kinds other
 * than 0 the value is a Float size. That path redraws the original-text list, resets all three
 * size buttons to an unselected look, then gives the selected look to the one matching 18, 16 or
 * 14. Kind 0 ignores its value and redraws both the listening list and the original-text list.
 * Every view access goes through the fragment binding, which must not be null.
 */
package app.listen;

import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.databinding.FragmentListenDetailIntensiveBinding;
import utils.DensityUtils2;
import kotlin.jvm.internal.Intrinsics;
import style.ViewStyler;
import ui.base.BaseFragment;

public final class TextSizeConsumer implements io.reactivex.rxjava3.functions.Consumer {
    /**
     * Chosen at construction; 0 selects the double list refresh, and every other value the size
     * handling.
     */
    public final int kind;
    public final ListenDetailIntensiveFragment owner;

    public TextSizeConsumer(ListenDetailIntensiveFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object localObject) {
        switch (this.kind)
        {
            // Listed before case 0; the return at its end stops it from falling into the kind-0
            // refresh.
            default:
                {
                    BaseFragment this$0 = this.owner;
                    // A Float size; only 18, 16 and 14 match a button below.
                    Float textSize = (Float) localObject;

                    RecyclerView.Adapter adapter;
                    ViewBinding viewBinding = this$0.binding;
                    // checkNotNull runs before each binding read and throws NullPointerException
                    // once the binding is null.
                    Intrinsics.checkNotNull(viewBinding);
                    adapter = ((FragmentListenDetailIntensiveBinding) viewBinding).originalRecyclerView.getAdapter();
                    // Redraws originalRecyclerView before the buttons are restyled; a missing
                    // adapter is skipped.
                    if(adapter != null)
                        adapter.notifyDataSetChanged();

                    // All three buttons are reset first, so whichever one was selected earlier
                    // loses its highlight, even when the new size matches none.
                    viewBinding = this$0.binding;
                    Intrinsics.checkNotNull(viewBinding);
                    ((FragmentListenDetailIntensiveBinding) viewBinding).textSizeBigTextView.setTextColor(Color.parseColor("#FFFFFF"));
                    viewBinding = this$0.binding;
                    Intrinsics.checkNotNull(viewBinding);
                    // parseColor reads eight hex digits as alpha then RGB, so both colors here
                    // have zero alpha and draw transparent; the two dp2px values are the same ones
                    // the selected style uses.
                    ViewStyler.setRoundBackground(
                            ((FragmentListenDetailIntensiveBinding) viewBinding).textSizeBigTextView,
                            Color.parseColor("#00F1FAFF"),
                            DensityUtils2.dp2px(12.0f),
                            DensityUtils2.dp2px(1.0f),
                            Color.parseColor("#000096FF"));

                    viewBinding = this$0.binding;
                    Intrinsics.checkNotNull(viewBinding);
                    ((FragmentListenDetailIntensiveBinding) viewBinding).textSizeMiddleTextView.setTextColor(Color.parseColor("#FFFFFF"));
                    viewBinding = this$0.binding;
                    Intrinsics.checkNotNull(viewBinding);
                    ViewStyler.setRoundBackground(
                            ((FragmentListenDetailIntensiveBinding) viewBinding).textSizeMiddleTextView,
                            Color.parseColor("#00F1FAFF"),
                            DensityUtils2.dp2px(12.0f),
                            DensityUtils2.dp2px(1.0f),
                            Color.parseColor("#000096FF"));

                    viewBinding = this$0.binding;
                    Intrinsics.checkNotNull(viewBinding);
                    ((FragmentListenDetailIntensiveBinding) viewBinding).textSizeSmallTextView.setTextColor(Color.parseColor("#FFFFFF"));
                    viewBinding = this$0.binding;
                    Intrinsics.checkNotNull(viewBinding);
                    ViewStyler.setRoundBackground(
                            ((FragmentListenDetailIntensiveBinding) viewBinding).textSizeSmallTextView,
                            Color.parseColor("#00F1FAFF"),
                            DensityUtils2.dp2px(12.0f),
                            DensityUtils2.dp2px(1.0f),
                            Color.parseColor("#000096FF"));

                    // areEqual boxes the literal and compares exact Float values, e.g. 18.0f
                    // selects the big button while 17.5f leaves all three reset.
                    if (Intrinsics.areEqual(textSize, (float)(18))) {
                        viewBinding = this$0.binding;
                        Intrinsics.checkNotNull(viewBinding);
                        ((FragmentListenDetailIntensiveBinding) viewBinding).textSizeBigTextView.setTextColor(Color.parseColor("#0096FF"));
                        viewBinding = this$0.binding;
                        Intrinsics.checkNotNull(viewBinding);
                        // Same shape arguments as the reset, but six-digit colors, which
                        // parseColor treats as fully opaque, so only color marks the selection.
                        ViewStyler.setRoundBackground(
                                ((FragmentListenDetailIntensiveBinding) viewBinding).textSizeBigTextView,
                                Color.parseColor("#F1FAFF"),
                                DensityUtils2.dp2px(12.0f),
                                DensityUtils2.dp2px(1.0f),
                                Color.parseColor("#0096FF"));
                    } else if (Intrinsics.areEqual(textSize, (float)(16))) {
                        // 16 highlights the middle button with the same text color and outline.
                        viewBinding = this$0.binding;
                        Intrinsics.checkNotNull(viewBinding);
                        ((FragmentListenDetailIntensiveBinding) viewBinding).textSizeMiddleTextView.setTextColor(Color.parseColor("#0096FF"));
                        viewBinding = this$0.binding;
                        Intrinsics.checkNotNull(viewBinding);
                        ViewStyler.setRoundBackground(
                                ((FragmentListenDetailIntensiveBinding) viewBinding).textSizeMiddleTextView,
                                Color.parseColor("#F1FAFF"),
                                DensityUtils2.dp2px(12.0f),
                                DensityUtils2.dp2px(1.0f),
                                Color.parseColor("#0096FF"));
                    } else if (Intrinsics.areEqual(textSize, (float)(14))) {
                        // 14 highlights the small button the same way.
                        viewBinding = this$0.binding;
                        Intrinsics.checkNotNull(viewBinding);
                        ((FragmentListenDetailIntensiveBinding) viewBinding).textSizeSmallTextView.setTextColor(Color.parseColor("#0096FF"));
                        viewBinding = this$0.binding;
                        Intrinsics.checkNotNull(viewBinding);
                        ViewStyler.setRoundBackground(
                                ((FragmentListenDetailIntensiveBinding) viewBinding).textSizeSmallTextView,
                                Color.parseColor("#F1FAFF"),
                                DensityUtils2.dp2px(12.0f),
                                DensityUtils2.dp2px(1.0f),
                                Color.parseColor("#0096FF"));
                    }
                    return;
                }

            // Kind 0 ignores the emitted value and redraws the listening list first, then the
            // original-text list.
            case 0:
                {
                    BaseFragment that = this.owner;

                    RecyclerView.Adapter adapter;

                    ViewBinding viewBinding = that.binding;
                    Intrinsics.checkNotNull(viewBinding);
                    adapter  = ((FragmentListenDetailIntensiveBinding) viewBinding).listenRecyclerView.getAdapter();
                    // Each adapter is checked on its own, so a missing listening adapter does not
                    // stop the second refresh.
                    if(adapter != null)
                        adapter.notifyDataSetChanged();
                    viewBinding = that.binding;
                    Intrinsics.checkNotNull(viewBinding);
                    adapter = ((FragmentListenDetailIntensiveBinding) viewBinding).originalRecyclerView.getAdapter();
                    if(adapter != null)
                        adapter.notifyDataSetChanged();
                }

        }
    }


}
