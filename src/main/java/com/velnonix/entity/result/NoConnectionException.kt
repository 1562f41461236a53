/*
 * IOException subtype that mapToResult translates into Error.NoConnection.
 */
package com.velnonix.entity.result

import java.io.IOException

class NoConnectionException: IOException()
