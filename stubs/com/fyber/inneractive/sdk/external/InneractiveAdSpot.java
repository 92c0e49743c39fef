// Stand-in for the Fyber / DT Exchange ad SDK (com.fyber.inneractive.sdk), an ad SDK.
package com.fyber.inneractive.sdk.external;

/**
 * A place an ad is requested for. No ad network is reachable, so a request always fails with
 * {@link InneractiveErrorCode#NO_FILL} and the spot is never ready.
 */
public class InneractiveAdSpot {

    private RequestListener requestListener;
    private InneractiveUnitController selectedUnitController;

    public void setRequestListener(RequestListener listener) {
        this.requestListener = listener;
    }

    public void addUnitController(InneractiveUnitController controller) {
        if (selectedUnitController == null) {
            selectedUnitController = controller;
        }
    }

    public InneractiveUnitController getSelectedUnitController() {
        return selectedUnitController;
    }

    public void requestAd(InneractiveAdRequest request) {
        if (requestListener != null) {
            requestListener.onInneractiveFailedAdRequest(this, InneractiveErrorCode.NO_FILL);
        }
    }

    public boolean isReady() {
        return false;
    }

    public void destroy() {
        requestListener = null;
        selectedUnitController = null;
    }

    /** Result of {@link #requestAd}. */
    public interface RequestListener {

        void onInneractiveSuccessfulAdRequest(InneractiveAdSpot spot);

        void onInneractiveFailedAdRequest(InneractiveAdSpot spot, InneractiveErrorCode errorCode);
    }
}
