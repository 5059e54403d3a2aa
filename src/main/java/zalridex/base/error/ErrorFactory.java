/*
 * Maps exceptions and HTTP status codes to Error objects that carry an ErrorTypes code.
 * getError(Exception) sends every IOException through getNetworkError and treats any other
 * exception as a parse failure.
 */
package zalridex.base.error;

import java.io.IOException;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.NoRouteToHostException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

/**
 * 异常工厂类
 */

public class ErrorFactory {

    public static Error getError(Exception e){
        if (e instanceof IOException){
            return getNetworkError((IOException) e);
        }
        return new Error(ErrorTypes.PARSE_FAILED);
    }

    /**
     * 通过IOException是解析异常类型
     * @param exception 网络异常
     * @return 自定义的网络异常
     */
    public static Error getNetworkError(IOException exception){

        // The order matters: ConnectException and NoRouteToHostException are both subclasses of
        // SocketException, so they must be tested before the SocketException branch or they would
        // be reported as SERVER_ERROR.
        if (exception instanceof UnknownHostException){
            return new Error(ErrorTypes.UNKNOWN_HOST);

        }else if (exception instanceof ConnectException){
            return new Error(ErrorTypes.NETWORK_ERROR);

        }else if(exception instanceof NoRouteToHostException){
            return new Error(ErrorTypes.NO_ROUTE_TO_HOST_ERROR);

        }else if (exception instanceof SocketException){
            return new Error(ErrorTypes.SERVER_ERROR);

        }else if (exception instanceof SocketTimeoutException){
            return new Error(ErrorTypes.TIME_OUT);

        }else{
            // Any other IOException, such as an EOFException, falls back to SERVER_ERROR.
            return new Error(ErrorTypes.SERVER_ERROR);
        }
    }

    public static Error getError(int httpCode){
        // Only 404 gets its own type; every other code, including 500, becomes UNKNOWN_ERROR.
        switch (httpCode){
            case HttpURLConnection.HTTP_NOT_FOUND: return new Error(ErrorTypes.NOT_FOUND);
            default: return new Error(ErrorTypes.UNKNOWN_ERROR);
        }
    }


    public static Error parseFailed(String reason) {
        return new Error(ErrorTypes.PARSE_FAILED,reason);
    }
}
