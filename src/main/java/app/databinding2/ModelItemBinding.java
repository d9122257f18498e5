/*
 * Binds a LinearLayout row made of a ListImageView and three TextViews for amount, classify and
 * model. bind() walks four lookups in a fixed order, each followed by a null check that breaks out
 * of the labeled block. The binding is built only if every lookup succeeds. On a break, the shared
 * id variable names the missing view in the thrown exception.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ids.ViewIds;

import com.welvodor.inohome.base.widget.image.ListImageView;

public final class ModelItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ListImageView modelImage;

    @NonNull
    public final TextView amountView;

    @NonNull
    public final TextView classifyView;

    @NonNull
    public final TextView modelView;

    public ModelItemBinding(@NonNull LinearLayout rootView, @NonNull ListImageView modelImage,
            @NonNull TextView amountView, @NonNull TextView classifyView,
            @NonNull TextView modelView) {
        this.rootView = rootView;
        this.modelImage = modelImage;
        this.amountView = amountView;
        this.classifyView = classifyView;
        this.modelView = modelView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModelItemBinding bind(@NonNull View rootView) {
        // Reassigned before each of the four lookups, so it always equals the id of the lookup
        // that just ran.
        int id;
        missingId: {
            id = ViewIds.user_iv_model;
            ListImageView modelImage = ViewBindings.findChildViewById(rootView, id);
            if (modelImage == null) {
                break missingId;
            }

            id = ViewIds.user_tv_amount;
            TextView amountView = ViewBindings.findChildViewById(rootView, id);
            if (amountView == null) {
                break missingId;
            }

            id = ViewIds.user_tv_classify;
            TextView classifyView = ViewBindings.findChildViewById(rootView, id);
            if (classifyView == null) {
                break missingId;
            }

            // Last lookup; a null here means the first three views were found and only
            // user_tv_model is reported.
            id = ViewIds.user_tv_model;
            TextView modelView = ViewBindings.findChildViewById(rootView, id);
            if (modelView == null) {
                break missingId;
            }

            // Argument order matches the constructor: image, amount, classify, model.
            return new ModelItemBinding((LinearLayout) rootView, modelImage, amountView,
                    classifyView, modelView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
