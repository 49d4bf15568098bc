/*
 * Holder with final fields pairing cached data with the Source it came from and whether it was
 * encrypted; toString prints all three.
 */
package unnamed;

import io.rx_cache2.Source;

public final class Reply<T> {
    public final T data;
    public final Source source;
    public final boolean encrypted;

    public Reply(T data, Source source, boolean encrypted) {
        this.data = data;
        this.source = source;
        this.encrypted = encrypted;
    }

    public T getData() {
        return data;
    }

    public Source getSource() {
        return source;
    }

    public boolean isEncrypted() {
        return encrypted;
    }

    @Override
    public String toString() {
        return "Reply{" +
                "data=" + data +
                ", source=" + source +
                ", isEncrypted=" + encrypted +
                '}';
    }
}
