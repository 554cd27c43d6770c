/*
 * Holds the word-book screen's state: the mastered and new-word lists as subjects, their edit and
 * choose flags, and the selected tab. fetchWordList requests the words and hands the result to a
 * dispatcher. insertLetterType and insertTimeType sort a list in place and return a new list with
 * a header row before each group. The letter-jump lookups then search the list of the selected tab
 * for those headers.
 */
package app.practice.word

import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.net.RxSchedulers
import helpers.FinallyActions
import actions.SubscribeActions as SubscribeHooks
import app.readdetail.UiUpdateConsumer as ListResultDispatcher
import com.pelneto.yasibro.modules.practice.word.models.WordBean
import com.pelneto.yasibro.modules.practice.word.models.WordSortType
import ui.base.BaseViewModel
import util.time.DateFormatter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 生词本界面的[ViewModel]
 *
 */
class WordListViewModel: BaseViewModel() {
    /*** 是否正在删除 */
    @JvmField
    val isDeleting: io.reactivex.rxjava3.subjects.BehaviorSubject<Boolean> = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(false)
    /*** 是否选择状态 */
    @JvmField
    val isEditState: io.reactivex.rxjava3.subjects.BehaviorSubject<Boolean> = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(false)
    /*** 适配器筛选的模式(字母/时间) */
    @JvmField
    val sortType: io.reactivex.rxjava3.subjects.BehaviorSubject<WordSortType> = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(WordSortType.letter)
    /*** 已掌握生词本列表 */
    @JvmField
    val controlList: io.reactivex.rxjava3.subjects.BehaviorSubject<ArrayList<WordBean>> = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(ArrayList<WordBean>())
    /*** 未掌握生词本列表 */
    @JvmField
    val unControlList: io.reactivex.rxjava3.subjects.BehaviorSubject<ArrayList<WordBean>> = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(ArrayList<WordBean>())
    @JvmField
    val controlRefreshCount: io.reactivex.rxjava3.subjects.BehaviorSubject<Int> = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(0)
    @JvmField
    val unControlRefreshCount: io.reactivex.rxjava3.subjects.BehaviorSubject<Int> = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(0)
    /*** 选择的删除单词的数目 */
    @JvmField
    val chooseDeleteCount: io.reactivex.rxjava3.subjects.BehaviorSubject<Int> = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(0)
    /*** 基本单词列表 */
    @JvmField
    var controlBaseList: ArrayList<WordBean> = ArrayList()
    /*** 基本单词列表 */
    @JvmField
    var unControlBaseList: ArrayList<WordBean> = ArrayList()

    /**
     * 改变是否选择状态
     *
     */
    fun changeEditState() {
        isEditState.onNext(!isEditState.value!!)
        // Entering edit mode makes every word choosable and clears any earlier choice. The beans
        // are changed in place and republished in a new list, so observers receive a fresh
        // emission.
        if(isEditState.value!!) {
            controlList.onNext(controlList.value!!.map {
                it.customIsCanChoose = true
                it.customIsChoose = false
                it
            } as ArrayList<WordBean>)
            unControlList.onNext(unControlList.value!!.map {
                it.customIsCanChoose = true
                it.customIsChoose = false
                it
            } as ArrayList<WordBean>)
        }
        else {
            // Leaving edit mode also ends any delete in progress and clears both flags on every
            // word, so no choice carries into the next edit session.
            isDeleting.onNext(false)
            controlList.onNext(controlList.value!!.map {
                it.customIsCanChoose = false
                it.customIsChoose = false
                it
            } as ArrayList<WordBean>)
            unControlList.onNext(unControlList.value!!.map {
                it.customIsCanChoose = false
                it.customIsChoose = false
                it
            } as ArrayList<WordBean>)
        }
    }

    /**
     * 插入字母类型
     *
     * @param list 生词本数据
     */
    fun insertLetterType(list: ArrayList<WordBean>): ArrayList<WordBean> {
        // The sort changes the caller's list in place, and lists of zero or one item are left
        // untouched.
        if(list.size > 1)
            list.sortWith(LetterComparator())

        val res: ArrayList<WordBean> = ArrayList()
        var temp: String = ""
        for (item in list) {
            // A missing or empty word gives a null s, which toString turns into "null", so all
            // such words share one header with that label.
            val s = item.word?.firstOrNull()?.toString()?.uppercase()
            val current = s.toString()
            // Because temp starts empty, the first item always gets a header, and a new header
            // follows each change of key. For example, apple, Art, bee becomes header A, apple,
            // Art, header B, bee.
            if(temp != current) {
                temp = current
                res.add(WordBean().also {
                    it.customIsSortType = true
                    it.customSortString = current
                })
            }
            res.add(item)
        }
        return res
    }

    /**
     * 插入时间类型
     *
     * @param list 生词本数据
     */
    fun insertTimeType(list: ArrayList<WordBean>): ArrayList<WordBean> {
        if(list.size > 1)
            list.sortWith(UpdateDateComparator())

        val res: ArrayList<WordBean> = ArrayList()
        var temp: String = ""
        for (item in list) {
            // The label is 今天 for today, MM-dd within the current year and yyyy-MM-dd otherwise. A
            // null or empty date, or any parse failure caught below, yields the empty label.
            val current: String = try { item.updateDate.let {
                if(!it.isNullOrEmpty()) {
                    val format = DateFormatter.format
                    val millis = com.blankj.utilcode.util.TimeUtils.string2Millis(it, format)
                    val nowDate = Date(System.currentTimeMillis())
                    val otherDate = com.blankj.utilcode.util.TimeUtils.string2Date(it, format)
                    val isToDay = com.blankj.utilcode.util.TimeUtils.isToday(otherDate)
                    val isYear = otherDate.year == nowDate.year
                    when {
                        isToDay -> "今天"
                        isYear ->   com.blankj.utilcode.util.TimeUtils.millis2String(millis, SimpleDateFormat("MM-dd", Locale.CHINA))
                        else ->     com.blankj.utilcode.util.TimeUtils.millis2String(millis, SimpleDateFormat("yyyy-MM-dd", Locale.CHINA))
                    }
                }
                else
                    ""
            } } catch (e: Exception) { "" }
            // An empty label equals temp's start value, so undated items at the head of the list
            // get no header. For example, two words updated today and one from an earlier day this
            // year give 今天, both words, an MM-dd header, then the third word.
            if(temp != current) {
                temp = current
                res.add(WordBean().also {
                    it.customIsSortType = true
                    it.customSortString = current
                })
            }
            res.add(item)
        }

        return res
    }

    /**
     * 获取生词列表
     *
     */
    fun fetchWordList() {
        // Results go to the dispatcher with code 8 and errors go to ExceptionConsumer. Keeping the
        // subscription in compositeDisposable lets it be disposed with the view model's other
        // subscriptions.
        compositeDisposable.add(RetrofitClient.api.getNewWordsSync(0L, 0)
            .compose(RxSchedulers.schedulersUnPackTransform())
            .doOnSubscribe(SubscribeHooks.onSubscribe)
            .doFinally(FinallyActions.onFinally)
            .subscribe(ListResultDispatcher(this, 8), ExceptionConsumer()))
    }

    /** Whether every word of the shown tab is chosen (the check-all button). */
    @JvmField
    val isAllChecked: io.reactivex.rxjava3.subjects.BehaviorSubject<Boolean> = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(false)
    /** The selected tab: 0 new words (unControlList), 1 mastered words (controlList). */
    @JvmField
    val tabSelectPosition: io.reactivex.rxjava3.subjects.BehaviorSubject<Int> = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(0)
    /** The tab UiUpdateConsumer 8 selects after a load: 1 when every word is mastered. */
    val selectedCount get() = tabSelectPosition
    /** Names the word-book screen reads for the members above. */
    val unControlCount get() = unControlRefreshCount
    val controlCount get() = controlRefreshCount
    val controlListCache get() = controlBaseList
    val unControlListCache get() = unControlBaseList
    /**
     * These delegate unchanged, so the grouping aliases also sort the passed list in place.
     */
    fun loadWords() = fetchWordList()
    fun toggleEditState() = changeEditState()
    fun groupByUpdateDate(list: ArrayList<WordBean>) = insertTimeType(list)
    fun groupByLetter(list: ArrayList<WordBean>) = insertLetterType(list)

    /**
     * Tab 1 selects controlList and every other value falls back to unControlList, so the header
     * lookups below search only the shown tab.
     */
    private fun currentList(): ArrayList<WordBean> =
        if (tabSelectPosition.value == 1) controlList.value!! else unControlList.value!!

    /** Whether the shown list has a letter header [s]. */
    fun isSortLetterString(s: String): Boolean =
        currentList().any { it.customIsSortType == true && it.customSortString == s }

    /** Position of the letter header [s] in the shown list, or -1. */
    fun getCurrentListSortPosition(s: String): Int =
        currentList().indexOfFirst { it.customIsSortType == true && it.customSortString == s }

    /**
     * 生词按首字母排序比较器
     *
     */
    private class LetterComparator : Comparator<WordBean> {
        /**
         * Only the uppercased first character is compared, so words sharing a letter keep their
         * input order under the stable sort. A word without a first character compares as null and
         * sorts before every letter.
         */
        override fun compare(o1: WordBean, o2: WordBean): Int {
            val s1 = o1.word?.firstOrNull()?.toString()?.uppercase()
            val s2 = o2.word?.firstOrNull()?.toString()?.uppercase()

            return compareValues(s1, s2)
        }
    }

    /**
     * 生词按更新时间倒序排序比较器
     *
     */
    private class UpdateDateComparator : Comparator<WordBean> {
        /**
         * The arguments are swapped to give newest-first order on the raw updateDate strings, and
         * null dates sort last.
         */
        override fun compare(o1: WordBean, o2: WordBean): Int {
            return compareValues(o2.updateDate, o1.updateDate)
        }
    }
}
