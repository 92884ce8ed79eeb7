/*
 * Wraps one nullable camera value of any type, fixed at construction.
 */
package com.selretor.meet

class CameraHolder(val camera: Any?)
