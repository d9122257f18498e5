package base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Fragment whose layout is a data-binding layout: mBinding is made from getLayoutId() before the
 * view hooks run.
 */
public abstract class BaseFragment<T extends ViewDataBinding> extends BaseFragment2 {
    public T mBinding;
    public T binding;

    @Override
    protected View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, int layoutId) {
        mBinding = DataBindingUtil.inflate(inflater, layoutId, container, false);
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
        binding = mBinding;
        return mBinding.getRoot();
    }
}
