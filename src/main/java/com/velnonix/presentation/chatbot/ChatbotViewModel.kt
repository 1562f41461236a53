/*
 * Loads paged chatbot history from APIManager through Rx and plays back the server's replies to
 * user actions, exposing the results as LiveData for a list UI. History pages are appended to the
 * list held in chatbotHistoryEntriesInsertedRange. Action replies are added at index 0 of that
 * same list, one at a time, from a coroutine. Both paths change the stored MutableList in place,
 * besides posting new event objects. Each InProgress, Success or Failure result drives
 * liveLoading.
 */
package com.velnonix.presentation.chatbot

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork
import com.velnonix.domain.remote.APIManager
import com.velnonix.entity.remote.ChatbotEntry
import com.velnonix.entity.result.Failure
import com.velnonix.entity.result.InProgress
import com.velnonix.entity.result.Success
import com.velnonix.mazbootx.Event

import io.reactivex.BackpressureStrategy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.koin.core.KoinComponent

class ChatbotViewModel : ViewModel(), KoinComponent {
    /**
     * Resolved from the Koin root scope on first use, which is the first history request made from
     * init.
     */
    private val apiManager: APIManager by lazy { getKoin().rootScope.get() }
    private val compositeDisposable = CompositeDisposable()

    /**
     * Page to request next; it is advanced only after a successful page.
     */
    private var historyCurrentPage: Int = 1
    /**
     * Starts at 1, so the first request always passes the guard; afterwards it is taken from each
     * page's pagination.
     */
    private var historyLastPage: Int = 1

    /**
     * Mirrors ReactiveNetwork's internet connectivity stream; LATEST backpressure keeps only the
     * newest state if the observer lags behind.
     */
    val isConnected =
        liveData<Boolean>(
            context = Dispatchers.IO,
        ) {
            emitSource(
                LiveDataReactiveStreams.fromPublisher(
                    ReactiveNetwork.observeInternetConnectivity()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .toFlowable(BackpressureStrategy.LATEST),
                ),
            )
        }

    /**
     * Starts true so the UI shows loading before the first history result arrives.
     */
    private val mutableLiveLoading = MutableLiveData<Boolean>().apply { value = true }
    val liveLoading: LiveData<Boolean>
        get() = mutableLiveLoading

    fun getChatbotHistory() {
        // Once every page has been fetched, further calls return without a request.
        if (historyCurrentPage > historyLastPage) return
        compositeDisposable.add(
            apiManager
                .getChatbotHistory(historyCurrentPage)
                .subscribe { result ->
                    when (result) {
                        is Success -> {
                            setLoading(false)
                            val entity = result.data
                            val newEntries = entity.element
                            // Takes the existing list from the current range value, or an empty
                            // one on the first page.
                            val entries = chatbotHistoryEntriesInsertedRange.value?.entries ?: ArrayList()
                            val mergedEntries =
                                entries.toMutableList().apply {
                                    addAll(newEntries)
                                    // Only on page 1, a single current entry is placed ahead of
                                    // everything. Example: 3 elements plus 1 current gives 4
                                    // entries, posted as (0, 4).
                                    if (historyCurrentPage == 1 && entity.current.size == 1) add(0, entity.current.first())
                                }
                            // from is the old size and to is the count of added items, not an end
                            // index. Example: 10 existing and 5 new gives (10, 5, 15 entries).
                            _chatbotHistoryEntriesInsertedRange.postValue(
                                ChatbotEntriesInsertedRange(
                                    entries.size,
                                    mergedEntries.size - entries.size,
                                    mergedEntries,
                                ),
                            )
                            // Not reached on Failure, so a retry asks for the same page again.
                            historyCurrentPage++
                            historyLastPage = entity.pagination.lastPage
                        }
                        is Failure -> {
                            setLoading(false)
                        }
                        InProgress -> setLoading(true)
                    }
                },
        )
    }

    fun sendChatbotAction(
        elementId: String,
        value: String,
    ) {
        compositeDisposable.add(
            apiManager
                .chatbotAction(elementId, value)
                .subscribe { result ->
                    when (result) {
                        is Success -> {
                            setLoading(false)
                            val entity = result.data
                            // Runs on Main so the suspending delays pace the elements one after
                            // another in list order.
                            viewModelScope.launch(Dispatchers.Main) {
                                entity.elements.forEach {
                                    // Re-read for each element so that items added in earlier
                                    // iterations are included.
                                    val entries = chatbotHistoryEntriesInsertedRange.value?.entries ?: ArrayList()
                                    val mergedEntries =
                                        mutableListOf<ChatbotEntry>(it).apply {
                                            addAll(entries)
                                        }
                                    if (it.element == "typing") {
                                        // Show the typing indicator for the given number of seconds, then remove it
                                        _chatbotHistoryEntriesInsertedRange.value?.entries?.add(0, it)
                                        _chatbotHistoryEntriesInserted.postValue(
                                            ChatbotEntriesInserted(
                                                0,
                                                mergedEntries,
                                            ),
                                        )
                                        // value is read as seconds, so "3" waits 3000 ms; a null
                                        // value means no wait.
                                        delay((it.value?.toLong() ?: 0) * 1000)
                                        // Takes the indicator back out of index 0 of both stored
                                        // lists before the removal event is posted.
                                        _chatbotHistoryEntriesInsertedRange.value?.entries?.removeAt(0)
                                        _chatbotHistoryEntriesInserted.value?.entries?.removeAt(0)
                                        _chatbotHistoryEntryRemoved.postValue(
                                            Event(
                                                ChatbotEntryRemoved(
                                                    0,
                                                    mergedEntries,
                                                ),
                                            ),
                                        )
                                    } else {
                                        // Each non-typing reply waits half a second, so three
                                        // replies appear over 1.5 s.
                                        delay(500)
                                        _chatbotHistoryEntriesInsertedRange.value?.entries?.add(0, it)
                                        _chatbotHistoryEntriesInserted.postValue(
                                            ChatbotEntriesInserted(
                                                0,
                                                mergedEntries,
                                            ),
                                        )
                                    }
                                }
                            }
                        }
                        is Failure -> {
                            setLoading(false)
                        }
                        InProgress -> setLoading(true)
                    }
                },
        )
    }

    override fun onCleared() {
        // Disposes the pending API subscriptions; viewModelScope coroutines are cancelled by
        // ViewModel itself.
        compositeDisposable.dispose()
    }

    private fun setLoading(isLoading: Boolean) {
        // Posts only when the flag changes, which avoids repeated emissions of the same state.
        if (mutableLiveLoading.value != isLoading) mutableLiveLoading.postValue(isLoading)
    }

    private val _chatbotHistoryEntriesInsertedRange = MutableLiveData<ChatbotEntriesInsertedRange>()
    val chatbotHistoryEntriesInsertedRange: LiveData<ChatbotEntriesInsertedRange>
        get() = _chatbotHistoryEntriesInsertedRange

    /**
     * from is the start index of the inserted run and to is its length; entries is the full list
     * after the insert.
     */
    data class ChatbotEntriesInsertedRange(
        val from: Int,
        val to: Int,
        val entries: MutableList<ChatbotEntry>,
    )

    private val _chatbotHistoryEntriesInserted = MutableLiveData<ChatbotEntriesInserted>()
    val chatbotHistoryEntriesInserted: LiveData<ChatbotEntriesInserted>
        get() = _chatbotHistoryEntriesInserted

    /**
     * at is the index where the entry went in; entries is the full list after insertion.
     */
    data class ChatbotEntriesInserted(
        val at: Int,
        val entries: MutableList<ChatbotEntry>,
    )

    private val _chatbotHistoryEntryRemoved = MutableLiveData<Event<ChatbotEntryRemoved>>()
    val chatbotHistoryEntryRemoved: LiveData<Event<ChatbotEntryRemoved>>
        get() = _chatbotHistoryEntryRemoved

    /**
     * position is the index of the removed item, which is always 0 here.
     */
    data class ChatbotEntryRemoved(
        val position: Int,
        val entries: MutableList<ChatbotEntry>,
    )

    /**
     * Placed after the LiveData fields, because Kotlin runs property initializers and init blocks
     * in declaration order.
     */
    init {
        getChatbotHistory()
    }
}
