package mapping;

/** Maps one value to another (the map step of an async chain). */
public interface ValueMapper {
    Object apply(Object value);
}
