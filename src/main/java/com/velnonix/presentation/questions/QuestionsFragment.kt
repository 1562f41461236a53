package com.velnonix.presentation.questions

/**
 * Each id must stay distinct because callbacks tell the questions apart only by questionId.
 */
private const val STATIN_QUESTION_ID = 8
private const val ANTICOAG_QUESTION_ID = 9
private const val LOCATION_QUESTION_ID = 7
private const val BLOOD_PRESSURE_QUESTION_ID = 2
private const val BLOOD_GLUCOSE_METER_QUESTION_ID = 5
private const val VISIT_DOCTOR_QUESTION_ID = 4
private const val SMOKING_QUESTION_ID = 1
private const val HEIGHT_QUESTION_ID = 3
private const val MEDICAL_INSURANCE_QUESTION_ID = 6
private const val CVDHIST_QUESTION_ID = 10
