/*
 * Constant key names for a Firebase instance id and a token.
 */
package com.velnonix.mazbootx

object KEY {
    const val FIREBASE_INSTANCE_ID = "firebase_instance_id"
    const val MAZBOOT_TOKEN = "mazboot_token"
}
