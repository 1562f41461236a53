/*
 * Holds blog screen state as LiveData. Sections and categories are looked up by id in remote
 * config lists on the IO dispatcher, and blog lists are filtered from the config's autocomplete
 * entries. Details arrive from an API Rx stream. Rx subscriptions share one CompositeDisposable
 * that is cleared in onCleared, while coroutines follow viewModelScope.
 */
package com.velnonix.presentation.articles.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.velnonix.domain.firebase.RemoteConfig
import com.velnonix.domain.remote.APIManager
import com.velnonix.entity.remote.AutoCompleteSearchBlog
import com.velnonix.entity.remote.BlogCategory
import com.velnonix.entity.remote.BlogSection
import com.velnonix.entity.remote.GetBlogDetailsResponse
import com.velnonix.entity.result.InProgress
import com.velnonix.entity.result.Success
import com.velnonix.mazbootx.printStackTraceDebugOnly
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent
import org.koin.core.inject

class BlogViewModel : ViewModel(), KoinComponent {

    private val apiManager: APIManager by inject()
    private val remoteConfig: RemoteConfig by inject()

    /**
     * Collects the subscriptions from getBlogDetails so they are disposed together when the view
     * model is cleared.
     */
    private val compositeDisposable = CompositeDisposable()

    private val _blogSection = MutableLiveData<BlogSection>()
    val blogSection: LiveData<BlogSection> = _blogSection

    private val _blogCategory = MutableLiveData<BlogCategory>()
    val blogCategory: LiveData<BlogCategory> = _blogCategory

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    private val _blogDetails = MutableLiveData<GetBlogDetailsResponse.Data>()
    val blogDetails: LiveData<GetBlogDetailsResponse.Data> = _blogDetails

    var blogId: String = ""

    fun getSectionForId(sectionId: String) {
        viewModelScope.launch(Dispatchers.IO) {

            // Ids are compared as strings, so id 12 matches "12". first throws
            // NoSuchElementException if nothing matches, so sectionId must exist in the list.
            // postValue suits this background thread.
            _blogSection.postValue(remoteConfig.getBlogsSections().first { it.id.toString() == sectionId })

        }
    }

    fun getCategoryForId(categoryId: String) {
        viewModelScope.launch(Dispatchers.IO) {

            // Uses the same string comparison, and categoryId must exist in the category list.
            _blogCategory.postValue(remoteConfig.getBlogsCategories().first { it.id.toString() == categoryId })

        }
    }

    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }

    fun getBlogDetails(id: String) {

        compositeDisposable += apiManager.getBlogDetails(id)
            .subscribe({ result ->

                _loading.value = result is InProgress

                if (result is Success) {

                    _blogDetails.postValue(result.data)

                }

            }, { it.printStackTraceDebugOnly() })


    }

    /**
     * Each call returns a new LiveData whose block runs once it is observed. An entry is kept only
     * when both its category and section ids match.
     */
    fun getBlogsFor(categoryId: String, sectionId: String): LiveData<List<AutoCompleteSearchBlog>> =
        liveData {
            emit(remoteConfig.getAutoCompleteSearchBlogs().filter {

                it.categoryId.toString() == categoryId &&
                        it.sectionId.toString() == sectionId

            })
        }

}
