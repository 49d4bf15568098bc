package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

import java.io.File;

/**
 * Static entry points that delegate to {@link Glide} and return {@link GlideRequestManager}
 * instances.
 */
public final class GlideHelper {
  /**
   * Creates {@link GlideRequestManager} for the given {@link android.app.Activity}.
   *
   * @param activity The activity to use.
   * @return A {@link GlideRequestManager} for the given {@link android.app.Activity}.
   */
  public static @NonNull
  GlideRequestManager with(@NonNull Activity activity) {
    // Every overload casts Glide's manager to GlideRequestManager. The cast only succeeds when
    // Glide is set up to create that subclass; otherwise it throws ClassCastException.
    return (GlideRequestManager) Glide.with(activity);
  }

  /**
   * Creates {@link GlideRequestManager} for the given {@link FragmentActivity}.
   *
   * @param activity The activity to use.
   * @return A {@link GlideRequestManager} for the given {@link FragmentActivity}.
   */
  public static @NonNull GlideRequestManager with(@NonNull FragmentActivity activity) {
    return (GlideRequestManager) Glide.with(activity);
  }

  /**
   * Creates {@link GlideRequestManager} for the given {@link Fragment}.
   *
   * @param fragment The fragment to use.
   * @return A {@link GlideRequestManager} for the given {@link Fragment}.
   */
  public static @NonNull GlideRequestManager with(@NonNull Fragment fragment) {
    return (GlideRequestManager) Glide.with(fragment);
  }

  /**
   * Creates {@link GlideRequestManager} for the given {@link android.app.Fragment}.
   *
   * @param fragment The fragment to use.
   * @return A {@link GlideRequestManager} for the given {@link android.app.Fragment}.
   */
  /**
   * @deprecated Prefer support fragments for the support library automatic lifecycle integration.
   */
  @SuppressWarnings("deprecation")
  @Deprecated
  public static @NonNull GlideRequestManager with(@NonNull android.app.Fragment fragment) {
    // Kept for the framework Fragment. Support fragments are preferred for lifecycle integration.
    return (GlideRequestManager) Glide.with(fragment);
  }

  /**
   * Creates {@link GlideRequestManager} for the given {@link View}.
   *
   * @param view The view to use.
   * @return A {@link GlideRequestManager} for the given {@link View}.
   */
  public static @NonNull GlideRequestManager with(@NonNull View view) {
    return (GlideRequestManager) Glide.with(view);
  }

  /**
   * Creates {@link GlideRequestManager} for the given {@link Context}.
   *
   * @param context The context to use.
   * @return A {@link GlideRequestManager} for the given {@link Context}.
   */
  public static @NonNull GlideRequestManager with(@NonNull Context context) {
    return (GlideRequestManager) Glide.with(context);
  }

  /**
   * Get the singleton.
   *
   * @return Glide instance
   */
  public static @NonNull Glide get(@NonNull Context context) {
    // Returns the shared instance that Glide builds lazily on first use.
    return Glide.get(context);
  }

  /**
   * @deprecated Use {@link #get(Context)} instead.
   */
  @Deprecated
  @VisibleForTesting
  @SuppressWarnings("deprecation")
  @SuppressLint("VisibleForTests")
  public static void init(Glide glide) {
    // Replaces the shared instance directly. It is for tests only, and get(Context) should be used
    // otherwise.
    Glide.init(glide);
  }

  /** @see Glide#init(Context, GlideBuilder) */
  @VisibleForTesting
  @SuppressLint("VisibleForTests")
  public static void init(@NonNull Context context, @NonNull GlideBuilder builder) {
    // For tests. It sets up the shared instance from the given builder.
    Glide.init(context, builder);
  }

  /** @see Glide#tearDown() */
  @VisibleForTesting
  @SuppressLint("VisibleForTests")
  public static void tearDown() {
    // For tests. It drops the shared instance so that a later get or init builds a fresh one.
    Glide.tearDown();
  }

  /** @see Glide#getPhotoCacheDir(Context) */
  public static @Nullable File getPhotoCacheDir(@NonNull Context context) {
    // May return null, so callers must check before using the directory.
    return Glide.getPhotoCacheDir(context);
  }

  /** @see Glide#getPhotoCacheDir(Context, String) */
  public static @Nullable File getPhotoCacheDir(@NonNull Context context, @NonNull String cacheName) {
    return Glide.getPhotoCacheDir(context, cacheName);
  }
}
