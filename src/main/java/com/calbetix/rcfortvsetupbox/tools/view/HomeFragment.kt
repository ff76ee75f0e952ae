/*
 * Home menu fragment whose five buttons each log a named event through MainActivity before running
 * their action. The actions start the Roku or barcode reader modules, call MainActivity's reward
 * helpers for the remote control and QR generator, or navigate to the mirror screen. The view
 * binding exists only between onCreateView and onDestroyView, and the shared activity-scoped view
 * model is reset in onResume.
 */
package com.calbetix.rcfortvsetupbox.tools.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import extensions.NavigationHelper
import extensions.setOnClick
import org.greenrobot.barcodereader.BarcodeReaderModule
import org.greenrobot.rokucontroller.RokuControllerModule
import app.resources3.IdRes
import app.resources3.StringRes
import app.ui.binding.HomeBinding
import viewmodel.MirrorViewModel

class HomeFragment : Fragment() {

    private var _binding: HomeBinding? = null
    /**
     * Throws if read outside the view's lifetime, for example after onDestroyView.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to the activity, so the mirror and settings screens see the same instance.
     */
    private val viewModel: MirrorViewModel by activityViewModels()

    private fun runMenuAction(eventName: String, action: () -> Unit) {
        // The cast is unchecked: a host other than MainActivity throws ClassCastException, and a
        // detached fragment (null activity) skips both the event and the action.
        activity?.let { (it as MainActivity).logEventThenRun(eventName, action) }
    }

    private fun bindClickListeners() {
        // Each handler receives the clicked view and ignores it.
        binding.rokuStartText.setOnClick(::onRokuStartClick)
        binding.remoteControlButton.setOnClick(::onRemoteControlClick)
        binding.screenMirrorButton.setOnClick(::onScreenMirrorClick)
        binding.qrReaderButton.setOnClick(::onQrReaderClick)
        binding.qrGeneratorButton.setOnClick(::onQrGeneratorClick)
    }

    private fun onRokuStartClick(view: View) {
        runMenuAction("Home_Menu_Roku_Start") {
            launchRokuController()
        }
    }

    private fun launchRokuController() {
        RokuControllerModule.start(requireContext())
    }

    private fun onRemoteControlClick(view: View) {
        runMenuAction("Home_Menu_Remote_Control") {
            openRemoteControl()
        }
    }

    /**
     * Uses a safe cast, so a non-MainActivity host does nothing here, unlike the hard cast in
     * runMenuAction.
     */
    private fun openRemoteControl() {
        (activity as? MainActivity)?.openRemoteControlWithReward("remote_control_home_control")
    }

    private fun onScreenMirrorClick(view: View) {
        runMenuAction("Home_Menu_Screen_Mirror") {
            openScreenMirror()
        }
    }

    /**
     * Passes the home destination id along with the action id to NavigationHelper.navigate.
     */
    private fun openScreenMirror() {
        val fragmentNavController = findNavController()
        val sourceDestinationId = IdRes.navHomeFragment
        val actionId = IdRes.action_navHomeFragment_to_navScreenMirrorFragment
        NavigationHelper.navigate(fragmentNavController, sourceDestinationId, actionId)
    }

    private fun onQrReaderClick(view: View) {
        runMenuAction("Home_Menu_QR_Code_Reader") {
            openQrReader()
        }
    }

    private fun openQrReader() {
        BarcodeReaderModule.start(requireContext())
    }

    private fun onQrGeneratorClick(view: View) {
        runMenuAction("Home_Menu_QR_Code_Generator") {
            openQrGenerator()
        }
    }

    private fun openQrGenerator() {
        (activity as? MainActivity)?.openQrGeneratorWithReward("qr_generator_home")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container.
        _binding = HomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no views after they are destroyed.
        _binding = null
    }

    /**
     * Resets the shared view model each time home is shown, so a query, scan, title or back mode
     * left by the mirror or settings screen does not carry over.
     */
    override fun onResume() {
        super.onResume()
        viewModel.setTitle(getString(StringRes.app_name))
        viewModel.setBackVisible(false)
        viewModel.setQuery("")
        viewModel.setScanning(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are bound on each view creation, so a recreated view after returning from the
        // back stack gets them again.
        bindClickListeners()
    }
}
