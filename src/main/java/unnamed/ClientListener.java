/*
 * Callbacks a client uses to report closed connections and title changes.
 */
package unnamed;

public interface ClientListener {
    /**
     * 连接关闭
     */
    void onClosed(int descCode, String desc);

    /**
     * 标题变化
     */
    void onTitleChanged(String title);
}
