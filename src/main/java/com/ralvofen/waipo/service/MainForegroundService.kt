package com.ralvofen.waipo.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.IBinder
import app.elder.ElderCareManager
import app.elder.ElderNetworkCallback
import app.elder.ScreenStateReceiver

/** The service that hosts the elder-care connection. */
class MainForegroundService : Service() {
    companion object {
        /** The ongoing notification the app's foreground services show. */
        fun notification(context: Context, text: String): Notification {
            context.getSystemService(NotificationManager::class.java)!!
                .createNotificationChannel(NotificationChannel("elder_service", "家人服务", NotificationManager.IMPORTANCE_LOW))
            return Notification.Builder(context, "elder_service").setSmallIcon(android.R.drawable.stat_notify_sync)
                .setContentTitle("家人服务").setContentText(text).setOngoing(true).build()
        }
    }

    private lateinit var manager: ElderCareManager
    private lateinit var screenReceiver: ScreenStateReceiver
    private lateinit var networkCallback: ElderNetworkCallback

    override fun onCreate() {
        super.onCreate()
        startForeground(1, notification(this, "家人服务运行中"))
        manager = ElderCareManager.getInstance(this)
        manager.active = true
        screenReceiver = ScreenStateReceiver(manager)
        registerReceiver(screenReceiver, IntentFilter().apply {
            addAction(Intent.ACTION_SCREEN_ON); addAction(Intent.ACTION_SCREEN_OFF); addAction(Intent.ACTION_USER_PRESENT)
        })
        networkCallback = ElderNetworkCallback(manager)
        getSystemService(ConnectivityManager::class.java)!!.registerDefaultNetworkCallback(networkCallback)
        manager.updateMembers()
        manager.connect("service started", immediate = true, resetAttempts = true)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int) = START_STICKY

    /** 停止时发布离线状态并断开 */
    override fun onDestroy() {
        val manager = manager
        manager.active = false
        unregisterReceiver(screenReceiver)
        getSystemService(ConnectivityManager::class.java)!!.unregisterNetworkCallback(networkCallback)
        manager.generation.incrementAndGet()
        synchronized(manager.lock) {
            manager.reconnecting = false
            manager.activeReconnectTask?.let { manager.mainHandler.removeCallbacks(it) }
            manager.activeReconnectTask = null
        }
        manager.executor.execute {
            manager.publishPresence(false)
            runCatching { manager.mqttClient?.disconnect() }
            manager.mqttClient = null
            manager.connected = false
            manager._connectionState.postValue(false)
        }
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
