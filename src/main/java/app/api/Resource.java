/*
 * Pairs a load status with optional data; fields are final, so each instance is fixed once built.
 */
package app.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class Resource<T> {

    /**
     * Status of a resource.
     */
    public enum Status2 {SUCCESS, ERROR, LOADING}

    @NonNull
    public final Status2 status;

    @Nullable
    public final T data;

    public Resource(@NonNull Status2 status, @Nullable T data) {
        this.status = status;
        this.data = data;
    }

    public static <T> Resource<T> success(@NonNull T data) {
        return new Resource<>(Status2.SUCCESS, data);
    }

    public static <T> Resource error(@Nullable T data) {
        return new Resource<>(Status2.ERROR, data);
    }
}
