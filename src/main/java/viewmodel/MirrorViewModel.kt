package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** Toolbar state of the main screen, shared by its fragments (activity scope). */
class MirrorViewModel : ViewModel() {
    private val _backVisible = MutableLiveData(false)
    /**
     * No initial value: observers get nothing until setTitle runs.
     */
    private val _title = MutableLiveData<String>()
    /**
     * Starts empty, not null.
     */
    private val _query = MutableLiveData("")
    private val _scanning = MutableLiveData(false)

    /** True while a screen wants the back arrow instead of the drawer, settings and Pro buttons. */
    val backVisible: LiveData<Boolean> = _backVisible
    val title: LiveData<String> = _title
    val query: LiveData<String> = _query
    val scanning: LiveData<Boolean> = _scanning

    /**
     * setValue, so every setter must run on the main thread.
     */
    fun setTitle(title: String) {
        _title.value = title
    }

    fun setBackVisible(visible: Boolean) {
        _backVisible.value = visible
    }

    fun setQuery(query: String) {
        _query.value = query
    }

    fun setScanning(scanning: Boolean) {
        _scanning.value = scanning
    }
}
