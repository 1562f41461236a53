/*
 * Declares the read operations for record listings, each returned as a Flowable of Result carrying
 * either its data type or an Error, plus one command that stops a drug. Paged listings take a sort
 * string and a page number, detail lookups take a numeric id, and the A1C, blood pressure and lab
 * investigation listings take no inputs.
 */
package com.velnonix.domain

import com.velnonix.entity.DrugListPreData
import com.velnonix.entity.remote.A1CListingData
import com.velnonix.entity.remote.DrugListAllData
import com.velnonix.entity.remote.DrugListOneDrugData
import com.velnonix.entity.remote.GlucoseOverviewDataList
import com.velnonix.entity.remote.LabInvestigationsListingData
import com.velnonix.entity.remote.ListBloodPressureData
import com.velnonix.entity.remote.ListGlucoseMeasurementsData
import com.velnonix.entity.remote.ListMealsData
import com.velnonix.entity.remote.MealDetailsData
import com.velnonix.entity.remote.WeightListData
import com.velnonix.entity.result.Error
import com.velnonix.entity.result.Result
import io.reactivex.Flowable

interface ListingManager {
    fun getWeightList(
        sort: String, page: Int
    ): Flowable<Result<WeightListData, Error>>

    fun getGlucoseMeasurementsList(
        sort: String, page: Int
    ): Flowable<Result<ListGlucoseMeasurementsData, Error>>

    fun getGlucoseMeasurementOverview(
        id: Int
    ): Flowable<Result<GlucoseOverviewDataList, Error>>

    fun getA1CList(): Flowable<Result<A1CListingData, Error>>

    fun getBloodPressureList(): Flowable<Result<ListBloodPressureData, Error>>

    fun getLabInvestigationsList(): Flowable<Result<LabInvestigationsListingData, Error>>


    fun getDrugListAll(
        sort: String, page: Int
    ): Flowable<Result<DrugListAllData, Error>>

    fun getDrugListPre(
        sort: String, page: Int
    ): Flowable<Result<DrugListPreData, Error>>

    /**
     * Uses the same sort and page inputs as the other drug listings, narrowed to one drug by
     * drugId.
     */
    fun getDrugListOneDrug(
        sort: String, page: Int, drugId: Int
    ): Flowable<Result<DrugListOneDrugData, Error>>

    fun getMealsList(
        sort: String,
        page: Int
    ): Flowable<Result<ListMealsData, Error>>

    fun getMealDetails(id: Int): Flowable<Result<MealDetailsData, Error>>


    /**
     * The success payload is a star projection, so callers can only tell success from Error, not
     * read a typed value.
     */
    fun stopDrug(drugId: Int): Flowable<Result<*, Error>>

}
