/*
 * Drives a subscriptions screen: on creation it reads the user's profile to pick between loading
 * coach info for premium users or subscription packages for others, and it separately loads
 * medical services. Each request is an Rx subscription kept in its own Disposable field, which is
 * disposed before being replaced and again when the view model is cleared. Packages and coach info
 * fetched from the API are written to the repository, and on a failed request the cached copy is
 * published instead when one exists. Results reach the UI through LiveData, and all three loaders
 * share one loading flag.
 */
package com.velnonix.presentation.subscriptions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.velnonix.domain.UserManager
import com.velnonix.domain.data.pref.Pref
import com.velnonix.domain.data.repo.MazbootRepo
import com.velnonix.domain.locale.Locale
import com.velnonix.domain.remote.APIManager
import com.velnonix.entity.CoachInfoTable
import com.velnonix.entity.PackagesTables
import com.velnonix.entity.remote.CoachInfoData
import com.velnonix.entity.remote.MedicalServicesData
import com.velnonix.entity.remote.Package
import com.velnonix.entity.remote.PackagesData
import com.velnonix.entity.remote.ProfileData
import com.velnonix.entity.result.Error
import com.velnonix.entity.result.InProgress
import com.velnonix.entity.result.Result
import com.velnonix.entity.result.Success
import com.velnonix.entity.result.doOnFailure
import com.velnonix.entity.result.doOnSuccess
import com.velnonix.mazbootx.printStackTraceDebugOnly
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import org.koin.core.KoinComponent
import org.koin.core.inject

class SubscriptionsViewModel : ViewModel(), KoinComponent {

    private val apiManager: APIManager by inject()
    private val pref: Pref by inject()
    private val repo: MazbootRepo by inject()
    private val userManager: UserManager by inject()
    private val locale: Locale by inject()

    private var userIdDisposable: Disposable? = null
    private var profileInfoDisposable: Disposable? = null
    private var packagesDisposable: Disposable? = null
    private var coachInfoDisposable: Disposable? = null
    private var medicalServicesDisposable: Disposable? = null

    /**
     * Shared by the packages, coach info and medical services loaders; the last value written
     * wins, whichever request wrote it.
     */
    private val _loading = MutableLiveData<Boolean>()
    private val _packagesData = MutableLiveData<PackagesData>()
    /**
     * Nullable so getPackages can clear it, leaving only one of coach info or packages on screen.
     */
    private val _coachInfoData = MutableLiveData<CoachInfoData?>()
    private val _medicalServicesResult = MutableLiveData<Result<MedicalServicesData, Error>>()
    private val _subscribeResult = MutableLiveData<Result<ProfileData, Error>>()

    val loading: LiveData<Boolean> get() = _loading
    val packagesData: LiveData<PackagesData> get() = _packagesData
    val coachInfoData: LiveData<CoachInfoData?> get() = _coachInfoData
    val medicalServicesResult: LiveData<Result<MedicalServicesData, Error>> get() = _medicalServicesResult
    val subscribeResult: LiveData<Result<ProfileData, Error>> get() = _subscribeResult
    /**
     * Empty string when no "offer" key is stored.
     */
    val lastOffer: String get() = pref.getString("offer", "")

    var selectedPackage: Package? = null

    /**
     * Both loads start at construction, so loading is already true before any observer attaches.
     */
    init {
        getSubscriptionModelForUser()
        medicalServices()
    }

    /**
     * The callback runs at most once; if the first profile list is empty, the subscription still
     * ends and onUserId is never called.
     */
    fun userId(onUserId: (userId: String) -> Unit) {
        userIdDisposable?.dispose()
        userIdDisposable = userManager.getProfileInfo().subscribe({
            // Only the first emission is needed
            userIdDisposable?.dispose()
            if (it.isNotEmpty()) {
                onUserId(it[0].userInfo.userName)
            }
        }, {
            it.printStackTraceDebugOnly()
        })
    }

    fun getAuth() = pref.getMazbootToken()
    fun getDeviceKey() = pref.getFirebaseInstanceId()

    fun getLocal() = locale.locale.toString()
    fun isArabic(): Boolean = locale.locale.isArabic()

    fun getSubscriptionModelForUser() {
        profileInfoDisposable?.dispose()
        // Every emission from updateUserType starts a fresh profile read, so the coach-or-packages
        // choice is remade each time the user type updates.
        profileInfoDisposable = userManager.updateUserType().flatMap {
            repo.getProfileInfo().toFlowable()
        }.subscribe({
            if (it.isEmpty()) return@subscribe
            // Premium users get their coach info, others the available packages
            if (it[0].userInfo.isPremium == 1) getCoachInfo()
            else getPackages()
        }, {
            it.printStackTraceDebugOnly()
        })
    }

    private fun getPackages() {
        // Clears coach info so a user who switched from premium does not keep seeing stale coach
        // data.
        _coachInfoData.value = null
        _loading.value = true
        packagesDisposable?.dispose()
        // On success the fresh data is cached. On failure the lambda yields the original failure
        // if the cache is empty, or a Success built from the first cached table's data.
        packagesDisposable = apiManager.getPackages().doOnSuccess {
            repo.insertPackages(PackagesTables(data = it))
        }.doOnFailure { failed ->
            // Fall back to the cached packages, if any
            repo.getPackages().flatMap { tables ->
                if (tables.isEmpty()) Single.just(failed)
                else Single.just(Success(data = tables.first().data))
            }
        }.subscribe({ result ->
            if (result !is InProgress) _loading.value = false
            if (result is Success) _packagesData.value = result.data
        }, {
            it.printStackTraceDebugOnly()
            _loading.value = false
        })
    }

    private fun getCoachInfo() {
        // Mirror of getPackages: clears packages so only coach info is shown.
        _packagesData.value = null
        _loading.value = true
        coachInfoDisposable?.dispose()
        coachInfoDisposable = apiManager.getCoachInfo().doOnSuccess {
            repo.insertCoachInfo(CoachInfoTable(data = it))
        }.doOnFailure { failed ->
            // Fall back to the cached coach info, if any
            repo.getCoachInfo().flatMap { tables ->
                if (tables.isEmpty()) Single.just(failed)
                else Single.just(Success(data = tables.first().data))
            }
        }.subscribe({
            if (it !is InProgress) _loading.value = false
            if (it is Success) _coachInfoData.value = it.data
        }, {
            it.printStackTraceDebugOnly()
            _loading.value = false
        })
    }

    fun medicalServices() {
        medicalServicesDisposable?.dispose()
        _loading.value = true
        medicalServicesDisposable = apiManager.medicalServices()
            .subscribe({
                // Unlike the other loaders, every result is forwarded, including InProgress and
                // Error, so observers must handle each state themselves.
                _loading.value = it is InProgress
                _medicalServicesResult.value = it
            }, {
                it.printStackTraceDebugOnly()
                _loading.value = false
            })
    }

    /**
     * Disposes all five subscriptions so no callback writes to LiveData after the view model is
     * gone.
     */
    override fun onCleared() {
        userIdDisposable?.dispose()
        profileInfoDisposable?.dispose()
        packagesDisposable?.dispose()
        coachInfoDisposable?.dispose()
        medicalServicesDisposable?.dispose()
    }
}
