package androidx.fragment.app;

/**
 * Outlined class-reference step of the screens' view-model lookup: d checks the model class and
 * wraps it, c gives its canonical name (null for local and anonymous classes, which cannot be
 * view models).
 */
public final class i0_2 {
    public final Class<?> modelClass;

    private i0_2(Class<?> modelClass) {
        this.modelClass = modelClass;
    }

    public static i0_2 d(String parameter, Class<?> modelClass, String name, String receiver) {
        if (modelClass == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + parameter);
        }
        return new i0_2(modelClass);
    }

    public String c() {
        return modelClass.getCanonicalName();
    }
}
