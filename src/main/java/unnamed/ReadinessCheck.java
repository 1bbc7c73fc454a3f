/*
 * Base class whose two readiness checks both return false unless overridden.
 */
package unnamed;

public abstract class ReadinessCheck {
    public boolean isReady(){
        return false;
    }
    public boolean isReadyFor(int[] args){
        return false;
    }
}
