package unnamed;

/** What a ResultListener is told on success; it has no members of its own. */
public class ResultPayload {
}
