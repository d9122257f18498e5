/*
 * Runs one combined search for a keyword and fans the response out into four inherited LiveData
 * lists: products, means documents, posts and users. Product and means items are converted by
 * DataUtil and posts by PostDataUtil, while user records are posted as received. The search counts
 * as empty only when all four lists are empty. Otherwise every list is posted, with an empty list
 * for any missing section, and onSuccess() is reported once at the end. The request carries only
 * the keyword, with no page number.
 */
package app.search3;

import app.rx.ResourceObserverBase;

import com.welvodor.inohome.base.bridge.common.entity.SearchResultMeansEntity;
import com.welvodor.inohome.base.bridge.common.entity.SearchResultProductEntity;
import com.welvodor.inohome.base.bridge.common.net.model.CommonModel;
import com.welvodor.inohome.base.bridge.common.net.response.SearchAllRes;
import com.welvodor.inohome.base.bridge.common.net.response.SearchMeansRes;
import com.welvodor.inohome.base.bridge.common.net.response.SearchProductRes;
import com.welvodor.inohome.base.bridge.post.entity.CircleSearchPostResultRes;
import com.welvodor.inohome.base.bridge.post.entity.PostItemEntity;
import com.welvodor.inohome.base.bridge.post.net.response.PostUserVORes;
import com.welvodor.inohome.base.bridge.utils.DataUtil;
import com.welvodor.inohome.base.bridge.utils.PostDataUtil;
import com.welvodor.inohome.base.net.ApiResponse;
import com.welvodor.inohome.base.net.NetUtil;
import com.welvodor.inohome.base.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchAllViewModel extends ListViewModel2<CommonModel> {

    @Override
    public void search() {
        super.search();
        page = 1;
        String keywords = getKeyword().getValue();
        getModel().getSearchAll(keywords)
                .subscribeWith(new ResourceObserverBase<ApiResponse<SearchAllRes>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        SearchAllViewModel.this.onError();
                    }

                    @Override
                    public void onNext(ApiResponse<SearchAllRes> res) {
                        // A failed or unsuccessful response is passed to the view model's onError,
                        // not only to the observer's own handler.
                        if (!NetUtil.isSuccessData(res)) {
                            SearchAllViewModel.this.onError();
                            return;
                        }
                        SearchAllRes searchAllRes = res.getData();
                        List<SearchProductRes> productRes = searchAllRes.getProductList();
                        List<SearchMeansRes> meansRes = searchAllRes.getDocumentList();
                        List<CircleSearchPostResultRes> postRes = searchAllRes.getPostList();
                        List<PostUserVORes> userRes = searchAllRes.getUserList();
                        // Each section is tested with ListUtils.isEmpty. For example, with no
                        // products but three users the search goes on and posts an empty product
                        // list beside the three users.
                        if (ListUtils.isEmpty(productRes)
                                && ListUtils.isEmpty(meansRes)
                                && ListUtils.isEmpty(postRes)
                                && ListUtils.isEmpty(userRes)) {
                            onEmpty();
                            return;
                        }
                        if (!ListUtils.isEmpty(productRes)) {
                            List<SearchResultProductEntity> productEntityList = DataUtil.INSTANCE.getSearchResultProductEntitys(productRes);
                            getProductList().postValue(productEntityList);
                        } else {
                            // Posting an empty list instead of skipping it replaces results left
                            // from an earlier keyword, so a section missing from this response
                            // shows no stale items.
                            getProductList().postValue(new ArrayList<SearchResultProductEntity>());
                        }
                        if (!ListUtils.isEmpty(meansRes)) {
                            List<SearchResultMeansEntity> meansEntityList = DataUtil.INSTANCE.getSearchResultMeansEntitys(meansRes);
                            getMeansList().postValue(meansEntityList);
                        } else {
                            getMeansList().postValue(new ArrayList<SearchResultMeansEntity>());
                        }
                        if (!ListUtils.isEmpty(postRes)) {
                            List<PostItemEntity> postList = PostDataUtil.INSTANCE.getCircleSearchPostEntityList(postRes);
                            getPostList().postValue(postList);
                        } else {
                            getPostList().postValue(new ArrayList<PostItemEntity>());
                        }
                        if (!ListUtils.isEmpty(userRes)) {
                            // Users need no conversion; the response objects themselves are
                            // posted.
                            getPostUserList().postValue(userRes);
                        } else {
                            getPostUserList().postValue(new ArrayList<PostUserVORes>());
                        }
                        // Reported once, after all four lists have been posted.
                        onSuccess();
                    }
                });
    }

}
