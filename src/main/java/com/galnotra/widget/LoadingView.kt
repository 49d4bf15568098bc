/*
 * A layout that shows a progress bar with either a fixed caption or a once-per-second countdown.
 * showTime registers the view with the given owner's lifecycle and keeps the ticking subscription
 * in a shared CompositeDisposable. Dismissing, setting visibility to GONE, the countdown reaching
 * its end and the owner's ON_DESTROY all clear that container, which stops the ticks.
 */
package com.galnotra.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.galnotra.widget.databinding.WidgetLoadingBinding
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class LoadingView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), LifecycleObserver {

    /**
     * Any path that hides the view with GONE, dismiss included, stops a running countdown;
     * INVISIBLE leaves it ticking.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility == View.GONE) {
            disposables?.clear()
        }
    }
    var disposables : CompositeDisposable? = null
    private val TAG = "LoadingView"

    private val bindDelegate = lazy { WidgetLoadingBinding.inflate(LayoutInflater.from(getContext()), this, true) }

    val bind: WidgetLoadingBinding by bindDelegate

    fun showLoading(title: String?) {
        visibility = View.VISIBLE
        bind.loadingProgress.progressBar.visibility = View.VISIBLE
        bind.loadingProgress.progressText.text = title ?: ""
    }

    fun showTime(time: Long, owner: LifecycleOwner) {
        visibility = View.VISIBLE
        // Milliseconds are truncated to whole seconds, so 5500 gives 5, shown as 5 down to 0 over
        // six ticks.
        val timeCount: Long = time / 1000
        owner.lifecycle.addObserver(this)
        bind.loadingProgress.progressBar.visibility = View.VISIBLE
        if (disposables == null) disposables = CompositeDisposable()
        // Calling clear rather than dispose keeps the container usable, so a repeated call
        // replaces the earlier countdown instead of running two at once.
        if (disposables?.isDisposed == false) disposables?.clear()
        disposables?.add(
        Observable.interval(0, 1000, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The tick index starts at 0 with no delay; the first tick past timeCount clears
                // the subscription, leaving the text at 0.
                if (timeCount - it >= 0) {
                    bind.loadingProgress.progressText.text =
                        resources.getString(
                            R.string.connect_bluetooth_status_loading_text,
                            timeCount - it
                        )

                } else {
                    disposables?.clear()
                }
            })
    }

    fun dismiss() {
        visibility = View.GONE
        disposables?.clear()
    }

    fun isDialogShowing(): Boolean {
        return visibility == View.VISIBLE
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
        disposables?.clear()
    }

}
