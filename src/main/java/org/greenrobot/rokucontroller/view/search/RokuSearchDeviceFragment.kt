/*
 * Shows the devices found by a view model shared with the host activity and lets the user mark
 * exactly one of them. Once the view exists, onViewCreated builds the adapter, starts observing
 * and asks for a fresh scan. The selection lives in the isSelected flag of each DeviceItem in the
 * adapter's current list. After the host activity's interstitial finishes, the marked device goes
 * to the view model, and its navigateToRemote signal moves the app to the remote screen.
 */
package org.greenrobot.rokucontroller.view.search

import net.selnedor.DeviceListAdapter
import ads.isFragmentUnavailable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import model.DeviceItem
import org.greenrobot.rokucontroller.RokuControllerActivity
import app.resources.IdRes
import app.resources.EvnoRioViewModel
import rokubinding.RokuSearchDeviceBinding
import utils.navigateSafe
import utils.setOnClick

class RokuSearchDeviceFragment : Fragment() {
    private var binding: RokuSearchDeviceBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because binding is null outside
     * the view's lifetime.
     */
    private val requireBinding get() = binding!!
    private val viewModel by activityViewModels<EvnoRioViewModel>()
    private lateinit var adapter: DeviceListAdapter

    private fun observeViewModel() {
        viewModel.apply {
            // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so
            // requireBinding is never read while binding is null.
            devices.observe(viewLifecycleOwner) { showDevices(it) }
            navigateToRemote.observe(viewLifecycleOwner) { navigateToRemote(it) }
        }
    }

    private fun showDevices(devices: List<DeviceItem>) {
        // An empty list changes nothing, so the container keeps its earlier visibility and is
        // never hidden here.
        if (devices.isNotEmpty()) {
            adapter.submitList(devices)
            requireBinding.devicesContainer.visibility = View.VISIBLE
        }
    }

    private fun navigateToRemote(navigate: Boolean) {
        if (navigate) {
            if (isFragmentUnavailable()) return
            findNavController().navigateSafe(
                IdRes.navRokuSearchDeviceFragment,
                IdRes.action_navRokuSearchDeviceFragment_to_navRokuRemoteFragment
            )
        }
    }

    private fun onDeviceSelected(position: Int) {
        // Keeps a single selection: with item 2 marked and item 4 tapped, item 2 is cleared and
        // redrawn, then item 4 is marked and redrawn. Tapping the marked item clears it and sets
        // it again.
        val selectedIndex = adapter.currentList.indexOfFirst(DeviceItem::isSelected)
        if (selectedIndex >= 0) {
            adapter.currentList[selectedIndex].isSelected = false
            adapter.notifyItemChanged(selectedIndex)
        }
        adapter.currentList[position].isSelected = true
        adapter.notifyItemChanged(position)
        // The button stays enabled after this, since nothing here disables it again.
        requireBinding.tvBtnSelectRemote.isEnabled = true
    }

    private fun setupViews() {
        adapter = DeviceListAdapter(::onDeviceSelected)
        requireBinding.apply {
            rvDevices.adapter = adapter
            tvBtnSelectRemote.setOnClick(::onSelectRemoteClick)
            tvBtnTryAgain.setOnClick(::onTryAgainClick)
        }
    }

    private fun onSelectRemoteClick(view: View) {
        (activity as RokuControllerActivity?)?.showInterstitial(::selectCheckedDevice)
    }

    private fun selectCheckedDevice() {
        // If no item is marked, nothing is passed to the view model.
        adapter.currentList
            .firstOrNull(DeviceItem::isSelected)
            ?.let { viewModel.selectDevice(it.device) }
    }

    private fun onTryAgainClick(view: View) {
        viewModel.refreshDevices()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RokuSearchDeviceBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupViews must run before observeViewModel, because showDevices and onDeviceSelected
        // use the lateinit adapter.
        setupViews()
        observeViewModel()
        viewModel.refreshDevices()
    }
}
