/*
 * Declares the app's Koin dependency graph, with each service registered as a single so every
 * get() of that type returns one shared instance created on first request. Koin resolves get() by
 * type when an instance is first built, not in declaration order, which is why APIManager can
 * depend on SchedulersProvider registered further down. Network calls run OkHttp to Retrofit to
 * the combined provider to APIManager, and local storage runs database to MazbootRepo. The domain
 * managers sit on top of these two paths.
 */
package com.velnonix.app

import android.app.Application
import com.velnonix.R
import com.velnonix.domain.HomeManager
import com.velnonix.domain.HomeManagerImpl
import com.velnonix.domain.ListingManager
import com.velnonix.domain.ListingManagerImpl
import com.velnonix.domain.PhoneManager
import com.velnonix.domain.PhoneManagerImp
import com.velnonix.domain.ReviewManager
import com.velnonix.domain.ReviewManagerImpl
import com.velnonix.domain.SynManager
import com.velnonix.domain.SynManagerImpl
import com.velnonix.domain.UserManager
import com.velnonix.domain.UserManagerImpl
import com.velnonix.domain.data.mazboot_database.MazbootDatabaseImpl
import com.velnonix.domain.data.pref.Pref
import com.velnonix.domain.data.pref.PrefImpl
import com.velnonix.domain.data.repo.MazbootRepo
import com.velnonix.domain.data.repo.MazbootRepoImp
import com.velnonix.domain.firebase.RemoteConfig
import com.velnonix.domain.firebase.RemoteConfigImpl
import com.velnonix.domain.locale.Locale
import com.velnonix.domain.locale.LocaleImpl
import com.velnonix.domain.remote.APIManager
import com.velnonix.domain.remote.APIManagerImpl
import com.velnonix.domain.remote.OkHttpClientProvider
import com.velnonix.domain.remote.OkHttpClientProviderImpl
import com.velnonix.domain.remote.OkHttpRetrofitAPIClientProviders
import com.velnonix.domain.remote.OkHttpRetrofitAPIClientProvidersImpl
import com.velnonix.domain.remote.RetrofitClientProvider
import com.velnonix.domain.remote.RetrofitClientProviderImpl
import com.velnonix.domain.rx.SchedulersProvider
import com.velnonix.domain.rx.SchedulersProviderImpl
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import org.koin.dsl.module

val appModules = module {

  // The cast registers this under the Application type, which every get() for an application
  // parameter resolves to. VelnoNix.appInstance must already be set when the first dependent is
  // created.
  single { VelnoNix.appInstance as Application }

  single<OkHttpClientProvider> {
    OkHttpClientProviderImpl(app = get())
  }


  // System.getProperty returns the fallback URL when the property is unset, so the client always
  // gets a non-null base URL.
  single<RetrofitClientProvider> {
    RetrofitClientProviderImpl(
        baseUrl = System.getProperty("velnonix.api.url", "https://api.sample-service.example"), okHttpClientProvider = get()
    )
  }

  // Combines the OkHttp and Retrofit providers so APIManager receives both through one dependency.
  single<OkHttpRetrofitAPIClientProviders> {
    OkHttpRetrofitAPIClientProvidersImpl(httpClientProvider = get(),
        restClientProvider = get())
  }

  single<APIManager> {
    APIManagerImpl(okHttpRetrofitApiClientProviders = get(), schedulersProvider = get())
  }

  // Takes a resource id rather than parsed values.
  single<RemoteConfig> { RemoteConfigImpl(defaultConfigResource = R.xml.firebase_remote_config_defaults) }

  // Locale and UserManager receive this same Pref instance, so both read and write the same
  // preference file.
  single<Pref> {
    PrefImpl(
        app = get(),
        name = "com.velnonix_preferences"
    )
  }

  single<Locale> {
    LocaleImpl(pref = get(), app = get())
  }

  // Registered under the concrete type, not an interface, so mazbootDatabaseImpl = get() below resolves
  // only because the type matches exactly.
  single<MazbootDatabaseImpl> {
    MazbootDatabaseImpl(app = get())
  }

  // The only consumer of MazbootDatabaseImpl here; the managers reach local data through this
  // repo.
  single<MazbootRepo> {
    MazbootRepoImp(app = get(), mazbootDatabaseImpl = get(), schedulersProvider = get())
  }

  single<SchedulersProvider> { SchedulersProviderImpl() }

  single<PhoneManager> {
    // get<Application>() needs the explicit type because createInstance takes a Context, and no
    // Context definition is registered.
    PhoneManagerImp(apiManager = get(), phoneUtil = PhoneNumberUtil.createInstance(get<Application>()))
  }

  single<UserManager> {
    UserManagerImpl(
        apiManager = get(),
        mazbootRepo = get(),
        pref = get()
    )
  }

  single<HomeManager> {
    HomeManagerImpl(apiManager = get(),
        mazbootRepo = get())
  }

  // SynManager and ListingManager share the same repo and API singletons, so their calls share
  // state.
  single<SynManager> {
    SynManagerImpl(repo = get(),
        apiManager = get())
  }

  single<ListingManager> {
    ListingManagerImpl(apiManager = get(),
        repo = get())
  }

  // Depends only on the Application and none of the network or storage singletons.
  single<ReviewManager> {
    ReviewManagerImpl(app = get())
  }

}
