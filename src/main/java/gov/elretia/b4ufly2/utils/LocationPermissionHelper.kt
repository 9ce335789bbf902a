package gov.elretia.b4ufly2.utils

import android.Manifest
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import com.mapbox.android.core.permissions.PermissionsListener
import com.mapbox.android.core.permissions.PermissionsManager
import java.lang.ref.WeakReference

/**
 * For handling ActivityCompat permissions, which have a newer launchable activity mechanism.
 */
class LocationPermissionHelper(
    private val activity: WeakReference<ComponentActivity>,
    rationale: () -> Unit,
    denied: () -> Unit,
    granted: () -> Unit
) {

  private val permissionsManager = PermissionsManager(object : PermissionsListener {
    override fun onExplanationNeeded(permissionsToExplain: MutableList<String>?) = rationale()
    override fun onPermissionResult(isGranted: Boolean) = if (isGranted) granted() else denied()
  })

  /**
   * Must be created at construction; registering a result launcher after the activity has started
   * throws.
   */
  private val permissionRequester: ActivityResultLauncher<Array<String>>? = activity.get()?.registerForActivityResult(
      ActivityResultContracts.RequestMultiplePermissions()
  ) { result ->

    // only the first permission is checked as just one is requested; a cancelled request has none.
    val entry = result.entries.firstOrNull() ?: return@registerForActivityResult
    val permissionKey = entry.key
    if (entry.value) {
      granted()
    } else {
      activity.get()?.run {
        // A rationale is shown only when the system says the user may still be persuaded;
        // otherwise it is treated as denied.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissionKey)) {
          rationale()
        } else {
          denied()
        }
      }
    }
  }

  fun requirePermission() {

    // Fine location only, which the result handler relies on when it reads just the first entry.
    val permissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)

    // requests through the result launcher, or through the activity when there is none
    permissionRequester?.run {
      launch(permissions)
    } ?: activity.get()?.run {
      requestPermissions(
          permissions,
          99
      )
    }
  }

  fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
    // permissionsManager passes its own request's result to the callbacks given at construction.
    permissionsManager.onRequestPermissionsResult(requestCode, permissions, grantResults)
  }
}
