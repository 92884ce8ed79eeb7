package appinfo

object AppConfig {
    const val appVersion = "1.0.0"
}
