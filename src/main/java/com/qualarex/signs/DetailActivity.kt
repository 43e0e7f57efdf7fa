/*
 * Shows one sign, either as a web page or as a static drawable. The choice depends on the "IMG"
 * extra. A missing or zero id loads the intent's data URI into a zoomable WebView, while any other
 * id hides the WebView and shows that drawable. The speak button and the activity title are then
 * built from the "letter" extra either way.
 */
package com.qualarex.signs

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.qualarex.signs.databinding.ActivityNewDetailBinding
import app.listeners.ActionClickListener

// Activity showing a single sign either as a web page or as a static image
class DetailActivity : AppCompatActivity() {

    companion object {
        const val NO_IMAGE_ID = 0
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivityNewDetailBinding.inflate(layoutInflater)

        setContentView(binding.root)

        val speakButton: FloatingActionButton = binding.fabSpark
        val staticImage: ImageView = binding.staticImage
        val videoViewer: WebView = binding.videoViewer

        // A missing extra makes toString() return the text "null", and that text then shows up in
        // the title and the descriptions.
        val letterSign: String = intent?.extras?.getString("letter").toString()
        // Bundle.getInt gives 0 for an absent key, so this is null only when there are no extras
        // at all.
        val staticImageId: Int? = intent?.extras?.getInt("IMG")

        // load the web page when no static image id was passed
        if (staticImageId == null || staticImageId == NO_IMAGE_ID) {
            staticImage.visibility = View.GONE
            videoViewer.loadUrl(intent?.data.toString())

            videoViewer.contentDescription = letterSign

            val webSettings = videoViewer.settings
            webSettings.setSupportZoom(true)
            webSettings.builtInZoomControls = true
            webSettings.displayZoomControls = true


        } else {
            // Any load in progress is stopped before the WebView is hidden.
            videoViewer.stopLoading()
            videoViewer.visibility = View.GONE

            // The id is resolved through MainActivity's resources, the same way getRes does it in
            // the binding adapters.
            staticImage.setImageDrawable(
                ResourcesCompat.getDrawable(
                    MainActivity.instance().resources,
                    staticImageId!!, null
                )!!.current
            )

            staticImage.visibility = View.VISIBLE

        }


        // Joins the transition-name string and the letter with ": ".
        val fabSparkDescription =
            "${getString(R.string.fab_transformation_fab_transition_name)}: $letterSign"
        val fabSparkText = getString(R.string.fab_click_text, letterSign)
        speakButton.contentDescription = fabSparkDescription

        // The listener receives the text built from fab_click_text with the letter filled in.
        speakButton.setOnClickListener(
            ActionClickListener(
                3,
                fabSparkText
            )
        )

        // For the letter "b", the title is the home-screen label followed by " B".
        val activityLabel = "${getString(R.string.home_screen_label)} ${letterSign.uppercase()}"
        title = activityLabel
    }
}
