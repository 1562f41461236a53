/*
 * Callback contract: an implementer receives the chosen Package whenever onPackageSelected is
 * called.
 */
package com.velnonix.presentation.subscriptions.listener

interface OnPlanSelected {
    fun onPackageSelected(item: com.velnonix.entity.remote.Package)
}
