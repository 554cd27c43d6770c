/*
 * Updates the privacy and status display of an oral practice detail view model and ignores the
 * emitted value. Type 0 drives the view model class in this package, and any other type drives the
 * class in app.oral. The two branches share the same logic and differ only in the name of the
 * visibility subject. A practice under review shows a fixed status text. Otherwise isSingle marks
 * the practice as non-private and shows a play count; when isSingle is false, the practice is
 * marked private and a fixed label is shown.
 */
package app.practice.viewmodel;

import com.pelneto.yasibro.modules.practice.oral.models.OralPracticeBean;

import ui.base.DisposableViewModel;

import java.util.Arrays;

import io.reactivex.rxjava3.functions.Consumer;

public final class OralStatusConsumer implements Consumer {
    public final int consumerType;
    /**
     * Cast to a view model class chosen by consumerType, so a mismatched pairing throws
     * ClassCastException.
     */
    public final Object owner;
    public final boolean isSingle;

    @Override
    public final void accept(Object object) {
        boolean underReview;
        OralPracticeBean oralPracticeBean;
        Integer count;
        switch (this.consumerType) {
            case 0: {
                OralPracticeDetailViewModel viewModel = (OralPracticeDetailViewModel) this.owner;
                boolean single = this.isSingle;
                OralPracticeBean current = viewModel.oralPractice;
                // status 3 means the practice is still under review
                underReview = current != null && (count = current.getOralStatus()) != null && count == 3;
                if (underReview) {
                    viewModel.statusText.onNext("\u5ba1\u6838\u4e2d");
                } else if (single) {
                    oralPracticeBean = viewModel.oralPractice;
                    if (oralPracticeBean != null) {
                        // The bean's flag and the subject emitted next are kept in step: 1 pairs
                        // with false here, and 0 pairs with true in the other branch.
                        oralPracticeBean.setIfPrivate(1);
                    }
                    viewModel.isPrivate.onNext(false);
                    io.reactivex.rxjava3.subjects.BehaviorSubject statusText = viewModel.statusText;
                    current = viewModel.oralPractice;
                    count = null;
                    if (current != null) {
                        count = current.getPlaytimes();
                    }
                    // "0" is kept when there is no bean, the play count is null, or the play count
                    // is zero.
                    String string = "0";
                    if (count != null && count != 0) {
                        // Counts of 10000 or more are shown in units of ten thousand with one
                        // decimal. For example, 12345 becomes 1.2345, which formats as "1.2" plus
                        // the suffix, while 9999 stays "9999". String.format uses the default
                        // locale, so the decimal separator can vary.
                        if (count >= 10000) {
                            String pattern = "%.1f\u4e07";
                            double tenThousands = (double) count / (double) 10000;
                            Object[] args = new Object[]{tenThousands};
                            string = String.format(pattern, Arrays.copyOf(args, 1));
                        } else {
                            string = count.toString();
                        }
                    }
                    // The count text always gets the same suffix, including when it is "0".
                    statusText.onNext(string + "\u6b21\u64ad\u653e");
                } else {
                    oralPracticeBean = viewModel.oralPractice;
                    if (oralPracticeBean != null) {
                        oralPracticeBean.setIfPrivate(0);
                    }
                    viewModel.isPrivate.onNext(true);
                    viewModel.statusText.onNext("\u79c1\u5bc6");
                }
                break;
            }
            default: {
                // Same flow as type 0, but it emits to privateVisible instead of isPrivate.
                app.oral.OralPracticeDetailViewModel viewModel = (app.oral.OralPracticeDetailViewModel) this.owner;
                boolean single = this.isSingle;
                OralPracticeBean current = viewModel.oralPractice;
                // status 3 means the practice is still under review
                underReview = current != null && (count = current.getOralStatus()) != null && count == 3;
                if (underReview) {
                    viewModel.statusText.onNext("\u5ba1\u6838\u4e2d");
                } else if (single) {
                    oralPracticeBean = viewModel.oralPractice;
                    if (oralPracticeBean != null) {
                        oralPracticeBean.setIfPrivate(1);
                    }
                    viewModel.privateVisible.onNext(false);
                    io.reactivex.rxjava3.subjects.BehaviorSubject statusText = viewModel.statusText;
                    current = viewModel.oralPractice;
                    count = null;
                    if (current != null) {
                        count = current.getPlaytimes();
                    }
                    String string = "0";
                    if (count != null && count != 0) {
                        // The same ten-thousand formatting rule applies as in the type 0 branch.
                        if (count >= 10000) {
                            String pattern = "%.1f\u4e07";
                            double tenThousands = (double) count / (double) 10000;
                            Object[] args = new Object[]{tenThousands};
                            string = String.format(pattern, Arrays.copyOf(args, 1));
                        } else {
                            string = count.toString();
                        }
                    }
                    statusText.onNext(string + "\u6b21\u64ad\u653e");
                } else {
                    oralPracticeBean = viewModel.oralPractice;
                    if (oralPracticeBean != null) {
                        oralPracticeBean.setIfPrivate(0);
                    }
                    viewModel.privateVisible.onNext(true);
                    viewModel.statusText.onNext("\u79c1\u5bc6");
                }
            }
        }
    }

    /**
     * The single flag decides between the play count display and the private display; it only
     * matters when the practice is not under review.
     */
    public OralStatusConsumer(DisposableViewModel disposableViewModel, boolean single, int type) {
        this.consumerType = type;
        this.owner = disposableViewModel;
        this.isSingle = single;
    }
}
