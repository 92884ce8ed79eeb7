package com.lib.connect

/** Why the call was hung up; 14 = the user confirmed. */
class HangupMessage(val type: Int)
