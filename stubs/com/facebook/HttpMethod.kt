// Stand-in for Facebook's HttpMethod.
package com.facebook

enum class HttpMethod { GET, POST, DELETE }
