/*
 * Shows a list of photos in a RecyclerView whose layout is data-bound to a TopViewModel, and fires
 * a words-page event each time the fragment resumes.
 */
package com.qualarex.signs.ui.words

import app.ui.PhotoListAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.databinding.TopListBinding
import events.PageEvents
import top.TopViewModel

class WordsFragment : Fragment() {

    var binding: TopListBinding? = null

    private val viewModel: TopViewModel by viewModels()


    override fun onResume() {
        PageEvents.onWordsResumed()

        super.onResume()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        this.binding = TopListBinding.inflate(inflater)
        this.binding!!.viewModel = viewModel
        // Using the view's lifecycle owner lets bound LiveData stop updating once the view is
        // destroyed, even though the fragment itself lives on.
        this.binding!!.lifecycleOwner = viewLifecycleOwner

        binding!!.recyclerView.adapter = PhotoListAdapter()

        return binding!!.root
    }

    override fun onDestroyView() {
        this.binding = null

        super.onDestroyView()
    }
}
