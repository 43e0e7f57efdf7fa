/*
 * Shows a list whose RecyclerView is filled through data binding from FeedViewModel. onCreateView
 * inflates FeedListBinding, gives it the view model and a lifecycle owner, and attaches a new
 * PhotoListAdapter. onDestroyView drops the binding, and each resume calls onListScreenResumed
 * before the superclass.
 */
package com.qualarex.signs.ui.home

import app.ui.PhotoListAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.databinding.FeedListBinding
import feed.FeedViewModel
import screens.onListScreenResumed

class HomeFragment : Fragment() {
    private var _binding: FeedListBinding? = null
    /**
     * viewModels() scopes this to the fragment, so it outlives view recreation.
     */
    private val viewModel: FeedViewModel by viewModels()

    override fun onResume() {
        onListScreenResumed()
        super.onResume()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent and attachToParent false; the returned root is attached by the
        // fragment manager.
        _binding = FeedListBinding.inflate(
            inflater,
            null,
            false
        )
        _binding!!.lifecycleOwner = this
        _binding!!.viewModel = viewModel
        // This later assignment replaces the fragment owner set above, so observation follows the
        // view's lifetime.
        _binding!!.lifecycleOwner = viewLifecycleOwner

// initialize the adapter
        val adapter = PhotoListAdapter()

// apply the adapter
        _binding!!.recyclerView.adapter = adapter

        val root: View = _binding!!.root

        return root
    }

    override fun onDestroyView() {
        // Cleared so no reference to the destroyed view is kept.
        _binding = null
        super.onDestroyView()
    }
}
