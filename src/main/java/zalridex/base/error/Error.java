/*
 * Pairs an error code with a message; the one-argument constructor copies the message ErrorTypes
 * holds for that code when the Error is built, and both fields are final.
 */
package zalridex.base.error;

/**
 * 自定义异常: 错误码(ErrorTypes中的类型)和错误信息
 */

public class Error {

    private final int type;
    private final String message;

    /**
     * @param type 错误码, 错误信息取自{@link ErrorTypes#getMsg(int)}
     */
    public Error(int type) {
        this(type, ErrorTypes.getMsg(type));
    }

    public Error(int type, String message) {
        this.type = type;
        this.message = message;
    }

    public int getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }
}
