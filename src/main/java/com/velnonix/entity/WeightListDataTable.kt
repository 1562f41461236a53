/*
 * Pairs a batch of weight list data with its page number and sort string.
 */
package com.velnonix.entity

import com.velnonix.entity.remote.WeightListData

data class WeightListDataTable(val page:Int,val sort:String,val data:WeightListData)
