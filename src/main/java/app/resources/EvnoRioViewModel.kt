package app.resources

import ads.SingleLiveEvent
import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.roku.RokuDeviceEntity
import device.RokuDevice
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.DeviceItem
import org.greenrobot.rokucontroller.database.RokuDeviceRepository
import request.DeviceInfoRequest
import roku.ecp.discovery.SsdpDiscovery
import storage.DeviceStorage

/**
 * The Roku controller's view model, shared by its screens: saved devices, SSDP discovery with
 * device-info, and the selected device whose host the remote sends keys to.
 */
class EvnoRioViewModel(application: Application) : AndroidViewModel(application) {

    private val repository = RokuDeviceRepository.getInstance(application)

    private val _pairedDevices = MutableLiveData<List<RokuDeviceEntity>>()
    val pairedDevices: LiveData<List<RokuDeviceEntity>> = _pairedDevices

    // Single events, so that coming back to a screen does not navigate again.
    private val _connected = SingleLiveEvent<Boolean>()
    val connected: LiveData<Boolean> = _connected

    private val _devices = MutableLiveData<List<DeviceItem>>()
    val devices: LiveData<List<DeviceItem>> = _devices

    private val _navigateToRemote = SingleLiveEvent<Boolean>()
    val navigateToRemote: LiveData<Boolean> = _navigateToRemote

    fun refresh() {
        viewModelScope.launch {
            // viewModelScope runs on the main thread, so value is set directly.
            _pairedDevices.value = repository.getAll()
        }
    }

    /**
     * Checks that the saved device answers device-info, then makes it the selected device.
     */
    fun connect(entity: RokuDeviceEntity) {
        // On IO because device-info is a network call; results go out with postValue.
        viewModelScope.launch(Dispatchers.IO) {
            val reachable = try {
                DeviceInfoRequest(entity.getHost()).fetch()
                true
            } catch (e: Exception) {
                Log.w(TAG, "device ${entity.getHost()} does not answer", e)
                false
            }
            // Only a device that answered becomes selected. A failed check leaves the previous
            // selection.
            if (reachable) DeviceStorage.setSelectedHost(getApplication(), entity.getHost())
            // false is posted too, so the screen hears about a failed check.
            _connected.postValue(reachable)
        }
    }

    fun deleteDevice(entity: RokuDeviceEntity) {
        viewModelScope.launch {
            repository.deleteBySerial(entity.getSerialNumber())
            // The list is reloaded after the delete, so the screen drops the device.
            _pairedDevices.value = repository.getAll()
        }
    }

    /**
     * Searches with SSDP at the configured address and lists each host that answers device-info
     * on the ECP port.
     */
    fun refreshDevices() {
        val app = getApplication<Application>()
        val address = DeviceStorage.getSsdpAddress(app)
        val port = DeviceStorage.getEcpPort(app)
        viewModelScope.launch(Dispatchers.IO) {
            val hosts = try {
                // Hosts come back as one "|"-separated string. Empty pieces, e.g. from a trailing
                // "|", are dropped.
                String(SsdpDiscovery(address).discover().data).split("|").filter { it.isNotEmpty() }
            } catch (e: Exception) {
                Log.w(TAG, "SSDP search failed", e)
                emptyList()
            }
            // Hosts are probed one after another. A host that fails is logged and left out, so one
            // dead host does not empty the list.
            val found = hosts.mapNotNull { host ->
                try {
                    DeviceItem(DeviceInfoRequest("$host:$port").fetch())
                } catch (e: Exception) {
                    Log.w(TAG, "no device-info from $host", e)
                    null
                }
            }
            _devices.postValue(found)
        }
    }

    /**
     * Saves the device unless a device with its serial number is saved already, selects it and
     * opens the remote.
     */
    fun selectDevice(device: RokuDevice) {
        viewModelScope.launch(Dispatchers.IO) {
            // The serial number is the identity. A device already saved is not added twice, and
            // its stored row is left as it is.
            if (repository.findBySerial(device.serialNumber) == null) {
                repository.insert(RokuDeviceEntity.fromRokuDevice(device))
            }
            // Selected even when the device was already saved.
            DeviceStorage.setSelectedHost(getApplication(), device.host)
            _navigateToRemote.postValue(true)
        }
    }

    /**
     * The saved device at the selected host, or null.
     */
    suspend fun getConnectedDevice(): RokuDeviceEntity? {
        val host = DeviceStorage.getSelectedHost(getApplication())
        // An empty host means nothing is selected.
        if (host.isEmpty()) return null
        // If two saved devices share a host, the first one wins.
        return repository.getAll().firstOrNull { it.getHost() == host }
    }

    companion object {
        private const val TAG = "EvnoRioViewModel"
    }
}
