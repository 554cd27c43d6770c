/*
 * A common page header with four touch areas: left image, left text, right image and right text,
 * plus a centred title. The constructor inflates the layout, reads eleven styled attributes by
 * index to set texts, images and the initial visibility of each area, then attaches one touch
 * listener per area. Each listener shows a pressed look on ACTION_DOWN, restores it on
 * ACTION_CANCEL and ACTION_UP, and reports a click on ACTION_UP to whichever callback interface
 * was registered through its setter. Public setters change texts, colours, visibility, enabled
 * state and image resources after inflation; the stored image ids and colours are what the
 * listeners restore on release.
 */
package com.pelneto.yasibro.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.utils.LogUtils;

/**
 * 应用Header布局。
 * 此控件为用于公共Header。
 * 其中给左右四个区域添加了点击时的状态切换，
 * 利用TouchListener实现监听。
 */
public class HeaderBackLayout extends FrameLayout{

    /**
     * 左侧文字内容
     */
    private String leftText = "";

    /**
     * Header标题内容
     */
    private String titleText = "";

    /**
     * 右侧文字内容
     */
    private String rightText = "";

    /**
     * 左侧图像显示状态
     */
    private boolean leftImageVisible = false;

    /**
     * 右侧图像显示状态
     */
    private boolean rightImageVisible = false;

    /**
     * 左侧文本显示状态
     */
    private boolean leftTextVisible = false;

    /**
     * 右侧文本显示状态
     */
    private boolean rightTextVisible = false;

    /**
     * Header左侧图标
     */
    private int leftImageResourceNormal = 0;

    /**
     * Header左侧按下状态图标
     */
    private int leftImageResourcePress = 0;

    /**
     * Header右侧图标
     */
    private int rightImageResourceNormal = 0;

    /**
     * Pressed-state image for the right area; 0 means the ACTION_DOWN handler leaves the current
     * image in place.
     */
    private int rightImageResourcePress = 0;

    /**
     * 右侧文字
     */
    private TvTextStyle tvRightText;

    /**
     * 左侧文字
     */
    private TvTextStyle tvLeftText;

    /**
     * 左侧图片按钮
     */
    private ImageView ivLeftImage;

    /**
     * 右侧图片按钮
     */
    private ImageView ivRightImage;

    /**
     * 左侧箭头整体
     */
    private RelativeLayout rlLeftImage;

    /**
     * Title and the containers of three touch areas; the containers, not the inner views, carry
     * the touch listeners and take visibility and enabled changes.
     */
    private TvTextStyle tvTitle;
    private RelativeLayout rlLeftText;
    private RelativeLayout rlRightText;
    private RelativeLayout rlRightImage;

    /**
     * 左右文字当前颜色，抬起时恢复
     */
    private int leftTextColor;
    /**
     * Colour the right text returns to on release; both colours start as white and are updated by
     * the colour setters.
     */
    private int rightTextColor;

    /**
     * Click callbacks, each null until its setter runs; a null callback means ACTION_UP only
     * restores the look.
     */
    private RightTextClickListener rightTextClickListener;
    private LeftTextClickListener leftTextClickListener;
    private LeftImageClickListener leftImageClickListener;
    private RightImageClickListener rightImageClickListener;

    public HeaderBackLayout(Context context) {
        this(context, null);
    }

    public HeaderBackLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The two shorter constructors delegate here with null attrs and 0 defStyle, so all setup
     * happens once in this body.
     */
    public HeaderBackLayout(final Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Inflating with this as root attaches the header views directly to this FrameLayout;
        // every findViewById below depends on the ids in that layout.
        LayoutInflater.from(context).inflate(R.layout.app_header_back, this);
        ivLeftImage = (ImageView) findViewById(R.id.app_header_ib_back);
        tvLeftText = (TvTextStyle) findViewById(R.id.app_header_tv_left);
        tvTitle = (TvTextStyle) findViewById(R.id.app_header_tv_title);
        tvRightText = (TvTextStyle) findViewById(R.id.app_header_tv_right);
        ivRightImage = (ImageView) findViewById(R.id.app_header_iv_right);
        rlLeftImage = (RelativeLayout) findViewById(R.id.app_header_ll_back);
        rlLeftText = (RelativeLayout) findViewById(R.id.app_header_ll_left_text);
        rlRightText = (RelativeLayout) findViewById(R.id.app_header_rl_right_text);
        rlRightImage = (RelativeLayout) findViewById(R.id.app_header_rl_right_image);
        // The default colour is captured once here; touch handlers later restore leftTextColor and
        // rightTextColor, not whatever colour the TextView currently shows.
        leftTextColor = context.getResources().getColor(R.color.white);
        rightTextColor = leftTextColor;

        // defStyleAttr and defStyleRes are passed as 0, so only the XML attributes and the theme
        // supply values, and defStyle from the constructor is not used here.
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.HeaderBackLayout,
                0,
                0);

            // 按HeaderBackLayout样式属性的下标依次读取
            titleText = a.getString(0);
            // Indices 0 to 10 must match the attribute order of the HeaderBackLayout styleable; a
            // reordered declaration would silently feed, for example, a boolean index into a
            // resource id.
            leftImageResourceNormal = a.getResourceId(1,
                    0);
            leftImageResourcePress = a.getResourceId(2,
                    0);
            // The left image defaults to visible (true) while every other area defaults to hidden,
            // so a plain header shows only the back image and title.
            leftImageVisible = a.getBoolean(3,
                    true);

            leftTextVisible = a.getBoolean(4,
                    false);

            // getString returns null for an attribute that is absent, which replaces the
            // empty-string field initialisers for rightText, leftText and titleText.
            rightText = a.getString(5);
            leftText = a.getString(6);
            rightImageResourceNormal = a.getResourceId(7, 0);
            rightImageResourcePress = a.getResourceId(8, 0);
            rightImageVisible = a.getBoolean(9, false);
            rightTextVisible = a.getBoolean(10, false);

        // The TypedArray must be recycled after the last read; all values are already copied into
        // fields.
        a.recycle();

        // Visibility is applied to the RelativeLayout containers, so hiding an area also removes
        // its touch target.
        tvTitle.setText(titleText);

        if (!leftImageVisible) {
            rlLeftImage.setVisibility(View.GONE);
        } else {
            rlLeftImage.setVisibility(View.VISIBLE);
            // When the left image is visible but no normal resource was given, the id is 0 and the
            // image view shows no drawable.
            ivLeftImage.setImageResource(leftImageResourceNormal);
        }

        if (!leftTextVisible) {
            rlLeftText.setVisibility(View.GONE);
        } else {
            rlLeftText.setVisibility(View.VISIBLE);
        }

            if (!rightImageVisible) {
                rlRightImage.setVisibility(GONE);
            } else {
                rlRightImage.setVisibility(VISIBLE);
                ivRightImage.setImageResource(rightImageResourceNormal);
            }

            if (!rightTextVisible) {
                rlRightText.setVisibility(GONE);
            } else {
                rlRightText.setVisibility(VISIBLE);
            }

            // Text is set even for hidden areas, so making an area visible later shows the
            // attribute text without another call.
            tvRightText.setText(rightText);
            tvLeftText.setText(leftText);

            // Every listener returns true for all actions, so the container consumes the whole
            // gesture and no ordinary OnClickListener on it would fire; the click interfaces are
            // the only click path.
            rlLeftImage.setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // ACTION_MOVE and other actions match no case and change nothing, yet are
                    // still consumed by the return true below.
                    switch (event.getAction()) {
                        //按下时切换为按下状态图像
                        case MotionEvent.ACTION_DOWN:
                            // A press id of 0 means no pressed image was configured, so the normal
                            // image stays during the press.
                            if (leftImageResourcePress != 0) {
                                ivLeftImage.setImageResource(leftImageResourcePress);
                            }
                            break;
                        // Cancel (for example when a parent takes over the gesture) restores the
                        // normal image without reporting a click.
                        case MotionEvent.ACTION_CANCEL:
                            ivLeftImage.setImageResource(leftImageResourceNormal);
                            break;
                        //抬起时图像还原
                        //按下状态图像为返回或关闭时直接关闭页面，之后执行相关点击接口
                        case MotionEvent.ACTION_UP:
                            // ACTION_UP reports a click wherever the finger is lifted, because the
                            // code does not test whether the touch point is still inside the area.
                            ivLeftImage.setImageResource(leftImageResourceNormal);
                            // The page is finished only when the configured pressed image is one
                            // of the two mipmaps tested here; the Activity is ended before the
                            // listener below runs, and getContext is cast to Activity for that.
                            if (leftImageResourcePress == R.mipmap.navibar_back_pre ||
                                    leftImageResourcePress == R.mipmap.navibar_close_pre ) {
                                LogUtils.i("hpdadfa", "leftImageResourcePress=R.mipmap.navibar_back_pre");
                                ((Activity) getContext()).finish();
                            }
                            //点击事件
                            if (leftImageClickListener != null) {
                                LogUtils.i("hpdadfa", "点击到了");
                                // The callback receives the container view, rlLeftImage, not the
                                // inner ImageView.
                                leftImageClickListener.leftImageClick(v);
                                LogUtils.i("hpdadfa", "点击到了2");
                            }
                            break;
                    }
                    // Returning true for ACTION_DOWN is what makes the later ACTION_UP and
                    // ACTION_CANCEL reach this listener.
                    return true;
                }
            });

            // The left text shows its press by switching to the half-transparent white colour
            // instead of swapping an image.
            rlLeftText.setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        //按下时变暗
                        case MotionEvent.ACTION_DOWN:
                            // The pressed colour is looked up from resources on each press rather
                            // than stored, so setLeftTextColor does not change it.
                            tvLeftText.setTextColor(context.getResources().getColor(R.color.halfTransparent_white));
                            break;
                        case MotionEvent.ACTION_CANCEL:
                            // Restoring leftTextColor means a colour set through setLeftTextColor
                            // survives each press and release.
                            tvLeftText.setTextColor(leftTextColor);
                            break;
                        //抬起时恢复原有亮度
                        case MotionEvent.ACTION_UP:
                            tvLeftText.setTextColor(leftTextColor);
                            //点击事件
                            if (leftTextClickListener != null) {
                                LogUtils.i("hpdadfa", "点击到了");
                                leftTextClickListener.leftTextClick(v);
                                LogUtils.i("hpdadfa", "点击到了2");
                            }
                            break;
                    }
                    return true;
                }
            });

            // Unlike the left image, this area guards both restore paths with a non-zero check, so
            // a right image set through setRightImage with no normal id keeps showing after
            // release.
            rlRightImage.setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        //按下时切换为按下状态图像
                        case MotionEvent.ACTION_DOWN:
                            // Example: with a press id of 0 and normal id N, DOWN keeps N on
                            // screen and UP sets N again, so the image never changes.
                            if (rightImageResourcePress != 0) {
                                ivRightImage.setImageResource(rightImageResourcePress);
                            }
                            break;
                        case MotionEvent.ACTION_CANCEL:
                            if (rightImageResourceNormal != 0) {
                                ivRightImage.setImageResource(rightImageResourceNormal);
                            }
                            break;
                        //抬起时图像还原，并执行相关点击接口
                        case MotionEvent.ACTION_UP:
                            if (rightImageResourceNormal != 0) {
                                ivRightImage.setImageResource(rightImageResourceNormal);
                            }
                            //点击事件
                            if (rightImageClickListener != null) {
                                // This callback takes no view argument, unlike the other three
                                // interfaces.
                                rightImageClickListener.rightImageClick();
                            }
                            break;
                    }
                    return true;
                }
            });
            // Same press and release pattern as the left text, restoring rightTextColor and
            // passing the container view to the callback.
            rlRightText.setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            // The colour drops to the half-transparent white only while the finger
                            // is down; UP and CANCEL put back the stored colour.
                            tvRightText.setTextColor(context.getResources().getColor(R.color.halfTransparent_white));
                            break;
                        case MotionEvent.ACTION_CANCEL:
                            tvRightText.setTextColor(rightTextColor);
                            break;
                        case MotionEvent.ACTION_UP:
                            tvRightText.setTextColor(rightTextColor);
                            //点击事件
                            if (rightTextClickListener != null) {
                                LogUtils.i("hpdadfa", "点击到了");
                                rightTextClickListener.rightTextClick(v);
                                LogUtils.i("hpdadfa", "点击到了2");
                            }
                            break;
                    }
                    return true;
                }
            });
    }

    /**
     * 设置右侧文字
     *
     * @param rightText 右侧文字
     */
    public void setRightText(String rightText) {
        // Null checks guard calls made before the views are found; after construction they are
        // always set by findViewById.
        if (tvRightText != null) tvRightText.setText(rightText);
    }

    /**
     * 设置左侧文字
     *
     * @param leftText 左侧文字
     */
    public void setLeftText(String leftText) {
        if (tvLeftText != null) tvLeftText.setText(leftText);
    }

    /**
     * 设置左侧文字颜色
     *
     * @param color
     */
    public void setLeftTextColor(int color) {
        // The colour is stored before it is applied so that the touch handler restores this value
        // after the next press.
        leftTextColor = color;
        if (tvLeftText != null) tvLeftText.setTextColor(color);
    }

    /**
     * 设置右侧文字颜色
     *
     * @param color
     */
    public void setRightTextColor(int color) {
        rightTextColor = color;
        if (tvRightText != null) tvRightText.setTextColor(color);
    }

    /**
     * 设置左侧文字的可显性
     *
     * @param viewState
     */
    public void setLeftTextVisibility(int viewState) {
        // viewState takes View.VISIBLE, INVISIBLE or GONE and is applied to the container, which
        // also hides or shows the touch target.
        if (rlLeftText != null) rlLeftText.setVisibility(viewState);
    }

    /**
     * 设置右侧文字的可显性
     *
     * @param viewState
     */
    public void setRightTextVisibility(int viewState) {
        if (rlRightText != null) rlRightText.setVisibility(viewState);
    }

    /**
     * 设置左侧图像的可显性
     *
     * @param viewState
     */
    public void setLeftImageVisibility(int viewState) {
        if (rlLeftImage != null) rlLeftImage.setVisibility(viewState);
    }

    /**
     * 设置左侧文字的可点击性
     *
     * @param b
     */
    public void setLeftTextClickable(boolean b) {
        // Android calls a view's OnTouchListener only while that view is enabled, so disabling the
        // container stops both the pressed look and the click callback.
        if (rlLeftText != null) rlLeftText.setEnabled(b);
    }

    /**
     * 设置右侧文字的可点击性
     *
     * @param b
     */
    public void setRightTextClickable(boolean b) {
        if (rlRightText != null) rlRightText.setEnabled(b);
    }

    /**
     * 设置左侧图片的可点击性
     *
     * @param b
     */
    public void setLeftImageClickable(boolean b) {
        if (rlLeftImage != null) rlLeftImage.setEnabled(b);
    }

    /**
     * 设置右侧图片的可点击性
     *
     * @param b
     */
    public void setRightImageClickable(boolean b) {
        if (rlRightImage != null) rlRightImage.setEnabled(b);
    }

    /**
     * 设置右侧文字是否可用
     *
     * @param isEnabled
     */
    public void setRightTextEnabled(boolean isEnabled) {
        // This changes the inner TextView, not rlRightText, so the container's touch listener
        // keeps running and still reports clicks.
        if (tvRightText != null) tvRightText.setEnabled(isEnabled);
    }

    /**
     * 为右侧按钮设置监听
     */
    public void setRightTextClickListener(RightTextClickListener rightBtnClickListener) {
        // Passing null removes the callback; the touch handler checks for null before each call.
        this.rightTextClickListener = rightBtnClickListener;
    }

    /**
     * Registers the callback fired on ACTION_UP of the left text area; null clears it.
     */
    public void setLeftTextClickListener(LeftTextClickListener leftTextClickListener) {
        this.leftTextClickListener = leftTextClickListener;
    }


    /**
     * 为左侧按钮设置监听
     */
    public void setLeftImageClickListener(LeftImageClickListener leftImageClickListener) {
        this.leftImageClickListener = leftImageClickListener;
    }

    /**
     * 为右侧图片按钮设置监听
     */
    public void setRightImageClickListener(RightImageClickListener rightImageClickListener) {
        this.rightImageClickListener = rightImageClickListener;
    }

    /**
     * 设置左侧正常状态图片资源
     *
     * @param leftImageResourceNormal
     */
    public void setLeftImageResourceNormal(int leftImageResourceNormal) {
        // The id is stored only after the view check so that the stored normal image and the one
        // on screen stay the same; later releases and cancels restore this id.
        if (ivLeftImage != null) {
            this.leftImageResourceNormal = leftImageResourceNormal;
            ivLeftImage.setImageResource(leftImageResourceNormal);
        }
    }

    /**
     * 设置左则图像状态切换图片资源
     *
     * @param leftImageResourcePress
     */
    public void setLeftImageResourcePress(int leftImageResourcePress) {
        // Only stored, not displayed; it takes effect on the next ACTION_DOWN, and any non-zero id
        // enables the pressed swap.
        this.leftImageResourcePress = leftImageResourcePress;
    }

    /**
     * 设置右侧正常状态图片资源
     *
     * @param rightImageResourceNormal
     */
    public void setRightImageResourceNormal(int rightImageResourceNormal) {
        if (ivRightImage != null) {
            this.rightImageResourceNormal = rightImageResourceNormal;
            ivRightImage.setImageResource(rightImageResourceNormal);
        }
    }

    /**
     * 设置右侧图像状态切换图片资源
     *
     * @param rightImageResourcePress
     */
    public void setRightImageResourcePress(int rightImageResourcePress) {
        this.rightImageResourcePress = rightImageResourcePress;
    }

    /**
     * 设置右侧图标
     *
     * @param resId
     */
    public void setRightImage(int resId) {
        // Hides the right TextView itself (not rlRightText) and shows the ImageView; the image
        // appears only if rlRightImage is also visible, and the id is not stored, so it is not
        // what the touch handlers restore.
        if (ivRightImage != null && tvRightText != null) {
            tvRightText.setVisibility(GONE);
            ivRightImage.setVisibility(VISIBLE);
            ivRightImage.setImageResource(resId);
        }
    }

    //↑属性设置相关


    /**
     * 设置标题文字内容
     *
     * @param text
     */
    public void setTitle(String text) {
        if (tvTitle != null) {
            tvTitle.setText(text);
        }
    }

    /**
     * 右侧文字按钮的onClick
     */
    public interface RightTextClickListener {
        /**
         * Called on ACTION_UP of the right text area with rlRightText as the view.
         */
        void rightTextClick(View view);
    }

    /**
     * 左侧文字按钮onClick
     */
    public interface LeftTextClickListener {
        void leftTextClick(View view);
    }

    /**
     * Called on ACTION_UP of the left image area after any page finish, with rlLeftImage as the
     * view.
     */
    public interface LeftImageClickListener {
        void leftImageClick(View view);
    }

    /**
     * Called on ACTION_UP of the right image area; no view is passed.
     */
    public interface RightImageClickListener {
        void rightImageClick();
    }
}
