package gov.elretia.b4ufly2.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * This ensures the same format is used throughout.
 */

object DateUtils {

  /**
   * SimpleDateFormat is not thread safe and these instances are shared, so formatting should stay
   * on one thread.
   */
  private val _AdvisoryFormat = SimpleDateFormat("MMM. d yyyy @ h:mma z", Locale.getDefault())

  private val _NotifyFlyFormat = SimpleDateFormat("h:mma z", Locale.getDefault())

  // takes seconds since UTC epoch as given by the advisories and turns it into a string
  fun getAdvisoryStringFromEpoch(date: Long): String {
    return getAdvisoryStringFromEpoch(java.util.Date(date * 1000))
  }

  // tries not to alter the incoming date
  fun getAdvisoryStringFromEpoch(date: Date): String {
    val formatter = _AdvisoryFormat
    // The time zone is reset on each call so the output follows the device zone even if it changed
    // since startup.
    formatter.timeZone = TimeZone.getDefault()
    return formatter.format(date)
  }

  fun Date.toNotifyAndFlyTime(): String {
    val formatter = _NotifyFlyFormat
    formatter.timeZone = TimeZone.getDefault()
    val date = formatter.format(this)

    // must use lowercase "am" & "pm"
    return date.replace("AM", "am").replace("PM", "pm")
  }

  // turns millisecond duration into NOTIFY AND FLY spec format
  fun Long.millisToNotifyAndFlyDuration(): String {
    // For 2h05m: hour 2, minute 125, giving "2 hr 5 min"; 1h30m takes the second branch and prints
    // "90 min".
    val hour = TimeUnit.MILLISECONDS.toHours(this)
    val minute = TimeUnit.MILLISECONDS.toMinutes(this)

    return when {
      hour > 1 -> {
        String.format("%d hr", hour) + " " + String.format("%d min", minute - hour * 60)
      }
      hour > 0 -> {
        String.format("%d min", minute)
      }
      else -> {
        // Here hour is 0, so this prints whole minutes only; under a minute prints "0 min".
        String.format("%d min", minute - hour * 60)
      }
    }
  }
}
