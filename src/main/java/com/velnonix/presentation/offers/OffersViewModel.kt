/*
 * Exposes the profile, marketplace listings, item details, orders, cart list and cart count as
 * LiveData, filled from Rx streams supplied by APIManager, UserManager and MazbootRepo. Each fetch
 * disposes the subscription it kept from its previous call, then subscribes again and posts data
 * only for a Success result. The fetches share one loading flag through setLoading. Cart changes
 * and deletions return their own LiveData, so their streams run only while that LiveData is
 * observed. onCleared disposes the kept subscriptions.
 */
package com.velnonix.presentation.offers

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.velnonix.domain.UserManager
import com.velnonix.domain.data.repo.MazbootRepo
import com.velnonix.domain.remote.APIManager
import com.velnonix.entity.ProfileInfo
import com.velnonix.entity.remote.CartListResponse
import com.velnonix.entity.remote.MarketPlaceItemDetailsResponse
import com.velnonix.entity.remote.MarketPlaceResponse
import com.velnonix.entity.remote.featuredOnly
import com.velnonix.entity.remote.MyOrdersResponse
import com.velnonix.entity.result.Error
import com.velnonix.entity.result.InProgress
import com.velnonix.entity.result.Result
import com.velnonix.entity.result.Success
import com.velnonix.mazbootx.printStackTraceDebugOnly

import io.reactivex.disposables.Disposable

import org.koin.core.KoinComponent
import org.koin.core.inject

class OffersViewModel : ViewModel(), KoinComponent {

    private val mazbootRepo: MazbootRepo by inject()
    private val userManager: UserManager by inject()
    private val apiManager: APIManager by inject()

    /**
     * Each fetch keeps its subscription here so a repeat call can cancel the earlier one and
     * onCleared can stop it.
     */
    private var profileDisposable: Disposable? = null
    private var marketPlaceDisposable: Disposable? = null
    private var myOrdersDisposable: Disposable? = null
    private var cartListDisposable: Disposable? = null
    private var cartCountDisposable: Disposable? = null
    private var marketplaceItemDetailsDisposable: Disposable? = null


    //region Live Data
    private val _liveProfile = MutableLiveData<ProfileInfo>()
    /**
     * One flag for every fetch: observers see whichever value was posted last, whatever fetch
     * posted it.
     */
    private val _liveLoading = MutableLiveData<Boolean>()
    /**
     * Receives the featuredOnly() subset when getMarketPlace(true) is called; the full response
     * goes to _liveMarketPlace instead.
     */
    private val _liveMarketPlaceFeatured = MutableLiveData<MarketPlaceResponse.Data>()
    private val _liveMarketPlace = MutableLiveData<MarketPlaceResponse.Data>()
    private val _liveMarketplaceDetails = MutableLiveData<MarketPlaceItemDetailsResponse.Data>()
    private val _liveMyOrders = MutableLiveData<MyOrdersResponse.Data>()
    val liveMyOrders: LiveData<MyOrdersResponse.Data> = _liveMyOrders
    private val _liveCartList = MutableLiveData<CartListResponse.Data>()

    val liveProfile: LiveData<ProfileInfo>
        get() = _liveProfile

    val liveLoading: LiveData<Boolean>
        get() = _liveLoading

    val liveMarketPlaceFeatured: LiveData<MarketPlaceResponse.Data>
        get() = _liveMarketPlaceFeatured

    val liveMarketPlace: LiveData<MarketPlaceResponse.Data>
        get() = _liveMarketPlace

    val liveMarketplaceDetails: LiveData<MarketPlaceItemDetailsResponse.Data>
        get() = _liveMarketplaceDetails

    val liveCartList: LiveData<CartListResponse.Data>
        get() = _liveCartList


    val liveCartCount: LiveData<Int> get() = _liveCartCount

    private val _liveCartCount = MutableLiveData<Int>()



//endregion

    //region Cart Variables
    var bookType = 1
    var addressOrBranchId = ""
    var date = ObservableField("")
    /**
     * Passed as the last argument of apiManager.newUpdateCart on every newUpdateCart call.
     */
    var count = 1
    /**
     * Sent with every getMarketplaceItemDetails request, so change it before calling that method.
     */
    var labsSort = "price"

    var paymentStatus = 0


    //endregion
    init {
        // Set with value, so it takes effect at once on the constructing thread. getProfile never
        // clears it, so it stays true until some fetch posts false.
        _liveLoading.value = true
        getProfile()
    }

    /**
     * Only Success posts a count; InProgress and Error leave the last count in place, and the
     * loading flag is not touched.
     */
    fun getCartCount(){
        cartCountDisposable?.dispose()
        cartCountDisposable = apiManager.getCartCount()
            .subscribe({
                when(it){
                    is Success -> {
                        _liveCartCount.postValue(it.data.count)
                    }

                }
            }, {
                it.printStackTraceDebugOnly()
            })
    }

    fun resetLiveMarketplaceDetails(){
        // Uses value rather than postValue, so call this from the main thread.
        _liveMarketplaceDetails.value=null
    }

    fun getMyOrders() {
        myOrdersDisposable?.dispose()

        setLoading(true)

        myOrdersDisposable = apiManager.getMyOrders()
            .subscribe({
                // True while the result is InProgress, false once Success or Error arrives.
                setLoading(it is InProgress)

                when (it) {
                    is Success -> {
                        _liveMyOrders.postValue(it.data)
                    }
                }
            }, {
                it.printStackTraceDebugOnly()
                setLoading(false)
            })
    }

    /**
     * Passes the token of the first profile entry to onSuccess. An empty list makes first() throw,
     * so the error handler runs, and it does nothing, so onSuccess is never called.
     */
    fun userToken(onSuccess: (String)-> Unit) {

        var disposable: Disposable? = null

        disposable = userManager.getProfileInfo()
            .map { it.first().userInfo.token }
            .subscribe({
                onSuccess(it)
                disposable?.dispose()
            },{

            })
    }

    /**
     * Both modes use the same request; isFeatured only chooses which LiveData gets the result and
     * whether it is filtered.
     */
    fun getMarketPlace(isFeatured: Boolean) {
        marketPlaceDisposable?.dispose()

        setLoading(true)

        marketPlaceDisposable = apiManager.marketPlace()
            .subscribe({

                // Loading was already set to true above, so only a final result needs to change
                // it.
                if(it !is InProgress)
                setLoading(false)

                when (it) {
                    is Success -> {
                        val data = it.data

                        if (isFeatured)
                            _liveMarketPlaceFeatured.postValue(data.featuredOnly())
                        else
                            _liveMarketPlace.postValue(data)
                    }
                }
            }, {
                it.printStackTraceDebugOnly()
                setLoading(false)
            })
    }
    fun getMarketplaceItemDetails(id: String){
        // Clears the previous item first, so observers do not show old details while the new
        // request runs.
        _liveMarketplaceDetails.value = null
        marketplaceItemDetailsDisposable?.dispose()

        setLoading(true)

        marketplaceItemDetailsDisposable = apiManager.marketplaceItemDetails(id, labsSort)
            .subscribe({

                if(it !is InProgress)
                    setLoading(false)

                when (it) {
                    is Success -> {
                        val data = it.data
                        _liveMarketplaceDetails.postValue(data)
                    }
                }
            }, {
                it.printStackTraceDebugOnly()
                setLoading(false)
            })

    }

    /**
     * fromPublisher subscribes when the returned LiveData gets an active observer and cancels when
     * it has none, so nothing here needs disposing.
     */
    fun newUpdateCart(
        sectionId: Int,
        itemId: String,
        labId: Int? = null,
        bookingType: Int? = null,
        branchId: Int? = null,
        address: String? = null,
        bookingAt: Long?= null,
    ): LiveData<Result<*, Error>> {

        return LiveDataReactiveStreams.fromPublisher(
            apiManager.newUpdateCart(sectionId, itemId, labId,bookingType,branchId,address,bookingAt,count))
    }

    fun getCartList() {
        cartListDisposable?.dispose()
        setLoading(true)

        cartListDisposable = apiManager.getCart()
            .subscribe({
                setLoading(it is InProgress)

                when (it) {
                    is Success -> {
                        _liveCartList.postValue(it.data)
                    }
                }

            }, {
                it.printStackTraceDebugOnly()
                setLoading(false)
            })
    }

    /**
     * The callback gets an empty string if the area or the city is blank; for area "A" and city
     * "B" it gets "A - B". Unlike userToken, this reads from mazbootRepo.
     */
    fun getUserLocation(userLocation: (String) -> Unit) {
        var disposable: Disposable? = null

        disposable = mazbootRepo.getProfileInfo()
            .map { it.first() }
            .subscribe({

                disposable?.dispose()
                if (it.userInfo.areaName.isBlank() || it.userInfo.cityName.isBlank())
                    userLocation("")
                else
                    userLocation(it.userInfo.areaName + " - " + it.userInfo.cityName)
            }, {
                it.printStackTraceDebugOnly()
            })
    }

    fun isShouldAskForLocation(callback: (Boolean) -> Unit) {
        var disposable: Disposable? = null

        disposable = mazbootRepo.getPatientInfo()
            .subscribe({
                disposable?.dispose()

                // True when either askArea or askCity equals 0, for example askArea 1 and askCity
                // 0 gives true.
                callback(it.askArea == 0 || it.askCity == 0)
            }, {
                it.printStackTrace()
            })
    }

    /**
     * Like newUpdateCart, the request runs only while the returned LiveData is observed.
     */
    fun deleteCartItem(id: Int): LiveData<Result<*, Error>> {
        return LiveDataReactiveStreams.fromPublisher(
            apiManager.deleteCartItem(id))
    }

    /**
     * Posts every loading state, so the latest requested value is the one observers end up with.
     */
    private fun setLoading(isLoading: Boolean) {
        _liveLoading.postValue(isLoading)
    }


    private fun getProfile() {
        profileDisposable?.dispose()
        profileDisposable = userManager.getProfileInfo()
            .subscribe({
                // Posts only the first entry, and only for a non-null, non-empty list. An empty
                // list leaves liveProfile unchanged.
                if (!it.isNullOrEmpty()) {
                    _liveProfile.postValue(it[0])
                }
            }, {
                it.printStackTrace()
            })
    }

    /**
     * The callback-style lookups (userToken, getUserLocation, isShouldAskForLocation) keep no
     * field, so they are not disposed here.
     */
    override fun onCleared() {
        profileDisposable?.dispose()
        marketPlaceDisposable?.dispose()

        marketplaceItemDetailsDisposable?.dispose()
        cartListDisposable?.dispose()
        myOrdersDisposable?.dispose()
        cartCountDisposable?.dispose()
    }

}
