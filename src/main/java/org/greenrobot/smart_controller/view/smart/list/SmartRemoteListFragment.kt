/*
 * Shows the saved smart TVs held by the activity-scoped KeypadViewModel and reacts to that view
 * model's state. pairedDevices fills the adapter and switches between the empty state and the
 * list. When connected becomes true, a toast appears and the screen moves to the remote
 * controller. Rows call back into connectSavedDevice on tap and into showDeviceMenu for their
 * menu. The list is fetched again on every onResume, so it is current whenever the screen comes
 * back, for example after the search destination.
 */
package org.greenrobot.smart_controller.view.smart.list

import adapters.PairedSmartTvAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.remote.KeypadViewModel
import app.resources2.IdRes
import app.resources2.LayoutRes
import app.resources2.MenuRes
import app.resources2.StringRes
import smarttv.SmartTv

/**
 * Saved smart TVs (Room db_smart_tv): a tap connects and opens the remote, the row menu deletes,
 * "add" opens the search. With no saved TV only the empty state shows.
 */
class SmartRemoteListFragment : Fragment() {

    private val viewModel: KeypadViewModel by activityViewModels()
    private lateinit var adapter: PairedSmartTvAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = inflater.inflate(LayoutRes.mn_sm_ct_fragment_smart_remote_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created in onViewCreated before the observers below, which use it as soon as LiveData
        // delivers its current value.
        adapter = PairedSmartTvAdapter(viewModel::connectSavedDevice, ::showDeviceMenu)
        view.findViewById<RecyclerView>(IdRes.rvPairedDeviceList).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@SmartRemoteListFragment.adapter
        }
        // The empty state's button and the list's button both lead to the same search destination.
        view.findViewById<View>(IdRes.tvBtnAddRemote).setOnClickListener { openSearch() }
        view.findViewById<View>(IdRes.tvBtnAddNewRemote).setOnClickListener { openSearch() }

        // Observed with viewLifecycleOwner, so observers are removed when the view is destroyed
        // and are not doubled on a new view.
        viewModel.pairedDevices.observe(viewLifecycleOwner) { devices ->
            view.findViewById<View>(IdRes.llPairedEmptyControllers).visibility =
                if (devices.isEmpty()) View.VISIBLE else View.GONE
            view.findViewById<View>(IdRes.llPairedControllersWrapper).visibility =
                if (devices.isEmpty()) View.GONE else View.VISIBLE
            adapter.submitList(devices)
        }
        // connected is compared with true, so a null value counts as not connected.
        viewModel.connected.observe(viewLifecycleOwner) { connected ->
            if (connected == true) {
                Toast.makeText(requireContext(), StringRes.connected, Toast.LENGTH_SHORT).show()
                navigateFromList(IdRes.action_navSmCtAddRemoteFragment_to_navSmCtRemoteControllerFragment)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume rather than once, so changes made on other destinations appear
        // here.
        viewModel.loadPairedDevices()
    }

    private fun openSearch() {
        navigateFromList(IdRes.action_navSmCtAddRemoteFragment_to_navSmCtSearchRemoteFragment)
    }

    /** Navigates only while the list is the current destination (a second tap does nothing). */
    private fun navigateFromList(actionId: Int) {
        val navController = findNavController()
        if (navController.currentDestination?.id == IdRes.navSmCtAddRemoteFragment) {
            navController.navigate(actionId)
        }
    }

    /**
     * Each menu is built for a single device. The click listener returns true, so every item click
     * counts as handled.
     */
    private fun showDeviceMenu(device: SmartTv, anchor: View) {
        PopupMenu(requireContext(), anchor).apply {
            inflate(MenuRes.mn_sm_ct_menu_paired_device)
            setOnMenuItemClickListener { item ->
                // deletePairedDevice deletes the row and reloads the list.
                if (item.itemId == IdRes.menuItemDelete) viewModel.deletePairedDevice(device)
                true
            }
            show()
        }
    }
}
