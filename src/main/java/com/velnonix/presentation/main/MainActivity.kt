/*
 * Hosts the app's navigation and ties the outside world to it: on creation it binds the layout to
 * a `MainViewModel` scoped to this activity, shows or hides a no-connection bar as connectivity
 * changes, and routes notification intents and dynamic-link URIs to dialogs or navigation
 * destinations. Intents that arrive later through `onNewIntent` pass through the same two handlers
 * as the launch intent. A one-time install-referrer lookup runs on a single-thread executor and
 * clears a preference flag once it succeeds, so later launches skip it. The view model also runs
 * purchase flows started from fragments, and each result is turned into a success or error
 * message. `onDestroy` shuts the executor down and disposes the network subscription.
 */
package com.velnonix.presentation.main

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.RemoteException
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.findFragment
import androidx.lifecycle.ViewModelProvider
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork
import com.google.android.gms.analytics.CampaignTrackingReceiver
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.velnonix.R
import com.velnonix.databinding.ActivityMainBinding
import com.velnonix.domain.BillingManager
import com.velnonix.domain.FirebaseDynamicLinks
import com.velnonix.domain.data.pref.Pref
import com.velnonix.domain.notification.Actions
import com.velnonix.domain.notification.toAction
import com.velnonix.mazbootx.Event
import com.velnonix.mazbootx.findMainActivityNavController
import com.velnonix.mazbootx.isRelease
import com.velnonix.mazbootx.openUrl
import com.velnonix.mazbootx.showError
import com.velnonix.mazbootx.showSuccess
import com.velnonix.mazbootx.logger.TAG
import com.velnonix.mazbootx.logger.logD
import com.velnonix.presentation.add.blood_pressure.AddBloodPressureFragment
import com.velnonix.presentation.add.checkup.AddCheckupFragment
import com.velnonix.presentation.add.drug.AddDrugFragment
import com.velnonix.presentation.add.glucose.AddGlucoseMeasurementFragment
import com.velnonix.presentation.add.meal.AddMealFragment
import com.velnonix.presentation.add.weight.AddWeightFragment
import com.velnonix.presentation.gamification.dialogs.showChallengeEndedDialog
import com.velnonix.presentation.gamification.dialogs.showNewPointsDialog
import com.velnonix.presentation.notification.drugs.DrugAlmostEmptyFragment
import com.velnonix.presentation.notification.drugs.DrugEmptyStockFragment
import com.velnonix.presentation.notification.drugs.DrugTimeToTakeFragment
import com.velnonix.presentation.notification.drugs.DrugTimeToTakeSnoozedFragment
import com.velnonix.presentation.questions.QuestionsFragment
import com.velnonix.presentation.subscriptions.SubscriptionsFragment
import com.uxcam.UXCam
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import org.koin.android.ext.android.inject
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class MainActivity : AppCompatActivity() {
    private val app: Application by inject()
    private val pref: Pref by inject()

    /**
     * Single-thread executor, so the referrer client connection starts off the main thread. It is
     * typed as `Executor`, which is why `onDestroy` casts it before calling `shutdown`.
     */
    private val backgroundExecutor: Executor = Executors.newSingleThreadExecutor()
    /**
     * Lazy, so the view model is built on first access, which is in `onCreate`. The factory
     * receives the injected `Application`, and the provider scopes the instance to this activity,
     * so it survives configuration changes.
     */
    val mainViewModel: MainViewModel by lazy {
        ViewModelProvider(
                this,
                MainViewModelFactory(application = app)).get(MainViewModel::class.java)
    }
    /**
     * Assigned by `setContentView` in `onCreate`. Reading it before then throws.
     */
    private lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Session recording starts only in release builds.
        if (isRelease) {
            UXCam.startWithKey(
                "YOUR_UXCAM_APP_KEY"
            )
        }

        super.onCreate(savedInstanceState)

        // The referrer lookup never touches the binding, so it can start before the layout is
        // inflated.
        handleInstallReferrer()

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        binding.mainViewModel = mainViewModel
        // `ADJUST_RESIZE` shrinks the window when the keyboard opens, so the content stays above
        // it.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setDataBindingVariables()
        listenToConnectionState()
        // The launch intent goes through both handlers here. `onNewIntent` repeats this for
        // intents delivered while the activity already exists.
        handleIncomingNotification(intent)
        handleDynamicLinks(intent)

        handleQuestions()
    }

    private fun handleInstallReferrer() {
        // The flag defaults to true, so a first launch with nothing stored runs the lookup. It is
        // cleared only after a successful read, so a failed or refused connection is retried the
        // next time the activity is created.
        if (pref.getBoolean("install_referrer", true)) {
            val referrerClient = InstallReferrerClient.newBuilder(this).build()

            backgroundExecutor.execute { getInstallReferrerFromClient(referrerClient) }
        }
    }

    /**
     * Builds an `INSTALL_REFERRER` intent carrying the referrer string as the `referrer` extra and
     * hands it straight to the analytics campaign receiver's `onReceive`, without sending a system
     * broadcast.
     */
    private fun trackInstallReferrer(referrerUrl: String) {
        Log.d("trackInstallReferrer", referrerUrl)

        Handler(mainLooper).post {   // deliver the referrer on the main thread
            val r = CampaignTrackingReceiver()
            val i = Intent("com.android.vending.INSTALL_REFERRER")
            i.putExtra("referrer", referrerUrl)
            r.onReceive(applicationContext, i)
        }
    }

    private fun getInstallReferrerFromClient(referrerClient: InstallReferrerClient) {
        referrerClient.startConnection(object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                // Any response code other than `OK` just closes the connection and leaves the flag
                // set, so the next `onCreate` tries again.
                when (responseCode) {
                    InstallReferrerClient.InstallReferrerResponse.OK -> {
                        // Connection established.
                        val response = try {
                            // Reading the referrer can throw `RemoteException`. In that case the
                            // connection is closed, nothing is tracked and the flag stays set.
                            referrerClient.installReferrer
                        } catch (e: RemoteException) {
                            e.printStackTrace()
                            referrerClient.endConnection()
                            return
                        }
                        val referrerUrl = response.installReferrer
                        trackInstallReferrer(referrerUrl)
                        // From here on `handleInstallReferrer` skips the lookup on every later
                        // launch.
                        pref.setBoolean("install_referrer", false)
                        referrerClient.endConnection()
                    }
                    else -> referrerClient.endConnection()
                }
            }

            // A service disconnect is ignored and no reconnect is attempted.
            override fun onInstallReferrerServiceDisconnected() {
            }
        })
    }

    private fun handleQuestions() {
        // This runs on every profileData emission. An emission that still has an unanswered item
        // adds a QuestionsFragment only when none is already present.
        mainViewModel.profileData.observe(this) { profileData ->
            if (supportFragmentManager.fragments.any { it is QuestionsFragment }) {
                return@observe
            }
            // A value of 1 means the question is already answered. City and area count as one
            // item, so either answered is enough. Example: `askCity=1`, `askArea=0` and every
            // other field 1 passes this check and adds nothing. A value other than 0 or 1 fails
            // the check, yet it turns on no section below.
            val patientInfo = profileData.patientInfo
            if (patientInfo.askSmoker == 1 && patientInfo.askHavePressure == 1
                    && patientInfo.askHeight == 1 && patientInfo.askVisitDoctor == 1
                    && patientInfo.askGlucoseMeter == 1 && patientInfo.askMedicalInsurance == 1
                    && (patientInfo.askCity == 1 || patientInfo.askArea == 1)
                    && patientInfo.askStatin == 1
                    && patientInfo.askAnticoag == 1
                    && patientInfo.askCvdhist == 1
            ) {
                return@observe
            }
            // Each section is shown when its ask value is 0. Location is shown if either city or
            // area is 0. So `askSmoker=0`, `askCity=1`, `askArea=0` shows both smoking and
            // location.
            val questionsFragment = QuestionsFragment.newInstance(
                showSmoking = patientInfo.askSmoker == 0,
                showPressure = patientInfo.askHavePressure == 0,
                showHeight = patientInfo.askHeight == 0,
                showDoctor = patientInfo.askVisitDoctor == 0,
                showMeter = patientInfo.askGlucoseMeter == 0,
                showInsurance = patientInfo.askMedicalInsurance == 0,
                showLocation = patientInfo.askCity == 0 || patientInfo.askArea == 0,
                showStatin = patientInfo.askStatin == 0,
                showAnticoag = patientInfo.askAnticoag == 0,
                showCvdhist = patientInfo.askCvdhist == 0,
            )
            // Added over the activity's nav host container with a back-stack entry, so Back
            // removes the questions screen.
            supportFragmentManager.beginTransaction()
                    .add(R.id.mainActivityNavHostFragment, questionsFragment)
                    .addToBackStack(null).commit()
        }
    }

    /**
     * Shows the questions screen with only the location section. The defaults target the
     * activity's container and fragment manager, but a caller can pass a fragment's own container
     * and child manager. Unlike `handleQuestions`, it does not check for an existing
     * `QuestionsFragment` first.
     */
    fun showLocationQuestion(
        @IdRes container: Int = R.id.mainActivityNavHostFragment,
        fm: FragmentManager = supportFragmentManager
    ) {
        val questionsFragment = QuestionsFragment.newInstance(
                showSmoking = false,
                showPressure = false,
                showHeight = false,
                showDoctor = false,
                showMeter = false,
                showInsurance = false,
                showLocation = true,
                showStatin = false,
                showAnticoag = false,
                showCvdhist = false,
        )
        fm.beginTransaction()
            .add(container, questionsFragment)
            .addToBackStack(null).commit()
    }

    /**
     * Holds the connectivity subscription so `onDestroy` can dispose it.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Result of parsing a dynamic-link path. `None` covers every path that is not recognised.
     */
    sealed class UriActions {
        data class OpenChallengeDetails(val challengeId: Int) : UriActions()
        object None : UriActions()
    }

    /**
     * A null intent is ignored. The callback receives the resolved link. An `offer` query
     * parameter is posted and saved before the path is parsed, so a link carrying both an offer
     * and a challenge path does both. `postValue` is used, so the update is safe whichever thread
     * runs the callback.
     */
    private fun handleDynamicLinks(inIntent: Intent?) {
        inIntent?.let { intent ->
            FirebaseDynamicLinks().getDynamicLinkUri(intent) { link ->
                link.getQueryParameter("offer")?.let {
                    mainViewModel.dynamicLinkName.postValue(Event(it))
                    mainViewModel.saveOffer(it)
                }

                logD(TAG.DYNAMIC_LINKS, "dynamic link $link")
                when (val uriAction = link.toAction()) {
                    is UriActions.OpenChallengeDetails -> {
                        // Navigates to challenge details with the parsed id passed under the `id`
                        // key.
                        val mainNavController = findMainActivityNavController()
                        val bundle = bundleOf("id" to uriAction.challengeId)
                        mainNavController.navigate(
                            R.id.action_global_challengeDetailsFragment,
                            bundle
                        )
                    }
                    UriActions.None -> {
                        //NO-OP
                    }
                }
            }
        }
    }

    /**
     * This private extension works on `Uri` and is separate from the imported `String` extension
     * used for notification slugs. Example: `/challenges/42` gives segments `["challenges","42"]`
     * and yields `OpenChallengeDetails(42)`. `/challenges/abc`, `/challenges` or an empty path
     * yields `None`.
     */
    private fun Uri.toAction(): UriActions {
        // Expected path: challenges/<challengeId>
        val firstSegment = pathSegments.firstOrNull() ?: return UriActions.None
        return when (firstSegment) {
            "challenges" -> {
                val challengeId =
                    pathSegments.getOrNull(1)?.toIntOrNull() ?: return UriActions.None
                UriActions.OpenChallengeDetails(challengeId)
            }
            else -> UriActions.None
        }
    }

    override fun onResume() {
        // Runs on every resume, before `super`, so purchase state is re-checked each time the
        // activity returns to the foreground.
        mainViewModel.restorePurchase()
        super.onResume()
    }

    override fun onNewIntent(intent: Intent?) {
        // The new intent is passed straight to the handlers, and `getIntent()` is not replaced
        // here.
        super.onNewIntent(intent)
        handleIncomingNotification(intent)

        handleDynamicLinks(intent)
    }

    override fun onDestroy() {
        (backgroundExecutor as? ExecutorService)?.shutdown()
        compositeDisposable.dispose()
        super.onDestroy()
    }

    /**
     * Starts billing for `sku` through the view model. `onPurchaseUpdated` runs first for every
     * result, before any message is shown. Only `Success` also asks an open
     * `SubscriptionsFragment`, if one is found, to reload the user's subscription model.
     */
    fun startGooglePlayPurchaseFlow(
            sku: String = "test_subscription_1",
            onPurchaseUpdated: () -> Unit
    ) {
        mainViewModel.internalStartGooglePlayPurchaseFlow(
                this, sku
        ) { purchaseResult ->
            onPurchaseUpdated()

            when (purchaseResult) {
                BillingManager.PurchaseResult.Success -> {
                    val message = getString(R.string.subscribe_success)
                    showSuccess(message, true)
                    val subscriptionsFragment = this.getSubscriptionFragmentIfAny()
                    subscriptionsFragment?.viewModel?.getSubscriptionModelForUser()
                }
                BillingManager.PurchaseResult.AlreadyPurchased -> {
                    val message = getString(R.string.subscribe_already_subscribed)
                    showSuccess(message)
                }
                BillingManager.PurchaseResult.Pending -> {
                    val message = getString(R.string.subscribe_pending)
                    showSuccess(message, true)
                }
                BillingManager.PurchaseResult.UserCancelled -> {
                    val message = getString(R.string.subscribe_cancelled)
                    showError(message, true)
                }
                is BillingManager.PurchaseResult.Error -> {
                    showError(purchaseResult.message, true)
                }
            }
        }
    }

    /**
     * Walks from the `MainFragment` in the main container to its first child fragment, then to
     * that child's fragments, and returns the first `SubscriptionsFragment`, or null. `first()`
     * throws `NoSuchElementException` if `MainFragment` has no child fragments.
     */
    private fun getSubscriptionFragmentIfAny(): SubscriptionsFragment? {
        val mainHostFragment = findViewById<FragmentContainerView>(R.id.mainFragmentNavHostFragment)
            .findFragment<MainFragment>()
        return mainHostFragment.childFragmentManager
            .fragments.first()
            .childFragmentManager
            .fragments
            .filterIsInstance<SubscriptionsFragment>()
            .firstOrNull()
    }

    private fun handleIncomingNotification(incomingIntent: Intent?) {
        // Posted to the current thread's looper, so the routing runs on a later message, after the
        // current `onCreate` or `onNewIntent` call has returned.
        Handler().post {
            val intent = incomingIntent
            if (intent != null) {
                // Missing extras fall back to `""` for the slug and URL, `"-1"` for the ids and 0
                // for the counts. A slug whose action has no branch below lands in the `else`
                // branch and does nothing.
                val urlSlug = intent.getStringExtra("url_slug") ?: ""
                val id = intent.getStringExtra("id") ?: "-1"
                val timeId = intent.getStringExtra("time_id") ?: "-1"
                val count = intent.getIntExtra("count", 0)
                val snoozeCount = intent.getIntExtra("snooze_count", 0)
                val url = intent.getStringExtra("url") ?: ""

                when (urlSlug.toAction()) {
                    Actions.Action.DRUG_ALMOST_EMPTY -> {
                        onDrugAlmostEmpty(id)
                    }
                    Actions.Action.DRUG_TIME_TO_TAKE_SNOOZED -> {
                        onDrugTimeToTakeSnoozed(id, timeId, count, snoozeCount)
                    }
                    Actions.Action.DRUG_TIME_TO_TAKE -> {
                        onDrugTimeTake(id, timeId, count, snoozeCount)
                    }
                    Actions.Action.DRUG_EMPTY_STOCK -> {
                        onDrugEmptyStock(id)
                    }
                    Actions.Action.CHALLENGE_ENDED -> {
                        onChallengeEnded()
                    }
                    Actions.Action.CHALLENGE_NEW_POINTS -> {
                        onChallengeNewPoints()
                    }
                    // Each of the six "open add" actions shows a new dialog fragment of its kind
                    // with a null tag. Nothing checks whether one is already showing.
                    Actions.Action.OPEN_ADD_GLUCOSE_MEASUREMENT -> {
                        val fragment = AddGlucoseMeasurementFragment()
                        fragment.show(supportFragmentManager, null)
                    }
                    Actions.Action.OPEN_ADD_MEAL -> {
                        val fragment = AddMealFragment()
                        fragment.show(supportFragmentManager, null)
                    }
                    Actions.Action.OPEN_ADD_MEDICATION -> {
                        val fragment = AddDrugFragment()
                        fragment.show(supportFragmentManager, null)
                    }
                    Actions.Action.OPEN_ADD_WEIGHT -> {
                        val fragment = AddWeightFragment()
                        fragment.show(supportFragmentManager, null)
                    }
                    Actions.Action.OPEN_ADD_CHECKUP -> {
                        val fragment = AddCheckupFragment()
                        fragment.show(supportFragmentManager, null)
                    }
                    Actions.Action.OPEN_ADD_BLOOD_PRESSURE -> {
                        val fragment = AddBloodPressureFragment()
                        fragment.show(supportFragmentManager, null)
                    }
                    Actions.Action.OPEN_URL -> {
                        openUrl(url)
                    }
                    Actions.Action.OPEN_SUBSCRIPTIONS -> {
                        // Switches tabs by setting the bottom navigation's selected item instead
                        // of navigating directly. The safe calls let a missing view or fragment
                        // end this branch without effect.
                        val navHostFragment = findViewById<FragmentContainerView>(R.id.mainFragmentNavHostFragment)
                        val mainHostFragment = navHostFragment?.findFragment<MainFragment>()

                        val navigation = mainHostFragment?.view?.findViewById<BottomNavigationView>(R.id.bottomNavigationView)

                        navigation?.selectedItemId = R.id.subscriptionsTermsFragment
                    }
                    // All five log actions go to the same list destination and differ only in the
                    // `checkedId` argument, which is the view id of the list to preselect, here
                    // the glucose list.
                    Actions.Action.OPEN_LOGS_GLUCOSE -> {
                        val mainNavController = findMainActivityNavController()
                        val bundle = bundleOf("checkedId" to R.id.glucoseList)
                        mainNavController.navigate(
                            R.id.action_global_listFragment,
                            bundle
                        )
                    }
                    Actions.Action.OPEN_LOGS_MEALS -> {
                        val mainNavController = findMainActivityNavController()
                        val bundle = bundleOf("checkedId" to R.id.mealsList)
                        mainNavController.navigate(
                            R.id.action_global_listFragment,
                            bundle
                        )
                    }
                    Actions.Action.OPEN_LOGS_CHECKUP -> {
                        val mainNavController = findMainActivityNavController()
                        val bundle = bundleOf("checkedId" to R.id.checkupList)
                        mainNavController.navigate(
                            R.id.action_global_listFragment,
                            bundle
                        )
                    }
                    Actions.Action.OPEN_LOGS_DRUGS -> {
                        val mainNavController = findMainActivityNavController()
                        val bundle = bundleOf("checkedId" to R.id.drugsList)
                        mainNavController.navigate(
                            R.id.action_global_listFragment,
                            bundle
                        )
                    }
                    Actions.Action.OPEN_LOGS_FITNESS -> {
                        val mainNavController = findMainActivityNavController()
                        val bundle = bundleOf("checkedId" to R.id.physicalList)
                        mainNavController.navigate(
                            R.id.action_global_listFragment,
                            bundle
                        )
                    }
                    Actions.Action.OPEN_NEW_CHALLENGES -> {
                        // Navigates to the challenges list with no arguments.
                        findMainActivityNavController()
                            .navigate(
                                R.id.action_global_challengesListFragment
                            )
                    }
                    else -> {
                        //NO OP
                    }
                }
            }
        }
    }

    private fun onChallengeNewPoints() {
        showNewPointsDialog()
    }

    private fun onChallengeEnded() {
        showChallengeEndedDialog()
    }

    private fun onDrugEmptyStock(id: String) {
        logD(TAG.MAIN, "onDrugEmptyStock")
        // `id` is the notification's drug id, or `"-1"` if the extra was missing.
        val drugEmptyStockFragment = DrugEmptyStockFragment.newInstance(id)
        drugEmptyStockFragment.show(supportFragmentManager, null)
    }

    /**
     * `count` and `snoozeCount` pass through unchanged from the notification extras, and both are
     * 0 when absent.
     */
    private fun onDrugTimeTake(id: String, timeId: String, count: Int, snoozeCount: Int) {
        logD(TAG.MAIN, "onDrugTimeTake")

        val drugTimeToTakeFragment: DialogFragment = DrugTimeToTakeFragment.newInstance(
            id = id,
            timeId = timeId,
            count = count,
            snoozeCount = snoozeCount
        )
        drugTimeToTakeFragment.show(supportFragmentManager, null)
    }

    private fun onDrugTimeToTakeSnoozed(id: String, timeId: String, count: Int, snoozeCount: Int) {
        logD(TAG.MAIN, "onDrugTimeToTakeSnoozed")

        // Same arguments as `onDrugTimeTake`, but the snoozed variant of the dialog.
        val drugTimeToTakeFragment: DialogFragment = DrugTimeToTakeSnoozedFragment.newInstance(
            id = id,
            timeId = timeId,
            count = count,
            snoozeCount = snoozeCount
        )
        drugTimeToTakeFragment.show(supportFragmentManager, null)
    }

    private fun onDrugAlmostEmpty(id: String) {
        logD(TAG.MAIN, "onDrugAlmostEmpty")
        val drugAlmostEmptyFragment: DialogFragment = DrugAlmostEmptyFragment.newInstance(id)
        drugAlmostEmptyFragment.show(supportFragmentManager, null)
    }

    private fun setDataBindingVariables() {
        // A lifecycle owner must be set before LiveData used in binding expressions can update the
        // views.
        setLifeCycleOwner()
        setMainViewModel(mainViewModel)
    }

    private fun setLifeCycleOwner() {
        binding.lifecycleOwner = this
    }

    private fun setMainViewModel(viewModel: MainViewModel) {
        binding.mainViewModel = viewModel
    }

    /**
     * Connectivity changes are observed on the IO scheduler and handled on the main thread. Each
     * emission hides the no-connection bar when a connection is available and shows it otherwise.
     */
    private fun listenToConnectionState() {
        val networkObservingDisposable = ReactiveNetwork
            .observeNetworkConnectivity(this)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { connectivity ->
                if (connectivity.available()) {
                    binding.noConnectionBar.visibility = View.GONE
                } else {
                    binding.noConnectionBar.visibility = View.VISIBLE
                }
            }
        // Stored so the subscription is disposed in `onDestroy` and stops touching the binding
        // after the activity is gone.
        compositeDisposable += networkObservingDisposable

    }
}
