/*
 * A Vungle listener whose two callbacks, including the one given a VungleException, do nothing.
 */
package app.ads;

import com.vungle.warren.error.VungleException;

public final class VungleErrorListener implements com.vungle.warren.b0_2
{

    @Override
    public void c(String id){

    }

    @Override
    public void a(VungleException serveAdError, String id){

    }

}
