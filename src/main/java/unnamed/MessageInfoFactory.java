// Makes MessageInfo for message classes it supports.
package unnamed;

public interface MessageInfoFactory {
    MessageInfo create(Class cls);

    boolean isSupported(Class cls);
}
