package com.welvodor.inohome.base.ui.widget;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * The app's view holder: the adapters' holder (made from the item view) and the base of the
 * holders that inflate their own layout into the parent list.
 */
public class HouseBaseViewHolder extends BaseViewHolder {

    public HouseBaseViewHolder(@NonNull View view) {
        super(view);
    }

    public HouseBaseViewHolder(@NonNull ViewGroup parent, @LayoutRes int layoutId) {
        this(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    public View getRootView() {
        return itemView;
    }

    public int getLayoutPosition2() {
        return getLayoutPosition();
    }

    /** The item view's resources. */
    public Resources getRes() {
        return itemView.getResources();
    }

    /** The activity that shows the item, or null. */
    public FragmentActivity getActivity() {
        Context context = itemView.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) {
                return (FragmentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
