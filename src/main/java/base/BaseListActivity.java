package base;

import android.os.Parcelable;
import android.view.View;

import androidx.annotation.NonNull;

import com.welvodor.inohome.base.bridge.data.remote.request.java.JaPageReq;
import com.welvodor.inohome.base.widget.R;
import com.welvodor.inohome.base.widget.search.PageSearchActivity;

/**
 * A picker list with a search bar: the paged search page (PageSearchActivity) that loads its first
 * page when it opens. The search bar's container is the list's header (getHeaderView(), set up in
 * initHeader()); the page's content starts getTopOffset() pixels down; sendResult() hands the
 * picked item back to the caller and closes the page.
 */
public abstract class BaseListActivity<Request extends JaPageReq, Response extends Parcelable>
        extends PageSearchActivity<Request, Response> {

    public BaseListActivity(@NonNull String title, @NonNull String searchHint) {
        super(title, searchHint);
    }

    /** The top padding of the page in pixels (e.g. the status bar's height when the page draws under it). */
    public abstract int getTopOffset();

    /** The header above the list: the container of the search bar. */
    @NonNull
    public View getHeaderView() {
        return findViewById(R.id.search_header);
    }

    /** Sets up the header, once the page's views are set up. */
    public void initHeader() {
    }

    /** The adapter inflates its rows from its own layout. */
    @Override
    public int getItemLayoutId() {
        return 0;
    }

    @Override
    public void initView() {
        super.initView();
        View page = rootView.getChildAt(0);
        page.setPadding(page.getPaddingLeft(), getTopOffset(), page.getPaddingRight(), page.getPaddingBottom());
        initHeader();
    }

    /** The first page, when the page opens. */
    @Override
    public void initData() {
        refresh();
    }

    /** Returns the picked item to the caller under key and closes the page. */
    public void sendResult(@NonNull String key, @NonNull Response value) {
        returnResult(key, value);
    }
}
