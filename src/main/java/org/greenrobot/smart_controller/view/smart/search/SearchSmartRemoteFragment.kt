/*
 * Runs a smart-TV remote search screen: it lists devices found by the activity-scoped
 * KeypadViewModel, lets the user mark one, and connects to it. onCreateView inflates the binding,
 * and onViewCreated wires the adapter and buttons, starts the search and observes the view model's
 * LiveData. Which item is chosen lives in each list item's isSelected flag, which
 * highlightSelectedItem writes and selectAndConnect reads. When connected turns true, the screen
 * navigates to the remote controller destination.
 */
package org.greenrobot.smart_controller.view.smart.search

import adapters.SmartTvAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import ads.ConnectionChecker
import databinding.SearchSmartRemoteBinding
import extensions.navigateAnimated
import extensions.onClick
import org.greenrobot.smart_controller.EvnoRioActivity
import app.resources2.IdRes
import app.resources2.StringRes
import app.remote.KeypadViewModel

class SearchSmartRemoteFragment : Fragment() {

    private var _binding: SearchSmartRemoteBinding? = null
    private lateinit var adapterSmartTv: SmartTvAdapter

    /**
     * Throws if read before onCreateView or after onDestroyView, so it must only be used while the
     * view exists.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the host activity, so search and connection state outlives this fragment's view.
     */
    private val viewModel: KeypadViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SearchSmartRemoteBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to release the view
        // hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeViewModel()
    }

    private fun setupViews() {
        adapterSmartTv = SmartTvAdapter { pos ->
            highlightSelectedItem(pos)
        }

        binding.rvAvailableRemotes.adapter = adapterSmartTv
        binding.tvBtnSelectRemote.onClick {
            // The connect step runs after the host activity's interstitial ad rather than being called
            // directly; the cast assumes this fragment is only hosted by EvnoRioActivity.
            activity?.let { (it as EvnoRioActivity).showInterstitialAd(::selectAndConnect) }
        }
        binding.tvBtnTryAgain.onClick {
            viewModel.restartSearch()
        }
        // Called before the observers are attached; LiveData still hands its latest value to each
        // observer when it registers.
        viewModel.startSearch()
    }

    private fun highlightSelectedItem(selectedIndex: Int) {
        // Keeps a single selection: if item 2 is flagged and item 5 is tapped, item 2 is cleared
        // and rebound, then item 5 is flagged and rebound.
        val currentIndex = adapterSmartTv.currentList.indexOfFirst { it.isSelected }
        if (currentIndex >= 0) {
            adapterSmartTv.currentList[currentIndex].isSelected = false
            adapterSmartTv.notifyItemChanged(currentIndex)
        }

        adapterSmartTv.currentList[selectedIndex].isSelected = true
        adapterSmartTv.notifyItemChanged(selectedIndex)

        // The select button is enabled only once an item has been flagged.
        binding.tvBtnSelectRemote.isEnabled = true
    }

    private fun observeViewModel() {
        // Observe new discovered remotes
        viewModel.devices.observe(viewLifecycleOwner) { remotes ->
            if (remotes.isNotEmpty()) {
                // An empty list is ignored, so the last shown list and its visibility stay in
                // place.
                adapterSmartTv.submitList(remotes)
                binding.layoutAvailableRemotes.visibility = View.VISIBLE
            }
        }

        // Connected successfully
        viewModel.connected.observe(viewLifecycleOwner) { connected ->
            if (connected == true) {
                // When ConnectionChecker reports unavailable, this emission shows no toast and
                // does not navigate.
                if (ConnectionChecker.isUnavailable(this)) return@observe
                Toast.makeText(requireContext(), StringRes.connected, Toast.LENGTH_SHORT).show()
                findNavController().navigateAnimated(
                    IdRes.navSmCtSearchRemoteFragment,
                    IdRes.action_navSmCtSearchRemoteFragment_to_navSmCtRemoteControllerFragment
                )
            }
        }

        // Try again layout visibility
        viewModel.scanDone.observe(viewLifecycleOwner) { visible ->
            binding.layoutTryAgain.visibility = if (visible == true) View.VISIBLE else View.GONE
        }

        // Loading state
        viewModel.searching.observe(viewLifecycleOwner) { isLoading ->
            binding.progressCircularSearch.visibility = if (isLoading == true) View.VISIBLE else View.GONE
        }
    }

    private fun selectAndConnect() {
        // Does nothing if no item is flagged.
        adapterSmartTv.currentList.find { it.isSelected }
            ?.let { viewModel.connectDiscoveredDevice(it) }
    }
}
