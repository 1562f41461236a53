/*
 * Declares how home data is fetched as a stream of success-or-error results for a sort value, and
 * how it is stored under that sort value.
 */
package com.velnonix.domain

import com.velnonix.domain.remote.Cache
import com.velnonix.entity.remote.HomeData
import com.velnonix.entity.result.Error
import com.velnonix.entity.result.Result
import io.reactivex.Flowable
import io.reactivex.Single

interface HomeManager {
    /**
     * Callers that pass no cache policy get Cache.CacheOnFail.
     */
    fun getHomeDataThenSaveData(
        sort: String,
        cache: Cache = Cache.CacheOnFail
    ): Flowable<Result<HomeData, Error>>

    fun saveHomeData(sort: String, data: HomeData): Single<Long>
}
