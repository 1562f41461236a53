// Stand-in for Huawei HMS Push (not served): a device service of another program; here it receives nothing.
package com.huawei.hms.push

import android.app.Service
import android.content.Intent
import android.os.IBinder

open class HmsMessageService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    open fun onNewToken(token: String?) {
    }

    open fun onMessageReceived(message: RemoteMessage?) {
    }

    open fun onSendError(msgId: String?, exception: Exception?) {
    }
}

class RemoteMessage(val data: String? = null) {
    override fun toString() = "RemoteMessage(data=$data)"
}
