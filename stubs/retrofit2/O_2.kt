// Stand-in for a Retrofit response holder (renamed O_2).
package retrofit2

class O_2(val response: Any?)
