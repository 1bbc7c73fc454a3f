/*
 * Handles list-typed message fields reached through a raw field offset. makeImmutable freezes the
 * list stored at that offset. mergeList appends another message's list, stored at the same offset,
 * into it. Both methods read and write the field through UnsafeFields, and they store a new list
 * in the field whenever a frozen list has to be wrapped or swapped for a writable copy.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListFieldMerger extends ListFieldSchema {
    /**
     * The runtime class of a JDK unmodifiable list. Frozen lists are recognised by this class
     * instead of by trying a write.
     */
    public static final Class unmodifiableListClass = Collections.unmodifiableList(Collections.emptyList()).getClass();

    @Override
    public final void makeImmutable(Object message, long offset) {
        List list = (List) UnsafeFields.getObject(message, offset);

        // A text list is replaced by its unmodifiable view. A list carrying both message-list
        // markers is frozen in place by clearing its mutable flag, so nothing has to be stored
        // back.
        if (list instanceof LazyTextList) {
            list = ((LazyTextList) list).unmodifiableView();
        } else if (unmodifiableListClass.isAssignableFrom(list.getClass())) {
            // list is already unmodifiable
            return;
        } else if ((list instanceof PrimitiveListMarker) && (list instanceof MutableMessageList)) {
            AbstractMessageList messageList = (AbstractMessageList) ((MutableMessageList) list);
            if (messageList.isMutable && messageList.isMutable) {
                messageList.isMutable = false;
            }
            return;
        } else {
            // Any other list, such as a plain ArrayList, is wrapped, and the statement after this
            // chain stores the wrapper in the field.
            list = Collections.unmodifiableList(list);
        }

        UnsafeFields.putObject(offset, message, list);
    }

    @Override
    public final void mergeList(long offset, Object message, Object other) {
        List list;
        List source = (List) UnsafeFields.getObject(other, offset);

        int size = source.size();
        List target = (List) UnsafeFields.getObject(message, offset);

        // A non-empty target that cannot take writes is first copied into a writable list sized
        // for both lists. The copy is stored in the field so that the append below reaches the
        // message.
        if (!target.isEmpty()) {
            if (unmodifiableListClass.isAssignableFrom(target.getClass())) {
                ArrayList copy = new ArrayList(target.size() + size);
                copy.addAll(target);
                UnsafeFields.putObject(offset, message, copy);
                target = copy;
            } else if (target instanceof ReadOnlyTextList) {
                TextArrayList copy = new TextArrayList(target.size() + size);
                ReadOnlyTextList readOnly = (ReadOnlyTextList) target;
                copy.addAll(copy.elements.size(), readOnly);
                UnsafeFields.putObject(offset, message, copy);
                target = copy;
            } else if ((target instanceof PrimitiveListMarker) && (target instanceof MutableMessageList)) {
                MutableMessageList messageList = (MutableMessageList) target;
                if (!((AbstractMessageList) messageList).isMutable) {
                    target = ((TextArrayList) messageList).mutableCopyWithCapacity(target.size() + size);
                    UnsafeFields.putObject(offset, message, target);
                }
            }
        } else if (target instanceof LazyTextList) {
            // An empty target is replaced by a fresh empty list with the source's size as
            // capacity, and that list is stored in the field.
            target = new TextArrayList(size);
            UnsafeFields.putObject(offset, message, target);
        } else if ((target instanceof PrimitiveListMarker) && (target instanceof MutableMessageList)) {
            target = ((TextArrayList) ((MutableMessageList) target)).mutableCopyWithCapacity(size);
            UnsafeFields.putObject(offset, message, target);
        } else {
            target = new ArrayList(size);
            UnsafeFields.putObject(offset, message, target);
        }

        int targetSize = target.size();
        int sourceSize = source.size();

        // Elements are appended only when both lists are non-empty, so an empty source leaves the
        // target unchanged.
        if (targetSize > 0 && sourceSize > 0) {
            target.addAll(source);
        }

        // If the target had no elements, the field ends up holding the source list object itself,
        // and both messages then refer to one list. Otherwise the field keeps the target, now
        // extended by the source.
        if (targetSize > 0) {
            list = target;
        } else {
            list = source;
        }

        UnsafeFields.putObject(offset, message, list);
    }
}
