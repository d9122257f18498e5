/*
 * Binds an avatar layout holding a ShapeableImageView and a verification flag icon. inflate
 * attaches the layout's views to a caller-supplied parent and then binds against that parent, so
 * the binding's root is the parent rather than a new view. bind alone can be used on a tree the
 * caller has already built.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.LayoutIds;
import app.res3.ViewIds;

import com.google.android.material.imageview.ShapeableImageView;

import java.util.Objects;

public final class AvatarViewBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final ShapeableImageView avatar;

    @NonNull
    public final ImageView verifiedFlag;

    public AvatarViewBinding(@NonNull View rootView,
            @NonNull ShapeableImageView avatar,
            @NonNull ImageView verifiedFlag) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.verifiedFlag = verifiedFlag;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AvatarViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The parent is mandatory because the inflated views are attached to it and it becomes the
        // root; a null parent fails at once with a NullPointerException whose message is parent.
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches the result to parent, so its return value is not kept
        // and the lookups below run on parent.
        inflater.inflate(LayoutIds.base_avatar_view, parent);
        return bind(parent);
    }

    @NonNull
    public static AvatarViewBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run avatar first, then the flag. id keeps the one that failed so the thrown
        // message names it.
        missingId: {
            id = ViewIds.base_iv_user_avatar;
            ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = ViewIds.base_iv_vflag;
            ImageView verifiedFlag = ViewBindings.findChildViewById(rootView, id);
            if (verifiedFlag == null) {
                break missingId;
            }

            return new AvatarViewBinding(rootView, avatar, verifiedFlag);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
