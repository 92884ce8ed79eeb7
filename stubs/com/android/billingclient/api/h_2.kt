// Stand-in for a renamed billing library result type (only named as a parameter type).
package com.android.billingclient.api

class h_2
