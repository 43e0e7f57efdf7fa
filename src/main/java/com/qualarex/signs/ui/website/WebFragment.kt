/*
 * Hosts a WebView that opens either a translator page for the current text or the app's home page.
 * It chooses between them using the translate-mode flag when the view is created, and on resume it
 * reports the page to the main activity.
 */
package com.qualarex.signs.ui.website

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.qualarex.signs.MainActivity
import com.qualarex.signs.R
import data.PhotosList
import app.databinding.FrameHolder
import webclient.WebClient
import website.WebViewModel

class WebFragment : Fragment() {

    var binding: FrameHolder? = null

    override fun onResume() {
        MainActivity.instance().onPageResumed()

        super.onResume()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        ViewModelProvider(this)[WebViewModel::class.java]

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        this.binding = FrameHolder.inflate(inflater, container, false)

        val web = binding!!.webView

        // In translate mode the text is URL-encoded and appended to the query, e.g. "hi there"
        // becomes ...?translate=hi%20there.
        val url: String = if (PhotosList.translateMode) {
            val translator = "https://app.example/signs/translator/?translate="
            "${translator}${Uri.encode(PhotosList.translateText)}"
        } else {
            requireContext().getString(R.string.home_page)
        }

        web.loadUrl(url)
        web.webViewClient = WebClient()
        web.settings?.javaScriptEnabled = true

        val root: View = binding!!.root

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        this.binding = null
    }
}
