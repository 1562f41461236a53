/*
 * Wraps a file as a multipart form-data part named by paramName, sending the file's own name and
 * no media type.
 */
package com.velnonix.mazbootx

import java.io.File

import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

fun File.toMultipart(paramName: String): MultipartBody.Part {
    val requestFile = this.asRequestBody(null)
    return MultipartBody.Part.createFormData(paramName, this.name, requestFile)
}
