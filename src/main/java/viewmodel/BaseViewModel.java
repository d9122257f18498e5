package viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welvodor.inohome.base.net.ApiResponse;
import com.welvodor.inohome.base.widget.status.StatusType;

import toast.ToastUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * ViewModel of the data-binding screens, with its model M (the request layer of the page): created
 * on first getModel() from the type argument that the subclass gives, through its no-argument
 * constructor. The screen calls init() once its views are set up; init() runs iniData() then
 * loadData(). onDestroy() runs when the ViewModel is cleared. The page's status (loading, content,
 * empty or failed) goes out through getLoadStatusLiveData(), which the screen's StatusView shows.
 */
public class BaseViewModel<M> extends ViewModel {
    public final String TAG = getClass().getSimpleName();
    private M model;
    private MutableLiveData<StatusType> loadStatusLiveData;

    @SuppressWarnings("unchecked")
    public M getModel() {
        if (model == null) {
            Class<?> modelClass = typeArgument(getClass(), Object.class);
            if (modelClass == Object.class) {
                return null;
            }
            try {
                model = (M) modelClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create the model " + modelClass.getName(), e);
            }
        }
        return model;
    }

    public void init() {
        iniData();
        loadData();
    }

    public void iniData() {
    }

    public void loadData() {
    }

    public void onDestroy() {
    }

    public MutableLiveData<StatusType> getLoadStatusLiveData() {
        if (loadStatusLiveData == null) {
            loadStatusLiveData = new MutableLiveData<>();
        }
        return loadStatusLiveData;
    }

    /** The same status as getLoadStatusLiveData(); a subclass may keep a status of its own here. */
    public MutableLiveData<StatusType> getStatusLiveData() {
        return getLoadStatusLiveData();
    }

    public void showContentStatus() {
        getLoadStatusLiveData().postValue(StatusType.STATUS_GONE);
    }

    /** Empty, failed and taken-down pages all show the status view's icon and text. */
    public void showEmptyStatus() {
        getLoadStatusLiveData().postValue(StatusType.STATUS_NO_NET);
    }

    public void showEmpty() {
        showEmptyStatus();
    }

    public void showUndercarriageStatus() {
        showEmptyStatus();
    }

    public void showErrorStatus() {
        getLoadStatusLiveData().postValue(StatusType.STATUS_NO_NET);
    }

    public void showLoadError() {
        showErrorStatus();
    }

    /** Shows the failure's message; the response may be null. */
    public void showError(ApiResponse<?> response, CharSequence message) {
        ToastUtils.showError(message);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        onDestroy();
    }

    /**
     * The first type argument, in the generic superclasses of cls, that is a class assignable to
     * bound (the screens' ViewModel type, the ViewModels' model type); bound if there is none.
     */
    @NonNull
    public static Class<?> typeArgument(Class<?> cls, Class<?> bound) {
        for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (!(type instanceof ParameterizedType)) {
                continue;
            }
            for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                if (arg instanceof ParameterizedType) {
                    arg = ((ParameterizedType) arg).getRawType();
                }
                if (arg instanceof Class && bound.isAssignableFrom((Class<?>) arg)) {
                    return (Class<?>) arg;
                }
            }
        }
        return bound;
    }
}
