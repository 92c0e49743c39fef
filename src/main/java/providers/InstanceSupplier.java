package providers;

/** Supplies an instance on request (a dependency provider's factory step). */
public interface InstanceSupplier {
    Object a_6();
}
