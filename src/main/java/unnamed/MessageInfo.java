// Describes the fields of a message.
package unnamed;

public interface MessageInfo {
}
