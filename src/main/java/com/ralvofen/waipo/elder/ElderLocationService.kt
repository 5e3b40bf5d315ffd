package com.ralvofen.waipo.elder

import android.Manifest
import android.app.Service
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import app.elder.ElderCareManager
import app.elder.LocationUpdateListener
import com.ralvofen.waipo.service.MainForegroundService

/** Answers one location request: the first fix, or a failure text, goes back to the manager who asked. */
class ElderLocationService : Service() {
    companion object {
        const val IDLE = 0
        const val LOCATING = 1
    }

    private var state = IDLE
    private var managerId = ""
    private var uuid = ""
    private val handler = Handler(Looper.getMainLooper())
    private val listener = LocationUpdateListener(this)
    private val timeout = Runnable { finishWithLocation(null, "定位超时，请稍后再试") }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        startForeground(2, MainForegroundService.notification(this, "正在获取定位"))
        managerId = intent?.getStringExtra("manager_id").orEmpty()
        uuid = intent?.getStringExtra("uuid").orEmpty()
        state = LOCATING
        if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            finishWithLocation(null, "未授予定位权限")
            return START_NOT_STICKY
        }
        getSystemService(LocationManager::class.java)!!
            .requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0f, listener, Looper.getMainLooper())
        handler.postDelayed(timeout, 30_000L)
        return START_NOT_STICKY
    }

    /** Sends the answer once; later fixes find the service idle. */
    fun finishWithLocation(location: Location?, failure: String) {
        if (state == IDLE) return
        state = IDLE
        handler.removeCallbacks(timeout)
        getSystemService(LocationManager::class.java)!!.removeUpdates(listener)
        ElderCareManager.instance?.let { manager ->
            manager.executor.execute { manager.sendLocationResponse(managerId, uuid, location, failure) }
        }
        stopSelf()
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
