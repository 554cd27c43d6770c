/*
 * Updates the product main screen from RxJava values, with caseId picking one of three branches.
 * Case 0 takes a ProductCatalogType and first clears and hides the fragment container. It then
 * sets the tab titles, and for lesson or study-card types it commits a fragment transaction that
 * fills the container and shows it again. Case 1 sets a String as the description text, and any
 * other caseId shows or hides the open-VIP block from a Boolean.
 */
package app.product.buydialog;

import androidx.fragment.app.FragmentManager;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.databinding.ActivityProductMainBinding;
import com.pelneto.yasibro.modules.product.controllers.ProductMainActivity;
import com.pelneto.yasibro.modules.product.models.ProductCatalogType;
import com.pelneto.yasibro.pri.common.views.HCPTabLayout;

import java.util.ArrayList;

import product.lesson.ui.LessonProductScheduleFragment;

import io.reactivex.rxjava3.functions.Consumer;

import app.ui.dispatch.TeacherListFragment;

public final class ProductMainTabObserver implements Consumer {
    // Selects which of the merged observers this instance runs.
    public final int caseId;
    public final ProductMainActivity activity;

    public ProductMainTabObserver(ProductMainActivity productMainActivity, int caseId) {
        this.caseId = caseId;
        this.activity = productMainActivity;
    }

    @Override // Consumer
    public final void accept(Object obj) {
        switch (this.caseId) {
            case 0:
                {
                    ProductMainActivity activity = this.activity;
                    ProductCatalogType type = (ProductCatalogType) obj;
                    ((ActivityProductMainBinding) activity.getBinding()).fragmentContainerFrameLayout.removeAllViews();
                    ((ActivityProductMainBinding) activity.getBinding()).fragmentContainerFrameLayout.setVisibility(8);
                    // For none the method stops after clearing, so the tab titles stay as they
                    // were.
                    if (type != ProductCatalogType.none) {
                        // lesson_all and lesson_single both reach the else branch below, which
                        // sets three tabs and a LessonProductScheduleFragment.
                        if (type != ProductCatalogType.lesson_all && type != ProductCatalogType.lesson_single) {
                            // studyCard gets three tabs and a TeacherListFragment. Every remaining
                            // type gets two tabs and no fragment.
                            if (type == ProductCatalogType.studyCard) {
                                HCPTabLayout tabLayout = ((ActivityProductMainBinding) activity.getBinding()).tabLayout;
                                ArrayList titles = kotlin.collections.CollectionsKt.arrayListOf(new String[]{"\u8be6\u60c5", "\u5e08\u8d44", "\u8bc4\u4ef7"});
                                tabLayout.setTabTitles(titles, 0);
                                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                                androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                                // replace removes any fragment already in the container before
                                // adding the new one, so repeated emissions do not stack
                                // fragments.
                                transaction.replace(R.id.fragmentContainerFrameLayout, new TeacherListFragment());
                                // commit schedules the transaction instead of running it at once,
                                // and the container is made visible straight after scheduling.
                                transaction.commit();
                                ((ActivityProductMainBinding) activity.getBinding()).fragmentContainerFrameLayout.setVisibility(0);
                            } else {
                                HCPTabLayout tabLayout = ((ActivityProductMainBinding) activity.getBinding()).tabLayout;
                                ArrayList titles = kotlin.collections.CollectionsKt.arrayListOf(new String[]{"\u8be6\u60c5", "\u8bc4\u4ef7"});
                                tabLayout.setTabTitles(titles, 0);
                            }
                        } else {
                            HCPTabLayout tabLayout = ((ActivityProductMainBinding) activity.getBinding()).tabLayout;
                            ArrayList titles = kotlin.collections.CollectionsKt.arrayListOf(new String[]{"\u8be6\u60c5", "\u8bfe\u8868", "\u8bc4\u4ef7"});
                            tabLayout.setTabTitles(titles, 0);
                            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                            androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                            transaction.replace(R.id.fragmentContainerFrameLayout, new LessonProductScheduleFragment());
                            transaction.commit();
                            ((ActivityProductMainBinding) activity.getBinding()).fragmentContainerFrameLayout.setVisibility(0);
                        }
                    }
                    return;
                }
            case 1:
                {
                    String desc = (String) obj;
                    ((ActivityProductMainBinding) this.activity.getBinding()).descTextView.setText(desc);
                    return;
                }
            default:
                {
                    Boolean showOpenVip = (Boolean) obj;
                    // A null Boolean throws on unboxing. false hides the block with GONE (8), and
                    // true shows it with VISIBLE (0).
                    if (showOpenVip) {
                        ((ActivityProductMainBinding) this.activity.getBinding()).openVipConstraintLayout.setVisibility(0);
                    } else {
                        ((ActivityProductMainBinding) this.activity.getBinding()).openVipConstraintLayout.setVisibility(8);
                    }
                    return;
                }
        }
    }
}
