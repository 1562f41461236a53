/*
 * Holds the state of a multi-step sign-up form and drives code verification followed by account
 * creation. The form fields live in two data-binding objects plus observable country code, phone
 * number and social source. Screens fill these through the setters and the social sign-in
 * handlers. A code is requested by phone or email, and the result is posted to sendCodeResult. The
 * matching verify method then chains into signUpThenSaveData only on success, and that method
 * reads every field at that moment and passes them to the user manager.
 */
package com.velnonix.presentation.sign_up

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.facebook.Profile
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.hbb20.CountryCodePicker
import com.velnonix.domain.PhoneManager
import com.velnonix.domain.UserManager
import com.velnonix.domain.locale.Locale
import com.velnonix.domain.remote.APIManager
import com.velnonix.entity.data_binding.DataBindingSignUp
import com.velnonix.entity.data_binding.DataBindingSingUpPatientInfo
import com.velnonix.entity.result.Error
import com.velnonix.entity.result.Result
import com.velnonix.entity.result.Success
import com.velnonix.mazbootx.Mazboot
import com.velnonix.mazbootx.MazbootDate
import com.velnonix.mazbootx.logger.TAG
import com.velnonix.mazbootx.logger.logD
import com.velnonix.mazbootx.printStackTraceDebugOnly
import com.velnonix.mazbootx.toGender
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.rxkotlin.plusAssign
import org.koin.core.Koin
import org.koin.core.KoinComponent
import org.reactivestreams.Publisher
import java.util.UUID

class SignUpViewModel(app: Application) : AndroidViewModel(app), KoinComponent {

    /**
     * Each dependency is looked up lazily from Koin's root scope, so nothing is resolved until a
     * method first needs it.
     */
    private val locale: Locale by lazy { getKoin().rootScope.get<com.velnonix.domain.locale.Locale>() }
    private val apiManager: APIManager by lazy { getKoin().rootScope.get<APIManager>() }
    private val phoneManager: PhoneManager by lazy { getKoin().rootScope.get<PhoneManager>() }
    private val userManager: UserManager by lazy { getKoin().rootScope.get<UserManager>() }

    /**
     * Every subscription is added here so that onCleared can dispose all of them together.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Phone and email requests share this LiveData, and isPhoneCode records which kind of request
     * produced the latest value.
     */
    private val _sendCodeResult = MutableLiveData<Result<*, Error>>()
    val sendCodeResult: LiveData<Result<*, Error>> get() = _sendCodeResult

    private val _verifyCodeAndSignUpResult = MutableLiveData<Result<Unit, Error>>()
    val verifyCodeThenSignUpResult: LiveData<Result<Unit, Error>> get() = _verifyCodeAndSignUpResult

    /**
     * Only sendPhoneCode and sendEmailCode set this, and the class never reads it, so callers use
     * it to choose the matching verify method.
     */
    var isPhoneCode = true

    var dateBindingSignUp: DataBindingSignUp = DataBindingSignUp.newInstance()

    var dataBindingSignUpPatientInfo: DataBindingSingUpPatientInfo = DataBindingSingUpPatientInfo.newInstance()

    /**
     * Defaults to "20" here and in resetSignUpFields, and sendPhoneCode overwrites it with the
     * picked code.
     */
    val countryCode = ObservableField<String>("20")

    val phoneNumber = ObservableField<String>("")

    val socialSource = ObservableField<String>()

    /**
     * Only the Facebook and Google handlers set this, so it stays null for a plain sign-up and is
     * passed on as null.
     */
    private var socialId: String? = null

    /**
     * For example, "20" and "1001234567" are joined into "+201001234567" before phoneManager
     * formats them.
     */
    fun formattedPhoneNumber(countryCode: String, phoneNumber: String): String {
        return phoneManager.format("+$countryCode${phoneNumber}")
    }

    /**
     * Replaces both binding objects with new instances, so anything still holding the old objects
     * keeps the old values.
     */
    fun resetSignUpFields(){
        dateBindingSignUp = DataBindingSignUp.newInstance()
        dataBindingSignUpPatientInfo = DataBindingSingUpPatientInfo.newInstance()
        socialId = null
        countryCode.set("20")
        phoneNumber.set("")
        socialSource.set(null)
    }

    /**
     * Stores the date as a string, which signUpThenSaveData later converts into a timestamp in
     * seconds.
     */
    fun setSignUpModelBirthDate(year: Int, monthOfYear: Int , dayOfMonth: Int ) {
        dateBindingSignUp.birthdate = MazbootDate.formatDateToString(year, monthOfYear, dayOfMonth)
    }

    fun setSignUpPatientInfoModelDiagnosesDate(year: Int, monthOfYear: Int , dayOfMonth: Int) {
        dataBindingSignUpPatientInfo.diagnosisDate = MazbootDate.formatDateToString(year, monthOfYear, dayOfMonth)
    }

    fun setSignUpPatientInfoModelDiabetesType(diabetesType: Int) {
        dataBindingSignUpPatientInfo.diabetesType = diabetesType
    }

    fun getPersonType() : Int{
        return dataBindingSignUpPatientInfo.membership
    }

    fun setPersonType(membership : Int){
        dataBindingSignUpPatientInfo.membership = membership
    }

    /**
     * Uses Arabic when the app locale is Arabic and English for every other locale.
     */
    fun countryCodePickerLocale(): CountryCodePicker.Language {
        return if (locale.locale.isArabic()) {
            CountryCodePicker.Language.ARABIC
        } else {
            CountryCodePicker.Language.ENGLISH
        }
    }

    /**
     * Stores the chosen code so that verification reads the same one; phoneNumber must be non-null
     * or the !! throws.
     */
    fun sendPhoneCode(countryCode: String) {
        isPhoneCode = true
        this.countryCode.set(countryCode)
        compositeDisposable += apiManager.sendCode(countryCode, phoneNumber.get()!!).subscribe(
            Consumer {
                _sendCodeResult.value = it
        })
    }

    /**
     * Sends the code to the email held in the sign-up binding.
     */
    fun sendEmailCode() {
        isPhoneCode = false
        compositeDisposable += apiManager.sendEmailCode(dateBindingSignUp.email).subscribe(
            Consumer {
                _sendCodeResult.value = it
            }
        )
    }


    /**
     * The suppression covers re-emitting a failed verification result as the sign-up result type.
     */
    @Suppress("UNCHECKED_CAST")
    fun verifyPhoneCodeThenSignUp(code: String) {
        compositeDisposable += phoneManager.verifyCode(code, countryCode.get()!!, phoneNumber.get()!!)
            .flatMap(Function<Result<*,*>, Publisher<Result<Unit,Error>>> {
                // On success the stream switches to the sign-up call, whose result becomes the
                // final value; any other result passes through unchanged, so the caller sees the
                // verification error.
                if(it is Success) {
                    signUpThenSaveData(countryCode.get()!!, phoneNumber.get()!!)
                } else {
                    return@Function Flowable.just(it as Result<Unit, Error>)
                }

            }).subscribe(Consumer {
                _verifyCodeAndSignUpResult.value = it
            })
    }




    @Suppress("UNCHECKED_CAST")
    fun verifyEmailCodeThenSignUp(code: String) {
        compositeDisposable += apiManager.verifyEmailCode(code, dateBindingSignUp.email)
            .flatMap(Function<Result<*,*>, Publisher<Result<Unit,Error>>> {
                if(it is Success) {
                    // The email path still passes the phone country code and number to sign-up, so
                    // both fields must be non-null here too.
                    signUpThenSaveData(countryCode.get()!!, phoneNumber.get()!!)
                } else {
                    return@Function Flowable.just(it as Result<Unit, Error>)
                }
            }).subscribe(Consumer {
                _verifyCodeAndSignUpResult.value = it
            })
    }

    /**
     * Copies the profile id and names into the form and gives the sign-up call a random UUID as
     * password.
     */
    fun onFacebookSignInSuccess(profile: Profile) {
        val id = profile.id
        val firstName = profile.firstName
        val lastName = profile.lastName
        socialSource.set(Mazboot.Social.FACEBOOK)
        socialId = id
        with(dateBindingSignUp){
            this.firstName = firstName
            this.lastName = lastName
            this.password = UUID.randomUUID().toString()
        }
    }

    /**
     * getResult throws ApiException on a failed sign-in, which is caught and printed in debug
     * builds only. The form changes only when the account has an id, a given name and a family
     * name.
     */
    fun handleGoogleSignResult(task: Task<GoogleSignInAccount>) {
        try {
            val account = task.getResult(ApiException::class.java)
            if(account != null){
                    val id = account.id
                    val firstName = account.givenName
                    val lastName = account.familyName
                if(id != null && firstName != null && lastName != null){
                    socialSource.set(Mazboot.Social.GOOGLE)
                    socialId = id
                    with(dateBindingSignUp){
                        this.firstName = firstName
                        this.lastName = lastName
                        this.password = UUID.randomUUID().toString()
                    }
                }
            }
        } catch (exception: ApiException) {
            exception.printStackTraceDebugOnly()
        }
    }

    /**
     * Reads every form field at call time, so all earlier steps must have filled them, and it
     * converts both date strings into seconds.
     */
    private fun signUpThenSaveData(countryCode: String, phoneNumber : String): Flowable<Result<Unit, Error>> {
        val firstName = dateBindingSignUp.firstName
        val lastName = dateBindingSignUp.lastName
        val gender = dateBindingSignUp.gender.toGender()
        val birthDate = MazbootDate.toTimestampInSec(dateBindingSignUp.birthdate)
        val email = dateBindingSignUp.email
        val password = dateBindingSignUp.password

        val membership = dataBindingSignUpPatientInfo.membership
        val diagnosesDate = MazbootDate.toTimestampInSec(dataBindingSignUpPatientInfo.diagnosisDate)
        val diabetesType = dataBindingSignUpPatientInfo.diabetesType

        val socialSource = socialSource.get()
        val socialId = socialId
        return userManager.signUpTheSaveData(firstName, lastName, gender, birthDate,
            email, countryCode, phoneNumber, password, membership, diagnosesDate, diabetesType, socialId, socialSource)
    }

    /**
     * Disposing here stops pending requests from posting to the LiveData after the view model is
     * gone.
     */
    override fun onCleared() {
        logD(TAG.SIGN_UP, "view model on cleared")
        compositeDisposable.dispose()
    }

}
