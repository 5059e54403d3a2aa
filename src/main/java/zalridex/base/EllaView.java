package zalridex.base;

/**
 * MVP中的View需要实现的接口
 */
public interface EllaView extends IProgress{

    /**
     * 请求参数错误,Net模块发生了异常
     * @param error Error
     */
   void handleError(zalridex.base.error.Error error);

}
