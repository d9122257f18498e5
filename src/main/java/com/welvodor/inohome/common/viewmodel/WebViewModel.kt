/*
 * Loads a share icon as a Bitmap and delivers it to observers through LiveData. A flow checks
 * connectivity, looks the URL up in ImageCache and otherwise downloads it with Glide, caching any
 * bitmap it gets. The flow runs on the IO dispatcher and is wrapped in ApiResult, and the
 * collector turns failures into a status code plus a null bitmap.
 */
package com.welvodor.inohome.common.viewmodel

import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import cache.ImageCache
import com.bumptech.glide.Glide
import com.welvodor.inohome.base.bridge.data.catchNetworkError
import com.welvodor.inohome.base.bridge.data.error.NoNetException
import com.welvodor.inohome.base.bridge.data.remote.ApiResult
import com.welvodor.inohome.base.utils.ActivityNavigator
import com.welvodor.inohome.base.utils.NetworkUtils
import com.welvodor.inohome.base.widget.controller.viewmodel.ListViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class WebViewModel : ListViewModel() {
    fun fetchShareIcon(iconUrl: String): LiveData<Bitmap?> = liveData {
        val bitmap = flow {
            // The check comes before the cache lookup, so with no network even a cached icon is
            // not returned, and the collector reports status 4.
            if (!NetworkUtils.isConnected()) {
                throw NoNetException()
            }

            var bitmap = ImageCache.getInstance().get(iconUrl)

            if (bitmap == null) {
                // submit().get() blocks until the download finishes; flowOn(Dispatchers.IO) keeps
                // this wait off the main thread.
                bitmap = Glide.with(ActivityNavigator.getTopActivity())
                        .asBitmap()
                        .load(iconUrl)
                        .submit()
                        .get()

                if (bitmap != null) {
                    ImageCache.getInstance().put(iconUrl, bitmap)
                }
            }

            emit(bitmap)
        }.flowOn(Dispatchers.IO).cancellable().onLoadingStart().loadingCatch().map<Bitmap?, ApiResult<Bitmap?>> { ApiResult.Success(it) }.catchNetworkError(null)
        bitmap.collectLatest { result ->
            when(result) {
                is ApiResult.Failure -> {
                    // status 4 for a missing network, 3 for any other failure
                    if (result.throwable is NoNetException) {
                        emitStatus(4)
                    } else {
                        emitStatus(3)
                    }
                    // On failure observers still get a value, null, rather than receiving nothing.
                    emit(null)
                }
                is ApiResult.Success -> {
                    emit(result.value)
                }
            }
        }
    }
}
