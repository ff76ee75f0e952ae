package app.remote

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.ActionKeys
import ads.SingleLiveEvent
import smarttv.SmartTv
import app.model.SmartTvInfo
import app.remote.model.CommandMessage
import app.remote.model.KeyCommand
import app.resources2.StringRes
import app.smartview.Peer
import app.smartview.RemoteControl
import app.smartview.ResultCallback
import app.smartview.Service
import app.smartview.ServiceError
import app.smartview.ServiceSearch
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.smart_controller.data.room.SmartTvRepository

class KeypadViewModel(application: Application) : AndroidViewModel(application) {

  private val app = application

  private val database = SmartTvRepository.getOrCreate(application)

  private var remoteControl: RemoteControl? = null
  private var cancelled = false

  // TV discovered services
  private val foundServices = ArrayList<SmartTvInfo>()
  private val mutableDevices = MutableLiveData<List<SmartTvInfo>>()
  val devices: LiveData<List<SmartTvInfo>> = mutableDevices

  private val mutableLoading = SingleLiveEvent<Boolean?>()
  val loading: LiveData<Boolean?> = mutableLoading

  private val mutableSearching = SingleLiveEvent<Boolean?>()
  val searching: LiveData<Boolean?> = mutableSearching

  private val mutableError = SingleLiveEvent<String?>()
  val error: LiveData<String?> = mutableError

  private val mutableConnected = SingleLiveEvent<Boolean?>()
  val connected: LiveData<Boolean?> = mutableConnected

  private val mutableScanDone = SingleLiveEvent<Boolean?>()
  val scanDone: LiveData<Boolean?> = mutableScanDone

  private val connectHandler = Handler(Looper.getMainLooper())
  private val scanHandler = Handler(Looper.getMainLooper())

  private val search: ServiceSearch = Service.getServiceSearch(application)

  private val mutableNativeAdVisible = MutableLiveData<Boolean>()
  val nativeAdVisible: LiveData<Boolean> = mutableNativeAdVisible

  // TV saved on the local database
  private val mutablePairedDevices = MutableLiveData<List<SmartTv>>()
  val pairedDevices: LiveData<List<SmartTv>> = mutablePairedDevices

  fun loadPairedDevices() {
    // Runs on IO, so every LiveData update uses postValue; loading brackets the database read.
    viewModelScope.launch(Dispatchers.IO) {
      mutableLoading.postValue(true)
      val paired = database.getAll()
      mutablePairedDevices.postValue(paired)
      mutableLoading.postValue(false)
    }
  }

  /**
   * The running search is stopped before a new one starts, and scanDone is reset so observers see
   * the new scan as unfinished.
   */
  fun restartSearch() {
    search.stopSearch()
    mutableScanDone.postValue(false)
    startSearch()
  }

  /**
   * The 10000 ms timeout counts from this call and includes the 1500 ms delay, leaving about 8.5 s
   * of actual searching.
   */
  fun startSearch() {

    // Start the timeout handler; a timeout left from an earlier search is removed first
    scanHandler.removeCallbacksAndMessages(null)
    scanHandler.postDelayed({ onScanTimeout() }, 10000)

    // Launch a coroutine
    viewModelScope.launch(Dispatchers.IO) {
      // Set the search loader
      mutableSearching.postValue(true)

      // Clear the array list
      foundServices.clear()

      // Set the listener when a new device is found
      search.setFoundListener { service ->
        val smartTvInfo =
          SmartTvInfo(service.name, service.uri.toString(), service.type, isPaired = false, isConnected = false, service = service)
        // Results accumulate across callbacks; toList() posts a snapshot so observers never see
        // the list change afterwards.
        foundServices.add(smartTvInfo)

        Log.e("SmartViewModel", "Search.onFound() service: $service")

        // The device has been found, disable the loader and cancel timeout
        scanHandler.removeCallbacksAndMessages(null)
        // Finding any device removes every pending scan timeout, so scanDone stays false for this
        // scan.
        mutableScanDone.postValue(false)
        mutableSearching.postValue(false)
        mutableDevices.postValue(foundServices.toList())
      }

      // Wait before starting the search
      delay(1500)

      // Start searching for smart TVs
      search.startSearch()
    }
  }

  /**
   * Runs on the main looper only if no device was found within 10 s.
   */
  private fun onScanTimeout() {
    search.stopSearch()
    mutableSearching.postValue(false)
    mutableScanDone.postValue(true)
  }

  fun sendKey(key: ActionKeys) {

    // For debugging
    Log.e("WebSocketSend", key.name)

    // The key is sent as the enum constant's name.
    val command = Gson().toJson(
      CommandMessage(command = KeyCommand(key = key.name))
    )
    // Does nothing while no remote control exists.
    remoteControl?.sendCommand(command)
  }

  fun connectSavedDevice(smartTvEntity: SmartTv) {
    viewModelScope.launch(Dispatchers.IO) {
      // Set the loader
      mutableLoading.postValue(true)
      // Connect the paired TV
      Service.getById(
        app,
        smartTvEntity.deviceId,
        object : ResultCallback<Service?> {
          override fun onError(error: ServiceError?) {
            mutableLoading.postValue(false)
            mutableError.postValue(
              app.getString(StringRes.err_unable_to_connect)
            )
          }

          override fun onSuccess(service: Service?) {
            if (service == null) return onError(null)

            val smartTvInfo =
              SmartTvInfo(service.name, service.uri.toString(), service.type, isPaired = false, isConnected = false, service = service)
            // Reuses the discovered-device path, so the stored token for this TV is applied.
            connectDiscoveredDevice(smartTvInfo)
          }
        }
      )
    }
  }

  fun connectDiscoveredDevice(smartTv: SmartTvInfo) {
    viewModelScope.launch(Dispatchers.IO) {
      // Reset so a timeout from an earlier attempt does not suppress this one.
      cancelled = false

      // User click on a device, enable loader
      mutableLoading.postValue(true)

      // Cancel the search
      search.stopSearch()

      // Try to connect the remote control
      val service = smartTv.service
      if (service == null) {
        mutableLoading.postValue(false)
        mutableError.postValue(
          app.getString(StringRes.err_unable_to_connect)
        )
        return@launch
      }

      // Create the remote control for the service
      remoteControl = service.createRemoteControl()

      // Return if the remote is null
      if (remoteControl == null) {
        mutableLoading.postValue(false)
        mutableError.postValue(
          app.getString(StringRes.err_unable_to_connect)
        )
        return@launch
      }

      // Look up the stored record of the discovered TV
      val deviceId = service.id.toString()
      // Null for a TV never paired, in which case the empty token is used and a new record is
      // created on success.
      var availableDevice = database.findByDeviceId(deviceId)

      // Use the stored token if there is one, otherwise an empty one
      val token = availableDevice?.token ?: ""

      // Enable the secure mode with the token
      remoteControl?.setSecurityMode(true, token)

      // Add the data for a new device to be paired
      val data = HashMap<String, String>()
      // Sent with the connect request, carrying the app's remote control label under "name".
      data["name"] = app.getString(StringRes.remote_control)

      // Set timeout for connection
      connectHandler.postDelayed({
        // This 15 s timeout outlasts the 10 s connect timeout; once it fires, cancelled keeps a
        // late onSuccess from reporting a connection.
        cancelled = true
        mutableLoading.postValue(false)
        mutableError.postValue(
          app.getString(StringRes.err_unable_to_connect)
        )
      }, 15000)

      // Connect the device with a timeout connection
      remoteControl?.connect(data, 10000, object : ResultCallback<Peer?> {
        override fun onError(error: ServiceError?) {
          // The failure is reported here, so the pending timeout must not report it again.
          connectHandler.removeCallbacksAndMessages(null)
          mutableLoading.postValue(false)
          mutableError.postValue(
            app.getString(StringRes.err_unable_to_connect)
          )
        }

        override fun onSuccess(peer: Peer?) {
          // The pending timeout is removed first; if it has already fired, cancelled is true and
          // the UI stays unconnected.
          connectHandler.removeCallbacksAndMessages(null)

          // Check if the timeout is triggered so we do not actually enable the UI
          if (!cancelled) {
            mutableLoading.postValue(false)
            mutableConnected.postValue(true)

            // Store the token in the database
            remoteControl?.token?.let { token ->
              viewModelScope.launch(Dispatchers.IO) {
                // An existing record gets the new token and the current name; both branches are
                // then written with insert.
                if (availableDevice != null) {
                  availableDevice!!.token = token
                  availableDevice!!.deviceName = smartTv.name
                } else {
                  availableDevice =
                    SmartTv(service.id.toString(), smartTv.address, token, smartTv.name)
                }
                database.insert(availableDevice!!)
              }
            }
          }
        }
      })
    }
  }

  /**
   * Deletes the given TV, then posts the reloaded list.
   */
  fun deletePairedDevice(pairedSmartTv: SmartTv) {
    viewModelScope.launch(Dispatchers.IO) {
      // Toggle on loading
      mutableLoading.postValue(true)

      // Delete the TV from the local db
      database.delete(pairedSmartTv)

      // Reload the list and toggle off loading
      val paired = database.getAll()
      mutablePairedDevices.postValue(paired)
      mutableLoading.postValue(false)
    }
  }

  /**
   * Only closes the remote control; connected is not reset here.
   */
  fun disconnect() {
    remoteControl?.disconnect()
  }

  override fun onCleared() {
    connectHandler.removeCallbacksAndMessages(null)
    scanHandler.removeCallbacksAndMessages(null)
    search.setFoundListener(null)
    search.stopSearch()
    disconnect()
  }

}
