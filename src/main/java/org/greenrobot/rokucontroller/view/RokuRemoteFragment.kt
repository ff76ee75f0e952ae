/*
 * Shows a remote control screen for the selected device and turns each button press into a key
 * code that KeySender sends to the host stored in DeviceStorage. The power button first requests
 * device info, and handlePowerState uses that reply to choose between sending power-on and asking
 * the user to confirm power-off. Connected-device details from the activity-scoped view model
 * decide whether the TV-only section shows and what the name label says. Both are read on the IO
 * dispatcher and applied on Main. The view binding exists only between onCreateView and
 * onDestroyView, and bindButtons runs inside that window.
 */
package org.greenrobot.rokucontroller.view

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.resources.DrawableRes
import app.resources.EvnoRioViewModel
import app.resources.StringRes
import callback.Callback
import callback.CallbackAdapter
import databinding.FragmentRokuRemoteBinding
import extensions.bind
import keys.KeyMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import device.RokuDevice
import org.greenrobot.rokucontroller.custom.RepeatingImageButton
import request.DeviceInfoRequest
import request.KeySender
import storage.DeviceStorage

class RokuRemoteFragment : Fragment() {

    /**
     * Scoped to the hosting activity, so the connected-device state is shared with other fragments
     * of that activity.
     */
    private val viewModel: EvnoRioViewModel by activityViewModels()
    /**
     * Non-null only from onCreateView until onDestroyView, and every binding!! access relies on
     * that window.
     */
    private var binding: FragmentRokuRemoteBinding? = null

    fun showRemoteAudioUnavailable() {
        binding!!.buttonRemoteAudio.setImageResource(DrawableRes.remote_private_listening_unavailable)
    }

    private fun loadRemoteLayout() {
        // The device lookup runs off the main thread, and only the visibility change is switched
        // back to Main, because views must be touched on the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val selectedDevice = viewModel.getConnectedDevice()
                withContext(Dispatchers.Main) {
                    // The TV section is hidden both when no device is connected and when the
                    // connected device is not a TV.
                    binding!!.tvRemote.visibility =
                        if (selectedDevice != null && selectedDevice.tv) View.VISIBLE else View.GONE
                }
            } catch (ex: Exception) {
                Log.e(TAG, "Error updating remote layout for newly connected device.")
            }
        }
    }

    private fun loadDeviceName() {
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                // With no connected device, the name label keeps whatever text it already had.
                val selectedDevice = viewModel.getConnectedDevice() ?: return@launch
                // A non-empty custom name takes priority. Otherwise userDeviceName is shown, even
                // if it is empty.
                val name =
                    if (selectedDevice.customUserDeviceName.isNotEmpty()) selectedDevice.customUserDeviceName else selectedDevice.getUserDeviceName()
                withContext(Dispatchers.Main) { binding!!.tvDeviceName.text = name }
            } catch (ex: Exception) {
                Log.e(TAG, "Error updating roku device name for newly connected device.")
            }
        }
    }

    private fun bindButtons() {
        binding!!.buttonVolumeUp.bind {
            sendKey(KeyMapper.VOLUME_UP)
        }
        binding!!.buttonVolumeDown.bind {
            sendKey(KeyMapper.VOLUME_DOWN)
        }
        binding!!.buttonVolumeMute.bind {
            sendKey(KeyMapper.VOLUME_MUTE)
        }
        binding!!.buttonRev.bind {
            sendKey(KeyMapper.REV)
        }
        binding!!.buttonPlay.bind {
            sendKey(KeyMapper.PLAY)
        }
        binding!!.buttonFwd.bind {
            sendKey(KeyMapper.FWD)
        }
        // Only the four direction buttons repeat while held, and the OK button sends SELECT once
        // per click.
        binding!!.customBleControllerLayout.buttonDpadUp.bindRepeat(KeyMapper.UP)
        binding!!.customBleControllerLayout.buttonDpadDown.bindRepeat(KeyMapper.DOWN)
        binding!!.customBleControllerLayout.buttonDpadLeft.bindRepeat(KeyMapper.LEFT)
        binding!!.customBleControllerLayout.buttonDpadRight.bindRepeat(KeyMapper.RIGHT)
        binding!!.customBleControllerLayout.buttonDpadOk.bind {
            sendKey(KeyMapper.SELECT)
        }
        binding!!.buttonBack.bind {
            sendKey(KeyMapper.BACK)
        }
        binding!!.buttonHome.bind {
            sendKey(KeyMapper.HOME)
        }
        binding!!.buttonInfo.bind {
            sendKey(KeyMapper.INFO)
        }
        binding!!.buttonInstantReplay.bind {
            sendKey(KeyMapper.INSTANT_REPLAY)
        }
        // The keyboard and remote audio buttons have empty handlers, so pressing them does
        // nothing.
        binding!!.buttonKeyboard.bind {
        }
        binding!!.buttonRemoteAudio.bind {
        }
        binding!!.buttonPower.bind {
            // Power state is read fresh from the selected host on each press, and errors are
            // ignored, so an unreachable device gets no key and shows no message.
            DeviceInfoRequest(DeviceStorage.getSelectedHost(context)).subscribe(lifecycleScope, CallbackAdapter(object : Callback<RokuDevice?> {
                override fun onSuccess(device: RokuDevice?) {
                    handlePowerState(device)
                }

                override fun onError(exc: Exception) {
                }
            }))
        }
        // Raises the D-pad layout to the top of its parent's drawing order.
        binding!!.layoutDpad.bringToFront()
        // These start after every listener is set, and the two loaders finish asynchronously.
        loadRemoteLayout()
        loadDeviceName()
        showRemoteAudioUnavailable()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passes false for attach because the fragment manager attaches the returned root itself.
        binding = FragmentRokuRemoteBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding on to the destroyed view tree.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so the binding is already set.
        bindButtons()
    }

    private fun handlePowerState(selectedDevice: RokuDevice?) {
        if (selectedDevice == null) return

        // Only the exact string "PowerOn" leads to the confirmation dialog, and any other power
        // mode sends POWER_ON with no prompt.
        if (selectedDevice.powerMode == "PowerOn") {
            val builder = AlertDialog.Builder(context)
            builder.setTitle(StringRes.power_dialog_title)
            builder.setMessage(StringRes.power_dialog_message)
            builder.setCancelable(true)
            // Cancel just dismisses the dialog and sends nothing.
            builder.setNegativeButton(StringRes.cancel) { _: DialogInterface?, _: Int -> }
            builder.setPositiveButton(StringRes.ok) { _: DialogInterface?, _: Int -> sendKey(
                KeyMapper.POWER_OFF
            )
            }
            builder.create().show()
        } else {
            sendKey(KeyMapper.POWER_ON)
        }
    }

    private fun sendKey(key: KeyMapper) {
        val selectedHost = DeviceStorage.getSelectedHost(context)
        // With no stored host, the key press is dropped silently.
        if (selectedHost.isEmpty()) return

        // Each key press is fire-and-forget on the fragment's lifecycleScope, and both success and
        // error are ignored.
        KeySender(selectedHost, key.code).subscribe(lifecycleScope, object : Callback<Void?> {
            override fun onSuccess(param: Void?) {
                // Do nothing
            }

            override fun onError(exc: Exception) {
                // Do nothing
            }
        })
    }

    // Sends the key once on click and repeatedly while the button is held.
    private fun RepeatingImageButton.bindRepeat(key: KeyMapper) {
        bind { sendKey(key) }
        setRepeatListener(object : RepeatingImageButton.OnRepeatListener {
            override fun onRepeat(view: View, elapsedMs: Long, repeatCount: Int) {
                // Every repeat callback resends the same key, and elapsedMs and repeatCount are
                // not used.
                sendKey(key)
            }
        }, 400L)
    }

    companion object {
        /**
         * Log tag shared by both device loaders.
         */
        private const val TAG = "RemoteFragment"
    }
}
