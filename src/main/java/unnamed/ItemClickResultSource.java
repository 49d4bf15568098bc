/*
 * Lets a component accept one listener of type T for item click results.
 */
package unnamed;

/**
 * 设置列表项点击结果监听
 */
public interface ItemClickResultSource<T> {
    void setOnItemClickResultListener(T listener);
}
