/*
 * View binding for a coin level widget made of a flag ImageView and a level TextView. inflate adds
 * the layout into the given parent and then binds from that parent, while bind looks the two views
 * up in order and throws if either is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.LayoutIds;
import app.res3.ViewIds;

import java.util.Objects;

/**
 * Desc：积分等级
 */
public final class CoinViewBinding implements ViewBinding {

    @NonNull
    public final View rootView;

    @NonNull
    public final ImageView coinFlagView;

    @NonNull
    public final TextView coinLevelView;

    public CoinViewBinding(@NonNull View rootView, @NonNull ImageView coinFlagView, @NonNull TextView coinLevelView) {
        this.rootView = rootView;
        this.coinFlagView = coinFlagView;
        this.coinLevelView = coinLevelView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CoinViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(LayoutIds.base_coin_view, parent);
        return bind(parent);
    }

    @NonNull
    public static CoinViewBinding bind(@NonNull View rootView) {
        // id always holds the last id looked up, so a break out of the labeled block reports
        // exactly the view that was not found; base_iv_coin_flag is checked before
        // base_tv_coin_level.
        int id;
        missingId:
        {
            id = ViewIds.base_iv_coin_flag;
            ImageView coinFlagView = ViewBindings.findChildViewById(rootView, id);
            if (coinFlagView == null) {
                break missingId;
            }

            id = ViewIds.base_tv_coin_level;
            TextView coinLevelView = ViewBindings.findChildViewById(rootView, id);
            if (coinLevelView == null) {
                break missingId;
            }

            return new CoinViewBinding(rootView, coinFlagView, coinLevelView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
