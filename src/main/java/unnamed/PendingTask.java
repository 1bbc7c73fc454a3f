// Task handed to a TaskFunction.
package unnamed;

public interface PendingTask {
}
