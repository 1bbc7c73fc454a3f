/*
 * HolderBase subclass that carries one ConfigData fixed at construction.
 */
package unnamed;

public final class ConfigHolder extends HolderBase {
   public ConfigHolder(ConfigData config) {
      super();
      this.config = config;
   }

   public final ConfigData config;
}
