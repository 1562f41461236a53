/*
 * Runs a chat screen over the shared entries list held in the view model's range LiveData, with
 * the newest entry at index 0. Each of the three LiveData observers, and each local edit, pushes
 * that list into the adapter before sending the matching change notification. Sending a message
 * edits the list in place: a pending quick reply is dropped, the user's element is added at the
 * top, and only then does the view model get the action. Reaching the end of the scroll asks for
 * more history, and a floating card shows the date of an on-screen entry.
 */
package com.velnonix.presentation.chatbot

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velnonix.R
import com.velnonix.databinding.FragmentChatbotBinding
import com.velnonix.entity.remote.ChatbotHistoryResponse
import com.velnonix.mazbootx.MazbootDate
import com.velnonix.mazbootx.hideSoftInput
import java.util.UUID

class ChatbotFragment : Fragment() {

    private val vm: ChatbotViewModel by lazy {
        ViewModelProvider(this).get(ChatbotViewModel::class.java)
    }
    private lateinit var binding: FragmentChatbotBinding
    /**
     * Reads binding.list, so it must not be touched before onCreateView assigns binding; its first
     * use is in onViewCreated.
     */
    internal val adapter: ChatbotAdapter by lazy {
        ChatbotAdapter(this, mutableListOf(), binding.list)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_chatbot,
            container,
            false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        binding.fragment = this
        binding.vm = vm
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With reverseLayout set to true, index 0 (the newest entry) is drawn at the bottom, so
        // scrollToTop brings the latest message into view.
        binding.list.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, true)
        binding.list.adapter = adapter

        binding.list.addOnScrollToBottomListener {
            vm.getChatbotHistory()
        }
        binding.list.addOnFirstItemVisibleListener { visible ->
            binding.scrollDownImageView.visibility = if (visible) View.INVISIBLE else View.VISIBLE
        }
        binding.scrollDownImageView.setOnClickListener {
            binding.list.scrollToTop(smooth = true, time = 5)
        }
        binding.sendImageView.setOnClickListener {
            val msg = binding.editText.text?.toString()?.trim() ?: ""
            if (msg.isNotEmpty()) {
                // The newest entry is first in the list; the newest one not sent by the user identifies the element being answered
                val lastReplyId = vm.chatbotHistoryEntriesInsertedRange.value?.entries?.firstOrNull { (it as? ChatbotHistoryResponse.Data.Element)?.sender != "user" }?.elementId ?: return@setOnClickListener
                addToChatbotHistory(lastReplyId, createUserElement(msg), msg)
                binding.editText.setText("")
                binding.editText.hideSoftInput()
            }
        }

        vm.liveLoading.observe(viewLifecycleOwner) { show ->
            binding.list.isLoading = show
        }
        vm.chatbotHistoryEntriesInsertedRange.observe(viewLifecycleOwner) { chatbotEntriesInsertedRange ->
            adapter.updateAdapter(chatbotEntriesInsertedRange.entries)
            adapter.notifyItemRangeInserted(chatbotEntriesInsertedRange.from, chatbotEntriesInsertedRange.to)
        }
        vm.chatbotHistoryEntriesInserted.observe(viewLifecycleOwner) { inserted ->
            adapter.updateAdapter(inserted.entries)
            adapter.notifyItemInserted(inserted.at)
            binding.list.scrollToTop(smooth = true, time = 250)
        }
        vm.chatbotHistoryEntryRemoved.observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled {
                adapter.updateAdapter(it.entries)
                adapter.notifyItemRemoved(it.position)
            }
        }

        binding.list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Because the layout is reversed, the last completely visible adapter position is
                // the topmost fully shown row, which is the oldest one on screen.
                val lastFullyVisibleItemPosition =
                    (binding.list.layoutManager as LinearLayoutManager)
                        .findLastCompletelyVisibleItemPosition()

                (adapter.entries.getOrNull(lastFullyVisibleItemPosition) as? ChatbotHistoryResponse.Data.Element)?.let {
                    val beautifulTime = MazbootDate.formatDateToString(it.time, MazbootDate.CHATBOT_HEADER_DATE_FORMAT)
                    binding.floatingDateTextView.text = beautifulTime
                }
                // NO_POSITION is -1, so getOrNull above gave null, the date text stayed as it was,
                // and here the card is hidden.
                if (lastFullyVisibleItemPosition == RecyclerView.NO_POSITION) {
                    binding.floatingDateCardView.visibility = View.INVISIBLE
                } else {
                    binding.floatingDateCardView.visibility = View.VISIBLE
                }
            }
        })
    }

    fun removeFromChatbotHistory(position: Int) {
        // Edits the list inside the LiveData value in place without setting a new value, so no
        // observer fires; the adapter is refreshed and notified by hand. The position must exist
        // in that list or removeAt throws.
        vm.chatbotHistoryEntriesInsertedRange.value?.entries?.removeAt(position)
        adapter.updateAdapter(vm.chatbotHistoryEntriesInsertedRange.value?.entries ?: mutableListOf())
        adapter.notifyItemRemoved(position)
    }

    /**
     * The time is in whole seconds (millis / 1000), and a random UUID gives the element an id that
     * does not depend on the server.
     */
    fun createUserElement(text: String): ChatbotHistoryResponse.Data.Element {
        return ChatbotHistoryResponse.Data.Element(
            element = "text",
            elementId = UUID.randomUUID().toString(),
            action = listOf(),
            sender = "user",
            time = System.currentTimeMillis() / 1000,
            value = text
        )
    }

    /**
     * elementId is the id of the bot entry being answered, not of the new element. The quick reply
     * is removed before the insert, so each notification matches the list at that moment: for
     * example, [quick_reply, text] becomes [text] (removed 0) and then [user, text] (inserted 0).
     */
    fun addToChatbotHistory(elementId: String, element: ChatbotHistoryResponse.Data.Element, value: String) {
        // A pending quick reply is dropped once the user answers
        if ((vm.chatbotHistoryEntriesInsertedRange.value?.entries?.firstOrNull() as? ChatbotHistoryResponse.Data.Element)?.element == "quick_reply") {
            vm.chatbotHistoryEntriesInsertedRange.value?.entries?.removeFirst()
            adapter.updateAdapter(vm.chatbotHistoryEntriesInsertedRange.value?.entries ?: mutableListOf())
            adapter.notifyItemRemoved(0)
        }

        vm.chatbotHistoryEntriesInsertedRange.value?.entries?.add(0, element)
        adapter.updateAdapter(vm.chatbotHistoryEntriesInsertedRange.value?.entries ?: mutableListOf())
        adapter.notifyItemInserted(0)
        binding.list.scrollToTop(smooth = true, time = 100)
        // The action is sent after the local insert, so the user's message shows at once, whatever
        // the view model does with the request.
        vm.sendChatbotAction(elementId, value)
    }
}
