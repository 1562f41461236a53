/*
 * Integer status codes for marketplace booking items, numbered from zero.
 */
package com.velnonix.mazbootx

object BookMarketplaceItemStatus {
    const val ON_HOLD = 0

    const val PENDING = 1

    const val SUCCESS = 2

    const val CANCELLED = 3

    const val EXPIRED = 4
}
