package com.velnonix.presentation.subscriptions

/**
 * The subscription plans by their package_plan_id: one, three and six months.
 */
enum class PlansEnum(val id: String) {
    PLAN_1("package_1_plan_1"),
    PLAN_2("package_2_plan_2"),
    PLAN_3("package_3_plan_3")
}
