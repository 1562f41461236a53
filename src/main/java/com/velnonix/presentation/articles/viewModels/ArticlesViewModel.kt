/*
 * Holds the state behind an articles screen: remote-config blog sections and categories, a daily
 * tips result and a blogs response, each exposed as LiveData. Construction launches a background
 * preselection of the first section and its matching category, then requests blogs right away.
 * Daily tips come from the API and are cached in the repo. On failure, a cached copy replaces the
 * error if one exists. Rx subscriptions are held in dailyTipsDisposable and compositeDisposable
 * and disposed in onCleared.
 */
package com.velnonix.presentation.articles.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.velnonix.domain.data.repo.MazbootRepo
import com.velnonix.domain.firebase.RemoteConfig
import com.velnonix.domain.remote.APIManager
import com.velnonix.entity.DailyTipsTable
import com.velnonix.entity.remote.BlogCategory
import com.velnonix.entity.remote.BlogSection
import com.velnonix.entity.remote.DailyTipsData
import com.velnonix.entity.remote.GetBlogsResponse
import com.velnonix.entity.result.InProgress
import com.velnonix.entity.result.Success
import com.velnonix.entity.result.doOnFailure
import com.velnonix.entity.result.doOnSuccess
import com.velnonix.mazbootx.printStackTraceDebugOnly
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent

class ArticlesViewModel : ViewModel(), KoinComponent {
    /**
     * Each dependency is resolved from Koin's root scope on first access, which may happen on the
     * IO dispatcher inside the init coroutine.
     */
    private val apiManager: APIManager by lazy { getKoin().rootScope.get() }
    private val repo: MazbootRepo by lazy { getKoin().rootScope.get() }
    private val remoteConfig: RemoteConfig by lazy { getKoin().rootScope.get() }
    private var dailyTipsDisposable: Disposable? = null
    private val _loading: MutableLiveData<Boolean> = MutableLiveData()
    val loading: LiveData<Boolean> = _loading
    private val _dailyTipsData: MutableLiveData<DailyTipsData> = MutableLiveData()
    val dailyTipsData: LiveData<DailyTipsData> = _dailyTipsData
    private val _getBlogsData: MutableLiveData<GetBlogsResponse.Data?> = MutableLiveData()
    val getBlogsData: LiveData<GetBlogsResponse.Data?> = _getBlogsData
    var selectedTabPosition = 0
    /**
     * The block runs when the LiveData first becomes active, emitting one value read on IO,
     * separately from the read in the init block.
     */
    val blogsSections = liveData(Dispatchers.IO) {
        emit(remoteConfig.getBlogsSections())
    }
    val blogsCategories = liveData(Dispatchers.IO) {
        emit(remoteConfig.getBlogsCategories())
    }
    /**
     * Posted only by the init block, and only when a first section and a matching category were
     * both found.
     */
    val blogsSectionsAndBlogsCategoriesMerger: MutableLiveData<Pair<List<BlogSection>, List<BlogCategory>>> =
        MutableLiveData()
    val selectedBlogSection = MutableLiveData<BlogSection>()
    val selectedBlogCategory = MutableLiveData<BlogCategory>()

    init {
        // Preselect the first section and the first category belonging to it
        viewModelScope.launch(Dispatchers.IO) {
            remoteConfig.let { remoteConfig ->
                val sections = remoteConfig.getBlogsSections()
                val category = remoteConfig.getBlogsCategories()
                // If there are no sections or no category matches the first section's id, the
                // coroutine returns and none of the three values is posted.
                val selectedSection = sections.firstOrNull() ?: return@launch
                // Example: with sections [A(id 1), B(id 2)] and categories whose sectionIds are
                // [2, 1], A is selected and so is the second category.
                val selectedCategory = category.firstOrNull {
                    it.sectionId == selectedSection.id
                } ?: return@launch
                selectedBlogSection.postValue(selectedSection)
                selectedBlogCategory.postValue(selectedCategory)
                blogsSectionsAndBlogsCategoriesMerger.postValue(
                    Pair(
                        sections,
                        category
                    )
                )
            }
        }
    }

    fun getDailyTips() {
        // Disposing the previous request first means an older response can no longer reach the
        // subscriber and overwrite a newer one.
        dailyTipsDisposable?.dispose()
        // setValue requires a main-thread caller.
        _loading.value = true
        dailyTipsDisposable =
            apiManager
                .dailyTips()
                .doOnSuccess {
                    // Each successful response is stored, so a later failure can fall back to it.
                    repo.insertDailyTips(DailyTipsTable(data = it))
                }
                .doOnFailure {
                    // Fall back to the locally stored tips, if any
                    repo.getDailyTips()
                        .flatMap { table ->
                            if (table.isEmpty())
                                // With nothing cached, the original failure result is passed on
                                // unchanged.
                                Single.just(it)
                            else
                                Single.just(Success(table.first().data))
                        }
                }
                .subscribe(
                    {
                        // The loading flag follows the latest emission: true only while it is
                        // InProgress.
                        _loading.value = it is InProgress

                        if (it is Success)
                            _dailyTipsData.value = it.data
                    }, {
                        // An error clears the flag so loading does not stay true.
                        _loading.value = false
                        it.printStackTraceDebugOnly()
                    }
                )
    }

    /**
     * This is declared above the second init block because property initializers and init blocks
     * run in declaration order. An earlier getBlogs call would find this still null.
     */
    private val compositeDisposable = CompositeDisposable()

    init {
        getBlogs()
    }

    fun getBlogs() {
        val d = apiManager.getBlogs()
            .subscribe(
                {
                    // This shares _loading with getDailyTips, so whichever stream emits last
                    // decides the flag.
                    _loading.value = it is InProgress

                    if (it is Success)
                        // This uses postValue, unlike the setValue used for daily tips.
                        _getBlogsData.postValue(it.data)
                }, {
                    it.printStackTraceDebugOnly()
                }
            )
        // Every call adds another subscription, and they are all released together in onCleared.
        compositeDisposable += d
    }

    /**
     * Both Rx holders are disposed here. The viewModelScope coroutine is cancelled by the
     * framework.
     */
    override fun onCleared() {
        dailyTipsDisposable?.dispose()
        compositeDisposable.dispose()
    }
}
