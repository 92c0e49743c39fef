// Stand-in for a state holder named only by merged-lambda branches (com.amazon.device.ads.t_2) that nothing builds.
package state;

/** Holds whether something is active. */
public class StateHolder {
    public boolean active;

    public void setActive(boolean active) {
        this.active = active;
    }
}
