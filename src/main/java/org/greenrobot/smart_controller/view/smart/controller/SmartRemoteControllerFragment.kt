/*
 * Wires every button of the remote layout to a key sent through the activity-scoped
 * KeypadViewModel, so keys go to whatever connection that shared view model holds. Buttons found
 * by id are bound through the local bindKey helper. The bottom row is reached through
 * SmartButtonsBinding over its included layout. Two tabs switch between the arrows page and the
 * channel page, and each new view starts on the arrows page. The number pad opens as a NumpadSheet
 * child fragment.
 */
package org.greenrobot.smart_controller.view.smart.controller

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.common.ActionKeys
import app.evnorio.databinding.SmartButtonsBinding
import app.keypad.NumpadSheet
import app.remote.KeypadViewModel
import app.resources2.IdRes
import app.resources2.LayoutRes

/**
 * The smart-TV remote: arrows and OK, the channel page (channel, colour keys, playback, guide),
 * and the bottom buttons (power, volume, back, home, playback, number pad). Each button sends its
 * key over the connected channel.
 */
class SmartRemoteControllerFragment : Fragment() {

    private val viewModel: KeypadViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = inflater.inflate(LayoutRes.mn_sm_ct_fragment_smart_remote_controller, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each call looks up the view once and fixes the key at bind time; every click then sends
        // that same key through the view model.
        fun bindKey(id: Int, key: ActionKeys) =
            view.findViewById<View>(id).setOnClickListener { viewModel.sendKey(key) }

        bindKey(IdRes.ivControllerArrowsUp, ActionKeys.KEY_UP)
        bindKey(IdRes.ivControllerArrowsDown, ActionKeys.KEY_DOWN)
        bindKey(IdRes.ivControllerArrowsLeft, ActionKeys.KEY_LEFT)
        bindKey(IdRes.ivControllerArrowsRight, ActionKeys.KEY_RIGHT)
        bindKey(IdRes.tvControllerArrowsOk, ActionKeys.KEY_ENTER)

        bindKey(IdRes.ivChannelArrowsUp, ActionKeys.KEY_CHUP)
        bindKey(IdRes.ivChannelArrowsDown, ActionKeys.KEY_CHDOWN)
        bindKey(IdRes.tvChannelButtonsRed, ActionKeys.KEY_RED)
        bindKey(IdRes.tvChannelButtonsGreen, ActionKeys.KEY_GREEN)
        bindKey(IdRes.tvChannelButtonsYellow, ActionKeys.KEY_YELLOW)
        bindKey(IdRes.tvChannelButtonsBlue, ActionKeys.KEY_CYAN)
        // KEY_PLAY is also sent by the bottom row's play-start button, so both buttons send the
        // same key.
        bindKey(IdRes.ivChannelPlayback, ActionKeys.KEY_PLAY)
        bindKey(IdRes.ivChannelGuide, ActionKeys.KEY_GUIDE)

        // bind attaches to the include that is already inflated instead of inflating a new one, so
        // the listeners land on the views on screen.
        SmartButtonsBinding.bind(view.findViewById(IdRes.layoutSmartButtons)).run {
            ivSmartButtonsPower.setOnClickListener { viewModel.sendKey(ActionKeys.KEY_POWER) }
            ivSmartButtonsVolumeMinus.setOnClickListener { viewModel.sendKey(ActionKeys.KEY_VOLDOWN) }
            ivSmartButtonsVolumeOnOff.setOnClickListener { viewModel.sendKey(ActionKeys.KEY_MUTE) }
            ivSmartButtonsVolumePlus.setOnClickListener { viewModel.sendKey(ActionKeys.KEY_VOLUP) }
            ivSmartButtonsBack.setOnClickListener { viewModel.sendKey(ActionKeys.KEY_RETURN) }
            ivSmartButtonsHome.setOnClickListener { viewModel.sendKey(ActionKeys.KEY_HOME) }
            ivSmartButtonsPlayBack.setOnClickListener { viewModel.sendKey(ActionKeys.KEY_REWIND) }
            ivSmartButtonsPlayStart.setOnClickListener { viewModel.sendKey(ActionKeys.KEY_PLAY) }
            ivSmartButtonsPlayForward.setOnClickListener { viewModel.sendKey(ActionKeys.KEY_FF) }
            tvSmartButtonsNumpad.setOnClickListener {
                // childFragmentManager ties the sheet to this fragment, so it is destroyed
                // together with it; "numpad" is the transaction's tag.
                NumpadSheet().show(childFragmentManager, "numpad")
            }
        }

        val remoteTab = view.findViewById<View>(IdRes.tvRemoteControllerRemote)
        val channelTab = view.findViewById<View>(IdRes.tvRemoteControllerChannel)
        val arrows = view.findViewById<View>(IdRes.layoutControllerArrows)
        val channel = view.findViewById<View>(IdRes.layoutControllerChannel)
        // isSelected marks the active tab for any selected-state drawables. GONE, unlike
        // INVISIBLE, frees the hidden page's space for the visible one.
        fun showPage(remote: Boolean) {
            remoteTab.isSelected = remote
            channelTab.isSelected = !remote
            arrows.visibility = if (remote) View.VISIBLE else View.GONE
            channel.visibility = if (remote) View.GONE else View.VISIBLE
        }
        remoteTab.setOnClickListener { showPage(true) }
        channelTab.setOnClickListener { showPage(false) }
        // Resets to the arrows page on each new view, whatever the layout file sets.
        showPage(true)
    }
}
