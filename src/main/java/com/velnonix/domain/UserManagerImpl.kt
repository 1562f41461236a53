/*
 * Signs a user in, up or in through a social account via the API manager, and on success stores
 * the response locally: the token goes to preferences and the user, patient, app and points
 * records go to the repository. The private overload sits between each API flow and the public
 * save method, so storage runs only for successful results. The sign-in flows then reduce the
 * result to success or error. The profile methods fetch the profile again and write parts of it to
 * the repository.
 */
package com.velnonix.domain

import com.velnonix.domain.data.pref.Pref
import com.velnonix.domain.data.repo.MazbootRepo
import com.velnonix.domain.remote.APIManager
import com.velnonix.entity.ProfileInfo
import com.velnonix.entity.remote.ProfileData
import com.velnonix.entity.remote.SignInUpResponseData
import com.velnonix.entity.result.Error
import com.velnonix.entity.result.Result
import com.velnonix.entity.result.Success
import com.velnonix.entity.result.doOnSuccess
import com.velnonix.entity.result.eraseSuccess
import io.reactivex.Flowable
import io.reactivex.Single

class UserManagerImpl(
    private val apiManager: APIManager,
    val mazbootRepo: MazbootRepo,
    private val pref: Pref
) : UserManager {

    /**
     * The token is written as soon as this method is called, before the returned Single is
     * subscribed. The four inserts then run in this fixed order, each only after the one before
     * succeeds, so a failure skips the later ones. The emitted Long comes from the points insert.
     */
    override fun saveSignInUpData(data: SignInUpResponseData): Single<Long> {
        pref.setMazbootToken(data.userInfo.token)
        return mazbootRepo.insertUserInfo(data.userInfo)
            .flatMap {
                mazbootRepo.insertPatientInfo(data.patientInfo)
            }.flatMap { mazbootRepo.insertAppInfo(data.appInfo) }
            .flatMap { mazbootRepo.insertPatientPoints(data.patientPoints) }
    }

    /**
     * The signature shows eraseSuccess turns the stored result into a Result<Unit, Error>, so
     * callers learn only whether sign-in and storage succeeded.
     */
    override fun signInThenSaveData(phoneNumberEmail: String, password: String): Flowable<Result<Unit, Error>> {
        return apiManager.signIn(phoneNumberEmail, password)
            .flatMap {
                saveSignInUpData(it)
            }
            .map {
                it.eraseSuccess()
            }

    }

    /**
     * Follows the same path as sign-in; the nullable country code, phone and social fields go to
     * the API unchanged.
     */
    override fun signUpTheSaveData(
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
    ): Flowable<Result<Unit, Error>> {
        return apiManager.signUp(
            firstName,
            lastName,
            gender,
            birthdate,
            email,
            countryCode,
            phoneNumber,
            password,
            membershipType,
            diagnosisDate,
            diabetesType,
            socialId,
            socialSource
        ).flatMap {
            saveSignInUpData(it)
        }.map {
            it.eraseSuccess()
        }
    }

    override fun signInWithSocialThenSaveData(socialId: String, socialSource: String): Flowable<Result<Unit, Error>> =
        apiManager.signInWithSocial(socialId, socialSource).flatMap {
            saveSignInUpData(it)
        }.map { it.eraseSuccess() }


    override fun logout(): Flowable<Result<*, Error>> = apiManager.logout()


    override fun getProfileInfo(): Single<List<ProfileInfo>> = mazbootRepo.getProfileInfo()


    override fun updateUserType(): Flowable<Result<ProfileData, Error>> {
        return apiManager.getProfile().doOnSuccess {
            mazbootRepo.insertUserInfo(it.userInfo)
        }
    }

    override fun updatePoints(): Flowable<Result<ProfileData, Error>> {
        return apiManager.getProfile().doOnSuccess {
            mazbootRepo.insertPatientPoints(it.points)
        }
    }

    override fun updatePatientInfoAndUserInfo(): Flowable<Result<ProfileData, Error>> {
        return apiManager.getProfile().flatMap {
            // For a Success, patient info is written before user info, and the original result is
            // emitted only after both inserts succeed.
            if (it is Success)
                mazbootRepo.insertPatientInfo(it.data.patientInfo).flatMap { _ ->
                    mazbootRepo.insertUserInfo(it.data.userInfo)
                }.toFlowable().map { _ -> it }
            else Flowable.just(it)
        }
    }

    // Stores the response data on success and passes the original result through unchanged.
    private fun saveSignInUpData(result: Result<SignInUpResponseData, Error>): Flowable<out Result<SignInUpResponseData, Error>> {
        return if (result is Success) {
            // The data resolves this call to the public overload that writes to storage. The
            // stored id is then discarded and the original result re-emitted.
            saveSignInUpData(result.data).map { result }.toFlowable()
        } else {
            // A non-Success result skips storage entirely, so the token in preferences is left
            // unchanged.
            Flowable.just(result)
        }
    }


}
