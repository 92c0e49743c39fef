package callbacks;

/** A step posted to run later (on a handler or an executor). */
public interface RunCallback extends Runnable {
}
