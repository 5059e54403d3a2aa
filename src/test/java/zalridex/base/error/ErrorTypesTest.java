/*
 * Checks that codes map to default messages, that new Error(code) picks them up, and that
 * setMessage replaces a code's message for later getMsg calls and newly built Errors.
 */
package zalridex.base.error;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ErrorTypesTest {

    @Test
    public void eachCodeHasItsMessageAndSetMessageReplacesIt() {
        assertEquals("数据无法解析", ErrorTypes.getMsg(ErrorTypes.PARSE_FAILED));
        assertEquals("会话过期,请重新登录", new Error(ErrorTypes.SESSION_TIME_OUT).getMessage());

        ErrorTypes.setMessage(ErrorTypes.NO_DATA, "Nothing here");
        assertEquals("Nothing here", ErrorTypes.getMsg(ErrorTypes.NO_DATA));
        assertEquals("Nothing here", new Error(ErrorTypes.NO_DATA).getMessage());
    }
}
