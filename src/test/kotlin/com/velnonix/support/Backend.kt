package com.velnonix.support

import com.squareup.picasso.PicassoProvider
import com.velnonix.domain.locale.Locale
import com.velnonix.mazbootx.MazbootDate
import io.reactivex.Flowable
import io.reactivex.Single
import org.junit.rules.ExternalResource
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import standin.server.StandInServer
import sun.misc.Unsafe

/**
 * Starts the backend stand-in on a free loopback port and points the app's API URL setting at it;
 * afterwards stops it and Koin (which the app's VelnoNix starts once per test).
 * The host creates none of the manifest's content providers: Picasso's, which hands it the context, is set up here.
 * The host also keeps objects across tests while it restarts the app and its Koin for each: MazbootDate's
 * injected locale is pointed at this test's Koin.
 */
class Backend : ExternalResource() {
    lateinit var server: StandInServer

    override fun before() {
        server = StandInServer.start(0)
        System.setProperty("velnonix.api.url", server.baseUrl())
        Robolectric.setupContentProvider(PicassoProvider::class.java, "com.velnonix.com.squareup.picasso")
        val f = MazbootDate.javaClass.getDeclaredField("locale\$delegate")
        val unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe
        unsafe.putObject(unsafe.staticFieldBase(f), unsafe.staticFieldOffset(f), lazy { koin<Locale>() })
    }

    override fun after() {
        stopKoin()
        server.stop()
    }
}

inline fun <reified T : Any> koin(): T = GlobalContext.get().koin.get()

/** Runs the main looper (where the app observes its streams) until the stream completes. */
fun <T> Flowable<T>.await(seconds: Int = 20): List<T> {
    val items = mutableListOf<T>()
    var done = false
    var error: Throwable? = null
    val d = subscribe({ items.add(it) }, { error = it; done = true }, { done = true })
    val end = System.currentTimeMillis() + seconds * 1000
    while (!done && System.currentTimeMillis() < end) {
        ShadowLooper.idleMainLooper(); Thread.sleep(5)
    }
    d.dispose()
    error?.let { throw it }
    check(done) { "stream did not complete" }
    return items
}

fun <T> Single<T>.await(seconds: Int = 20): T = toFlowable().await(seconds).single()

/** Idles the main looper for a while, letting background work land. */
fun settle(millis: Long = 300) {
    val end = System.currentTimeMillis() + millis
    while (System.currentTimeMillis() < end) { ShadowLooper.idleMainLooper(); Thread.sleep(10) }
    ShadowLooper.idleMainLooper()
}
