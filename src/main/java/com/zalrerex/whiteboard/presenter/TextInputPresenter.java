/*
 * Lets the user write new text on the whiteboard, or pick up, edit and drag an existing text, and
 * then commit it back to the drawing layer. onTouchEvent feeds a TouchGestureDetector whose
 * TextGestureListener calls the package-private methods here. A picked-up text is removed from the
 * watch view's list, loaded into one shared EditText placed over the board, and recreated by
 * commitText under the same id at textX/textY. On an Activity context the typing happens in a
 * dialog field, and the keyboard is raised through a delayed Handler message. release drops every
 * view reference.
 */
package com.zalrerex.whiteboard.presenter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.zalrerex.common.utils.DensityUtils;
import com.zalrerex.whiteboard.drawable.CDrawable;
import com.zalrerex.whiteboard.drawable.CText;
import com.zalrerex.whiteboard.util.MeasureUtil;
import com.zalrerex.whiteboard.util.TouchGestureDetector;
import com.zalrerex.whiteboard.view.DrawView;
import com.zalrerex.whiteboard.view.WatchFabricView;
import com.zalrerex.whiteboard.view.WhiteBoardView;

import java.util.List;

/**
 * 文字输入相关事件拦截、处理
 */
public class TextInputPresenter {

    /**
     * This single view is reused for every edit; it is added to the whiteboard's frame layout
     * while editing and removed by removeEditor.
     */
    private EditText textEditor;//文本输入框
    private WhiteboardPresenter host;
    private WatchFabricView watchFabricView;
    private DrawView drawFabricView;
    private WhiteBoardView whiteBoardView;

    /**
     * This is null after release, and onTouchEvent then returns false.
     */
    private TouchGestureDetector gestureDetector;
    private Context context;

    /**
     * EditText编辑后的 X，Y坐标
     */
    private int textX, textY;

    /**
     * 拖动触摸 X，Y坐标
     */
    private float lastTouchX, lastTouchY;

    private boolean dragging = false;//是否拖动中
    private boolean tapPending = false;//点击标志

    private InputMethodManager inputMethodManager;

    /**
     * This must match the value 1 that EditorHandlerCallback checks.
     */
    private static final int MSG_SHOW_INPUT = 1;
    private Handler handler;

    /**
     * 弹出对话框的情况下 文本输入框
     */
    private EditText dialogEditText;

    /**
     * 被编辑的文本元素id
     */
    private String editingTextId;

    /**
     * A Handler built without a Looper binds to the calling thread's Looper, so construct this on
     * a Looper thread such as the main thread.
     */
    public TextInputPresenter(WhiteboardPresenter host) {
        handler = new Handler(new EditorHandlerCallback(this));
        this.host = host;
        whiteBoardView = host.getWhiteBoardView();
        watchFabricView = whiteBoardView.getWatchFabricView();
        drawFabricView = whiteBoardView.getDrawFabricView();
        textEditor = whiteBoardView.getEditText();

        context = whiteBoardView.getContext();

        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

        initGestureDetector();
    }

    /**
     * 文字编辑事件返回
     *
     * @param event
     * @return
     */
    public boolean onTouchEvent(MotionEvent event) {
        if (gestureDetector == null) return false;

        return gestureDetector.onTouchEvent(event);
    }

    /**
     * 初始化文字编辑手势监听，并做相应处理
     */
    private void initGestureDetector() {
        if (gestureDetector == null) {
            gestureDetector = new TouchGestureDetector(context, new TextGestureListener(this));
        }
    }

    void setLastTouchX(float lastTouchX) {
        this.lastTouchX = lastTouchX;
    }

    void setLastTouchY(float lastTouchY) {
        this.lastTouchY = lastTouchY;
    }

    void setTextX(int textX) {
        this.textX = textX;
    }

    void setTextY(int textY) {
        this.textY = textY;
    }

    boolean isDragging() {
        return dragging;
    }

    void setDragging(boolean dragging) {
        this.dragging = dragging;
    }

    boolean isTapPending() {
        return tapPending;
    }

    void setTapPending(boolean tapPending) {
        this.tapPending = tapPending;
    }

    EditText getTextEditor() {
        return textEditor;
    }

    /**
     * 文本元素拖动
     *
     * @param rawX
     * @param rawY
     */
    void dragText(float rawX, float rawY) {
        if (!dragging || textEditor == null) {
            return;
        }

        // Only the whole-pixel part of each move is applied and added to the anchor. From anchor
        // (10,10), a move to (15.7,12.2) shifts the editor by (5,2) and leaves the anchor at
        // (15,12), so the fractions carry into the next move.
        int x = (int) (rawX - lastTouchX);
        int y = (int) (rawY - lastTouchY);
        lastTouchX += x;
        lastTouchY += y;
        textEditor.setX(textEditor.getX() + x);
        textEditor.setY(textEditor.getY() + y);
        // textX/textY follow the editor so commitText places the text where the drag ended.
        textX = (int) textEditor.getX();
        textY = (int) textEditor.getY();
    }

    /**
     * 显示 画板界面全屏的编辑框
     *
     * @param x
     * @param y
     */
    void showTextEditor(int x, int y) {
        if (whiteBoardView == null || textEditor == null || drawFabricView == null) return;

        // The drawing size is in pixels, while EditText.setTextSize(float) takes sp, hence the
        // conversion.
        textEditor.setTextSize(DensityUtils.px2sp(context, drawFabricView.getTextSize()));
        textEditor.setTextColor(drawFabricView.getColor());

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);

        this.textX = x;
        this.textY = y;
        textEditor.setX(x);
        textEditor.setY(y);
        // addView requires the editor to have no parent; removeEditor is what detaches it after
        // each edit.
        whiteBoardView.getFrameLayout().addView(textEditor, params);

        // This is whatever the editor still holds, which is empty after a successful commit.
        String text = textEditor.getText().toString();
        showEditor(text);

        tapPending = false;
    }

    /**
     * 编辑已有的文字
     *
     * @param text
     */
    void editText(CText text) {
        if (text == null) return;

        loadText(text);

        // For example, stored coords (30,12) at scale 2 give textX/textY of (60,24) in view
        // pixels.
        textX = toPx(text.getXcoords());
        textY = toPx(text.getYcoords());

        String pText = textEditor.getText().toString();
        showEditor(pText);
        tapPending = false;
    }


    /**
     * 更新 文字编辑数据
     *
     * @param text
     */
    void loadText(CText text) {
        if (text == null || textEditor == null) return;

        // Keeping the id lets commitText recreate the text under the same id rather than as a new
        // one.
        editingTextId = text.getId();
        // The size is scaled to the current zoom before the sp conversion, so size 20 at scale 1.5
        // becomes 30 px.
        textEditor.setTextSize(DensityUtils.px2sp(context, text.getTextSize() * getScale()));
        textEditor.setTextColor(text.getPaint().getColor());
        textEditor.setText(text.getText());

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);

        //这些点是摆放大成功后的点，需要按缩放比例再换算一下
        textEditor.setX(toPx(text.getXcoords()));
        textEditor.setY(toPx(text.getYcoords()));

        // A view can have only one parent, so the editor is detached before it is re-added.
        if (textEditor.getParent() != null) {
            ((FrameLayout) textEditor.getParent()).removeView(textEditor);
        }
        whiteBoardView.getFrameLayout().addView(textEditor, params);
    }

    /**
     * 弹出文字输入框
     * text为已有的文本输入信息
     */
    private void showEditor(String text) {
        // Without an Activity no dialog can be built, so the keyboard is forced onto the board
        // editor itself.
        if (context == null || !(context instanceof Activity)) {
            textEditor.setFocusable(true);
            textEditor.requestFocus();
            inputMethodManager.showSoftInput(textEditor, InputMethodManager.SHOW_FORCED);
        } else {
            Dialog dialog = createDialog((Activity) context);
            // ADJUST_RESIZE shrinks the dialog window for the keyboard, so the bottom-pinned field
            // stays visible.
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

            FrameLayout inputLayout = createInputLayout(dialog, text);

            dialog.setContentView(inputLayout);
            dialog.show();

            // The 100 ms delay lets the dialog window appear before EditorHandlerCallback calls
            // showKeyboard.
            handler.sendEmptyMessageDelayed(MSG_SHOW_INPUT, 100);
        }
    }

    private static Dialog createDialog(Activity activity) {
        Dialog dialog;
        int fullScreenFlag = WindowManager.LayoutParams.FLAG_FULLSCREEN;
        // The dialog theme follows the activity's FLAG_FULLSCREEN, so showing it does not bring
        // back the status bar.
        if ((activity.getWindow().getAttributes().flags & fullScreenFlag) != 0) {
            dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        } else {
            dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
        }
        return dialog;
    }

    /**
     * 文本编辑框布局创建
     *
     * @param dialog
     * @return
     */
    private FrameLayout createInputLayout(Dialog dialog, String text) {
        // The layout fills the dialog with the single-line field pinned to the bottom; clicks on
        // the layout outside the field go to EditorDialogClickListener.
        FrameLayout inputLayout = new FrameLayout(context);

        FrameLayout.LayoutParams params;
        params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.BOTTOM;

        dialogEditText = new EditText(context);
        dialogEditText.setBackgroundColor(Color.parseColor("#F7F8FA"));
        dialogEditText.setMaxLines(1);
        dialogEditText.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        dialogEditText.setText(text);
        // The caret goes to the end of the text; text must not be null here.
        dialogEditText.setSelection(text.length());

        inputLayout.addView(dialogEditText, params);

        inputLayout.setOnClickListener(new EditorDialogClickListener(this, inputLayout, dialog));
        dialogEditText.addTextChangedListener(new TextWatcherImpl(this));

        return inputLayout;
    }

    /**
     * 获取某点摸取的文本，并从列表中移除，没有时返回null
     *
     * @param event
     * @return
     */
    CText pickUpTextAt(MotionEvent event) {
        if (watchFabricView == null || watchFabricView == null || watchFabricView.getDrawableList() == null) return null;
        // A zero scale would divide by zero below; a missing host gives -1, which passes this
        // check.
        if (getScale() == 0) return null;
        List<CDrawable> list = watchFabricView.getDrawableList();

        // Later list entries are tested first, and the first hit wins.
        for (int i = list.size() - 1; i >= 0; i--) {
            CDrawable drawable = list.get(i);
            //5为文本类型
            if (drawable.getDrawType() != 5 || !drawable.isClear) continue;
            //需换算成文本的比例
            PointF pointF = new PointF(event.getX() / getScale(), event.getY() / getScale());
            RectF rectF = getDrawableRegion(drawable);
            if (MeasureUtil.isIncludeInRect(pointF, rectF)) {
                CText text = (CText) drawable;
                list.remove(text);
                watchFabricView.invalidate();
                return text;
            }
        }

        return null;
    }

    /**
     * 获取文本元素的位置区域
     *
     * @param drawable
     * @return
     */
    private RectF getDrawableRegion(CDrawable drawable) {
        if (drawable == null) return new RectF();

        return ((CText) drawable).getTextRegion();
    }

    /**
     * 文本编辑框样式及初始化处理
     */
    void styleEditor() {
        if (textEditor == null) return;

        textEditor.setPadding(5, 5, 5, 5);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setStroke(2, Color.RED);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            textEditor.setForeground(gradientDrawable);
        } else {
            textEditor.setBackground(gradientDrawable);
        }
    }

    /**
     * 选中文字变为非选中状态
     */
    public void removeEditor() {
        // This detaches the board editor from the frame layout and hides the dialog keyboard.
        if (whiteBoardView == null || textEditor == null) return;

        whiteBoardView.getFrameLayout().removeView(textEditor);
        hideKeyboard();
    }

    /**
     * 文本编辑提交
     */
    void commitText() {
        if (textEditor == null || drawFabricView == null) return;

        // The text is read from the board editor, not from the dialog field.
        String text = textEditor.getText().toString();
        // An empty edit returns here, so a text picked up earlier stays removed from the list;
        // editingTextId is still reset.
        if (TextUtils.isEmpty(text)) {
            editingTextId = "";
            return;
        }

        // Clearing the editor lets the next showTextEditor start empty.
        textEditor.setText("");
        drawFabricView.createTextWithId(context, text, textX, textY, editingTextId);

        editingTextId = "";
    }

    private float getScale() {
        return host == null ? -1 : host.getScale();
    }

    /**
     * The cast truncates toward zero, so 40.7 at scale 1 gives 40.
     */
    int toPx(float value) {
        return (int) (value * getScale());
    }

    void showKeyboard() {
        if (dialogEditText == null || inputMethodManager == null) return;

        // The field is made focusable and focused first because showSoftInput acts on the view
        // that has focus.
        dialogEditText.setFocusable(true);
        dialogEditText.setFocusableInTouchMode(true);
        dialogEditText.requestFocus();
        inputMethodManager.showSoftInput(dialogEditText, 0);
    }

    private void hideKeyboard() {
        if (inputMethodManager == null || dialogEditText == null) return;

        // Hiding the keyboard also drops a pending tap, so the next tap opens an editor instead of
        // committing.
        tapPending = false;
        inputMethodManager.hideSoftInputFromWindow(dialogEditText.getWindowToken(), 0);
    }

    private int getHostWidth() {
        return host == null ? 0 : host.getVerticalOffset();
    }

    private int getHostHeight() {
        return host == null ? 0 : host.getHorizontalOffset();
    }

    public void release() {
        inputMethodManager = null;
        editingTextId = "";
        gestureDetector = null;
        host = null;

        whiteBoardView = null;
        watchFabricView = null;
        drawFabricView = null;
        textEditor = null;

        // Removing queued messages stops a delayed MSG_SHOW_INPUT from reaching showKeyboard after
        // release.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }
}
