/*
 * Turns bracketed emoji codes in text, such as "[微笑]", into inline square images. On first use the
 * object fills emojiList in panel order and indexes it by code in emojiMap. buildEmojiText scans a
 * string with emojiPattern, looks each match up in emojiMap, turns the drawable into an 18dp
 * bitmap and lays an ImageSpan over the code. The three subjects only relay selection, refresh and
 * delete events between their senders and subscribers; this object creates them and holds no state
 * for them.
 */
package emoji

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.util.ArrayMap
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.R
import com.pelneto.yasibro.modules.comment.models.EmojiBean
import java.util.regex.Matcher
import java.util.regex.Pattern
import io.reactivex.rxjava3.subjects.PublishSubject
import utils.DensityUtils2
import ui.drawable.getDrawable

/**
 * 表情处理中心
 */
object EmojiSpanner {

    val EMPTY: EmojiSpanner? = null

    /**
     * 表情选择
     */
    val emojiSelectedSubject = PublishSubject.create<EmojiBean>()

    /**
     * 刷新表情显示
     */
    val emojiRefreshSubject: PublishSubject<Unit> = PublishSubject.create()

    /**
     * 表情面板的删除键（横屏评论框订阅它）
     */
    val emojiDeleteSubject: PublishSubject<Unit> = PublishSubject.create()

    /**
     * 匹配文本中的表情符
     */
    val emojiPattern: Pattern = Pattern.compile("\\[(\\S+?)]")

    /**
     * 表情包：表情名称与资源的映射
     */
    val emojiMap: ArrayMap<String, EmojiBean> = ArrayMap()

    /**
     * 表情列表：保存表情的排列顺序
     */
    val emojiList: ArrayList<EmojiBean> = ArrayList()

    /**
     * List order is the display order; emojiMap is built from the list afterwards, so both hold
     * the same bean objects.
     */
    init {
        emojiList.apply {
            // Codes may contain dots, as in "[5.5]", which the pattern accepts because \S matches
            // any non-space character.
            add(EmojiBean("[5.5]", R.drawable.emoji_5_5))
            add(EmojiBean("[6]", R.drawable.emoji_6))
            add(EmojiBean("[6.5]", R.drawable.emoji_6_5))
            add(EmojiBean("[7]", R.drawable.emoji_7))
            add(EmojiBean("[7.5]", R.drawable.emoji_7_5))
            add(EmojiBean("[8]", R.drawable.emoji_8))
            add(EmojiBean("[9]", R.drawable.emoji_9))
            add(EmojiBean("[微笑]", R.drawable.emoji_weixiao))
            add(EmojiBean("[撇嘴]", R.drawable.emoji_piezui))
            add(EmojiBean("[色色]", R.drawable.emoji_sese))
            add(EmojiBean("[发呆]", R.drawable.emoji_fadai))
            add(EmojiBean("[闭嘴]", R.drawable.emoji_bizui))
            add(EmojiBean("[难过]", R.drawable.emoji_nanguo))
            add(EmojiBean("[囧]", R.drawable.emoji_jiong))
            add(EmojiBean("[调皮]", R.drawable.emoji_tiaopi))
            add(EmojiBean("[尴尬]", R.drawable.emoji_gangga))
            add(EmojiBean("[流泪]", R.drawable.emoji_liulei))
            add(EmojiBean("[大哭]", R.drawable.emoji_daku))
            add(EmojiBean("[呲牙]", R.drawable.emoji_ciya))
            add(EmojiBean("[睡]", R.drawable.emoji_shui))
            add(EmojiBean("[害羞]", R.drawable.emoji_haixiu))
            add(EmojiBean("[惊讶]", R.drawable.emoji_jinga))
            add(EmojiBean("[发怒]", R.drawable.emoji_fanu))
            add(EmojiBean("[酷]", R.drawable.emoji_ku))
            add(EmojiBean("[抓狂]", R.drawable.emoji_zhuakuang))
            add(EmojiBean("[冷汗]", R.drawable.emoji_lenghan))
            add(EmojiBean("[吐]", R.drawable.emoji_tu))
            add(EmojiBean("[阴险]", R.drawable.emoji_yinxian))
            add(EmojiBean("[互粉]", R.drawable.emoji_hufen))
            add(EmojiBean("[可爱]", R.drawable.emoji_keai))
            add(EmojiBean("[白眼]", R.drawable.emoji_baiyan))
            add(EmojiBean("[偷笑]", R.drawable.emoji_touxiao))
            add(EmojiBean("[傲慢]", R.drawable.emoji_aoman))
            add(EmojiBean("[困]", R.drawable.emoji_kun))
            add(EmojiBean("[嘘]", R.drawable.emoji_shu))
            add(EmojiBean("[拜拜]", R.drawable.emoji_baibai))
            add(EmojiBean("[惊恐]", R.drawable.emoji_jingkong))
            add(EmojiBean("[流汗]", R.drawable.emoji_liuhan))
            add(EmojiBean("[笑哭]", R.drawable.emoji_xiaoku))
            add(EmojiBean("[疑问]", R.drawable.emoji_yiwen))
            add(EmojiBean("[衰]", R.drawable.emoji_shuai))
            add(EmojiBean("[骷髅]", R.drawable.emoji_kulou))
            add(EmojiBean("[晕]", R.drawable.emoji_yun))
            add(EmojiBean("[鼓掌]", R.drawable.emoji_guzhang))
            add(EmojiBean("[擦汗]", R.drawable.emoji_cahan))
            add(EmojiBean("[坏笑]", R.drawable.emoji_huaixiao))
            add(EmojiBean("[左哼哼]", R.drawable.emoji_zuohengheng))
            add(EmojiBean("[右哼哼]", R.drawable.emoji_youhengheng))
            add(EmojiBean("[吓]", R.drawable.emoji_ha))
            add(EmojiBean("[抠鼻]", R.drawable.emoji_kouhi))
            add(EmojiBean("[糗大了]", R.drawable.emoji_qiudale))
            add(EmojiBean("[委屈]", R.drawable.emoji_weiqu))
            add(EmojiBean("[鄙视]", R.drawable.emoji_bishi))
            add(EmojiBean("[亲亲]", R.drawable.emoji_qinqin))
            add(EmojiBean("[哈欠]", R.drawable.emoji_haqian))
            add(EmojiBean("[可怜]", R.drawable.emoji_kelian))
        }
        // 组装表情包
        emojiList.forEach {
            // Keys keep their brackets, to match group(0) in buildEmojiText. If a code appeared
            // twice, the later bean would replace the earlier one in the map while the list kept
            // both.
            emojiMap[it.content] = it
        }

    }

    /**
     * 构建一个表情化的文本
     */
    fun buildEmojiText(content: String?): SpannableString {
        // Null or "" returns an empty spannable without running the regex.
        return if (content.isNullOrEmpty()) {
            SpannableString("")
        } else {
            val ss = SpannableString(content)
            var matcher: Matcher = emojiPattern.matcher(content)
            var curMatchedStart: Int
            var curMatchedEnd: Int
            var curMatchedText: String
            var curMatchedEmoji: Int?
            var curMatchedDrawable: Drawable
            var curMatchedBitmap: Bitmap
            // The pattern is lazy, so "[微笑][酷]" gives two matches, "[微笑]" then "[酷]", not one
            // spanning both. Brackets with whitespace inside, like "[a b]", never match, and
            // unknown codes like "[hello]" match but have no map entry and stay plain text.
            while (matcher.find()) {
                curMatchedStart = matcher.start()
                curMatchedEnd = matcher.end()
                curMatchedText = matcher.group(0)
                curMatchedEmoji = emojiMap[curMatchedText]?.resourceId
                // A missing entry or resource id 0 leaves that match as text.
                if (null != curMatchedEmoji && curMatchedEmoji > 0) {
                    // The !! throws if the resource id yields no drawable.
                    curMatchedDrawable = curMatchedEmoji.getDrawable()!!
                    curMatchedBitmap = AppApplication.instance!!.run {
                        // Width and height are both 18dp, so every emoji becomes a square of that
                        // size whatever the drawable's own size.
                        val width = DensityUtils2.dp2px(18f)
                        val height = DensityUtils2.dp2px(18f)
                        if (curMatchedDrawable is BitmapDrawable) {
                            // For example, if 18dp converts to 54 px, a 54×54 bitmap is used as
                            // is, while a 72×72 one is scaled to 54×54 with filtering.
                            if (width == curMatchedDrawable.bitmap.width && height == curMatchedDrawable.bitmap.height) {
                                // 特殊处理防止与原尺寸一致时重复创建生成新的Bitmap
                                curMatchedDrawable.bitmap
                            } else {
                                Bitmap.createScaledBitmap(curMatchedDrawable.bitmap, width, height, true)
                            }
                        } else {
                            // 将图片转换为Bitmap
                            curMatchedDrawable.run {
                                // The bounds are saved because drawing into the bitmap needs them
                                // set to (0, 0, width, height); restoring them afterwards leaves
                                // any other user of the same Drawable instance laid out as before.
                                val left = bounds.left
                                val top = bounds.top
                                val right = bounds.right
                                val bottom = bounds.bottom
                                Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply {
                                    // Inside apply, setBounds and draw resolve to the Drawable
                                    // from the outer run, since Bitmap has neither method, while
                                    // this is the new bitmap wrapped by the Canvas.
                                    setBounds(0, 0, width, height)
                                    draw(Canvas(this))
                                    setBounds(left, top, right, bottom)
                                }
                            }
                        }
                    }
                    // The span covers the whole code, brackets included, so the string's
                    // characters and length are unchanged and only its rendering shows the image.
                    ss.setSpan(
                        ImageSpan(AppApplication.instance, curMatchedBitmap),
                        curMatchedStart,
                        curMatchedEnd,
                        1,
                    )
                }
            }
            // If nothing matched, the result holds the original text with no spans.
            ss
        }
    }
}
