/*
 * Comment input bar made of an input box, an emoji toggle button, a send button and a 7-column
 * emoji grid. Tapping a grid cell inserts that emoji's key text into the box as an image span.
 * Typing enables or disables the send button through the TextWatcher callbacks. The emoji toggle
 * reads and writes the static flags in StateUtil, so panel state is shared with any other code
 * that uses those flags. Sending hands the raw text to a CommitCallBack, and the host then calls
 * setCommentSuccessful or setPauseState to hide the keyboard and panel and reset the flag.
 */
package com.pelneto.yasibro.widget.packing_layout;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.adapter.ExpressionAdapter;
import com.pelneto.yasibro.utils.ExpressionUtil;
import com.pelneto.yasibro.utils.LogUtils;
import com.pelneto.yasibro.utils.Mj_Util_Screen;
import com.pelneto.yasibro.utils.dialog.SimplePrompt;
import com.pelneto.yasibro.utils.expression_comment.HandlerUtil;
import com.pelneto.yasibro.utils.expression_comment.StateUtil;

import java.util.ArrayList;
import java.util.List;

public class CommentLayout extends FrameLayout implements View.OnClickListener, TextWatcher {

    private static final String TAG = "CommentLayout";
    /**
     * 控件区域
     */
    private ExpressionEditText inputBox;
    private ImageView ivCommitBtn;
    private ImageView expressionBtn;
    private RecyclerView expressionList;
    private View inputLine;

    private Context context;
    /**
     * 适配器
     */
    private ExpressionAdapter adapter;
    private LinearLayout llParent;
    /**
     * Holds the bitmap last looked up by _setLayoutText; it is null when that key had no image.
     */
    Bitmap bitmap = null;
    int height = 0;

    public CommentLayout(Context context) {
        this(context, null);
        this.context = context;
    }

    public CommentLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
    }

    /**
     * The other constructors chain here, so inflation, view lookup and adapter setup run once per
     * instance; initViews must run before setExpressionData because the latter uses expressionList
     * and llParent.
     */
    public CommentLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        /**加载布局*/
        LayoutInflater.from(context).inflate(R.layout.comment_layout, this);
        /**控件实例化*/
        initViews();

        setExpressionData();
    }

    /**
     * 设置表情数据
     */
    private void setExpressionData() {

        // Seven columns per row, scrolling vertically.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 7, GridLayoutManager.VERTICAL, false);

        expressionList.setLayoutManager(gridLayoutManager);

        // The keys are copied into a new list for the adapter, and their order in emotionKeyList
        // is the grid order.
        List<String> data = new ArrayList<>();

        LogUtils.e(TAG, "emotion.map.size()=" + ExpressionUtil.emotionBitmaps.size() + "####" + ExpressionUtil.emotionBitmaps.keySet().toString());
        for (String s : ExpressionUtil.emotionKeyList) {
            data.add(s);
            LogUtils.e(TAG, "ExpressionUtil.emotionKeyList=" + ExpressionUtil.emotionKeyList.toString());
        }

        adapter = new ExpressionAdapter(context, data);

        adapter._setItemClick(new ExpressionAdapter.OnItemClick() {
            @Override
            public void responseClick(String content, int position) {
                // A tapped cell inserts its key at the cursor of the input box.
                _setLayoutText(content);
            }
        });

        expressionList.setAdapter(adapter);

        LogUtils.e(TAG, "llParent.getHeight()=" + llParent.getHeight());
    }

    /**
     * 控件实例化和设置监听
     */
    private void initViews() {
        /**控件实例化*/
        inputBox = (ExpressionEditText) findViewById(R.id.comment_layout_input_box);
        inputLine = findViewById(R.id.comment_layout_edit_line);
        expressionBtn = (ImageView) findViewById(R.id.comment_layout_expression_btn);
        ivCommitBtn = (ImageView) findViewById(R.id.comment_layout_iv_commit);
        expressionList = (RecyclerView) findViewById(R.id.comment_layout_expression_list);
        llParent = (LinearLayout) findViewById(R.id.comment_layout_parent);
        /**设置点击监听*/
        expressionBtn.setOnClickListener(this);
        ivCommitBtn.setOnClickListener(this);
        /**添加文本监听*/
        inputBox.addTextChangedListener(this);
        /**初始文字无效,不可点击发布*/
        ivCommitBtn.setEnabled(false);
        /**设置按钮为不可点*/
        ivCommitBtn.setImageResource(R.mipmap.comment_commit_normal);
    }

    /**
     * 设置点击监听
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.comment_layout_expression_btn://点击打开表情
                _expressionClickResponse();
                break;
            case R.id.comment_layout_iv_commit://发布评论
                _commitComment();
                break;
        }
    }

    /**
     * 设置布局高
     */
    public void _setCurLayoutParam(int height) {
        // A height of 0 falls back to 960, and the grid gets that value minus what dip2px returns
        // for 50. For example, 960 with a 100 px result gives 860.
        int h = height;
        if (h == 0) {//默认高是960
            h = 960;
        }
        h = h - Mj_Util_Screen.dip2px(context, 50.0F);
        if (expressionList != null) {
            // This replaces the grid's layout params with LinearLayout ones, so its parent has to
            // be a LinearLayout; the width fills the parent.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, h);
            expressionList.setLayoutParams(params);
        }
    }

    /**
     * 设置文字
     */
    public void _setLayoutText(String s) {
        if (inputBox != null) {
            // A key with no bitmap in emotionBitmaps inserts nothing.
            bitmap = ExpressionUtil.emotionBitmaps.get(s);
            if (bitmap != null) {
                // The span covers the whole key text, so the box still holds the key characters
                // and getInputText returns them, while only the image is drawn.
                ImageSpan imageSpan = new ImageSpan(context, bitmap);
                SpannableString spannableString = new SpannableString(s);
                spannableString.setSpan(imageSpan, 0, s.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                int index = inputBox.getSelectionStart();
                Editable editable = inputBox.getEditableText();
                // A cursor of -1 or at the end appends the emoji. Otherwise it goes in at the
                // cursor, so cursor 3 in "hello" gives "hel", then the key, then "lo".
                if (index < 0 || index >= editable.length()) {
                    editable.append(spannableString);
                } else {
                    editable.insert(index, spannableString);
                }
            }
        }
    }

    /**
     * 设置表情界面显示状态
     */
    public void _setExpressionLayoutVis(int vis) {
        if (expressionList != null) {
            expressionList.setVisibility(vis);
            // Only GONE restores the plain icon; VISIBLE or INVISIBLE shows the focused one.
            if (vis == View.GONE) {
                expressionBtn.setImageResource(R.mipmap.expression_btn);
            } else {
                expressionBtn.setImageResource(R.mipmap.expression_btn_focus);
            }
            LogUtils.e(TAG, "llParent=" + llParent.getHeight());
            LogUtils.e(TAG, "height=" + llParent.getLayoutParams().height);
        }
    }

    /**
     * 设置输入框文字,在输入框末尾追加
     */
    public void _setInputBoxText(SpannableStringBuilder expressionBuilder) {
        if (inputBox != null) {
            // This appends at the end wherever the cursor is, unlike _setLayoutText.
            inputBox.getEditableText().append(expressionBuilder);
        }
    }

    /**
     * 根据输入解析表情
     */
    public SpannableStringBuilder getExpressionBuilder() {
        // Parses the current text into emoji spans at scale 1.0 without changing the box.
        return ExpressionUtil.getExpressionText(context, getInputText(), 1.0f);
    }

    /**
     * 表情点击响应
     */
    private void _expressionClickResponse() {
        /**检测表情列表或软键盘的显示状态*/
        if (StateUtil.SOFT_KEYBOARD_STATUS) {//正在显示软键盘
            /**关闭软键盘并显示表情*/
            HandlerUtil.getInstance()._closeSoftKeyboard(context);
            // The panel is shown 200 ms after the keyboard close is requested, and
            // EXPRESSION_LAYOUT is set only when it actually shows.
            expressionList.postDelayed(new Runnable() {
                @Override
                public void run() {
                    _setExpressionLayoutVis(View.VISIBLE);
                    StateUtil.EXPRESSION_LAYOUT = true;
                }
            }, 200);
        } else if (StateUtil.EXPRESSION_LAYOUT) {//表情框正在显示
            /**设置不显示*/
            _setExpressionLayoutVis(GONE);
            // The flag is static, and it is cleared on each hide here and in setCommentSuccessful
            // and setPauseState to keep it in step with the panel.
            StateUtil.EXPRESSION_LAYOUT = false;
        } else {
            /**显示表情框*/
            _setExpressionLayoutVis(View.VISIBLE);
            StateUtil.EXPRESSION_LAYOUT = true;
        }
    }

    /**
     * 发布评论回调
     */
    public interface CommitCallBack {
        /**
         * Receives the box text as it is, including the emoji key text.
         */
        void click(String content);
    }

    private CommitCallBack commitCallBack;

    /**
     * 发布评论
     */
    private void _commitComment() {
        // Only an empty string is rejected, so whitespace-only text passes TextUtils.isEmpty and
        // is sent. The box is not cleared here; setCommentSuccessful does that.
        if (TextUtils.isEmpty(getInputText())) {

            SimplePrompt.getIntance().showInfoMessage(context, "评论内容不能为空");

        } else {
            /**回调点击事件*/
            if (commitCallBack != null) {
                commitCallBack.click(getInputText());
            }
        }
    }

    /**
     * 评论成功,清空输入框,关闭输入法
     */
    public void setCommentSuccessful() {
        HandlerUtil.getInstance()._closeSoftKeyboard(context, 100);
        StateUtil.EXPRESSION_LAYOUT = false;
        _setExpressionLayoutVis(View.GONE);
        // Clearing the text fires onTextChanged, which disables the send button again.
        setInputText("");
        expressionBtn.setImageResource(R.mipmap.expression_btn);
    }

    /**
     * 设置暂停
     */
    public void setPauseState() {
        // Same reset as setCommentSuccessful, except the typed text is kept.
        HandlerUtil.getInstance()._closeSoftKeyboard(context);
        _setExpressionLayoutVis(View.GONE);
        StateUtil.EXPRESSION_LAYOUT = false;
        expressionBtn.setImageResource(R.mipmap.expression_btn);
    }

    /**
     * 设置输入框提示
     */
    public void setInputHintText(String input) {
        if (inputBox != null) {
            inputBox.setHint(input);
        }
    }

    /**
     * 设置文字
     */
    public void setInputText(String input) {
        if (inputBox != null) {
            inputBox.setText(input);
        }
    }

    /**
     * 获取文字
     */
    public String getInputText() {
        // Returns an empty string when the box was not found.
        return (inputBox == null ? "" : (inputBox.getText().toString()));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        try {
            // Any non-empty text, even spaces, enables sending, and the icon follows the enabled
            // state.
            if (TextUtils.isEmpty(s)) {
                ivCommitBtn.setEnabled(false);
                ivCommitBtn.setImageResource(R.mipmap.comment_commit_normal);
            } else {
                ivCommitBtn.setEnabled(true);
                ivCommitBtn.setImageResource(R.mipmap.comment_commit_focus);
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Holds one listener at a time: a later call replaces it, and null stops callbacks.
     */
    public void setCommitListener(CommitCallBack commitCallBack) {
        this.commitCallBack = commitCallBack;
    }
}
