/*
 * Shows a web page in an embedded WebView: the view is inflated from fragment_feedback, bound
 * through FrameHolder, loaded with the URL held in the feedback_url string resource and given
 * JavaScript. The binding exists only between onCreateView and onDestroyView. Each resume first
 * reports to the MainActivity instance.
 */
package com.qualarex.signs.ui.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.FrameHolder
import androidx.lifecycle.ViewModelProvider
import com.qualarex.signs.MainActivity
import com.qualarex.signs.R
import pages.FeedbackViewModel
import webclient.WebClient

class FeedbackFragment : Fragment() {

    /**
     * Non-null only while the view exists, so the binding!! reads below are valid only inside
     * onCreateView.
     */
    private var binding: FrameHolder? = null

    override fun onResume() {
        MainActivity.instance().onScreenResumed()
        super.onResume()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val viewModel = ViewModelProvider(this).get(FeedbackViewModel::class.java)
        val root = inflater.inflate(R.layout.fragment_feedback, container, false)

        binding = FrameHolder.bind(root)

        val webView = binding!!.webView

        webView.loadUrl(getString(R.string.feedback_url))

        // WebClient is set as the WebView's client.
        webView.webViewClient = WebClient()

        webView.settings.javaScriptEnabled = true


        return binding!!.root
    }

    override fun onDestroyView() {
        // Dropping the binding here keeps the fragment from holding the destroyed view hierarchy.
        binding = null
        super.onDestroyView()
    }
}
