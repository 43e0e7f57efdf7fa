/*
 * Shows a chart list by binding ChartViewModel into ChartListBinding, scoped to the view
 * lifecycle, and attaching a SignListAdapter to its RecyclerView. The binding lives from
 * onCreateView to onDestroyView. Each resume calls onListScreenResumed first.
 */
package com.qualarex.signs.ui.signs

import adapters.SignListAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.databinding.ChartListBinding
import chart.ChartViewModel
import screens.onListScreenResumed

class SignsFragment : Fragment() {

    /**
     * Non-null only while the view exists.
     */
    private var binding: ChartListBinding? = null

    /**
     * viewModels() keeps one instance per fragment across view recreation.
     */
    private val viewModel: ChartViewModel by viewModels()

    override fun onResume() {
        onListScreenResumed()
        super.onResume()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {


        binding = ChartListBinding.inflate(
            inflater,
            null,
            false
        )
        binding!!.viewModel = viewModel
        // Observation of bound data ends with the view.
        binding!!.lifecycleOwner = viewLifecycleOwner

// initialize the adapter
        val adapter = SignListAdapter()

// apply the adapter
        binding!!.recyclerView.adapter = adapter

        val root: View = binding!!.root



        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after the superclass call so the fragment keeps no reference to the old view.
        binding = null
    }
}
