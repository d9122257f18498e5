package com.welvodor.inohome.base.widget.dialog.modelparts

import androidx.lifecycle.viewModelScope
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaCartAddReq
import com.welvodor.inohome.base.bridge.data.repository.java.JaShopCartRepository
import com.welvodor.inohome.base.bridge.module.cart.DialogGoodsGroup
import com.welvodor.inohome.base.widget.controller.viewmodel.LoadingViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

/**
 * The add-to-cart dialog: the series of a product with its models and their parts, and adding a model
 * with its parts to the cart, with the loading box while either runs.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@HiltViewModel
class CartDialogViewModel @Inject constructor(
    private val repository: JaShopCartRepository,
) : LoadingViewModel() {

    private val goodsGroupRequests = MutableSharedFlow<Pair<String, Boolean>>()

    private val addRequests = MutableSharedFlow<JaCartAddReq>()

    // Shared eagerly so a request sent before the dialog collects is not lost; the last group is replayed.
    private val goodsGroup = goodsGroupRequests
        .listTransform { (productId, isAdd) -> repository.getGoodsGroup(productId, isAdd) }
        .shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    // One value for each product added; nothing is replayed, so a new collector does not see an old add.
    private val added = addRequests
        .listTransform { repository.addToCart(it) }
        .shareIn(viewModelScope, SharingStarted.Eagerly)

    fun goodsGroupFlow(): Flow<DialogGoodsGroup> = goodsGroup

    /** Emits once each time a product has been added to the cart. */
    fun loadingState(): Flow<String> = added

    fun loadGoodsGroup(productId: String, isAdd: Boolean) = viewModelScope.launch {
        goodsGroupRequests.emit(productId to isAdd)
    }

    fun addToCart(productId: String, num: Int, parts: List<JaCartAddReq.PartReq>) = viewModelScope.launch {
        addRequests.emit(JaCartAddReq(productId, num, parts))
    }
}
