/*
 * Pairs an in-process lock with a lock file, named by the given name plus ".lck", in the given
 * directory. Instances for the same absolute path share one ReentrantLock from the static map,
 * which is read and filled under synchronization on it. release closes any open channel, ignoring
 * close failures, then unlocks. The calling thread must already hold the lock, or unlock throws
 * IllegalMonitorStateException.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class NamedFileLock {
  public final Lock lock;
  public final File lockFile;
  public final boolean exclusive;
  public FileChannel channel;
  public static final HashMap LOCKS = new HashMap();

  public NamedFileLock(String lockFileName, File databaseDirectory, boolean exclusive) {
    this.lockFile = new File(databaseDirectory, lockFileName + ".lck");
    String rootPath = this.lockFile.getAbsolutePath();
    HashMap locks = LOCKS;
    Lock lock;
    synchronized(locks) {
      lock = (Lock) locks.get(rootPath);
      if (lock == null) {
        lock = new ReentrantLock();
        locks.put(rootPath, lock);
      }
    }

    this.lock = lock;
    this.exclusive = exclusive;
  }

  public final void release() {
    if (this.channel != null) {
      try {
        this.channel.close();
      } catch (IOException ignored) {
      }
    }

    this.lock.unlock();
  }
}
