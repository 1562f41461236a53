/*
 * Shows a chatbot conversation in a RecyclerView by turning each entry's source and element
 * strings into one of seven row layouts. getItemViewType picks the row type, onCreateViewHolder
 * inflates the matching data-binding layout, and onBindViewHolder fills it in. For gallery, button
 * and quick-reply rows, the nested views are rebuilt by hand on every bind. Taps on those nested
 * views call back into the owning ChatbotFragment to record the user's answer in the history. The
 * entries list is public and is replaced in place by updateAdapter, which leaves any refresh of
 * the list view to the caller.
 */
package com.velnonix.presentation.chatbot

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.velnonix.R
import com.velnonix.databinding.ChatbotListItemBotInputTextBinding
import com.velnonix.databinding.ChatbotListItemBotQuickReplyContainerBinding
import com.velnonix.databinding.ChatbotListItemBotTextAsLinkBinding
import com.velnonix.databinding.ChatbotListItemBotTextBinding
import com.velnonix.databinding.ChatbotListItemBotTextWithButtonsBinding
import com.velnonix.databinding.ChatbotListItemBotTextWithButtonsContainerBinding
import com.velnonix.databinding.ChatbotListItemBotTypingBinding
import com.velnonix.databinding.ChatbotListItemButtonBinding
import com.velnonix.databinding.ChatbotListItemGalleryBinding
import com.velnonix.databinding.ChatbotListItemGalleryContainerBinding
import com.velnonix.databinding.ChatbotListItemTextBinding
import com.velnonix.databinding.ChatbotListItemUserTextBinding
import com.velnonix.entity.remote.ChatbotEntry
import com.velnonix.entity.remote.ChatbotHistoryResponse
import com.velnonix.mazbootx.loadUrl
import com.velnonix.mazbootx.showAlertDialog

/**
 * The fragment receives all tap callbacks. rv is only passed as the parent when nested layouts are
 * inflated, with attachToRoot false, so those views get layout params for that parent without
 * being added to it.
 */
class ChatbotAdapter(
    private val fragment: ChatbotFragment,
    val entries: MutableList<ChatbotEntry> = mutableListOf(),
    private val rv: RecyclerView,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * viewType values come only from getItemViewType. Any value outside the seven constants throws
     * IllegalArgumentException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            BOT_TEXT -> BotTextViewHolder(
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.chatbot_list_item_bot_text,
                    parent,
                    false
                )
            )
            USER_TEXT -> UserTextViewHolder(
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.chatbot_list_item_user_text,
                    parent,
                    false
                )
            )
            BOT_GALLERY -> BotGalleryViewHolder(
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.chatbot_list_item_gallery_container,
                    parent,
                    false
                )
            )
            BOT_TEXT_WITH_BUTTONS -> BotTextWithButtonsViewHolder(
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.chatbot_list_item_bot_text_with_buttons_container,
                    parent,
                    false
                )
            )

            BOT_QUICK_REPLY -> BotQuickReplyViewHolder(
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.chatbot_list_item_bot_quick_reply_container,
                    parent,
                    false
                )
            )

            BOT_TYPING -> BotTypingViewHolder(
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.chatbot_list_item_bot_typing,
                    parent,
                    false
                )
            )

            BOT_TEXT_INPUT -> BotInputTextViewHolder(
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.chatbot_list_item_bot_input_text,
                    parent,
                    false
                )
            )

            else -> throw IllegalArgumentException()
        }
    }

    /**
     * Each branch casts entries[position] to Element. The cast relies on getItemViewType having
     * already thrown for any entry of another type at that position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val context = holder.itemView.context
        when (holder) {
            is BotTypingViewHolder -> {
                holder.binding.run {
                    // The typing row sets no data variable, so binding it only flushes pending
                    // bindings.
                    executePendingBindings()
                }
            }
            is BotTextViewHolder -> {
                holder.binding.run {
                    val item = entries[position] as ChatbotHistoryResponse.Data.Element
                    data = item
                    executePendingBindings()
                }
            }
            is UserTextViewHolder -> {
                holder.binding.run {
                    val item = entries[position] as ChatbotHistoryResponse.Data.Element
                    data = item
                    executePendingBindings()
                }
            }
            is BotGalleryViewHolder -> {
                holder.binding.run {
                    // Holders are recycled, so children from the previous item must be cleared
                    // first. Without this, a row that showed 3 cards and is rebound to an item
                    // with 2 would show 5.
                    container.removeAllViews()
                    val item = entries[position] as ChatbotHistoryResponse.Data.Element
                    // One card is built per element of item.list. Each card gets the parent
                    // elementId, so its button taps are tied to this bot message.
                    for (galleryElement in item.list) {
                        val view = createGalleryItem(
                            context, galleryElement, item.elementId
                        )
                        container.addView(view.root)
                    }
                    executePendingBindings()
                }
            }

            is BotTextWithButtonsViewHolder -> {
                holder.binding.run {
                    // Cleared for the same recycling reason as the gallery row.
                    container.removeAllViews()
                    val item = entries[position] as ChatbotHistoryResponse.Data.Element
                    for (galleryElement in item.list) {
                        val view = createTextWithButtonsItem(
                            context, galleryElement, item.elementId
                        )
                        container.addView(view.root)
                    }
                    executePendingBindings()
                }
            }
            is BotQuickReplyViewHolder -> {
                holder.binding.run {
                    container.removeAllViews()

                    val item = entries[position] as ChatbotHistoryResponse.Data.Element

                    // One tappable text row is built per quick reply, in list order, and none is
                    // created when item.list is empty.
                    for (quickReplyElement in item.list) {
                        val view = createChatbotListItemQuickReplyItemText(
                            context, quickReplyElement
                        )
                        container.addView(view.root)
                        view.root.setOnClickListener {
                            // On a tap, the fragment is first asked to remove history index 0. It
                            // then adds a user element echoing the reply's title, tagged with this
                            // bot element's id and the reply's id. The removal always comes before
                            // the addition.
                            fragment.removeFromChatbotHistory(0)
                            fragment.addToChatbotHistory(
                                item.elementId,
                                fragment.createUserElement(quickReplyElement.title),
                                quickReplyElement.id
                            )
                        }
                    }

                    // The explanation link is only added when the explanation has non-whitespace
                    // text. Tapping it passes the explanation, two empty strings and two no-op
                    // lambdas to showAlertDialog.
                    if (item.explanation.isNotBlank()) {
                        val view = createChatbotListItemTextAsLink(
                            context,
                            context.getString(R.string.did_not_understand_question)
                        )
                        container.addView(view.root)
                        view.root.setOnClickListener {
                            fragment.showAlertDialog(
                                item.explanation, "", "", {}, {}
                            )
                        }
                    }
                }
            }

            is BotInputTextViewHolder -> {
                // Input text items have nothing to bind
            }
        }
    }

    /**
     * The count is read live from the shared entries list, so it changes as soon as updateAdapter
     * or a caller modifies that list.
     */
    override fun getItemCount(): Int {
        return entries.size
    }

    /**
     * Non-Element entries throw. For source "user", the element is ignored and USER_TEXT is
     * returned. For source "bot", the element string chooses the row: for example, "quick_reply"
     * gives 3. Any other source or bot element throws IllegalArgumentException while the list is
     * laid out.
     */
    override fun getItemViewType(position: Int): Int {
        val item = entries[position]
        if (item !is ChatbotHistoryResponse.Data.Element)
            throw IllegalArgumentException()
        return when (item.source) {
            "bot" -> {
                when (item.element) {
                    "text" -> BOT_TEXT
                    "gallery" -> BOT_GALLERY
                    "text_with_buttons" -> BOT_TEXT_WITH_BUTTONS
                    "quick_reply" -> BOT_QUICK_REPLY
                    "typing" -> BOT_TYPING
                    "input_text" -> BOT_TEXT_INPUT
                    else -> throw IllegalArgumentException()
                }
            }
            "user" -> USER_TEXT
            else -> throw IllegalArgumentException()
        }
    }

    /**
     * The same list instance is kept, so any outside references to entries see the new contents.
     * If the argument is this very list, clear() empties it before addAll, leaving the adapter
     * empty.
     */
    fun updateAdapter(entries: List<ChatbotEntry>) {
        this.entries.clear()
        this.entries.addAll(entries)
    }

    // ---- Holders ----
    private class UserTextViewHolder(
        val binding: ChatbotListItemUserTextBinding
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Each holder only carries its binding, so onBindViewHolder can choose the bind logic by
     * holder class alone.
     */
    private class BotTextViewHolder(
        val binding: ChatbotListItemBotTextBinding
    ) : RecyclerView.ViewHolder(binding.root)

    private class BotGalleryViewHolder(
        val binding: ChatbotListItemGalleryContainerBinding
    ) : RecyclerView.ViewHolder(binding.root)

    private class BotTextWithButtonsViewHolder(
        val binding: ChatbotListItemBotTextWithButtonsContainerBinding
    ) : RecyclerView.ViewHolder(binding.root)

    private class BotQuickReplyViewHolder(
        val binding: ChatbotListItemBotQuickReplyContainerBinding
    ) : RecyclerView.ViewHolder(binding.root)

    private class BotTypingViewHolder(
        val binding: ChatbotListItemBotTypingBinding
    ) : RecyclerView.ViewHolder(binding.root)


    private class BotInputTextViewHolder(
        val binding: ChatbotListItemBotInputTextBinding
    ) : RecyclerView.ViewHolder(binding.root)


    // ---- Diff Callback ----

    private class ChatbotListDiffCallback(
        private val oldList: List<ChatbotEntry>,
        private val newList: List<ChatbotEntry>
    ) : DiffUtil.Callback() {
        /**
         * Callers give this callback the list before and after a change.
         */
        override fun getOldListSize() = oldList.size

        override fun getNewListSize() = newList.size

        /**
         * Two positions count as the same row when their elementId values match, whatever their
         * contents.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
            oldList[oldItemPosition].elementId == newList[newItemPosition].elementId

        /**
         * Content equality uses ==, so it depends on how ChatbotEntry implements equals.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
            oldList[oldItemPosition] == newList[newItemPosition]
    }

    /**
     * These values only need to be distinct, because RecyclerView uses them to key its pools of
     * recycled holders. USER_TEXT is 6, after the bot types 0 to 5.
     */
    companion object {
        private const val BOT_TEXT = 0
        private const val USER_TEXT = 6
        private const val BOT_GALLERY = 1
        private const val BOT_TEXT_WITH_BUTTONS = 2
        private const val BOT_QUICK_REPLY = 3
        private const val BOT_TYPING = 4
        private const val BOT_TEXT_INPUT = 5
    }

    /**
     * Builds one gallery card with its image, its description and one button per button element,
     * and returns the binding so the caller can add its root.
     */
    private fun createGalleryItem(
        context: Context,
        galleryElement: ChatbotHistoryResponse.Data.Element.GalleryElement,
        elementId: String
    ): ChatbotListItemGalleryBinding {
        val inflater = LayoutInflater.from(context)
        val galleryItemBinding: ChatbotListItemGalleryBinding = DataBindingUtil.inflate(
            inflater, R.layout.chatbot_list_item_gallery, rv, false
        )
        galleryItemBinding.run {
            imageView.loadUrl(galleryElement.image)
            descriptionTextView.text = galleryElement.description
            // Each card is freshly inflated, so description visibility starts at the layout
            // default. Only blank descriptions need to be hidden, and no reset branch is required.
            if (galleryElement.description.isBlank())
                descriptionTextView.visibility = View.GONE
            // Each button shows its title. A tap adds a user element echoing that title, tagged
            // with the bot elementId and the button's id. Unlike quick replies, no history entry
            // is removed first.
            for (botButtonElement in galleryElement.buttons) {
                val botButtonItemBinding = createChatbotListItemButton(context)
                botButtonItemBinding.run {
                    button.text = botButtonElement.title
                    buttonsContainer.addView(botButtonItemBinding.root)
                    button.setOnClickListener {
                        fragment.addToChatbotHistory(
                            elementId,
                            fragment.createUserElement(botButtonElement.title),
                            botButtonElement.id
                        )
                    }
                }
            }
        }
        return galleryItemBinding
    }

    /**
     * Works like createGalleryItem but shows only the element's title text and its buttons, with
     * no image or description.
     */
    private fun createTextWithButtonsItem(
        context: Context,
        galleryElement: ChatbotHistoryResponse.Data.Element.GalleryElement,
        elementId: String
    ): ChatbotListItemBotTextWithButtonsBinding {
        val inflater = LayoutInflater.from(context)
        val binding = DataBindingUtil.inflate<ChatbotListItemBotTextWithButtonsBinding>(
            inflater,
            R.layout.chatbot_list_item_bot_text_with_buttons,
            rv,
            false
        )
        binding.run {
            // The title is set unconditionally, even if it is blank.
            textView.text = galleryElement.title
            for (botButtonElement in galleryElement.buttons) {
                val botButtonItemBinding = createChatbotListItemButton(context)
                botButtonItemBinding.run {
                    button.text = botButtonElement.title
                    buttonsContainer.addView(botButtonItemBinding.root)
                    button.setOnClickListener {
                        // As with gallery buttons, the echoed user message here is the pressed
                        // button's title.
                        fragment.addToChatbotHistory(
                            elementId,
                            fragment.createUserElement(botButtonElement.title),
                            botButtonElement.id
                        )
                    }
                }
            }
        }
        return binding
    }

    /**
     * Returns a fresh, unattached button binding on every call. The caller sets the text and the
     * click listener and adds the root to a container.
     */
    private fun createChatbotListItemButton(context: Context): ChatbotListItemButtonBinding {
        val layoutInflater = LayoutInflater.from(context)
        return DataBindingUtil.inflate(
            layoutInflater,
            R.layout.chatbot_list_item_button,
            rv,
            false
        )

    }

    /**
     * Builds the text row for one quick reply, showing only its title. The click handling is
     * attached by onBindViewHolder.
     */
    private fun createChatbotListItemQuickReplyItemText(
        context: Context,
        quickReplyElement: ChatbotHistoryResponse.Data.Element.GalleryElement
    ): ChatbotListItemTextBinding {
        val layoutInflater = LayoutInflater.from(context)
        val binding = DataBindingUtil.inflate<ChatbotListItemTextBinding>(
            layoutInflater,
            R.layout.chatbot_list_item_text,
            rv,
            false
        )
        binding.textView.text = quickReplyElement.title
        return binding
    }

    /**
     * Builds the underlined text row used for the explanation link in quick-reply rows.
     */
    private fun createChatbotListItemTextAsLink(
        context: Context, text: String
    ): ChatbotListItemBotTextAsLinkBinding {
        val layoutInflater = LayoutInflater.from(context)
        val binding = DataBindingUtil.inflate<ChatbotListItemBotTextAsLinkBinding>(
            layoutInflater,
            R.layout.chatbot_list_item_bot_text_as_link,
            rv,
            false
        )
        binding.textView.text = text
        // The underline flag is ORed into the existing paint flags so that any flags already set
        // on the TextView are kept.
        binding.textView.paintFlags = binding.textView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        return binding
    }

}
