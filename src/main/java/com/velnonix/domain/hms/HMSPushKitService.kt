/*
 * Receives Huawei push callbacks for new tokens, incoming messages and send errors, and only logs
 * each one after the base service has handled it. Nothing is stored or forwarded from here.
 */
package com.velnonix.domain.hms

import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage
import com.velnonix.mazbootx.logger.TAG
import com.velnonix.mazbootx.logger.logD
import com.velnonix.mazbootx.printStackTraceDebugOnly

class HMSPushKitService : HmsMessageService() {

    override fun onNewToken(newToken: String?) {
        super.onNewToken(newToken)
        logD(TAG.HMS, "onNewToken : token = $newToken")
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage?) {
        super.onMessageReceived(remoteMessage)
        logD(TAG.HMS, "onMessageReceived : remote message = $remoteMessage")
    }

    override fun onSendError(error: String?, t: Exception?) {
        super.onSendError(error, t)
        logD(TAG.HMS, "onSendError $error")
        // The exception is optional, so a stack trace is printed only when one was passed.
        t?.let { it.printStackTraceDebugOnly() }
    }

}
