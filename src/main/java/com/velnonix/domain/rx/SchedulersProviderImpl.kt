/*
 * Supplies Android's main-thread scheduler and RxJava's shared io and computation schedulers, each
 * fetched once when the instance is built.
 */
package com.velnonix.domain.rx

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SchedulersProviderImpl : SchedulersProvider {
    override val main: Scheduler =
        AndroidSchedulers.mainThread()
    override val io: Scheduler = Schedulers.io()
    override val computation: Scheduler = Schedulers.computation()
}
