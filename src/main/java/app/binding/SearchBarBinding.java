/*
 * View binding for a search bar made of a ClearEditText and a search icon. inflate attaches the
 * layout to a non-null parent and returns a binding rooted at that parent. bind finds the two
 * views in order and throws naming the first one that is missing.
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

import com.welvodor.inohome.base.widget.ClearEditText;

import java.util.Objects;

/**
 * Desc：搜索栏 Binding
 */
public final class SearchBarBinding implements ViewBinding {

    @NonNull
    public final View rootView;

    /**
     * Named after its view id base_et_search; the constructor receives it as searchEdit.
     */
    @NonNull
    public final ClearEditText baseEtSearch;

    @NonNull
    public final ImageView searchIcon;

    public SearchBarBinding(@NonNull View rootView, @NonNull ClearEditText searchEdit, @NonNull ImageView searchIcon) {
        this.rootView = rootView;
        this.baseEtSearch = searchEdit;
        this.searchIcon = searchIcon;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchBarBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent){
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(LayoutIds.base_house_search_view, parent);
        return bind(parent);
    }

    @NonNull
    public static SearchBarBinding bind(@NonNull View rootView) {
        // The edit field is looked up before the icon, and id follows each lookup, so the
        // exception message carries the resource name of the failed view; for example, it names
        // base_iv_search when only the icon is absent.
        int id;
        missingId:
        {
            id = ViewIds.base_et_search;
            ClearEditText searchEdit = ViewBindings.findChildViewById(rootView, id);
            if (searchEdit == null) {
                break missingId;
            }

            id = ViewIds.base_iv_search;
            ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
            if (searchIcon == null) {
                break missingId;
            }

            return new SearchBarBinding(rootView, searchEdit, searchIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
