package mapping;

/** Maps one value to another (the app's merged callbacks use it for their mapping steps). */
public interface Mapper {
    Object apply(Object value);
}
