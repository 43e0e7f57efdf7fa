/*
 * Shows a ranked list by binding RankViewModel into RankListBinding, scoped to the view lifecycle,
 * and attaching a PhotoListAdapter to its RecyclerView. The binding is created in onCreateView and
 * nulled in onDestroyView. Each resume calls onListScreenResumed first.
 */
package com.qualarex.signs.ui.numbers

import app.ui.PhotoListAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.databinding.RankListBinding
import rank.RankViewModel
import screens.onListScreenResumed

class NumbersFragment : Fragment() {


    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: RankListBinding? = null

    /**
     * Fragment-scoped, so it is kept across view recreation.
     */
    private val viewModel: RankViewModel by viewModels()

    override fun onResume() {
        onListScreenResumed()
        super.onResume()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {


        binding = RankListBinding.inflate(
            inflater,
            null,
            false
        )
        binding!!.viewModel = viewModel
        // Bound data stops being observed once the view is destroyed.
        binding!!.lifecycleOwner = viewLifecycleOwner

// initialize the adapter
        val adapter = PhotoListAdapter()

// apply the adapter
        binding!!.recyclerView.adapter = adapter

        val root: View = binding!!.root

        return root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
