/*
 * Implements the Vungle callback interface with both methods empty, so every event passed to it is
 * ignored.
 */
package app.listeners2;

import com.vungle.warren.error.VungleException;

/**
 * No-op Vungle callback
 */
public final class VungleCallbackStub implements com.vungle.warren.b0_2 {
	@Override
	public void c(String placemntReferenceId) {
	}

	@Override
	public void a(VungleException exception, String placementReferenceId) {
	}
}
