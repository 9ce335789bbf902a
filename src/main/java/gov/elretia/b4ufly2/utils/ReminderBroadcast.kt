/*
 * Receives the reminder broadcast and posts the flight timer notification on the timer channel;
 * the fixed id means a repeat replaces the earlier reminder, and a null context posts nothing.
 */
package gov.elretia.b4ufly2.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class ReminderBroadcast : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        context?.let {
            it.sendNotification(
                TIMER_NOTIFICATION_ID,
                "Notify & Fly",
                "Your time is up!  If you are done flying ignore me. Submit another request if you’re still flying.",
                TIMER_CHANNEL_ID
            )
        }
    }
}
