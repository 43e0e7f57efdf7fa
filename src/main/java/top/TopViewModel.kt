package top

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.qualarex.signs.SignsPhotos
import data.PhotosList
import feed.LoadStatus

class TopViewModel : ViewModel() {
    // The signs are the app's own, so they are there at once.
    @JvmField
    val tops: LiveData<List<SignsPhotos>> = MutableLiveData(PhotosList.words)

    @JvmField
    val state: LiveData<LoadStatus> = MutableLiveData(LoadStatus.DONE)
}
