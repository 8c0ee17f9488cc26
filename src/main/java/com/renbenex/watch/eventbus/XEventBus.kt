package com.renbenex.watch.eventbus

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.renbenex.watch.eventbus.core.EmptyMessage
import com.renbenex.watch.eventbus.core.EventLiveData

/**
 * Channels are keyed by event name and created on first use. A name should carry one message type
 * throughout, as the cast is unchecked.
 */
@Suppress("UNCHECKED_CAST")
object XEventBus {
    private val channels = HashMap<String, EventLiveData<*>>()

    private fun <T> with(eventName: String): EventLiveData<T> {
        // Guards the check-then-create so two threads cannot make separate channels for one name.
        synchronized(channels) {
            if (!channels.containsKey(eventName)) channels[eventName] = EventLiveData<Any>()
            return channels[eventName] as EventLiveData<T>
        }
    }

    /**
     * A null message throws here.
     */
    fun <T> post(eventName: String, message: T) = with<T>(eventName).postValue(message!!)
    fun <T> observe(owner: LifecycleOwner, eventName: String, sticky: Boolean = false, observer: Observer<T>) {
        with<T>(eventName).observe(owner, sticky, observer)
    }

    /**
     * Used for events without a payload, where EmptyMessage fills the value slot.
     */
    fun post(eventName: String) = with<EmptyMessage>(eventName).postValue(EmptyMessage)
    fun observe(owner: LifecycleOwner, eventName: String, sticky: Boolean = false, observer: () -> Unit) {
        // Any value: some events observed here without a payload are posted with one.
        with<Any>(eventName).observe(owner, sticky, Observer<Any> { observer() })
    }
}
