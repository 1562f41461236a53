/*
 * Runs the main screen's startup work. On construction it starts billing, fetches the remote
 * profile, saves its user and patient info locally and then publishes it, logs a push token,
 * starts a sync and publishes a premium flag. Rx subscriptions are collected so that onCleared can
 * dispose them, along with the separate profile subscription, and can end billing. Drug alarms are
 * scheduled on request from the server's alarm list, matched against drugs from remote config, and
 * a preference flag set afterwards makes later calls skip this work. Purchase calls go straight to
 * the billing manager.
 */
package com.velnonix.presentation.main

import android.app.Activity
import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velnonix.domain.BillingManager
import com.velnonix.domain.SynManager
import com.velnonix.domain.UserManager
import com.velnonix.domain.alarm.DrugAlarm
import com.velnonix.domain.data.pref.Pref
import com.velnonix.domain.data.repo.MazbootRepo
import com.velnonix.domain.firebase.RemoteConfig
import com.velnonix.domain.hms.HMS
import com.velnonix.domain.remote.APIManager
import com.velnonix.entity.remote.ProfileData
import com.velnonix.entity.result.Success
import com.velnonix.mazbootx.Event
import com.velnonix.mazbootx.logger.TAG
import com.velnonix.mazbootx.logger.logD
import com.velnonix.mazbootx.printStackTraceDebugOnly
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent
import org.koin.core.inject

class MainViewModel(app: Application) : AndroidViewModel(app), KoinComponent {
    private val mazbootRepo: MazbootRepo by inject()
    private val apiManager: APIManager by inject()
    private val syncManager: SynManager by inject()
    private val userManager: UserManager by inject()
    internal val remoteConfig: RemoteConfig by inject()
    internal val pref: Pref by inject()
    private val app: Application by inject()
    private val billingManager = BillingManager(viewModelScope)

    private val compositeDisposable = CompositeDisposable()
    /**
     * Kept apart from compositeDisposable so getProfile can dispose an earlier profile request
     * before it starts a new one.
     */
    private var profileDisposable: Disposable? = null

    // region dynamic link
    var dynamicLinkName = MutableLiveData<Event<String>>()


    // endregion

    // region profile
    val profileData = MutableLiveData<ProfileData>()

    private val _isPremiumEvent = MutableLiveData<Event<Boolean>>()
    val isPremiumEvent: LiveData<Event<Boolean>>
        get() = _isPremiumEvent


    /**
     * Each step starts asynchronous work and none waits for another, so their results can arrive
     * in any order.
     */
    init {
        // start billing manager
        billingManager.start {

        }

        getProfile()

        getHMSToken()

        compositeDisposable += syncManager.sync()

        isPremium()
    }

    fun setDrugsAlarms(){
        Log.d("DrugAlarm", "setDrugsAlarms called")
        // The flag is written only after scheduling finishes for a Success result. A failed or
        // non-Success fetch leaves it false, so the next call tries again.
        if (!pref.getBoolean("is_drug_alarm_set",false)){
            compositeDisposable += apiManager.getAlarmList()
                .subscribe(
                    {
                        if (it is Success) {
                            viewModelScope.launch {
                                Log.d("DrugAlarm", "setDrugsAlarms success ${it.data}")
                                Log.d("DrugAlarm", "setDrugsAlarms setting...")
                                for (item in it.data.list) {
                                    // Remote config is read again for every item. Items whose
                                    // drugId has no match are skipped without scheduling anything.
                                    val drugs = remoteConfig.getDrugsList()
                                    val drug = drugs.firstOrNull { drug ->
                                        drug.id == item.drugId
                                    }
                                    drug?.let {
                                        // Alarm types other than "weekly" or "daily" schedule
                                        // nothing.
                                        if (item.alarmType == "weekly"){
                                            // Alarms are numbered from one by their position in
                                            // dates, and dayId is shifted down by one. For
                                            // example, dates with dayId 1 and 3 give alarm 1 on
                                            // day 0 and alarm 2 on day 2.
                                            item.dates.forEachIndexed { index, date ->
                                                DrugAlarm.setRepeatingWeeklyAlarm(index + 1, date.dayId -1, date.drugTime, drug)
                                            }
                                        }
                                        else if (item.alarmType == "daily"){
                                            item.dates.forEachIndexed { index, date ->
                                                DrugAlarm.setRepeatingDailyAlarm(index+1, date.drugTime, drug)
                                            }
                                        }
                                    }
                                }
                                pref.setBoolean("is_drug_alarm_set",true)
                            }
                        }
                    },
                    {
                        Log.d("DrugAlarm", "setDrugsAlarms failure")
                        it.printStackTraceDebugOnly()
                    })
        }
        else{
            Log.d("DrugAlarm", "setDrugsAlarms already set")
        }
    }

	fun saveOffer(offerName: String) {
		pref.setString("offer", offerName)
	}

    override fun onCleared() {
        // The profile subscription is not in compositeDisposable, so it must be disposed on its
        // own.
        profileDisposable?.dispose()

        compositeDisposable.dispose()

        billingManager.end()
    }


    private fun getHMSToken() {
        viewModelScope.launch {
            val hmsToken = HMS.getToken()
            logD(TAG.HMS, "HMS token = $hmsToken", overrideLogging = true)
        }
    }

    private fun isPremium() {
        compositeDisposable += userManager.getProfileInfo()
            .map {
                // Only the first row is checked. An empty list, a missing userInfo or any
                // isPremium value other than 1 gives false.
                val userInfo = it.firstOrNull()
                userInfo?.userInfo?.isPremium == 1
            }
            .subscribe(
                {
                    // postValue can be called from a background thread, because the subscriber's
                    // thread is not fixed here.
                    _isPremiumEvent.postValue(Event(it))
                },
                {
                    it.printStackTraceDebugOnly()
                }
            )
    }

    /**
     * Fetches the profile, stores its user and patient info locally and then publishes it.
     */
    private fun getProfile() {
        profileDisposable?.dispose()
        profileDisposable = apiManager
            .getProfile()
            .flatMap {
                // A Success result is emitted only after both inserts finish, so an insert failure
                // reaches the error handler and profileData stays unchanged. Other results pass
                // through and are ignored by the subscriber.
                if (it is Success)
                    mazbootRepo
                        .insertUserInfo(it.data.userInfo)
                        .flatMap { _ ->
                            mazbootRepo.insertPatientInfo(
                                it.data.patientInfo
                            )
                        }
                        .map { _ ->
                            // map to same value
                            it
                        }
                        .toFlowable()
                else
                    Flowable.just(it)
            }
            .subscribe(
                {
                    if (it is Success)
                        profileData.value = it.data
                },
                {
                    it.printStackTraceDebugOnly()
                }
            )
    }

    fun internalStartGooglePlayPurchaseFlow(
        activity: Activity,
        sku: String,
        onPurchaseUpdated: (BillingManager.PurchaseResult) -> Unit
    ) {
        // onPurchaseUpdated is passed on unchanged for the billing manager to call with the
        // purchase result.
        billingManager.startGooglePlayPurchaseFlow(activity, sku, onPurchaseUpdated)
    }

    /**
     * Returns whatever the billing manager's restore returns.
     */
    fun restorePurchase() = billingManager.restorePurchase()
}
