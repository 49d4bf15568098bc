package unnamed;

/**
 * <h3>ItemLayoutResolver</h3>
 * 多布局适应策略
 */
public interface ItemLayoutResolver<T> {

    /**
     * 获取布局文件 id
     */
    int getLayoutId(T data, int position);

}
