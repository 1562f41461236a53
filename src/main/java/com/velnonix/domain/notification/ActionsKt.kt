package com.velnonix.domain.notification

/**
 * Translates an action code into an Actions.Action by exact, case-sensitive match. Each enum value
 * except UNKNOWN has exactly one code, which is its name in lowercase. Any other string, including
 * different casing or surrounding spaces, yields UNKNOWN instead of throwing, so callers must
 * handle UNKNOWN. For example, "open_add_meal" gives OPEN_ADD_MEAL, while "OPEN_ADD_MEAL" gives
 * UNKNOWN. A new enum value needs its own branch here, or it is never produced.
 */
fun String.toAction(): Actions.Action {
    return when (this) {
        "drug_almost_empty" -> Actions.Action.DRUG_ALMOST_EMPTY
        "drug_time_to_take_snoozed" -> Actions.Action.DRUG_TIME_TO_TAKE_SNOOZED
        "drug_time_to_take" -> Actions.Action.DRUG_TIME_TO_TAKE
        "drug_empty_stock" -> Actions.Action.DRUG_EMPTY_STOCK
        "challenge_ended" -> Actions.Action.CHALLENGE_ENDED
        "challenge_new_points" -> Actions.Action.CHALLENGE_NEW_POINTS
        "open_add_glucose_measurement" -> Actions.Action.OPEN_ADD_GLUCOSE_MEASUREMENT
        "open_add_meal" -> Actions.Action.OPEN_ADD_MEAL
        "open_add_medication" -> Actions.Action.OPEN_ADD_MEDICATION
        "open_add_weight" -> Actions.Action.OPEN_ADD_WEIGHT
        "open_add_blood_pressure" -> Actions.Action.OPEN_ADD_BLOOD_PRESSURE
        "open_subscriptions" -> Actions.Action.OPEN_SUBSCRIPTIONS
        "open_add_checkup" -> Actions.Action.OPEN_ADD_CHECKUP
        "open_url" -> Actions.Action.OPEN_URL
        "open_logs_glucose" -> Actions.Action.OPEN_LOGS_GLUCOSE
        "open_logs_meals" -> Actions.Action.OPEN_LOGS_MEALS
        "open_logs_checkup" -> Actions.Action.OPEN_LOGS_CHECKUP
        "open_logs_drugs" -> Actions.Action.OPEN_LOGS_DRUGS
        "open_logs_fitness" -> Actions.Action.OPEN_LOGS_FITNESS
        "open_new_challenges" -> Actions.Action.OPEN_NEW_CHALLENGES
        else -> Actions.Action.UNKNOWN
    }

}
