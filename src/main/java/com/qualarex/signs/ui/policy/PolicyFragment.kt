/*
 * Shows a web page inflated from the policy layout and bound through FrameHolder. The WebView is
 * loaded from the policy_url string resource, given WebClient as its client, and has JavaScript
 * enabled. Each resume reports to the MainActivity instance.
 */
package com.qualarex.signs.ui.policy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.databinding.FrameHolder
import com.qualarex.signs.MainActivity
import com.qualarex.signs.R
import policy.PolicyViewModel
import webclient.WebClient

class PolicyFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; binding!! throws outside that span.
     */
    private var binding: FrameHolder? = null

    override fun onResume() {
        MainActivity.instance().onScreenResumed()
        super.onResume()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val policyViewModel = ViewModelProvider(this)[PolicyViewModel::class.java]


        val view = inflater.inflate(R.layout.policy, container, false)

        binding = FrameHolder.bind(view)
        val web: WebView = binding!!.webView

        web.loadUrl(getString(R.string.policy_url))

        web.webViewClient = WebClient()

        web.settings.javaScriptEnabled = true

        return binding!!.root
    }

    override fun onDestroyView() {
        // Releases the view hierarchy while the fragment itself may live on.
        binding = null
        super.onDestroyView()
    }
}
