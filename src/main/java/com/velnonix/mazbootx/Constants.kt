/*
 * Top-level timing constants: no soft-input show/hide delay, and a vibrate duration of 500.
 */
package com.velnonix.mazbootx

const val SHOW_HIDE_SOFT_INPUT_NO_DELAY = 0L

const val DEFAULT_VIBRATE_DURATION = 500L
