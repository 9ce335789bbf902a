/*
 * Exposes the device's current network info as LiveData that tracks connectivity only while it has
 * active observers. On activation it builds a fresh callback, registers it for networks with
 * internet capability and posts the active network info right away. Each callback event re-reads
 * the active network info from ConnectivityManager instead of using the Network it is handed.
 * Deactivation unregisters the callback, and manualRefresh unregisters and re-registers it.
 */
package gov.elretia.b4ufly2.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.NetworkRequest

import androidx.lifecycle.LiveData

class NetworkLiveData(private val context: Context):LiveData<NetworkInfo>() {
    private val request: NetworkRequest = NetworkRequest.Builder().addCapability(
        NetworkCapabilities.NET_CAPABILITY_INTERNET).build()

    private var connectivityManager: ConnectivityManager? = null
    private var callback : ConnectivityManager.NetworkCallback? = null

    override fun onActive(){
        super.onActive()
        // The callback must be assigned before sendRequest, which registers only when callback is
        // non-null; sendRequest also sets connectivityManager, which the callbacks read.
        callback = object: ConnectivityManager.NetworkCallback(){
            override fun onAvailable(network: Network) {
                // postValue can be called from any Thread
                connectivityManager?.activeNetworkInfo?.let { p ->
                    postValue(p)
                }
            }
            override fun onUnavailable() {
                super.onUnavailable()
                connectivityManager?.activeNetworkInfo?.let { p ->
                    postValue(p)
                }
            }
            override fun onLost(network: Network) {
                super.onLost(network)
                // Unlike the other events, this posts even when no active network remains, so
                // observers can receive null.
                postValue(connectivityManager?.activeNetworkInfo)
            }
        }
        sendRequest()
        connectivityManager?.activeNetworkInfo?.let { p ->
            postValue(p)
        }
    }

    override fun onInactive(){
        super.onInactive()
        unRegisterCallback()
    }

    private fun unRegisterCallback(){
        val cb = callback
        if (cb != null){
            connectivityManager?.unregisterNetworkCallback(cb)
        }
    }

    private fun sendRequest(){
        val cb = callback
        if (cb != null){
            connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            connectivityManager?.registerNetworkCallback(request, cb)
        }
    }

    fun manualRefresh(){
        unRegisterCallback()
        sendRequest()
    }
}
