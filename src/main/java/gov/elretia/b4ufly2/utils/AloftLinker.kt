package gov.elretia.b4ufly2.utils

import android.net.Uri
import java.net.URL
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * All we need here is the storeURL and the deeplink.
 */
object AloftLinker {
  private const val sorryString = "We're sorry, the requested URL was not found on this server."
  /**
   * Store pages are fetched only to look for the not-found text; the deep links open the installed
   * app.
   */
  val acStoreURL = URL("https://play.google.com/store/apps/details?id=ai.aloft.aircontrol")
  val classicStoreURL = URL("https://play.google.com/store/apps/details?id=io.kittyhawk")
  val acDeepLink: Uri = Uri.parse("ai.aloft.aircontrol://airspace")
  val classicDeepLink: Uri = Uri.parse("io.kittyhawk://airspace")

  // the store page shows the "not found" text when the app isn't listed
  suspend fun isAirControlAvailable(): Boolean = suspendCoroutine { continuation ->
    try {
      // Any network or read failure lands in the catch, so an unreachable store reports the app as
      // unavailable rather than throwing.
      val legacyCheck = !acStoreURL.readBytes().toString(Charsets.UTF_8).contains(sorryString)
      continuation.resume(legacyCheck)
    } catch (e: Exception) {
      continuation.resume(false)
    }
  }
}
