/*
 * IOException subtype that mapToResult translates into Error.Client.
 */
package com.velnonix.entity.result

import java.io.IOException

class ClientException: IOException()
