/*
 * Decides whether network requests should use HTTPS, through one lazily created singleton that
 * holds a volatile HttpsConfig. initConfig loads the persisted switch ("a3" in "open_common",
 * default true) and the app's target SDK into the config. shouldUseHttps then combines the
 * caller's need with the config's rules. Each mutator recreates the config if it is null, so
 * callers never see it missing.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

public final class HttpsDecisionHelper {
	public volatile HttpsConfig httpsConfig = new HttpsConfig((byte) 0);

	public static final class Holder {
		public static HttpsDecisionHelper INSTANCE = new HttpsDecisionHelper();
	}

	public HttpsDecisionHelper() {
		new SharedPrefsUtil("HttpsDecisionUtil");
	}

	public static HttpsDecisionHelper getInstance() {
		return Holder.INSTANCE;
	}

	private boolean isHttpsAllowed() {
		if (httpsConfig == null) {
			httpsConfig = new HttpsConfig((byte) 0);
		}
		return httpsConfig.isEnabled();
	}

	public static final class HttpsConfig {
		public int targetSdk = 0;
		public boolean defaultEnabled = true;
		public boolean forced = false;

		public HttpsConfig() {
		}

		public HttpsConfig(byte unused) {
			this();
		}

		public final void loadTargetSdk(Context context) {
			if (context == null) {
				return;
			}
			// Loads only while targetSdk is unset (zero or below), so repeated initConfig calls
			// keep the first value.
			if (this.targetSdk <= 0 && Build.VERSION.SDK_INT >= 4)
				this.targetSdk = context.getApplicationContext().getApplicationInfo().targetSdkVersion;
		}

		public final void setForced(boolean allowUpdate) {
			this.forced = allowUpdate;
		}

		public final void setDefaultEnabled(boolean defHttpsOn) {
			this.defaultEnabled = defHttpsOn;
		}

		/**
		 * Forced always wins. With defaultEnabled, both device SDK and target SDK must be at least
		 * 28: on SDK 29 with target 26 this gives false. Without it, only the device SDK counts,
		 * so the same device gives true.
		 */
		public final boolean isEnabled() {
			int androidSdkInt = Build.VERSION.SDK_INT;
			boolean istTargetingApi28AndHighwer = true;
			if (androidSdkInt < 28) {
				istTargetingApi28AndHighwer = false;
			}
			if (!this.forced) {
				if (this.defaultEnabled) {
					// an unknown target SDK counts as 28
					int realTargetSdk = this.targetSdk;
					if (realTargetSdk <= 0) {
						realTargetSdk = 28;
					}
					return istTargetingApi28AndHighwer && realTargetSdk >= 28;
				} else if (istTargetingApi28AndHighwer) {
					return true;
				} else {
					return false;
				}
			} else {
				return true;
			}
		}
	}

	public final void setHttpsEnabled(Context context, boolean enabled) {
		if (this.httpsConfig == null) {
			this.httpsConfig = new HttpsConfig((byte) 0);
		}

		// Persists before updating memory, so the next initConfig reads back the same value.
		saveHttpsSwitch(context, enabled);

		this.httpsConfig.setDefaultEnabled(enabled);
	}

	public final void initConfig(Context context) {
		if (this.httpsConfig == null) {
			this.httpsConfig = new HttpsConfig((byte) 0);
		}

		// Reads the stored switch, defaulting to true when it was never saved.
		this.httpsConfig.setDefaultEnabled(SharedPrefsUtil.getBoolean(context, "open_common", "a3", true));

		httpsConfig.loadTargetSdk(context);

		AppPrefs.getInstance(context).ensureInitialized();
	}

	public static void saveHttpsSwitch(Context context, boolean sw) {
		SharedPreferences.Editor editor =

				SharedPrefsUtil.getEditor(context, "open_common");
		SharedPrefsUtil.putBoolean(editor, "a3", sw);
		SharedPrefsUtil.save(editor);
	}

	public static boolean isSdk19() {
		return (Build.VERSION.SDK_INT ==

				19);
	}

	public final boolean shouldUseHttps(boolean needsHttps) {
		// On SDK 19 this returns false even when needsHttps is true.
		if (isSdk19())
			return false;
		return (needsHttps || isHttpsAllowed());
	}

	public static void enableHttps(Context context) {
		saveHttpsSwitch(context, true);
	}

	public final void setAllowUpdate(boolean allowUpdate) {
		if (this.httpsConfig == null) {
			this.httpsConfig = new HttpsConfig((byte) 0);
		}
		// Forcing makes isEnabled return true whatever the SDK levels.
		this.httpsConfig.setForced(allowUpdate);
	}

	public static String toHttps(String url) {
		if (!TextUtils.isEmpty(url) && !url.startsWith("https")) {
			try {

				Uri.Builder buildUpon = Uri.parse(url).buildUpon();
				buildUpon.scheme("https");
				return buildUpon.build().toString();
			} catch (Throwable ignored) {
			}
		}
		return url;
	}
}
