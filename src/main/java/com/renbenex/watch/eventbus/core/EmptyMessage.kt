package com.renbenex.watch.eventbus.core

/**
 * The value posted for events that carry no payload.
 */
object EmptyMessage
