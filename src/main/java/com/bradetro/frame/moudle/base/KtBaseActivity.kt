package com.bradetro.frame.moudle.base

import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.res.TypedArray
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.fenvedor.hzd.frame.integration.AppManager
import unnamed.TypeUtil
import com.galnotra.widget.dialog.ProgressDialog
import com.fenvedor.hzd.blue.base.KtBaseContract
import com.fenvedor.hzd.blue.base.KtBasePresenter

/**
 * Activity基类
 * @param <P>      Presenter层
 */
open class KtBaseActivity<P : KtBasePresenter<*>> : AppCompatActivity(), KtBaseContract.IBaseUi {

    protected val TAG: String = this::class.java.simpleName

    private val dialogDelegate = lazy {
        ProgressDialog(this)
    }
    val dialog: ProgressDialog by dialogDelegate

    val activity: KtBaseActivity<P>
        get() {
            return this
        }

    private val presenterDelegate = lazy {
        // A presenter from createP wins; otherwise TypeUtil builds one from this class with index
        // 0. The cast to P is unchecked.
        val presenter = createP() ?: TypeUtil.getNewInstanceP(this, 0) as P
        // The presenter gets its UI before anyone can read it, because both steps run inside the
        // lazy block.
        presenter.setUi(this)
        presenter
    }
    val presenter: P by presenterDelegate

    /**
     * 使用lazy初始化p层
     */
    open fun createP(): P? {
        return null
    }

    override fun showLoading(msg: String) {
        dialog.show(msg)
    }

    override fun hideLoading() {
        if (this.dialog.isShowing) {
            dialog.dismiss()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // On API 26 only, a translucent or floating activity has its stored orientation reset to
        // unspecified before super.onCreate, whose platform check throws for such an activity with
        // a fixed orientation. The portrait request below is then dropped by the override of
        // setRequestedOrientation.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            fixOrientation()
        }
        super.onCreate(savedInstanceState)
        AppManager.getAppManager().addActivity(this)
        //绑定生命周期
        lifecycle.addObserver(presenter)
        // 强制竖屏
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onDestroy() {
        super.onDestroy()
        AppManager.getAppManager().removeActivity(this)
    }

    //Android 8.0才有的，在8.0屏幕不适配的问题
    private fun fixOrientation(): Boolean {
        try {
            val field = Activity::class.java!!.getDeclaredField("mActivityInfo")
            field.isAccessible = true
            val o = field.get(this)
            (o as ActivityInfo).screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            // Access is restored only on success; if the write throws, the field stays accessible.
            field.isAccessible = false
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    private fun isTranslucentOrFloating(): Boolean {
        var isTranslucentOrFloating = false
        try {
            // All reflection failures are caught and give false, so the API 26 workaround is then
            // skipped.
            val styleableRes = Class.forName("com.android.internal.R\$styleable").getField("Window").get(null) as IntArray
            val ta = obtainStyledAttributes(styleableRes)
            val m = ActivityInfo::class.java!!.getMethod("isTranslucentOrFloating", TypedArray::class.java)
            m.isAccessible = true
            isTranslucentOrFloating = m.invoke(null, ta) as Boolean
            m.isAccessible = false
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return isTranslucentOrFloating
    }

    //Android 8.0才有的，在8.0屏幕不适配的问题
    override fun setRequestedOrientation(requestedOrientation: Int) {
        // On API 26, a translucent or floating activity ignores every orientation request here,
        // including the portrait lock from onCreate; elsewhere the request goes through.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            return
        }
        super.setRequestedOrientation(requestedOrientation)
    }
}
