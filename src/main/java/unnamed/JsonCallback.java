package unnamed;

import com.lzy.okhttputils.callback.StringCallback;

public abstract class JsonCallback extends StringCallback {
}
