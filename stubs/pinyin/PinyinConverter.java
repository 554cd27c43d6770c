// Stand-in for the pinyin library's converter object (not served under this name); converts like
// pinyin.PinyinHelper, with pinyin4j.
package pinyin;

public class PinyinConverter {
    public static final PinyinConverter instance = new PinyinConverter();

    public String toPinyin(String text) {
        return PinyinHelper.toPinyin(text);
    }
}
