/*
 * Shows an auto-scrolling image carousel: on view creation it binds the photo list to the slider
 * through an adapter and starts cycling, and on resume it reports the page to the main activity.
 */
package com.qualarex.signs.ui.slider

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.pages.ImagePagerAdapter
import com.qualarex.signs.MainActivity
import data.PhotosList
import slider.SliderViewModel
import viewbinding.SliderBinding

class SliderFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, so the !! accesses hold only while the
     * view exists.
     */
    var binding : SliderBinding? = null
    private val viewModel: SliderViewModel by viewModels()

    override fun onResume() {
        MainActivity.instance().onPageResumed()

        super.onResume()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        this.binding = SliderBinding.inflate(inflater)

        val adapter = ImagePagerAdapter(PhotosList.images)
        binding!!.slider.setSliderAdapter(adapter)

        // Cycles left-to-right with one second per scroll, then starts cycling as soon as the view
        // is built.
        binding!!.slider.setAutoCycleDirection(View.LAYOUT_DIRECTION_LTR)
        binding!!.slider.setScrollTimeInSec(1)
        binding!!.slider.setAutoCycle(true)

        binding!!.slider.startAutoCycle()

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        this.binding = null
    }
}
