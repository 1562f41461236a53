/*
 * IOException subtype that mapToResult translates into Error.InternalServer.
 */
package com.velnonix.entity.result

import java.io.IOException

class InternalServerException: IOException()
