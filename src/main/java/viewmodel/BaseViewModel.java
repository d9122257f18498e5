package viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * ViewModel of the data-binding screens, with its model M (the request layer of the page): created
 * on first getModel() from the type argument that the subclass gives, through its no-argument
 * constructor. The screen calls init() once its views are set up; init() runs iniData() then
 * loadData(). onDestroy() runs when the ViewModel is cleared.
 */
public class BaseViewModel<M> extends ViewModel {
    public final String TAG = getClass().getSimpleName();
    private M model;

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
