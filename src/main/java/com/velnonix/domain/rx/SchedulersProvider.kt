/*
 * Declares the three RxJava schedulers that callers pick threads from.
 */
package com.velnonix.domain.rx

import io.reactivex.Scheduler

interface SchedulersProvider {
    val main: Scheduler
    val io: Scheduler
    val computation: Scheduler
}
