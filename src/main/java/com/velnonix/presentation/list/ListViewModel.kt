/*
 * Fetches glucose measurements, weight, meals, blood pressure, lab investigations, A1C and drug
 * lists through ListingManager's Rx streams and republishes them as LiveData. The paged lists keep
 * one LiveData per sort key "week", "month" and "3-month". Each fetch works out its page from the
 * stored pagination. A successful page is merged into the stored value, while every Result,
 * failure or not, also goes to a separate result LiveData. The drug fetches rebuild a shared
 * selector list whose fixed "all" entry comes first and "quit" entry last. All subscriptions sit
 * in one CompositeDisposable that is disposed in onCleared, and stopping a drug cancels its alarm
 * by looking the drug up in the RemoteConfig drug list.
 */
package com.velnonix.presentation.list

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.velnonix.R
import com.velnonix.domain.ListingManager
import com.velnonix.domain.alarm.DrugAlarm
import com.velnonix.domain.firebase.RemoteConfig
import com.velnonix.entity.Drug
import com.velnonix.entity.DrugListPreData
import com.velnonix.entity.plus
import com.velnonix.entity.remote.A1CListingData
import com.velnonix.entity.remote.CurrentDrug
import com.velnonix.entity.remote.DrugListAllData
import com.velnonix.entity.remote.DrugListOneDrugData
import com.velnonix.entity.remote.LabInvestigationsListingData
import com.velnonix.entity.remote.ListBloodPressureData
import com.velnonix.entity.remote.ListGlucoseMeasurementsData
import com.velnonix.entity.remote.ListMealsData
import com.velnonix.entity.remote.WeightListData
import com.velnonix.entity.remote.plus
import com.velnonix.entity.result.Error
import com.velnonix.entity.result.Result
import com.velnonix.entity.result.Success
import com.velnonix.mazbootx.logger.TAG
import com.velnonix.mazbootx.logger.logD
import com.velnonix.mazbootx.printStackTraceDebugOnly
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Implements KoinComponent so the fields below can pull their dependencies with inject() instead
 * of receiving them through a constructor.
 */
class ListViewModel : ViewModel(), KoinComponent {

    /**
     * Resolved lazily by Koin on first use; here it only supplies the localized labels of the two
     * fixed selector entries.
     */
    private val application by inject<Application>()
    private val listingManager by inject<ListingManager>()
    /**
     * Holds the drug catalogue that cancelAlarm and drugForId search by id.
     */
    private val remoteConfig by inject<RemoteConfig>()
    /**
     * Collects every Rx subscription made below, so that onCleared can dispose them all at once.
     */
    private val compositeDisposable = CompositeDisposable()

    // glucose measurements list
    private val _getGlucoseMeasurementsListResult = MutableLiveData<Result<ListGlucoseMeasurementsData, Error>>()
    /**
     * Receives every Result of a glucose fetch, including failures, whereas the per-sort map below
     * changes only on Success.
     */
    val getGlucoseMeasurementsListResult: LiveData<Result<ListGlucoseMeasurementsData, Error>>
        get() = _getGlucoseMeasurementsListResult

    /**
     * One holder per sort key; getValue(sort) throws NoSuchElementException for any other key, so
     * callers must pass exactly "week", "month" or "3-month". A null value means nothing is loaded
     * for that sort yet, which makes the next fetch request page 1.
     */
    private val _listGlucoseMeasurementsData: Map<String, MutableLiveData<ListGlucoseMeasurementsData>> =
        mapOf("week" to MutableLiveData(), "month" to MutableLiveData(), "3-month" to MutableLiveData())
    val listGlucoseMeasurementsData: Map<String, LiveData<ListGlucoseMeasurementsData>>
        get() = _listGlucoseMeasurementsData

    // meals list
    private val _getMealsListData: Map<String, MutableLiveData<ListMealsData>> = mapOf(
        "week" to MutableLiveData(), "month" to MutableLiveData(), "3-month" to MutableLiveData()
    )
    /**
     * Same per-sort layout and null-means-unloaded rule as the glucose map, here for meals.
     */
    val getMealsListData: Map<String, LiveData<ListMealsData>>
        get() = _getMealsListData

    private val _getMealsListResult = MutableLiveData<Result<ListMealsData, Error>>()
    val getMealsListResult: LiveData<Result<ListMealsData, Error>>
        get() = _getMealsListResult

    /**
     * Not paged: each getBloodPressureList call replaces the value with the latest Result.
     */
    val bloodPressureData = MutableLiveData<Result<ListBloodPressureData, Error>>()

    // lab investigations
    private val _labInvestigationsResult = MutableLiveData<Result<LabInvestigationsListingData, Error>>()
    val labInvestigationsResult: LiveData<Result<LabInvestigationsListingData, Error>>
        get() = _labInvestigationsResult

    // a1c listing
    private val _a1cListingResult = MutableLiveData<Result<A1CListingData, Error>>()
    val a1cListingResult: LiveData<Result<A1CListingData, Error>>
        get() = _a1cListingResult

    // current drug list all
    private val _drugsListAllResult = MutableLiveData<Result<DrugListAllData, Error>>()
    /**
     * Raw Result of every all-drugs fetch; the accumulated pages live in drugsListAllData.
     */
    val drugsListAllResult: LiveData<Result<DrugListAllData, Error>>
        get() = _drugsListAllResult

    private val _drugsListAllData: Map<String, MutableLiveData<DrugListAllData>> = mapOf(
        "week" to MutableLiveData(), "month" to MutableLiveData(), "3-month" to MutableLiveData()
    )
    val drugsListAllData: Map<String, LiveData<DrugListAllData>>
        get() = _drugsListAllData

    /**
     * Selector list shared by the all-drugs, previous-drugs and one-drug fetches. It is assigned
     * in init because its two fixed labels need the injected Application. The same mutable list
     * instance is edited in place and then reassigned, so observers are notified.
     */
    private val _drugsItems:MutableLiveData<MutableList<CurrentDrug>>
    val drugsItems: LiveData<MutableList<CurrentDrug>>
        get() = _drugsItems

    // one specific drug
    private val _drugListOneDrugData = MutableLiveData<DrugListOneDrugData>()
    /**
     * A single holder, not keyed by sort, so pages for a different drug or sort are merged onto
     * whatever is stored unless reset clears it first.
     */
    val drugListOneDrugData: LiveData<DrugListOneDrugData>
        get() = _drugListOneDrugData

    private val _drugListOneDrugResult = MutableLiveData<Result<DrugListOneDrugData, Error>>()
    val drugListOneDrugResult: LiveData<Result<DrugListOneDrugData, Error>>
        get() = _drugListOneDrugResult


    // stop drug
    private val _stopDrugResult = MutableLiveData<Result<*, Error>>()
    /**
     * Star-projected because stopDrug casts whatever Result the manager emits.
     */
    val stopDrugResult: LiveData<Result<*, Error>>
        get() = _stopDrugResult

    // drug list pre i.e. previous( stopped ) drugs
    private val _drugListPreDrugsData: Map<String, MutableLiveData<DrugListPreData>> = mapOf(
        "week" to MutableLiveData(), "month" to MutableLiveData(), "3-month" to MutableLiveData()
    )
    /**
     * Previous (stopped) drugs per sort key, with the same null-means-unloaded rule as the other
     * paged maps.
     */
    val drugListPreDrugsData: Map<String, LiveData<DrugListPreData>>
        get() = _drugListPreDrugsData

    private val _drugListPreDrugsResult = MutableLiveData<Result<DrugListPreData, Error>>()
    val drugListPreDrugsResult: LiveData<Result<DrugListPreData, Error>>
        get() = _drugListPreDrugsResult

    //weight list data
    private val _weightListData: Map<String, MutableLiveData<WeightListData>> = mapOf(
        "week" to MutableLiveData(), "month" to MutableLiveData(), "3-month" to MutableLiveData()
    )
    val weightListData: Map<String, LiveData<WeightListData>>
        get() = _weightListData

    private val _weightListResult = MutableLiveData<Result<WeightListData, Error>>()
    val weightListResult: LiveData<Result<WeightListData, Error>>
        get() = _weightListResult

    init {
        // Starts with only the two fixed entries. A size of exactly 2 is what the drug fetches
        // later read as "no drugs inserted yet".
        _drugsItems = MutableLiveData(mutableListOf(
            CurrentDrug( application.getString(R.string.all_drugs), "all"),
            CurrentDrug(application.getString(R.string.previous_drugs), "quit")
        ))
    }

    /**
     * Loads one page of glucose measurements for sort. reset clears all three sorts, not just this
     * one, so the request starts at page 1. Without reset and with stored data, getNextPage false
     * or being on the last page only re-emits the stored value and returns without a request.
     * Otherwise page = currentPage + 1; for example, currentPage 2 with lastPage 5 gives page 3.
     */
    fun getGlucoseMeasurementsList(sort: String,getNextPage: Boolean,reset:Boolean = false){
        if(reset) {
            _listGlucoseMeasurementsData.forEach{
                it.value.value = null
            }
        }
        // When this sort has no data, the let block is skipped and the Elvis operator supplies
        // page 1.
        val page = _listGlucoseMeasurementsData.getValue(sort).value?.let {
            val pagination = _listGlucoseMeasurementsData.getValue(sort).value!!.pagination
            when {
                pagination.currentPage == pagination.lastPage || !getNextPage -> {
                    // Assigning the same value makes LiveData dispatch it again, so observers
                    // refresh even though no request is made.
                    _listGlucoseMeasurementsData.getValue(sort).value =  _listGlucoseMeasurementsData.getValue(sort).value
                    return
                }
                else -> {
                    pagination.currentPage + 1
                }
            }
        } ?: 1
        // The result LiveData gets every emission; only a Success touches the paged data.
        compositeDisposable += listingManager.getGlucoseMeasurementsList(sort,page)
            .subscribe {
                _getGlucoseMeasurementsListResult.value = it
                if(it is Success){
                    // The first page for this sort is stored as it is; later pages are combined
                    // with the stored value through the imported plus operator.
                    _listGlucoseMeasurementsData.getValue(sort).value?.let { _ ->
                        _listGlucoseMeasurementsData.getValue(sort).value =  _listGlucoseMeasurementsData.getValue(sort).value!! + it.data
                    } ?: run {
                        _listGlucoseMeasurementsData.getValue(sort).value =  it.data
                    }
                }
            }
    }

    /**
     * Same paging flow as getGlucoseMeasurementsList, for weight entries; reset again clears all
     * three sorts.
     */
    fun getWeightList(sort: String,getNextPage: Boolean,reset:Boolean = false){
        if(reset) {
            _weightListData.forEach {
                it.value.value = null
            }
        }
        val page = _weightListData.getValue(sort).value?.let {
            val pagination = _weightListData.getValue(sort).value!!.pagination
            when {
                pagination.currentPage == pagination.lastPage || !getNextPage -> {
                    _weightListData.getValue(sort).value =  _weightListData.getValue(sort).value
                    return
                }
                else -> {
                    pagination.currentPage + 1
                }
            }
        } ?: 1
        compositeDisposable += listingManager.getWeightList(sort,page)
            .subscribe({
                _weightListResult.value = it
                if(it is Success){
                    _weightListData.getValue(sort).value?.let { _ ->
                        _weightListData.getValue(sort).value =  _weightListData.getValue(sort).value!! + it.data
                    } ?: run {
                        _weightListData.getValue(sort).value =  it.data
                    }
                }
            }, {
                // A stream error is only printed in debug builds; neither the result LiveData nor
                // the paged LiveData changes.
                it.printStackTraceDebugOnly()
            })
    }
    
    /**
     * Same paging flow, for meals; the page is passed as a named argument.
     */
    fun getMealsList(sort: String,getNextPage: Boolean,reset:Boolean = false){
        if(reset) {
            _getMealsListData.forEach {
                it.value.value = null
            }
        }
        val page = _getMealsListData.getValue(sort).value?.let {
            val pagination = _getMealsListData.getValue(sort).value!!.pagination
            when {
                pagination.currentPage == pagination.lastPage || !getNextPage -> {
                    _getMealsListData.getValue(sort).value =  _getMealsListData.getValue(sort).value
                    return
                }
                else -> {
                    pagination.currentPage + 1
                }
            }
        }?: 1
        compositeDisposable += listingManager.getMealsList(sort, page = page)
            .subscribe {
                _getMealsListResult.value = it
                if(it is Success){
                    _getMealsListData.getValue(sort).value?.let { _ ->
                        _getMealsListData.getValue(sort).value =  _getMealsListData.getValue(sort).value!! + it.data
                    } ?: run {
                        _getMealsListData.getValue(sort).value =  it.data
                    }
                }
            }
    }

    /**
     * No paging or caching: each call makes a new request and publishes the Result unchanged.
     */
    fun getBloodPressureList(){
        compositeDisposable += listingManager.getBloodPressureList()
            .subscribe({
                bloodPressureData.value = it
            }, {
                it.printStackTraceDebugOnly()
            })
    }

    /**
     * Same single-shot pattern as getBloodPressureList, for lab investigations.
     */
    fun getLabInvestigationsList(){
        compositeDisposable += listingManager.getLabInvestigationsList()
            .subscribe({
                _labInvestigationsResult.value = it
            }, {
                it.printStackTraceDebugOnly()
            })
    }

    /**
     * Same single-shot pattern, for A1C readings.
     */
    fun getA1CList(){
        compositeDisposable += listingManager.getA1CList()
            .subscribe({
                _a1cListingResult.value = it
            }, {
                it.printStackTraceDebugOnly()
            })
    }

    /**
     * Paged all-drugs fetch keyed by sort; caller is only logged, to tell call sites apart.
     * Besides merging pages like the other lists, a Success refreshes the shared drugsItems
     * selector.
     */
    fun getDrugsListAll(caller:String, sort: String,getNextPage: Boolean,reset:Boolean = false){
        logD(TAG.LISTING_ALL_DRUG,caller)
        if(reset) {
            _drugsListAllData.forEach {
                it.value.value = null
            }
        }
        val page = _drugsListAllData.getValue(sort).value?.let {
            val pagination = _drugsListAllData.getValue(sort).value!!.pagination
            when {
                pagination.currentPage == pagination.lastPage || !getNextPage -> {
                    _drugsListAllData.getValue(sort).value =  _drugsListAllData.getValue(sort).value
                    return
                }
                else -> {
                    pagination.currentPage + 1
                }
            }
        }?: 1
        compositeDisposable += listingManager.getDrugListAll(sort, page = page)
            .subscribe({
                _drugsListAllResult.value = it
                if(it is Success){
                    // When only the two fixed entries are present, the fetched drugs go in at
                    // index 1, between them: [all, quit] with drugs d1 and d2 becomes [all, d1,
                    // d2, quit].
                    if(_drugsItems.value!!.size == 2){
                        _drugsItems.value = _drugsItems.value!!.apply { addAll(1,it.data.currentDrugs) }
                    }else{
                        // Otherwise the list is rebuilt rather than extended, so drugs from an
                        // earlier response are dropped and the fixed entries stay first and last.
                        _drugsItems.value = _drugsItems.value!!.apply {
                            clear()
                            add(CurrentDrug( application.getString(R.string.all_drugs), "all")) // first item is the "all drugs" entry
                            addAll(it.data.currentDrugs)
                            add(CurrentDrug( application.getString(R.string.previous_drugs), "quit")) // last item is the "previous drugs" entry
                        }
                    }
                    _drugsListAllData.getValue(sort).value?.let { _ ->
                        _drugsListAllData.getValue(sort).value =  _drugsListAllData.getValue(sort).value!! + it.data
                    } ?: run {
                        _drugsListAllData.getValue(sort).value =  it.data
                    }
                }
            }, {
                it.printStackTraceDebugOnly()
            })
    }

    /**
     * Paged fetch of previous drugs. reset defaults to true here, so unless the caller passes
     * false, each call clears all three sorts and requests page 1 whatever getNextPage says. A
     * Success updates drugsItems from this response's currentDrugs, in the same way as
     * getDrugsListAll.
     */
    fun getDrugListPre(caller:String, sort: String,getNextPage: Boolean,reset:Boolean = true){
        logD(TAG.LISTING_QUIT_DRUG,caller)
        // Also logs under the all-drug tag, so these calls appear in both traces.
        logD(TAG.LISTING_ALL_DRUG,caller)
        if(reset) {
            _drugListPreDrugsData.forEach {
                it.value.value = null
            }
        }
        val page = _drugListPreDrugsData.getValue(sort).value?.let {
            val pagination = _drugListPreDrugsData.getValue(sort).value!!.pagination
            when {
                pagination.currentPage == pagination.lastPage || !getNextPage -> {
                    _drugListPreDrugsData.getValue(sort).value =  _drugListPreDrugsData.getValue(sort).value
                    return
                }
                else -> {
                    pagination.currentPage + 1
                }
            }
        }?: 1
        compositeDisposable += listingManager.getDrugListPre(sort, page = page)
            .subscribe({
                _drugListPreDrugsResult.value = it
                if(it is Success){
                    if(_drugsItems.value!!.size == 2){
                        _drugsItems.value = _drugsItems.value!!.apply { addAll(1,it.data.currentDrugs) }
                    }else{
                        _drugsItems.value = _drugsItems.value!!.apply {
                            clear()
                            add(CurrentDrug( application.getString(R.string.all_drugs), "all")) // first item is the "all drugs" entry
                            addAll(it.data.currentDrugs)
                            add(CurrentDrug( application.getString(R.string.previous_drugs), "quit")) // last item is the "previous drugs" entry
                        }
                    }
                    _drugListPreDrugsData.getValue(sort).value?.let { _ ->
                        _drugListPreDrugsData.getValue(sort).value =  _drugListPreDrugsData.getValue(sort).value!! + it.data
                    } ?: run {
                        _drugListPreDrugsData.getValue(sort).value =  it.data
                    }
                }
            }, {
                it.printStackTraceDebugOnly()
            })
    }

    /**
     * Paged history for one drug; drugId and sort go only to the request, because the stored data
     * is a single LiveData and not a per-sort map. reset defaults to true, so by default each call
     * starts again at page 1.
     */
    fun getDrugListOneDrug(caller: String,sort: String,drugId: Int,getNextPage: Boolean,reset: Boolean = true){
        logD(TAG.LISTING_ONE_DRUG,caller)
        if(reset) {
            _drugListOneDrugData.value = null
        }
        // Same page rule as the per-sort lists, applied to the single holder: null gives page 1,
        // and otherwise the next page follows unless this is the last page or getNextPage is
        // false.
        val page = _drugListOneDrugData.value?.let {
            val pagination = _drugListOneDrugData.value!!.pagination
            when {
                pagination.currentPage == pagination.lastPage || !getNextPage -> {
                    _drugListOneDrugData.value =  _drugListOneDrugData.value
                    return
                }
                else -> {
                    pagination.currentPage + 1
                }
            }
        }?: 1
        compositeDisposable += listingManager.getDrugListOneDrug(sort,page,drugId = drugId)
            .subscribe({
                _drugListOneDrugResult.value = it
                if(it is Success){
                    // Same selector update as in getDrugsListAll, using this response's
                    // currentDrugs.
                    if(_drugsItems.value!!.size == 2){
                        _drugsItems.value = _drugsItems.value!!.apply { addAll(1,it.data.currentDrugs) }
                    }else{
                        _drugsItems.value = _drugsItems.value!!.apply {
                            clear()
                            add(CurrentDrug( application.getString(R.string.all_drugs), "all")) // first item is the "all drugs" entry
                            addAll(it.data.currentDrugs)
                            add(CurrentDrug( application.getString(R.string.previous_drugs), "quit")) // last item is the "previous drugs" entry
                        }
                    }
                    _drugListOneDrugData.value?.let { _ ->
                        _drugListOneDrugData.value =  _drugListOneDrugData.value!! + it.data
                    }?: run {
                        _drugListOneDrugData.value =  it.data
                    }
                }
            }, {
                it.printStackTraceDebugOnly()
            })
    }

    /**
     * Asks the manager to stop the drug and publishes the Result. The local alarm for that drug is
     * cancelled only on Success, so a failed request leaves the alarm in place.
     */
    fun stopDrug(drugId: Int){
        compositeDisposable += listingManager.stopDrug(drugId)
            .subscribe({
                // The emission is cast to Result<*, Error> to fit the star-projected LiveData.
                _stopDrugResult.value = it as Result<*, Error>
                when(it){
                    is Success -> {
                        cancelAlarm(drugId)
                    }
                    else -> {}
                }
            }, {
                it.printStackTraceDebugOnly()
            })
    }

    /**
     * Launched in viewModelScope on the IO dispatcher, so the work is cancelled together with the
     * ViewModel. first throws NoSuchElementException if no drug in the RemoteConfig list has this
     * id, so the alarm is cancelled only for drugs present there.
     */
    private fun cancelAlarm(drugId:Int){
        viewModelScope.launch(Dispatchers.IO) {
            DrugAlarm.cancelAlarm(remoteConfig.getDrugsList().first { it.id ==  drugId})
        }
    }

    /**
     * Returns a new LiveData on each call. The liveData builder runs the lookup on the IO
     * dispatcher once an observer is active and emits the first drug whose id matches. With no
     * match, first throws NoSuchElementException inside the block.
     */
    fun drugForId(drugId: Int): LiveData<Drug> {
        return liveData(Dispatchers.IO) {
            emit(remoteConfig.getDrugsList().first { it.id ==  drugId})
        }
    }

    /**
     * Disposing here stops every pending listing request from writing into the LiveData of a
     * cleared ViewModel.
     */
    override fun onCleared() {
        compositeDisposable.dispose()
    }
}
