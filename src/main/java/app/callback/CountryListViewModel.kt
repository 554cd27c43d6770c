/*
 * Holds country lists for a picker: the full list, search results, a letter-to-position map, and a
 * comparator that orders CountryBean entries by sortLetters.
 */
package app.callback

import android.util.ArrayMap
import com.pelneto.yasibro.modules.login.viewmodels.CountryBean
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.BaseViewModel
import java.util.ArrayList
import java.util.Comparator

class CountryListViewModel : BaseViewModel() {
    @JvmField val countries: BehaviorSubject<ArrayList<CountryBean>> = BehaviorSubject.createDefault(arrayListOf())
    val searchResults: BehaviorSubject<ArrayList<CountryBean>> = BehaviorSubject.createDefault(arrayListOf())
    val letterIndex = ArrayMap<String, Int>()
    val comparator = CountryComparator()

    // Entries marked "#" sort first, entries marked "@" sort last
    inner class CountryComparator : Comparator<CountryBean> {
        override fun compare(o1: CountryBean, o2: CountryBean): Int {
            return if (o1.sortLetters == o2.sortLetters) {
                0
            } else if (o1.sortLetters == "@" || o2.sortLetters == "#") {
                1
            } else if (o1.sortLetters == "#" || o2.sortLetters == "@") {
                -1
            } else {
                // Other tags compare as strings, so "A" against "C" is negative; a single null
                // sortLetters throws here, while two nulls already returned 0.
                o1.sortLetters!!.compareTo(o2.sortLetters!!)
            }
        }
    }
}
