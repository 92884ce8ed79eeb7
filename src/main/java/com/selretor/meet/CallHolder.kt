/*
 * Wraps one nullable call value of any type, fixed at construction.
 */
package com.selretor.meet

class CallHolder(val call: Any?)
