/*
 * Base view model that is also a lifecycle observer. ui must be assigned before showLoading or
 * hideLoading runs, and model is built on first access. On destroy it clears the model and
 * unregisters itself from the owner's lifecycle.
 */
package com.fenvedor.hzd.blue.base

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.fenvedor.hzd.blue.SpaceLifecycleObserver
import com.fenvedor.hzd.frame.base.BaseApplication
import unnamed.TypeUtil

open class KtBasePresenter<M : KtBaseModel> constructor(
) : AndroidViewModel(BaseApplication.getApplication()), SpaceLifecycleObserver {

    /**
     * Because ui is lateinit, calling showLoading or hideLoading before it is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var ui: KtBaseContract.IBaseUi
    val TAG: String = javaClass.simpleName

    // The model instance is created from the first type argument
    val model: M by lazy {
        TypeUtil.getNewInstanceM(
            this@KtBasePresenter, 0)
    }

    fun hideLoading() {
        ui.hideLoading()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    /**
     * If the model was never used, reading it here creates it just so it can be cleared. Removing
     * the observer stops any further callbacks from this owner.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        model.onCleared()
        owner.lifecycle.removeObserver(this)
    }

    fun showLoading() {
        ui.showLoading()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    override fun onCreate() {
        super.onCreate()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }
}
