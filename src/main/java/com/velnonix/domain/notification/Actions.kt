/*
 * Enumerates the notification actions the app recognises; toAction turns string codes into these
 * values.
 */
package com.velnonix.domain.notification

object Actions {
    enum class Action {
        /**
         * Fallback that toAction returns for any code it does not recognise.
         */
        UNKNOWN,
        DRUG_ALMOST_EMPTY,
        DRUG_TIME_TO_TAKE_SNOOZED,
        DRUG_TIME_TO_TAKE,
        DRUG_EMPTY_STOCK,
        CHALLENGE_ENDED,
        CHALLENGE_NEW_POINTS,
        OPEN_ADD_GLUCOSE_MEASUREMENT,
        OPEN_ADD_MEAL,
        OPEN_ADD_MEDICATION,
        OPEN_ADD_WEIGHT,
        OPEN_ADD_CHECKUP,
        OPEN_ADD_BLOOD_PRESSURE,
        OPEN_SUBSCRIPTIONS,
        OPEN_URL,
        OPEN_LOGS_GLUCOSE,
        OPEN_LOGS_MEALS,
        OPEN_LOGS_CHECKUP,
        OPEN_LOGS_DRUGS,
        OPEN_LOGS_FITNESS,
        OPEN_NEW_CHALLENGES,
    }
}
