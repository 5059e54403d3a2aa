/*
 * A generic one-method callback that receives a single value of type T.
 */
package zalridex.base;

public interface Callback<T> {
    void callback(T t);
}
