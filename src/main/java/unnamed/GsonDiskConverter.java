package unnamed;

import com.google.gson.Gson;

/**
 * 磁盘缓存读写对象所用的 Gson
 */
public class GsonDiskConverter {
    public final Gson gson;

    public GsonDiskConverter(Gson gson) {
        this.gson = gson;
    }
}
