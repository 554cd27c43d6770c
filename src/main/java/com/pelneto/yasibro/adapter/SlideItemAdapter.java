/*
 * Feeds a RecyclerView of vocabulary words in one of three orders: alphabetical with one-letter
 * header rows, by update date with date header rows (tags other than "ALL"), or by frequency with
 * no headers ("ALL"). addAll copies the input into two lists and sorts them, then calls getAZCount
 * and getDateCount, which insert header slots into the lists and record their positions in order
 * and timeOrder. getItemCount, getItemViewType and onBindViewHolder then read whichever list
 * isAZOrder selects. Word rows slide open through the ItemSlideHelper added on attach, and their
 * buttons mark a word in DBManager and post an EventBus event.
 */
package com.pelneto.yasibro.adapter;

import android.content.Context;
import android.graphics.Color;
import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;
import android.widget.Toast;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.utils.EventBusUtils;
import com.pelneto.yasibro.utils.LogUtils;
import com.pelneto.yasibro.utils.Mj_Util_Screen;
import com.pelneto.yasibro.utils.dialog.pop.WordTranslationPop;
import com.pelneto.yasibro.utils.localdbutil.DBManager;
import com.pelneto.yasibro.utils.localdbutil.WordComparator;
import com.pelneto.yasibro.utils.localdbutil.WordDateComparator;
import com.pelneto.yasibro.utils.localdbutil.WordFrequencyComparator;
import com.pelneto.yasibro.utils.localdbutil.WordVoiceManager;
import com.pelneto.yasibro.utils.localdbutil.Words;
import com.pelneto.yasibro.widget.TvTextStyle;
import com.pelneto.yasibro.widget.menu_recyclerview.ItemSlideHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;

public class SlideItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemSlideHelper.Callback, SectionIndexer {

    /**
     * Word list in frequency or date order; for a tag other than "ALL" it also holds the
     * duplicated entries that act as date header slots after addAll.
     */
    private List<Words> list;//词库数据

    /**
     * Same words sorted by wordComparator, plus one duplicated entry per first letter that serves
     * as that letter's header slot, as built by getAZCount.
     */
    private List<Words> AZList;//词库数据

    private String tag;//标记
    private Context mContext;
    private Boolean isTranslate=true;//标记是否显示中文翻译 若不显示则全程隐藏
    private Boolean isAZOrder=true;
    private Boolean isVoice=true;
    /**
     * Maps each header-slot position in AZList to its upper-cased first letter; getItemViewType
     * treats any key as a header row.
     */
    private Map<Integer, Character> order;//排序列表

    /**
     * Maps each header-slot position in list to the updated_at string shown in that header.
     */
    private Map<Integer, String> timeOrder;

    private WordComparator wordComparator;
    private WordFrequencyComparator wordFrequencyComparator;
    private WordDateComparator wordDateComparator;

    /**
     * Starts with empty lists and maps, so nothing is shown until addAll is called.
     */
    public SlideItemAdapter(Context context, String tag, boolean isAZOrder) {
        mContext = context;
        this.tag = tag;
        this.isAZOrder=isAZOrder;
        list = new ArrayList<>();
        AZList = new ArrayList<>();
        order = new ArrayMap<>();
        timeOrder = new ArrayMap<>();
        wordComparator = new WordComparator();
        wordFrequencyComparator = new WordFrequencyComparator();
        wordDateComparator = new WordDateComparator();
    }

    /**
     * For "ALL", list is only frequency-sorted and gets no header slots, which matches
     * getItemViewType never reporting date headers for that tag. For other tags, getDateCount
     * re-sorts list by date and inserts the slots. getAZCount always runs, so letter headers exist
     * whichever order is current.
     */
    public void addAll(List<Words> newList) {
        list.clear();
        AZList.clear();
        list.addAll(newList);
        AZList.addAll(newList);
        if (tag.equals("ALL")) {
            Collections.sort(list, wordFrequencyComparator);
        } else {
            Collections.sort(list, wordDateComparator);
            getDateCount();
        }
        getAZCount();
        notifyDataSetChanged();
    }

    public void translateChange(boolean isTranslate){
        this.isTranslate=isTranslate;
        notifyDataSetChanged();
    }

    public void VoiceOrFrequencyChange(boolean isVoice){
        this.isVoice=isVoice;
        notifyDataSetChanged();
    }

    /**
     * Only switches which list and header map later reads use; both were already built by addAll,
     * so nothing is re-sorted here.
     */
    public void AZorFrequencyOrder(boolean isAZOrder){
        this.isAZOrder=isAZOrder;
        notifyDataSetChanged();

    }

    /**
     * Returns the upper-cased first character of the word as an int, so section numbers are
     * character codes. A header slot holds a copy of its group's first word and gives the same
     * letter. A word with empty text throws from charAt(0).
     */
    @Override
    public int getSectionForPosition(int position) {
        LogUtils.i("hpdaa", "getSectionForPosition=" + position);
        return (isAZOrder ? AZList : list).get(position).getWord().toUpperCase().charAt(0);
    }

    /**
     * Supplies no section labels; sections exist only as the character codes used by the two
     * neighbouring methods.
     */
    @Override
    public Object[] getSections() {
        return null;
    }

    /**
     * Scans the selected list from the top for the first word starting with the character whose
     * code is section; in AZ order that is the letter's header slot. For example, section 66 ('B')
     * finds the first B entry. Returns -1 when nothing matches. getItemCount bounds the scan
     * because it counts the same list.
     */
    @Override
    public int getPositionForSection(int section) {
        LogUtils.i("hpdaa", "getPositionForSection=" + section);
        for (int i = 0; i < getItemCount(); i++) {
            String sortStr = (isAZOrder ? AZList : list).get(i).getWord();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Holder for a word row: the word, its joined translation, its frequency, the voice icon and
     * the two slide buttons.
     */
    class TextVH extends RecyclerView.ViewHolder {

        TvTextStyle tvFrequency, tvTranslate, tvSlideGET, tvSlideWTF,tvWord;
        RelativeLayout rlContent;
        ImageView ivVoice;


        public TextVH(View itemView) {
            super(itemView);
            tvFrequency = (TvTextStyle) itemView.findViewById(R.id.fragment_words_item_tv_frequency);
            rlContent = (RelativeLayout) itemView.findViewById(R.id.content);
            tvWord =  (TvTextStyle) itemView.findViewById(R.id.tv_word);
            tvTranslate =  (TvTextStyle) itemView.findViewById(R.id.tv_translate);
            tvSlideWTF =  (TvTextStyle) itemView.findViewById(R.id.tv_slide_wtf);
            tvSlideGET =  (TvTextStyle) itemView.findViewById(R.id.tv_slide_get);
            ivVoice= (ImageView) itemView.findViewById(R.id.fragment_words_item_iv_voice);
        }
    }

    /**
     * Holder for a header row showing a letter or a date.
     */
    class TextA extends RecyclerView.ViewHolder {
        TextView textView;

        public TextA(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.item2_text);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 1: word item, otherwise section header
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_slide, parent, false);
            return new TextVH(view);
        } else {
            View view2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.tiem2, parent, false);
            return new TextA(view2);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof TextVH) {
            final TextVH textVH = ((TextVH) holder);

            final Words words;

            if(isAZOrder){
                words = AZList.get(position);
            }else {
                words = list.get(position);
            }
            final String word = words.getWord();
            words.getUk_pronunciation();
            textVH.tvWord.setText(word);
            // The icon is reset on every bind because holders are reused across positions.
            textVH.ivVoice.setBackgroundResource(R.mipmap.words_voice_close);
            String translateText="";
            // explains is parsed as a JSON array and each entry is followed by a space, e.g. ["n.
            // apple","fruit"] gives "n. apple fruit ". If parsing fails, the translation stays
            // empty.
            try {
                JSONArray jsonArray = new JSONArray(words.getExplains());
                for (int i = 0; i < jsonArray.length(); i++) {
                    translateText += jsonArray.optString(i) + " ";
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            textVH.tvTranslate.setText(translateText);
            textVH.tvFrequency.setText(String.valueOf(words.getFrequency()));

            if(isTranslate){
                textVH.tvTranslate.setVisibility(View.VISIBLE);
            }else {
                textVH.tvTranslate.setVisibility(View.GONE);
            }

            // The voice icon and the frequency share one slot; INVISIBLE rather than GONE keeps
            // the hidden one's space so the row does not shift.
            if(isVoice){
                textVH.ivVoice.setVisibility(View.VISIBLE);
                textVH.tvFrequency.setVisibility(View.INVISIBLE);

            }  else {
                textVH.ivVoice.setVisibility(View.INVISIBLE);
                textVH.tvFrequency.setVisibility(View.VISIBLE);
            }


            // The GET tab hides the GET button and the NEW tab hides the NEW one. These views are
            // never made visible again, which holds because tag is fixed at construction.
            if (tag.equals("GET")) {
                textVH.tvSlideGET.setVisibility(View.GONE);
            } else if (tag.equals("NEW")) {
                textVH.tvSlideWTF.setVisibility(View.GONE);
            }
            // Each button turns gray when the word already has that mark and keeps its colour
            // otherwise.
            if(words.getIs_get()){
                textVH.tvSlideGET.setBackgroundColor(Color.parseColor("#b3b3b3"));
            }else {
                textVH.tvSlideGET.setBackgroundColor(Color.parseColor("#6cd37a"));
            }
            if(words.getIs_new()){
                textVH.tvSlideWTF.setBackgroundColor(Color.parseColor("#b3b3b3"));
            }else {
                textVH.tvSlideWTF.setBackgroundColor(Color.parseColor("#fb7777"));
            }

            // Acts only when the word is not yet marked new. It sets is_new in the database for
            // this tag and posts a WordsChangeGetOrNew tagged "NEW" for listeners. The toast says
            // the word was added (for "ALL") or moved (for other tags). This adapter's lists are
            // not changed here.
            textVH.tvSlideWTF.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(!words.getIs_new()){
                LogUtils.i("hpdcehua", "tvSlidewtf onClick: position=" + position + "word=" + word);
                DBManager.getInstance(mContext).updateItem(tag, "is_new", true, word);
                EventBusUtils.WordsChangeGetOrNew wn = new EventBusUtils.WordsChangeGetOrNew();
                wn.tag = "NEW";
                EventBus.getDefault().post(wn);
                        if(tag.equals("ALL")){
                            Toast.makeText(mContext, "单词已经加到NEW列表中", Toast.LENGTH_SHORT).show();
                        }else {
                            Toast.makeText(mContext, "单词已经移到NEW列表中", Toast.LENGTH_SHORT).show();
                        }

                    }
                }
            });
            // Same flow as the NEW button, using the is_get column and the "GET" event tag.
            textVH.tvSlideGET.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(!words.getIs_get()) {
                        LogUtils.i("hpdcehua", "tvSlideGET onClick: " + position + "word=" + word);
                        DBManager.getInstance(mContext).updateItem(tag, "is_get", true, word);
                        EventBusUtils.WordsChangeGetOrNew wg = new EventBusUtils.WordsChangeGetOrNew();
                        wg.tag = "GET";
                        EventBus.getDefault().post(wg);

                        if(tag.equals("ALL")){
                            Toast.makeText(mContext, "单词已经加到GET列表中", Toast.LENGTH_SHORT).show();
                        }else {
                            Toast.makeText(mContext, "单词已经移到GET列表中", Toast.LENGTH_SHORT).show();
                        }                    }
                }
            });


            // Tapping the row body opens the translation popup anchored on the word view; the last
            // argument is true when the word is not marked new.
            textVH.rlContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LogUtils.i("sfsafasdfa", "onClick word=" + word);
                    WordTranslationPop.getInstance()._show(textVH.tvWord, mContext, words, WordTranslationPop.BG_ED, !words.getIs_new());

                }
            });

            // Plays the word's audio through WordVoiceManager, which is also handed the icon view.
            textVH.ivVoice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WordVoiceManager.getInstance(mContext).playVoice(words, true,textVH.ivVoice,false);
                }
            });
        } else {
            // For "ALL", only letter headers can appear because getItemViewType never reports date
            // headers for it, so order is read directly. Other tags pick the letter map or the
            // date map by isAZOrder.
            TextA textA = (TextA) holder;
            if (tag.equals("ALL")) {
                String s = String.valueOf(order.get(position));
                textA.textView.setText(s);
            } else {
                if (isAZOrder){
                String s = String.valueOf(order.get(position));
                textA.textView.setText(s);
                }else {
                textA.textView.setText(timeOrder.get(position));
                }
            }

        }
    }

    /**
     * 获取字符位置关键方法
     */
    public void getAZCount() {
        // Sorts AZList, then walks it. At the first entry of each new first letter, it records the
        // position in order and inserts a second reference to the same Words object there. The
        // original shifts to i+1 and is skipped on the next pass because its letter is already
        // recorded. For example, [ant, apple, bee] becomes [ant, ant, apple, bee, bee] with order
        // {0:'A', 3:'B'}. size() is reread each pass, so the growing list is fully covered. Only
        // addAll calls this, on a freshly filled list.
        order.clear();
        Collections.sort(AZList, wordComparator);
        LogUtils.i("hpdaa222", "getPositionForSection=");
        for (int i = 0; i < AZList.size(); i++) {
            Words sortModel = AZList.get(i);
            String sortStr = sortModel.getWord();
            LogUtils.i("hpdaaaaa", "sortStr=" + sortStr);
            char firstChar = sortStr.toUpperCase().charAt(0);
            LogUtils.i("hpdaaaaa", "firstChar=" + firstChar);

            // A letter seen again after a different letter gets no new header, so grouping relies
            // on wordComparator keeping each first letter in one run.
            if (!order.containsValue(firstChar)) {

                LogUtils.i("hpdaaaaa", "containsValue");

                int k = i;
                LogUtils.i("hpdaaaaabb", "k=" + k + "=" + firstChar);
                order.put(k, firstChar);
                AZList.add(i, sortModel);
            }
        }
    }


    /**
     * Inserts header slots into list the same way, keyed by the exact updated_at string: each
     * distinct value gets a duplicated entry and a timeOrder key. Equal strings share one header
     * only if the date sort keeps them adjacent. It re-sorts list even when addAll has just done
     * so.
     */
    public void getDateCount() {
        timeOrder.clear();
        Collections.sort(list, wordDateComparator);
        LogUtils.i("hpdaa222", "getPositionForSection=");
        for (int i = 0; i < list.size(); i++) {
            Words sortModel = list.get(i);
            String sortStr = sortModel.getUpdated_at();
            LogUtils.i("hpdaaaaa", "sortStr=" + sortStr);
            if (!timeOrder.containsValue(sortStr)) {
                int k = i;
                timeOrder.put(k, sortStr);
                list.add(i, sortModel);
            }
        }
    }


    /**
     * Set on attach; getChildViewHolder and findTargetView read it, so sliding works only once the
     * adapter is attached.
     */
    private RecyclerView mRecyclerView;

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
        // Each attach adds a new ItemSlideHelper touch listener with this adapter as its callback.
        mRecyclerView.addOnItemTouchListener(new ItemSlideHelper(mRecyclerView.getContext(), this));
    }


    /**
     * Counts header slots as well as words, since both are entries of the selected list.
     */
    @Override
    public int getItemCount() {
        int count;
        if(isAZOrder){
            count=AZList.size();
            LogUtils.i("getItemCount", tag + "==getItemCount=" + count);
        }else {
            count=list.size();
            LogUtils.i("getItemCount", tag + "==getItemCount=" + count);

        }

        return count;

    }

    /**
     * 2 marks a header row and 1 a word row, as onCreateViewHolder expects. For "ALL" outside AZ
     * order, every row is a word row because list then has no header slots.
     */
    @Override
    public int getItemViewType(int position) {
        int type = 1;

        if (tag.equals("ALL")) {
            if (isAZOrder){
            if (order.containsKey(position)) {
                type = 2;
            }
            }
        } else {
            if (isAZOrder){
            if (order.containsKey(position)) {
                type = 2;
            }
            }else {
                if (timeOrder.containsKey(position)) {
                    type = 2;
                }
            }
        }

        return type;
    }

    /**
     * Only a LinearLayout root with exactly two children can slide; other rows, such as headers,
     * return 0. GET and NEW rows hide one button and get 60dp, while "ALL" rows show both and get
     * 120dp, converted to pixels.
     */
    @Override
    public int getHorizontalRange(RecyclerView.ViewHolder holder) {
        if (holder.itemView instanceof LinearLayout) {
            ViewGroup viewGroup = (ViewGroup) holder.itemView;
            if (viewGroup.getChildCount() == 2) {
                LogUtils.i("xay", "viewGroup.getChildCount()" + viewGroup.getChildCount());
                LogUtils.i("xay", "viewGroup.getChildAt(1).getLayoutParams().width=" + viewGroup.getChildAt(1).getLayoutParams().width);
                if (tag.equals("GET") || tag.equals("NEW")) {
                    return Mj_Util_Screen.dip2px(mContext, 60);
                }
                return Mj_Util_Screen.dip2px(mContext, 120);
            }
        }
        return 0;
    }

    /**
     * Resolves a touched view to its holder through the attached RecyclerView for ItemSlideHelper.
     */
    @Override
    public RecyclerView.ViewHolder getChildViewHolder(View childView) {
        LogUtils.i("xay", "mRecyclerView.getChildViewHolder(childView)=" + mRecyclerView.getChildViewHolder(childView));
        return mRecyclerView.getChildViewHolder(childView);
    }


    /**
     * Returns the row under the touch point, or null when there is none.
     */
    @Override
    public View findTargetView(float x, float y) {
        LogUtils.i("xay2", " mRecyclerView.findChildViewUnder(x, y)=" + mRecyclerView.findChildViewUnder(x, y));
        return mRecyclerView.findChildViewUnder(x, y);
    }


}
