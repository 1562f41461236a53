package com.facebook.login

import android.content.Intent
import com.facebook.AccessToken

/** The result intent Facebook's login activity hands back for a granted token (built by the SDK's own classes). */
fun facebookLoginResult(token: AccessToken): Intent = Intent().putExtra("com.facebook.LoginFragment:Result",
    LoginClient.Result.createTokenResult(LoginClient.Request(LoginBehavior.NATIVE_WITH_FALLBACK,
        setOf("public_profile"), DefaultAudience.FRIENDS, "rerequest", token.applicationId, "auth"), token))
