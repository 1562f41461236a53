/*
 * Holds the state for a blog list screen: a section and a category looked up by id in remote
 * config, autocomplete suggestions, and a paged blog list fetched through the API manager. Each
 * getBlogsList call requests one page and merges a successful result into the accumulated list.
 * The page counter persists across calls, so callers pass reset to start over.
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
import com.velnonix.entity.remote.GetBlogsListResponse
import com.velnonix.entity.remote.plus
import com.velnonix.entity.result.InProgress
import com.velnonix.entity.result.Success
import com.velnonix.mazbootx.printStackTraceDebugOnly

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.koin.core.KoinComponent
import org.koin.core.inject

class BlogsListViewModel : ViewModel(), KoinComponent {
    private val apiManager by inject<APIManager>()
    private val remoteConfig by inject<RemoteConfig>()
    private val compositeDisposable = CompositeDisposable()

    private val _blogSection = MutableLiveData<BlogSection>()
    val blogSection: LiveData<BlogSection> = _blogSection
    private val _blogCategory = MutableLiveData<BlogCategory>()
    val blogCategory: LiveData<BlogCategory> = _blogCategory
    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading
    private val _blogsListData = MutableLiveData<GetBlogsListResponse.Data>()
    val blogsListData: LiveData<GetBlogsListResponse.Data> = _blogsListData
    /**
     * The liveData builder loads the suggestions once, when this is first observed.
     */
    val autoCompleteSearchBlogs: LiveData<List<AutoCompleteSearchBlog>> = liveData {
        emit(remoteConfig.getAutoCompleteSearchBlogs())
    }

    private var blogsListCurrentPage = 1

    fun getSectionForId(sectionId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Each id is compared through its string form, so a numeric id 7 matches "7".
            _blogSection.postValue(remoteConfig.getBlogsSections().first { "${it.id}" == sectionId })
        }
    }

    fun getCategoryForId(categoryId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            _blogCategory.postValue(remoteConfig.getBlogsCategories().first { "${it.id}" == categoryId })
        }
    }

    fun getBlogsList(sectionId: String, categoryId: String, reset: Boolean = false) {
        if(reset) {
            // Clearing the data and restarting at page 1 makes the next success replace the list
            // instead of appending to it.
            _blogsListData.value = null
            blogsListCurrentPage = 1
        }

        compositeDisposable += apiManager.getBlogsList(categoryId, sectionId, blogsListCurrentPage).subscribe({
            // Loading stays true only while the emitted state is InProgress.
            _loading.value = it is InProgress
            if (it is Success) {
                // An existing list is combined with the new page through the entity plus operator.
                blogsListData.value?.let { blogList ->
                    _blogsListData.postValue(blogList + it.data)
                } ?: run {
                    _blogsListData.postValue(it.data)
                }
                // The page advances only on success, so a failed page is requested again next
                // time.
                ++blogsListCurrentPage
            }
        }) {
            it.printStackTraceDebugOnly()
            // The error path must clear the loading flag itself.
            _loading.postValue(false)
        }
    }

    override fun onCleared() {
        // Disposing stops any page request still in flight.
        compositeDisposable.dispose()
    }
}
