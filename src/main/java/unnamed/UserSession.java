/*
 * Stores the logged-in user's data in the key-value file named "user" through SpStore: phone
 * number, access token, nickname, user id and the whole login bean as JSON, plus a separate
 * visitor bean. Login state depends only on a non-empty stored mobile number, which setUserBean
 * writes from the bean's user name and clearUserBean empties. getHttpToken rebuilds the stored
 * bean and signs a fresh nonce with its mac key to form an authorization string. The overloads
 * without a Context use BaseApplication's application.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.fenvedor.hzd.bean.ResponseLoginInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseVisitorLoginInfo;
import com.fenvedor.hzd.frame.base.BaseApplication;

import java.util.Date;

/**
 * 用户信息类型SP搁置处，通过get和set方法搁置信息
 */
public class UserSession {


    private static final String MOBILE_KEY = "mobile_key";
    private static final String TOKEN_KEY = "token_key";
    private static final String USERNAME_KEY = "userName_key";
    private static final String USER_ID = "userId_key";

    private static final String APP_USER_DATA_INFO = "app_user_data_info";
    private static final String VISITOR_USER_BEAN_INFO = "app_visitor_data_info";



    public static String getVisitorUserBeanStr(Context context){
        String userStr = (String) getSpParam(context.getApplicationContext(),VISITOR_USER_BEAN_INFO,"");
        // Both an empty value and the literal text "null", which Gson writes for a null bean,
        // count as no visitor.
        if (TextUtils.isEmpty(userStr)|| "null".equals(userStr)) {
            return "";
        }
        return userStr;
    }


    public static void setVisitorUserBean(Context context, ResponseVisitorLoginInfo bean){
        setSpParam(context.getApplicationContext(),VISITOR_USER_BEAN_INFO,new Gson().toJson(bean));
        // The visitor's id and nickname overwrite the same keys a full login uses, so getUserIdStr
        // and getUserName return visitor values afterwards. The mobile key is not touched, so
        // isLogin keeps its previous result.
        setSpParam(context,USER_ID, bean.getUserId());
        setSpParam(context,USERNAME_KEY, bean.getNickName());
    }



    public static String getAccessToken(Context context) {
        String accessToken = (String) getSpParam(context,TOKEN_KEY, "");
        return accessToken;
    }

    /**
     * Returns "" when no login bean is stored; otherwise returns
     * macid=<token>,nonce=<millis>-<random>,mac=<signature>.
     */
    public static String getHttpToken(Context context){
        String token = "";
        StringBuilder auth = new StringBuilder();
        ResponseLoginInfo userInfo=UserSession.getUserInfo(context);
        if (userInfo == null) {
            return auth.toString();
        }
        auth.append("macid=");
        auth.append(userInfo.getAccessToken());
        auth.append(",");
        auth.append("nonce=");
        long t = new Date().getTime();
        double random = Math.random() * 100000000;
        // The random part is a double below 100000000 in its default string form, so values of
        // 10000000 or more appear in E notation, for example 1.2345678E7.
        String nonce = t  + "-" + random;
        auth.append(nonce);
        auth.append(",");
        auth.append("mac=");
        // The signed text is the token and the nonce, each followed by a line break. For example,
        // token "t" and nonce "1000-5.0" sign "t\n1000-5.0\n", and that same nonce appears in the
        // header.
        token = HmacSigner.encrypt(userInfo.getMacKey(), userInfo.getAccessToken() + "\n" + nonce + "\n");
        auth.append(token);

        return auth.toString();
    }



    public static String getMobileNumber(Context context) {
        String mobileNumber = (String) getSpParam(context,MOBILE_KEY, "");
        return mobileNumber;
    }



    /**
     * Every key in this class is stored in the same "user" file, so all the getters and setters
     * share one key namespace.
     */
    public static void setSpParam(Context context, String key, Object value) {
        String fileName = "user";
        SpStore.setParam(context, fileName, key, value);
    }

    public static Object getSpParam(Context context, String key, Object defaultValue) {
        String fileName = "user";
        return SpStore.getParam(context, fileName, key, defaultValue);
    }

    /**
     * Empties the four fields and the JSON bean, so isLogin turns false; the visitor bean is left
     * in place.
     */
    public static void clearUserBean(Context context) {
        setSpParam(context,MOBILE_KEY, "");
        setSpParam(context,TOKEN_KEY, "");
        setSpParam(context,USERNAME_KEY, "");
        setSpParam(context,USER_ID, "");
        setSpParam(context.getApplicationContext(),APP_USER_DATA_INFO, "");
    }

    public static String getUserName(Context context) {
        return (String) getSpParam(context,USERNAME_KEY, "");
    }

    public static String getUserIdStr(Context context){
        return (String) getSpParam(context,USER_ID,"");
    }

    public static long getUserId(Context context){
        String user_id = getUserIdStr(context);
        // An empty id gives 0; a stored id that is not a whole number makes Long.valueOf throw
        // NumberFormatException.
        return TextUtils.isEmpty(user_id)?0:Long.valueOf(user_id);
    }

    public static boolean isLogin(Context context) {
        String token = getMobileNumber(context);
        if (!TextUtils.isEmpty(token)) {
            return true;
        } else
            return false;
    }

    public static boolean isNotLogin(Context context) {
        return !isLogin(context);
    }


    public static void setUserBean(Context context, ResponseLoginInfo bean) {
        // Null bean fields are stored as "", so a bean with a null user name leaves the user
        // counted as logged out.
        setSpParam(context,MOBILE_KEY, bean.getUserName() == null ? "" : bean.getUserName());
        setSpParam(context,TOKEN_KEY, bean.getAccessToken() == null ? "" : bean.getAccessToken());
        setSpParam(context,USERNAME_KEY, bean.getNickName() == null ? "" : bean.getNickName());
        setSpParam(context,USER_ID, bean.getUserId() == null ? "" : bean.getUserId());
        setSpParam(context.getApplicationContext(),APP_USER_DATA_INFO,new Gson().toJson(bean));
    }

    public static void setUserId(Context context, String id) {
        setSpParam(context,USER_ID, id == null ? "" : id);
    }

    public static void setUsername(Context context, String name) {
        setSpParam(context,USERNAME_KEY, name == null ? "" : name);
    }

    public static ResponseLoginInfo getUserInfo(Context context) {
        String userStr = (String) getSpParam(context.getApplicationContext(),APP_USER_DATA_INFO,"");
        // As with the visitor bean, an empty value or the literal "null" gives null instead of
        // being parsed.
        if (TextUtils.isEmpty(userStr)||"null".equals(userStr)) {
            return null;
        }
        return new Gson().fromJson(userStr, ResponseLoginInfo.class);
    }


    /**
     * Unlike getUserInfo, this reads through the given context, returns an empty stored value
     * unchanged, and maps only the literal "null" to "".
     */
    public static String getUserInfoJsonStr(Context context) {
        String userStr = (String) getSpParam(context,APP_USER_DATA_INFO,"");
        if ("null".equals(userStr)) return "";
        else return userStr;
    }


    /**
     * 手机号
     */
    public static String getMobileNumber() {
        return getMobileNumber(BaseApplication.getApplication());
    }

    public static String getUserIdStr(){return getUserIdStr(BaseApplication.getApplication());}

    public static boolean isLogin() {
        return isLogin(BaseApplication.getApplication());
    }

    public static boolean isNotLogin() {
        return isNotLogin(BaseApplication.getApplication());
    }

    public static long getUserId(){
        return getUserId(BaseApplication.getApplication());
    }


}
