/*
 * Shows the paired devices from an activity-scoped view model and swaps between an empty
 * placeholder and the list. When the view model reports a connection, it shows a toast and
 * navigates to the remote screen. Tapping a row asks the view model to connect, and the row's menu
 * deletes that device. Both add buttons route through the host activity's interstitial before
 * navigating. The binding only exists between onCreateView and onDestroyView.
 */
package org.greenrobot.rokucontroller.view.home

import ads.ConnectionChecker
import resources.R
import app.resources.EvnoRioViewModel
import app.roku.RokuDeviceEntity
import utils.NavigationHelper
import utils.setSafeClickListener
import databinding.RokuHomeBinding
import adapters.PairedSmartTvListAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import org.greenrobot.rokucontroller.RokuControllerActivity

class RokuHomeFragment : Fragment() {

  private var binding: RokuHomeBinding? = null
  /**
   * Throws if read before onCreateView or after onDestroyView, because binding is null outside
   * that window.
   */
  private val requiredBinding get() = binding!!
  private lateinit var pairedSmartTvListAdapter: PairedSmartTvListAdapter
  /**
   * Scoped to the activity, so other fragments of the same activity share this view model's paired
   * list and connection state.
   */
  private val viewModel: EvnoRioViewModel by activityViewModels()

  private fun observeViewModel() {
    // Bound to viewLifecycleOwner, so these callbacks stop at onDestroyView and never run while
    // binding is null.
    viewModel.pairedDevices.observe(viewLifecycleOwner) { devices -> updatePairedDevices(devices) }
    viewModel.connected.observe(viewLifecycleOwner) { connected -> onConnectionChanged(connected) }
  }

  private fun updatePairedDevices(devices: List<RokuDeviceEntity>) {
    // If there are no paired devices, show a placeholder
    if (devices.isEmpty()) {
      requiredBinding.emptyState.visibility = View.VISIBLE
      requiredBinding.content.visibility = View.INVISIBLE
    } else {
      requiredBinding.emptyState.visibility = View.INVISIBLE
      pairedSmartTvListAdapter.submitList(devices)
      requiredBinding.content.visibility = View.VISIBLE
    }
  }

  private fun onConnectionChanged(connected: Boolean) {
    // Only a true value acts; a false value leaves the user on this screen with no message.
    if (connected) {
      // When this fragment is unavailable, no toast is shown and no navigation happens, even
      // though the device is connected.
      if (ConnectionChecker.isUnavailable(this)) return
      Toast.makeText(
        requireContext(),
        R.string.connected,
        Toast.LENGTH_SHORT
      )
        .show()
      NavigationHelper.navigate(
        findNavController(),
        R.id.navRokuHomeFragment,
        R.id.action_navRokuHomeFragment_to_navRokuRemoteFragment
      )
    }
  }

  private fun onConnectTvClicked(device: RokuDeviceEntity) {
    viewModel.connect(device)
  }

  private fun onMoreClicked(device: RokuDeviceEntity, view: View) {
    showDeviceMenu(device, view)
  }

  private fun showDeviceMenu(device: RokuDeviceEntity, view: View) {
    val popup = PopupMenu(requireContext(), view).apply {
      inflate(R.menu.mn_roku_ct_menu_paired_device)
      // Returning true marks the delete item as handled; any other item returns false and is left
      // to default handling.
      setOnMenuItemClickListener { item ->
        when (item?.itemId) {
          R.id.menuItemDelete -> {
            viewModel.deleteDevice(device)
            true
          }
          else -> false
        }
      }
    }
    popup.show()
  }

  private fun setupViews() {
    // The two method references become the adapter's callbacks for a row's connect action and its
    // more button.
    pairedSmartTvListAdapter = PairedSmartTvListAdapter(::onConnectTvClicked, ::onMoreClicked)
    requiredBinding.apply {
      tvBtnAddRemote.setSafeClickListener { v -> onAddRemoteClicked(v) }
      tvBtnAddNewRemote.setSafeClickListener { v -> onAddNewRemoteClicked(v) }
      pairedSmartTvList.apply {
        adapter = this@RokuHomeFragment.pairedSmartTvListAdapter
        setHasFixedSize(true)
        // With no item animator, list updates from submitList redraw rows without change
        // animations.
        itemAnimator = null
      }
    }
  }

  private fun onAddRemoteClicked(v: View) {
    if (ConnectionChecker.isUnavailable(this)) return
    (activity as RokuControllerActivity?)?.showInterstitial { navigateToSearchDevice() }
  }

  private fun navigateToSearchDevice() {
    NavigationHelper.navigate(
      findNavController(),
      R.id.navRokuHomeFragment,
      R.id.action_navRokuHomeFragment_to_navRokuSearchDeviceFragment
    )
  }

  private fun onAddNewRemoteClicked(v: View) {
    if (ConnectionChecker.isUnavailable(this)) return
    (activity as RokuControllerActivity?)?.showInterstitial { navigateToAddNewRemote() }
  }

  private fun navigateToAddNewRemote() {
    NavigationHelper.navigate(
      findNavController(),
      R.id.navRokuHomeFragment,
      R.id.action_navRokuHomeFragment_to_navRokuSearchDeviceFragment
    )
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = RokuHomeBinding.inflate(inflater, container, false)
    return requiredBinding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Cleared so the destroyed view hierarchy is not held while the fragment instance stays alive,
    // for example on the back stack.
    binding = null
  }

  override fun onResume() {
    super.onResume()
    // Runs on every resume, so the list is reloaded whenever the user comes back to this screen.
    viewModel.refresh()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Must run before observeViewModel, because the pairedDevices observer calls submitList on the
    // adapter created here.
    setupViews()
    observeViewModel()
  }
}
