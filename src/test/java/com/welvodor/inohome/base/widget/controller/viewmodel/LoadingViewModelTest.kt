/*
 * Runs one ApiResult through the ViewModel base's three operators and records what each state flow
 * emits. setUp starts collectors for loading, layoutState and fail in viewModelScope before any
 * request, so every emission lands in a list. request() builds the chain and then idles the main
 * looper, so the launched coroutines finish before the asserts run. A NoNetException failure gives
 * layout state 4 and reports the error, while a success gives state 0 and passes the value to the
 * collector.
 */
package com.welvodor.inohome.base.widget.controller.viewmodel

import android.os.Looper
import androidx.lifecycle.viewModelScope
import com.welvodor.inohome.base.bridge.data.error.NoNetException
import com.welvodor.inohome.base.bridge.data.remote.ApiResult
import com.welvodor.inohome.base.utils.AppContextUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A request through the ViewModel base (showLoadingIfNeeded, handleLoadingStatus, successEmit, as
 * ClassifyViewModel chains them): the loading box, the page's layout state and the error it reports.
 */
@RunWith(RobolectricTestRunner::class)
class LoadingViewModelTest {
    /**
     * Built directly, without a factory or an owner.
     */
    private val viewModel = LoadingViewModel()
    /**
     * Each list receives every value its flow emits, in order, for the asserts to compare.
     */
    private val loading = mutableListOf<Boolean>()
    private val states = mutableListOf<Int>()
    private val fails = mutableListOf<Throwable?>()
    private val values = mutableListOf<String>()

    @Before
    fun setUp() {
        AppContextUtils.init()
        // The collectors start before any request so no emission is missed, and they stay active
        // while the scope lives.
        collect(viewModel.loading, loading)
        collect(viewModel.layoutState, states)
        collect(viewModel.fail, fails)
    }

    private fun <T> collect(flow: Flow<T>, into: MutableList<T>) {
        // toList(into) adds each value to the given list as it arrives and returns only when the
        // flow completes.
        viewModel.viewModelScope.launch { flow.toList(into) }
    }

    private fun request(result: ApiResult<String>) {
        viewModel.viewModelScope.launch {
            with(viewModel) {
                // with(viewModel) brings the base's extension operators into scope. Each operator
                // gets the same show flag and no delay time.
                flowOf(result)
                    .showLoadingIfNeeded(boolean = true, timeMillis = null)
                    .handleLoadingStatus(boolean = true, timeMillis = null)
                    .successEmit(FlowCollector { values.add(it) }, boolean = true, timeMillis = null)
            }
        }
        // Drains the work queued on the main looper, where viewModelScope runs, so the chain and
        // the collectors have acted before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun failureWithoutNetworkShowsTheNoNetworkStateAndTheError() {
        val error = NoNetException()
        request(ApiResult.Failure(error))

        // The loading box is shown and then hidden, once each, for the single request.
        assertEquals(listOf(true, false), loading)
        // NoNetException leads to the single layout state 4.
        assertEquals(listOf(4), states)
        assertEquals(listOf<Throwable?>(error), fails)
        // A failure passes no value to the success collector.
        assertEquals(emptyList<String>(), values)
    }

    @Test
    fun successShowsTheContentAndHandsOnTheValue() {
        request(ApiResult.Success("banners"))

        assertEquals(listOf(true, false), loading)
        // A success sets layout state 0 and reports no error.
        assertEquals(listOf(0), states)
        assertEquals(emptyList<Throwable?>(), fails)
        assertEquals(listOf("banners"), values)
    }
}
