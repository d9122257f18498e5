package com.welvodor.inohome.user.viewmodel

import androidx.lifecycle.asLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaFansListReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaFeedbackReq
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaPageConfigRes
import com.welvodor.inohome.base.bridge.data.repository.java.JaGlobalConfigRepository
import com.welvodor.inohome.base.bridge.data.repository.java.JaMessageRepository
import com.welvodor.inohome.base.bridge.data.repository.java.JaUserRepository
import com.welvodor.inohome.base.bridge.module.PageInfo
import com.welvodor.inohome.base.bridge.module.service.order.CustomerOrderCount
import com.welvodor.inohome.base.bridge.module.user.CommunityInfo
import com.welvodor.inohome.base.bridge.module.user.FansInfo
import com.welvodor.inohome.base.bridge.module.user.StarInfo
import com.welvodor.inohome.base.bridge.module.user.UserInfo
import com.welvodor.inohome.base.widget.controller.viewmodel.ListViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaFeedbackReq.JaFeedbackImageReq
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.transform

/**
 * 用户模块 ViewModel
 *
 * 功能：
 * 1. 显示用户信息
 * 2. 编辑用户信息（昵称、公司、行业、岗位）
 * 3. 显示我的页面金刚位配置
 * 4. 显示消息总数
 * 5. 显示粉丝列表（带分页）
 * 6. 显示关注列表（带分页）
 * 7. 提交意见反馈（带图片）
 * 8. 显示社群信息
 */
@ExperimentalCoroutinesApi
@FlowPreview
@HiltViewModel
class UserViewModel @Inject constructor(
    private val messageRepository: JaMessageRepository,
    private val configRepository: JaGlobalConfigRepository,
    private val repository: JaUserRepository
) : ListViewModel() {

    // ========== 触发器 ==========

    /** 获取我的页面金刚位配置的触发器 */
    private val mineItrConfigTrigger = Channel<String>()

    /** 获取消息总数的触发器 */
    private val messageTotalCountTrigger = Channel<String>()

    /** 获取我的订单数据的触发器 */
    private val customerOrderCountTrigger = Channel<String>()

    /** 获取用户信息的触发器 */
    private val userInfoTrigger = Channel<String>()

    /** 修改用户昵称的触发器 */
    private val nickNameTrigger = Channel<String>()

    /** 修改公司名称的触发器 */
    private val companyNameTrigger = Channel<String>()

    /** 修改行业名称的触发器 */
    private val industryNameTrigger = Channel<String>()

    /** 修改岗位名称的触发器 */
    private val jobNameTrigger = Channel<String>()

    /** 上传文件的触发器 */
    private val uploadFileTrigger = Channel<File>()

    /** 获取社群信息的触发器 */
    private val communityTrigger = Channel<String>()

    /** 获取粉丝列表的触发器 */
    private val fansListRequestTrigger = Channel<JaFansListReq>()

    /** 获取关注列表的触发器 */
    private val starListRequestTrigger = Channel<JaFansListReq>()

    /** 提交意见反馈的触发器 */
    private val feedbackRequestTrigger = Channel<JaFeedbackReq>()

    // ========== 结果 Flow ==========

    /** 我的页面金刚位配置的Flow */
    private val mineItrConfigState: Flow<JaPageConfigRes?> = mineItrConfigTrigger
        .receiveAsFlow()
        .flatMapLatest { configRepository.getMineItrConfig() }
        .withLoadingResult()

    /** 消息总数的Flow */
    private val messageTotalCountState: Flow<Long> = messageTotalCountTrigger
        .receiveAsFlow()
        .flatMapLatest { messageRepository.getMessageTotalCount() }
        .withLoadingResult()

    /** 我的订单数据的Flow */
    private val customerOrderCountState: Flow<CustomerOrderCount?> = customerOrderCountTrigger
        .receiveAsFlow()
        .flatMapLatest { repository.getCustomerOrderCount() }
        .withLoadingResult()

    /** 用户信息的Flow */
    private val userInfoState: Flow<UserInfo?> = userInfoTrigger
        .receiveAsFlow()
        .flatMapLatest { repository.getUserInfo() }
        .withLoadingResult()

    /** 用户昵称的Flow */
    private val nickNameState: Flow<String> = nickNameTrigger
        .receiveAsFlow()
        .flatMapLatest { repository.modifyNickName(it) }
        .withLoadingResult()

    /** 公司名称的Flow */
    private val companyNameState: Flow<String> = companyNameTrigger
        .receiveAsFlow()
        .flatMapLatest { repository.modifyCompanyName(it) }
        .withLoadingResult()

    /** 行业名称的Flow */
    private val industryNameState: Flow<String> = industryNameTrigger
        .receiveAsFlow()
        .flatMapLatest { repository.modifyIndustryName(it) }
        .withLoadingResult()

    /** 岗位名称的Flow */
    private val jobNameState: Flow<String> = jobNameTrigger
        .receiveAsFlow()
        .flatMapLatest { repository.modifyJobName(it) }
        .withLoadingResult()

    /** 文件上传结果（LiveData） */
    private val uploadResult: LiveData<String?> = uploadFileTrigger
        .receiveAsFlow()
        .distinctUntilChanged()
        .flatMapLatest { repository.uploadHeadImage(it) }
        .withLoadingResult()
        .asLiveData()

    /** 社群信息的Flow */
    private val communityState: Flow<CommunityInfo?> = communityTrigger
        .receiveAsFlow()
        .distinctUntilChanged()
        .flatMapLatest { repository.getCommunity() }
        .withLoadingResult()

    /** 粉丝列表的Flow */
    private val fansListState: Flow<PageInfo<FansInfo>> = fansListRequestTrigger
        .receiveAsFlow()
        .distinctUntilChanged()
        .pageListTransform { repository.getFansList(it) }

    /** 关注列表的Flow */
    private val starListState: Flow<PageInfo<StarInfo>> = starListRequestTrigger
        .receiveAsFlow()
        .distinctUntilChanged()
        .pageListTransform { repository.getStarList(it) }

    /** 反馈提交结果的Flow */
    private val feedbackResultState: Flow<Any?> = feedbackRequestTrigger
        .receiveAsFlow()
        .flatMapLatest { repository.giveFeedback(it) }
        .withLoadingResult()


    // ========== 数据请求方法 ==========

    /**
     * 获取我的页面金刚位配置
     */
    fun requestMineItrConfig(): Job = viewModelScope.launch {
        // The channel has no buffer, so this send suspends until mineItrConfig is being
        // collected, and the returned Job stays active until then. Each call fetches again.
        mineItrConfigTrigger.send("")
    }

    /**
     * 获取消息总数
     */
    fun requestMessageTotalCount(): Job = viewModelScope.launch {
        // The send stays suspended until messageTotalCount is being collected.
        messageTotalCountTrigger.send("")
    }

    /**
     * 获取我的订单数据
     */
    fun requestCustomerOrderCount(): Job = viewModelScope.launch {
        // Like requestMessageTotalCount(), the send waits for a collector of customerOrderCount.
        customerOrderCountTrigger.send("")
    }

    /**
     * 获取用户信息
     */
    fun requestUserInfo(): Job = viewModelScope.launch {
        // Each call fetches again. receiveAsFlow hands each value to a single collector, so two
        // collectors of userInfo split the sends between them.
        userInfoTrigger.send("")
    }

    /**
     * 获取粉丝列表
     * @param userId 用户ID
     * @param pageNum 页码
     * @param pageSize 每页数量
     */
    fun getFansList(userId: String, pageNum: Int, pageSize: Int): Job = viewModelScope.launch {
        // A request equal to the one before it is dropped by distinctUntilChanged. A new request
        // makes flatMapLatest inside pageListTransform cancel the fetch still in flight, so only
        // the latest page arrives.
        fansListRequestTrigger.send(JaFansListReq(userId, pageNum, pageSize))
    }

    /**
     * 获取关注列表
     * @param userId 用户ID
     * @param pageNum 页码
     * @param pageSize 每页数量
     */
    fun getStarList(userId: String, pageNum: Int, pageSize: Int): Job = viewModelScope.launch {
        // Uses the same request type as the fans list on its own channel, so a request equal to
        // the previous one is skipped here too.
        starListRequestTrigger.send(JaFansListReq(userId, pageNum, pageSize))
    }

    /**
     * 修改用户昵称
     * @param nickName 昵称
     */
    fun modifyNickName(nickName: String): Job = viewModelScope.launch {
        // Every call submits, so the same name can be sent again after a failure. A name sent
        // before the first reply cancels that first modify call through flatMapLatest.
        nickNameTrigger.send(nickName)
    }

    /**
     * 修改公司名称
     * @param companyName 公司名称
     */
    fun modifyCompanyName(companyName: String): Job = viewModelScope.launch {
        // Same rule as modifyNickName(): every call submits and a newer one cancels the pending
        // call.
        companyNameTrigger.send(companyName)
    }

    /**
     * 修改行业名称
     * @param industryName 行业名称
     */
    fun modifyIndustryName(industryName: String): Job = viewModelScope.launch {
        // Same rule as modifyNickName(): every call submits and a newer one cancels the pending
        // call.
        industryNameTrigger.send(industryName)
    }

    /**
     * 修改岗位名称
     * @param jobName 岗位名称
     */
    fun modifyJobName(jobName: String): Job = viewModelScope.launch {
        // Same rule as modifyNickName(): every call submits and a newer one cancels the pending
        // call.
        jobNameTrigger.send(jobName)
    }

    /**
     * 提交意见反馈
     * @param sourceName 来源名称
     * @param content 反馈内容
     * @param images 图片链接列表
     */
    fun submitFeedback(sourceName: String, content: String, images: List<String>): Job = viewModelScope.launch {
        // Each link becomes one JaFeedbackImageReq in the same order, and an empty list sends
        // feedback with no images.
        val feedbackRequest = JaFeedbackReq(
            sourceName,
            content,
            images.map { JaFeedbackImageReq(it) }
        )
        // A second submit before the first reply cancels the first request through flatMapLatest.
        feedbackRequestTrigger.send(feedbackRequest)
    }



    // ========== Flow 访问 ==========

    /**
     * 获取我的页面金刚位配置结果
     */
    val mineItrConfig: Flow<JaPageConfigRes?> get() = mineItrConfigState

    /**
     * 获取消息总数结果
     */
    val messageTotalCount: Flow<Long> get() = messageTotalCountState

    /**
     * 获取我的订单数据结果
     */
    val customerOrderCount: Flow<CustomerOrderCount?> get() = customerOrderCountState

    /**
     * 获取用户信息结果
     */
    val userInfo: Flow<UserInfo?> get() = userInfoState

    /**
     * 获取用户昵称修改结果
     */
    val nickName: Flow<String> get() = nickNameState

    /**
     * 获取公司名称修改结果
     */
    val companyName: Flow<String> get() = companyNameState

    /**
     * 获取行业名称修改结果
     */
    val industryName: Flow<String> get() = industryNameState

    /**
     * 获取岗位名称修改结果
     */
    val jobName: Flow<String> get() = jobNameState

    /**
     * 获取粉丝列表结果
     */
    fun getFansList(): Flow<PageInfo<FansInfo>> = fansListState

    /**
     * 获取关注列表结果
     */
    fun getStarList(): Flow<PageInfo<StarInfo>> = starListState

    /**
     * 获取反馈提交结果
     */
    fun getFeedbackResult(): Flow<Any?> = feedbackResultState
}
