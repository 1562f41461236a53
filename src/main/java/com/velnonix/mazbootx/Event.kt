package com.velnonix.mazbootx

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Wrapper for data that represents an event, handled at most once.
 */
class Event<out T>(private val content: T) {

    private val isHandled = AtomicBoolean(false)

    /**
     * Passes the content to [handleContent] and prevents its use again.
     */
    fun getContentIfNotHandled(handleContent: (T) -> Unit) {
        // Later calls do nothing, so re-delivered events are not handled twice.
        if (!isHandled.get()) {
            isHandled.set(true)
            handleContent(content)
        }
    }

    /**
     * Returns the content, even if it's already been handled.
     */
    fun peekContent(): T = content

}
