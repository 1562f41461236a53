/*
 * A fixed set of log categories; the logging functions append a value's name to the app prefix to
 * build the Android log tag.
 */
package com.velnonix.mazbootx.logger

enum class TAG {
    FIREBASE_REMOTE_CONFIG,
    FIREBASE_MESSAGING,
    SIGN_IN,
    SIGN_UP,
    HOME,
    ADD_GLUCOSE_MEASUREMENT,
    ADD_MEAL,
    NOTIFICATION,
    SPLASH,
    MAIN,
    LISTING_ONE_DRUG,
    LISTING_ALL_DRUG,
    LISTING_QUIT_DRUG,
    FITNESS_WORK_MANAGER, PURCHASE, DYNAMIC_LINKS, QUESTIONS, ADD_BLOOD_PRESSURE, BOOK_LAB, HMS, LOG_EVENT, YOUTUBE
}
