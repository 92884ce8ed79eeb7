// Stand-in for Glide's TransitionOptions: a plain holder (no animation is played).
package com.bumptech.glide

open class TransitionOptions<T>
