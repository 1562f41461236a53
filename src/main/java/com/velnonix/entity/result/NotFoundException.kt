/*
 * IOException subtype that mapToResult translates into Error.NotFound.
 */
package com.velnonix.entity.result

import java.io.IOException

class NotFoundException: IOException()
