package com.welvodor.inohome.base.bridge.post.net.model;

import com.welvodor.inohome.base.bridge.common.entity.PostManagerEntity;
import com.welvodor.inohome.base.net.ApiResponse;
import com.welvodor.inohome.base.net.BaseModel;

import io.reactivex.Observable;

/**
 * The post management every post model offers: delete a post, mark it prime, pin it.
 */
public abstract class PostBaseModel extends BaseModel {

    public abstract Observable<ApiResponse<Boolean>> deletePost(PostManagerEntity request);

    public abstract Observable<ApiResponse<Boolean>> setPostPrime(PostManagerEntity request);

    public abstract Observable<ApiResponse<Boolean>> setPostTop(PostManagerEntity request);
}
