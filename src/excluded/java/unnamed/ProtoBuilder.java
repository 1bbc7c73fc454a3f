/*
 * Builder for an EventRecord message. Getters read the current instance directly. Every setter
 * first checks isBuilt and, if it is set, calls copyOnWrite and clears the flag before writing
 * through the static EventRecord setters.
 */
package unnamed;

public final class ProtoBuilder extends MessageBuilder {

    public ProtoBuilder(BaseMessage defaultInstance) {
        super(defaultInstance);
    }

    public final long getStartTime() {
        return ((EventRecord) this.instance).getStartTime();
    }

    public final long getEndTime() {
        return ((EventRecord) this.instance).getEndTime();
    }

    /**
     * The entry builder is built here, so later changes to entryBuilder do not reach this record
     * through this call.
     */
    public final void setPayload(RecordEntryBuilder entryBuilder) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        EventRecord.setPayload((EventRecord) this.instance, (RecordEntry) entryBuilder.build());
    }

    public final void setPriority(int i) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        EventRecord.setPriority((EventRecord) this.instance, i);
    }

    public final void setSource(String str) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        EventRecord.setSource((EventRecord) this.instance, str);
    }

    public final void setEntry(int i, RecordEntry entry) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        EventRecord.setEntry((EventRecord) this.instance, i, entry);
    }

    public final RecordEntry getEntry(int i) {
        return ((EventRecord) this.instance).getEntry(i);
    }

    public final String getSourceName() {
        return ((EventRecord) this.instance).getSourceName();
    }
}
