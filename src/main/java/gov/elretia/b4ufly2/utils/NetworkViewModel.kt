/*
 * Wraps NetworkLiveData for the UI and derives a connected flag from each network info it emits;
 * manualRefresh passes straight through to re-register the network callback.
 */
package gov.elretia.b4ufly2.utils

import android.net.NetworkInfo

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel

import javax.inject.Inject

class NetworkViewModel @Inject constructor(private val networkLiveData: NetworkLiveData) :ViewModel(){
    val currentNetworkState = MediatorLiveData<NetworkInfo>()
    val isNetworkAvailable = MediatorLiveData<Boolean>()

    init{
        // MediatorLiveData observes its sources only while it has active observers, so
        // isNetworkAvailable updates only while currentNetworkState is observed; null info yields
        // null.
        currentNetworkState.addSource(networkLiveData){ info ->
            isNetworkAvailable.value  = info?.isConnected
        }
    }

    fun manualRefresh(){
        networkLiveData.manualRefresh()
    }
}
