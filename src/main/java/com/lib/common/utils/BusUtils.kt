/*
 * Named event channels, created on first use and kept for the life of the process. A post from any
 * thread moves to the main looper and reaches each registered receiver in turn. Receivers join
 * bound to a coroutine scope, to a lifecycle with delivery only while started, or to a lifecycle
 * in every state, and each is removed when its scope completes or its owner is destroyed.
 */
package com.lib.common.utils

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * In-process event bus keyed by name. Events are not sticky and are delivered on the main thread,
 * unchanged (an Int 1 stays an Int).
 */
object BusUtils {
    private val channels = ConcurrentHashMap<String, BusChannel>()

    /**
     * The ConcurrentMap form of getOrPut returns one shared channel per key even when two threads
     * ask at once.
     */
    fun get(key: String): BusChannel = channels.getOrPut(key) { BusChannel() }
}

class BusChannel internal constructor() {
    /**
     * Copy-on-write, so a receiver can register or unregister while a post is iterating.
     */
    private val receivers = CopyOnWriteArrayList<Receiver>()
    private val main = Handler(Looper.getMainLooper())

    private open inner class Receiver(val block: (Any?) -> Unit) {
        open fun receive(value: Any?) = block(value)
    }

    /** Delivers only while the owner is at least STARTED; the latest value waits while it is not. */
    private inner class OwnerReceiver(val owner: LifecycleOwner, block: (Any?) -> Unit) : Receiver(block),
        LifecycleEventObserver {
        /**
         * Wrapped in an array so that a pending null differs from nothing pending; only the latest
         * value is kept, so posting 1 and then 2 while stopped delivers only 2 on start.
         */
        private var pending: Array<Any?>? = null

        override fun receive(value: Any?) {
            if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) block(value) else pending = arrayOf(value)
        }

        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                receivers.remove(this)
                return
            }
            val p = pending
            if (p != null && owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                pending = null
                block(p[0])
            }
        }
    }

    fun post(value: Any?) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // Iteration runs over a snapshot, so the contains check skips a receiver that was
            // removed earlier in the same post.
            receivers.forEach { if (receivers.contains(it)) it.receive(value) }
        } else {
            // Re-enters post on the main thread, so values posted from one thread arrive in the
            // order they were posted.
            main.post { post(value) }
        }
    }

    /** Receives until the scope is cancelled. */
    fun observeIn(scope: CoroutineScope, block: (Any?) -> Unit) {
        val receiver = Receiver(block)
        receivers.add(receiver)
        // If the job has already completed, the receiver is removed at once; a scope with no Job
        // keeps its receiver registered.
        scope.coroutineContext[Job]?.invokeOnCompletion { receivers.remove(receiver) }
    }

    fun collectIn(scope: CoroutineScope, block: (Any?) -> Unit) = observeIn(scope, block)

    fun observe(owner: LifecycleOwner, block: (Any?) -> Unit) {
        if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) return
        val receiver = OwnerReceiver(owner, block)
        receivers.add(receiver)
        // The lifecycle observer lets onStateChanged unregister on destroy and flush the pending
        // value on later state changes.
        owner.lifecycle.addObserver(receiver)
    }

    /** Receives in every state until the owner is destroyed. */
    fun subscribe(owner: LifecycleOwner, block: (Any?) -> Unit) {
        if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) return
        val receiver = Receiver(block)
        receivers.add(receiver)
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) receivers.remove(receiver)
        })
    }
}
