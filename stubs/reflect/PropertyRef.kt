// Stand-in for a library property reference (type only).
package reflect

class PropertyRef
