/*
 * Feeds hoster links to VideoResolver and captures its answer through a Result callback. Result
 * records either the source list or a failure, and await polls the main looper until one arrives
 * or 500 rounds of 10 ms pass. Links the backend resolves need the server that setUp starts.
 * Unknown hosts must fail inside resolve itself. The packed-page test skips the network by handing
 * a page straight to M3u8Listener with the same callback.
 */
package app.resolver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

import java.util.ArrayList;

import app.extract.M3u8Listener;
import app.quality.QualityOption;
import backend.BackendServer;

/**
 * Resolving hoster links: VideoResolver asks the app backend's resolver (the backend stand-in)
 * for vidsrc and Google Drive links; the hosts' own pages get no network here, so their readers are
 * fed a page directly.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class VideoResolverTest {

    /** A player script packed the way the hosts pack theirs: file:"https://cdn.example/v.m3u8". */
    private static final String PACKED_PAGE = "<script>eval(function(p,a,c,k,e,d){while(c--)if(k[c])"
            + "p=p.replace(new RegExp('\\\\b'+c.toString(a)+'\\\\b','g'),k[c]);return p}"
            + "('0:\"1://2.3/4.5\"',36,6,'file|https|cdn|example|v|m3u8'.split('|'),0,{}))</script>";

    /**
     * sources stays null until a result arrives; the needResolve flag is not recorded.
     */
    static final class Result implements VideoResolver.ResolveCallback {
        ArrayList<QualityOption> sources;
        boolean failed;

        @Override
        public void onResolved(ArrayList<QualityOption> sources, boolean needResolve) {
            this.sources = sources;
        }

        @Override
        public void onError() {
            failed = true;
        }

        /**
         * Gives up after about five seconds without failing itself, leaving the caller's
         * assertions to report the missing result.
         */
        Result await() throws InterruptedException {
            for (int i = 0; i < 500 && sources == null && !failed; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            return this;
        }
    }

    private VideoResolver resolver;
    private Result result;

    @Before
    public void setUp() throws Exception {
        BackendServer.startForApp();
        resolver = new VideoResolver(RuntimeEnvironment.getApplication());
        result = new Result();
        // A fresh Result for each test keeps outcomes from leaking between tests.
        resolver.callback = result;
    }

    @Test
    public void vidsrcLinkIsResolvedByTheBackendToTheTitlesStream() throws Exception {
        resolver.resolve("https://vidsrc.xyz/embed/movie/9001");

        result.await();
        // One source, labelled Normal, pointing at the title's stream.
        assertEquals(1, result.sources.size());
        assertEquals("http://127.0.0.1/media/red-canyon.m3u8", result.sources.get(0).url);
        assertEquals("Normal", result.sources.get(0).label);
    }

    @Test
    public void driveShareLinkIsResolvedToItsDirectDownload() throws Exception {
        resolver.resolve("https://drive.google.com/file/d/AbC123/view?usp=sharing");

        result.await();
        // The file id AbC123 is taken from the /file/d/ path and placed in a uc?export=download
        // URL; the usp query is dropped.
        assertEquals("https://drive.google.com/uc?export=download&id=AbC123", result.sources.get(0).url);
    }

    @Test
    public void linkOfNoKnownHostFailsAtOnce() {
        resolver.resolve("https://unknown.example/watch/1");

        // No await is needed, because the failure is reported before resolve returns.
        assertTrue(result.failed);
        assertNull(result.sources);
    }

    @Test
    public void packedPlayerScriptIsUnpackedToItsStream() throws Exception {
        // The page is parsed synchronously, and the unpacked stream URL becomes the first source
        // on the same Result.
        new M3u8Listener(result).onResponse(PACKED_PAGE);

        assertFalse(result.failed);
        assertEquals("https://cdn.example/v.m3u8", result.sources.get(0).url);
    }
}
