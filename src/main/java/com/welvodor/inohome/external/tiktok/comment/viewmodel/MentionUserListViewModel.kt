/*
 * Provides the data source for mention-user search. The only override, search, hands each
 * JaSearchListReq straight to the injected JaPostPublishRepository. It returns that repository's
 * flow of paged MentionUser results wrapped in ApiResult.
 */
package com.welvodor.inohome.external.tiktok.comment.viewmodel

import kotlinx.coroutines.flow.Flow
import com.welvodor.inohome.base.bridge.data.remote.ApiResult
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaSearchListReq
import com.welvodor.inohome.base.bridge.data.repository.java.JaPostPublishRepository
import com.welvodor.inohome.base.bridge.module.PageInfo
import com.welvodor.inohome.base.bridge.module.post.MentionUser
import com.welvodor.inohome.base.widget.search.PageSearchViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import javax.inject.Inject

@HiltViewModel
@ExperimentalCoroutinesApi
@FlowPreview
class MentionUserListViewModel @Inject constructor(
    private val repository: JaPostPublishRepository
) : PageSearchViewModel<MentionUser>() {
    /**
     * The repository flow is returned unchanged, so callers see its ApiResult values as emitted.
     */
    override suspend fun search(req: JaSearchListReq): Flow<ApiResult<PageInfo<MentionUser>>> {
        return repository.getMentionUserList(req)
    }
}
