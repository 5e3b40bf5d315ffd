package com.ralvofen.waipo.service

import android.app.Service
import android.content.Intent
import android.os.IBinder

/** The service that hosts the elder-care connection. */
class MainForegroundService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null
}
