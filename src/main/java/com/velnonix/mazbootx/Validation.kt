/*
 * Extension predicates that check sign-in and profile form input: text against Android's email and
 * phone patterns or against minimum lengths, and a diabetes type against the -1 unselected marker.
 * Each isNot form negates its positive check, and the sign-in object passes only when both of its
 * fields pass.
 */
package com.velnonix.mazbootx

import android.util.Patterns
import com.velnonix.entity.data_binding.DataBindingSignIn

/**
 * Names must also be non-blank, so "  " fails despite length 2, while " a" passes.
 */
private const val FIRST_NAME_MIN_LENGTH = 2
private const val LAST_NAME_MIN_LENGTH = 2
private const val PASSWORD_MIN_LENGTH = 5

/******************** Sign In *********************/

fun String.isValidPhoneNumberEmail(): Boolean =
    android.util.Patterns.EMAIL_ADDRESS.matcher(this).matches() ||
            android.util.Patterns.PHONE.matcher(this).matches()

fun String.isNotValidPhoneNumberEmail(): Boolean = !isValidPhoneNumberEmail()

/**
 * A 4-character password such as "abcd" fails and any 5-character one passes, and spaces count
 * toward the length.
 */
fun String.isValidPassword(): Boolean = isNotEmpty() && length >= PASSWORD_MIN_LENGTH

fun String.isNotValidPassword(): Boolean = !isValidPassword()

/**
 * This short-circuits, so the password is not checked when the phone or email field fails.
 */
fun DataBindingSignIn.isValid(): Boolean = phoneNumberEmail.isValidPhoneNumberEmail() &&
        password.isValidPassword()

/******************** Edit Profile *********************/

fun String.isValidFirstName(): Boolean = isNotBlank() && length >= FIRST_NAME_MIN_LENGTH

fun String.isNotValidFirstName(): Boolean = !isValidFirstName()

fun String.isValidLastName(): Boolean = isNotBlank() && length >= LAST_NAME_MIN_LENGTH

fun String.isNotValidLastName(): Boolean = !isValidLastName()

fun String.isValidEmail(): Boolean = Patterns.EMAIL_ADDRESS.matcher(this).matches()

fun String.isNotValidEmail(): Boolean = !isValidEmail()

fun String.isValidPhoneNumber(): Boolean = Patterns.PHONE.matcher(this).matches()

fun String.isNotValidPhoneNumber(): Boolean = !isValidPhoneNumber()

/**
 * Any non-empty text passes, and the date format is not checked.
 */
fun String.isValidDate(): Boolean = isNotEmpty()

// -1 marks an unselected diabetes type
fun Int.isValidDiabetesType(): Boolean = this != -1
