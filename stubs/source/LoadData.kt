// Stand-in for media3 MediaLoadData.
package source

class LoadData
