@file:JvmName("ElderScreenUiKt")
@file:JvmMultifileClass

package app.elder.ui3

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import app.elder.ElderCareStore
import com.ralvofen.waipo.service.MainForegroundService

/** Starts the connection service unless the user paused it. */
fun startElderService(context: Context) {
    if (ElderCareStore.isPaused(context)) return
    ContextCompat.startForegroundService(context, Intent(context, MainForegroundService::class.java))
}
