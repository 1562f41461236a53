/*
 * Declares user account operations as reactive streams: sign-in, social sign-in, sign-up, logout,
 * profile reads and profile updates. Most of them emit Result values with Error as the failure
 * type, while saveSignInUpData and getProfileInfo return plain Singles.
 */
package com.velnonix.domain

import com.velnonix.entity.ProfileInfo
import com.velnonix.entity.remote.ProfileData
import com.velnonix.entity.remote.SignInUpResponseData
import com.velnonix.entity.result.Error
import com.velnonix.entity.result.Result
import io.reactivex.Flowable
import io.reactivex.Single

interface UserManager {

    fun logout(): Flowable<Result<*, Error>>


    fun signInThenSaveData(phoneNumberEmail: String, password: String): Flowable<Result<Unit, Error>>

    fun signInWithSocialThenSaveData(socialId: String, socialSource: String): Flowable<Result<Unit, Error>>

    /**
     * countryCode, phoneNumber, socialId and socialSource are the only nullable parameters, so a
     * caller may pass null for them.
     */
    fun signUpTheSaveData(
            firstName: String,
            lastName: String,
            gender: Int,
            birthdate: Long,
            email: String,
            countryCode: String?,
            phoneNumber: String?,
            password: String,
            membershipType: Int,
            diagnosisDate: Long,
            diabetesType: Int,
            socialId: String?,
            socialSource: String?
    ): Flowable<Result<Unit, Error>>

    /**
     * Unlike the sign-in and sign-up methods, this emits a single Long rather than a Result.
     */
    fun saveSignInUpData(data: SignInUpResponseData): Single<Long>


    fun getProfileInfo(): Single<List<ProfileInfo>>


    /**
     * All three update methods share this return type, each emitting a Result that wraps
     * ProfileData.
     */
    fun updateUserType(): Flowable<Result<ProfileData, Error>>

    fun updatePatientInfoAndUserInfo(): Flowable<Result<ProfileData, Error>>


    fun updatePoints(): Flowable<Result<ProfileData, Error>>


}
