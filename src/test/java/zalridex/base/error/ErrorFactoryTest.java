/*
 * Checks that ErrorFactory turns exceptions and status codes into Errors whose type is the
 * matching ErrorTypes code and whose message comes from ErrorTypes, and that a view implementing
 * EllaView receives them through handleError.
 */
package zalridex.base.error;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import zalridex.base.EllaView;
import zalridex.base.util.ProgressAdapter;

@RunWith(RobolectricTestRunner.class)
public class ErrorFactoryTest {

    /** An app's view: progress from ProgressAdapter, errors kept as they come. */
    static class ErrorView extends ProgressAdapter implements EllaView {
        /**
         * Last error handed to handleError; null until one arrives.
         */
        Error shown;

        @Override
        public void handleError(Error error) {
            shown = error;
        }
    }

    /**
     * Compares against whatever message ErrorTypes holds for the type, so this helper needs no
     * message text of its own.
     */
    private static void assertError(int type, Error error) {
        assertEquals(type, error.getType());
        assertEquals(ErrorTypes.getMsg(type), error.getMessage());
    }

    @Test
    public void failedRequestReachesTheViewAsAnErrorWithItsMessage() {
        ErrorView view = new ErrorView();
        view.handleError(ErrorFactory.getError(new UnknownHostException("example.invalid")));
        assertEquals(ErrorTypes.UNKNOWN_HOST, view.shown.getType());
        // The literal text pins the default message for UNKNOWN_HOST.
        assertEquals("哎哟～断网了哦", view.shown.getMessage());
    }

    @Test
    public void eachFailureGivesTheTypeOfItsBranch() {
        // ConnectException through getError gives NETWORK_ERROR, while getNetworkError maps a
        // plain SocketException and a plain IOException both to SERVER_ERROR.
        assertError(ErrorTypes.NETWORK_ERROR, ErrorFactory.getError(new ConnectException()));
        assertError(ErrorTypes.NO_ROUTE_TO_HOST_ERROR, ErrorFactory.getNetworkError(new NoRouteToHostException()));
        assertError(ErrorTypes.SERVER_ERROR, ErrorFactory.getNetworkError(new SocketException()));
        assertError(ErrorTypes.TIME_OUT, ErrorFactory.getNetworkError(new SocketTimeoutException()));
        assertError(ErrorTypes.SERVER_ERROR, ErrorFactory.getNetworkError(new IOException()));
        // IllegalStateException counts as a parse failure; status 404 gives NOT_FOUND and 500
        // gives UNKNOWN_ERROR.
        assertError(ErrorTypes.PARSE_FAILED, ErrorFactory.getError(new IllegalStateException()));
        assertError(ErrorTypes.NOT_FOUND, ErrorFactory.getError(404));
        assertError(ErrorTypes.UNKNOWN_ERROR, ErrorFactory.getError(500));

        // parseFailed keeps the caller's message instead of the ErrorTypes text.
        Error parse = ErrorFactory.parseFailed("bad json");
        assertEquals(ErrorTypes.PARSE_FAILED, parse.getType());
        assertEquals("bad json", parse.getMessage());
    }
}
