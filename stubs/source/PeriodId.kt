// Stand-in for media3 MediaPeriodId.
package source

class PeriodId
