/*
 * Shows a word's dictionary entry in a popup: the word, US and UK phonetics with play buttons, a
 * list of meanings, and a button that marks the word as new. It extends BasePopupWindow,
 * overriding the layout id, the size, _initLayout, _bindData2View and _close. It uses the
 * inherited context and the TOP, BOTTOM, BG_WHITE and BG_ED constants. _initLayout finds the views
 * and applies the arrow side, theme and add-button state, and _bindData2View fills those views
 * from a Words record. The click handler later reuses that record to update the local database,
 * post a change event or play a pronunciation.
 */
package com.pelneto.yasibro.utils.dialog.pop;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Message;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.adapter.PopWordTypeAdapter;
import com.pelneto.yasibro.utils.EventBusUtils;
import com.pelneto.yasibro.utils.Mj_Util_Screen;
import com.pelneto.yasibro.utils.localdbutil.DBManager;
import com.pelneto.yasibro.utils.localdbutil.WordVoiceManager;
import com.pelneto.yasibro.utils.localdbutil.Words;
import com.pelneto.yasibro.widget.TvTextStyle;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;

public class WordTranslationPop extends BasePopupWindow implements View.OnClickListener {
    private static final String TAG = "WordTranslationPop";
    /**
     * Gap in dp between the popup and each side of the screen; it is also subtracted when placing
     * the arrow.
     */
    private static final int POPUP_WINDOW_MARGIN_LEFT = 10;

    /**
     * The holder class creates the single instance the first time getInstance touches it.
     */
    private static class WordTranslationHolder {
        public static WordTranslationPop INSTANCE = new WordTranslationPop();
    }

    public static WordTranslationPop getInstance() {
        return WordTranslationHolder.INSTANCE;
    }

    private ImageView ivTopTriangle;
    private ImageView ivBottomTriangle;
    private LinearLayout llFrame;
    private TvTextStyle tvWord;
    private ImageView ivAddWord;
    private TvTextStyle tvAmericaPro;
    private RelativeLayout rlAmericaProPlay;

    private ImageView ibAmericaProPlay;

    private TvTextStyle tvEnglandPro;
    private RelativeLayout rlEnglandPro;
    private ImageView ibEnglandPlay;
    private RecyclerView recyclerView;

    private PopWordTypeAdapter adapter;
    private List<String> data;
    private Words words;
    private static final int START_ANIM = 0;
    private static final int STOP_ANIM = 1;

    /**
     * Each message carries a play button in obj, cast to ImageButton, and START_ANIM or STOP_ANIM
     * in what; both are handed to startAnim.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            startAnim((ImageButton) msg.obj, msg.what);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.pop_word_translation;
    }

    @Override
    public int[] getPopWidthHeight(Context context) {
        // Width is the screen width less 10 dp on each side, and height wraps the content. On a
        // 1080 px screen at density 3 that is 1080 − 60 = 1020 px.
        int[] widthAndHeight = new int[]{Mj_Util_Screen.getInstence(context).getDisPlayWidthInt() - Mj_Util_Screen.dip2px(context, POPUP_WINDOW_MARGIN_LEFT * 2), ViewGroup.LayoutParams.WRAP_CONTENT};
        return widthAndHeight;
    }

    @Override
    public void _initLayout(Context context, View rootView, int direction, int bgDrawable, int offsetX, int offsetY, boolean isAllowAddingWord) {
        ivTopTriangle = (ImageView) rootView.findViewById(R.id.pop_word_translation_iv_top_triangle);
        ivBottomTriangle = (ImageView) rootView.findViewById(R.id.pop_word_translation_iv_bottom_triangle);
        llFrame = (LinearLayout) rootView.findViewById(R.id.pop_word_translation_ll_frame);
        tvWord = (TvTextStyle) rootView.findViewById(R.id.pop_word_translation_tv_word);
        ivAddWord = (ImageView) rootView.findViewById(R.id.pop_word_translation_iv_add_word);
        tvAmericaPro = (TvTextStyle) rootView.findViewById(R.id.pop_word_translation_tv_america_pronounce);
        rlAmericaProPlay = (RelativeLayout) rootView.findViewById(R.id.pop_word_translation_rl_america_pronounce_play);
        ibAmericaProPlay = (ImageButton) rootView.findViewById(R.id.pop_word_translation_ib_america_pronounce_play);
        tvEnglandPro = (TvTextStyle) rootView.findViewById(R.id.pop_word_translation_tv_england_pronounce);
        rlEnglandPro = (RelativeLayout) rootView.findViewById(R.id.pop_word_translation_rl_england_pronounce_play);
        ibEnglandPlay = (ImageButton) rootView.findViewById(R.id.pop_word_translation_ib_england_pronounce_play);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.pop_word_translation_recycler_view);

        // Both pronunciation rows and the add button route to onClick, which tells them apart by
        // view id.
        rlAmericaProPlay.setOnClickListener(this);
        rlEnglandPro.setOnClickListener(this);
        ivAddWord.setOnClickListener(this);
        // Styling needs the views found above, so this call must stay after the lookups.
        initWindowStyle(direction, bgDrawable, offsetX, offsetY, isAllowAddingWord);
    }

    @Override
    public void _bindData2View(Words words) {
        // A null record is ignored, and the views and the stored words keep their previous
        // contents.
        if (words != null) {
            this.words = words;
            data = new ArrayList<>();
            _setWord(words.getWord());
            // Phonetics are shown inside square brackets, with a 美 prefix for the US form and 英
            // for the UK form.
            _setAmericaProText("美 [" + words.getUs_phonetic() + "]");
            _setEnglandProText("英 [" + words.getUk_phonetic() + "]");
            String explains = words.getExplains();
            // explains is a JSON array string, and each element becomes one list row; for example
            // ["n. book","v. reserve"] gives two rows. Text that cannot be parsed leaves the list
            // empty. The list and adapter are rebuilt only when explains is non-empty.
            if (!TextUtils.isEmpty(explains)) {
                try {
                    JSONArray jsonArray = new JSONArray(explains);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        data.add(jsonArray.optString(i));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                linearLayoutManager.setAutoMeasureEnabled(true);
                recyclerView.setLayoutManager(linearLayoutManager);
                adapter = new PopWordTypeAdapter(data, context);
                recyclerView.setAdapter(adapter);
            }
        }
    }

    @Override
    public void _close() {
        // The parent's close runs first; then the meaning list is emptied and the adapter dropped,
        // and the next _bindData2View creates new ones.
        super._close();
        if (data != null) {
            data.clear();
        }
        if (adapter != null) {
            adapter = null;
        }
    }

    /**
     * 功能:按照传进来的参数初始化pop的样式
     */
    private void initWindowStyle(int direction, int bgDrawable, int offsetX, int offsetY, boolean isAllowAddingWord) {

        // When adding is not allowed, the button is disabled and shows the finished icon, so the
        // word cannot be added again from this popup.
        ivAddWord.setEnabled(isAllowAddingWord);

        if (isAllowAddingWord) {
            ivAddWord.setImageResource(R.mipmap.add_word_note);
        } else {
            ivAddWord.setImageResource(R.mipmap.add_word_note_finish);
        }

        // Only the triangle on the requested side is shown and shifted by offsetX. For any other
        // direction, neither triangle's visibility nor its margin is touched.
        if (direction == TOP) {
            ivTopTriangle.setVisibility(View.VISIBLE);
            ivBottomTriangle.setVisibility(View.GONE);

            _setViewLayoutParams(ivTopTriangle, offsetX);

        } else if (direction == BOTTOM) {
            ivTopTriangle.setVisibility(View.GONE);
            ivBottomTriangle.setVisibility(View.VISIBLE);
            _setViewLayoutParams(ivBottomTriangle, offsetX);

        }
        // The frame background and the visible triangle's image are switched together so both
        // match the chosen theme; any other bgDrawable value keeps the layout's defaults.
        if (bgDrawable == BG_WHITE) {//白色主题
            llFrame.setBackgroundResource(R.drawable.shape_3dp_bg_white);
            if (direction == TOP)
                ivTopTriangle.setImageResource(R.mipmap.w_triangle);
            else if (direction == BOTTOM)
                ivBottomTriangle.setImageResource(R.mipmap.w_bottom_triangle);
        } else if (bgDrawable == BG_ED) {//灰色主题
            llFrame.setBackgroundResource(R.drawable.shape_3dp_bg_ededed);
            if (direction == TOP)
                ivTopTriangle.setImageResource(R.mipmap.b_triangle);
            else if (direction == BOTTOM)
                ivBottomTriangle.setImageResource(R.mipmap.b_bottom_triangle);
        }
    }

    private WordTranslationPop _setAmericaProText(String text) {
        if (tvAmericaPro != null) {
            tvAmericaPro.setText(text);
        }
        return this;
    }

    private WordTranslationPop _setEnglandProText(String text) {
        if (tvEnglandPro != null) {
            tvEnglandPro.setText(text);
        }
        return this;
    }

    private WordTranslationPop _setWord(String text) {
        if (tvWord != null) {

            tvWord.setText(text);
        }
        return this;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.pop_word_translation_iv_add_word:
                // Marks the word in the local database, posts a WordsChangeGetOrNew event tagged
                // "NEW" for subscribers, and shows a toast. It then disables the button and swaps
                // in the finished icon, so a second tap cannot repeat the update.
                if (words != null) {
                    DBManager.getInstance(context).updateItem("", "is_new", true, words.getWord());
                    EventBusUtils.WordsChangeGetOrNew wordsChangeGetOrNew = new EventBusUtils.WordsChangeGetOrNew();
                    wordsChangeGetOrNew.tag = "NEW";
                    EventBus.getDefault().post(wordsChangeGetOrNew);
                    Toast.makeText(context, "单词已经加到NEW列表中", Toast.LENGTH_SHORT).show();

                    if (ivAddWord != null) {
                        ivAddWord.setEnabled(false);
                        ivAddWord.setImageResource(R.mipmap.add_word_note_finish);
                    }
                }

                break;
            case R.id.pop_word_translation_rl_america_pronounce_play:
                // Both rows pass the same record and their own play button to WordVoiceManager;
                // the second argument is false for the US row and true for the UK row.
                if (words != null)
                    WordVoiceManager.getInstance(context).playVoice(words, false, ibAmericaProPlay, true);
                break;
            case R.id.pop_word_translation_rl_england_pronounce_play:
                if (words != null)
                    WordVoiceManager.getInstance(context).playVoice(words, true, ibEnglandPlay, true);
                break;
        }
    }

    /**
     * 功能:开始或者停止动画
     */
    private void startAnim(View mView, int animType) {
        if (mView != null) {
            try {
                // The animation drawable is loaded and set as the view's background on every call.
                // START_ANIM starts it; any other value stops it and puts back the static play
                // icon.
                AnimationDrawable animationDrawable = (AnimationDrawable) context.getResources().getDrawable(R.drawable.play_word_pronounce_animation);
                mView.setBackgroundDrawable(animationDrawable);
                if (animType == START_ANIM) {
                    animationDrawable.start();
                } else {
                    animationDrawable.stop();
                    mView.setBackgroundResource(R.mipmap.word_play_normal);
                }
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 功能:按偏移量调整三角的左边距
     */
    private void _setViewLayoutParams(View mView, int offsetX) {
        // Requires the triangle's layout params to be LinearLayout params. leftMargin is offsetX
        // less the popup's 10 dp side gap and a further 15 px; for example, offsetX 300 at density
        // 3 gives 300 − 30 − 15 = 255 px.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mView.getLayoutParams();
        params.leftMargin = offsetX - Mj_Util_Screen.dip2px(context, POPUP_WINDOW_MARGIN_LEFT) - 15;
        mView.setLayoutParams(params);
    }
}
