/*
 * Immutable holder for a single Int type, fixed at construction.
 */
package com.lib.connect

class HangupMessage(val type: Int)
