/*
 * Binds the views of the activity_user_grade layout to typed final fields, so an activity can
 * reach them without repeated lookups. Callers either inflate the layout through one of the two
 * inflate methods, both of which end in bind, or call bind on a view they inflated themselves.
 * bind looks up every required child by resource ID in a fixed order and builds the binding only
 * when all of them are found. Otherwise it throws a NullPointerException naming the first ID it
 * could not find. Every field is final and is set once in the private constructor.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.modules.me.user_grade.views.UserGradeProgressView;
import com.google.android.flexbox.FlexboxLayout;

import views.ViewFinder;

/**
 * Instances can only be made through bind, because the constructor is private, so a binding always
 * holds a non-null reference for every listed view.
 */
public final class ActivityUserGradeBinding implements ViewBinding {
    /**
     * Filled from the child with ID content_constraint_layout, which is the first ID bind checks.
     */
    public final ConstraintLayout contentConstraintLayout;

    /**
     * 登录天数的弹性布局
     */
    public final FlexboxLayout daysCountFlexboxLayout;

    /**
     * 晋级进度背景约束布局
     */
    public final ConstraintLayout gradeProgressConstraintLayout;

    /**
     * 晋级进度文本描述
     */
    public final TextView gradeProgressTextView;

    /**
     * 晋级进度顶部图片
     */
    public final ImageView gradeTopImageView;

    /**
     * 分隔线
     */
    public final View line1View;

    /**
     * 任务列表约束布局
     */
    public final ConstraintLayout listConstraintLayout;

    /**
     * 已登录多少天的描述文本
     */
    public final TextView loginDaysCountTextView;

    /**
     * 登录背景约束布局
     */
    public final ConstraintLayout loginDaysTaskConstraintLayout;

    /**
     * “幸运”的导航文字描述
     */
    public final TextView luckyNavTextView;

    /**
     * 导航栏左侧的返回导航
     */
    public final ImageView navBackImageView;

    /**
     * 导航栏约束布局
     */
    public final ConstraintLayout navConstraintLayout;

    /**
     * 滚动视图
     */
    public final NestedScrollView nestedScrollView;

    /**
     * 其它任务功能固定文字标题
     */
    public final TextView otherTaskFixTextView;

    /**
     * “其它任务”列表
     */
    public final RecyclerView otherTaskRecyclerView;

    /**
     * 规则功能文字展示
     */
    public final TextView ruleTextView;

    /**
     * “学习任务”功能的固定标题文字展示
     */
    public final TextView studyTaskFixTextView;

    /**
     * “学习任务”列表
     */
    public final RecyclerView studyTaskRecyclerView;

    /**
     * “任务”功能文字展示
     */
    public final TextView taskFixTextView;

    /**
     * 顶部背景图片
     */
    public final ImageView topBackImageView;

    /**
     * 用户头像图片
     */
    public final ImageView userAvatarImageView;

    /**
     * 用户晋级进度自定义视图
     */
    public final UserGradeProgressView userGradeProgressView;

    /**
     * 用户名文本展示
     */
    public final TextView usernameTextView;

  /**
   * Filled from the child with ID avatarImageView. This field and the three below it are looked up
   * with ViewBindings.findChildViewById rather than ViewFinder.
   */
  @NonNull
  public final ImageView avatarImageView;

  @NonNull
  public final TextView luckyTextView;

  @NonNull
  public final ImageView gradeImageView;

  /**
   * Filled from the child with ID currentConstraintLayout, which is the last lookup before the
   * binding is built.
   */
  @NonNull
  public final ConstraintLayout currentConstraintLayout;

    /**
     * The view passed to bind, cast to ConstraintLayout. It is kept private and exposed only
     * through getRoot.
     */
    private final ConstraintLayout rootView;

    /**
     * The parameter order must match the argument order of the single call in bind. Many
     * parameters share a type (eight TextView, six ConstraintLayout, five ImageView), so a swapped
     * pair would still compile but would bind the wrong views.
     */
    private ActivityUserGradeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout contentConstraintLayout,
            @NonNull FlexboxLayout daysCountFlexboxLayout,
            @NonNull ConstraintLayout gradeProgressConstraintLayout,
            @NonNull TextView gradeProgressTextView, @NonNull ImageView gradeTopImageView,
            @NonNull View line1View, @NonNull ConstraintLayout listConstraintLayout,
            @NonNull TextView loginDaysCountTextView,
            @NonNull ConstraintLayout loginDaysTaskConstraintLayout,
            @NonNull TextView luckyNavTextView, @NonNull ImageView navBackImageView,
            @NonNull ConstraintLayout navConstraintLayout, @NonNull NestedScrollView nestedScrollView,
            @NonNull TextView otherTaskFixTextView, @NonNull RecyclerView otherTaskRecyclerView,
            @NonNull TextView ruleTextView, @NonNull TextView studyTaskFixTextView,
            @NonNull RecyclerView studyTaskRecyclerView, @NonNull TextView taskFixTextView,
            @NonNull ImageView topBackImageView, @NonNull ImageView userAvatarImageView,
            @NonNull UserGradeProgressView userGradeProgressView,
            @NonNull TextView usernameTextView, @NonNull ImageView avatarImageView, @NonNull TextView luckyTextView, @NonNull ImageView gradeImageView, @NonNull ConstraintLayout currentConstraintLayout) {
        // Pure assignment with no checks: the non-null guarantee comes from bind, which never
        // reaches this constructor while any lookup result is null.
        this.rootView = rootView;
        this.contentConstraintLayout = contentConstraintLayout;
        this.daysCountFlexboxLayout = daysCountFlexboxLayout;
        this.gradeProgressConstraintLayout = gradeProgressConstraintLayout;
        this.gradeProgressTextView = gradeProgressTextView;
        this.gradeTopImageView = gradeTopImageView;
        this.line1View = line1View;
        this.listConstraintLayout = listConstraintLayout;
        this.loginDaysCountTextView = loginDaysCountTextView;
        this.loginDaysTaskConstraintLayout = loginDaysTaskConstraintLayout;
        this.luckyNavTextView = luckyNavTextView;
        this.navBackImageView = navBackImageView;
        this.navConstraintLayout = navConstraintLayout;
        this.nestedScrollView = nestedScrollView;
        this.otherTaskFixTextView = otherTaskFixTextView;
        this.otherTaskRecyclerView = otherTaskRecyclerView;
        this.ruleTextView = ruleTextView;
        this.studyTaskFixTextView = studyTaskFixTextView;
        this.studyTaskRecyclerView = studyTaskRecyclerView;
        this.taskFixTextView = taskFixTextView;
        this.topBackImageView = topBackImageView;
        this.userAvatarImageView = userAvatarImageView;
        this.userGradeProgressView = userGradeProgressView;
        this.usernameTextView = usernameTextView;
    this.avatarImageView = avatarImageView;
    this.luckyTextView = luckyTextView;
    this.gradeImageView = gradeImageView;
    this.currentConstraintLayout = currentConstraintLayout;
    }

    /**
     * Returns the same root instance on every call, so callers can pass it to setContentView once
     * after inflating.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() { return rootView; }

    /**
     * Shorthand for inflating with no parent and no attachment. The root then gets no layout
     * params from a parent, which suits an activity that hands getRoot to setContentView.
     */
    @NonNull
    public static ActivityUserGradeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null whenever attachToParent is true, because addView is
     * then called on it. With a null parent and false, this behaves like the one-argument
     * overload.
     */
    @NonNull
    public static ActivityUserGradeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot set to false, so the inflater can build layout
        // params for the root from the parent without adding it. Attaching is done by hand below,
        // which keeps root as the inflated layout's own top view rather than the parent that
        // inflate would return after attaching.
        View root = inflater.inflate(R.layout.activity_user_grade, parent, false);
        // Attaching before bind means the view is already in the parent's hierarchy when the
        // lookups run. A bind failure then leaves the partly usable view added to the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths share bind's lookups and its failure behaviour, so a layout missing
        // an ID fails the same way whichever entry point is used.
        return bind(root);
    }

    /**
     * Can be called directly on a view inflated elsewhere, for example by an activity that already
     * set the layout. The view must be a ConstraintLayout, or the cast at the end throws
     * ClassCastException.
     */
    @NonNull
    public static ActivityUserGradeBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        // Labelled block: any failed lookup breaks out of it and skips the return. Control then
        // falls through to the throw below with id still holding the ID that failed.
        missingId: {
            // id is reassigned before each lookup so that, whenever a break happens, it names
            // exactly the view that was absent.
            id = R.id.content_constraint_layout;
            // Each cast trusts the layout to give this ID the expected view class. A view of
            // another class under the same ID throws ClassCastException here instead of the
            // missing-view error.
            ConstraintLayout contentConstraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
            if (contentConstraintLayout == null) {
                break missingId;
            }

            id = R.id.days_count_flexbox_layout;
            FlexboxLayout daysCountFlexboxLayout = (FlexboxLayout) ViewFinder.findChildViewById(rootView, id);
            if (daysCountFlexboxLayout == null) {
                break missingId;
            }

            id = R.id.grade_progress_constraint_layout;
            ConstraintLayout gradeProgressConstraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
            if (gradeProgressConstraintLayout == null) {
                break missingId;
            }

            id = R.id.grade_progress_text_view;
            TextView gradeProgressTextView = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (gradeProgressTextView == null) {
                break missingId;
            }

            id = R.id.grade_top_image_view;
            ImageView gradeTopImageView = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (gradeTopImageView == null) {
                break missingId;
            }

            id = R.id.line1;
            // No cast is needed because the field is typed as plain View, so any view class
            // carrying ID line1 is accepted.
            View line1View = ViewFinder.findChildViewById(rootView, id);
            if (line1View == null) {
                break missingId;
            }

            id = R.id.list_constraint_layout;
            ConstraintLayout listConstraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
            if (listConstraintLayout == null) {
                break missingId;
            }

            id = R.id.login_days_count_text_view;
            TextView loginDaysCountTextView = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (loginDaysCountTextView == null) {
                break missingId;
            }

            id = R.id.login_days_task_constraint_layout;
            ConstraintLayout loginDaysTaskConstraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
            if (loginDaysTaskConstraintLayout == null) {
                break missingId;
            }

            id = R.id.lucky_nav_text_view;
            TextView luckyNavTextView = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (luckyNavTextView == null) {
                break missingId;
            }

            id = R.id.nav_back_image_view;
            ImageView navBackImageView = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (navBackImageView == null) {
                break missingId;
            }

            id = R.id.nav_constraint_layout;
            ConstraintLayout navConstraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
            if (navConstraintLayout == null) {
                break missingId;
            }

            id = R.id.nested_scroll_view;
            NestedScrollView nestedScrollView = (NestedScrollView) ViewFinder.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.other_task_fix_text_view;
            TextView otherTaskFixTextView = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (otherTaskFixTextView == null) {
                break missingId;
            }

            id = R.id.other_task_recycler_view;
            RecyclerView otherTaskRecyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (otherTaskRecyclerView == null) {
                break missingId;
            }

            id = R.id.rule_text_view;
            TextView ruleTextView = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (ruleTextView == null) {
                break missingId;
            }

            id = R.id.study_task_fix_text_view;
            TextView studyTaskFixTextView = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (studyTaskFixTextView == null) {
                break missingId;
            }

            id = R.id.study_task_recycler_view;
            RecyclerView studyTaskRecyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (studyTaskRecyclerView == null) {
                break missingId;
            }

            id = R.id.task_fix_text_view;
            TextView taskFixTextView = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (taskFixTextView == null) {
                break missingId;
            }

            id = R.id.top_back_image_view;
            ImageView topBackImageView = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (topBackImageView == null) {
                break missingId;
            }

            id = R.id.user_avatar_image_view;
            ImageView userAvatarImageView = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (userAvatarImageView == null) {
                break missingId;
            }

            id = R.id.user_grade_progress_view;
            // The cast requires the layout to declare the project's own UserGradeProgressView
            // under this ID. A stock view there would fail the cast.
            UserGradeProgressView userGradeProgressView = (UserGradeProgressView) ViewFinder.findChildViewById(rootView, id);
            if (userGradeProgressView == null) {
                break missingId;
            }

            id = R.id.username_text_view;
            TextView usernameTextView = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (usernameTextView == null) {
                break missingId;
            }

      // The remaining four IDs use camelCase names and are resolved with
      // ViewBindings.findChildViewById from the viewbinding library. A null result still breaks to
      // the same error path as the earlier lookups.
      id = R.id.avatarImageView;
      ImageView avatarImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.luckyTextView;
      TextView luckyTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (luckyTextView == null) {
        break missingId;
      }

      id = R.id.gradeImageView;
      ImageView gradeImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gradeImageView == null) {
        break missingId;
      }

      id = R.id.currentConstraintLayout;
      ConstraintLayout currentConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (currentConstraintLayout == null) {
        break missingId;
      }

            // Reached only when all twenty-seven child lookups returned non-null. The root cast
            // happens last, so a layout whose root is not a ConstraintLayout fails here only after
            // every child was found.
            return new ActivityUserGradeBinding((ConstraintLayout) rootView,
                    contentConstraintLayout, daysCountFlexboxLayout, gradeProgressConstraintLayout,
                    gradeProgressTextView, gradeTopImageView, line1View, listConstraintLayout,
                    loginDaysCountTextView, loginDaysTaskConstraintLayout, luckyNavTextView,
                    navBackImageView, navConstraintLayout, nestedScrollView, otherTaskFixTextView,
                    otherTaskRecyclerView, ruleTextView, studyTaskFixTextView, studyTaskRecyclerView,
                    taskFixTextView, topBackImageView, userAvatarImageView, userGradeProgressView,
                    usernameTextView, avatarImageView, luckyTextView, gradeImageView, currentConstraintLayout);
        }
        // Turns the numeric ID into its full resource name for the message. For example, a missing
        // line1 gives a name of the form package:id/line1 rather than an opaque integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing NullPointerException, rather than returning null, keeps bind's NonNull
        // contract. Callers learn at bind time which required view the layout lacks, instead of
        // failing later on a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
