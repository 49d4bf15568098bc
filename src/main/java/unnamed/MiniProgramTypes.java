package unnamed;

import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;

/**
 * 小程序版本类型
 */
public final class MiniProgramTypes {
    public static final int RELEASE = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;

    private MiniProgramTypes() {
    }
}
