package zalridex.base;

/**
 * 获取imei/uid的回调
 */

public interface IdRetriever {

    /**
     * @return IMEI/UID
     */
    String getUid();

    /**
     * @return CID
     */
    String getCid();
}
