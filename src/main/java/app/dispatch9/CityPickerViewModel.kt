package app.dispatch9

import android.util.ArrayMap
import com.pelneto.yasibro.modules.choose_exam_location.models.AllCityBean
import com.pelneto.yasibro.modules.choose_exam_location.models.ChooseWelneRaExamType
import com.pelneto.yasibro.modules.choose_exam_location.models.CityBean
import com.pelneto.yasibro.modules.choose_exam_location.models.ExamSchoolBean
import ui.base.BaseViewModel
import java.util.Comparator

class CityPickerViewModel : BaseViewModel() {
    var tabIndex = 0
    val cityComparator = CityComparator()
    var allCity: AllCityBean? = null
    val searchKeyword = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    val searchText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    // the located city (shown as the current location) under the name the Java consumers read
    @JvmField val locationCity = searchText
    @JvmField val allSchools = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(arrayListOf<ExamSchoolBean>())
    val allCities =  io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(arrayListOf<CityBean>())
    val filteredSchools = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(arrayListOf<ExamSchoolBean>())
    val sortedCities = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(arrayListOf<CityBean>())
    @JvmField val schoolCities = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(arrayListOf<CityBean>())
    @JvmField val provinceCities = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(arrayListOf<CityBean>())
    val letterIndex = ArrayMap<String, Int>()
    val hotSchools = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(arrayListOf<ExamSchoolBean>())

    init {
        val examType = ChooseWelneRaExamType.all
    }



    fun selectTab(tab: Int){
        this.tabIndex = tab

        this.letterIndex.clear()

        // Tab 0 shows school cities; any other value shows province cities.
        val cityList= if(tabIndex == 0){
            this.schoolCities.value
        }else{
            this.provinceCities.value
        }

        var index = 0
        var lastShowLetter = ""
        // Expects cities grouped by sortLetters. Letters A, A, B give showLetter true, false, true
        // and letterIndex {A:0, B:2}.
        cityList.forEach {
            if(it.sortLetters != lastShowLetter){
                lastShowLetter = it.sortLetters ?: ""
                it.showLetter = true
                this.letterIndex[lastShowLetter] = index
            }else{
                it.showLetter = false
            }
            index ++
        }
        // The flags were set on the stored list itself, and that same list is emitted.
        this.sortedCities.onNext(cityList)

    }

    inner class CityComparator : Comparator<CityBean> {
        override fun compare(o1: CityBean, o2: CityBean): Int {
            return when {
                // "#" sorts before every letter and "@" after; other non-null letters compare as
                // strings.
                o1.sortLetters == o2.sortLetters -> 0
                o1.sortLetters == "@" || o2.sortLetters == "#" -> 1
                o1.sortLetters == "#" || o2.sortLetters == "@" -> -1
                else -> o1.sortLetters!!.compareTo(o2.sortLetters!!)
            }
        }
    }

    /**
     * Nearby schools for the located [city]: the places of the first school city, else province
     * city, whose name the located city contains. Nothing is published while the city is blank.
     */
    fun updateLocationSchool(city: String, schoolCities: ArrayList<CityBean>, provinceCities: ArrayList<CityBean>) {
        if (city.isBlank()) return
        val match = schoolCities.firstOrNull { city.contains(it.cityName ?: "") }
            ?: provinceCities.firstOrNull { city.contains(it.cityName ?: "") }
        if (match != null) {
            filteredSchools.onNext(match.places ?: arrayListOf())
        }
    }

    /**
     * Opens or closes a city's school list in the shown city list (found by id, so a hot city
     * opens its entry there) and redraws the list.
     */
    fun selectCity(city: CityBean) {
        val cities = sortedCities.value!!
        val shown = cities.firstOrNull { it.cityId == city.cityId } ?: city
        shown.showSchool = !shown.showSchool
        sortedCities.onNext(cities)
    }
}
