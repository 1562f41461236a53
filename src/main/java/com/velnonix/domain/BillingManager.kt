/*
 * Connects to Google Play Billing, sells subscriptions and reports each outcome to the caller.
 * start opens the connection, and the setup callback runs only when setup succeeds.
 * startGooglePlayPurchaseFlow finds the SKU and opens the Play purchase screen. Play sends the
 * result to onPurchasesUpdated, which parses the first purchase's JSON and passes it to
 * submitPackage. submitPackage posts it to the backend, saves the returned user info, and
 * acknowledges the purchase only when the user comes back premium. restorePurchase sends an owned
 * subscription down the same submit path, and end clears the callbacks and stops pending work.
 */
package com.velnonix.domain

import android.app.Activity
import android.app.Application
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResult
import com.android.billingclient.api.querySkuDetails
import com.google.gson.Gson
import com.velnonix.R
import com.velnonix.domain.data.repo.MazbootRepo
import com.velnonix.domain.remote.APIManager
import com.velnonix.entity.remote.GooglePlayPurchaseResponse
import com.velnonix.entity.result.Failure
import com.velnonix.entity.result.Success
import com.velnonix.entity.result.doOnSuccess
import com.velnonix.entity.result.toMessage
import com.velnonix.mazbootx.logger.TAG
import com.velnonix.mazbootx.logger.logD
import com.velnonix.mazbootx.printStackTraceDebugOnly
import io.reactivex.disposables.Disposable
import org.koin.core.KoinComponent
import org.koin.core.inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BillingManager(
    private val coroutineScope: CoroutineScope
) : KoinComponent, PurchasesUpdatedListener, BillingClientStateListener {

    private val app: Application by inject()
    private val apiManager: APIManager by inject()
    private val repo: MazbootRepo by inject()

    /**
     * Gets a success flag and, on failure, an error message when submitPackage runs with the
     * "fawry" payment method.
     */
    private var onFawryFinish: ((Boolean, String?) -> Unit)? = null
    private var onSetupFinished: (() -> Unit)? = null
    /**
     * There is a single listener, replaced by each startGooglePlayPurchaseFlow call, so results go
     * only to the latest caller.
     */
    internal var onPurchaseUpdated: ((PurchaseResult) -> Unit)? = null

    /**
     * Holds the in-flight backend subscribe call so it can be replaced or cancelled.
     */
    private var subscribeDisposable: Disposable? = null
    private var updateUserTypeDisposable: Disposable? = null

    /**
     * Built on first use. Passing this as the listener sends every purchase update to
     * onPurchasesUpdated.
     */
    private val billingClient by lazy {
        BillingClient.newBuilder(app)
            .enablePendingPurchases()
            .setListener(this)
            .build()
    }

    /**
     * Reads productId and purchaseToken out of the raw purchase JSON from Play.
     */
    private fun getOriginalJsonAsObject(originalJson: String): GooglePlayPurchaseResponse {
        return Gson().fromJson(originalJson, GooglePlayPurchaseResponse::class.java)
    }

    @Suppress("SameParameterValue")
    internal suspend fun querySkuDetails(skuList: List<String>): SkuDetailsResult {
        // Queries subscription SKUs only. The returned skuDetailsList may be null or empty when no
        // SKU matches.
        val params = SkuDetailsParams
            .newBuilder()
            .also { builder ->
                builder.setSkusList(skuList)
                builder.setType(BillingClient.SkuType.SUBS)
            }
            .build()
        val skuDetails = billingClient.querySkuDetails(params)
        logD(TAG.PURCHASE, "querySkuDetails skuDetails = $skuDetails")
        return skuDetails
    }

    private fun submitPackage(
        packagePlanId: String,
        paymentMethod: String,
        callbackResponse: String,
        refNumber: String?,
        purchaseToken: String
    ) {
        // Disposes any earlier submit first, so its late response cannot fire callbacks after a
        // newer one.
        subscribeDisposable?.dispose()
        subscribeDisposable = apiManager
            .subscribe(packagePlanId, paymentMethod, callbackResponse, refNumber)
            .doOnSuccess { response ->
                repo.insertUserInfo(response.userInfo)
            }
            .subscribe({ result ->
                when (result) {
                    is Success -> when (paymentMethod) {
                        "google" -> {
                            // A successful server call alone is not enough. Only isPremium == 1
                            // leads to acknowledgement. Any other value reports subscribe_error
                            // and leaves the purchase unacknowledged.
                            if (result.data.userInfo.isPremium == 1) {
                                acknowledgePurchase(purchaseToken)
                            } else {
                                onPurchaseUpdated?.invoke(
                                    PurchaseResult.Error(app.getString(R.string.subscribe_error))
                                )
                            }
                        }
                        "fawry" -> onFawryFinish?.invoke(true, null)
                        else -> {}
                    }
                    is Failure -> when (paymentMethod) {
                        "google" -> onPurchaseUpdated?.invoke(
                            PurchaseResult.Error(result.data.toMessage(app))
                        )
                        "fawry" -> onFawryFinish?.invoke(false, result.data.toMessage(app))
                        else -> {}
                    }
                }
            }, { throwable ->
                throwable.printStackTraceDebugOnly()
            })
    }

    /**
     * Runs inside coroutineScope. PurchaseResult.Success is reported once the acknowledgement
     * callback fires, whatever BillingResult it carries.
     */
    private fun acknowledgePurchase(purchaseToken: String) {
        coroutineScope.launch {
            billingClient.acknowledgePurchase(
                AcknowledgePurchaseParams
                    .newBuilder()
                    .setPurchaseToken(purchaseToken)
                    .build()
            ) {
                onPurchaseUpdated?.invoke(PurchaseResult.Success)
            }
        }
    }

    /**
     * Returns the subscription purchases that the billing client already knows about for this
     * account.
     */
    private fun queryPurchases(): Purchase.PurchasesResult {
        val purchasesResult = billingClient.queryPurchases(BillingClient.SkuType.SUBS)
        logD(TAG.PURCHASE, "queryPurchases purchases = ${purchasesResult.purchasesList}")
        return purchasesResult
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        logD(TAG.PURCHASE, "onPurchasesUpdated billingResult = $billingResult | purchases = $purchases")
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                // Only the first purchase is handled. A null or empty list returns without
                // invoking onPurchaseUpdated.
                val firstPurchase = purchases?.firstOrNull() ?: return
                val originalJson = firstPurchase.originalJson
                val response = getOriginalJsonAsObject(originalJson)
                submitPackage(
                    response.productId,
                    "google",
                    originalJson,
                    null,
                    response.purchaseToken
                )
            }
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                onPurchaseUpdated?.invoke(PurchaseResult.AlreadyPurchased)
            }
            BillingClient.BillingResponseCode.USER_CANCELED -> {
                onPurchaseUpdated?.invoke(PurchaseResult.UserCancelled)
            }
            else -> {
                // Any other response code gives an Error with the default empty message.
                onPurchaseUpdated?.invoke(PurchaseResult.Error())
            }
        }
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        logD(TAG.PURCHASE, "onBillingSetupFinished onBillingSetupFinished = $billingResult")
        // Non-OK setup results are only logged, so onSetupFinished never runs for them.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            logD(TAG.PURCHASE, "onBillingSetupFinished response code OK")
            onSetupFinished?.invoke()
        }
    }

    override fun onBillingServiceDisconnected() {
        logD(TAG.PURCHASE, "onBillingServiceDisconnected")
    }

    /**
     * The outcomes delivered through onPurchaseUpdated. Error carries a readable message when one
     * is available.
     */
    sealed class PurchaseResult {
        object Success : PurchaseResult()
        object UserCancelled : PurchaseResult()
        object AlreadyPurchased : PurchaseResult()
        object Pending : PurchaseResult()
        data class Error(val message: String = "") : PurchaseResult()
    }

    fun startGooglePlayPurchaseFlow(
        activity: Activity,
        sku: String,
        onPurchaseUpdated: ((PurchaseResult) -> Unit)
    ) {
        // Runs on the IO dispatcher. The callback is stored before the SKU query, so the later
        // onPurchasesUpdated result reaches this caller.
        coroutineScope.launch(Dispatchers.IO) {
            this@BillingManager.onPurchaseUpdated = onPurchaseUpdated
            val skuDetails = querySkuDetails(listOf(sku)).skuDetailsList
            // An unknown SKU ends the flow here without invoking the callback.
            if (skuDetails.isNullOrEmpty()) {
                return@launch
            }
            val flowParams = BillingFlowParams.newBuilder()
                .setSkuDetails(skuDetails.first())
                .build()
            // The returned code is only logged. The purchase outcome itself arrives later in
            // onPurchasesUpdated.
            val responseCode = billingClient.launchBillingFlow(activity, flowParams)
            logD(TAG.PURCHASE, "startPurchaseFlow responseCode = $responseCode")
        }
    }

    /**
     * Call this first, since the billing client must be connected before the purchase and restore
     * calls. The connection result arrives in onBillingSetupFinished.
     */
    fun start(onSetupFinished: () -> Unit) {
        this.onSetupFinished = onSetupFinished
        billingClient.startConnection(this)
    }

    /**
     * Nulling the callbacks means responses that arrive after this are dropped by the ?.invoke
     * calls.
     */
    fun end() {
        onSetupFinished = null
        onPurchaseUpdated = null
        billingClient.endConnection()
        subscribeDisposable?.dispose()
        updateUserTypeDisposable?.dispose()
    }

    /**
     * Runs on the caller's thread. It resubmits the first owned subscription exactly as a new
     * purchase, so the isPremium check and acknowledgement apply here too. With no purchases it
     * does nothing.
     */
    fun restorePurchase() {
        val purchasesResult = queryPurchases()
        val purchases = purchasesResult.purchasesList
        if (purchases.isNullOrEmpty()) {
            return
        }
        val firstPurchase = purchases.first()
        val originalJson = firstPurchase.originalJson
        val response = getOriginalJsonAsObject(originalJson)
        submitPackage(
            response.productId,
            "google",
            originalJson,
            null,
            response.purchaseToken
        )
    }
}
