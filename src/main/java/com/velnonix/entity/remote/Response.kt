/*
 * Shared envelope where each subclass fixes T, so callers read status, message, error and data the
 * same way.
 */
package com.velnonix.entity.remote

abstract class Response<T> {
    abstract val status: String
    abstract val message: String
    /**
     * Declared nullable here, but each subclass shown overrides it as a non-null String.
     */
    abstract val error: String?
    abstract val data: T
}
