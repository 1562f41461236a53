/*
 * Singleton Result for pending work that fits any Result type through covariance.
 */
package com.velnonix.entity.result

object InProgress: Result<Nothing, Nothing>() {

    override fun toString(): String {
        return "In progress"
    }
}
