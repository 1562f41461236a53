/*
 * Declares file-private floors: minimum alpha 0.5 and minimum scale 0.85.
 */
package com.velnonix.mazbootx

private const val MIN_ALPHA = 0.5f
private const val MIN_SCALE = 0.85f
