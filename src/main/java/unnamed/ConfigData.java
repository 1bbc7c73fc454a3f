package unnamed;

/** The value a ConfigHolder holds; it has no members of its own. */
public class ConfigData {
}
