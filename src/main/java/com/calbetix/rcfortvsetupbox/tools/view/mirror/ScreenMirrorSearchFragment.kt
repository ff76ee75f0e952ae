/*
 * Displays the static screen-mirror search layout through view binding and holds no other state or
 * behavior. The binding is created in onCreateView and cleared in onDestroyView, so the fragment
 * keeps no view reference after its view is destroyed.
 */
package com.calbetix.rcfortvsetupbox.tools.view.mirror

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.FragmentScreenMirrorSearchBinding

class ScreenMirrorSearchFragment : Fragment() {

    private var _binding: FragmentScreenMirrorSearchBinding? = null
    private val binding get() = checkNotNull(_binding)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentScreenMirrorSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
