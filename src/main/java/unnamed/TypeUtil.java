/*
 * Null checking and reflection helpers that find a class's generic type arguments and instantiate
 * them. getNewInstanceM and getNewInstanceP walk up from an object or Class until they reach a
 * parameterized superclass, then create its i-th type argument with the no-argument constructor.
 * They differ only in the class that stops the walk (KtBasePresenter or KtBaseActivity) and in the
 * fallback they return (DefaultPresenter or KtBasePresenter).
 */
package unnamed;

import android.util.Log;

import androidx.annotation.NonNull;

import com.bradetro.frame.moudle.base.KtBaseActivity;
import com.fenvedor.hzd.blue.base.KtBasePresenter;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class TypeUtil {
    /**
     * 将主要用来做null检查
     */
    @NonNull
    public static <T> T checkNotNull(T reference) {
        // Returns its argument unchanged, so it can be used inline, as in x = checkNotNull(y).
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    /**
     * 获取父类第i个泛型参数类型,o为null时返回null
     */
    public static <T> T getInstance(Object o, int i) {
        // Reads the i-th type argument of the direct superclass only, without walking further up.
        // For class Foo extends Base<A, B>, i = 1 gives B. The direct superclass must be
        // parameterized.
        return o != null ? (T) ((ParameterizedType) o.getClass()
                .getGenericSuperclass()).getActualTypeArguments()[i] : null;
    }

    /**
     * 获取M对应的实例,若有错误则返回默认实例
     */
    public static <T> T getNewInstanceM(Object o, int i) {
        if (o != null) {
            try {
                Type type = null;
                // In recursive calls o is already a Class, where o.getClass() would give Class
                // itself, so the two cases are read differently.
                if (o instanceof Class) {
                    type = ((Class) o).getGenericSuperclass();
                } else {
                    type = o.getClass().getGenericSuperclass();
                }

                // For Foo extends Base<UserModel, P> with i = 0, this returns new UserModel(). The
                // argument must be a concrete class with an accessible no-arg constructor, or the
                // catches below fall back to the default.
                if (type instanceof ParameterizedType) {
                    return ((Class<T>) ((ParameterizedType) type)
                            .getActualTypeArguments()[i]).newInstance();
                } else {
                    Class superClass = null;
                    if (o instanceof Class) {
                        superClass = ((Class) o).getSuperclass();
                    } else {
                        superClass = o.getClass().getSuperclass();
                    }
                    // Raw superclasses are skipped. For Bar extends Foo, where Foo extends
                    // Base<A>, the walk goes from Bar to Foo and reads A. It stops at
                    // KtBasePresenter or Object.
                    if (superClass != KtBasePresenter.class && superClass != Object.class) {
                        return getNewInstanceM(superClass, i);
                    } else {
                        return (T) new DefaultPresenter();
                    }

                }
            } catch (InstantiationException e) {
                // Instantiation, access and cast failures are logged and fall through to the
                // default instance instead of propagating.
                Log.e("Tutil", "getNewInstance(Tutil.java:51)-->>" + e.getLocalizedMessage());
            } catch (IllegalAccessException e) {
                Log.e("Tutil", "getNewInstance(Tutil.java:52)-->>" + e.getLocalizedMessage());
            } catch (ClassCastException e) {
                Log.e("Tutil", "getNewInstance(Tutil.java:54)-->>" + e.getLocalizedMessage());
            }
        }
        // Also reached when o is null.
        return (T) new DefaultPresenter();
    }
    /**
     * Same walk as getNewInstanceM, but it stops at KtBaseActivity and falls back to a plain
     * KtBasePresenter.
     */
    public static <T> T getNewInstanceP(Object o, int i) {
        if (o != null) {
            try {
                Type type = null;
                if (o instanceof Class) {
                    type = ((Class) o).getGenericSuperclass();
                } else {
                    type = o.getClass().getGenericSuperclass();
                }

                if (type instanceof ParameterizedType) {
                    return ((Class<T>) ((ParameterizedType) type)
                            .getActualTypeArguments()[i]).newInstance();
                } else {
                    Class superClass = null;
                    if (o instanceof Class) {
                        superClass = ((Class) o).getSuperclass();
                    } else {
                        superClass = o.getClass().getSuperclass();
                    }
                    if (superClass != KtBaseActivity.class && superClass != Object.class) {
                        return getNewInstanceP(superClass, i);
                    } else {
                        return (T) new KtBasePresenter();
                    }
                }
            } catch (InstantiationException e) {
                Log.e("Tutil", "getNewInstance(Tutil.java:51)-->>" + e.getLocalizedMessage());
            } catch (IllegalAccessException e) {
                Log.e("Tutil", "getNewInstance(Tutil.java:52)-->>" + e.getLocalizedMessage());
            } catch (ClassCastException e) {
                Log.e("Tutil", "getNewInstance(Tutil.java:54)-->>" + e.getLocalizedMessage());
            }
        }
        // Null input and every caught failure end here.
        return (T) new KtBasePresenter();
    }
}
