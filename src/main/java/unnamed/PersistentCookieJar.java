package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Keeps the servers' cookies across starts: each cookie is stored in a preferences file under its
 * host, name and path.
 */
public class PersistentCookieJar implements CookieJar {
    private final CookieStore cookieStore;

    public PersistentCookieJar(Context context) {
        cookieStore = new CookieStore(context.getSharedPreferences("cookie_prefs", Context.MODE_PRIVATE));
    }

    public CookieStore getCookieStore() {
        return cookieStore;
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        for (Cookie cookie : cookies) {
            cookieStore.add(cookie);
        }
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        return cookieStore.get(url);
    }

    public static class CookieStore {
        private final SharedPreferences prefs;

        CookieStore(SharedPreferences prefs) {
            this.prefs = prefs;
        }

        public void add(Cookie cookie) {
            String key = cookie.domain() + "|" + cookie.name() + "|" + cookie.path();
            if (cookie.expiresAt() < System.currentTimeMillis()) {
                prefs.edit().remove(key).apply();
            } else {
                prefs.edit().putString(key, cookie.domain() + "\n" + cookie.toString()).apply();
            }
        }

        public List<Cookie> get(HttpUrl url) {
            List<Cookie> cookies = new ArrayList<>();
            for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
                String value = String.valueOf(entry.getValue());
                int split = value.indexOf('\n');
                Cookie cookie = Cookie.parse(HttpUrl.get("http://" + value.substring(0, split)), value.substring(split + 1));
                if (cookie == null || cookie.expiresAt() < System.currentTimeMillis()) {
                    prefs.edit().remove(entry.getKey()).apply();
                } else if (cookie.matches(url)) {
                    cookies.add(cookie);
                }
            }
            return cookies;
        }

        public void removeAllCookie() {
            prefs.edit().clear().apply();
        }
    }
}
