/*
 * Updates the home tab's user-level badge, and kind chooses the behaviour. Kind 0 ignores the
 * emitted value, logs, and asks the fragment's view model to fetch the current level info. Any
 * other kind receives the resulting UserCurrentLevelBean and renders it. Rendering first picks the
 * level image, then hides all three badge views (the static image and the two Lottie animations),
 * and finally makes exactly one of them visible depending on the reward info. The image is set
 * before the hiding so it is already correct if the static image ends up being the view shown.
 */
package app.home.tab;

import android.util.Log;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.databinding.FragmentHomeTabBinding;
import com.pelneto.yasibro.modules.me.user_grade2.models.RewardInfoBean;
import com.pelneto.yasibro.modules.me.user_grade2.models.UserCurrentLevelBean;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

import io.reactivex.rxjava3.functions.Consumer;

import ui.base.BaseFragment;

public final class HomeTabUserLevelConsumer implements Consumer {
    public final int kind;
    public final HomeTabFragment fragment;

    public HomeTabUserLevelConsumer(HomeTabFragment homeTabFragment, int kind) {
        this.kind = kind;
        this.fragment = homeTabFragment;

    }

    @Override
    public final void accept(Object obj) {
        boolean receivedReward;
        switch (this.kind) {
            case 0:
                HomeTabFragment homeTabFragment = this.fragment;
                int defaultIndex = HomeTabFragment.DEFAULT_INDEX;
                Log.i("HomeTabFragment", "getUserCurrentLevelInfo");
                homeTabFragment.getVm().getUserCurrentLevelInfo();
                return;
            default:
                BaseFragment baseFragment = this.fragment;
                // The value must be a non-null UserCurrentLevelBean, because a null one would
                // throw at the getLevel call just below.
                UserCurrentLevelBean userCurrentLevelBean = (UserCurrentLevelBean) obj;
                int defaultIndex2 = HomeTabFragment.DEFAULT_INDEX;
                Integer level = userCurrentLevelBean.getLevel();
                // Levels 1 to 7 each pick their own image, lv1 to lv7. A
                // null level or one outside 1 to 7 falls through every test to the innermost
                // branch, which uses the level-1 image. For example, level 4 gives lv4 and
                // level 8 gives lv1.
                if (level == null || level.intValue() != 1) {
                    if (level == null || level.intValue() != 2) {
                        if (level == null || level.intValue() != 3) {
                            if (level == null || level.intValue() != 4) {
                                if (level == null || level.intValue() != 5) {
                                    if (level == null || level.intValue() != 6) {
                                        if (level == null || level.intValue() != 7) {
                                            ViewBinding viewBinding = baseFragment.binding;
                                            ((FragmentHomeTabBinding) viewBinding).userLevelImageView.setImageResource(R.drawable.lv1);
                                        } else {
                                            ViewBinding viewBinding2 = baseFragment.binding;
                                            ((FragmentHomeTabBinding) viewBinding2).userLevelImageView.setImageResource(R.drawable.lv7);
                                        }
                                    } else {
                                        ViewBinding viewBinding3 = baseFragment.binding;
                                        ((FragmentHomeTabBinding) viewBinding3).userLevelImageView.setImageResource(R.drawable.lv6);
                                    }
                                } else {
                                    ViewBinding viewBinding4 = baseFragment.binding;
                                    ((FragmentHomeTabBinding) viewBinding4).userLevelImageView.setImageResource(R.drawable.lv5);
                                }
                            } else {
                                ViewBinding viewBinding5 = baseFragment.binding;
                                ((FragmentHomeTabBinding) viewBinding5).userLevelImageView.setImageResource(R.drawable.lv4);
                            }
                        } else {
                            ViewBinding viewBinding6 = baseFragment.binding;
                            ((FragmentHomeTabBinding) viewBinding6).userLevelImageView.setImageResource(R.drawable.lv3);
                        }
                    } else {
                        ViewBinding viewBinding7 = baseFragment.binding;
                        ((FragmentHomeTabBinding) viewBinding7).userLevelImageView.setImageResource(R.drawable.lv2);
                    }
                } else {
                    ViewBinding viewBinding8 = baseFragment.binding;
                    ((FragmentHomeTabBinding) viewBinding8).userLevelImageView.setImageResource(R.drawable.lv1);
                }
                // All three views are hidden first so that a badge made visible by an earlier
                // emission does not stay on screen beside the one chosen below.
                ViewBinding viewBinding9 = baseFragment.binding;
                ((FragmentHomeTabBinding) viewBinding9).userLevel1LottieAnimationView.setVisibility(8);
                ViewBinding viewBinding10 = baseFragment.binding;
                ((FragmentHomeTabBinding) viewBinding10).userLevelImageView.setVisibility(8);
                ViewBinding viewBinding11 = baseFragment.binding;
                ((FragmentHomeTabBinding) viewBinding11).userLevelOtherLottieAnimationView.setVisibility(8);
                // With no reward info, the static level image is shown by the fall-through at the
                // end. With reward info, a received reward also shows the image, and an unreceived
                // one shows an animation instead. For example, level 3 with a received reward
                // shows the lv3 image, while level 3 with an unreceived reward shows the
                // other-levels animation.
                if (userCurrentLevelBean.getRewardInfo() != null) {
                    RewardInfoBean rewardInfoBean = userCurrentLevelBean.getRewardInfo();
                    if (rewardInfoBean == null) {
                        receivedReward = false;
                    } else {
                        // Comparing with Objects.equals against Boolean.TRUE treats a null flag
                        // the same as false. An unknown reward state therefore leads to an
                        // animation, not the image.
                        receivedReward = Objects.equals(rewardInfoBean.getReceivedReward(), Boolean.TRUE);
                    }
                    // Returning right after showing the image skips the animation choice below, so
                    // only one badge view becomes visible.
                    if (receivedReward) {
                        ViewBinding viewBinding12 = baseFragment.binding;
                        ((FragmentHomeTabBinding) viewBinding12).userLevelImageView.setVisibility(0);
                        return;
                    }
                    Integer currentLevel = userCurrentLevelBean.getLevel();
                    // Only level 1 gets its own animation; a null level or any other value gets
                    // the other-levels animation. For example, level 1 with an unreceived reward
                    // shows userLevel1LottieAnimationView.
                    if (currentLevel == null || currentLevel.intValue() != 1) {
                        ViewBinding viewBinding13 = baseFragment.binding;
                        ((FragmentHomeTabBinding) viewBinding13).userLevelOtherLottieAnimationView.setVisibility(0);
                        return;
                    }
                    ViewBinding viewBinding14 = baseFragment.binding;
                    ((FragmentHomeTabBinding) viewBinding14).userLevel1LottieAnimationView.setVisibility(0);
                    return;
                }
                // Reached only when getRewardInfo returned null. The image picked above is then
                // the only badge shown, and that is lv1 for a null or out-of-range level.
                ViewBinding viewBinding15 = baseFragment.binding;
                ((FragmentHomeTabBinding) viewBinding15).userLevelImageView.setVisibility(0);
                return;
        }
    }
}
