package com.renbenex.watch.eventbus.core

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicInteger

/**
 * Numbers every value when it is posted or set. A non-sticky observer gets only the values
 * numbered after it subscribed; a sticky one also gets the value held when it subscribes.
 */
class EventLiveData<T> : MutableLiveData<T>() {
    private val handler = Handler(Looper.getMainLooper())
    private val count = AtomicInteger()
    @Volatile
    private var held = 0

    override fun postValue(value: T) {
        val number = count.incrementAndGet()
        handler.post {
            held = number
            super.setValue(value)
        }
    }

    override fun setValue(value: T) {
        held = count.incrementAndGet()
        super.setValue(value)
    }

    fun observe(owner: LifecycleOwner, sticky: Boolean, observer: Observer<in T>) {
        val since = if (sticky) 0 else count.get()
        super.observe(owner, Observer { if (held > since) observer.onChanged(it) })
    }
}
