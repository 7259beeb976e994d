// Stand-in for BaseMod: only what this mod calls.
package basemod.abstracts;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

// A value saved with the run under the key it was registered with.
public interface CustomSavable<T> {
    T onSave();

    void onLoad(T data);

    // The saved value's type, for Gson: the type argument this class gives CustomSavable.
    default Type savedType() {
        for (Type t : getClass().getGenericInterfaces()) {
            if (t instanceof ParameterizedType && ((ParameterizedType) t).getRawType() == CustomSavable.class) {
                return ((ParameterizedType) t).getActualTypeArguments()[0];
            }
        }
        return Object.class;
    }
}
