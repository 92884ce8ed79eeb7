// Stand-in for the app's backend server: an error answer {"code":code,"message":message,"data":null}.
package server

class ApiError(val code: Int, override val message: String) : RuntimeException(message)
