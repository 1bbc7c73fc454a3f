/*
 * Defines six quiz round modes, three untimed and three timed, covering name, code or mixed
 * rounds; each constant gives a snake_case key and its own CamelCase toString text instead of the
 * constant name.
 */
package norravan.quiz;

public enum RoundMode {
    NAME { @Override public String getKey() { return "regular_name"; } @Override public String toString(){return "RegularName";} },
    CODE { @Override public String getKey() { return "regular_code"; } @Override public String toString(){return "RegularCode";} },
    MIX  { @Override public String getKey() { return "regular_mixed"; }@Override public String toString(){return "RegularMixed";} },
    NAME_TIME { @Override public String getKey() { return "timer_name"; }@Override public String toString(){return "TimerName";}},
    CODE_TIME { @Override public String getKey() { return "timer_code"; }@Override public String toString(){return "TimerCode";}},
    MIX_TIME { @Override public String getKey() { return "timer_mixed"; }@Override public String toString(){return "TimerMixed";}};

    public abstract String getKey();

    @Override
    public abstract String toString();

    /**
     * Builds a new array on each call, in declaration order, so a caller can change it without
     * affecting other callers.
     */
    public static final RoundMode[] getAll(){return new RoundMode[]{NAME,CODE,MIX,NAME_TIME,CODE_TIME,MIX_TIME} ;}

}
