/*
 * View binding for a list image layout that holds one ShapeableImageView. bind finds that view
 * below the given root or throws a NullPointerException naming its id. inflate attaches the layout
 * to a required parent and binds from that parent, so the binding's root is the parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.LayoutIds;
import app.res3.ViewIds;

import com.google.android.material.imageview.ShapeableImageView;

import java.util.Objects;

public final class ShapeImageViewBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final ShapeableImageView imageView;

    public ShapeImageViewBinding(@NonNull View rootView,
            @NonNull ShapeableImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ShapeImageViewBinding bind(@NonNull View rootView) {
        // With a single lookup, the labeled block ends in one of two ways: a binding for the found
        // view, or the missing-view exception for shapeableImageView.
        int id;
        missingId:
        {
            id = ViewIds.shapeableImageView;
            ShapeableImageView shapeableImageView = ViewBindings.findChildViewById(rootView, id);
            if (shapeableImageView == null) {
                break missingId;
            }

            return new ShapeImageViewBinding(rootView, shapeableImageView);
        }
        String missingId =
                rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ShapeImageViewBinding inflate(@NonNull LayoutInflater inflater, 
            @NonNull ViewGroup parent) {
        // Rejects a null parent before inflating.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(LayoutIds.base_view_list_image, parent);
        return bind(parent);
    }
}
