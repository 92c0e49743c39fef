package streams;

/** Receives one item of a stream of results. */
public interface ItemConsumer {
    void accept(Object item);
}
