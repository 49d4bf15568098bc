package unnamed;

import com.fenvedor.hzd.utils.KeyboardUtils;

public class KeyboardHelper extends KeyboardUtils {
}
