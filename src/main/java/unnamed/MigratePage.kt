package unnamed

/**
 * Where MigrateClass reads its notice page: the built-in address, or, when the setting
 * `zalvadex.config_url` (ConfigLoader.BASE_URL_PROPERTY) is given, `<base>/prod/migrate.html` on
 * that host (as ConfigLoader.fileUrl does for config.json), so runs and tests can serve it locally.
 */
object MigratePage {
    const val DEFAULT_URL = "https://www.migrate-host.example/migrate.html"
    const val FILE = "migrate.html"

    @JvmStatic
    fun url(): String =
        if (System.getProperty(ConfigLoader.BASE_URL_PROPERTY).isNullOrBlank()) DEFAULT_URL
        else ConfigLoader.fileUrl(FILE)
}
