/*
 * Fetches the server signs once from init, publishing the list and its LoadStatus through
 * read-only LiveData over private mutable fields.
 */
package chart

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.qualarex.signs.network.SignsApi
import com.qualarex.signs.network.SignsPhoto
import feed.LoadStatus
import kotlinx.coroutines.launch

class ChartViewModel : ViewModel() {
    private val _charts = MutableLiveData<List<SignsPhoto>>()

    @JvmField
    val charts: LiveData<List<SignsPhoto>> = _charts

    private val _state = MutableLiveData<LoadStatus>()

    @JvmField
    val state: LiveData<LoadStatus> = _state

    // The signs are fetched from the server once, when the view model is created.
    init {
        // viewModelScope runs on the main thread, which setting value needs, and cancels the fetch
        // when the view model is cleared.
        viewModelScope.launch {
            _state.value = LoadStatus.LOADING
            try {
                // The list is set before DONE, so an observer reacting to DONE finds charts
                // already filled.
                _charts.value = SignsApi.service.getPhotos()
                _state.value = LoadStatus.DONE
            } catch (e: Exception) {
                _state.value = LoadStatus.ERROR
                // An empty list on failure still gives list observers a value alongside ERROR.
                _charts.value = listOf()
            }
        }
    }
}
