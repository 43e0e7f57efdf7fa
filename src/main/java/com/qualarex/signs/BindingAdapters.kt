/*
 * Connects data-binding layout attributes to views: images, a load-status icon and the lists of
 * two RecyclerViews. The two bindImage overloads are chosen by attribute type: an Int is a
 * drawable resource id, and a String is a URL. Both are loaded through Coil with the same
 * placeholder and error drawables. bindStatus switches the status icon, and the list adapters pass
 * data to whatever adapter is already attached. Resource ids are resolved through
 * MainActivity.instance(), so that instance must exist before any Int image is bound.
 */
package com.qualarex.signs

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import adapters.SignListAdapter
import androidx.annotation.Keep
import androidx.core.content.res.ResourcesCompat
import androidx.core.net.toUri
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.PhotoListAdapter
import coil.Coil
import coil.request.ImageRequest
import com.qualarex.signs.network.SignsPhoto
import feed.LoadStatus

@Keep
@BindingAdapter(value = ["bindImage"])
fun bindImage(imgView: ImageView, img: Int?) {
    // A null id does nothing, so the view keeps whatever image it already had.
    img?.let {

        // Resolves the id with MainActivity's resources rather than imgView's context, and throws
        // if the drawable cannot be found.
        val imgIcon = getRes(it)

        val imageLoader = Coil.imageLoader(imgView.context)

        // The loading animation shows until the request finishes, and the broken-image drawable
        // replaces it if the load fails.
        val request = ImageRequest.Builder(imgView.context).data(imgIcon).target(imgView)
            .placeholder(R.drawable.ic_loading_animation).error(R.drawable.ic_broken_image)
            .build()

        imageLoader.enqueue(request)

    }
}

@Keep
@BindingAdapter(value = ["bindStatus"])
fun bindStatus(statusImageView: ImageView, status: LoadStatus?) {
    // A null status matches neither branch and falls through to else, so the icon is hidden.
    when (status) {
        LoadStatus.LOADING -> {
            statusImageView.visibility = View.VISIBLE
            statusImageView.setImageResource(R.drawable.ic_loading_animation)
        }
        LoadStatus.ERROR -> {
            statusImageView.visibility = View.VISIBLE
            statusImageView.setImageResource(R.drawable.ic_connection_error)
        }
        else -> {
            statusImageView.visibility = View.GONE
        }
    }
}

@Keep
@BindingAdapter(value = ["bindImage"])
fun bindImage(imgView: ImageView, imgUrl: String?) {
    imgUrl?.let {
        val imgUri = it.toUri().buildUpon().scheme("https").build()

        val imageLoader = Coil.imageLoader(imgView.context)

        val request = ImageRequest.Builder(imgView.context).data(imgUri).target(imgView)
            .placeholder(R.drawable.ic_loading_animation).error(R.drawable.ic_broken_image)
            .build()

        imageLoader.enqueue(request)
    }
}


@Keep
@BindingAdapter(value = ["bindRecyclerView"])
fun bindRecyclerView(recyclerView: RecyclerView, data: List<SignsPhoto>?) {
    // The RecyclerView must already have a SignListAdapter attached, or the cast throws.
    val adapter = recyclerView.adapter as SignListAdapter
    adapter.submitList(data)
}

@Keep
@BindingAdapter(value = ["bindsRecyclerView"])
fun bindsRecyclerView(recyclerView: RecyclerView, data: List<SignsPhotos>?) {
    // Needs a PhotoListAdapter attached for the same cast.
    val adapter = recyclerView.adapter as PhotoListAdapter
    adapter.submitList(data)
}


@Keep
private fun getRes(id: Int): Drawable {
    // Calling current gives the active state's drawable for a state-based drawable, and the
    // drawable itself otherwise.
    return ResourcesCompat.getDrawable(
        MainActivity.instance().resources,
        id, null
    )!!.current
}
