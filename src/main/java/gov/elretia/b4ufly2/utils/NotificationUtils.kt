/*
 * Notification helpers for creating channels and building, posting and cancelling notifications.
 * createNotificationBuilder makes sure the channel exists on Android O and later before building.
 * sendNotification posts the built notification under a caller-chosen id, so reposting with the
 * same id replaces the earlier one.
 */
package gov.elretia.b4ufly2.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

import androidx.core.app.NotificationCompat

import gov.elretia.b4ufly2.R

import timber.log.Timber

const val INFO_CHANNEL_ID = "INFO_NOTIFICATION"
const val TIMER_CHANNEL_ID = "TIMER_NOTIFICATION"
const val INFO_NOTIFICATION_ID = 1
const val TIMER_NOTIFICATION_ID = 2
const val TIMER_NOTIFICATION_CHANNEL_NAME = "Notify & Fly"
const val TIMER_NOTIFICATION_CHANNEL_DESCRIPTION = "Flight timer for Notify & Fly"
const val INFO_NOTIFICATION_CHANNEL_NAME = "Info"
const val INFO_NOTIFICATION_CHANNEL_DESCRIPTION = "Application information"


/**
 * persistent makes the notification ongoing and stops it dismissing on tap; otherwise tapping
 * clears it. BigTextStyle lets long messages expand beyond one line.
 */
fun Context.createNotificationBuilder(title: String, message: String, channelID: String, persistent: Boolean = false): NotificationCompat.Builder{
    val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    // Channels exist only from API 26, and createChannel uses channel APIs, so it is reached only
    // behind this check.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        notificationManager.createChannel(channelID)
    }
    return NotificationCompat.Builder(this, channelID)
        .setSmallIcon(R.mipmap.ic_launcher)
        .setContentTitle(title)
        .setContentText(message)
        .setOngoing(persistent)
        .setAutoCancel(!persistent)
        .setPriority(NotificationCompat.PRIORITY_DEFAULT)
        .setChannelId(channelID)
        .setStyle(NotificationCompat.BigTextStyle().bigText(message))
}

fun NotificationManager.createChannel(id: String = INFO_CHANNEL_ID){
    val channelName: String
    val channelDescription: String
    // Only TIMER_CHANNEL_ID gets the timer name and description; any other id, including unknown
    // ones, is labelled as the info channel.
    if (id == TIMER_CHANNEL_ID){
        channelName = TIMER_NOTIFICATION_CHANNEL_NAME
        channelDescription = TIMER_NOTIFICATION_CHANNEL_DESCRIPTION
    } else {
        channelName = INFO_NOTIFICATION_CHANNEL_NAME
        channelDescription = INFO_NOTIFICATION_CHANNEL_DESCRIPTION
    }
    // Creates the channel only if absent, so repeated calls are cheap and an existing channel's
    // name, description and importance are left unchanged.
    if (getNotificationChannel(id) == null) {
        val notificationChannel = NotificationChannel(
            id,
            channelName,
            NotificationManager.IMPORTANCE_DEFAULT
        )
        notificationChannel.description = channelDescription
        createNotificationChannel(notificationChannel)
    }
}

fun Context.sendNotification(id: Int, title: String, message: String, channelID: String, persistent: Boolean = false){
    val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    val builder = createNotificationBuilder(title, message, channelID, persistent)
    notificationManager.notify(id, builder.build())
    Timber.d("$title - $message")
}

/**
 * A null id clears every notification this app posted; otherwise only the one with that id.
 */
fun Context.cancelNotification(id: Int? = null){
    val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    if (id != null) {
        notificationManager.cancel(id)
    } else {
        notificationManager.cancelAll()
    }
}
