/*
 * Defines negative integer error codes and a static table that maps each code to a user-facing
 * Chinese message. getMsg reads from the table, and setMessage replaces or adds entries at
 * runtime.
 */
package zalridex.base.error;

import android.util.SparseArray;

/**
 * 定义异常的类型
 *
 */

public class ErrorTypes {

    /**
     * 未知错误
     */
    public static final int UNKNOWN_ERROR = -1;

    /**
     * 默认错误
     */
    public static final int DEFAULT_ERROR = -1100;

    /**
     * 请求参数出错
     */
    public static final int QUERY_PARAMS_ERROR = -1200;
    /**
     * 数据解析失败
     */
    public static final int PARSE_FAILED = -1300;
    /**
     * 找不到接口
     */
    public static final int NOT_FOUND = -1400;

    /**
     * 服务端定义的异常
     */
    public static final int BUSINESS_ERROR = -2000;

    /**
     * 无数据
     */
    public static final int NO_DATA = -3000;

    /**
     * 会话超时，即网络请求时，前后端的Cookie或者Session信息不同
     */
    public static final int SESSION_TIME_OUT = -4000;

    /**
     * 超时
     */
    public static final int TIME_OUT = -5000;

    /**
     * 主机找不到
     */
    public static final int UNKNOWN_HOST = -5100;

    /**
     * 网络异常
     */
    public static final int NETWORK_ERROR = -5200;

    /**
     * 服务端异常
     */
    public static final int SERVER_ERROR = -5300;

    /**
     * 前端无法连接到服务端
     */
    public static final int NO_ROUTE_TO_HOST_ERROR = -5400;


    /**
     * The table is filled once, by the static block below, when the class loads; its keys are the
     * codes declared above.
     */
    private static final SparseArray<String> errorMsg = new SparseArray<>();
    static{
        errorMsg.put(UNKNOWN_ERROR, "未知错误");
        errorMsg.put(DEFAULT_ERROR, "操作失败");
        errorMsg.put(QUERY_PARAMS_ERROR, "请求参数出错");
        errorMsg.put(PARSE_FAILED, "数据无法解析");
        errorMsg.put(NO_DATA, "暂无数据");
        errorMsg.put(NOT_FOUND, "请求的数据或者接口找不到");
        errorMsg.put(BUSINESS_ERROR, "返回出错");
        errorMsg.put(SESSION_TIME_OUT, "会话过期,请重新登录");
        errorMsg.put(TIME_OUT, "网络堵车了，好慢...");
        // UNKNOWN_HOST and NETWORK_ERROR show the same message, so callers cannot tell them apart
        // by the text alone.
        errorMsg.put(UNKNOWN_HOST, "哎哟～断网了哦");
        errorMsg.put(NETWORK_ERROR, "哎哟～断网了哦");
        errorMsg.put(SERVER_ERROR, "服务异常");
        errorMsg.put(NO_ROUTE_TO_HOST_ERROR, "服务端繁忙");
    }

    /**
     * 通过错误码获取错误信息
     * @param errorCode 错误码
     * @return 错误信息
     */
    public static String getMsg(int errorCode){
        // Returns null for any code that was never registered here or through setMessage.
        return errorMsg.get(errorCode);
    }

    /**
     * 重新设置错误信息
     * @param type 错误码
     * @param message 错误信息
     */
    public static void setMessage(int type, String message){
        // Putting a code that already exists overwrites its message, so later getMsg calls for
        // that code return the new text; a new code is simply added.
        errorMsg.put(type, message);
    }
}
